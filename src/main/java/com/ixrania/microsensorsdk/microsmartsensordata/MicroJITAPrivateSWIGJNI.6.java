package com.ixrania.microsensorsdk.microsmartsensordata;

/**
 * Static native entry points over C++ objects. Each long is the address of a native object, and
 * Java only ever holds that number, so the garbage collector never frees native memory here. Where
 * an address is followed by a proxy argument, the proxy is passed so that the Java wrapper stays
 * reachable, and is not finalised, while the native call runs. Calling any method before the
 * native library is loaded throws UnsatisfiedLinkError.
 */
public class MicroJITAPrivateSWIGJNI {
  public final static native void SharedBlock_clear(long jarg1, SharedBlock jarg1_);
  /**
   * Returns the address of a new SharedBlock. Whoever receives it must release it with
   * delete_SharedBlock exactly once.
   */
  public final static native long SharedBlock_clone(long jarg1, SharedBlock jarg1_);
  public final static native boolean SharedBlock_isNull(long jarg1, SharedBlock jarg1_);
  /**
   * The second block is passed as an address with its own proxy, so both blocks stay reachable
   * during the compare. The boolean result gives equality only, not an ordering.
   */
  public final static native boolean SharedBlock_memCmp(long jarg1, SharedBlock jarg1_, long jarg2, SharedBlock jarg3);
  /**
   * The new size is unsigned and carried in a long, so do not pass negative values. The result is
   * a native address, not a size or a status.
   */
  public final static native long SharedBlock_resize(long jarg1, SharedBlock jarg1_, long jarg2);
  /**
   * Returns the address of a BareBlock. Free it with delete_BareBlock only if the caller takes
   * ownership of it.
   */
  public final static native long SharedBlock_toBareBlock(long jarg1, SharedBlock jarg1_);
  /**
   * Size of the block as an unsigned value in a long. Writing it through uSize_set changes only
   * this field and is a separate entry point from resize.
   */
  public final static native long SharedBlock_uSize_get(long jarg1, SharedBlock jarg1_);
  public final static native void SharedBlock_uSize_set(long jarg1, SharedBlock jarg1_, long jarg2);

  public final static native void StdStringVect_clear(long jarg1, StdStringVect jarg1_);
  /**
   * __SWIG_0 appends at the end. __SWIG_1 below inserts before the given index, shifting later
   * elements up by one.
   */
  public final static native void StdStringVect_doAdd__SWIG_0(long jarg1, StdStringVect jarg1_, String jarg2);
  public final static native void StdStringVect_doAdd__SWIG_1(long jarg1, StdStringVect jarg1_, int jarg2, String jarg3);
  public final static native int StdStringVect_doCapacity(long jarg1, StdStringVect jarg1_);
  /**
   * The index is a Java int, following the List contract, so it must lie in 0..doSize()-1.
   */
  public final static native String StdStringVect_doGet(long jarg1, StdStringVect jarg1_, int jarg2);
  /**
   * Returns the removed element, and later elements shift down by one.
   */
  public final static native String StdStringVect_doRemove(long jarg1, StdStringVect jarg1_, int jarg2);
  /**
   * The range runs from the first index, which is removed, up to the second index, which is kept.
   * For example, (1, 3) on five elements removes indexes 1 and 2 and leaves three.
   */
  public final static native void StdStringVect_doRemoveRange(long jarg1, StdStringVect jarg1_, int jarg2, int jarg3);
  /**
   * Changes capacity only. doSize stays the same, so reserving does not make any new indexes
   * valid.
   */
  public final static native void StdStringVect_doReserve(long jarg1, StdStringVect jarg1_, int jarg2);
  /**
   * Replaces the element at the index and returns the value that was there before, mirroring
   * List.set.
   */
  public final static native String StdStringVect_doSet(long jarg1, StdStringVect jarg1_, int jarg2, String jarg3);
  public final static native int StdStringVect_doSize(long jarg1, StdStringVect jarg1_);
  public final static native boolean StdStringVect_isEmpty(long jarg1, StdStringVect jarg1_);

