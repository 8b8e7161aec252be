/*
 * Declares the static native entry points that the proxy classes of this package call to reach
 * their native counterparts. None of them has a Java body, so each call crosses JNI into whatever
 * native library registered these names, and a call made before that library is loaded throws
 * UnsatisfiedLinkError. Member calls take the object's native address as a long, then its Java
 * proxy, then the arguments; struct arguments again arrive as an address plus a proxy. Objects
 * come from the new_ and copy_ functions, and each address they return must reach the matching
 * delete_ function exactly once.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

// Native JNI bridge methods that read and write fields and call operations on the
// SDK's data types, passing each object by its native pointer.
public class MicroJITAPrivateSWIGJNI {
  /**
   * The member calls here begin with the same pair: the native address held by a proxy, then that
   * proxy itself. The proxy is not read for data. Passing it keeps the Java object reachable until
   * the native call returns, so garbage collection cannot reclaim it while native code still uses
   * its address. This array field crosses only as a bare address, with no proxy type and no
   * element count, so its length must be known from elsewhere.
   */
  public final static native long AlarmGearInfo_iDeltaTempGeard3Array_get(long jarg1, AlarmGearInfo jarg1_);
  /**
   * The setter also takes the array as a bare address with no proxy beside it, so nothing in this
   * call keeps the source of that address alive. The caller must hold whatever owns that memory
   * until the call returns.
   */
  public final static native void AlarmGearInfo_iDeltaTempGeard3Array_set(long jarg1, AlarmGearInfo jarg1_, long jarg2);
  /**
   * Resets the object's fields in place through its address and returns nothing, so a caller who
   * still needs the earlier values must read them before calling it.
   */
  public final static native void AlarmGearInfo_setDefault(long jarg1, AlarmGearInfo jarg1_);
  /**
   * The above and below thresholds are two independent int fields with separate setters. Nothing
   * in these calls checks one against the other, so any ordering between them is left to the
   * caller or to native validation.
   */
  public final static native int AlarmTemperature_iAboveAlarmTempd3_get(long jarg1, AlarmTemperature jarg1_);
  public final static native void AlarmTemperature_iAboveAlarmTempd3_set(long jarg1, AlarmTemperature jarg1_, int jarg2);
  public final static native int AlarmTemperature_iBelowAlarmTempd3_get(long jarg1, AlarmTemperature jarg1_);
  public final static native void AlarmTemperature_iBelowAlarmTempd3_set(long jarg1, AlarmTemperature jarg1_, int jarg2);
  /**
   * struAlarmTempd3 is exchanged as a bare address in both directions, like the array fields,
   * rather than as a proxy type. Its setter receives only the long, so the memory that long points
   * to must stay valid for the whole call.
   */
  public final static native long AlarmTemperature_struAlarmTempd3_get(long jarg1, AlarmTemperature jarg1_);
  public final static native void AlarmTemperature_struAlarmTempd3_set(long jarg1, AlarmTemperature jarg1_, long jarg2);
  /**
   * The enable flag and the result value are separate native fields written by separate calls, so
   * setting one leaves the other unchanged. Code that needs the pair to agree must set both.
   */
  public final static native boolean ArithBaseRuleInfo_bFormulaResultd3Enable_get(long jarg1, ArithBaseRuleInfo jarg1_);
  public final static native void ArithBaseRuleInfo_bFormulaResultd3Enable_set(long jarg1, ArithBaseRuleInfo jarg1_, boolean jarg2);
  public final static native int ArithBaseRuleInfo_iFormulaResultd3_get(long jarg1, ArithBaseRuleInfo jarg1_);
  public final static native void ArithBaseRuleInfo_iFormulaResultd3_set(long jarg1, ArithBaseRuleInfo jarg1_, int jarg2);
  /**
   * Validity is decided in native code from the object's current fields. Java gets only the
   * boolean, with no detail about which field failed.
   */
  public final static native boolean ArithBaseRuleInfo_isValid(long jarg1, ArithBaseRuleInfo jarg1_);
  /**
   * Each string get builds a new Java String from the native text through JNI, and each set
   * converts the given Java String into native text. Repeated reads therefore pay for a conversion
   * every time, and two reads of the same field are equal only by equals, not by identity.
   */
  public final static native String ArithBaseRuleInfo_strFormula_get(long jarg1, ArithBaseRuleInfo jarg1_);
  public final static native void ArithBaseRuleInfo_strFormula_set(long jarg1, ArithBaseRuleInfo jarg1_, String jarg2);
  public final static native String ArithBaseRuleInfo_strName_get(long jarg1, ArithBaseRuleInfo jarg1_);
  public final static native void ArithBaseRuleInfo_strName_set(long jarg1, ArithBaseRuleInfo jarg1_, String jarg2);
  /**
   * The ID crosses as a Java long and nothing on the Java side checks its range. The kuArithRuleId
   * bounds read further down are not applied by this setter in Java, so any range rule is left to
   * native code or to the caller.
   */
  public final static native long ArithBaseRuleInfo_uID_get(long jarg1, ArithBaseRuleInfo jarg1_);
  public final static native void ArithBaseRuleInfo_uID_set(long jarg1, ArithBaseRuleInfo jarg1_, long jarg2);
  /**
   * These iterator calls walk a native map of ArithmeticRule values keyed by a long ID. getKey and
   * getValue read the entry at the current position, and setValue overwrites that entry's value in
   * place. getNextUnchecked returns a new iterator one step further on and leaves the current one
   * where it was. It does not test for the end, so a loop must check isNot against end before each
   * read or step. Example: with keys 3 and 7, one step from begin reaches the second entry, and a
   * further step yields a position equal to end.
   */
  public final static native long ArithmeticRuleDict_Iterator_getKey(long jarg1, ArithmeticRuleDict.Iterator jarg1_);
  public final static native long ArithmeticRuleDict_Iterator_getNextUnchecked(long jarg1, ArithmeticRuleDict.Iterator jarg1_);
  /**
   * getValue returns the stored value by value, as SWIG's map wrapper does, so the address refers
   * to a separate copy of the rule. Edits to that copy reach the map only through setValue or
   * putUnchecked.
   */
  public final static native long ArithmeticRuleDict_Iterator_getValue(long jarg1, ArithmeticRuleDict.Iterator jarg1_);
  /**
   * isNot takes a second iterator as an address plus a proxy and returns true while the two
   * positions differ. Comparing against end is how a walk knows it has finished.
   */
  public final static native boolean ArithmeticRuleDict_Iterator_isNot(long jarg1, ArithmeticRuleDict.Iterator jarg1_, long jarg2, ArithmeticRuleDict.Iterator jarg2_);
  /**
   * setValue replaces the rule stored at the current position. It does not change the entry's key
   * or the map's size.
   */
  public final static native void ArithmeticRuleDict_Iterator_setValue(long jarg1, ArithmeticRuleDict.Iterator jarg1_, long jarg2, ArithmeticRule jarg2_);
  /**
   * begin, end and find each return the address of a fresh native iterator object, which
   * delete_ArithmeticRuleDict_Iterator frees. The position from end lies one past the last entry,
   * so it has no key or value to read.
   */
  public final static native long ArithmeticRuleDict_begin(long jarg1, ArithmeticRuleDict jarg1_);
  /**
   * clear removes every entry. Iterators obtained before the call no longer refer to entries and
   * must not be read or advanced.
   */
  public final static native void ArithmeticRuleDict_clear(long jarg1, ArithmeticRuleDict jarg1_);
  /**
   * containsImpl and find look the key up as a long. find returns a position equal to end when the
   * key is absent, which isNot then reports as false. containsImpl is the shorter test when only
   * presence matters.
   */
  public final static native boolean ArithmeticRuleDict_containsImpl(long jarg1, ArithmeticRuleDict jarg1_, long jarg2);
  public final static native long ArithmeticRuleDict_end(long jarg1, ArithmeticRuleDict jarg1_);
  public final static native long ArithmeticRuleDict_find(long jarg1, ArithmeticRuleDict jarg1_, long jarg2);
  public final static native boolean ArithmeticRuleDict_isEmpty(long jarg1, ArithmeticRuleDict jarg1_);
  /**
   * putUnchecked writes the value under the key and replaces any existing entry with that key
   * instead of adding a second one. Example: a map holding key 5 stays at size 1 after another
   * putUnchecked with key 5, and the later rule is the one kept.
   */
  public final static native void ArithmeticRuleDict_putUnchecked(long jarg1, ArithmeticRuleDict jarg1_, long jarg2, long jarg3, ArithmeticRule jarg3_);
  /**
   * removeUnchecked erases the entry at the given iterator. That iterator must point at an
   * existing entry, not at end, and after the call it no longer denotes a valid position.
   */
  public final static native void ArithmeticRuleDict_removeUnchecked(long jarg1, ArithmeticRuleDict jarg1_, long jarg2, ArithmeticRuleDict.Iterator jarg2_);
  /**
   * sizeImpl returns the entry count as a Java int.
   */
  public final static native int ArithmeticRuleDict_sizeImpl(long jarg1, ArithmeticRuleDict jarg1_);
  /**
   * An arithmetic rule carries its data in one nested ArithBaseRuleInfo; isValid judges the rule
   * as a whole in native code.
   */
  public final static native boolean ArithmeticRule_isValid(long jarg1, ArithmeticRule jarg1_);
  /**
   * The nested info is read as an address and written from an address plus proxy, so the source
   * proxy stays reachable until the write completes.
   */
  public final static native long ArithmeticRule_strRuleBaseInfo_get(long jarg1, ArithmeticRule jarg1_);
  public final static native void ArithmeticRule_strRuleBaseInfo_set(long jarg1, ArithmeticRule jarg1_, long jarg2, ArithBaseRuleInfo jarg2_);
  /**
   * The rule set holds two dictionaries side by side, one of arithmetic rules and one of delta
   * measure rules. Each is read by address, and its setter replaces the whole dictionary at once
   * rather than editing single entries.
   */
  public final static native long ArithmeticRules_struArithmeticRuleDict_get(long jarg1, ArithmeticRules jarg1_);
  public final static native void ArithmeticRules_struArithmeticRuleDict_set(long jarg1, ArithmeticRules jarg1_, long jarg2, ArithmeticRuleDict jarg2_);
  public final static native long ArithmeticRules_struDeltaMeasureRuleDict_get(long jarg1, ArithmeticRules jarg1_);
  public final static native void ArithmeticRules_struDeltaMeasureRuleDict_set(long jarg1, ArithmeticRules jarg1_, long jarg2, DeltaMeasureRuleDict jarg2_);
  /**
   * The remark list crosses as a bare address with no proxy type named in the signature, and the
   * setter takes only that long.
   */
  public final static native long AudioRemarkInfo_struAudioRemarkVect_get(long jarg1, AudioRemarkInfo jarg1_);
  public final static native void AudioRemarkInfo_struAudioRemarkVect_set(long jarg1, AudioRemarkInfo jarg1_, long jarg2);
  /**
   * Each audio remark pairs an int-coded audio type with a text description and a SharedBlock
   * holding the audio data.
   */
  public final static native int AudioRemark_enumAudioType_get(long jarg1, AudioRemark jarg1_);
  public final static native void AudioRemark_enumAudioType_set(long jarg1, AudioRemark jarg1_, int jarg2);
  public final static native String AudioRemark_strAudioDescription_get(long jarg1, AudioRemark jarg1_);
  public final static native void AudioRemark_strAudioDescription_set(long jarg1, AudioRemark jarg1_, String jarg2);
  /**
   * The data block is read as an address into this remark and replaced from a SharedBlock proxy.
   */
  public final static native long AudioRemark_struAudioData_get(long jarg1, AudioRemark jarg1_);
  public final static native void AudioRemark_struAudioData_set(long jarg1, AudioRemark jarg1_, long jarg2, SharedBlock jarg2_);
  /**
   * BareBlock is used mainly through operations rather than fields: clear, clone, isNull, offset,
   * release and resize act on the block itself, while uSize is a plain field read and written
   * directly.
   */
  public final static native void BareBlock_clear(long jarg1, BareBlock jarg1_);
  /**
   * clone returns the address of another block instead of changing this one.
   */
  public final static native long BareBlock_clone(long jarg1, BareBlock jarg1_);
  public final static native boolean BareBlock_isNull(long jarg1, BareBlock jarg1_);
  /**
   * offset takes a long and reports success as a boolean; a false result is the only sign of
   * failure that Java receives.
   */
  public final static native boolean BareBlock_offset(long jarg1, BareBlock jarg1_, long jarg2);
  public final static native void BareBlock_release(long jarg1, BareBlock jarg1_);
  /**
   * resize returns a long rather than a boolean, so the caller has to read that value to learn the
   * result.
   */
  public final static native long BareBlock_resize(long jarg1, BareBlock jarg1_, long jarg2);
  /**
   * The uSize setter writes the field directly and does not go through resize, so it does not act
   * on the block's memory the way resize does.
   */
  public final static native long BareBlock_uSize_get(long jarg1, BareBlock jarg1_);
  public final static native void BareBlock_uSize_set(long jarg1, BareBlock jarg1_, long jarg2);
  /**
   * The enabled flag is the only field BaseCapability exposes here; new_BaseCapability near the
   * end allocates one.
   */
  public final static native boolean BaseCapability_bEnabled_get(long jarg1, BaseCapability jarg1_);
  public final static native void BaseCapability_bEnabled_set(long jarg1, BaseCapability jarg1_, boolean jarg2);
  /**
   * The blending ratio travels as a Java short. setDefault and isValid act on the object in native
   * code.
   */
  public final static native boolean BlendingParams_isValid(long jarg1, BlendingParams jarg1_);
  public final static native void BlendingParams_setDefault(long jarg1, BlendingParams jarg1_);
  public final static native short BlendingParams_u8BlendingRatio_get(long jarg1, BlendingParams jarg1_);
  public final static native void BlendingParams_u8BlendingRatio_set(long jarg1, BlendingParams jarg1_, short jarg2);
  /**
   * These calls make a native vector of booleans behave like a list. doSize and isEmpty report its
   * length, doCapacity and doReserve deal with allocated room, doGet and doSet read and replace by
   * index, doAdd appends or inserts, doRemove and doRemoveRange delete, and clear empties it.
   * Indexes are Java ints counted from 0.
   */
  public final static native void BoolVect_clear(long jarg1, BoolVect jarg1_);
  /**
   * doAdd__SWIG_0 appends at the end. doAdd__SWIG_1 inserts before the given index and shifts
   * later elements up. Example: inserting true at index 1 into [true, false] gives [true, true,
   * false]. SWIG's vector wrapper rejects an insert index outside 0 through size with an
   * IndexOutOfBoundsException.
   */
  public final static native void BoolVect_doAdd__SWIG_0(long jarg1, BoolVect jarg1_, boolean jarg2);
  public final static native void BoolVect_doAdd__SWIG_1(long jarg1, BoolVect jarg1_, int jarg2, boolean jarg3);
  /**
   * doCapacity reports allocated room, which can exceed doSize. doReserve grows that room ahead of
   * many appends without changing the size.
   */
  public final static native int BoolVect_doCapacity(long jarg1, BoolVect jarg1_);
  /**
   * doGet returns the element at the index. An index outside 0 through size minus 1 is rejected
   * rather than read.
   */
  public final static native boolean BoolVect_doGet(long jarg1, BoolVect jarg1_, int jarg2);
  /**
   * doRemove deletes the element at the index and returns the value it held; later elements shift
   * down by one.
   */
  public final static native boolean BoolVect_doRemove(long jarg1, BoolVect jarg1_, int jarg2);
  /**
   * doRemoveRange deletes the half-open span from the first index up to, but not including, the
   * second. Example: on a vector of size 5, removing 1 to 3 deletes the elements at indexes 1 and
   * 2 and leaves size 3. Indexes that are out of order or past the size are rejected.
   */
  public final static native void BoolVect_doRemoveRange(long jarg1, BoolVect jarg1_, int jarg2, int jarg3);
  public final static native void BoolVect_doReserve(long jarg1, BoolVect jarg1_, int jarg2);
  /**
   * doSet replaces the element at the index and returns the previous value, so a caller can put it
   * back.
   */
  public final static native boolean BoolVect_doSet(long jarg1, BoolVect jarg1_, int jarg2, boolean jarg3);
  public final static native int BoolVect_doSize(long jarg1, BoolVect jarg1_);
  public final static native boolean BoolVect_isEmpty(long jarg1, BoolVect jarg1_);
  /**
   * This vector holds colour alarm parameter objects and uses the same calls as the boolean
   * vector, but its elements cross as an address plus a proxy. Adding stores a copy in the vector,
   * so later edits to the source proxy do not reach the stored element.
   */
  public final static native void ColorAlarmParamsVect_clear(long jarg1, ColorAlarmParamsVect jarg1_);
  public final static native void ColorAlarmParamsVect_doAdd__SWIG_0(long jarg1, ColorAlarmParamsVect jarg1_, long jarg2, ColorAlarmParams jarg2_);
  public final static native void ColorAlarmParamsVect_doAdd__SWIG_1(long jarg1, ColorAlarmParamsVect jarg1_, int jarg2, long jarg3, ColorAlarmParams jarg3_);
  public final static native int ColorAlarmParamsVect_doCapacity(long jarg1, ColorAlarmParamsVect jarg1_);
  /**
   * doGet returns the address of the element inside the vector's storage, not a copy. Any add,
   * insert, reserve or removal that moves elements leaves that address invalid, so read it again
   * after such a change.
   */
  public final static native long ColorAlarmParamsVect_doGet(long jarg1, ColorAlarmParamsVect jarg1_, int jarg2);
  /**
   * doRemove and doSet return the address of a separate object holding the removed or previous
   * value, not a slot in the vector.
   */
  public final static native long ColorAlarmParamsVect_doRemove(long jarg1, ColorAlarmParamsVect jarg1_, int jarg2);
  public final static native void ColorAlarmParamsVect_doRemoveRange(long jarg1, ColorAlarmParamsVect jarg1_, int jarg2, int jarg3);
  public final static native void ColorAlarmParamsVect_doReserve(long jarg1, ColorAlarmParamsVect jarg1_, int jarg2);
  public final static native long ColorAlarmParamsVect_doSet(long jarg1, ColorAlarmParamsVect jarg1_, int jarg2, long jarg3, ColorAlarmParams jarg3_);
  public final static native int ColorAlarmParamsVect_doSize(long jarg1, ColorAlarmParamsVect jarg1_);
  public final static native boolean ColorAlarmParamsVect_isEmpty(long jarg1, ColorAlarmParamsVect jarg1_);
  /**
   * A colour alarm parameter block has an enable flag, an int-coded type and five nested parameter
   * structures, each with its own get and set pair; isValid judges them in native code.
   */
  public final static native boolean ColorAlarmParams_bEnable_get(long jarg1, ColorAlarmParams jarg1_);
  public final static native void ColorAlarmParams_bEnable_set(long jarg1, ColorAlarmParams jarg1_, boolean jarg2);
  public final static native int ColorAlarmParams_enumColorAlarmType_get(long jarg1, ColorAlarmParams jarg1_);
  public final static native void ColorAlarmParams_enumColorAlarmType_set(long jarg1, ColorAlarmParams jarg1_, int jarg2);
  public final static native boolean ColorAlarmParams_isValid(long jarg1, ColorAlarmParams jarg1_);
  /**
   * Each nested structure is read as an address into this object and written from a proxy of the
   * matching type. The four nested fields below follow the same pattern.
   */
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
  /**
   * The private parameters pair an int-coded mode with an mRangeUShort, whose lower and upper
   * bounds are reached through the mRangeUShort calls near the end.
   */
  public final static native int ColorAlarmPrivateParams_enumColorAlarmMode_get(long jarg1, ColorAlarmPrivateParams jarg1_);
  public final static native void ColorAlarmPrivateParams_enumColorAlarmMode_set(long jarg1, ColorAlarmPrivateParams jarg1_, int jarg2);
  public final static native long ColorAlarmPrivateParams_struAlarmAutoGray_get(long jarg1, ColorAlarmPrivateParams jarg1_);
  public final static native void ColorAlarmPrivateParams_struAlarmAutoGray_set(long jarg1, ColorAlarmPrivateParams jarg1_, long jarg2, mRangeUShort jarg2_);
  /**
   * This vector's elements are int-coded values, so doGet, doSet and doRemove return ints and both
   * adds take one. Otherwise it behaves like BoolVect, including the index checks.
   */
  public final static native void ColorAlarmTypeVect_clear(long jarg1, ColorAlarmTypeVect jarg1_);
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
  /**
   * Int-coded vector of colour tag values, with the same calls as ColorAlarmTypeVect;
   * ListElementColorTagType further down holds one as its list.
   */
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
  /**
   * The common alarm parameters hold a single AlarmTemperature, read as an address and written
   * from an AlarmTemperature proxy.
   */
  public final static native long CommonAlarmParams_struAlarmTemperature_get(long jarg1, CommonAlarmParams jarg1_);
  public final static native void CommonAlarmParams_struAlarmTemperature_set(long jarg1, CommonAlarmParams jarg1_, long jarg2, AlarmTemperature jarg2_);
  /**
   * CommonModeParams exposes only its penetration flag here.
   */
  public final static native boolean CommonModeParams_bPenetrationEnable_get(long jarg1, CommonModeParams jarg1_);
  public final static native void CommonModeParams_bPenetrationEnable_set(long jarg1, CommonModeParams jarg1_, boolean jarg2);
  /**
   * This map is keyed by String and holds String values, so getKey and getValue return Java
   * strings and setValue takes one. Unlike the ID-keyed maps, reading an entry involves no value
   * object and no address.
   */
  public final static native String ConclusionConditionDict_Iterator_getKey(long jarg1, ConclusionConditionDict.Iterator jarg1_);
  public final static native long ConclusionConditionDict_Iterator_getNextUnchecked(long jarg1, ConclusionConditionDict.Iterator jarg1_);
  public final static native String ConclusionConditionDict_Iterator_getValue(long jarg1, ConclusionConditionDict.Iterator jarg1_);
  public final static native boolean ConclusionConditionDict_Iterator_isNot(long jarg1, ConclusionConditionDict.Iterator jarg1_, long jarg2, ConclusionConditionDict.Iterator jarg2_);
  public final static native void ConclusionConditionDict_Iterator_setValue(long jarg1, ConclusionConditionDict.Iterator jarg1_, String jarg2);
  public final static native long ConclusionConditionDict_begin(long jarg1, ConclusionConditionDict jarg1_);
  public final static native void ConclusionConditionDict_clear(long jarg1, ConclusionConditionDict jarg1_);
  /**
   * Each lookup converts the Java key into native text. find yields a position equal to end for an
   * absent key.
   */
  public final static native boolean ConclusionConditionDict_containsImpl(long jarg1, ConclusionConditionDict jarg1_, String jarg2);
  public final static native long ConclusionConditionDict_end(long jarg1, ConclusionConditionDict jarg1_);
  public final static native long ConclusionConditionDict_find(long jarg1, ConclusionConditionDict jarg1_, String jarg2);
  public final static native boolean ConclusionConditionDict_isEmpty(long jarg1, ConclusionConditionDict jarg1_);
  /**
   * putUnchecked stores the String value under the String key, or overwrites it if the key is
   * already present, so a repeated key keeps one entry holding the newer text.
   */
  public final static native void ConclusionConditionDict_putUnchecked(long jarg1, ConclusionConditionDict jarg1_, String jarg2, String jarg3);
  public final static native void ConclusionConditionDict_removeUnchecked(long jarg1, ConclusionConditionDict jarg1_, long jarg2, ConclusionConditionDict.Iterator jarg2_);
  public final static native int ConclusionConditionDict_sizeImpl(long jarg1, ConclusionConditionDict jarg1_);
  /**
   * Condensation parameters combine a part flag, an int ambient temperature and two humidity
   * values carried as Java longs; setDefault resets the object natively.
   */
  public final static native boolean CondensationAlarmParams_bUsePart_get(long jarg1, CondensationAlarmParams jarg1_);
  public final static native void CondensationAlarmParams_bUsePart_set(long jarg1, CondensationAlarmParams jarg1_, boolean jarg2);
  public final static native int CondensationAlarmParams_iCustomAmbientTempd3_get(long jarg1, CondensationAlarmParams jarg1_);
  public final static native void CondensationAlarmParams_iCustomAmbientTempd3_set(long jarg1, CondensationAlarmParams jarg1_, int jarg2);
  public final static native void CondensationAlarmParams_setDefault(long jarg1, CondensationAlarmParams jarg1_);
  /**
   * Both humidity fields cross as Java longs. The condensation humidity and threshold ranges that
   * IRCapabilities reports are not enforced by these setters on the Java side.
   */
  public final static native long CondensationAlarmParams_uCustomHumidityd1_get(long jarg1, CondensationAlarmParams jarg1_);
  public final static native void CondensationAlarmParams_uCustomHumidityd1_set(long jarg1, CondensationAlarmParams jarg1_, long jarg2);
  public final static native long CondensationAlarmParams_uHumidityThreshold_get(long jarg1, CondensationAlarmParams jarg1_);
  public final static native void CondensationAlarmParams_uHumidityThreshold_set(long jarg1, CondensationAlarmParams jarg1_, long jarg2);
  /**
   * isNull is decided natively from the coordinate's fields. X and Y cross as Java longs.
   */
  public final static native boolean Coordinate2D_isNull(long jarg1, Coordinate2D jarg1_);
  public final static native long Coordinate2D_u32X_get(long jarg1, Coordinate2D jarg1_);
  public final static native void Coordinate2D_u32X_set(long jarg1, Coordinate2D jarg1_, long jarg2);
  public final static native long Coordinate2D_u32Y_get(long jarg1, Coordinate2D jarg1_);
  public final static native void Coordinate2D_u32Y_set(long jarg1, Coordinate2D jarg1_, long jarg2);
  /**
   * A custom alarm pairs an int-coded condition type with its own AlarmTemperature thresholds,
   * separate from the one held in CommonAlarmParams.
   */
  public final static native int CustomAlarmParams_enumAlarmConditionType_get(long jarg1, CustomAlarmParams jarg1_);
  public final static native void CustomAlarmParams_enumAlarmConditionType_set(long jarg1, CustomAlarmParams jarg1_, int jarg2);
  public final static native long CustomAlarmParams_struAlarmTemperature_get(long jarg1, CustomAlarmParams jarg1_);
  public final static native void CustomAlarmParams_struAlarmTemperature_set(long jarg1, CustomAlarmParams jarg1_, long jarg2, AlarmTemperature jarg2_);
  /**
   * These hold one flag and two int strengths. IRCapabilities reports TNF and SNF ranges, which
   * these setters do not apply in Java.
   */
  public final static native boolean DNRParams_bRaw3DNRTnfEnable_get(long jarg1, DNRParams jarg1_);
  public final static native void DNRParams_bRaw3DNRTnfEnable_set(long jarg1, DNRParams jarg1_, boolean jarg2);
  public final static native int DNRParams_i3DNRSnfStr_get(long jarg1, DNRParams jarg1_);
  public final static native void DNRParams_i3DNRSnfStr_set(long jarg1, DNRParams jarg1_, int jarg2);
  public final static native int DNRParams_i3DNRTnfStr_get(long jarg1, DNRParams jarg1_);
  public final static native void DNRParams_i3DNRTnfStr_set(long jarg1, DNRParams jarg1_, int jarg2);
  public final static native boolean DNRParams_isValid(long jarg1, DNRParams jarg1_);
  public final static native void DNRParams_setDefault(long jarg1, DNRParams jarg1_);
  /**
   * Two debug fields, each a SharedBlock, read as addresses into this object and replaced through
   * SharedBlock proxies.
   */
  public final static native long DebugInformation_pcbDbgInfoBlock_get(long jarg1, DebugInformation jarg1_);
  public final static native void DebugInformation_pcbDbgInfoBlock_set(long jarg1, DebugInformation jarg1_, long jarg2, SharedBlock jarg2_);
  public final static native long DebugInformation_tempDbgInfoBlock_get(long jarg1, DebugInformation jarg1_);
  public final static native void DebugInformation_tempDbgInfoBlock_set(long jarg1, DebugInformation jarg1_, long jarg2, SharedBlock jarg2_);
  /**
   * SWIGUpcast turns a DefaultElementBool address into the address of its native base class. Under
   * C++ layout rules the two need not be equal, so code acting on the base must be given the
   * upcast address, not the original. The value field itself is a plain boolean.
   */
  public final static native long DefaultElementBool_SWIGUpcast(long jarg1);
  public final static native boolean DefaultElementBool_value_get(long jarg1, DefaultElementBool jarg1_);
  public final static native void DefaultElementBool_value_set(long jarg1, DefaultElementBool jarg1_, boolean jarg2);
  /**
   * The same upcast-plus-value pattern for an int-coded alarm type. The DefaultElement types that
   * follow repeat it for their own value types.
   */
  public final static native long DefaultElementColorAlarmType_SWIGUpcast(long jarg1);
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

  /**
   * The TempRange default is a structure, so its value crosses as an address on read and as an
   * address plus TempRange proxy on write.
   */
  public final static native long DefaultElementTempRange_SWIGUpcast(long jarg1);
  public final static native long DefaultElementTempRange_value_get(long jarg1, DefaultElementTempRange jarg1_);
  public final static native void DefaultElementTempRange_value_set(long jarg1, DefaultElementTempRange jarg1_, long jarg2, TempRange jarg2_);

  /**
   * The value travels as a Java short; RangeCapabilityUChar below pairs a default of this type
   * with a RangeElementUChar range.
   */
  public final static native long DefaultElementUChar_SWIGUpcast(long jarg1);
  public final static native short DefaultElementUChar_value_get(long jarg1, DefaultElementUChar jarg1_);
  public final static native void DefaultElementUChar_value_set(long jarg1, DefaultElementUChar jarg1_, short jarg2);

  /**
   * The value travels as a Java long; RangeCapabilityUInt pairs a default of this type with a
   * RangeElementUInt range.
   */
  public final static native long DefaultElementUInt_SWIGUpcast(long jarg1);
  public final static native long DefaultElementUInt_value_get(long jarg1, DefaultElementUInt jarg1_);
  public final static native void DefaultElementUInt_value_set(long jarg1, DefaultElementUInt jarg1_, long jarg2);

  /**
   * The delta measure rule map uses the same iterator and lookup calls as the arithmetic rule map,
   * with DeltaMeasureRule values keyed by a long ID. ArithmeticRules holds one of these as its
   * second dictionary.
   */
  public final static native long DeltaMeasureRuleDict_Iterator_getKey(long jarg1, DeltaMeasureRuleDict.Iterator jarg1_);
  public final static native long DeltaMeasureRuleDict_Iterator_getNextUnchecked(long jarg1, DeltaMeasureRuleDict.Iterator jarg1_);
  public final static native long DeltaMeasureRuleDict_Iterator_getValue(long jarg1, DeltaMeasureRuleDict.Iterator jarg1_);
  public final static native boolean DeltaMeasureRuleDict_Iterator_isNot(long jarg1, DeltaMeasureRuleDict.Iterator jarg1_, long jarg2, DeltaMeasureRuleDict.Iterator jarg2_);
  public final static native void DeltaMeasureRuleDict_Iterator_setValue(long jarg1, DeltaMeasureRuleDict.Iterator jarg1_, long jarg2, DeltaMeasureRule jarg2_);
  public final static native long DeltaMeasureRuleDict_begin(long jarg1, DeltaMeasureRuleDict jarg1_);
  public final static native void DeltaMeasureRuleDict_clear(long jarg1, DeltaMeasureRuleDict jarg1_);
  public final static native boolean DeltaMeasureRuleDict_containsImpl(long jarg1, DeltaMeasureRuleDict jarg1_, long jarg2);
  public final static native long DeltaMeasureRuleDict_end(long jarg1, DeltaMeasureRuleDict jarg1_);
  public final static native long DeltaMeasureRuleDict_find(long jarg1, DeltaMeasureRuleDict jarg1_, long jarg2);
  public final static native boolean DeltaMeasureRuleDict_isEmpty(long jarg1, DeltaMeasureRuleDict jarg1_);
  /**
   * Writing an existing ID through putUnchecked replaces that rule rather than adding a second
   * one.
   */
  public final static native void DeltaMeasureRuleDict_putUnchecked(long jarg1, DeltaMeasureRuleDict jarg1_, long jarg2, long jarg3, DeltaMeasureRule jarg3_);
  public final static native void DeltaMeasureRuleDict_removeUnchecked(long jarg1, DeltaMeasureRuleDict jarg1_, long jarg2, DeltaMeasureRuleDict.Iterator jarg2_);
  public final static native int DeltaMeasureRuleDict_sizeImpl(long jarg1, DeltaMeasureRuleDict jarg1_);

  /**
   * A delta measure rule holds two TempCalculationElement structures, pre and post, plus a name,
   * an ID and a formula result guarded by its own enable flag. setDefault and isValid work on the
   * rule in native code.
   */
  public final static native boolean DeltaMeasureRule_bFormulaResultd3Enable_get(long jarg1, DeltaMeasureRule jarg1_);
  public final static native void DeltaMeasureRule_bFormulaResultd3Enable_set(long jarg1, DeltaMeasureRule jarg1_, boolean jarg2);
  public final static native int DeltaMeasureRule_iFormulaResultd3_get(long jarg1, DeltaMeasureRule jarg1_);
  public final static native void DeltaMeasureRule_iFormulaResultd3_set(long jarg1, DeltaMeasureRule jarg1_, int jarg2);
  public final static native boolean DeltaMeasureRule_isValid(long jarg1, DeltaMeasureRule jarg1_);
  public final static native void DeltaMeasureRule_setDefault(long jarg1, DeltaMeasureRule jarg1_);
  public final static native String DeltaMeasureRule_strName_get(long jarg1, DeltaMeasureRule jarg1_);
  public final static native void DeltaMeasureRule_strName_set(long jarg1, DeltaMeasureRule jarg1_, String jarg2);
  public final static native long DeltaMeasureRule_struPostRuleInfo_get(long jarg1, DeltaMeasureRule jarg1_);
  public final static native void DeltaMeasureRule_struPostRuleInfo_set(long jarg1, DeltaMeasureRule jarg1_, long jarg2, TempCalculationElement jarg2_);
  public final static native long DeltaMeasureRule_struPreRuleInfo_get(long jarg1, DeltaMeasureRule jarg1_);
  public final static native void DeltaMeasureRule_struPreRuleInfo_set(long jarg1, DeltaMeasureRule jarg1_, long jarg2, TempCalculationElement jarg2_);
  /**
   * The rule ID is a field of the rule and also its key in DeltaMeasureRuleDict. Nothing in these
   * calls keeps the two equal, so changing the field does not move the map entry.
   */
  public final static native long DeltaMeasureRule_uID_get(long jarg1, DeltaMeasureRule jarg1_);
  public final static native void DeltaMeasureRule_uID_set(long jarg1, DeltaMeasureRule jarg1_, long jarg2);

  /**
   * Device information groups four nested structures for geography, optics, production and
   * temperature range. Each is read as an address and replaced through its own proxy, and
   * setDefault resets the object natively.
   */
  public final static native void DeviceInfo_setDefault(long jarg1, DeviceInfo jarg1_);
  public final static native long DeviceInfo_struGeographyInfo_get(long jarg1, DeviceInfo jarg1_);
  public final static native void DeviceInfo_struGeographyInfo_set(long jarg1, DeviceInfo jarg1_, long jarg2, GeographyInfo jarg2_);
  public final static native long DeviceInfo_struOpticsInfo_get(long jarg1, DeviceInfo jarg1_);
  public final static native void DeviceInfo_struOpticsInfo_set(long jarg1, DeviceInfo jarg1_, long jarg2, OpticsInfo jarg2_);
  public final static native long DeviceInfo_struProductionInfo_get(long jarg1, DeviceInfo jarg1_);
  public final static native void DeviceInfo_struProductionInfo_set(long jarg1, DeviceInfo jarg1_, long jarg2, ProductionInfo jarg2_);
  public final static native long DeviceInfo_struTempRange_get(long jarg1, DeviceInfo jarg1_);
  public final static native void DeviceInfo_struTempRange_set(long jarg1, DeviceInfo jarg1_, long jarg2, TempRange jarg2_);

  /**
   * Firmware and FPGA version strings sit beside a nested ISPVersionInfo; getDeviceInterInfo and
   * setDeviceInterInfo near the end move the whole object.
   */
  public final static native String DeviceInterInfo_strFirmwareMversion_get(long jarg1, DeviceInterInfo jarg1_);
  public final static native void DeviceInterInfo_strFirmwareMversion_set(long jarg1, DeviceInterInfo jarg1_, String jarg2);
  public final static native String DeviceInterInfo_strFpgaMversion_get(long jarg1, DeviceInterInfo jarg1_);
  public final static native void DeviceInterInfo_strFpgaMversion_set(long jarg1, DeviceInterInfo jarg1_, String jarg2);
  public final static native long DeviceInterInfo_struISPVersionInfo_get(long jarg1, DeviceInterInfo jarg1_);
  public final static native void DeviceInterInfo_struISPVersionInfo_set(long jarg1, DeviceInterInfo jarg1_, long jarg2, ISPVersionInfo jarg2_);

  /**
   * The diagnosis map keys DiagnosisInfo objects by a long ID and uses the same iterator and
   * lookup calls as the other ID-keyed maps. DiagnosisInfoParams holds two of them.
   */
  public final static native long DiagnosisInfoDict_Iterator_getKey(long jarg1, DiagnosisInfoDict.Iterator jarg1_);
  public final static native long DiagnosisInfoDict_Iterator_getNextUnchecked(long jarg1, DiagnosisInfoDict.Iterator jarg1_);
  public final static native long DiagnosisInfoDict_Iterator_getValue(long jarg1, DiagnosisInfoDict.Iterator jarg1_);
  public final static native boolean DiagnosisInfoDict_Iterator_isNot(long jarg1, DiagnosisInfoDict.Iterator jarg1_, long jarg2, DiagnosisInfoDict.Iterator jarg2_);
  public final static native void DiagnosisInfoDict_Iterator_setValue(long jarg1, DiagnosisInfoDict.Iterator jarg1_, long jarg2, DiagnosisInfo jarg2_);
  public final static native long DiagnosisInfoDict_begin(long jarg1, DiagnosisInfoDict jarg1_);
  public final static native void DiagnosisInfoDict_clear(long jarg1, DiagnosisInfoDict jarg1_);
  public final static native boolean DiagnosisInfoDict_containsImpl(long jarg1, DiagnosisInfoDict jarg1_, long jarg2);
  public final static native long DiagnosisInfoDict_end(long jarg1, DiagnosisInfoDict jarg1_);
  public final static native long DiagnosisInfoDict_find(long jarg1, DiagnosisInfoDict jarg1_, long jarg2);
  public final static native boolean DiagnosisInfoDict_isEmpty(long jarg1, DiagnosisInfoDict jarg1_);
  /**
   * putUnchecked replaces any existing entry under the same ID.
   */
  public final static native void DiagnosisInfoDict_putUnchecked(long jarg1, DiagnosisInfoDict jarg1_, long jarg2, long jarg3, DiagnosisInfo jarg3_);
  public final static native void DiagnosisInfoDict_removeUnchecked(long jarg1, DiagnosisInfoDict jarg1_, long jarg2, DiagnosisInfoDict.Iterator jarg2_);
  public final static native int DiagnosisInfoDict_sizeImpl(long jarg1, DiagnosisInfoDict jarg1_);

  /**
   * Two separate diagnosis maps, each replaced whole by its setter. getArithDiagnosisInfo and
   * getIntelligentDiagnosisInfo further down exchange maps of the same type.
   */
  public final static native long DiagnosisInfoParams_struIArithDiagnosisInfo_get(long jarg1, DiagnosisInfoParams jarg1_);
  public final static native void DiagnosisInfoParams_struIArithDiagnosisInfo_set(long jarg1, DiagnosisInfoParams jarg1_, long jarg2, DiagnosisInfoDict jarg2_);
  public final static native long DiagnosisInfoParams_struIntelligentDiagnosisInfo_get(long jarg1, DiagnosisInfoParams jarg1_);
  public final static native void DiagnosisInfoParams_struIntelligentDiagnosisInfo_set(long jarg1, DiagnosisInfoParams jarg1_, long jarg2, DiagnosisInfoDict jarg2_);

  /**
   * A diagnosis entry holds an ID, a function name and a conclusion string. kuDiagnosisNameLenMax
   * and kuDiagnosisConclusionLenMax expose length limits from native code, and the setters here do
   * not check against them in Java.
   */
  public final static native boolean DiagnosisInfo_isValid(long jarg1, DiagnosisInfo jarg1_);
  public final static native String DiagnosisInfo_strConclusion_get(long jarg1, DiagnosisInfo jarg1_);
  public final static native void DiagnosisInfo_strConclusion_set(long jarg1, DiagnosisInfo jarg1_, String jarg2);
  public final static native String DiagnosisInfo_strDiagnosisFunc_get(long jarg1, DiagnosisInfo jarg1_);
  public final static native void DiagnosisInfo_strDiagnosisFunc_set(long jarg1, DiagnosisInfo jarg1_, String jarg2);
  public final static native long DiagnosisInfo_uID_get(long jarg1, DiagnosisInfo jarg1_);
  public final static native void DiagnosisInfo_uID_set(long jarg1, DiagnosisInfo jarg1_, long jarg2);

  /**
   * This map is keyed by String and holds DiagnosisiFunc objects, so each lookup converts the Java
   * key into native text while values cross as addresses.
   */
  public final static native String DiagnosisiFuncDict_Iterator_getKey(long jarg1, DiagnosisiFuncDict.Iterator jarg1_);
  public final static native long DiagnosisiFuncDict_Iterator_getNextUnchecked(long jarg1, DiagnosisiFuncDict.Iterator jarg1_);
  public final static native long DiagnosisiFuncDict_Iterator_getValue(long jarg1, DiagnosisiFuncDict.Iterator jarg1_);
  public final static native boolean DiagnosisiFuncDict_Iterator_isNot(long jarg1, DiagnosisiFuncDict.Iterator jarg1_, long jarg2, DiagnosisiFuncDict.Iterator jarg2_);
  public final static native void DiagnosisiFuncDict_Iterator_setValue(long jarg1, DiagnosisiFuncDict.Iterator jarg1_, long jarg2, DiagnosisiFunc jarg2_);
  public final static native long DiagnosisiFuncDict_begin(long jarg1, DiagnosisiFuncDict jarg1_);
  public final static native void DiagnosisiFuncDict_clear(long jarg1, DiagnosisiFuncDict jarg1_);
  public final static native boolean DiagnosisiFuncDict_containsImpl(long jarg1, DiagnosisiFuncDict jarg1_, String jarg2);
  public final static native long DiagnosisiFuncDict_end(long jarg1, DiagnosisiFuncDict jarg1_);
  public final static native long DiagnosisiFuncDict_find(long jarg1, DiagnosisiFuncDict jarg1_, String jarg2);
  public final static native boolean DiagnosisiFuncDict_isEmpty(long jarg1, DiagnosisiFuncDict jarg1_);
  /**
   * putUnchecked takes the String key and the function object as an address plus proxy, and
   * overwrites any entry with the same key.
   */
  public final static native void DiagnosisiFuncDict_putUnchecked(long jarg1, DiagnosisiFuncDict jarg1_, String jarg2, long jarg3, DiagnosisiFunc jarg3_);
  public final static native void DiagnosisiFuncDict_removeUnchecked(long jarg1, DiagnosisiFuncDict jarg1_, long jarg2, DiagnosisiFuncDict.Iterator jarg2_);
  public final static native int DiagnosisiFuncDict_sizeImpl(long jarg1, DiagnosisiFuncDict jarg1_);

  /**
   * The list is a thin holder around one DiagnosisiFuncDict; getDiagnosisiFuncList and
   * setDiagnosisiFuncList move it as a unit.
   */
  public final static native boolean DiagnosisiFuncList_isValid(long jarg1, DiagnosisiFuncList jarg1_);
  public final static native long DiagnosisiFuncList_struDiagnosisiFuncDict_get(long jarg1, DiagnosisiFuncList jarg1_);
  public final static native void DiagnosisiFuncList_struDiagnosisiFuncDict_set(long jarg1, DiagnosisiFuncList jarg1_, long jarg2, DiagnosisiFuncDict jarg2_);

  /**
   * DiagnosisiFunc offers clear instead of setDefault. Its fields are a name, a formula string and
   * a nested map of conclusion conditions.
   */
  public final static native void DiagnosisiFunc_clear(long jarg1, DiagnosisiFunc jarg1_);
  public final static native boolean DiagnosisiFunc_isValid(long jarg1, DiagnosisiFunc jarg1_);
  public final static native String DiagnosisiFunc_strDiagnosisiFuncName_get(long jarg1, DiagnosisiFunc jarg1_);
  public final static native void DiagnosisiFunc_strDiagnosisiFuncName_set(long jarg1, DiagnosisiFunc jarg1_, String jarg2);
  public final static native String DiagnosisiFunc_strFormula_get(long jarg1, DiagnosisiFunc jarg1_);
  public final static native void DiagnosisiFunc_strFormula_set(long jarg1, DiagnosisiFunc jarg1_, String jarg2);
  public final static native long DiagnosisiFunc_struConclusionConditionDict_get(long jarg1, DiagnosisiFunc jarg1_);
  public final static native void DiagnosisiFunc_struConclusionConditionDict_set(long jarg1, DiagnosisiFunc jarg1_, long jarg2, ConclusionConditionDict jarg2_);

  /**
   * An int-coded mode plus brightness, contrast and sharpening ints. IRCapabilities reports
   * brightness, contrast and sharpening ranges, which these setters do not apply in Java.
   */
  public final static native int EnhancementParams_enumMode_get(long jarg1, EnhancementParams jarg1_);
  public final static native void EnhancementParams_enumMode_set(long jarg1, EnhancementParams jarg1_, int jarg2);
  public final static native int EnhancementParams_iBrightness_get(long jarg1, EnhancementParams jarg1_);
  public final static native void EnhancementParams_iBrightness_set(long jarg1, EnhancementParams jarg1_, int jarg2);
  public final static native int EnhancementParams_iContrast_get(long jarg1, EnhancementParams jarg1_);
  public final static native void EnhancementParams_iContrast_set(long jarg1, EnhancementParams jarg1_, int jarg2);
  public final static native int EnhancementParams_iSharpening_get(long jarg1, EnhancementParams jarg1_);
  public final static native void EnhancementParams_iSharpening_set(long jarg1, EnhancementParams jarg1_, int jarg2);
  public final static native boolean EnhancementParams_isValid(long jarg1, EnhancementParams jarg1_);
  public final static native void EnhancementParams_setDefault(long jarg1, EnhancementParams jarg1_);

  /**
   * Int-coded vector of fusion display modes with the same calls as BoolVect;
   * ListElementFusionDisplayMode holds one as its list.
   */
  public final static native void FusionDisplayModeVect_clear(long jarg1, FusionDisplayModeVect jarg1_);
  public final static native void FusionDisplayModeVect_doAdd__SWIG_0(long jarg1, FusionDisplayModeVect jarg1_, int jarg2);
  public final static native void FusionDisplayModeVect_doAdd__SWIG_1(long jarg1, FusionDisplayModeVect jarg1_, int jarg2, int jarg3);
  public final static native int FusionDisplayModeVect_doCapacity(long jarg1, FusionDisplayModeVect jarg1_);
  public final static native int FusionDisplayModeVect_doGet(long jarg1, FusionDisplayModeVect jarg1_, int jarg2);
  public final static native int FusionDisplayModeVect_doRemove(long jarg1, FusionDisplayModeVect jarg1_, int jarg2);
  public final static native void FusionDisplayModeVect_doRemoveRange(long jarg1, FusionDisplayModeVect jarg1_, int jarg2, int jarg3);
  public final static native void FusionDisplayModeVect_doReserve(long jarg1, FusionDisplayModeVect jarg1_, int jarg2);
  public final static native int FusionDisplayModeVect_doSet(long jarg1, FusionDisplayModeVect jarg1_, int jarg2, int jarg3);
  public final static native int FusionDisplayModeVect_doSize(long jarg1, FusionDisplayModeVect jarg1_);
  public final static native boolean FusionDisplayModeVect_isEmpty(long jarg1, FusionDisplayModeVect jarg1_);

  /**
   * Fusion parameters pair two int-coded settings, type and show mode, with a matching rectangle
   * and an angle carried as a Java long.
   */
  public final static native int FusionParams_enumFusionType_get(long jarg1, FusionParams jarg1_);
  public final static native void FusionParams_enumFusionType_set(long jarg1, FusionParams jarg1_, int jarg2);
  public final static native int FusionParams_enumShowMode_get(long jarg1, FusionParams jarg1_);
  public final static native void FusionParams_enumShowMode_set(long jarg1, FusionParams jarg1_, int jarg2);
  public final static native boolean FusionParams_isValid(long jarg1, FusionParams jarg1_);
  public final static native long FusionParams_struMatchRect_get(long jarg1, FusionParams jarg1_);
  public final static native void FusionParams_struMatchRect_set(long jarg1, FusionParams jarg1_, long jarg2, mRect jarg2_);
  public final static native long FusionParams_uVisMatchAngled2_get(long jarg1, FusionParams jarg1_);
  public final static native void FusionParams_uVisMatchAngled2_set(long jarg1, FusionParams jarg1_, long jarg2);

  /**
   * Int-coded vector of fusion types, held by ListElementFusionType.
   */
  public final static native void FusionTypeVect_clear(long jarg1, FusionTypeVect jarg1_);
  public final static native void FusionTypeVect_doAdd__SWIG_0(long jarg1, FusionTypeVect jarg1_, int jarg2);
  public final static native void FusionTypeVect_doAdd__SWIG_1(long jarg1, FusionTypeVect jarg1_, int jarg2, int jarg3);
  public final static native int FusionTypeVect_doCapacity(long jarg1, FusionTypeVect jarg1_);
  public final static native int FusionTypeVect_doGet(long jarg1, FusionTypeVect jarg1_, int jarg2);
  public final static native int FusionTypeVect_doRemove(long jarg1, FusionTypeVect jarg1_, int jarg2);
  public final static native void FusionTypeVect_doRemoveRange(long jarg1, FusionTypeVect jarg1_, int jarg2, int jarg3);
  public final static native void FusionTypeVect_doReserve(long jarg1, FusionTypeVect jarg1_, int jarg2);
  public final static native int FusionTypeVect_doSet(long jarg1, FusionTypeVect jarg1_, int jarg2, int jarg3);
  public final static native int FusionTypeVect_doSize(long jarg1, FusionTypeVect jarg1_);
  public final static native boolean FusionTypeVect_isEmpty(long jarg1, FusionTypeVect jarg1_);

  /**
   * A geography axis combines an int-coded reference with degree, minute and second fields carried
   * as Java longs. setDefault and setInvalid are two distinct native resets, so a caller picks the
   * one whose resulting state it needs.
   */
  public final static native int GeographyAxis_enumGeographyRef_get(long jarg1, GeographyAxis jarg1_);
  public final static native void GeographyAxis_enumGeographyRef_set(long jarg1, GeographyAxis jarg1_, int jarg2);
  public final static native long GeographyAxis_iDegreed_get(long jarg1, GeographyAxis jarg1_);
  public final static native void GeographyAxis_iDegreed_set(long jarg1, GeographyAxis jarg1_, long jarg2);
  public final static native long GeographyAxis_iMinute_get(long jarg1, GeographyAxis jarg1_);
  public final static native void GeographyAxis_iMinute_set(long jarg1, GeographyAxis jarg1_, long jarg2);
  public final static native long GeographyAxis_iSecondd3_get(long jarg1, GeographyAxis jarg1_);
  public final static native void GeographyAxis_iSecondd3_set(long jarg1, GeographyAxis jarg1_, long jarg2);
  public final static native void GeographyAxis_setDefault(long jarg1, GeographyAxis jarg1_);
  public final static native void GeographyAxis_setInvalid(long jarg1, GeographyAxis jarg1_);

  /**
   * Geography information holds latitude and longitude as two GeographyAxis structures, plus int
   * altitude and direction fields.
   */
  public final static native int GeographyInfo_iAltituded4_get(long jarg1, GeographyInfo jarg1_);
  public final static native void GeographyInfo_iAltituded4_set(long jarg1, GeographyInfo jarg1_, int jarg2);
  public final static native int GeographyInfo_iDirectiond2_get(long jarg1, GeographyInfo jarg1_);
  public final static native void GeographyInfo_iDirectiond2_set(long jarg1, GeographyInfo jarg1_, int jarg2);
  public final static native void GeographyInfo_setDefault(long jarg1, GeographyInfo jarg1_);
  public final static native long GeographyInfo_struLatitudeAxis_get(long jarg1, GeographyInfo jarg1_);
  public final static native void GeographyInfo_struLatitudeAxis_set(long jarg1, GeographyInfo jarg1_, long jarg2, GeographyAxis jarg2_);
  public final static native long GeographyInfo_struLongitudeAxis_get(long jarg1, GeographyInfo jarg1_);
  public final static native void GeographyInfo_struLongitudeAxis_set(long jarg1, GeographyInfo jarg1_, long jarg2, GeographyAxis jarg2_);

  /**
   * IRCapabilities has an upcast to its native base and a long run of capability fields. Each
   * field is a RangeCapability or ListCapability structure, read as an address and written from a
   * proxy of exactly the type named in the setter.
   */
  public final static native long IRCapabilities_SWIGUpcast(long jarg1);
  /**
   * Ranges such as ambient temperature use RangeCapabilityInt, ranges such as brightness use
   * RangeCapabilityUChar, and ranges such as distance use RangeCapabilityUInt. The setter's proxy
   * type must match the field.
   */
  public final static native long IRCapabilities_struAmbientTemp_get(long jarg1, IRCapabilities jarg1_);
  public final static native void IRCapabilities_struAmbientTemp_set(long jarg1, IRCapabilities jarg1_, long jarg2, RangeCapabilityInt jarg2_);
  public final static native long IRCapabilities_struBrightness_get(long jarg1, IRCapabilities jarg1_);
  public final static native void IRCapabilities_struBrightness_set(long jarg1, IRCapabilities jarg1_, long jarg2, RangeCapabilityUChar jarg2_);
  public final static native long IRCapabilities_struColorAlarmType_get(long jarg1, IRCapabilities jarg1_);
  public final static native void IRCapabilities_struColorAlarmType_set(long jarg1, IRCapabilities jarg1_, long jarg2, ListCapabilityColorAlarmType jarg2_);
  public final static native long IRCapabilities_struColorTagType_get(long jarg1, IRCapabilities jarg1_);
  public final static native void IRCapabilities_struColorTagType_set(long jarg1, IRCapabilities jarg1_, long jarg2, ListCapabilityColorTagType jarg2_);
  public final static native long IRCapabilities_struColorationAlarmTemp_get(long jarg1, IRCapabilities jarg1_);
  public final static native void IRCapabilities_struColorationAlarmTemp_set(long jarg1, IRCapabilities jarg1_, long jarg2, RangeCapabilityInt jarg2_);
  public final static native long IRCapabilities_struCondensationAmbientTemp_get(long jarg1, IRCapabilities jarg1_);
  public final static native void IRCapabilities_struCondensationAmbientTemp_set(long jarg1, IRCapabilities jarg1_, long jarg2, RangeCapabilityInt jarg2_);
  public final static native long IRCapabilities_struCondensationHumidity_get(long jarg1, IRCapabilities jarg1_);
  public final static native void IRCapabilities_struCondensationHumidity_set(long jarg1, IRCapabilities jarg1_, long jarg2, RangeCapabilityUInt jarg2_);
  public final static native long IRCapabilities_struCondensationThreshold_get(long jarg1, IRCapabilities jarg1_);
  public final static native void IRCapabilities_struCondensationThreshold_set(long jarg1, IRCapabilities jarg1_, long jarg2, RangeCapabilityUInt jarg2_);
  public final static native long IRCapabilities_struContrast_get(long jarg1, IRCapabilities jarg1_);
  public final static native void IRCapabilities_struContrast_set(long jarg1, IRCapabilities jarg1_, long jarg2, RangeCapabilityUChar jarg2_);
  public final static native long IRCapabilities_struDeltaRuleNum_get(long jarg1, IRCapabilities jarg1_);
  public final static native void IRCapabilities_struDeltaRuleNum_set(long jarg1, IRCapabilities jarg1_, long jarg2, RangeCapabilityUInt jarg2_);
  public final static native long IRCapabilities_struDistance_get(long jarg1, IRCapabilities jarg1_);
  public final static native void IRCapabilities_struDistance_set(long jarg1, IRCapabilities jarg1_, long jarg2, RangeCapabilityUInt jarg2_);
  public final static native long IRCapabilities_struElectronicCompass_get(long jarg1, IRCapabilities jarg1_);
  /**
   * Boolean capabilities such as the electronic compass use ListCapabilityBool, which pairs a
   * default element with a list of booleans.
   */
  public final static native void IRCapabilities_struElectronicCompass_set(long jarg1, IRCapabilities jarg1_, long jarg2, ListCapabilityBool jarg2_);
  public final static native long IRCapabilities_struEmissivity_get(long jarg1, IRCapabilities jarg1_);
  public final static native void IRCapabilities_struEmissivity_set(long jarg1, IRCapabilities jarg1_, long jarg2, RangeCapabilityUInt jarg2_);
  public final static native long IRCapabilities_struFusionDisplayMode_get(long jarg1, IRCapabilities jarg1_);
  public final static native void IRCapabilities_struFusionDisplayMode_set(long jarg1, IRCapabilities jarg1_, long jarg2, ListCapabilityFusionDisplayMode jarg2_);
  public final static native long IRCapabilities_struFusionType_get(long jarg1, IRCapabilities jarg1_);
  public final static native void IRCapabilities_struFusionType_set(long jarg1, IRCapabilities jarg1_, long jarg2, ListCapabilityFusionType jarg2_);
  public final static native long IRCapabilities_struHumidity_get(long jarg1, IRCapabilities jarg1_);
  public final static native void IRCapabilities_struHumidity_set(long jarg1, IRCapabilities jarg1_, long jarg2, RangeCapabilityUChar jarg2_);
  public final static native long IRCapabilities_struInsulationModeIndoorTemp_get(long jarg1, IRCapabilities jarg1_);
  public final static native void IRCapabilities_struInsulationModeIndoorTemp_set(long jarg1, IRCapabilities jarg1_, long jarg2, RangeCapabilityInt jarg2_);
  /**
   * Only the getter for the outdoor temperature range sits here; its setter appears further down
   * with the later IRCapabilities setters.
   */
  public final static native long IRCapabilities_struInsulationModeOutdoorTemp_get(long jarg1, IRCapabilities jarg1_);

  /**
   * IntVect has the same vector calls as BoolVect with int elements: doRemove returns the removed
   * int and doSet the replaced one.
   */
  public final static native int IntVect_doSize(long jarg1, IntVect jarg1_);
  public final static native int IntVect_doCapacity(long jarg1, IntVect jarg1_);
  public final static native void IntVect_doReserve(long jarg1, IntVect jarg1_, int jarg2);
  public final static native boolean IntVect_isEmpty(long jarg1, IntVect jarg1_);
  public final static native void IntVect_clear(long jarg1, IntVect jarg1_);
  public final static native void IntVect_doAdd__SWIG_0(long jarg1, IntVect jarg1_, int jarg2);
  public final static native void IntVect_doAdd__SWIG_1(long jarg1, IntVect jarg1_, int jarg2, int jarg3);
  public final static native int IntVect_doGet(long jarg1, IntVect jarg1_, int jarg2);
  public final static native int IntVect_doSet(long jarg1, IntVect jarg1_, int jarg2, int jarg3);
  public final static native void IntVect_doRemoveRange(long jarg1, IntVect jarg1_, int jarg2, int jarg3);
  public final static native int IntVect_doRemove(long jarg1, IntVect jarg1_, int jarg2);
  /**
   * IntelligentRuleDict keys IntelligentRule objects by a long ID and uses the same lookup and
   * iterator calls as the other ID-keyed maps. IntelligentParams holds one.
   */
  public final static native boolean IntelligentRuleDict_containsImpl(long jarg1, IntelligentRuleDict jarg1_, long jarg2);
  public final static native void IntelligentRuleDict_clear(long jarg1, IntelligentRuleDict jarg1_);
  public final static native boolean IntelligentRuleDict_isEmpty(long jarg1, IntelligentRuleDict jarg1_);
  public final static native long IntelligentRuleDict_find(long jarg1, IntelligentRuleDict jarg1_, long jarg2);
  public final static native long IntelligentRuleDict_begin(long jarg1, IntelligentRuleDict jarg1_);
  public final static native long IntelligentRuleDict_end(long jarg1, IntelligentRuleDict jarg1_);
  public final static native boolean IntelligentRuleDict_Iterator_isNot(long jarg1, IntelligentRuleDict.Iterator jarg1_, long jarg2, IntelligentRuleDict.Iterator jarg2_);
  public final static native long IntelligentRuleDict_Iterator_getKey(long jarg1, IntelligentRuleDict.Iterator jarg1_);
  public final static native long IntelligentRuleDict_Iterator_getValue(long jarg1, IntelligentRuleDict.Iterator jarg1_);
  public final static native void IntelligentRuleDict_Iterator_setValue(long jarg1, IntelligentRuleDict.Iterator jarg1_, long jarg2, IntelligentRule jarg2_);
  public final static native long IntelligentRuleDict_Iterator_getNextUnchecked(long jarg1, IntelligentRuleDict.Iterator jarg1_);
  public final static native int IntelligentRuleDict_sizeImpl(long jarg1, IntelligentRuleDict jarg1_);
  /**
   * putUnchecked overwrites an existing rule under the same ID rather than adding a second one.
   */
  public final static native void IntelligentRuleDict_putUnchecked(long jarg1, IntelligentRuleDict jarg1_, long jarg2, long jarg3, IntelligentRule jarg3_);
  public final static native void IntelligentRuleDict_removeUnchecked(long jarg1, IntelligentRuleDict jarg1_, long jarg2, IntelligentRuleDict.Iterator jarg2_);
  /**
   * Insulation parameters hold a ratio carried as a Java long and indoor and outdoor temperatures
   * as ints. kuInsulationRatiod3Max and the kiInsulation Min and Max constants below expose bounds
   * for these fields, and the setters do not check against them in Java.
   */
  public final static native void InsulationAlarmParams_setDefault(long jarg1, InsulationAlarmParams jarg1_);
  public final static native void InsulationAlarmParams_iInsulationRatiod3_set(long jarg1, InsulationAlarmParams jarg1_, long jarg2);
  public final static native long InsulationAlarmParams_iInsulationRatiod3_get(long jarg1, InsulationAlarmParams jarg1_);
  public final static native void InsulationAlarmParams_iIndoorTempd3_set(long jarg1, InsulationAlarmParams jarg1_, int jarg2);
  public final static native int InsulationAlarmParams_iIndoorTempd3_get(long jarg1, InsulationAlarmParams jarg1_);
  public final static native void InsulationAlarmParams_iOutdoorTempd3_set(long jarg1, InsulationAlarmParams jarg1_, int jarg2);
  public final static native int InsulationAlarmParams_iOutdoorTempd3_get(long jarg1, InsulationAlarmParams jarg1_);
  /**
   * An int-coded scene mode and two SharedBlock fields, read as addresses into this object and
   * replaced through SharedBlock proxies.
   */
  public final static native void ImageISPInitParams_enumISPSceneMode_set(long jarg1, ImageISPInitParams jarg1_, int jarg2);
  public final static native int ImageISPInitParams_enumISPSceneMode_get(long jarg1, ImageISPInitParams jarg1_);
  public final static native void ImageISPInitParams_struISPBin_set(long jarg1, ImageISPInitParams jarg1_, long jarg2, SharedBlock jarg2_);
  public final static native long ImageISPInitParams_struISPBin_get(long jarg1, ImageISPInitParams jarg1_);
  public final static native void ImageISPInitParams_struISPBinArray_set(long jarg1, ImageISPInitParams jarg1_, long jarg2, SharedBlock jarg2_);
  public final static native long ImageISPInitParams_struISPBinArray_get(long jarg1, ImageISPInitParams jarg1_);
  /**
   * IR data pairs a SharedBlock with an mResolution. Nothing in these calls checks that the
   * block's size agrees with the resolution, so keeping them in agreement is the writer's job.
   */
  public final static native void IRDataInfo_struIRData_set(long jarg1, IRDataInfo jarg1_, long jarg2, SharedBlock jarg2_);
  public final static native long IRDataInfo_struIRData_get(long jarg1, IRDataInfo jarg1_);
  public final static native void IRDataInfo_struResolution_set(long jarg1, IRDataInfo jarg1_, long jarg2, mResolution jarg2_);
  public final static native long IRDataInfo_struResolution_get(long jarg1, IRDataInfo jarg1_);
  /**
   * An image remark holds a SharedBlock, an int-coded picture type and a description string;
   * setDefault resets it natively.
   */
  public final static native void ImageRemark_setDefault(long jarg1, ImageRemark jarg1_);
  public final static native void ImageRemark_struImageRemarkBlock_set(long jarg1, ImageRemark jarg1_, long jarg2, SharedBlock jarg2_);
  public final static native long ImageRemark_struImageRemarkBlock_get(long jarg1, ImageRemark jarg1_);
  public final static native void ImageRemark_enumPictureType_set(long jarg1, ImageRemark jarg1_, int jarg2);
  public final static native int ImageRemark_enumPictureType_get(long jarg1, ImageRemark jarg1_);
  public final static native void ImageRemark_strImgDescription_set(long jarg1, ImageRemark jarg1_, String jarg2);
  public final static native String ImageRemark_strImgDescription_get(long jarg1, ImageRemark jarg1_);
  /**
   * An Image holds an int-coded type, a SharedBlock, an mResolution and a pixel bit count carried
   * as a Java short, and isNull is decided natively from these. The setters do not check that the
   * block size agrees with the resolution and the bit count.
   */
  public final static native boolean Image_isNull(long jarg1, Image jarg1_);
  public final static native void Image_enumType_set(long jarg1, Image jarg1_, int jarg2);
  public final static native int Image_enumType_get(long jarg1, Image jarg1_);
  public final static native void Image_struImageBinary_set(long jarg1, Image jarg1_, long jarg2, SharedBlock jarg2_);
  public final static native long Image_struImageBinary_get(long jarg1, Image jarg1_);
  public final static native void Image_struRes_set(long jarg1, Image jarg1_, long jarg2, mResolution jarg2_);
  public final static native long Image_struRes_get(long jarg1, Image jarg1_);
  public final static native void Image_u8PixelBits_set(long jarg1, Image jarg1_, short jarg2);
  public final static native short Image_u8PixelBits_get(long jarg1, Image jarg1_);
  /**
   * Image fusion parameters group a SharedBlock, BlendingParams, PIPParams and FusionParams.
   * isValid and setDefault act on the group, and getImageFusionParams and setImageFusionParams
   * move it as a unit.
   */
  public final static native boolean ImageFusionParams_isValid(long jarg1, ImageFusionParams jarg1_);
  public final static native void ImageFusionParams_setDefault(long jarg1, ImageFusionParams jarg1_);
  public final static native void ImageFusionParams_struFusionBin_set(long jarg1, ImageFusionParams jarg1_, long jarg2, SharedBlock jarg2_);
  public final static native long ImageFusionParams_struFusionBin_get(long jarg1, ImageFusionParams jarg1_);
  public final static native void ImageFusionParams_struBlendingParam_set(long jarg1, ImageFusionParams jarg1_, long jarg2, BlendingParams jarg2_);
  public final static native long ImageFusionParams_struBlendingParam_get(long jarg1, ImageFusionParams jarg1_);
  public final static native void ImageFusionParams_struPIPParam_set(long jarg1, ImageFusionParams jarg1_, long jarg2, PIPParams jarg2_);
  public final static native long ImageFusionParams_struPIPParam_get(long jarg1, ImageFusionParams jarg1_);
  public final static native void ImageFusionParams_struFusionParams_set(long jarg1, ImageFusionParams jarg1_, long jarg2, FusionParams jarg2_);
  public final static native long ImageFusionParams_struFusionParams_get(long jarg1, ImageFusionParams jarg1_);
  /**
   * An int-coded object type and an int temperature, with validity decided natively.
   */
  public final static native boolean IntelligentObjectInfo_isValid(long jarg1, IntelligentObjectInfo jarg1_);
  public final static native void IntelligentObjectInfo_enumObjectType_set(long jarg1, IntelligentObjectInfo jarg1_, int jarg2);
  public final static native int IntelligentObjectInfo_enumObjectType_get(long jarg1, IntelligentObjectInfo jarg1_);
  public final static native void IntelligentObjectInfo_iObjectTempd3_set(long jarg1, IntelligentObjectInfo jarg1_, int jarg2);
  public final static native int IntelligentObjectInfo_iObjectTempd3_get(long jarg1, IntelligentObjectInfo jarg1_);
  /**
   * Lens calibration holds an enable flag and two coefficient arrays that are exchanged as bare
   * addresses with no element count.
   */
  public final static native void LensCalibParams_bEnable_set(long jarg1, LensCalibParams jarg1_, boolean jarg2);
  public final static native boolean LensCalibParams_bEnable_get(long jarg1, LensCalibParams jarg1_);
  public final static native void LensCalibParams_iOffsetCoeffArray_set(long jarg1, LensCalibParams jarg1_, long jarg2);
  public final static native long LensCalibParams_iOffsetCoeffArray_get(long jarg1, LensCalibParams jarg1_);
  public final static native void LensCalibParams_iTransCoeffArray_set(long jarg1, LensCalibParams jarg1_, long jarg2);
  public final static native long LensCalibParams_iTransCoeffArray_get(long jarg1, LensCalibParams jarg1_);
  /**
   * isColorAlarm gives a native yes or no. getEnabledColorAlarm returns a bare long with no proxy
   * type in its signature. The palette parameters themselves hold ValriRelParams,
   * ImageProcessModeInfo, a ColorAlarmParamsVect and ColorAlarmPrivateParams.
   */
  public final static native boolean ImagePaletteParams_isColorAlarm(long jarg1, ImagePaletteParams jarg1_);
  public final static native long ImagePaletteParams_getEnabledColorAlarm(long jarg1, ImagePaletteParams jarg1_);
  public final static native boolean ImagePaletteParams_isValid(long jarg1, ImagePaletteParams jarg1_);
  public final static native void ImagePaletteParams_setDefault(long jarg1, ImagePaletteParams jarg1_);
  public final static native void ImagePaletteParams_struValriRelParams_set(long jarg1, ImagePaletteParams jarg1_, long jarg2, ValriRelParams jarg2_);
  public final static native long ImagePaletteParams_struValriRelParams_get(long jarg1, ImagePaletteParams jarg1_);
  public final static native void ImagePaletteParams_struImgProcessModeInfo_set(long jarg1, ImagePaletteParams jarg1_, long jarg2, ImageProcessModeInfo jarg2_);
  public final static native long ImagePaletteParams_struImgProcessModeInfo_get(long jarg1, ImagePaletteParams jarg1_);
  public final static native void ImagePaletteParams_struColorAlarmParams_set(long jarg1, ImagePaletteParams jarg1_, long jarg2, ColorAlarmParamsVect jarg2_);
  public final static native long ImagePaletteParams_struColorAlarmParams_get(long jarg1, ImagePaletteParams jarg1_);
  public final static native void ImagePaletteParams_struColorAlarmPrivateParams_set(long jarg1, ImagePaletteParams jarg1_, long jarg2, ColorAlarmPrivateParams jarg2_);
  public final static native long ImagePaletteParams_struColorAlarmPrivateParams_get(long jarg1, ImagePaletteParams jarg1_);
  /**
   * ISP parameters bundle an AGC field of type LevelSpanParams with EnhancementParams,
   * ImageISPInitParams and DNRParams; getImageISPParams and setImageISPParams move the bundle.
   */
  public final static native boolean ImageISPParams_isValid(long jarg1, ImageISPParams jarg1_);
  public final static native void ImageISPParams_setDefault(long jarg1, ImageISPParams jarg1_);
  public final static native void ImageISPParams_struAGCParam_set(long jarg1, ImageISPParams jarg1_, long jarg2, LevelSpanParams jarg2_);
  public final static native long ImageISPParams_struAGCParam_get(long jarg1, ImageISPParams jarg1_);
  public final static native void ImageISPParams_struEnhancementParam_set(long jarg1, ImageISPParams jarg1_, long jarg2, EnhancementParams jarg2_);
  public final static native long ImageISPParams_struEnhancementParam_get(long jarg1, ImageISPParams jarg1_);
  public final static native void ImageISPParams_struImageISPInitParam_set(long jarg1, ImageISPParams jarg1_, long jarg2, ImageISPInitParams jarg2_);
  public final static native long ImageISPParams_struImageISPInitParam_get(long jarg1, ImageISPParams jarg1_);
  public final static native void ImageISPParams_struDNRParam_set(long jarg1, ImageISPParams jarg1_, long jarg2, DNRParams jarg2_);
  public final static native long ImageISPParams_struDNRParam_get(long jarg1, ImageISPParams jarg1_);
  /**
   * An intelligent rule holds object info, base rule info and its own MeasureExpertParams, with
   * the bUseLocaltExpertParams flag beside them. The flag and the parameters are separate fields,
   * so writing the parameters alone leaves the flag as it was.
   */
  public final static native boolean IntelligentRule_isValid(long jarg1, IntelligentRule jarg1_);
  public final static native void IntelligentRule_struIntelligentObjectInfo_set(long jarg1, IntelligentRule jarg1_, long jarg2, IntelligentObjectInfo jarg2_);
  public final static native long IntelligentRule_struIntelligentObjectInfo_get(long jarg1, IntelligentRule jarg1_);
  public final static native void IntelligentRule_struRuleBaseInfo_set(long jarg1, IntelligentRule jarg1_, long jarg2, RuleBaseInfo jarg2_);
  public final static native long IntelligentRule_struRuleBaseInfo_get(long jarg1, IntelligentRule jarg1_);
  public final static native void IntelligentRule_bUseLocaltExpertParams_set(long jarg1, IntelligentRule jarg1_, boolean jarg2);
  public final static native boolean IntelligentRule_bUseLocaltExpertParams_get(long jarg1, IntelligentRule jarg1_);
  public final static native void IntelligentRule_struExpertParams_set(long jarg1, IntelligentRule jarg1_, long jarg2, MeasureExpertParams jarg2_);
  public final static native long IntelligentRule_struExpertParams_get(long jarg1, IntelligentRule jarg1_);
  /**
   * IntelligentParams wraps one IntelligentRuleDict, read by address and replaced whole.
   */
  public final static native void IntelligentParams_struIntelligentRuleDict_set(long jarg1, IntelligentParams jarg1_, long jarg2, IntelligentRuleDict jarg2_);
  public final static native long IntelligentParams_struIntelligentRuleDict_get(long jarg1, IntelligentParams jarg1_);
  /**
   * IntelligentResult holds one MeasurementPoint.
   */
  public final static native void IntelligentResult_struMeasurementPoint_set(long jarg1, IntelligentResult jarg1_, long jarg2, MeasurementPoint jarg2_);
  public final static native long IntelligentResult_struMeasurementPoint_get(long jarg1, IntelligentResult jarg1_);
  /**
   * Image processing parameters combine the fusion, ISP and palette groups, each replaced through
   * a proxy of its own type.
   */
  public final static native void ImageProcessingParams_struImageFusionParam_set(long jarg1, ImageProcessingParams jarg1_, long jarg2, ImageFusionParams jarg2_);
  public final static native long ImageProcessingParams_struImageFusionParam_get(long jarg1, ImageProcessingParams jarg1_);
  public final static native void ImageProcessingParams_struImageISPParam_set(long jarg1, ImageProcessingParams jarg1_, long jarg2, ImageISPParams jarg2_);
  public final static native long ImageProcessingParams_struImageISPParam_get(long jarg1, ImageProcessingParams jarg1_);
  public final static native void ImageProcessingParams_struImagePaletteParam_set(long jarg1, ImageProcessingParams jarg1_, long jarg2, ImagePaletteParams jarg2_);
  public final static native long ImageProcessingParams_struImagePaletteParam_get(long jarg1, ImageProcessingParams jarg1_);
  /**
   * A configuration file name string plus two mVersion structures, whose parts are read through
   * the mVersion calls near the end.
   */
  public final static native String ISPVersionInfo_strCfgFileName_get(long jarg1, ISPVersionInfo jarg1_);
  public final static native void ISPVersionInfo_strCfgFileName_set(long jarg1, ISPVersionInfo jarg1_, String jarg2);
  public final static native void ISPVersionInfo_struCfgFileMVer_set(long jarg1, ISPVersionInfo jarg1_, long jarg2, mVersion jarg2_);
  public final static native long ISPVersionInfo_struCfgFileMVer_get(long jarg1, ISPVersionInfo jarg1_);
  public final static native void ISPVersionInfo_struIspMVer_set(long jarg1, ISPVersionInfo jarg1_, long jarg2, mVersion jarg2_);
  public final static native long ISPVersionInfo_struIspMVer_get(long jarg1, ISPVersionInfo jarg1_);
  /**
   * The IRCapabilities accessors continue here. Sharpening, TNF and SNF take RangeCapabilityUChar,
   * and the distance, temperature and transmission fields take RangeCapabilityUInt or
   * RangeCapabilityInt as their signatures state.
   */
  public final static native void IRCapabilities_struSharpening_set(long jarg1, IRCapabilities jarg1_, long jarg2, RangeCapabilityUChar jarg2_);
  public final static native long IRCapabilities_struSharpening_get(long jarg1, IRCapabilities jarg1_);
  public final static native void IRCapabilities_struObjectDistance_set(long jarg1, IRCapabilities jarg1_, long jarg2, RangeCapabilityUInt jarg2_);
  public final static native long IRCapabilities_struObjectDistance_get(long jarg1, IRCapabilities jarg1_);
  public final static native void IRCapabilities_struOpticalTemp_set(long jarg1, IRCapabilities jarg1_, long jarg2, RangeCapabilityInt jarg2_);
  public final static native long IRCapabilities_struOpticalTemp_get(long jarg1, IRCapabilities jarg1_);
  public final static native void IRCapabilities_struReflectTemp_set(long jarg1, IRCapabilities jarg1_, long jarg2, RangeCapabilityInt jarg2_);
  public final static native long IRCapabilities_struReflectTemp_get(long jarg1, IRCapabilities jarg1_);
  public final static native void IRCapabilities_struOpticalTrans_set(long jarg1, IRCapabilities jarg1_, long jarg2, RangeCapabilityUInt jarg2_);
  public final static native long IRCapabilities_struOpticalTrans_get(long jarg1, IRCapabilities jarg1_);
  public final static native void IRCapabilities_struTNF_set(long jarg1, IRCapabilities jarg1_, long jarg2, RangeCapabilityUChar jarg2_);
  public final static native long IRCapabilities_struTNF_get(long jarg1, IRCapabilities jarg1_);
  public final static native void IRCapabilities_struSNF_set(long jarg1, IRCapabilities jarg1_, long jarg2, RangeCapabilityUChar jarg2_);
  public final static native long IRCapabilities_struSNF_get(long jarg1, IRCapabilities jarg1_);
  public final static native void IRCapabilities_struInsulationRatio_set(long jarg1, IRCapabilities jarg1_, long jarg2, RangeCapabilityUInt jarg2_);
  public final static native long IRCapabilities_struInsulationRatio_get(long jarg1, IRCapabilities jarg1_);
  public final static native void IRCapabilities_struInsulationModeOutdoorTemp_set(long jarg1, IRCapabilities jarg1_, long jarg2, RangeCapabilityInt jarg2_);
  /**
   * The list-style capabilities for rule area and rule alarm booleans, region types, temperature
   * ranges, palettes, and level span type and mode each use the ListCapability type of their
   * element.
   */
  public final static native void IRCapabilities_struRuleArea_set(long jarg1, IRCapabilities jarg1_, long jarg2, ListCapabilityBool jarg2_);
  public final static native long IRCapabilities_struRuleArea_get(long jarg1, IRCapabilities jarg1_);
  public final static native void IRCapabilities_struMeasureRuleType_set(long jarg1, IRCapabilities jarg1_, long jarg2, ListCapabilityRegionType jarg2_);
  public final static native long IRCapabilities_struMeasureRuleType_get(long jarg1, IRCapabilities jarg1_);
  public final static native void IRCapabilities_struRuleAlarm_set(long jarg1, IRCapabilities jarg1_, long jarg2, ListCapabilityBool jarg2_);
  public final static native long IRCapabilities_struRuleAlarm_get(long jarg1, IRCapabilities jarg1_);
  public final static native void IRCapabilities_struTempRange_set(long jarg1, IRCapabilities jarg1_, long jarg2, ListCapabilityTempRange jarg2_);
  public final static native long IRCapabilities_struTempRange_get(long jarg1, IRCapabilities jarg1_);
  public final static native void IRCapabilities_struPaletteType_set(long jarg1, IRCapabilities jarg1_, long jarg2, ListCapabilityPaletteType jarg2_);
  public final static native long IRCapabilities_struPaletteType_get(long jarg1, IRCapabilities jarg1_);
  public final static native void IRCapabilities_struLevelSpanMode_set(long jarg1, IRCapabilities jarg1_, long jarg2, ListCapabilityLevelSpanMode jarg2_);
  public final static native long IRCapabilities_struLevelSpanMode_get(long jarg1, IRCapabilities jarg1_);
  public final static native void IRCapabilities_struLevelSpanType_set(long jarg1, IRCapabilities jarg1_, long jarg2, ListCapabilityLevelSpanType jarg2_);
  public final static native long IRCapabilities_struLevelSpanType_get(long jarg1, IRCapabilities jarg1_);
  /**
   * Count, ID and length limits for rules and text remarks are RangeCapabilityUInt values, which
   * give Java a default and a range rather than a single number.
   */
  public final static native void IRCapabilities_struMeasureRuleNum_set(long jarg1, IRCapabilities jarg1_, long jarg2, RangeCapabilityUInt jarg2_);
  public final static native long IRCapabilities_struMeasureRuleNum_get(long jarg1, IRCapabilities jarg1_);
  public final static native void IRCapabilities_struMeasureRuleID_set(long jarg1, IRCapabilities jarg1_, long jarg2, RangeCapabilityUInt jarg2_);
  public final static native long IRCapabilities_struMeasureRuleID_get(long jarg1, IRCapabilities jarg1_);
  public final static native void IRCapabilities_struIntelligentRuleNum_set(long jarg1, IRCapabilities jarg1_, long jarg2, RangeCapabilityUInt jarg2_);
  public final static native long IRCapabilities_struIntelligentRuleNum_get(long jarg1, IRCapabilities jarg1_);
  public final static native void IRCapabilities_struRuleNameLength_set(long jarg1, IRCapabilities jarg1_, long jarg2, RangeCapabilityUInt jarg2_);
  public final static native long IRCapabilities_struRuleNameLength_get(long jarg1, IRCapabilities jarg1_);
  public final static native void IRCapabilities_struTextRemarkLength_set(long jarg1, IRCapabilities jarg1_, long jarg2, RangeCapabilityUInt jarg2_);
  public final static native long IRCapabilities_struTextRemarkLength_get(long jarg1, IRCapabilities jarg1_);
  /**
   * Image feature information holds a macro-mode flag, an int-coded colour tag, phase category and
   * severity, two identifier strings, a rotation int and a modify time.
   */
  public final static native boolean ImageFeatureInfo_bMacroModeEnable_get(long jarg1, ImageFeatureInfo jarg1_);
  public final static native void ImageFeatureInfo_bMacroModeEnable_set(long jarg1, ImageFeatureInfo jarg1_, boolean jarg2);
  public final static native int ImageFeatureInfo_enumColorTag_get(long jarg1, ImageFeatureInfo jarg1_);
  public final static native void ImageFeatureInfo_enumColorTag_set(long jarg1, ImageFeatureInfo jarg1_, int jarg2);
  public final static native int ImageFeatureInfo_enumPhaseCategory_get(long jarg1, ImageFeatureInfo jarg1_);
  public final static native void ImageFeatureInfo_enumPhaseCategory_set(long jarg1, ImageFeatureInfo jarg1_, int jarg2);
  public final static native int ImageFeatureInfo_enumSeverity_get(long jarg1, ImageFeatureInfo jarg1_);
  public final static native void ImageFeatureInfo_enumSeverity_set(long jarg1, ImageFeatureInfo jarg1_, int jarg2);
  public final static native String ImageFeatureInfo_strDevIdentification_get(long jarg1, ImageFeatureInfo jarg1_);
  public final static native void ImageFeatureInfo_strDevIdentification_set(long jarg1, ImageFeatureInfo jarg1_, String jarg2);
  public final static native String ImageFeatureInfo_strUniqueImageID_get(long jarg1, ImageFeatureInfo jarg1_);
  public final static native void ImageFeatureInfo_strUniqueImageID_set(long jarg1, ImageFeatureInfo jarg1_, String jarg2);
  public final static native int ImageFeatureInfo_iRotationAngled1_get(long jarg1, ImageFeatureInfo jarg1_);
  public final static native void ImageFeatureInfo_iRotationAngled1_set(long jarg1, ImageFeatureInfo jarg1_, int jarg2);
  /**
   * The time crosses as a raw 64-bit Java long with no unit attached, so both sides must agree on
   * its meaning.
   */
  public final static native long ImageFeatureInfo_i64ModifyDateTime_get(long jarg1, ImageFeatureInfo jarg1_);
  public final static native void ImageFeatureInfo_i64ModifyDateTime_set(long jarg1, ImageFeatureInfo jarg1_, long jarg2);
  /**
   * setDefault resets the object natively. The remark, text, audio and annotation structures that
   * follow are each replaced through their own proxy.
   */
  public final static native void ImageFeatureInfo_setDefault(long jarg1, ImageFeatureInfo jarg1_);
  public final static native void ImageFeatureInfo_struImageRemarkInfo_set(long jarg1, ImageFeatureInfo jarg1_, long jarg2, ImageRemarkInfo jarg2_);
  public final static native long ImageFeatureInfo_struImageRemarkInfo_get(long jarg1, ImageFeatureInfo jarg1_);
  public final static native void ImageFeatureInfo_struTextRemarkInfo_set(long jarg1, ImageFeatureInfo jarg1_, long jarg2, TextRemarkInfo jarg2_);
  public final static native long ImageFeatureInfo_struTextRemarkInfo_get(long jarg1, ImageFeatureInfo jarg1_);
  public final static native void ImageFeatureInfo_struAudioRemark_set(long jarg1, ImageFeatureInfo jarg1_, long jarg2, AudioRemarkInfo jarg2_);
  public final static native long ImageFeatureInfo_struAudioRemark_get(long jarg1, ImageFeatureInfo jarg1_);
  public final static native void ImageFeatureInfo_struTextAnnotion_set(long jarg1, ImageFeatureInfo jarg1_, long jarg2, TagNote jarg2_);
  public final static native long ImageFeatureInfo_struTextAnnotion_get(long jarg1, ImageFeatureInfo jarg1_);
  /**
   * The list of single image remarks crosses as a bare address in both directions.
   */
  public final static native long ImageRemarkInfo_struSingleImageRemarkInfoVect_get(long jarg1, ImageRemarkInfo jarg1_);
  public final static native void ImageRemarkInfo_struSingleImageRemarkInfoVect_set(long jarg1, ImageRemarkInfo jarg1_, long jarg2);
  /**
   * An int-coded mode with TempModeParams and CommonModeParams held side by side.
   */
  public final static native int ImageProcessModeInfo_enumProcessMode_get(long jarg1, ImageProcessModeInfo jarg1_);
  public final static native void ImageProcessModeInfo_enumProcessMode_set(long jarg1, ImageProcessModeInfo jarg1_, int jarg2);
  public final static native void ImageProcessModeInfo_struTempModeParams_set(long jarg1, ImageProcessModeInfo jarg1_, long jarg2, TempModeParams jarg2_);
  public final static native long ImageProcessModeInfo_struTempModeParams_get(long jarg1, ImageProcessModeInfo jarg1_);
  public final static native void ImageProcessModeInfo_struCommonModeParams_set(long jarg1, ImageProcessModeInfo jarg1_, long jarg2, CommonModeParams jarg2_);
  public final static native long ImageProcessModeInfo_struCommonModeParams_get(long jarg1, ImageProcessModeInfo jarg1_);

	/**
	 * Level span parameters: an int-coded type and mode, an mRegion, and manual upper and lower
	 * temperatures as ints.
	 */
	public final static native int LevelSpanParams_enumType_get(long jarg1, LevelSpanParams jarg1_);

	public final static native void LevelSpanParams_enumType_set(long jarg1, LevelSpanParams jarg1_, int jarg2);
	public final static native int LevelSpanParams_enumMode_get(long jarg1, LevelSpanParams jarg1_);

	public final static native void LevelSpanParams_enumMode_set(long jarg1, LevelSpanParams jarg1_, int jarg2);
	public final static native long LevelSpanParams_struRegion_get(long jarg1, LevelSpanParams jarg1_);

	public final static native void LevelSpanParams_struRegion_set(long jarg1, LevelSpanParams jarg1_, long jarg2, mRegion jarg2_);
	/**
	 * The manual upper and lower bounds are independent fields. These setters do not order them,
	 * so a lower bound above the upper is caught, if at all, by the native isValid.
	 */
	public final static native int LevelSpanParams_iManualTempUpperd3_get(long jarg1, LevelSpanParams jarg1_);

	public final static native void LevelSpanParams_iManualTempUpperd3_set(long jarg1, LevelSpanParams jarg1_, int jarg2);
	public final static native int LevelSpanParams_iManualTempLowerd3_get(long jarg1, LevelSpanParams jarg1_);

	public final static native void LevelSpanParams_iManualTempLowerd3_set(long jarg1, LevelSpanParams jarg1_, int jarg2);
	public final static native boolean LevelSpanParams_isValid(long jarg1, LevelSpanParams jarg1_);

	public final static native void LevelSpanParams_setDefault(long jarg1, LevelSpanParams jarg1_);
	/**
	 * Int-coded vector of level span types, with the vector calls described at BoolVect.
	 */
	public final static native void LevelSpanTypeVect_clear(long jarg1, LevelSpanTypeVect jarg1_);

	public final static native void LevelSpanTypeVect_doAdd__SWIG_0(long jarg1, LevelSpanTypeVect jarg1_, int jarg2);

	public final static native void LevelSpanTypeVect_doAdd__SWIG_1(long jarg1, LevelSpanTypeVect jarg1_, int jarg2, int jarg3);

	public final static native int LevelSpanTypeVect_doCapacity(long jarg1, LevelSpanTypeVect jarg1_);

	public final static native int LevelSpanTypeVect_doGet(long jarg1, LevelSpanTypeVect jarg1_, int jarg2);

	public final static native int LevelSpanTypeVect_doRemove(long jarg1, LevelSpanTypeVect jarg1_, int jarg2);

	public final static native void LevelSpanTypeVect_doRemoveRange(long jarg1, LevelSpanTypeVect jarg1_, int jarg2, int jarg3);

	public final static native void LevelSpanTypeVect_doReserve(long jarg1, LevelSpanTypeVect jarg1_, int jarg2);

	public final static native int LevelSpanTypeVect_doSet(long jarg1, LevelSpanTypeVect jarg1_, int jarg2, int jarg3);

	public final static native int LevelSpanTypeVect_doSize(long jarg1, LevelSpanTypeVect jarg1_);

	public final static native boolean LevelSpanTypeVect_isEmpty(long jarg1, LevelSpanTypeVect jarg1_);
	/**
	 * Int-coded vector of level span modes, with the same calls.
	 */
	public final static native void LevelSpanModeVect_clear(long jarg1, LevelSpanModeVect jarg1_);

	public final static native void LevelSpanModeVect_doAdd__SWIG_0(long jarg1, LevelSpanModeVect jarg1_, int jarg2);

	public final static native void LevelSpanModeVect_doAdd__SWIG_1(long jarg1, LevelSpanModeVect jarg1_, int jarg2, int jarg3);

	public final static native int LevelSpanModeVect_doCapacity(long jarg1, LevelSpanModeVect jarg1_);

	public final static native int LevelSpanModeVect_doGet(long jarg1, LevelSpanModeVect jarg1_, int jarg2);

	public final static native int LevelSpanModeVect_doRemove(long jarg1, LevelSpanModeVect jarg1_, int jarg2);

	public final static native void LevelSpanModeVect_doRemoveRange(long jarg1, LevelSpanModeVect jarg1_, int jarg2, int jarg3);

	public final static native void LevelSpanModeVect_doReserve(long jarg1, LevelSpanModeVect jarg1_, int jarg2);

	public final static native int LevelSpanModeVect_doSet(long jarg1, LevelSpanModeVect jarg1_, int jarg2, int jarg3);

	public final static native int LevelSpanModeVect_doSize(long jarg1, LevelSpanModeVect jarg1_);

	public final static native boolean LevelSpanModeVect_isEmpty(long jarg1, LevelSpanModeVect jarg1_);
	/**
	 * ListCapabilityLevelSpanType upcasts to its native base and holds a default element and a
	 * list element, both structures read by address and written from matching proxies.
	 */
	public final static native long ListCapabilityLevelSpanType_SWIGUpcast(long jarg1);

	public final static native long ListCapabilityLevelSpanType_struDefault_get(long jarg1, ListCapabilityLevelSpanType jarg1_);

	public final static native void ListCapabilityLevelSpanType_struDefault_set(long jarg1, ListCapabilityLevelSpanType jarg1_, long jarg2, DefaultElementLevelSpanType jarg2_);

	public final static native long ListCapabilityLevelSpanType_struList_get(long jarg1, ListCapabilityLevelSpanType jarg1_);

	public final static native void ListCapabilityLevelSpanType_struList_set(long jarg1, ListCapabilityLevelSpanType jarg1_, long jarg2, ListElementLevelSpanType jarg2_);
	public final static native long ListCapabilityLevelSpanMode_SWIGUpcast(long jarg1);

	public final static native long ListCapabilityLevelSpanMode_struDefault_get(long jarg1, ListCapabilityLevelSpanMode jarg1_);

	public final static native void ListCapabilityLevelSpanMode_struDefault_set(long jarg1, ListCapabilityLevelSpanMode jarg1_, long jarg2, DefaultElementLevelSpanMode jarg2_);

	public final static native long ListCapabilityLevelSpanMode_struList_get(long jarg1, ListCapabilityLevelSpanMode jarg1_);

	public final static native void ListCapabilityLevelSpanMode_struList_set(long jarg1, ListCapabilityLevelSpanMode jarg1_, long jarg2, ListElementLevelSpanMode jarg2_);
	/**
	 * A ListElement type holds one vector as its list field. ListElementBool's list is a BoolVect,
	 * written from a BoolVect proxy.
	 */
	public final static native long ListElementBool_SWIGUpcast(long jarg1);

	public final static native long ListElementBool_list_get(long jarg1, ListElementBool jarg1_);

	public final static native void ListElementBool_list_set(long jarg1, ListElementBool jarg1_, long jarg2, BoolVect jarg2_);
	public final static native long ListElementColorTagType_SWIGUpcast(long jarg1);

	public final static native long ListElementColorTagType_list_get(long jarg1, ListElementColorTagType jarg1_);

	public final static native void ListElementColorTagType_list_set(long jarg1, ListElementColorTagType jarg1_, long jarg2, ColorTagTypeVect jarg2_);
	public final static native long ListElementColorAlarmType_SWIGUpcast(long jarg1);

	public final static native long ListElementColorAlarmType_list_get(long jarg1, ListElementColorAlarmType jarg1_);

	public final static native void ListElementColorAlarmType_list_set(long jarg1, ListElementColorAlarmType jarg1_, long jarg2, ColorAlarmTypeVect jarg2_);
	public final static native long ListElementLevelSpanType_SWIGUpcast(long jarg1);

	public final static native long ListElementLevelSpanType_list_get(long jarg1, ListElementLevelSpanType jarg1_);

	public final static native void ListElementLevelSpanType_list_set(long jarg1, ListElementLevelSpanType jarg1_, long jarg2, LevelSpanTypeVect jarg2_);
	public final static native long ListElementLevelSpanMode_SWIGUpcast(long jarg1);

	public final static native long ListElementLevelSpanMode_list_get(long jarg1, ListElementLevelSpanMode jarg1_);

	public final static native void ListElementLevelSpanMode_list_set(long jarg1, ListElementLevelSpanMode jarg1_, long jarg2, LevelSpanModeVect jarg2_);
	/**
	 * From here the ListCapability types repeat the default-plus-list shape for booleans, colour
	 * tags, colour alarms, palettes, fusion display modes, fusion types, temperature ranges and
	 * region types.
	 */
	public final static native long ListCapabilityBool_SWIGUpcast(long jarg1);

	public final static native long ListCapabilityBool_struDefault_get(long jarg1, ListCapabilityBool jarg1_);

	public final static native void ListCapabilityBool_struDefault_set(long jarg1, ListCapabilityBool jarg1_, long jarg2, DefaultElementBool jarg2_);

	public final static native long ListCapabilityBool_struList_get(long jarg1, ListCapabilityBool jarg1_);

	public final static native void ListCapabilityBool_struList_set(long jarg1, ListCapabilityBool jarg1_, long jarg2, ListElementBool jarg2_);
	public final static native long ListCapabilityColorTagType_SWIGUpcast(long jarg1);

	public final static native long ListCapabilityColorTagType_struDefault_get(long jarg1, ListCapabilityColorTagType jarg1_);

	public final static native void ListCapabilityColorTagType_struDefault_set(long jarg1, ListCapabilityColorTagType jarg1_, long jarg2, DefaultElementColorTagType jarg2_);

	public final static native long ListCapabilityColorTagType_struList_get(long jarg1, ListCapabilityColorTagType jarg1_);

	public final static native void ListCapabilityColorTagType_struList_set(long jarg1, ListCapabilityColorTagType jarg1_, long jarg2, ListElementColorTagType jarg2_);
	public final static native long ListCapabilityColorAlarmType_SWIGUpcast(long jarg1);

	public final static native long ListCapabilityColorAlarmType_struDefault_get(long jarg1, ListCapabilityColorAlarmType jarg1_);

	public final static native void ListCapabilityColorAlarmType_struDefault_set(long jarg1, ListCapabilityColorAlarmType jarg1_, long jarg2, DefaultElementColorAlarmType jarg2_);

	public final static native long ListCapabilityColorAlarmType_struList_get(long jarg1, ListCapabilityColorAlarmType jarg1_);

	public final static native void ListCapabilityColorAlarmType_struList_set(long jarg1, ListCapabilityColorAlarmType jarg1_, long jarg2, ListElementColorAlarmType jarg2_);
	public final static native long ListCapabilityPaletteType_SWIGUpcast(long jarg1);

	public final static native long ListCapabilityPaletteType_struDefault_get(long jarg1, ListCapabilityPaletteType jarg1_);

	public final static native void ListCapabilityPaletteType_struDefault_set(long jarg1, ListCapabilityPaletteType jarg1_, long jarg2, DefaultElementPaletteType jarg2_);

	public final static native long ListCapabilityPaletteType_struList_get(long jarg1, ListCapabilityPaletteType jarg1_);

	public final static native void ListCapabilityPaletteType_struList_set(long jarg1, ListCapabilityPaletteType jarg1_, long jarg2, ListElementPaletteType jarg2_);
	public final static native long ListElementPaletteType_SWIGUpcast(long jarg1);

	public final static native long ListElementPaletteType_list_get(long jarg1, ListElementPaletteType jarg1_);

	public final static native void ListElementPaletteType_list_set(long jarg1, ListElementPaletteType jarg1_, long jarg2, PaletteTypeVect jarg2_);
	public final static native long ListCapabilityFusionDisplayMode_SWIGUpcast(long jarg1);

	public final static native long ListCapabilityFusionDisplayMode_struDefault_get(long jarg1, ListCapabilityFusionDisplayMode jarg1_);

	public final static native void ListCapabilityFusionDisplayMode_struDefault_set(long jarg1, ListCapabilityFusionDisplayMode jarg1_, long jarg2, DefaultElementFusionDisplayMode jarg2_);

	public final static native long ListCapabilityFusionDisplayMode_struList_get(long jarg1, ListCapabilityFusionDisplayMode jarg1_);

	public final static native void ListCapabilityFusionDisplayMode_struList_set(long jarg1, ListCapabilityFusionDisplayMode jarg1_, long jarg2, ListElementFusionDisplayMode jarg2_);
	public final static native long ListElementFusionDisplayMode_SWIGUpcast(long jarg1);

	public final static native long ListElementFusionDisplayMode_list_get(long jarg1, ListElementFusionDisplayMode jarg1_);

	public final static native void ListElementFusionDisplayMode_list_set(long jarg1, ListElementFusionDisplayMode jarg1_, long jarg2, FusionDisplayModeVect jarg2_);
	public final static native long ListCapabilityFusionType_SWIGUpcast(long jarg1);

	public final static native long ListCapabilityFusionType_struDefault_get(long jarg1, ListCapabilityFusionType jarg1_);

	public final static native void ListCapabilityFusionType_struDefault_set(long jarg1, ListCapabilityFusionType jarg1_, long jarg2, DefaultElementFusionType jarg2_);

	public final static native long ListCapabilityFusionType_struList_get(long jarg1, ListCapabilityFusionType jarg1_);

	public final static native void ListCapabilityFusionType_struList_set(long jarg1, ListCapabilityFusionType jarg1_, long jarg2, ListElementFusionType jarg2_);
	public final static native long ListElementFusionType_SWIGUpcast(long jarg1);

	public final static native long ListElementFusionType_list_get(long jarg1, ListElementFusionType jarg1_);

	public final static native void ListElementFusionType_list_set(long jarg1, ListElementFusionType jarg1_, long jarg2, FusionTypeVect jarg2_);
	/**
	 * The temperature-range capability's default is a DefaultElementTempRange and its list a
	 * ListElementTempRange, whose vector holds TempRange objects rather than ints.
	 */
	public final static native long ListCapabilityTempRange_SWIGUpcast(long jarg1);

	public final static native long ListCapabilityTempRange_struDefault_get(long jarg1, ListCapabilityTempRange jarg1_);

	public final static native void ListCapabilityTempRange_struDefault_set(long jarg1, ListCapabilityTempRange jarg1_, long jarg2, DefaultElementTempRange jarg2_);

	public final static native long ListCapabilityTempRange_struList_get(long jarg1, ListCapabilityTempRange jarg1_);

	public final static native void ListCapabilityTempRange_struList_set(long jarg1, ListCapabilityTempRange jarg1_, long jarg2, ListElementTempRange jarg2_);
	public final static native long ListCapabilityRegionType_SWIGUpcast(long jarg1);

	public final static native long ListCapabilityRegionType_struDefault_get(long jarg1, ListCapabilityRegionType jarg1_);

	public final static native void ListCapabilityRegionType_struDefault_set(long jarg1, ListCapabilityRegionType jarg1_, long jarg2, DefaultElementRegionType jarg2_);

	public final static native long ListCapabilityRegionType_struList_get(long jarg1, ListCapabilityRegionType jarg1_);

	public final static native void ListCapabilityRegionType_struList_set(long jarg1, ListCapabilityRegionType jarg1_, long jarg2, ListElementRegionType jarg2_);
	public final static native long ListElementRegionType_SWIGUpcast(long jarg1);

	public final static native long ListElementRegionType_list_get(long jarg1, ListElementRegionType jarg1_);

	public final static native void ListElementRegionType_list_set(long jarg1, ListElementRegionType jarg1_, long jarg2, RegionTypeVect jarg2_);
	public final static native long ListElementTempRange_SWIGUpcast(long jarg1);

	public final static native long ListElementTempRange_list_get(long jarg1, ListElementTempRange jarg1_);

	public final static native void ListElementTempRange_list_set(long jarg1, ListElementTempRange jarg1_, long jarg2, TempRangeVect jarg2_);
	/**
	 * A measure rule holds base rule info and expert parameters; isValid and setDefault work on
	 * the rule natively.
	 */
	public final static native long MeasureRule_struRuleBaseInfo_get(long jarg1, MeasureRule jarg1_);

	public final static native void MeasureRule_struRuleBaseInfo_set(long jarg1, MeasureRule jarg1_, long jarg2, RuleBaseInfo jarg2_);

	public final static native long MeasureRule_struMeasurementExpertParams_get(long jarg1, MeasureRule jarg1_);

	public final static native void MeasureRule_struMeasurementExpertParams_set(long jarg1, MeasureRule jarg1_, long jarg2, MeasureExpertParams jarg2_);
	public final static native boolean MeasureRule_isValid(long jarg1, MeasureRule jarg1_);

	public final static native void MeasureRule_setDefault(long jarg1, MeasureRule jarg1_);
	/**
	 * MeasureRuleDict keys MeasureRule objects by a long ID. Its calls mirror the other ID-keyed
	 * maps, and TempMeasurementParams holds one.
	 */
	public final static native void MeasureRuleDict_clear(long jarg1, MeasureRuleDict jarg1_);

	public final static native int MeasureRuleDict_sizeImpl(long jarg1, MeasureRuleDict jarg1_);

	public final static native boolean MeasureRuleDict_isEmpty(long jarg1, MeasureRuleDict jarg1_);

	public final static native boolean MeasureRuleDict_containsImpl(long jarg1, MeasureRuleDict jarg1_, long jarg2);

	public final static native long MeasureRuleDict_find(long jarg1, MeasureRuleDict jarg1_, long jarg2);

	public final static native long MeasureRuleDict_begin(long jarg1, MeasureRuleDict jarg1_);

	public final static native long MeasureRuleDict_end(long jarg1, MeasureRuleDict jarg1_);

	/**
	 * putUnchecked replaces an existing rule under the same ID rather than keeping both.
	 */
	public final static native void MeasureRuleDict_putUnchecked(long jarg1, MeasureRuleDict jarg1_, long jarg2, long jarg3, MeasureRule jarg3_);

	/**
	 * removeUnchecked needs an iterator at a live entry, not at end.
	 */
	public final static native void MeasureRuleDict_removeUnchecked(long jarg1, MeasureRuleDict jarg1_, long jarg2, MeasureRuleDict.Iterator jarg2_);
	/**
	 * The iterator calls work as for ArithmeticRuleDict: test isNot against end before getKey,
	 * getValue or getNextUnchecked.
	 */
	public final static native long MeasureRuleDict_Iterator_getKey(long jarg1, MeasureRuleDict.Iterator jarg1_);

	public final static native long MeasureRuleDict_Iterator_getValue(long jarg1, MeasureRuleDict.Iterator jarg1_);

	public final static native void MeasureRuleDict_Iterator_setValue(long jarg1, MeasureRuleDict.Iterator jarg1_, long jarg2, MeasureRule jarg2_);

	public final static native boolean MeasureRuleDict_Iterator_isNot(long jarg1, MeasureRuleDict.Iterator jarg1_, long jarg2, MeasureRuleDict.Iterator jarg2_);

	public final static native long MeasureRuleDict_Iterator_getNextUnchecked(long jarg1, MeasureRuleDict.Iterator jarg1_);
	/**
	 * Measure model parameters group SensorCompatibleParams, a SharedBlock and
	 * MeasurementEnvParams, each replaced through its own proxy.
	 */
	public final static native boolean MeasureModelParams_isValid(long jarg1, MeasureModelParams jarg1_);

	public final static native void MeasureModelParams_setDefault(long jarg1, MeasureModelParams jarg1_);

	public final static native long MeasureModelParams_struSensorCompatibleParam_get(long jarg1, MeasureModelParams jarg1_);

	public final static native void MeasureModelParams_struSensorCompatibleParam_set(long jarg1, MeasureModelParams jarg1_, long jarg2, SensorCompatibleParams jarg2_);

	public final static native long MeasureModelParams_struAddLinesBin_get(long jarg1, MeasureModelParams jarg1_);

	public final static native void MeasureModelParams_struAddLinesBin_set(long jarg1, MeasureModelParams jarg1_, long jarg2, SharedBlock jarg2_);

	public final static native long MeasureModelParams_struEnvironment_get(long jarg1, MeasureModelParams jarg1_);

	public final static native void MeasureModelParams_struEnvironment_set(long jarg1, MeasureModelParams jarg1_, long jarg2, MeasurementEnvParams jarg2_);
	/**
	 * Expert parameters offer setInvalid as well as setDefault, and isValid reports natively on
	 * the current values. Emissivity and distance cross as Java longs, the reflected temperature
	 * as an int.
	 */
	public final static native boolean MeasureExpertParams_isValid(long jarg1, MeasureExpertParams jarg1_);

	public final static native void MeasureExpertParams_setInvalid(long jarg1, MeasureExpertParams jarg1_);

	public final static native void MeasureExpertParams_setDefault(long jarg1, MeasureExpertParams jarg1_);
	public final static native long MeasureExpertParams_uEmissivityd3_get(long jarg1, MeasureExpertParams jarg1_);

	public final static native void MeasureExpertParams_uEmissivityd3_set(long jarg1, MeasureExpertParams jarg1_, long jarg2);

	public final static native int MeasureExpertParams_iReflectTempd3_get(long jarg1, MeasureExpertParams jarg1_);

	public final static native void MeasureExpertParams_iReflectTempd3_set(long jarg1, MeasureExpertParams jarg1_, int jarg2);

	public final static native long MeasureExpertParams_uTempDistanced3_get(long jarg1, MeasureExpertParams jarg1_);

	public final static native void MeasureExpertParams_uTempDistanced3_set(long jarg1, MeasureExpertParams jarg1_, long jarg2);
	/**
	 * MeasureResults wraps one MeasurementStatsDict.
	 */
	public final static native long MeasureResults_struMeasureResultsDict_get(long jarg1, MeasureResults jarg1_);

	public final static native void MeasureResults_struMeasureResultsDict_set(long jarg1, MeasureResults jarg1_, long jarg2, MeasurementStatsDict jarg2_);
	/**
	 * MeasurementStatsDict maps long IDs to MeasurementStats with the same lookup and iterator
	 * calls as the other ID-keyed maps.
	 */
	public final static native void MeasurementStatsDict_clear(long jarg1, MeasurementStatsDict jarg1_);

	public final static native int MeasurementStatsDict_sizeImpl(long jarg1, MeasurementStatsDict jarg1_);

	public final static native boolean MeasurementStatsDict_isEmpty(long jarg1, MeasurementStatsDict jarg1_);

	public final static native boolean MeasurementStatsDict_containsImpl(long jarg1, MeasurementStatsDict jarg1_, long jarg2);

	public final static native long MeasurementStatsDict_find(long jarg1, MeasurementStatsDict jarg1_, long jarg2);

	public final static native long MeasurementStatsDict_begin(long jarg1, MeasurementStatsDict jarg1_);

	public final static native long MeasurementStatsDict_end(long jarg1, MeasurementStatsDict jarg1_);

	public final static native void MeasurementStatsDict_putUnchecked(long jarg1, MeasurementStatsDict jarg1_, long jarg2, long jarg3, MeasurementStats jarg3_);

	public final static native void MeasurementStatsDict_removeUnchecked(long jarg1, MeasurementStatsDict jarg1_, long jarg2, MeasurementStatsDict.Iterator jarg2_);
	public final static native long MeasurementStatsDict_Iterator_getKey(long jarg1, MeasurementStatsDict.Iterator jarg1_);

	public final static native long MeasurementStatsDict_Iterator_getValue(long jarg1, MeasurementStatsDict.Iterator jarg1_);

	public final static native void MeasurementStatsDict_Iterator_setValue(long jarg1, MeasurementStatsDict.Iterator jarg1_, long jarg2, MeasurementStats jarg2_);

	public final static native boolean MeasurementStatsDict_Iterator_isNot(long jarg1, MeasurementStatsDict.Iterator jarg1_, long jarg2, MeasurementStatsDict.Iterator jarg2_);

	public final static native long MeasurementStatsDict_Iterator_getNextUnchecked(long jarg1, MeasurementStatsDict.Iterator jarg1_);
	/**
	 * Statistics hold an ID, min, max and Cen points as MeasurementPoint structures, an average
	 * temperature int, and a point collection exchanged as a bare address.
	 */
	public final static native long MeasurementStats_uID_get(long jarg1, MeasurementStats jarg1_);

	public final static native void MeasurementStats_uID_set(long jarg1, MeasurementStats jarg1_, long jarg2);

	public final static native long MeasurementStats_struMinMeasurePt_get(long jarg1, MeasurementStats jarg1_);

	public final static native void MeasurementStats_struMinMeasurePt_set(long jarg1, MeasurementStats jarg1_, long jarg2, MeasurementPoint jarg2_);

	public final static native long MeasurementStats_struMaxMeasurePt_get(long jarg1, MeasurementStats jarg1_);

	public final static native void MeasurementStats_struMaxMeasurePt_set(long jarg1, MeasurementStats jarg1_, long jarg2, MeasurementPoint jarg2_);

	public final static native long MeasurementStats_measurePoints_get(long jarg1, MeasurementStats jarg1_);

	public final static native void MeasurementStats_measurePoints_set(long jarg1, MeasurementStats jarg1_, long jarg2);

	public final static native int MeasurementStats_iAvgTemperatured3_get(long jarg1, MeasurementStats jarg1_);

	public final static native void MeasurementStats_iAvgTemperatured3_set(long jarg1, MeasurementStats jarg1_, int jarg2);

	public final static native long MeasurementStats_struCenMeasurePt_get(long jarg1, MeasurementStats jarg1_);

	public final static native void MeasurementStats_struCenMeasurePt_set(long jarg1, MeasurementStats jarg1_, long jarg2, MeasurementPoint jarg2_);

	public final static native void MeasurementStats_setDefault(long jarg1, MeasurementStats jarg1_);
	/**
	 * A measurement point has an int-coded result type and temperature mark, an int temperature, a
	 * uGray value carried as an int, and a Coordinate2D position.
	 */
	public final static native int MeasurementPoint_enumResultType_get(long jarg1, MeasurementPoint jarg1_);

	public final static native void MeasurementPoint_enumResultType_set(long jarg1, MeasurementPoint jarg1_, int jarg2);

	public final static native int MeasurementPoint_enumTemperatureMark_get(long jarg1, MeasurementPoint jarg1_);

	public final static native void MeasurementPoint_enumTemperatureMark_set(long jarg1, MeasurementPoint jarg1_, int jarg2);

	public final static native int MeasurementPoint_iTemperatured3_get(long jarg1, MeasurementPoint jarg1_);

	public final static native void MeasurementPoint_iTemperatured3_set(long jarg1, MeasurementPoint jarg1_, int jarg2);

	public final static native int MeasurementPoint_uGray_get(long jarg1, MeasurementPoint jarg1_);

	public final static native void MeasurementPoint_uGray_set(long jarg1, MeasurementPoint jarg1_, int jarg2);

	public final static native long MeasurementPoint_struMeasurePos_get(long jarg1, MeasurementPoint jarg1_);

	public final static native void MeasurementPoint_struMeasurePos_set(long jarg1, MeasurementPoint jarg1_, long jarg2, Coordinate2D jarg2_);

	public final static native void MeasurementPoint_setDefault(long jarg1, MeasurementPoint jarg1_);
	/**
	 * Ambient and optical temperatures and optical transmittance as ints, humidity as a short.
	 * setDefault, isValid and setInvalid act natively.
	 */
	public final static native int MeasurementEnvParams_iAmbientTempd3_get(long jarg1, MeasurementEnvParams jarg1_);

	public final static native void MeasurementEnvParams_iAmbientTempd3_set(long jarg1, MeasurementEnvParams jarg1_, int jarg2);

	public final static native int MeasurementEnvParams_iOpticalTempd3_get(long jarg1, MeasurementEnvParams jarg1_);

	public final static native void MeasurementEnvParams_iOpticalTempd3_set(long jarg1, MeasurementEnvParams jarg1_, int jarg2);

	public final static native int MeasurementEnvParams_iOpticalTransmittanced3_get(long jarg1, MeasurementEnvParams jarg1_);

	public final static native void MeasurementEnvParams_iOpticalTransmittanced3_set(long jarg1, MeasurementEnvParams jarg1_, int jarg2);

	public final static native short MeasurementEnvParams_u8Humidity_get(long jarg1, MeasurementEnvParams jarg1_);

	public final static native void MeasurementEnvParams_u8Humidity_set(long jarg1, MeasurementEnvParams jarg1_, short jarg2);

	public final static native void MeasurementEnvParams_setDefault(long jarg1, MeasurementEnvParams jarg1_);

	public final static native boolean MeasurementEnvParams_isValid(long jarg1, MeasurementEnvParams jarg1_);

	public final static native void MeasurementEnvParams_setInvalid(long jarg1, MeasurementEnvParams jarg1_);

  /**
   * OSDAttributeDict maps long IDs to OSDAttribute objects. Its map and iterator calls are the
   * same as for the other ID-keyed maps, only listed in a different order.
   */
  public final static native boolean OSDAttributeDict_Iterator_isNot(long jarg1, OSDAttributeDict.Iterator jarg1_, long jarg2, OSDAttributeDict.Iterator jarg2_);
  public final static native void OSDAttributeDict_Iterator_setValue(long jarg1, OSDAttributeDict.Iterator jarg1_, long jarg2, OSDAttribute jarg2_);
  /**
   * putUnchecked overwrites any attribute already stored under the same ID.
   */
  public final static native void OSDAttributeDict_putUnchecked(long jarg1, OSDAttributeDict jarg1_, long jarg2, long jarg3, OSDAttribute jarg3_);
  public final static native void OSDAttributeDict_clear(long jarg1, OSDAttributeDict jarg1_);
  public final static native long OSDAttributeDict_Iterator_getNextUnchecked(long jarg1, OSDAttributeDict.Iterator jarg1_);
  public final static native void OSDAttributeDict_removeUnchecked(long jarg1, OSDAttributeDict jarg1_, long jarg2, OSDAttributeDict.Iterator jarg2_);
  public final static native long OSDAttributeDict_Iterator_getValue(long jarg1, OSDAttributeDict.Iterator jarg1_);
  public final static native boolean OSDAttributeDict_containsImpl(long jarg1, OSDAttributeDict jarg1_, long jarg2);
  public final static native boolean OSDAttributeDict_isEmpty(long jarg1, OSDAttributeDict jarg1_);
  public final static native int OSDAttributeDict_sizeImpl(long jarg1, OSDAttributeDict jarg1_);
  public final static native long OSDAttributeDict_Iterator_getKey(long jarg1, OSDAttributeDict.Iterator jarg1_);
  public final static native long OSDAttributeDict_begin(long jarg1, OSDAttributeDict jarg1_);
  public final static native long OSDAttributeDict_end(long jarg1, OSDAttributeDict jarg1_);
  public final static native long OSDAttributeDict_find(long jarg1, OSDAttributeDict jarg1_, long jarg2);
  /**
   * ModelPathDict exposes its keys as an mResolutionVect and its values as a StdStringVect, each
   * readable and replaceable on its own. push, get and remove work by mResolution key.
   */
  public final static native long ModelPathDict_valueVect_get(long jarg1, ModelPathDict jarg1_);
  public final static native void ModelPathDict_valueVect_set(long jarg1, ModelPathDict jarg1_, long jarg2, StdStringVect jarg2_);
  public final static native long ModelPathDict_keyVect_get(long jarg1, ModelPathDict jarg1_);
  public final static native void ModelPathDict_keyVect_set(long jarg1, ModelPathDict jarg1_, long jarg2, mResolutionVect jarg2_);
  /**
   * push takes the key as an address plus proxy, and the path as a Java String that is converted
   * to native text.
   */
  public final static native void ModelPathDict_push(long jarg1, ModelPathDict jarg1_, long jarg2, mResolution jarg2_, String jarg3);
  /**
   * get returns a boolean. Its second long argument has no proxy beside it, so the caller must
   * keep whatever owns that address alive for the duration of the call.
   */
  public final static native boolean ModelPathDict_get(long jarg1, ModelPathDict jarg1_, long jarg2, long jarg3, mResolution jarg3_);
  public final static native void ModelPathDict_remove(long jarg1, ModelPathDict jarg1_, long jarg2, mResolution jarg2_);
  /**
   * Three version queries take no arguments and each return a long; nothing in this class takes
   * that value apart.
   */
  public final static native long MicroIAVersion();
  public final static native long MicroJPEGVersion();
  public final static native long MicroTAVersion();
  /**
   * OSD attributes: a coordinate collection as a bare address, a text string, an int-coded type,
   * shape and text styles, an enable flag, and an ID carried as a long.
   */
  public final static native long OSDAttribute_struCoordVect_get(long jarg1, OSDAttribute jarg1_);
  public final static native void OSDAttribute_struCoordVect_set(long jarg1, OSDAttribute jarg1_, long jarg2);
  public final static native String OSDAttribute_strText_get(long jarg1, OSDAttribute jarg1_);
  public final static native void OSDAttribute_strText_set(long jarg1, OSDAttribute jarg1_, String jarg2);
  public final static native int OSDAttribute_enumOSDType_get(long jarg1, OSDAttribute jarg1_);
  public final static native void OSDAttribute_enumOSDType_set(long jarg1, OSDAttribute jarg1_, int jarg2);
  public final static native long OSDAttribute_struShapeStyle_get(long jarg1, OSDAttribute jarg1_);
  public final static native void OSDAttribute_struShapeStyle_set(long jarg1, OSDAttribute jarg1_, long jarg2, ShapeStyle jarg2_);
  public final static native long OSDAttribute_struFontStyle_get(long jarg1, OSDAttribute jarg1_);
  public final static native void OSDAttribute_struFontStyle_set(long jarg1, OSDAttribute jarg1_, long jarg2, TextStyle jarg2_);
  public final static native boolean OSDAttribute_bOSDEnable_get(long jarg1, OSDAttribute jarg1_);
  public final static native void OSDAttribute_bOSDEnable_set(long jarg1, OSDAttribute jarg1_, boolean jarg2);
  public final static native long OSDAttribute_uOSDId_get(long jarg1, OSDAttribute jarg1_);
  public final static native void OSDAttribute_uOSDId_set(long jarg1, OSDAttribute jarg1_, long jarg2);
  public final static native void OSDAttribute_setDefault(long jarg1, OSDAttribute jarg1_);
  public final static native long OSDAttributes_struOSDAttributeDict_get(long jarg1, OSDAttributes jarg1_);
  public final static native void OSDAttributes_struOSDAttributeDict_set(long jarg1, OSDAttributes jarg1_, long jarg2, OSDAttributeDict jarg2_);
  /**
   * Three separate presets, named delta, measure and intelligent, each take only the object and
   * fill its attribute map in native code.
   */
  public final static native void OSDAttributes_setDeltaOsdDefault(long jarg1, OSDAttributes jarg1_);
  public final static native void OSDAttributes_setMeasureOsdDefault(long jarg1, OSDAttributes jarg1_);
  public final static native void OSDAttributes_setIntelligentOsdDefault(long jarg1, OSDAttributes jarg1_);
  /**
   * A global OSD enable flag and one OSDInfoParam each for arithmetic, intelligent and measure
   * rules; setDefault resets them natively.
   */
  public final static native boolean OSDParams_bOSDEnable_get(long jarg1, OSDParams jarg1_);
  public final static native void OSDParams_bOSDEnable_set(long jarg1, OSDParams jarg1_, boolean jarg2);
  public final static native long OSDParams_struArithRulesOSDParam_get(long jarg1, OSDParams jarg1_);
  public final static native void OSDParams_struArithRulesOSDParam_set(long jarg1, OSDParams jarg1_, long jarg2, OSDInfoParam jarg2_);
  public final static native long OSDParams_struIntelligentRulesOSDParam_get(long jarg1, OSDParams jarg1_);
  public final static native void OSDParams_struIntelligentRulesOSDParam_set(long jarg1, OSDParams jarg1_, long jarg2, OSDInfoParam jarg2_);
  public final static native long OSDParams_struMeasureRulesOSDParam_get(long jarg1, OSDParams jarg1_);
  public final static native void OSDParams_struMeasureRulesOSDParam_set(long jarg1, OSDParams jarg1_, long jarg2, OSDInfoParam jarg2_);
  public final static native void OSDParams_setDefault(long jarg1, OSDParams jarg1_);
  /**
   * RulesOSDDict maps long rule IDs to OSDAttributes with the usual map and iterator calls.
   */
  public final static native boolean RulesOSDDict_Iterator_isNot(long jarg1, RulesOSDDict.Iterator jarg1_, long jarg2, RulesOSDDict.Iterator jarg2_);
  public final static native void RulesOSDDict_Iterator_setValue(long jarg1, RulesOSDDict.Iterator jarg1_, long jarg2, OSDAttributes jarg2_);
  public final static native void RulesOSDDict_putUnchecked(long jarg1, RulesOSDDict jarg1_, long jarg2, long jarg3, OSDAttributes jarg3_);
  public final static native void RulesOSDDict_clear(long jarg1, RulesOSDDict jarg1_);
  public final static native long RulesOSDDict_Iterator_getNextUnchecked(long jarg1, RulesOSDDict.Iterator jarg1_);
  public final static native void RulesOSDDict_removeUnchecked(long jarg1, RulesOSDDict jarg1_, long jarg2, RulesOSDDict.Iterator jarg2_);
  public final static native long RulesOSDDict_Iterator_getValue(long jarg1, RulesOSDDict.Iterator jarg1_);
  public final static native boolean RulesOSDDict_containsImpl(long jarg1, RulesOSDDict jarg1_, long jarg2);
  public final static native boolean RulesOSDDict_isEmpty(long jarg1, RulesOSDDict jarg1_);
  public final static native int RulesOSDDict_sizeImpl(long jarg1, RulesOSDDict jarg1_);
  public final static native long RulesOSDDict_Iterator_getKey(long jarg1, RulesOSDDict.Iterator jarg1_);
  public final static native long RulesOSDDict_begin(long jarg1, RulesOSDDict jarg1_);
  public final static native long RulesOSDDict_end(long jarg1, RulesOSDDict jarg1_);
  public final static native long RulesOSDDict_find(long jarg1, RulesOSDDict jarg1_, long jarg2);
  /**
   * OSDInfoParam pairs a per-group enable flag with a RulesOSDDict. The global flag in OSDParams
   * is a separate field, and setting one does not change the other.
   */
  public final static native boolean OSDInfoParam_bRuleOSDEnable_get(long jarg1, OSDInfoParam jarg1_);
  public final static native void OSDInfoParam_bRuleOSDEnable_set(long jarg1, OSDInfoParam jarg1_, boolean jarg2);
  public final static native long OSDInfoParam_struRuleOsdParamDict_get(long jarg1, OSDInfoParam jarg1_);
  public final static native void OSDInfoParam_struRuleOsdParamDict_set(long jarg1, OSDInfoParam jarg1_, long jarg2, RulesOSDDict jarg2_);
  public final static native boolean OSDInfoParam_isValid(long jarg1, OSDInfoParam jarg1_);
  /**
   * Pixel size as a short, three distance and ratio fields as longs, and a lens model string.
   */
  public final static native short OpticsInfo_u8PixelSize_get(long jarg1, OpticsInfo jarg1_);
  public final static native void OpticsInfo_u8PixelSize_set(long jarg1, OpticsInfo jarg1_, short jarg2);
  public final static native long OpticsInfo_uFocalDistanced1_get(long jarg1, OpticsInfo jarg1_);
  public final static native void OpticsInfo_uFocalDistanced1_set(long jarg1, OpticsInfo jarg1_, long jarg2);
  public final static native long OpticsInfo_uObjectDistanced2_get(long jarg1, OpticsInfo jarg1_);
  public final static native void OpticsInfo_uObjectDistanced2_set(long jarg1, OpticsInfo jarg1_, long jarg2);
  public final static native long OpticsInfo_uDigitalZoomRatiod1_get(long jarg1, OpticsInfo jarg1_);
  public final static native void OpticsInfo_uDigitalZoomRatiod1_set(long jarg1, OpticsInfo jarg1_, long jarg2);
  public final static native String OpticsInfo_strLensModel_get(long jarg1, OpticsInfo jarg1_);
  public final static native void OpticsInfo_strLensModel_set(long jarg1, OpticsInfo jarg1_, String jarg2);
  public final static native void OpticsInfo_setDefault(long jarg1, OpticsInfo jarg1_);
  /**
   * Int-coded vector of palette types. Its calls are listed in another order but match BoolVect's.
   */
  public final static native int PaletteTypeVect_doRemove(long jarg1, PaletteTypeVect jarg1_, int jarg2);
  public final static native void PaletteTypeVect_doRemoveRange(long jarg1, PaletteTypeVect jarg1_, int jarg2, int jarg3);
  public final static native void PaletteTypeVect_doAdd__SWIG_1(long jarg1, PaletteTypeVect jarg1_, int jarg2, int jarg3);
  public final static native void PaletteTypeVect_clear(long jarg1, PaletteTypeVect jarg1_);
  public final static native int PaletteTypeVect_doSize(long jarg1, PaletteTypeVect jarg1_);
  public final static native void PaletteTypeVect_doAdd__SWIG_0(long jarg1, PaletteTypeVect jarg1_, int jarg2);
  public final static native int PaletteTypeVect_doGet(long jarg1, PaletteTypeVect jarg1_, int jarg2);
  public final static native int PaletteTypeVect_doSet(long jarg1, PaletteTypeVect jarg1_, int jarg2, int jarg3);
  public final static native void PaletteTypeVect_doReserve(long jarg1, PaletteTypeVect jarg1_, int jarg2);
  public final static native int PaletteTypeVect_doCapacity(long jarg1, PaletteTypeVect jarg1_);
  public final static native boolean PaletteTypeVect_isEmpty(long jarg1, PaletteTypeVect jarg1_);
  /**
   * Production info holds an int-coded device state, a shoot time as a raw 64-bit long, and four
   * strings for model, serial, type and producer.
   */
  public final static native int ProductionInfo_enumDevState_get(long jarg1, ProductionInfo jarg1_);
  public final static native void ProductionInfo_enumDevState_set(long jarg1, ProductionInfo jarg1_, int jarg2);
  public final static native long ProductionInfo_i64ShootTime_get(long jarg1, ProductionInfo jarg1_);
  public final static native void ProductionInfo_i64ShootTime_set(long jarg1, ProductionInfo jarg1_, long jarg2);
  public final static native String ProductionInfo_strDevModel_get(long jarg1, ProductionInfo jarg1_);
  public final static native void ProductionInfo_strDevModel_set(long jarg1, ProductionInfo jarg1_, String jarg2);
  public final static native String ProductionInfo_strDevSerial_get(long jarg1, ProductionInfo jarg1_);
  public final static native void ProductionInfo_strDevSerial_set(long jarg1, ProductionInfo jarg1_, String jarg2);
  public final static native String ProductionInfo_strDevType_get(long jarg1, ProductionInfo jarg1_);
  public final static native void ProductionInfo_strDevType_set(long jarg1, ProductionInfo jarg1_, String jarg2);
  public final static native String ProductionInfo_strProductor_get(long jarg1, ProductionInfo jarg1_);
  public final static native void ProductionInfo_strProductor_set(long jarg1, ProductionInfo jarg1_, String jarg2);
  public final static native void ProductionInfo_setDefault(long jarg1, ProductionInfo jarg1_);
  /**
   * PIP parameters hold one mRect, whose int corner and size fields are reached through the mRect
   * calls near the end.
   */
  public final static native long PIPParams_struPIPRect_get(long jarg1, PIPParams jarg1_);
  public final static native void PIPParams_struPIPRect_set(long jarg1, PIPParams jarg1_, long jarg2, mRect jarg2_);
  /**
   * Map info holds a SharedBlock, a palette name string and an int-coded format.
   * getValriRelMapInfoByName and valriRelMap further down work on one of these.
   */
  public final static native long ValriRelMapInfo_struValriRelMapBlock_get(long jarg1, ValriRelMapInfo jarg1_);
  public final static native void ValriRelMapInfo_struValriRelMapBlock_set(long jarg1, ValriRelMapInfo jarg1_, long jarg2, SharedBlock jarg2_);
  public final static native String ValriRelMapInfo_strPaletteName_get(long jarg1, ValriRelMapInfo jarg1_);
  public final static native void ValriRelMapInfo_strPaletteName_set(long jarg1, ValriRelMapInfo jarg1_, String jarg2);
  public final static native int ValriRelMapInfo_enumValriRelFormat_get(long jarg1, ValriRelMapInfo jarg1_);
  public final static native void ValriRelMapInfo_enumValriRelFormat_set(long jarg1, ValriRelMapInfo jarg1_, int jarg2);
  public final static native boolean ValriRelMapInfo_isValid(long jarg1, ValriRelMapInfo jarg1_);
  /**
   * ValriRelParams pairs two int-coded palette settings with one ValriRelMapInfo.
   */
  public final static native int ValriRelParams_enumPaletteType_get(long jarg1, ValriRelParams jarg1_);
  public final static native void ValriRelParams_enumPaletteType_set(long jarg1, ValriRelParams jarg1_, int jarg2);
  public final static native int ValriRelParams_enumPaletteOperateType_get(long jarg1, ValriRelParams jarg1_);
  public final static native void ValriRelParams_enumPaletteOperateType_set(long jarg1, ValriRelParams jarg1_, int jarg2);
  public final static native long ValriRelParams_struValriRelMapInfo_get(long jarg1, ValriRelParams jarg1_);
  public final static native void ValriRelParams_struValriRelMapInfo_set(long jarg1, ValriRelParams jarg1_, long jarg2, ValriRelMapInfo jarg2_);
  public final static native boolean ValriRelParams_isValid(long jarg1, ValriRelParams jarg1_);
  /**
   * Recording info: total time as a double and total frame count as a long.
   */
  public final static native double RVRecordInfo_dbTotalTime_get(long jarg1, RVRecordInfo jarg1_);
  public final static native void RVRecordInfo_dbTotalTime_set(long jarg1, RVRecordInfo jarg1_, double jarg2);
  public final static native long RVRecordInfo_u32TotalFrame_get(long jarg1, RVRecordInfo jarg1_);
  public final static native void RVRecordInfo_u32TotalFrame_set(long jarg1, RVRecordInfo jarg1_, long jarg2);
  /**
   * A range capability pairs a RangeElement with a DefaultElement of the same value type, so a
   * caller reads both the range and the default from one object.
   */
  public final static native long RangeCapabilityInt_struRange_get(long jarg1, RangeCapabilityInt jarg1_);
  public final static native void RangeCapabilityInt_struRange_set(long jarg1, RangeCapabilityInt jarg1_, long jarg2, RangeElementInt jarg2_);
  public final static native long RangeCapabilityInt_struDefault_get(long jarg1, RangeCapabilityInt jarg1_);
  public final static native void RangeCapabilityInt_struDefault_set(long jarg1, RangeCapabilityInt jarg1_, long jarg2, DefaultElementInt jarg2_);
  public final static native long RangeCapabilityInt_SWIGUpcast(long jarg1);
  public final static native long RangeCapabilityUChar_SWIGUpcast(long jarg1);
  public final static native long RangeCapabilityUChar_struDefault_get(long jarg1, RangeCapabilityUChar jarg1_);
  public final static native void RangeCapabilityUChar_struDefault_set(long jarg1, RangeCapabilityUChar jarg1_, long jarg2, DefaultElementUChar jarg2_);
  public final static native long RangeCapabilityUChar_struRange_get(long jarg1, RangeCapabilityUChar jarg1_);
  public final static native void RangeCapabilityUChar_struRange_set(long jarg1, RangeCapabilityUChar jarg1_, long jarg2, RangeElementUChar jarg2_);
  public final static native long RangeCapabilityUInt_SWIGUpcast(long jarg1);
  public final static native long RangeCapabilityUInt_struDefault_get(long jarg1, RangeCapabilityUInt jarg1_);
  public final static native void RangeCapabilityUInt_struDefault_set(long jarg1, RangeCapabilityUInt jarg1_, long jarg2, DefaultElementUInt jarg2_);
  public final static native long RangeCapabilityUInt_struRange_get(long jarg1, RangeCapabilityUInt jarg1_);
  public final static native void RangeCapabilityUInt_struRange_set(long jarg1, RangeCapabilityUInt jarg1_, long jarg2, RangeElementUInt jarg2_);
  /**
   * RangeElementInt's range crosses as a bare address with no proxy type, while the UChar and UInt
   * variants exchange mRangeUChar and mRangeUInt proxies.
   */
  public final static native long RangeElementInt_SWIGUpcast(long jarg1);
  public final static native long RangeElementInt_range_get(long jarg1, RangeElementInt jarg1_);
  public final static native void RangeElementInt_range_set(long jarg1, RangeElementInt jarg1_, long jarg2);
  public final static native long RangeElementUChar_SWIGUpcast(long jarg1);
  public final static native long RangeElementUChar_range_get(long jarg1, RangeElementUChar jarg1_);
  public final static native void RangeElementUChar_range_set(long jarg1, RangeElementUChar jarg1_, long jarg2, mRangeUChar jarg2_);
  public final static native long RangeElementUInt_SWIGUpcast(long jarg1);
  public final static native long RangeElementUInt_range_get(long jarg1, RangeElementUInt jarg1_);
  public final static native void RangeElementUInt_range_set(long jarg1, RangeElementUInt jarg1_, long jarg2, mRangeUInt jarg2_);
  /**
   * Raw data has the same shape as Image: a SharedBlock, an mResolution and a pixel bit count as a
   * short, with isNull decided natively.
   */
  public final static native boolean RawDataInfo_isNull(long jarg1, RawDataInfo jarg1_);
  public final static native long RawDataInfo_struRawData_get(long jarg1, RawDataInfo jarg1_);
  public final static native void RawDataInfo_struRawData_set(long jarg1, RawDataInfo jarg1_, long jarg2, SharedBlock jarg2_);
  public final static native long RawDataInfo_struResolution_get(long jarg1, RawDataInfo jarg1_);
  public final static native void RawDataInfo_struResolution_set(long jarg1, RawDataInfo jarg1_, long jarg2, mResolution jarg2_);
  public final static native short RawDataInfo_u8PixelBits_get(long jarg1, RawDataInfo jarg1_);
  public final static native void RawDataInfo_u8PixelBits_set(long jarg1, RawDataInfo jarg1_, short jarg2);
  /**
   * width and height are native method calls rather than field reads; the rectangle itself stores
   * two Coordinate2D corners.
   */
  public final static native long Rectangle_height(long jarg1, Rectangle jarg1_);
  public final static native boolean Rectangle_isNull(long jarg1, Rectangle jarg1_);
  public final static native long Rectangle_struBottomRight_get(long jarg1, Rectangle jarg1_);
  public final static native void Rectangle_struBottomRight_set(long jarg1, Rectangle jarg1_, long jarg2, Coordinate2D jarg2_);
  public final static native long Rectangle_struTopLeft_get(long jarg1, Rectangle jarg1_);
  public final static native void Rectangle_struTopLeft_set(long jarg1, Rectangle jarg1_, long jarg2, Coordinate2D jarg2_);
  public final static native long Rectangle_width(long jarg1, Rectangle jarg1_);
  /**
   * Int-coded vector of region types, held by ListElementRegionType.
   */
  public final static native void RegionTypeVect_clear(long jarg1, RegionTypeVect jarg1_);
  public final static native void RegionTypeVect_doAdd__SWIG_0(long jarg1, RegionTypeVect jarg1_, int jarg2);
  public final static native void RegionTypeVect_doAdd__SWIG_1(long jarg1, RegionTypeVect jarg1_, int jarg2, int jarg3);
  public final static native int RegionTypeVect_doCapacity(long jarg1, RegionTypeVect jarg1_);
  public final static native int RegionTypeVect_doGet(long jarg1, RegionTypeVect jarg1_, int jarg2);
  public final static native int RegionTypeVect_doRemove(long jarg1, RegionTypeVect jarg1_, int jarg2);
  public final static native void RegionTypeVect_doRemoveRange(long jarg1, RegionTypeVect jarg1_, int jarg2, int jarg3);
  public final static native void RegionTypeVect_doReserve(long jarg1, RegionTypeVect jarg1_, int jarg2);
  public final static native int RegionTypeVect_doSet(long jarg1, RegionTypeVect jarg1_, int jarg2, int jarg3);
  public final static native int RegionTypeVect_doSize(long jarg1, RegionTypeVect jarg1_);
  public final static native boolean RegionTypeVect_isEmpty(long jarg1, RegionTypeVect jarg1_);
  /**
   * createGlobalRule takes an mResolution and returns a long. RuleBaseInfo also holds a name, an
   * mRegion, an ID and a parent ID.
   */
  public final static native long RuleBaseInfo_createGlobalRule(long jarg1, RuleBaseInfo jarg1_, long jarg2, mResolution jarg2_);
  public final static native boolean RuleBaseInfo_isValid(long jarg1, RuleBaseInfo jarg1_);
  public final static native String RuleBaseInfo_strName_get(long jarg1, RuleBaseInfo jarg1_);
  public final static native void RuleBaseInfo_strName_set(long jarg1, RuleBaseInfo jarg1_, String jarg2);
  public final static native long RuleBaseInfo_struRuleRegion_get(long jarg1, RuleBaseInfo jarg1_);
  public final static native void RuleBaseInfo_struRuleRegion_set(long jarg1, RuleBaseInfo jarg1_, long jarg2, mRegion jarg2_);
  public final static native long RuleBaseInfo_uID_get(long jarg1, RuleBaseInfo jarg1_);
  public final static native void RuleBaseInfo_uID_set(long jarg1, RuleBaseInfo jarg1_, long jarg2);
  public final static native long RuleBaseInfo_uParentID_get(long jarg1, RuleBaseInfo jarg1_);
  public final static native void RuleBaseInfo_uParentID_set(long jarg1, RuleBaseInfo jarg1_, long jarg2);
  /**
   * RuleSetConfigDict maps long IDs to RuleSetConfig objects with the usual map and iterator
   * calls; SubRuleSetConfigParams holds one.
   */
  public final static native long RuleSetConfigDict_Iterator_getKey(long jarg1, RuleSetConfigDict.Iterator jarg1_);
  public final static native long RuleSetConfigDict_Iterator_getNextUnchecked(long jarg1, RuleSetConfigDict.Iterator jarg1_);
  public final static native long RuleSetConfigDict_Iterator_getValue(long jarg1, RuleSetConfigDict.Iterator jarg1_);
  public final static native boolean RuleSetConfigDict_Iterator_isNot(long jarg1, RuleSetConfigDict.Iterator jarg1_, long jarg2, RuleSetConfigDict.Iterator jarg2_);
  public final static native void RuleSetConfigDict_Iterator_setValue(long jarg1, RuleSetConfigDict.Iterator jarg1_, long jarg2, RuleSetConfig jarg2_);
  public final static native long RuleSetConfigDict_begin(long jarg1, RuleSetConfigDict jarg1_);
  public final static native void RuleSetConfigDict_clear(long jarg1, RuleSetConfigDict jarg1_);
  public final static native boolean RuleSetConfigDict_containsImpl(long jarg1, RuleSetConfigDict jarg1_, long jarg2);
  public final static native long RuleSetConfigDict_end(long jarg1, RuleSetConfigDict jarg1_);
  public final static native long RuleSetConfigDict_find(long jarg1, RuleSetConfigDict jarg1_, long jarg2);
  public final static native boolean RuleSetConfigDict_isEmpty(long jarg1, RuleSetConfigDict jarg1_);
  public final static native void RuleSetConfigDict_putUnchecked(long jarg1, RuleSetConfigDict jarg1_, long jarg2, long jarg3, RuleSetConfig jarg3_);
  public final static native void RuleSetConfigDict_removeUnchecked(long jarg1, RuleSetConfigDict jarg1_, long jarg2, RuleSetConfigDict.Iterator jarg2_);
  public final static native int RuleSetConfigDict_sizeImpl(long jarg1, RuleSetConfigDict jarg1_);
  /**
   * A rule-set config holds an int-coded sort strategy and an ID.
   */
  public final static native int RuleSetConfig_enumSortStrategy_get(long jarg1, RuleSetConfig jarg1_);
  public final static native void RuleSetConfig_enumSortStrategy_set(long jarg1, RuleSetConfig jarg1_, int jarg2);
  public final static native boolean RuleSetConfig_isValid(long jarg1, RuleSetConfig jarg1_);
  public final static native long RuleSetConfig_uID_get(long jarg1, RuleSetConfig jarg1_);
  public final static native void RuleSetConfig_uID_set(long jarg1, RuleSetConfig jarg1_, long jarg2);
  /**
   * Three int fields, each read and written on its own.
   */
  public final static native int SensorCompatibleParams_iBaseGray_get(long jarg1, SensorCompatibleParams jarg1_);
  public final static native void SensorCompatibleParams_iBaseGray_set(long jarg1, SensorCompatibleParams jarg1_, int jarg2);
  public final static native int SensorCompatibleParams_iReviseRate1_get(long jarg1, SensorCompatibleParams jarg1_);
  public final static native void SensorCompatibleParams_iReviseRate1_set(long jarg1, SensorCompatibleParams jarg1_, int jarg2);
  public final static native int SensorCompatibleParams_iReviseRate2_get(long jarg1, SensorCompatibleParams jarg1_);
  public final static native void SensorCompatibleParams_iReviseRate2_set(long jarg1, SensorCompatibleParams jarg1_, int jarg2);
  /**
   * Border colour and thickness as longs, with a native setDefault.
   */
  public final static native void ShapeStyle_setDefault(long jarg1, ShapeStyle jarg1_);
  public final static native long ShapeStyle_uBorderColor_get(long jarg1, ShapeStyle jarg1_);
  public final static native void ShapeStyle_uBorderColor_set(long jarg1, ShapeStyle jarg1_, long jarg2);
  public final static native long ShapeStyle_uBorderThickness_get(long jarg1, ShapeStyle jarg1_);
  public final static native void ShapeStyle_uBorderThickness_set(long jarg1, ShapeStyle jarg1_, long jarg2);

  /**
   * SharedBlock offers clear, clone, isNull, a comparison, resize and conversion to a BareBlock,
   * with uSize as a field written directly.
   */
  public final static native void SharedBlock_clear(long jarg1, SharedBlock jarg1_);
  public final static native long SharedBlock_clone(long jarg1, SharedBlock jarg1_);
  public final static native boolean SharedBlock_isNull(long jarg1, SharedBlock jarg1_);
  /**
   * memCmp takes a second SharedBlock as an address plus proxy and returns a boolean.
   */
  public final static native boolean SharedBlock_memCmp(long jarg1, SharedBlock jarg1_, long jarg2, SharedBlock jarg3);
  public final static native long SharedBlock_resize(long jarg1, SharedBlock jarg1_, long jarg2);
  /**
   * toBareBlock returns its result as a bare address.
   */
  public final static native long SharedBlock_toBareBlock(long jarg1, SharedBlock jarg1_);
  public final static native long SharedBlock_uSize_get(long jarg1, SharedBlock jarg1_);
  public final static native void SharedBlock_uSize_set(long jarg1, SharedBlock jarg1_, long jarg2);

  /**
   * StdStringVect provides the vector calls with String elements: doGet, doRemove and doSet return
   * Java strings built from native text, and the adds convert the String they are given.
   */
  public final static native void StdStringVect_clear(long jarg1, StdStringVect jarg1_);
  public final static native void StdStringVect_doAdd__SWIG_0(long jarg1, StdStringVect jarg1_, String jarg2);
  public final static native void StdStringVect_doAdd__SWIG_1(long jarg1, StdStringVect jarg1_, int jarg2, String jarg3);
  public final static native int StdStringVect_doCapacity(long jarg1, StdStringVect jarg1_);
  public final static native String StdStringVect_doGet(long jarg1, StdStringVect jarg1_, int jarg2);
  public final static native String StdStringVect_doRemove(long jarg1, StdStringVect jarg1_, int jarg2);
  public final static native void StdStringVect_doRemoveRange(long jarg1, StdStringVect jarg1_, int jarg2, int jarg3);
  public final static native void StdStringVect_doReserve(long jarg1, StdStringVect jarg1_, int jarg2);
  public final static native String StdStringVect_doSet(long jarg1, StdStringVect jarg1_, int jarg2, String jarg3);
  public final static native int StdStringVect_doSize(long jarg1, StdStringVect jarg1_);
  public final static native boolean StdStringVect_isEmpty(long jarg1, StdStringVect jarg1_);

  /**
   * Holds one RuleSetConfigDict; getIntelligentSubRuleFeature and setIntelligentSubRuleFeature
   * exchange maps of that type.
   */
  public final static native long SubRuleSetConfigParams_struIntelligentSubRuleSetCofigDict_get(long jarg1, SubRuleSetConfigParams jarg1_);
  public final static native void SubRuleSetConfigParams_struIntelligentSubRuleSetCofigDict_set(long jarg1, SubRuleSetConfigParams jarg1_, long jarg2, RuleSetConfigDict jarg3);

  /**
   * TagNote holds one SharedBlock for its annotation.
   */
  public final static native long TagNote_struTextAnnotionBlock_get(long jarg1, TagNote jarg1_);
  public final static native void TagNote_struTextAnnotionBlock_set(long jarg1, TagNote jarg1_, long jarg2, SharedBlock jarg3);

  /**
   * A calculation element has an int-coded result type, a constant temperature int and an ID;
   * DeltaMeasureRule holds two of them.
   */
  public final static native int TempCalculationElement_enumRuleTempResultType_get(long jarg1, TempCalculationElement jarg1_);
  public final static native void TempCalculationElement_enumRuleTempResultType_set(long jarg1, TempCalculationElement jarg1_, int jarg2);
  public final static native int TempCalculationElement_iConstTempd3_get(long jarg1, TempCalculationElement jarg1_);
  public final static native void TempCalculationElement_iConstTempd3_set(long jarg1, TempCalculationElement jarg1_, int jarg2);
  public final static native long TempCalculationElement_uID_get(long jarg1, TempCalculationElement jarg1_);
  public final static native void TempCalculationElement_uID_set(long jarg1, TempCalculationElement jarg1_, long jarg2);

  /**
   * Compensation parameters hold one BodyCompensationParams.
   */
  public final static native long TempCompensateParams_struBodyCompensationParam_get(long jarg1, TempCompensateParams jarg1_);
  public final static native void TempCompensateParams_struBodyCompensationParam_set(long jarg1, TempCompensateParams jarg1_, long jarg2, BodyCompensationParams jarg3);

  /**
   * Device config parameters group compensation, init and intermediate parameters, the last of
   * type MeasureModelParams; getTempDeviceConfigParams and setTempDeviceConfigParams move the
   * group.
   */
  public final static native boolean TempDeviceConfigParams_isValid(long jarg1, TempDeviceConfigParams jarg1_);
  public final static native void TempDeviceConfigParams_setDefault(long jarg1, TempDeviceConfigParams jarg1_);
  public final static native long TempDeviceConfigParams_struTempCompensateParam_get(long jarg1, TempDeviceConfigParams jarg1_);
  public final static native void TempDeviceConfigParams_struTempCompensateParam_set(long jarg1, TempDeviceConfigParams jarg1_, long jarg2, TempCompensateParams jarg3);
  public final static native long TempDeviceConfigParams_struTempInitParam_get(long jarg1, TempDeviceConfigParams jarg1_);
  public final static native void TempDeviceConfigParams_struTempInitParam_set(long jarg1, TempDeviceConfigParams jarg1_, long jarg2, TempInitParams jarg3);
  public final static native long TempDeviceConfigParams_struTempIntermediateParam_get(long jarg1, TempDeviceConfigParams jarg1_);
  public final static native void TempDeviceConfigParams_struTempIntermediateParam_set(long jarg1, TempDeviceConfigParams jarg1_, long jarg2, MeasureModelParams jarg3);

  /**
   * A flag, an int-coded drift type, an int zoom, a SharedBlock, LensCalibParams and a
   * TempVersion; setDefault resets them natively.
   */
  public final static native boolean TempInitParams_bSSEEnable_get(long jarg1, TempInitParams jarg1_);
  public final static native void TempInitParams_bSSEEnable_set(long jarg1, TempInitParams jarg1_, boolean jarg2);
  public final static native int TempInitParams_enumTempDriftType_get(long jarg1, TempInitParams jarg1_);
  public final static native void TempInitParams_enumTempDriftType_set(long jarg1, TempInitParams jarg1_, int jarg2);
  public final static native int TempInitParams_iOpticalZoomd2_get(long jarg1, TempInitParams jarg1_);
  public final static native void TempInitParams_iOpticalZoomd2_set(long jarg1, TempInitParams jarg1_, int jarg2);
  public final static native void TempInitParams_setDefault(long jarg1, TempInitParams jarg1_);
  public final static native long TempInitParams_struCalibFileBin_get(long jarg1, TempInitParams jarg1_);
  public final static native void TempInitParams_struCalibFileBin_set(long jarg1, TempInitParams jarg1_, long jarg2, SharedBlock jarg3);
  public final static native long TempInitParams_struLensCalibParam_get(long jarg1, TempInitParams jarg1_);
  public final static native void TempInitParams_struLensCalibParam_set(long jarg1, TempInitParams jarg1_, long jarg2, LensCalibParams jarg3);
  public final static native long TempInitParams_struTempVersion_get(long jarg1, TempInitParams jarg1_);
  public final static native void TempInitParams_struTempVersion_set(long jarg1, TempInitParams jarg1_, long jarg2, TempVersion jarg3);

  /**
   * Measurement parameters combine a MeasureRuleDict with TempDeviceConfigParams.
   */
  public final static native long TempMeasurementParams_struMeasurementRuleDict_get(long jarg1, TempMeasurementParams jarg1_);
  public final static native void TempMeasurementParams_struMeasurementRuleDict_set(long jarg1, TempMeasurementParams jarg1_, long jarg2, MeasureRuleDict jarg3);
  public final static native long TempMeasurementParams_struTempDeviceConfigParams_get(long jarg1, TempMeasurementParams jarg1_);
  public final static native void TempMeasurementParams_struTempDeviceConfigParams_set(long jarg1, TempMeasurementParams jarg1_, long jarg2, TempDeviceConfigParams jarg3);

  /**
   * Colour bar max, min and split temperatures are three independent ints, and nothing here keeps
   * the split between min and max.
   */
  public final static native int TempModeParams_iColorBarMaxTemp_get(long jarg1, TempModeParams jarg1_);
  public final static native void TempModeParams_iColorBarMaxTemp_set(long jarg1, TempModeParams jarg1_, int jarg2);
  public final static native int TempModeParams_iColorBarMinTemp_get(long jarg1, TempModeParams jarg1_);
  public final static native void TempModeParams_iColorBarMinTemp_set(long jarg1, TempModeParams jarg1_, int jarg2);
  public final static native int TempModeParams_iColorBarSplitTemp_get(long jarg1, TempModeParams jarg1_);
  public final static native void TempModeParams_iColorBarSplitTemp_set(long jarg1, TempModeParams jarg1_, int jarg2);

  /**
   * TempRangeVect holds TempRange objects, so the adds and doSet take an address plus proxy, and
   * doGet returns an address into the vector's storage that goes stale when elements move.
   */
  public final static native void TempRangeVect_clear(long jarg1, TempRangeVect jarg1_);
  public final static native void TempRangeVect_doAdd__SWIG_0(long jarg1, TempRangeVect jarg1_, long jarg2, TempRange jarg3);
  public final static native void TempRangeVect_doAdd__SWIG_1(long jarg1, TempRangeVect jarg1_, int jarg2, long jarg3, TempRange jarg4);
  public final static native int TempRangeVect_doCapacity(long jarg1, TempRangeVect jarg1_);
  public final static native long TempRangeVect_doGet(long jarg1, TempRangeVect jarg1_, int jarg2);
  public final static native long TempRangeVect_doRemove(long jarg1, TempRangeVect jarg1_, int jarg2);
  public final static native void TempRangeVect_doRemoveRange(long jarg1, TempRangeVect jarg1_, int jarg2, int jarg3);
  public final static native void TempRangeVect_doReserve(long jarg1, TempRangeVect jarg1_, int jarg2);
  public final static native long TempRangeVect_doSet(long jarg1, TempRangeVect jarg1_, int jarg2, long jarg3, TempRange jarg4);
  public final static native int TempRangeVect_doSize(long jarg1, TempRangeVect jarg1_);
  public final static native boolean TempRangeVect_isEmpty(long jarg1, TempRangeVect jarg1_);

  /**
   * A temperature range has lower and upper ints and a gear value as a short; isValid checks them
   * natively.
   */
  public final static native int TempRange_iTempLowerd2_get(long jarg1, TempRange jarg1_);
  public final static native void TempRange_iTempLowerd2_set(long jarg1, TempRange jarg1_, int jarg2);
  public final static native int TempRange_iTempUpperd2_get(long jarg1, TempRange jarg1_);
  public final static native void TempRange_iTempUpperd2_set(long jarg1, TempRange jarg1_, int jarg2);
  public final static native boolean TempRange_isValid(long jarg1, TempRange jarg1_);
  public final static native short TempRange_u8TempGear_get(long jarg1, TempRange jarg1_);
  public final static native void TempRange_u8TempGear_set(long jarg1, TempRange jarg1_, short jarg2);

  /**
   * The TempLibVer field holds an mVersion, read as an address and written from an mVersion proxy,
   * while the algorithm version beside it is int-coded.
   */
  public final static native long TempVersion_enumTempLibVer_get(long jarg1, TempVersion jarg1_);
  public final static native void TempVersion_enumTempLibVer_set(long jarg1, TempVersion jarg1_, long jarg2, mVersion jarg3);
  public final static native int TempVersion_enumTempMeasureAlgoVer_get(long jarg1, TempVersion jarg1_);
  public final static native void TempVersion_enumTempMeasureAlgoVer_set(long jarg1, TempVersion jarg1_, int jarg2);
  public final static native void TempVersion_setDefault(long jarg1, TempVersion jarg1_);

  /**
   * The remark text crosses as a Java String. kuTextRemarkMaxLen exposes a length limit from
   * native code that this setter does not check in Java.
   */
  public final static native String TextRemarkInfo_strTextRemark_get(long jarg1, TextRemarkInfo jarg1_);
  public final static native void TextRemarkInfo_strTextRemark_set(long jarg1, TextRemarkInfo jarg1_, String jarg2);

  /**
   * A bold flag, an int-coded font type, and colour and size as longs, with a native setDefault.
   */
  public final static native boolean TextStyle_bBold_get(long jarg1, TextStyle jarg1_);
  public final static native void TextStyle_bBold_set(long jarg1, TextStyle jarg1_, boolean jarg2);
  public final static native int TextStyle_enumFontType_get(long jarg1, TextStyle jarg1_);
  public final static native void TextStyle_enumFontType_set(long jarg1, TextStyle jarg1_, int jarg2);
  public final static native void TextStyle_setDefault(long jarg1, TextStyle jarg1_);
  public final static native long TextStyle_uColor_get(long jarg1, TextStyle jarg1_);
  public final static native void TextStyle_uColor_set(long jarg1, TextStyle jarg1_, long jarg2);
  public final static native long TextStyle_uFontSize_get(long jarg1, TextStyle jarg1_);
  public final static native void TextStyle_uFontSize_set(long jarg1, TextStyle jarg1_, long jarg2);

  /**
   * UCharVect carries its elements as Java shorts, so each add and doSet take a short, and doGet,
   * doRemove and doSet return one.
   */
  public final static native void UCharVect_clear(long jarg1, UCharVect jarg1_);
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

  /**
   * UIntVect carries its elements as Java longs, with the same calls otherwise.
   */
  public final static native void UIntVect_clear(long jarg1, UIntVect jarg1_);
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
   * WeakBlock exposes its block pointer and size as plain fields, plus a get that returns a long
   * address.
   */
  public final static native long WeakBlock_blockPtr_get(long jarg1, WeakBlock jarg1_);
  public final static native void WeakBlock_blockPtr_set(long jarg1, WeakBlock jarg1_, long jarg2);
  public final static native long WeakBlock_get__SWIG_0(long jarg1, WeakBlock jarg1_);
  public final static native long WeakBlock_uSize_get(long jarg1, WeakBlock jarg1_);
  public final static native void WeakBlock_uSize_set(long jarg1, WeakBlock jarg1_, long jarg2);

  /**
   * copy_intp and copy_ucharp allocate a native cell holding the given value and return its
   * address; copy_ucharpp and copy_voidpp do the same for a pointer value. The matching delete_
   * function frees each result. Example: copy_intp(7) returns an address whose intp_value reads 7.
   */
  public final static native long copy_intp(int jarg1);
  public final static native long copy_ucharp(short jarg1);
  public final static native long copy_ucharpp(long jarg1);
  public final static native long copy_voidpp(long jarg1);
  /**
   * createEmptyJPEG takes one address and reports success as a boolean.
   */
  public final static native boolean createEmptyJPEG(long jarg1);

  /**
   * Each delete_ function frees the native object at the given address. The address must come from
   * the matching new_ or copy_ function, or from another call that hands ownership over, and must
   * not be used or freed again afterwards.
   */
  public final static native void delete_AlarmGearInfo(long jarg1);
  public final static native void delete_AlarmTemperature(long jarg1);
  public final static native void delete_ArithBaseRuleInfo(long jarg1);
  public final static native void delete_ArithmeticRule(long jarg1);
  public final static native void delete_ArithmeticRuleDict(long jarg1);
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
   * Takes a DiagnosisInfoDict as an address plus proxy and a second bare long, and returns a
   * boolean success flag. The owner of the second address must stay alive during the call.
   */
  public final static native boolean getArithDiagnosisInfo(long jarg1, DiagnosisInfoDict jarg1_, long jarg2);

  /**
   * Both capability initialisers take an IRCapabilities as an address plus proxy and return
   * nothing, so Java sees no failure from them.
   */
  public final static native void initRVCapability(long jcPtr, IRCapabilities jarg1);
  public final static native void initV2Capability(long jcPtr, IRCapabilities jarg1);
  /**
   * setCapabilitiesSet passes the capabilities with a further bare long and returns a boolean
   * success flag.
   */
  public final static native boolean setCapabilitiesSet(long jcPtr, IRCapabilities jarg1, long jarg2);
  /**
   * new_BaseCapability and new_Rectangle return newly allocated objects, which
   * delete_BaseCapability and delete_Rectangle free.
   */
  public final static native long new_BaseCapability();
  public final static native long new_Rectangle();
  /**
   * The get and set configuration calls in this class share one form: the object as an address
   * plus proxy, then a bare long with no proxy, and a boolean result that is the only success
   * signal. Callers should check that result before trusting the object's contents.
   */
  public final static native boolean getDeviceInterInfo(long jcPtr, DeviceInterInfo jarg1, long jarg2);
  public final static native boolean setRawDataInfo(long jcPtr, RawDataInfo jarg1, long jarg2);
  /**
   * Looks map info up by a name given as a Java String and returns a boolean success flag.
   */
  public final static native boolean getValriRelMapInfoByName(long jcPtr, ValriRelMapInfo jarg1, String jarg2);
  /**
   * valriRelMap takes the map info and an int and returns a boolean.
   */
  public final static native boolean valriRelMap(long jcPtr, ValriRelMapInfo jarg1, int jarg2);
  /**
   * resetJEPG takes one address and returns a boolean.
   */
  public final static native boolean resetJEPG(long jcPtr);
  public final static native boolean getImagePaletteParams(long jcPtr, ImagePaletteParams jarg1, long jarg2);
  public final static native boolean setDeviceInfo(long jcPtr, DeviceInfo jarg1, long jarg2);
  /**
   * mResolutionVect holds mResolution objects. doSet and doRemove return the address of a separate
   * copy of the replaced or removed element, and the adds take an address plus proxy.
   */
  public final static native long mResolutionVect_doSet(long jcPtr, mResolutionVect jarg1, int jarg2, long jarg3, mResolution jarg4);
  public final static native long mResolutionVect_doRemove(long jcPtr, mResolutionVect jarg1, int jarg2);
  public final static native void mResolutionVect_doAdd__SWIG_0(long jcPtr, mResolutionVect jarg1, long jarg2, mResolution jarg3);
  public final static native void mResolutionVect_doAdd__SWIG_1(long jcPtr, mResolutionVect jarg1, int jarg2, long jarg3, mResolution jarg4);
  /**
   * Each of mVersion's six parts crosses as a Java short.
   */
  public final static native long new_mVersion();
  public final static native void mVersion_u8MajorVer_set(long jcPtr, mVersion jarg1, short jarg2);
  public final static native short mVersion_u8MajorVer_get(long jcPtr, mVersion jarg1);
  public final static native void mVersion_u8MinorVer_set(long jcPtr, mVersion jarg1, short jarg2);
  public final static native short mVersion_u8MinorVer_get(long jcPtr, mVersion jarg1);
  public final static native void mVersion_u8RevisionVer_set(long jcPtr, mVersion jarg1, short jarg2);
  public final static native short mVersion_u8RevisionVer_get(long jcPtr, mVersion jarg1);
  public final static native void mVersion_u8BuildYear_set(long jcPtr, mVersion jarg1, short jarg2);
  public final static native short mVersion_u8BuildYear_get(long jcPtr, mVersion jarg1);
  public final static native void mVersion_u8BuildMonth_set(long jcPtr, mVersion jarg1, short jarg2);
  public final static native short mVersion_u8BuildMonth_get(long jcPtr, mVersion jarg1);
  public final static native void mVersion_u8BuildDay_set(long jcPtr, mVersion jarg1, short jarg2);
  public final static native short mVersion_u8BuildDay_get(long jcPtr, mVersion jarg1);
  /**
   * mResolution's width and height cross as Java longs; isNull and size are computed natively.
   */
  public final static native long new_mResolution();
  public final static native long mResolution_uWidth_get(long jcPtr, mResolution jarg1);
  public final static native void mResolution_uWidth_set(long jcPtr, mResolution jarg1, long jarg2);
  public final static native long mResolution_uHeight_get(long jcPtr, mResolution jarg1);
  public final static native void mResolution_uHeight_set(long jcPtr, mResolution jarg1, long jarg2);
  public final static native boolean mResolution_isNull(long jcPtr, mResolution jarg1);
  public final static native long mResolution_size(long jcPtr, mResolution jarg1);
  /**
   * scale takes a double factor and returns a long.
   */
  public final static native long mResolution_scale(long jcPtr, mResolution jarg1, double jarg2);
  /**
   * The three constructors build a vector of n copies of one resolution, an empty vector, or a
   * copy of another vector. Example: __SWIG_2 with count 3 and one resolution gives three equal
   * entries.
   */
  public final static native long new_mResolutionVect__SWIG_2(int jarg1, long jarg2, mResolution jarg3);
  public final static native long new_mResolutionVect__SWIG_0();
  public final static native long new_mResolutionVect__SWIG_1(long jcPtr, mResolutionVect jarg1);
  public final static native int mResolutionVect_doSize(long jcPtr, mResolutionVect jarg1);
  public final static native int mResolutionVect_doCapacity(long jcPtr, mResolutionVect jarg1);
  public final static native void mResolutionVect_doReserve(long jcPtr, mResolutionVect jarg1, int jarg2);
  public final static native boolean mResolutionVect_isEmpty(long jcPtr, mResolutionVect jarg1);
  public final static native void mResolutionVect_clear(long jcPtr, mResolutionVect jarg1);
  public final static native long mResolutionVect_doGet(long jcPtr, mResolutionVect jarg1, int jarg2);
  /**
   * new_ImageFeatureInfo allocates an object of the type that getImageFeatureInfo and
   * setImageFeatureInfo exchange.
   */
  public final static native long new_ImageFeatureInfo();
  public final static native boolean getImageFeatureInfo(long jcPtr, ImageFeatureInfo jarg1, long jarg2);
  /**
   * new_DebugInformation allocates an object with two SharedBlock fields.
   */
  public final static native long new_DebugInformation();
  /**
   * setVisibleImage passes an Image with a bare long and returns a boolean success flag.
   */
  public final static native boolean setVisibleImage(long jcPtr, Image jarg1, long jarg2);
  /**
   * Only a getter is declared for this float constant, so Java can read it but not change it.
   */
  public final static native float kAbsoluteZeroTemp_get();
  /**
   * The intp helpers manage one native int cell: new_intp allocates it, intp_assign writes it,
   * intp_value reads it, and delete_intp frees it. Example: after intp_assign(p, 42),
   * intp_value(p) returns 42.
   */
  public final static native long new_intp();
  public final static native void intp_assign(long jcPtr, int jarg1);
  public final static native int intp_value(long jcPtr);
  /**
   * The ucharp helpers do the same for a cell that Java reads and writes as a short.
   */
  public final static native long new_ucharp();
  public final static native void ucharp_assign(long jcPtr, short jarg1);
  public final static native short ucharp_value(long jcPtr);
  /**
   * voidpp holds a pointer value as a long; assign stores it and value reads it back unchanged.
   */
  public final static native long new_voidpp();
  public final static native void voidpp_assign(long jcPtr, long jarg1);
  public final static native long voidpp_value(long jcPtr);
  /**
   * ucharpp is the same kind of cell, holding another pointer value as a long.
   */
  public final static native long new_ucharpp();
  public final static native void ucharpp_assign(long jcPtr, long jarg1);
  public final static native long ucharpp_value(long jcPtr);
  /**
   * Invalid markers as native constants, one int and one long, read through getters on each call.
   */
  public final static native int ki32Invalid_get();
  public final static native long ku32Invalid_get();
  /**
   * A rule name length limit read from native code; the RuleBaseInfo name setter does not apply it
   * in Java.
   */
  public final static native long kuRuleNameLenMax_get();
  public final static native long new_RuleBaseInfo();
  public final static native long kuDiagnosisNameLenMax_get();
  public final static native long kuDiagnosisConclusionLenMax_get();
  public final static native long new_DiagnosisInfo();
  /**
   * null_t_get returns an int constant from native code.
   */
  public final static native int null_t_get();
  /**
   * UIntVect constructors: n copies of one long value, an empty vector, or a copy of another
   * vector.
   */
  public final static native long new_UIntVect__SWIG_2(int jarg1, long jarg2);
  public final static native long new_UIntVect__SWIG_0();
  public final static native long new_UIntVect__SWIG_1(long jcPtr, UIntVect jarg1);
  /**
   * Arithmetic rule ID bounds and a count limit, read from native code. ArithmeticRuleDict accepts
   * any long key without checking against them in Java.
   */
  public final static native long kuArithRuleIdMin_get();
  public final static native long kuArithRuleIdMax_get();
  public final static native long kuArithRuleIdCntMax_get();
  public final static native long new_ArithBaseRuleInfo();
  public final static native long new_ArithmeticRule();
  /**
   * A delta rule name length limit and arithmetic rule ID bounds, read from native code.
   */
  public final static native long kDeltaRuleNameMaxLength_get();
  public final static native long kuArithmeticRuleIdMin_get();
  public final static native long kuArithmeticRuleIdMax_get();
  public final static native long new_ArithmeticRules();
  /**
   * Writes a diagnosis map using the usual bare long argument and boolean result.
   */
  public final static native boolean setArithDiagnosisInfo(long jcPtr, DiagnosisInfoDict jarg1, long jarg2);
  /**
   * Constructors for a diagnosis function and its map: the map's __SWIG_0 builds an empty map and
   * __SWIG_1 copies another.
   */
  public final static native long new_DiagnosisiFunc();
  public final static native long new_DiagnosisiFuncDict__SWIG_0();
  public final static native long new_DiagnosisiFuncDict__SWIG_1(long jcPtr, DiagnosisiFuncDict jarg1);
  public final static native long new_DiagnosisiFuncList();
  /**
   * The function list is read and written as a unit, and the boolean result is the only success
   * signal.
   */
  public final static native boolean getDiagnosisiFuncList(long jcPtr, DiagnosisiFuncList jarg1, long jarg2);
  public final static native boolean setDiagnosisiFuncList(long jcPtr, DiagnosisiFuncList jarg1, long jarg2);
  /**
   * The arithmetic rule get and set take an ArithmeticRuleDict rather than the ArithmeticRules
   * holder, so these calls do not move delta measure rules.
   */
  public final static native boolean getArithmeticRules(long jcPtr, ArithmeticRuleDict jarg1, long jarg2);
  public final static native boolean setArithmeticRules(long jcPtr, ArithmeticRuleDict jarg1, long jarg2);
  /**
   * mRangeUChar's bounds cross as Java shorts. Lower and upper are separate fields, and these
   * calls do not check their order.
   */
  public final static native short mRangeUChar_upper_get(long jcPtr, mRangeUChar jarg1);
  public final static native void mRangeUChar_upper_set(long jcPtr, mRangeUChar jarg1, short jarg2);
  public final static native short mRangeUChar_lower_get(long jcPtr, mRangeUChar jarg1);
  public final static native void mRangeUChar_lower_set(long jcPtr, mRangeUChar jarg1, short jarg2);
  public final static native long new_mRangeUChar();
  /**
   * mRangeUShort's bounds cross as Java ints.
   */
  public final static native int mRangeUShort_upper_get(long jcPtr, mRangeUShort jarg1);
  public final static native void mRangeUShort_upper_set(long jcPtr, mRangeUShort jarg1, int jarg2);
  public final static native int mRangeUShort_lower_get(long jcPtr, mRangeUShort jarg1);
  public final static native void mRangeUShort_lower_set(long jcPtr, mRangeUShort jarg1, int jarg2);
  public final static native long new_mRangeUShort();
  /**
   * mRangeUInt's bounds cross as Java longs.
   */
  public final static native long new_mRangeUInt();
  public final static native long mRangeUInt_upper_get(long jcPtr, mRangeUInt jarg1);
  public final static native void mRangeUInt_upper_set(long jcPtr, mRangeUInt jarg1, long jarg2);
  public final static native long mRangeUInt_lower_get(long jcPtr, mRangeUInt jarg1);
  public final static native void mRangeUInt_lower_set(long jcPtr, mRangeUInt jarg1, long jarg2);
  /**
   * mRegion has an int-coded type and a coordinate collection exchanged as a bare address; isValid
   * checks them natively.
   */
  public final static native long new_mRegion();
  public final static native void mRegion_enumType_set(long jcPtr, mRegion jarg1, int jarg2);
  public final static native int mRegion_enumType_get(long jcPtr, mRegion jarg1);
  public final static native long mRegion_struCoordVect_get(long jcPtr, mRegion jarg1);
  public final static native void mRegion_struCoordVect_set(long jcPtr, mRegion jarg1, long jarg2);
  public final static native boolean mRegion_isValid(long jcPtr, mRegion jarg1);
  /**
   * RegionTypeVect constructors: n copies of one int value, an empty vector, or a copy of another
   * vector.
   */
  public final static native long new_RegionTypeVect__SWIG_2(int jarg1, int jarg2);
  public final static native long new_RegionTypeVect__SWIG_0();
  public final static native long new_RegionTypeVect__SWIG_1(long jcPtr, RegionTypeVect jarg1);
  /**
   * Allocators for the range capability and range element types; each result is freed with its own
   * delete_ function.
   */
  public final static native long new_RangeCapabilityInt();
  public final static native long new_RangeCapabilityUChar();
  public final static native long new_RangeCapabilityUInt();
  public final static native long new_RangeElementInt();
  public final static native long new_RangeElementUChar();
  public final static native long new_RangeElementUInt();
  /**
   * Allocators for the list element and default element types.
   */
  public final static native long new_ListElementBool();
  public final static native long new_DefaultElementBool();
  public final static native long new_ListElementFusionType();
  public final static native long new_DefaultElementFusionType();
  public final static native long new_ListElementPaletteType();
  public final static native long new_DefaultElementPaletteType();
  public final static native long new_ListElementColorTagType();
  public final static native long new_DefaultElementColorTagType();
  public final static native long new_ListElementLevelSpanMode();
  public final static native long new_DefaultElementLevelSpanMode();
  public final static native long new_ListElementLevelSpanType();
  public final static native long new_DefaultElementLevelSpanType();
  public final static native long new_DefaultElementRegionType();
  public final static native long new_ListElementRegionType();
  public final static native long new_DefaultElementUChar();
  /**
   * Allocators for the list capability types.
   */
  public final static native long new_ListCapabilityFusionType();
  public final static native long new_ListCapabilityPaletteType();
  public final static native long new_ListCapabilityColorTagType();
  public final static native long new_ListCapabilityBool();
  public final static native long new_ListCapabilityRegionType();
  /**
   * Configuration getters, each taking the object named in its signature with a bare long and
   * returning a boolean success flag.
   */
  public final static native boolean getImageFusionParams(long jcPtr, ImageFusionParams jarg1, long jarg2);
  public final static native boolean getImageISPParams(long jcPtr, ImageISPParams jarg1, long jarg2);
  public final static native boolean getIntelligentDiagnosisInfo(long jcPtr, DiagnosisInfoDict jarg1, long jarg2);
  public final static native boolean getIntelligentRules(long jcPtr, IntelligentRuleDict jarg1, long jarg2);
  public final static native boolean getIntelligentSubRuleFeature(long jcPtr, RuleSetConfigDict jarg1, long jarg2);
  public final static native boolean getOSDParams(long jcPtr, OSDParams jarg1, long jarg2);
  /**
   * getOptimalScaledResolution takes an mResolution and a bare long and returns a boolean success
   * flag.
   */
  public final static native boolean getOptimalScaledResolution(long jcPtr, mResolution jarg1, long jarg2);
  public final static native boolean getTempDeviceConfigParams(long jcPtr, TempDeviceConfigParams jarg1, long jarg2);
  public final static native boolean getTempMeasurementParams(long jcPtr, TempMeasurementParams jarg1, long jarg2);
  /**
   * isSuperIREnabled queries a flag through one address.
   */
  public final static native boolean isSuperIREnabled(long jcPtr);
  public final static native String kZaltaLioProductor_get();
  /**
   * A rule name length limit, arithmetic result bounds and an invalid-result marker, each read
   * from native code on every call.
   */
  public final static native long kMeasureRuleNameMaxLength_get();
  public final static native int kiArithRuleResultMax_get();
  public final static native int kiArithRuleResultMin_get();
  public final static native int kiArithRuleResultUnValidValue_get();
  /**
   * Bounds for the indoor and outdoor temperature fields of InsulationAlarmParams.
   */
  public final static native int kiInsulationIndoorTempd3Max_get();
  public final static native int kiInsulationIndoorTempd3Min_get();
  public final static native int kiInsulationOutdoorTempd3Max_get();
  public final static native int kiInsulationOutdoorTempd3Min_get();
  /**
   * A colour alarm count and an insulation ratio bound.
   */
  public final static native long kuColorAlarmCnt_get();
  public final static native long kuInsulationRatiod3Max_get();
  /**
   * Two pairs of intelligent rule ID bounds, kuIntelliRuleId and kuIntelligentRuleId, plus a count
   * limit, each read separately.
   */
  public final static native long kuIntelliRuleIdMax_get();
  public final static native long kuIntelliRuleIdMin_get();
  public final static native long kuIntelligentRuleCntMax_get();
  public final static native long kuIntelligentRuleIdMax_get();
  public final static native long kuIntelligentRuleIdMin_get();
  /**
   * Log file count and per-file size limits.
   */
  public final static native long kuLogFileMaxCnt_get();
  public final static native long kuPerLogFileMaxSize_get();
  /**
   * Temperature rule count and ID bounds; MeasureRuleDict does not check its keys against them in
   * Java.
   */
  public final static native long kuTempRuleCntMax_get();
  public final static native long kuTempRuleIdMax_get();
  public final static native long kuTempRuleIdMin_get();
  /**
   * The text remark length limit referred to at TextRemarkInfo.
   */
  public final static native long kuTextRemarkMaxLen_get();
  /**
   * mRect holds ints for the top-left corner and the size; width and height accept any int with no
   * check here.
   */
  public final static native int mRect_iHeight_get(long jcPtr, mRect jarg1);
  public final static native void mRect_iHeight_set(long jcPtr, mRect jarg1, int jarg2);
  public final static native int mRect_iTopLeftX_get(long jcPtr, mRect jarg1);
  public final static native void mRect_iTopLeftX_set(long jcPtr, mRect jarg1, int jarg2);
  public final static native int mRect_iTopLeftY_get(long jcPtr, mRect jarg1);
  public final static native void mRect_iTopLeftY_set(long jcPtr, mRect jarg1, int jarg2);
  public final static native int mRect_iWidth_get(long jcPtr, mRect jarg1);
  public final static native void mRect_iWidth_set(long jcPtr, mRect jarg1, int jarg2);
  /**
   * Half-open range removal for mResolutionVect, with the same index rules as the other vectors.
   */
  public final static native void mResolutionVect_doRemoveRange(long jcPtr, mResolutionVect jarg1, int jarg2, int jarg3);
  /**
   * Allocators for the remaining types. Each returns a new address that belongs to the caller
   * until delete_ frees it; for containers, __SWIG_0 builds an empty one and __SWIG_1 copies the
   * one passed.
   */
  public final static native long new_AlarmGearInfo();
  public final static native long new_AlarmTemperature();
  public final static native long new_ArithmeticRuleDict__SWIG_0();
  public final static native long new_ArithmeticRuleDict__SWIG_1(long jcPtr, ArithmeticRuleDict jarg1);
  public final static native long new_AudioRemark();
  public final static native long new_AudioRemarkInfo();
  public final static native long new_BareBlock();
  public final static native long new_BlendingParams();
  public final static native long new_BodyCompensationParams();
  public final static native long new_BoolVect__SWIG_0();
  public final static native long new_BoolVect__SWIG_1(long jcPtr, BoolVect jarg1);
  /**
   * BoolVect with n copies of one value. Example: __SWIG_2(3, true) gives three true entries.
   */
  public final static native long new_BoolVect__SWIG_2(int jarg1, boolean jarg2);
  public final static native long new_ColorAlarmParams();
  public final static native long new_ColorAlarmParamsVect__SWIG_0();
  public final static native long new_ColorAlarmParamsVect__SWIG_1(long jcPtr, ColorAlarmParamsVect jarg1);
  /**
   * ColorAlarmParamsVect filled with n copies of one element, passed as an address plus proxy.
   */
  public final static native long new_ColorAlarmParamsVect__SWIG_2(int jarg1, long jarg2, ColorAlarmParams jarg3);
  public final static native long new_ColorAlarmPrivateParams();
  public final static native long new_ColorAlarmTypeVect__SWIG_0();
  public final static native long new_ColorAlarmTypeVect__SWIG_1(long jcPtr, ColorAlarmTypeVect jarg1);
  public final static native long new_ColorAlarmTypeVect__SWIG_2(int jarg1, int jarg2);
  public final static native long new_ColorTagTypeVect__SWIG_0();
  public final static native long new_ColorTagTypeVect__SWIG_1(long jcPtr, ColorTagTypeVect jarg1);
  public final static native long new_ColorTagTypeVect__SWIG_2(int jarg1, int jarg2);
  public final static native long new_CommonAlarmParams();
  public final static native long new_CommonModeParams();
  public final static native long new_ConclusionConditionDict__SWIG_0();
  public final static native long new_ConclusionConditionDict__SWIG_1(long jcPtr, ConclusionConditionDict jarg1);
  public final static native long new_CondensationAlarmParams();
  public final static native long new_Coordinate2D();
  public final static native long new_CustomAlarmParams();
  public final static native long new_DNRParams();
  public final static native long new_DefaultElementColorAlarmType();
  public final static native long new_DefaultElementFusionDisplayMode();
  public final static native long new_DefaultElementInt();
  public final static native long new_DefaultElementTempRange();
  public final static native long new_DefaultElementUInt();
  public final static native long new_DeltaMeasureRule();
  public final static native long new_DeltaMeasureRuleDict__SWIG_0();
  public final static native long new_DeltaMeasureRuleDict__SWIG_1(long jcPtr, DeltaMeasureRuleDict jarg1);
  public final static native long new_DeviceInfo();
  public final static native long new_DeviceInterInfo();
  public final static native long new_DiagnosisInfoDict__SWIG_0();
  public final static native long new_DiagnosisInfoDict__SWIG_1(long jcPtr, DiagnosisInfoDict jarg1);
  public final static native long new_DiagnosisInfoParams();
  public final static native long new_EnhancementParams();
  public final static native long new_FusionDisplayModeVect__SWIG_0();
  public final static native long new_FusionDisplayModeVect__SWIG_1(long jcPtr, FusionDisplayModeVect jarg1);
  public final static native long new_FusionDisplayModeVect__SWIG_2(int jarg1, int jarg2);
  public final static native long new_FusionParams();
  public final static native long new_FusionTypeVect__SWIG_0();
  public final static native long new_FusionTypeVect__SWIG_1(long jcPtr, FusionTypeVect jarg1);
  public final static native long new_FusionTypeVect__SWIG_2(int jarg1, int jarg2);
  public final static native long new_GeographyAxis();
  public final static native long new_GeographyInfo();
  public final static native long new_IRCapabilities();
  public final static native long new_IRDataInfo();
  public final static native long new_ISPVersionInfo();
  public final static native long new_Image();
  public final static native long new_ImageFusionParams();
  public final static native long new_ImageISPInitParams();
  public final static native long new_ImageISPParams();
  public final static native long new_ImagePaletteParams();
  public final static native long new_ImageProcessModeInfo();
  public final static native long new_ImageProcessingParams();
  public final static native long new_ImageRemark();
  public final static native long new_ImageRemarkInfo();
  public final static native long new_InsulationAlarmParams();
  public final static native long new_IntVect__SWIG_0();
  public final static native long new_IntVect__SWIG_1(long jcPtr, IntVect jarg1);
  public final static native long new_IntVect__SWIG_2(int jarg1, int jarg2);
  public final static native long new_IntelligentObjectInfo();
  public final static native long new_IntelligentParams();
  public final static native long new_IntelligentResult();
  public final static native long new_IntelligentRule();
  public final static native long new_IntelligentRuleDict__SWIG_0();
  public final static native long new_IntelligentRuleDict__SWIG_1(long jcPtr, IntelligentRuleDict jarg1);
  public final static native long new_LensCalibParams();
  public final static native long new_LevelSpanModeVect__SWIG_0();
  public final static native long new_LevelSpanModeVect__SWIG_1(long jcPtr, LevelSpanModeVect jarg1);
  public final static native long new_LevelSpanModeVect__SWIG_2(int jarg1, int jarg2);
  public final static native long new_LevelSpanParams();
  public final static native long new_LevelSpanTypeVect__SWIG_0();
  public final static native long new_LevelSpanTypeVect__SWIG_1(long jcPtr, LevelSpanTypeVect jarg1);
  public final static native long new_LevelSpanTypeVect__SWIG_2(int jarg1, int jarg2);
  public final static native long new_ListCapabilityColorAlarmType();
  public final static native long new_ListCapabilityFusionDisplayMode();
  public final static native long new_ListCapabilityLevelSpanMode();
  public final static native long new_ListCapabilityLevelSpanType();
  public final static native long new_ListCapabilityTempRange();
  public final static native long new_ListElementColorAlarmType();
  public final static native long new_ListElementFusionDisplayMode();
  public final static native long new_ListElementTempRange();
  public final static native long new_MeasureExpertParams();
  public final static native long new_MeasureModelParams();
  public final static native long new_MeasureResults();
  public final static native long new_MeasureRule();
  public final static native long new_MeasureRuleDict__SWIG_0();
  public final static native long new_MeasureRuleDict__SWIG_1(long jcPtr, MeasureRuleDict jarg1);
  public final static native long new_MeasurementEnvParams();
  public final static native long new_MeasurementPoint();
  public final static native long new_MeasurementStats();
  public final static native long new_MeasurementStatsDict__SWIG_0();
  public final static native long new_MeasurementStatsDict__SWIG_1(long jcPtr, MeasurementStatsDict jarg1);
  public final static native long new_ModelPathDict();
  public final static native long new_OSDAttribute();
  public final static native long new_OSDAttributeDict__SWIG_0();
  public final static native long new_OSDAttributeDict__SWIG_1(long jcPtr, OSDAttributeDict jarg1);
  public final static native long new_OSDAttributes();
  public final static native long new_OSDInfoParam();
  public final static native long new_OSDParams();
  public final static native long new_OpticsInfo();
  public final static native long new_PIPParams();
  public final static native long new_PaletteTypeVect__SWIG_0();
  public final static native long new_PaletteTypeVect__SWIG_1(long jcPtr, PaletteTypeVect jarg1);
  public final static native long new_PaletteTypeVect__SWIG_2(int jarg1, int jarg2);
  public final static native long new_ProductionInfo();
  public final static native long new_ValriRelMapInfo();
  public final static native long new_ValriRelParams();
  public final static native long new_RVRecordInfo();
  public final static native long new_RawDataInfo();
  /**
   * Only a constructor and a delete_ function are declared for ResolutionCompare.
   */
  public final static native long new_ResolutionCompare();
  public final static native long new_RuleSetConfig();
  public final static native long new_RuleSetConfigDict__SWIG_0();
  public final static native long new_RuleSetConfigDict__SWIG_1(long jcPtr, RuleSetConfigDict jarg1);
  public final static native long new_RulesOSDDict__SWIG_0();
  public final static native long new_RulesOSDDict__SWIG_1(long jcPtr, RulesOSDDict jarg1);
  public final static native long new_SensorCompatibleParams();
  public final static native long new_ShapeStyle();
  /**
   * A SharedBlock can be built empty or from one long argument.
   */
  public final static native long new_SharedBlock__SWIG_0();
  public final static native long new_SharedBlock__SWIG_1(long jarg1);
  public final static native long new_StdStringVect__SWIG_0();
  public final static native long new_StdStringVect__SWIG_1(long jcPtr, StdStringVect jarg1);
  /**
   * StdStringVect filled with n copies of one String.
   */
  public final static native long new_StdStringVect__SWIG_2(int jarg1, String jarg2);
  public final static native long new_SubRuleSetConfigParams();
  public final static native long new_TagNote();
  public final static native long new_TempCalculationElement();
  public final static native long new_TempCompensateParams();
  public final static native long new_TempDeviceConfigParams();
  public final static native long new_TempInitParams();
  public final static native long new_TempMeasurementParams();
  public final static native long new_TempModeParams();
  public final static native long new_TempRange();
  public final static native long new_TempRangeVect__SWIG_0();
  public final static native long new_TempRangeVect__SWIG_1(long jcPtr, TempRangeVect jarg1);
  public final static native long new_TempRangeVect__SWIG_2(int jarg1, long jarg2, TempRange jarg3);
  public final static native long new_TempVersion();
  public final static native long new_TextRemarkInfo();
  public final static native long new_TextStyle();
  public final static native long new_UCharVect__SWIG_0();
  public final static native long new_UCharVect__SWIG_1(long jcPtr, UCharVect jarg1);
  public final static native long new_UCharVect__SWIG_2(int jarg1, short jarg2);
  public final static native long new_WeakBlock();
  public final static native long new_mRect();
  /**
   * Configuration setters that mirror the getters above, each with a bare long and a boolean
   * success flag.
   */
  public final static native boolean setDeviceInterInfo(long jcPtr, DeviceInterInfo jarg1, long jarg2);
  public final static native boolean setImageFeatureInfo(long jcPtr, ImageFeatureInfo jarg1, long jarg2);
  public final static native boolean setImageFusionParams(long jcPtr, ImageFusionParams jarg1, long jarg2);
  public final static native boolean setImageISPParams(long jcPtr, ImageISPParams jarg1, long jarg2);
  public final static native boolean setImagePaletteParams(long jcPtr, ImagePaletteParams jarg1, long jarg2);
  public final static native boolean setIntelligentDiagnosisInfo(long jcPtr, DiagnosisInfoDict jarg1, long jarg2);
  public final static native boolean setIntelligentRules(long jcPtr, IntelligentRuleDict jarg1, long jarg2);
  public final static native boolean setIntelligentSubRuleFeature(long jcPtr, RuleSetConfigDict jarg1, long jarg2);
  /**
   * setSuperIRConfig passes a ModelPathDict and returns a boolean success flag.
   */
  public final static native boolean setSuperIRConfig(long jcPtr, ModelPathDict jarg1);
  /**
   * setSuperIREnabled takes the flag first and then two bare longs, none with a proxy, and returns
   * a boolean success flag.
   */
  public final static native boolean setSuperIREnabled(boolean jarg1, long jarg2, long jarg3);
  public final static native boolean setTempDeviceConfigParams(long jcPtr, TempDeviceConfigParams jarg1, long jarg2);
  public final static native boolean setTempMeasurementParams(long jcPtr, TempMeasurementParams jarg1, long jarg2);
  /**
   * unregisterScaledFunction takes one address and returns a boolean success flag.
   */
  public final static native boolean unregisterScaledFunction(long jcPtr);
}
