package com.ixrania.microsensorsdk.microsmartsensordata;

// Native JNI bridge methods that read and write fields and call operations on the
// SDK's data types, passing each object by its native pointer.
public class MicroJITAPrivateSWIGJNI {
  /**
   * Every method gets the native object twice: as its address in jarg1 and as its Java proxy in
   * jarg1_. The proxy is not used for the address. It keeps the proxy reachable for the whole
   * call, so the garbage collector cannot finalize it and free the native object while native code
   * still holds the pointer. Passing null for jarg1_ would lose that guarantee.
   */
  public final static native long AlarmGearInfo_iDeltaTempGeard3Array_get(long jarg1, AlarmGearInfo jarg1_);
  /**
   * The new value is a bare long pointer with no proxy beside it, unlike setters that take a
   * second proxy argument. Nothing here keeps the value's owner alive, so the caller must keep it
   * reachable until the call returns.
   */
  public final static native void AlarmGearInfo_iDeltaTempGeard3Array_set(long jarg1, AlarmGearInfo jarg1_, long jarg2);
  public final static native void AlarmGearInfo_setDefault(long jarg1, AlarmGearInfo jarg1_);
  public final static native int AlarmTemperature_iAboveAlarmTempd3_get(long jarg1, AlarmTemperature jarg1_);
  public final static native void AlarmTemperature_iAboveAlarmTempd3_set(long jarg1, AlarmTemperature jarg1_, int jarg2);
  public final static native int AlarmTemperature_iBelowAlarmTempd3_get(long jarg1, AlarmTemperature jarg1_);
  public final static native void AlarmTemperature_iBelowAlarmTempd3_set(long jarg1, AlarmTemperature jarg1_, int jarg2);
  /**
   * Struct and array fields are read back as a long pointer, not as a Java object. The caller has
   * to wrap it in a proxy of the field's type.
   */
  public final static native long AlarmTemperature_struAlarmTempd3_get(long jarg1, AlarmTemperature jarg1_);
  public final static native void AlarmTemperature_struAlarmTempd3_set(long jarg1, AlarmTemperature jarg1_, long jarg2);
  public final static native boolean ArithBaseRuleInfo_bFormulaResultd3Enable_get(long jarg1, ArithBaseRuleInfo jarg1_);
  public final static native void ArithBaseRuleInfo_bFormulaResultd3Enable_set(long jarg1, ArithBaseRuleInfo jarg1_, boolean jarg2);
  public final static native int ArithBaseRuleInfo_iFormulaResultd3_get(long jarg1, ArithBaseRuleInfo jarg1_);
  public final static native void ArithBaseRuleInfo_iFormulaResultd3_set(long jarg1, ArithBaseRuleInfo jarg1_, int jarg2);
  public final static native boolean ArithBaseRuleInfo_isValid(long jarg1, ArithBaseRuleInfo jarg1_);
  public final static native String ArithBaseRuleInfo_strFormula_get(long jarg1, ArithBaseRuleInfo jarg1_);
  public final static native void ArithBaseRuleInfo_strFormula_set(long jarg1, ArithBaseRuleInfo jarg1_, String jarg2);
  public final static native String ArithBaseRuleInfo_strName_get(long jarg1, ArithBaseRuleInfo jarg1_);
  public final static native void ArithBaseRuleInfo_strName_set(long jarg1, ArithBaseRuleInfo jarg1_, String jarg2);
  /**
   * uID crosses as a long, while the enum and i-prefixed fields cross as int. Keep it in a long
   * when storing or comparing, so no value is cut down to 32 bits.
   */
  public final static native long ArithBaseRuleInfo_uID_get(long jarg1, ArithBaseRuleInfo jarg1_);
  public final static native void ArithBaseRuleInfo_uID_set(long jarg1, ArithBaseRuleInfo jarg1_, long jarg2);
  public final static native long ArithmeticRuleDict_Iterator_getKey(long jarg1, ArithmeticRuleDict.Iterator jarg1_);
  public final static native long ArithmeticRuleDict_Iterator_getNextUnchecked(long jarg1, ArithmeticRuleDict.Iterator jarg1_);
  public final static native long ArithmeticRuleDict_Iterator_getValue(long jarg1, ArithmeticRuleDict.Iterator jarg1_);
  /**
   * A walk over the dictionary starts from begin and continues while isNot against the iterator
   * from end returns true. getNextUnchecked takes no end iterator, so the caller must make that
   * test before each advance.
   */
  public final static native boolean ArithmeticRuleDict_Iterator_isNot(long jarg1, ArithmeticRuleDict.Iterator jarg1_, long jarg2, ArithmeticRuleDict.Iterator jarg2_);
  public final static native void ArithmeticRuleDict_Iterator_setValue(long jarg1, ArithmeticRuleDict.Iterator jarg1_, long jarg2, ArithmeticRule jarg2_);
  public final static native long ArithmeticRuleDict_begin(long jarg1, ArithmeticRuleDict jarg1_);
  public final static native void ArithmeticRuleDict_clear(long jarg1, ArithmeticRuleDict jarg1_);
  public final static native boolean ArithmeticRuleDict_containsImpl(long jarg1, ArithmeticRuleDict jarg1_, long jarg2);
  public final static native long ArithmeticRuleDict_end(long jarg1, ArithmeticRuleDict jarg1_);
  /**
   * find returns an iterator pointer rather than a value. Compare it with end through isNot to
   * learn whether the key was present. containsImpl answers the same question without creating an
   * iterator.
   */
  public final static native long ArithmeticRuleDict_find(long jarg1, ArithmeticRuleDict jarg1_, long jarg2);
  public final static native boolean ArithmeticRuleDict_isEmpty(long jarg1, ArithmeticRuleDict jarg1_);
  /**
   * Keys in this dictionary are native longs. The value goes in as a pointer plus its
   * ArithmeticRule proxy.
   */
  public final static native void ArithmeticRuleDict_putUnchecked(long jarg1, ArithmeticRuleDict jarg1_, long jarg2, long jarg3, ArithmeticRule jarg3_);
  /**
   * Removal takes an iterator, not a key. Look the key up with find and check the result against
   * end before passing it here.
   */
  public final static native void ArithmeticRuleDict_removeUnchecked(long jarg1, ArithmeticRuleDict jarg1_, long jarg2, ArithmeticRuleDict.Iterator jarg2_);
  public final static native int ArithmeticRuleDict_sizeImpl(long jarg1, ArithmeticRuleDict jarg1_);
  public final static native boolean ArithmeticRule_isValid(long jarg1, ArithmeticRule jarg1_);
  public final static native long ArithmeticRule_strRuleBaseInfo_get(long jarg1, ArithmeticRule jarg1_);
  /**
   * Struct-valued setters pass the value as a pointer and proxy pair (jarg2, jarg2_), so the
   * value's proxy stays reachable for the same reason as the target's.
   */
  public final static native void ArithmeticRule_strRuleBaseInfo_set(long jarg1, ArithmeticRule jarg1_, long jarg2, ArithBaseRuleInfo jarg2_);
  public final static native long ArithmeticRules_struArithmeticRuleDict_get(long jarg1, ArithmeticRules jarg1_);
  public final static native void ArithmeticRules_struArithmeticRuleDict_set(long jarg1, ArithmeticRules jarg1_, long jarg2, ArithmeticRuleDict jarg2_);
  public final static native long ArithmeticRules_struDeltaMeasureRuleDict_get(long jarg1, ArithmeticRules jarg1_);
  public final static native void ArithmeticRules_struDeltaMeasureRuleDict_set(long jarg1, ArithmeticRules jarg1_, long jarg2, DeltaMeasureRuleDict jarg2_);
  public final static native long AudioRemarkInfo_struAudioRemarkVect_get(long jarg1, AudioRemarkInfo jarg1_);
  public final static native void AudioRemarkInfo_struAudioRemarkVect_set(long jarg1, AudioRemarkInfo jarg1_, long jarg2);
  /**
   * Enum fields cross as their int value in both directions. The Java side must map the int back
   * to its enum constant and pass the constant's int when setting.
   */
  public final static native int AudioRemark_enumAudioType_get(long jarg1, AudioRemark jarg1_);
  public final static native void AudioRemark_enumAudioType_set(long jarg1, AudioRemark jarg1_, int jarg2);
  public final static native String AudioRemark_strAudioDescription_get(long jarg1, AudioRemark jarg1_);
  public final static native void AudioRemark_strAudioDescription_set(long jarg1, AudioRemark jarg1_, String jarg2);
  public final static native long AudioRemark_struAudioData_get(long jarg1, AudioRemark jarg1_);
  public final static native void AudioRemark_struAudioData_set(long jarg1, AudioRemark jarg1_, long jarg2, SharedBlock jarg2_);
  public final static native void BareBlock_clear(long jarg1, BareBlock jarg1_);
  /**
   * clone and resize both hand back a long pointer to a native block. The caller wraps it before
   * use; the block in jarg1 is passed alongside it as usual.
   */
  public final static native long BareBlock_clone(long jarg1, BareBlock jarg1_);
  public final static native boolean BareBlock_isNull(long jarg1, BareBlock jarg1_);
  /**
   * offset takes a long and reports its outcome only through the returned boolean, so callers must
   * check it rather than assume the block moved.
   */
  public final static native boolean BareBlock_offset(long jarg1, BareBlock jarg1_, long jarg2);
  public final static native void BareBlock_release(long jarg1, BareBlock jarg1_);
  public final static native long BareBlock_resize(long jarg1, BareBlock jarg1_, long jarg2);
  public final static native long BareBlock_uSize_get(long jarg1, BareBlock jarg1_);
  public final static native void BareBlock_uSize_set(long jarg1, BareBlock jarg1_, long jarg2);
  public final static native boolean BaseCapability_bEnabled_get(long jarg1, BaseCapability jarg1_);
  public final static native void BaseCapability_bEnabled_set(long jarg1, BaseCapability jarg1_, boolean jarg2);
  public final static native boolean BlendingParams_isValid(long jarg1, BlendingParams jarg1_);
  public final static native void BlendingParams_setDefault(long jarg1, BlendingParams jarg1_);
  /**
   * The ratio crosses as a Java short rather than a byte. Storing it in a byte on the Java side
   * could change values above 127.
   */
  public final static native short BlendingParams_u8BlendingRatio_get(long jarg1, BlendingParams jarg1_);
  public final static native void BlendingParams_u8BlendingRatio_set(long jarg1, BlendingParams jarg1_, short jarg2);
  public final static native void BoolVect_clear(long jarg1, BoolVect jarg1_);
  /**
   * The two doAdd overloads differ only in the leading int position. __SWIG_0 takes just the
   * element to add; __SWIG_1 takes the position first, then the element.
   */
  public final static native void BoolVect_doAdd__SWIG_0(long jarg1, BoolVect jarg1_, boolean jarg2);
  public final static native void BoolVect_doAdd__SWIG_1(long jarg1, BoolVect jarg1_, int jarg2, boolean jarg3);
  public final static native int BoolVect_doCapacity(long jarg1, BoolVect jarg1_);
  public final static native boolean BoolVect_doGet(long jarg1, BoolVect jarg1_, int jarg2);
  public final static native boolean BoolVect_doRemove(long jarg1, BoolVect jarg1_, int jarg2);
  /**
   * Positions, bounds, sizes and capacities all cross as Java int. No vector here can report more
   * than Integer.MAX_VALUE elements, and no range can be addressed beyond that count.
   */
  public final static native void BoolVect_doRemoveRange(long jarg1, BoolVect jarg1_, int jarg2, int jarg3);
  public final static native void BoolVect_doReserve(long jarg1, BoolVect jarg1_, int jarg2);
  /**
   * doSet returns a value of the element type along with the write, and doRemove returns one for
   * the removed slot, matching the return shape of a Java list's set and remove.
   */
  public final static native boolean BoolVect_doSet(long jarg1, BoolVect jarg1_, int jarg2, boolean jarg3);
  public final static native int BoolVect_doSize(long jarg1, BoolVect jarg1_);
  public final static native boolean BoolVect_isEmpty(long jarg1, BoolVect jarg1_);
  public final static native void ColorAlarmParamsVect_clear(long jarg1, ColorAlarmParamsVect jarg1_);
  public final static native void ColorAlarmParamsVect_doAdd__SWIG_0(long jarg1, ColorAlarmParamsVect jarg1_, long jarg2, ColorAlarmParams jarg2_);
  public final static native void ColorAlarmParamsVect_doAdd__SWIG_1(long jarg1, ColorAlarmParamsVect jarg1_, int jarg2, long jarg3, ColorAlarmParams jarg3_);
  public final static native int ColorAlarmParamsVect_doCapacity(long jarg1, ColorAlarmParamsVect jarg1_);
  /**
   * In this vector, doGet, doSet and doRemove return a long pointer rather than a plain value. The
   * caller wraps it in a ColorAlarmParams proxy.
   */
  public final static native long ColorAlarmParamsVect_doGet(long jarg1, ColorAlarmParamsVect jarg1_, int jarg2);
  public final static native long ColorAlarmParamsVect_doRemove(long jarg1, ColorAlarmParamsVect jarg1_, int jarg2);
  public final static native void ColorAlarmParamsVect_doRemoveRange(long jarg1, ColorAlarmParamsVect jarg1_, int jarg2, int jarg3);
  public final static native void ColorAlarmParamsVect_doReserve(long jarg1, ColorAlarmParamsVect jarg1_, int jarg2);
  public final static native long ColorAlarmParamsVect_doSet(long jarg1, ColorAlarmParamsVect jarg1_, int jarg2, long jarg3, ColorAlarmParams jarg3_);
  public final static native int ColorAlarmParamsVect_doSize(long jarg1, ColorAlarmParamsVect jarg1_);
  public final static native boolean ColorAlarmParamsVect_isEmpty(long jarg1, ColorAlarmParamsVect jarg1_);
  public final static native boolean ColorAlarmParams_bEnable_get(long jarg1, ColorAlarmParams jarg1_);
  public final static native void ColorAlarmParams_bEnable_set(long jarg1, ColorAlarmParams jarg1_, boolean jarg2);
  public final static native int ColorAlarmParams_enumColorAlarmType_get(long jarg1, ColorAlarmParams jarg1_);
  public final static native void ColorAlarmParams_enumColorAlarmType_set(long jarg1, ColorAlarmParams jarg1_, int jarg2);
  public final static native boolean ColorAlarmParams_isValid(long jarg1, ColorAlarmParams jarg1_);
  public final static native long ColorAlarmParams_struAlarmValriRelMapInfo_get(long jarg1, ColorAlarmParams jarg1_);
  public final static native void ColorAlarmParams_struAlarmValriRelMapInfo_set(long jarg1, ColorAlarmParams jarg1_, long jarg2, ValriRelMapInfo jarg2_);
  public final static native long ColorAlarmParams_struCommonAlarmParams_get(long jarg1, ColorAlarmParams jarg1_);
  public final static native void ColorAlarmParams_struCommonAlarmParams_set(long jarg1, ColorAlarmParams jarg1_, long jarg2, CommonAlarmParams jarg2_);
  public final static native long ColorAlarmParams_struCondensationAlarmParams_get(long jarg1, ColorAlarmParams jarg1_);
  public final static native void ColorAlarmParams_struCondensationAlarmParams_set(long jarg1, ColorAlarmParams jarg1_, long jarg2, CondensationAlarmParams jarg2_);
  public final static native long ColorAlarmParams_struCustomAlarmParams_get(long jarg1, ColorAlarmParams jarg1_);
  public final static native void ColorAlarmParams_struCustomAlarmParams_set(long jarg1, ColorAlarmParams jarg1_, long jarg2, CustomAlarmParams jarg2_);
  public final static native long ColorAlarmParams_struInsulationAlarmParams_get(long jarg1, ColorAlarmParams jarg1_);
  public final static native void ColorAlarmParams_struInsulationAlarmParams_set(long jarg1, ColorAlarmParams jarg1_, long jarg2, InsulationAlarmParams jarg2_);
  public final static native int ColorAlarmPrivateParams_enumColorAlarmMode_get(long jarg1, ColorAlarmPrivateParams jarg1_);
  public final static native void ColorAlarmPrivateParams_enumColorAlarmMode_set(long jarg1, ColorAlarmPrivateParams jarg1_, int jarg2);
  public final static native long ColorAlarmPrivateParams_struAlarmAutoGray_get(long jarg1, ColorAlarmPrivateParams jarg1_);
  public final static native void ColorAlarmPrivateParams_struAlarmAutoGray_set(long jarg1, ColorAlarmPrivateParams jarg1_, long jarg2, mRangeUShort jarg2_);
  public final static native void ColorAlarmTypeVect_clear(long jarg1, ColorAlarmTypeVect jarg1_);
  /**
   * This vector and ColorTagTypeVect store enum values as plain ints. The same int mapping applies
   * to every add, get, set and remove.
   */
  public final static native void ColorAlarmTypeVect_doAdd__SWIG_0(long jarg1, ColorAlarmTypeVect jarg1_, int jarg2);
  public final static native void ColorAlarmTypeVect_doAdd__SWIG_1(long jarg1, ColorAlarmTypeVect jarg1_, int jarg2, int jarg3);
  public final static native int ColorAlarmTypeVect_doCapacity(long jarg1, ColorAlarmTypeVect jarg1_);
  public final static native int ColorAlarmTypeVect_doGet(long jarg1, ColorAlarmTypeVect jarg1_, int jarg2);
  public final static native int ColorAlarmTypeVect_doRemove(long jarg1, ColorAlarmTypeVect jarg1_, int jarg2);
  public final static native void ColorAlarmTypeVect_doRemoveRange(long jarg1, ColorAlarmTypeVect jarg1_, int jarg2, int jarg3);
  public final static native void ColorAlarmTypeVect_doReserve(long jarg1, ColorAlarmTypeVect jarg1_, int jarg2);
  public final static native int ColorAlarmTypeVect_doSet(long jarg1, ColorAlarmTypeVect jarg1_, int jarg2, int jarg3);
  public final static native int ColorAlarmTypeVect_doSize(long jarg1, ColorAlarmTypeVect jarg1_);
  public final static native boolean ColorAlarmTypeVect_isEmpty(long jarg1, ColorAlarmTypeVect jarg1_);
  public final static native void ColorTagTypeVect_clear(long jarg1, ColorTagTypeVect jarg1_);
  public final static native void ColorTagTypeVect_doAdd__SWIG_0(long jarg1, ColorTagTypeVect jarg1_, int jarg2);
  public final static native void ColorTagTypeVect_doAdd__SWIG_1(long jarg1, ColorTagTypeVect jarg1_, int jarg2, int jarg3);
  public final static native int ColorTagTypeVect_doCapacity(long jarg1, ColorTagTypeVect jarg1_);
  public final static native int ColorTagTypeVect_doGet(long jarg1, ColorTagTypeVect jarg1_, int jarg2);
  public final static native int ColorTagTypeVect_doRemove(long jarg1, ColorTagTypeVect jarg1_, int jarg2);
  public final static native void ColorTagTypeVect_doRemoveRange(long jarg1, ColorTagTypeVect jarg1_, int jarg2, int jarg3);
  public final static native void ColorTagTypeVect_doReserve(long jarg1, ColorTagTypeVect jarg1_, int jarg2);
  public final static native int ColorTagTypeVect_doSet(long jarg1, ColorTagTypeVect jarg1_, int jarg2, int jarg3);
  public final static native int ColorTagTypeVect_doSize(long jarg1, ColorTagTypeVect jarg1_);
  public final static native boolean ColorTagTypeVect_isEmpty(long jarg1, ColorTagTypeVect jarg1_);
  public final static native long CommonAlarmParams_struAlarmTemperature_get(long jarg1, CommonAlarmParams jarg1_);
  public final static native void CommonAlarmParams_struAlarmTemperature_set(long jarg1, CommonAlarmParams jarg1_, long jarg2, AlarmTemperature jarg2_);
  public final static native boolean CommonModeParams_bPenetrationEnable_get(long jarg1, CommonModeParams jarg1_);
  public final static native void CommonModeParams_bPenetrationEnable_set(long jarg1, CommonModeParams jarg1_, boolean jarg2);
  public final static native String ConclusionConditionDict_Iterator_getKey(long jarg1, ConclusionConditionDict.Iterator jarg1_);
  public final static native long ConclusionConditionDict_Iterator_getNextUnchecked(long jarg1, ConclusionConditionDict.Iterator jarg1_);
  public final static native String ConclusionConditionDict_Iterator_getValue(long jarg1, ConclusionConditionDict.Iterator jarg1_);
  public final static native boolean ConclusionConditionDict_Iterator_isNot(long jarg1, ConclusionConditionDict.Iterator jarg1_, long jarg2, ConclusionConditionDict.Iterator jarg2_);
  public final static native void ConclusionConditionDict_Iterator_setValue(long jarg1, ConclusionConditionDict.Iterator jarg1_, String jarg2);
  public final static native long ConclusionConditionDict_begin(long jarg1, ConclusionConditionDict jarg1_);
  public final static native void ConclusionConditionDict_clear(long jarg1, ConclusionConditionDict jarg1_);
  /**
   * A contains check followed by find does two native lookups. When the iterator is needed anyway,
   * find alone plus the end comparison gives the same answer.
   */
  public final static native boolean ConclusionConditionDict_containsImpl(long jarg1, ConclusionConditionDict jarg1_, String jarg2);
  public final static native long ConclusionConditionDict_end(long jarg1, ConclusionConditionDict jarg1_);
  public final static native long ConclusionConditionDict_find(long jarg1, ConclusionConditionDict jarg1_, String jarg2);
  public final static native boolean ConclusionConditionDict_isEmpty(long jarg1, ConclusionConditionDict jarg1_);
  /**
   * Here both keys and values are Strings, so put, find, contains and setValue take the text
   * directly, with no proxy for the value.
   */
  public final static native void ConclusionConditionDict_putUnchecked(long jarg1, ConclusionConditionDict jarg1_, String jarg2, String jarg3);
  public final static native void ConclusionConditionDict_removeUnchecked(long jarg1, ConclusionConditionDict jarg1_, long jarg2, ConclusionConditionDict.Iterator jarg2_);
  public final static native int ConclusionConditionDict_sizeImpl(long jarg1, ConclusionConditionDict jarg1_);
  public final static native boolean CondensationAlarmParams_bUsePart_get(long jarg1, CondensationAlarmParams jarg1_);
  public final static native void CondensationAlarmParams_bUsePart_set(long jarg1, CondensationAlarmParams jarg1_, boolean jarg2);
  public final static native int CondensationAlarmParams_iCustomAmbientTempd3_get(long jarg1, CondensationAlarmParams jarg1_);
  public final static native void CondensationAlarmParams_iCustomAmbientTempd3_set(long jarg1, CondensationAlarmParams jarg1_, int jarg2);
  public final static native void CondensationAlarmParams_setDefault(long jarg1, CondensationAlarmParams jarg1_);
  public final static native long CondensationAlarmParams_uCustomHumidityd1_get(long jarg1, CondensationAlarmParams jarg1_);
  public final static native void CondensationAlarmParams_uCustomHumidityd1_set(long jarg1, CondensationAlarmParams jarg1_, long jarg2);
  public final static native long CondensationAlarmParams_uHumidityThreshold_get(long jarg1, CondensationAlarmParams jarg1_);
  public final static native void CondensationAlarmParams_uHumidityThreshold_set(long jarg1, CondensationAlarmParams jarg1_, long jarg2);
  public final static native boolean Coordinate2D_isNull(long jarg1, Coordinate2D jarg1_);
  /**
   * Both coordinates cross as long, not int. Narrowing them to int on the Java side could turn
   * large values negative.
   */
  public final static native long Coordinate2D_u32X_get(long jarg1, Coordinate2D jarg1_);
  public final static native void Coordinate2D_u32X_set(long jarg1, Coordinate2D jarg1_, long jarg2);
  public final static native long Coordinate2D_u32Y_get(long jarg1, Coordinate2D jarg1_);
  public final static native void Coordinate2D_u32Y_set(long jarg1, Coordinate2D jarg1_, long jarg2);
  public final static native int CustomAlarmParams_enumAlarmConditionType_get(long jarg1, CustomAlarmParams jarg1_);
  public final static native void CustomAlarmParams_enumAlarmConditionType_set(long jarg1, CustomAlarmParams jarg1_, int jarg2);
  public final static native long CustomAlarmParams_struAlarmTemperature_get(long jarg1, CustomAlarmParams jarg1_);
  public final static native void CustomAlarmParams_struAlarmTemperature_set(long jarg1, CustomAlarmParams jarg1_, long jarg2, AlarmTemperature jarg2_);
  public final static native boolean DNRParams_bRaw3DNRTnfEnable_get(long jarg1, DNRParams jarg1_);
  public final static native void DNRParams_bRaw3DNRTnfEnable_set(long jarg1, DNRParams jarg1_, boolean jarg2);
  public final static native int DNRParams_i3DNRSnfStr_get(long jarg1, DNRParams jarg1_);
  public final static native void DNRParams_i3DNRSnfStr_set(long jarg1, DNRParams jarg1_, int jarg2);
  public final static native int DNRParams_i3DNRTnfStr_get(long jarg1, DNRParams jarg1_);
  public final static native void DNRParams_i3DNRTnfStr_set(long jarg1, DNRParams jarg1_, int jarg2);
  public final static native boolean DNRParams_isValid(long jarg1, DNRParams jarg1_);
  public final static native void DNRParams_setDefault(long jarg1, DNRParams jarg1_);
  public final static native long DebugInformation_pcbDbgInfoBlock_get(long jarg1, DebugInformation jarg1_);
  public final static native void DebugInformation_pcbDbgInfoBlock_set(long jarg1, DebugInformation jarg1_, long jarg2, SharedBlock jarg2_);
  public final static native long DebugInformation_tempDbgInfoBlock_get(long jarg1, DebugInformation jarg1_);
  public final static native void DebugInformation_tempDbgInfoBlock_set(long jarg1, DebugInformation jarg1_, long jarg2, SharedBlock jarg2_);
  /**
   * This turns a pointer to the derived type into a pointer to its base class. Use the result, not
   * the original long, wherever the base type is expected. With C++ inheritance the base part need
   * not sit at the same address as the derived object.
   */
  public final static native long DefaultElementBool_SWIGUpcast(long jarg1);
  public final static native boolean DefaultElementBool_value_get(long jarg1, DefaultElementBool jarg1_);
  public final static native void DefaultElementBool_value_set(long jarg1, DefaultElementBool jarg1_, boolean jarg2);
  public final static native long DefaultElementColorAlarmType_SWIGUpcast(long jarg1);
  /**
   * Each DefaultElement wrapper for an enum type exposes its value as an int. Only
   * DefaultElementBool and DefaultElementInt carry the value in its own Java type.
   */
  public final static native int DefaultElementColorAlarmType_value_get(long jarg1, DefaultElementColorAlarmType jarg1_);
  public final static native void DefaultElementColorAlarmType_value_set(long jarg1, DefaultElementColorAlarmType jarg1_, int jarg2);
  public final static native long DefaultElementColorTagType_SWIGUpcast(long jarg1);
  public final static native int DefaultElementColorTagType_value_get(long jarg1, DefaultElementColorTagType jarg1_);
  public final static native void DefaultElementColorTagType_value_set(long jarg1, DefaultElementColorTagType jarg1_, int jarg2);
  public final static native long DefaultElementFusionDisplayMode_SWIGUpcast(long jarg1);
  public final static native int DefaultElementFusionDisplayMode_value_get(long jarg1, DefaultElementFusionDisplayMode jarg1_);
  public final static native void DefaultElementFusionDisplayMode_value_set(long jarg1, DefaultElementFusionDisplayMode jarg1_, int jarg2);
  public final static native long DefaultElementFusionType_SWIGUpcast(long jarg1);
  public final static native int DefaultElementFusionType_value_get(long jarg1, DefaultElementFusionType jarg1_);
  public final static native void DefaultElementFusionType_value_set(long jarg1, DefaultElementFusionType jarg1_, int jarg2);
  public final static native long DefaultElementInt_SWIGUpcast(long jarg1);
  public final static native int DefaultElementInt_value_get(long jarg1, DefaultElementInt jarg1_);
  public final static native void DefaultElementInt_value_set(long jarg1, DefaultElementInt jarg1_, int jarg2);
  public final static native long DefaultElementLevelSpanMode_SWIGUpcast(long jarg1);
  public final static native int DefaultElementLevelSpanMode_value_get(long jarg1, DefaultElementLevelSpanMode jarg1_);
  public final static native void DefaultElementLevelSpanMode_value_set(long jarg1, DefaultElementLevelSpanMode jarg1_, int jarg2);
  public final static native long DefaultElementLevelSpanType_SWIGUpcast(long jarg1);
  public final static native int DefaultElementLevelSpanType_value_get(long jarg1, DefaultElementLevelSpanType jarg1_);
  public final static native void DefaultElementLevelSpanType_value_set(long jarg1, DefaultElementLevelSpanType jarg1_, int jarg2);
  public final static native long DefaultElementPaletteType_SWIGUpcast(long jarg1);
  public final static native int DefaultElementPaletteType_value_get(long jarg1, DefaultElementPaletteType jarg1_);
  public final static native void DefaultElementPaletteType_value_set(long jarg1, DefaultElementPaletteType jarg1_, int jarg2);
  public final static native long DefaultElementRegionType_SWIGUpcast(long jarg1);
  public final static native int DefaultElementRegionType_value_get(long jarg1, DefaultElementRegionType jarg1_);
  public final static native void DefaultElementRegionType_value_set(long jarg1, DefaultElementRegionType jarg1_, int jarg2);
}