  public final static native long SubRuleSetConfigParams_struIntelligentSubRuleSetCofigDict_get(long jarg1, SubRuleSetConfigParams jarg1_);
  public final static native void SubRuleSetConfigParams_struIntelligentSubRuleSetCofigDict_set(long jarg1, SubRuleSetConfigParams jarg1_, long jarg2, RuleSetConfigDict jarg3);

  public final static native long TagNote_struTextAnnotionBlock_get(long jarg1, TagNote jarg1_);
  public final static native void TagNote_struTextAnnotionBlock_set(long jarg1, TagNote jarg1_, long jarg2, SharedBlock jarg3);

  /**
   * Enum-typed fields travel as their int values. Setting a number with no matching native
   * constant is not checked here.
   */
  public final static native int TempCalculationElement_enumRuleTempResultType_get(long jarg1, TempCalculationElement jarg1_);
  public final static native void TempCalculationElement_enumRuleTempResultType_set(long jarg1, TempCalculationElement jarg1_, int jarg2);
  public final static native int TempCalculationElement_iConstTempd3_get(long jarg1, TempCalculationElement jarg1_);
  public final static native void TempCalculationElement_iConstTempd3_set(long jarg1, TempCalculationElement jarg1_, int jarg2);
  /**
   * Unsigned id held in a long, for the same reason as the other u-prefixed fields.
   */
  public final static native long TempCalculationElement_uID_get(long jarg1, TempCalculationElement jarg1_);
  public final static native void TempCalculationElement_uID_set(long jarg1, TempCalculationElement jarg1_, long jarg2);

  public final static native long TempCompensateParams_struBodyCompensationParam_get(long jarg1, TempCompensateParams jarg1_);
  public final static native void TempCompensateParams_struBodyCompensationParam_set(long jarg1, TempCompensateParams jarg1_, long jarg2, BodyCompensationParams jarg3);

  /**
   * Validation happens on the native side. A false result rejects the whole parameter set and does
   * not name which field failed.
   */
  public final static native boolean TempDeviceConfigParams_isValid(long jarg1, TempDeviceConfigParams jarg1_);
  /**
   * Resets the object in place. Addresses previously read from its struct getters refer to the
   * same object, so they will then show the defaults.
   */
  public final static native void TempDeviceConfigParams_setDefault(long jarg1, TempDeviceConfigParams jarg1_);
  /**
   * The result is a native address for use with a TempCompensateParams wrapper. It is only
   * meaningful while the TempDeviceConfigParams it came from exists.
   */
  public final static native long TempDeviceConfigParams_struTempCompensateParam_get(long jarg1, TempDeviceConfigParams jarg1_);
  /**
   * The new value is passed as an address with its proxy, so the source object must be live for
   * the duration of the call.
   */
  public final static native void TempDeviceConfigParams_struTempCompensateParam_set(long jarg1, TempDeviceConfigParams jarg1_, long jarg2, TempCompensateParams jarg3);
  public final static native long TempDeviceConfigParams_struTempInitParam_get(long jarg1, TempDeviceConfigParams jarg1_);
  public final static native void TempDeviceConfigParams_struTempInitParam_set(long jarg1, TempDeviceConfigParams jarg1_, long jarg2, TempInitParams jarg3);
  public final static native long TempDeviceConfigParams_struTempIntermediateParam_get(long jarg1, TempDeviceConfigParams jarg1_);
  public final static native void TempDeviceConfigParams_struTempIntermediateParam_set(long jarg1, TempDeviceConfigParams jarg1_, long jarg2, MeasureModelParams jarg3);

  public final static native boolean TempInitParams_bSSEEnable_get(long jarg1, TempInitParams jarg1_);
  public final static native void TempInitParams_bSSEEnable_set(long jarg1, TempInitParams jarg1_, boolean jarg2);
  public final static native int TempInitParams_enumTempDriftType_get(long jarg1, TempInitParams jarg1_);
  public final static native void TempInitParams_enumTempDriftType_set(long jarg1, TempInitParams jarg1_, int jarg2);
  public final static native int TempInitParams_iOpticalZoomd2_get(long jarg1, TempInitParams jarg1_);
  public final static native void TempInitParams_iOpticalZoomd2_set(long jarg1, TempInitParams jarg1_, int jarg2);
  public final static native void TempInitParams_setDefault(long jarg1, TempInitParams jarg1_);
  /**
   * Returns the address of the calibration block as a SharedBlock, subject to the same lifetime
   * rule as the other struct getters.
   */
  public final static native long TempInitParams_struCalibFileBin_get(long jarg1, TempInitParams jarg1_);
  public final static native void TempInitParams_struCalibFileBin_set(long jarg1, TempInitParams jarg1_, long jarg2, SharedBlock jarg3);
  public final static native long TempInitParams_struLensCalibParam_get(long jarg1, TempInitParams jarg1_);
  public final static native void TempInitParams_struLensCalibParam_set(long jarg1, TempInitParams jarg1_, long jarg2, LensCalibParams jarg3);
  public final static native long TempInitParams_struTempVersion_get(long jarg1, TempInitParams jarg1_);
  public final static native void TempInitParams_struTempVersion_set(long jarg1, TempInitParams jarg1_, long jarg2, TempVersion jarg3);

  public final static native long TempMeasurementParams_struMeasurementRuleDict_get(long jarg1, TempMeasurementParams jarg1_);
  public final static native void TempMeasurementParams_struMeasurementRuleDict_set(long jarg1, TempMeasurementParams jarg1_, long jarg2, MeasureRuleDict jarg3);
  public final static native long TempMeasurementParams_struTempDeviceConfigParams_get(long jarg1, TempMeasurementParams jarg1_);
  public final static native void TempMeasurementParams_struTempDeviceConfigParams_set(long jarg1, TempMeasurementParams jarg1_, long jarg2, TempDeviceConfigParams jarg3);

  public final static native int TempModeParams_iColorBarMaxTemp_get(long jarg1, TempModeParams jarg1_);
  public final static native void TempModeParams_iColorBarMaxTemp_set(long jarg1, TempModeParams jarg1_, int jarg2);
  public final static native int TempModeParams_iColorBarMinTemp_get(long jarg1, TempModeParams jarg1_);
  public final static native void TempModeParams_iColorBarMinTemp_set(long jarg1, TempModeParams jarg1_, int jarg2);
  public final static native int TempModeParams_iColorBarSplitTemp_get(long jarg1, TempModeParams jarg1_);
  public final static native void TempModeParams_iColorBarSplitTemp_set(long jarg1, TempModeParams jarg1_, int jarg2);

  public final static native void TempRangeVect_clear(long jarg1, TempRangeVect jarg1_);
  /**
   * The element is passed as an address together with its proxy, so the source TempRange must
   * still be live when this is called.
   */
  public final static native void TempRangeVect_doAdd__SWIG_0(long jarg1, TempRangeVect jarg1_, long jarg2, TempRange jarg3);
  public final static native void TempRangeVect_doAdd__SWIG_1(long jarg1, TempRangeVect jarg1_, int jarg2, long jarg3, TempRange jarg4);
  public final static native int TempRangeVect_doCapacity(long jarg1, TempRangeVect jarg1_);
  /**
   * The returned address is only valid while the vector is unchanged. After an add, remove,
   * reserve or clear, get the element again instead of reusing a TempRange wrapped from an earlier
   * address.
   */
  public final static native long TempRangeVect_doGet(long jarg1, TempRangeVect jarg1_, int jarg2);
  public final static native long TempRangeVect_doRemove(long jarg1, TempRangeVect jarg1_, int jarg2);
  public final static native void TempRangeVect_doRemoveRange(long jarg1, TempRangeVect jarg1_, int jarg2, int jarg3);
  public final static native void TempRangeVect_doReserve(long jarg1, TempRangeVect jarg1_, int jarg2);
  /**
   * The new element is given as an address plus its proxy. The return value is an address too, not
   * a Java TempRange, and follows the same lifetime rule as doGet.
   */
  public final static native long TempRangeVect_doSet(long jarg1, TempRangeVect jarg1_, int jarg2, long jarg3, TempRange jarg4);
  public final static native int TempRangeVect_doSize(long jarg1, TempRangeVect jarg1_);
  public final static native boolean TempRangeVect_isEmpty(long jarg1, TempRangeVect jarg1_);

  public final static native int TempRange_iTempLowerd2_get(long jarg1, TempRange jarg1_);
  public final static native void TempRange_iTempLowerd2_set(long jarg1, TempRange jarg1_, int jarg2);
  public final static native int TempRange_iTempUpperd2_get(long jarg1, TempRange jarg1_);
  public final static native void TempRange_iTempUpperd2_set(long jarg1, TempRange jarg1_, int jarg2);
  public final static native boolean TempRange_isValid(long jarg1, TempRange jarg1_);
  /**
   * Unsigned 8-bit native fields travel as Java short because Java has no unsigned byte. Keep
   * values in 0..255 when setting.
   */
  public final static native short TempRange_u8TempGear_get(long jarg1, TempRange jarg1_);
  public final static native void TempRange_u8TempGear_set(long jarg1, TempRange jarg1_, short jarg2);

  /**
   * Although the name says enum, this getter returns the address of an mVersion object, unlike
   * enumTempMeasureAlgoVer just below, which is a plain int. Wrap the result as mVersion, not as
   * an enum value.
   */
  public final static native long TempVersion_enumTempLibVer_get(long jarg1, TempVersion jarg1_);
  public final static native void TempVersion_enumTempLibVer_set(long jarg1, TempVersion jarg1_, long jarg2, mVersion jarg3);
  public final static native int TempVersion_enumTempMeasureAlgoVer_get(long jarg1, TempVersion jarg1_);
  public final static native void TempVersion_enumTempMeasureAlgoVer_set(long jarg1, TempVersion jarg1_, int jarg2);
  public final static native void TempVersion_setDefault(long jarg1, TempVersion jarg1_);

  /**
   * Strings cross as Java String in both directions, so no native address or delete call is
   * involved for this field.
   */
  public final static native String TextRemarkInfo_strTextRemark_get(long jarg1, TextRemarkInfo jarg1_);
  public final static native void TextRemarkInfo_strTextRemark_set(long jarg1, TextRemarkInfo jarg1_, String jarg2);

  public final static native boolean TextStyle_bBold_get(long jarg1, TextStyle jarg1_);
  public final static native void TextStyle_bBold_set(long jarg1, TextStyle jarg1_, boolean jarg2);
  public final static native int TextStyle_enumFontType_get(long jarg1, TextStyle jarg1_);
  public final static native void TextStyle_enumFontType_set(long jarg1, TextStyle jarg1_, int jarg2);
  public final static native void TextStyle_setDefault(long jarg1, TextStyle jarg1_);
  /**
   * Unsigned native field carried in a long, so the full 32-bit range reads back as non-negative.
   * For example, 0xFFFFFFFF reads as 4294967295 and not as -1.
   */
  public final static native long TextStyle_uColor_get(long jarg1, TextStyle jarg1_);
  public final static native void TextStyle_uColor_set(long jarg1, TextStyle jarg1_, long jarg2);
  public final static native long TextStyle_uFontSize_get(long jarg1, TextStyle jarg1_);
  public final static native void TextStyle_uFontSize_set(long jarg1, TextStyle jarg1_, long jarg2);

  public final static native void UCharVect_clear(long jarg1, UCharVect jarg1_);
  /**
   * Elements are unsigned chars widened to short, so callers should only add values in 0..255.
   */
  public final static native void UCharVect_doAdd__SWIG_0(long jarg1, UCharVect jarg1_, short jarg2);
  public final static native void UCharVect_doAdd__SWIG_1(long jarg1, UCharVect jarg1_, int jarg2, short jarg3);
  public final static native int UCharVect_doCapacity(long jarg1, UCharVect jarg1_);
  public final static native short UCharVect_doGet(long jarg1, UCharVect jarg1_, int jarg2);
  public final static native short UCharVect_doRemove(long jarg1, UCharVect jarg1_, int jarg2);
  public final static native void UCharVect_doRemoveRange(long jarg1, UCharVect jarg1_, int jarg2, int jarg3);
  public final static native void UCharVect_doReserve(long jarg1, UCharVect jarg1_, int jarg2);
  public final static native short UCharVect_doSet(long jarg1, UCharVect jarg1_, int jarg2, short jarg3);
  public final static native int UCharVect_doSize(long jarg1, UCharVect jarg1_);
  public final static native boolean UCharVect_isEmpty(long jarg1, UCharVect jarg1_);

  public final static native void UIntVect_clear(long jarg1, UIntVect jarg1_);
  /**
   * Elements are unsigned 32-bit values carried in a long. Keep them in 0..4294967295; negative
   * longs or larger values cannot be held by the native element type.
   */
  public final static native void UIntVect_doAdd__SWIG_0(long jarg1, UIntVect jarg1_, long jarg2);
  public final static native void UIntVect_doAdd__SWIG_1(long jarg1, UIntVect jarg1_, int jarg2, long jarg3);
  public final static native int UIntVect_doCapacity(long jarg1, UIntVect jarg1_);
  public final static native long UIntVect_doGet(long jarg1, UIntVect jarg1_, int jarg2);
  public final static native long UIntVect_doRemove(long jarg1, UIntVect jarg1_, int jarg2);
  public final static native void UIntVect_doRemoveRange(long jarg1, UIntVect jarg1_, int jarg2, int jarg3);
  public final static native void UIntVect_doReserve(long jarg1, UIntVect jarg1_, int jarg2);
  public final static native long UIntVect_doSet(long jarg1, UIntVect jarg1_, int jarg2, long jarg3);
  public final static native int UIntVect_doSize(long jarg1, UIntVect jarg1_);
  public final static native boolean UIntVect_isEmpty(long jarg1, UIntVect jarg1_);

  /**
   * Returns a raw address, not an object with its own lifetime. Do not pass it to any delete_
   * function unless it was obtained from the matching allocation.
   */
  public final static native long WeakBlock_blockPtr_get(long jarg1, WeakBlock jarg1_);
  /**
   * The new pointer comes as a bare long with no proxy beside it, so nothing on the Java side
   * keeps the pointed-to memory reachable. Whatever it addresses must stay alive for as long as
   * this WeakBlock uses it.
   */
  public final static native void WeakBlock_blockPtr_set(long jarg1, WeakBlock jarg1_, long jarg2);
  public final static native long WeakBlock_get__SWIG_0(long jarg1, WeakBlock jarg1_);
  public final static native long WeakBlock_uSize_get(long jarg1, WeakBlock jarg1_);
  public final static native void WeakBlock_uSize_set(long jarg1, WeakBlock jarg1_, long jarg2);

  /**
   * Allocates a new native int holding the given value and returns its address. Every address from
   * copy_intp must be released exactly once with delete_intp; the same pairing holds for ucharp,
   * ucharpp and voidpp.
   */
  public final static native long copy_intp(int jarg1);
  public final static native long copy_ucharp(short jarg1);
  /**
   * The argument is itself an address, so what gets copied is the pointer value, not the bytes it
   * points at. Free the result with delete_ucharpp, not delete_ucharp.
   */
  public final static native long copy_ucharpp(long jarg1);
  public final static native long copy_voidpp(long jarg1);
  /**
   * Takes a native address and reports success as a boolean. Check the result, because a false
   * return raises no Java exception.
   */
  public final static native boolean createEmptyJPEG(long jarg1);

  /**
   * Frees the native object at the address. The address must not be used again afterwards, and a
   * second delete on the same address is undefined. Wrappers should set their stored pointer to 0
   * first so that an explicit delete followed by finalisation cannot free it twice.
   */
  public final static native void delete_AlarmGearInfo(long jarg1);
  public final static native void delete_AlarmTemperature(long jarg1);
  public final static native void delete_ArithBaseRuleInfo(long jarg1);
  public final static native void delete_ArithmeticRule(long jarg1);
  public final static native void delete_ArithmeticRuleDict(long jarg1);
  /**
   * Iterators are native objects distinct from their dictionaries and are released through their
   * own delete function, separately from the dictionary.
   */
  public final static native void delete_ArithmeticRuleDict_Iterator(long jarg1);
  public final static native void delete_ArithmeticRules(long jarg1);
  public final static native void delete_AudioRemark(long jarg1);
  public final static native void delete_AudioRemarkInfo(long jarg1);
  public final static native void delete_BareBlock(long jarg1);
  public final static native void delete_BaseCapability(long jarg1);
  public final static native void delete_BlendingParams(long jarg1);
  public final static native void delete_BodyCompensationParams(long jarg1);
  public final static native void delete_BoolVect(long jarg1);
  public final static native void delete_ColorAlarmParams(long jarg1);
  public final static native void delete_ColorAlarmParamsVect(long jarg1);
  public final static native void delete_ColorAlarmPrivateParams(long jarg1);
  public final static native void delete_ColorAlarmTypeVect(long jarg1);
  public final static native void delete_ColorTagTypeVect(long jarg1);
  public final static native void delete_CommonAlarmParams(long jarg1);
  public final static native void delete_CommonModeParams(long jarg1);
  public final static native void delete_ConclusionConditionDict(long jarg1);
  public final static native void delete_ConclusionConditionDict_Iterator(long jarg1);
  public final static native void delete_CondensationAlarmParams(long jarg1);
  public final static native void delete_Coordinate2D(long jarg1);
  public final static native void delete_CustomAlarmParams(long jarg1);
  public final static native void delete_DNRParams(long jarg1);
  public final static native void delete_DebugInformation(long jarg1);
  public final static native void delete_DefaultElementBool(long jarg1);
  public final static native void delete_DefaultElementColorAlarmType(long jarg1);
  public final static native void delete_DefaultElementColorTagType(long jarg1);
  public final static native void delete_DefaultElementFusionDisplayMode(long jarg1);
  public final static native void delete_DefaultElementFusionType(long jarg1);
  public final static native void delete_DefaultElementInt(long jarg1);
  public final static native void delete_DefaultElementLevelSpanMode(long jarg1);
  public final static native void delete_DefaultElementLevelSpanType(long jarg1);
  public final static native void delete_DefaultElementPaletteType(long jarg1);
  public final static native void delete_DefaultElementRegionType(long jarg1);
  public final static native void delete_DefaultElementTempRange(long jarg1);
  public final static native void delete_DefaultElementUChar(long jarg1);
  public final static native void delete_DefaultElementUInt(long jarg1);
  public final static native void delete_DeltaMeasureRule(long jarg1);
  public final static native void delete_DeltaMeasureRuleDict(long jarg1);
  public final static native void delete_DeltaMeasureRuleDict_Iterator(long jarg1);
  public final static native void delete_DeviceInfo(long jarg1);
  public final static native void delete_DeviceInterInfo(long jarg1);
  public final static native void delete_DiagnosisInfo(long jarg1);
  public final static native void delete_DiagnosisInfoDict(long jarg1);
  public final static native void delete_DiagnosisInfoDict_Iterator(long jarg1);
  public final static native void delete_DiagnosisInfoParams(long jarg1);
  public final static native void delete_DiagnosisiFunc(long jarg1);
  public final static native void delete_DiagnosisiFuncDict(long jarg1);
  public final static native void delete_DiagnosisiFuncDict_Iterator(long jarg1);
  public final static native void delete_DiagnosisiFuncList(long jarg1);
  public final static native void delete_EnhancementParams(long jarg1);
  public final static native void delete_FusionDisplayModeVect(long jarg1);
  public final static native void delete_FusionParams(long jarg1);
  public final static native void delete_FusionTypeVect(long jarg1);
  public final static native void delete_GeographyAxis(long jarg1);
  public final static native void delete_GeographyInfo(long jarg1);
  public final static native void delete_IRCapabilities(long jarg1);
  public final static native void delete_IRDataInfo(long jarg1);
  public final static native void delete_ISPVersionInfo(long jarg1);
  public final static native void delete_Image(long jarg1);
  public final static native void delete_ImageFeatureInfo(long jarg1);
  public final static native void delete_ImageFusionParams(long jarg1);
  public final static native void delete_ImageISPInitParams(long jarg1);
  public final static native void delete_ImageISPParams(long jarg1);
  public final static native void delete_ImagePaletteParams(long jarg1);
  public final static native void delete_ImageProcessModeInfo(long jarg1);
  public final static native void delete_ImageProcessingParams(long jarg1);
  public final static native void delete_ImageRemark(long jarg1);
  public final static native void delete_ImageRemarkInfo(long jarg1);
  public final static native void delete_InsulationAlarmParams(long jarg1);
  public final static native void delete_IntVect(long jarg1);
  public final static native void delete_IntelligentObjectInfo(long jarg1);
  public final static native void delete_IntelligentParams(long jarg1);
  public final static native void delete_IntelligentResult(long jarg1);
  public final static native void delete_IntelligentRule(long jarg1);
  public final static native void delete_IntelligentRuleDict(long jarg1);
  public final static native void delete_IntelligentRuleDict_Iterator(long jarg1);
  public final static native void delete_LensCalibParams(long jarg1);
  public final static native void delete_LevelSpanModeVect(long jarg1);
  public final static native void delete_LevelSpanParams(long jarg1);
  public final static native void delete_LevelSpanTypeVect(long jarg1);
  public final static native void delete_ListCapabilityBool(long jarg1);
  public final static native void delete_ListCapabilityColorAlarmType(long jarg1);
  public final static native void delete_ListCapabilityColorTagType(long jarg1);
  public final static native void delete_ListCapabilityFusionDisplayMode(long jarg1);
  public final static native void delete_ListCapabilityFusionType(long jarg1);
  public final static native void delete_ListCapabilityLevelSpanMode(long jarg1);
  public final static native void delete_ListCapabilityLevelSpanType(long jarg1);
  public final static native void delete_ListCapabilityPaletteType(long jarg1);
  public final static native void delete_ListCapabilityRegionType(long jarg1);
  public final static native void delete_ListCapabilityTempRange(long jarg1);
  public final static native void delete_ListElementBool(long jarg1);
  public final static native void delete_ListElementColorAlarmType(long jarg1);
  public final static native void delete_ListElementColorTagType(long jarg1);
  public final static native void delete_ListElementFusionDisplayMode(long jarg1);
  public final static native void delete_ListElementFusionType(long jarg1);
  public final static native void delete_ListElementLevelSpanMode(long jarg1);
  public final static native void delete_ListElementLevelSpanType(long jarg1);
  public final static native void delete_ListElementPaletteType(long jarg1);
  public final static native void delete_ListElementRegionType(long jarg1);
  public final static native void delete_ListElementTempRange(long jarg1);
  public final static native void delete_MeasureExpertParams(long jarg1);
  public final static native void delete_MeasureModelParams(long jarg1);
  public final static native void delete_MeasureResults(long jarg1);
  public final static native void delete_MeasureRule(long jarg1);
  public final static native void delete_MeasureRuleDict(long jarg1);
  public final static native void delete_MeasureRuleDict_Iterator(long jarg1);
  public final static native void delete_MeasurementEnvParams(long jarg1);
  public final static native void delete_MeasurementPoint(long jarg1);
  public final static native void delete_MeasurementStats(long jarg1);
  public final static native void delete_MeasurementStatsDict(long jarg1);
  public final static native void delete_MeasurementStatsDict_Iterator(long jarg1);
  public final static native void delete_ModelPathDict(long jarg1);
  public final static native void delete_OSDAttribute(long jarg1);
  public final static native void delete_OSDAttributeDict(long jarg1);
  public final static native void delete_OSDAttributeDict_Iterator(long jarg1);
  public final static native void delete_OSDAttributes(long jarg1);
  public final static native void delete_OSDInfoParam(long jarg1);
  public final static native void delete_OSDParams(long jarg1);
  public final static native void delete_OpticsInfo(long jarg1);
  public final static native void delete_PIPParams(long jarg1);
  public final static native void delete_PaletteTypeVect(long jarg1);
  public final static native void delete_ProductionInfo(long jarg1);
  public final static native void delete_ValriRelMapInfo(long jarg1);
  public final static native void delete_ValriRelParams(long jarg1);
  public final static native void delete_RVRecordInfo(long jarg1);
  public final static native void delete_RangeCapabilityInt(long jarg1);
  public final static native void delete_RangeCapabilityUChar(long jarg1);
  public final static native void delete_RangeCapabilityUInt(long jarg1);
  public final static native void delete_RangeElementInt(long jarg1);
  public final static native void delete_RangeElementUChar(long jarg1);
  public final static native void delete_RangeElementUInt(long jarg1);
  public final static native void delete_RawDataInfo(long jarg1);
  public final static native void delete_Rectangle(long jarg1);
  public final static native void delete_RegionTypeVect(long jarg1);
  public final static native void delete_ResolutionCompare(long jarg1);
  public final static native void delete_RuleBaseInfo(long jarg1);
  public final static native void delete_RuleSetConfig(long jarg1);
  public final static native void delete_RuleSetConfigDict(long jarg1);
  public final static native void delete_RuleSetConfigDict_Iterator(long jarg1);
  public final static native void delete_RulesOSDDict(long jarg1);
  public final static native void delete_RulesOSDDict_Iterator(long jarg1);
  public final static native void delete_SensorCompatibleParams(long jarg1);
  public final static native void delete_ShapeStyle(long jarg1);
  /**
   * Frees the SharedBlock itself. Any address obtained earlier from its getters, or from clone,
   * follows its own lifetime rule and is not freed by this call.
   */
  public final static native void delete_SharedBlock(long jarg1);
  public final static native void delete_StdStringVect(long jarg1);
  public final static native void delete_SubRuleSetConfigParams(long jarg1);
  public final static native void delete_TagNote(long jarg1);
  public final static native void delete_TempCalculationElement(long jarg1);
  public final static native void delete_TempCompensateParams(long jarg1);
  public final static native void delete_TempDeviceConfigParams(long jarg1);
  public final static native void delete_TempInitParams(long jarg1);
  public final static native void delete_TempMeasurementParams(long jarg1);
  public final static native void delete_TempModeParams(long jarg1);
  public final static native void delete_TempRange(long jarg1);
  public final static native void delete_TempRangeVect(long jarg1);
  public final static native void delete_TempVersion(long jarg1);
  public final static native void delete_TextRemarkInfo(long jarg1);
  public final static native void delete_TextStyle(long jarg1);
  public final static native void delete_UCharVect(long jarg1);
  public final static native void delete_UIntVect(long jarg1);
  public final static native void delete_WeakBlock(long jarg1);
  public final static native void delete_intp(long jarg1);
  public final static native void delete_mRangeUChar(long jarg1);
  public final static native void delete_mRangeUInt(long jarg1);
  public final static native void delete_mRangeUShort(long jarg1);
  public final static native void delete_mRect(long jarg1);
  public final static native void delete_mRegion(long jarg1);
  public final static native void delete_mResolution(long jarg1);
  public final static native void delete_mResolutionVect(long jarg1);
  public final static native void delete_mVersion(long jarg1);
  public final static native void delete_ucharp(long jarg1);
  public final static native void delete_ucharpp(long jarg1);
  public final static native void delete_voidpp(long jarg1);

  /**
   * The dictionary is passed with its proxy so it stays reachable during the call. The result is a
   * success flag, not the data itself.
   */
  public final static native boolean getArithDiagnosisInfo(long jarg1, DiagnosisInfoDict jarg1_, long jarg2);

}
