package com.ixrania.microsensorsdk.microsmartsensordata;

// Native JNI bindings for the level span, list capability, measurement and
// measurement-rule containers and their element types.
public class MicroJITAPrivateSWIGJNI {

	/**
	 * Each binding takes the object's native address as a long together with the Java proxy that
	 * holds it. Passing the proxy keeps it reachable for the whole call, so its native memory
	 * cannot be released mid-call. The address and the proxy must describe the same object.
	 */
	public final static native int LevelSpanParams_enumType_get(long jarg1, LevelSpanParams jarg1_);

	public final static native void LevelSpanParams_enumType_set(long jarg1, LevelSpanParams jarg1_, int jarg2);
	/**
	 * The native symbol is built from the package, the class and this method name, with each
	 * underscore written as _1. For example, this method links to
	 * Java_<package>_MicroJITAPrivateSWIGJNI_LevelSpanParams_1enumMode_1get. Renaming the class,
	 * the package or any method here causes an UnsatisfiedLinkError at call time.
	 */
	public final static native int LevelSpanParams_enumMode_get(long jarg1, LevelSpanParams jarg1_);

	/**
	 * Enum-typed fields cross as plain int. The signature accepts any int, so range checks belong
	 * to the caller. The declared JNI types (int, long, short, boolean) must stay as they are,
	 * because the native side reads each argument as the type it was declared with.
	 */
	public final static native void LevelSpanParams_enumMode_set(long jarg1, LevelSpanParams jarg1_, int jarg2);
	/**
	 * Struct fields come back as a bare native address, not a Java object. A proxy built from it
	 * is only usable while the LevelSpanParams it was read from is still alive.
	 */
	public final static native long LevelSpanParams_struRegion_get(long jarg1, LevelSpanParams jarg1_);

	/**
	 * The source is passed as both an address and a proxy, so it must be alive when the call is
	 * made. After the call returns, nothing on the Java side still holds jarg2_.
	 */
	public final static native void LevelSpanParams_struRegion_set(long jarg1, LevelSpanParams jarg1_, long jarg2, mRegion jarg2_);
	public final static native int LevelSpanParams_iManualTempUpperd3_get(long jarg1, LevelSpanParams jarg1_);

	public final static native void LevelSpanParams_iManualTempUpperd3_set(long jarg1, LevelSpanParams jarg1_, int jarg2);
	public final static native int LevelSpanParams_iManualTempLowerd3_get(long jarg1, LevelSpanParams jarg1_);

	public final static native void LevelSpanParams_iManualTempLowerd3_set(long jarg1, LevelSpanParams jarg1_, int jarg2);
	public final static native boolean LevelSpanParams_isValid(long jarg1, LevelSpanParams jarg1_);

	public final static native void LevelSpanParams_setDefault(long jarg1, LevelSpanParams jarg1_);
	/**
	 * None of these declarations is synchronized. Concurrent calls on the same native address are
	 * not serialized here, so callers sharing one container must lock around it themselves.
	 */
	public final static native void LevelSpanTypeVect_clear(long jarg1, LevelSpanTypeVect jarg1_);

	/**
	 * The two doAdd overloads differ only in arity. _0 takes just the element value. _1 takes a
	 * position (jarg2) and then a value (jarg3). Calling the wrong one turns a value into an
	 * index.
	 */
	public final static native void LevelSpanTypeVect_doAdd__SWIG_0(long jarg1, LevelSpanTypeVect jarg1_, int jarg2);

	public final static native void LevelSpanTypeVect_doAdd__SWIG_1(long jarg1, LevelSpanTypeVect jarg1_, int jarg2, int jarg3);

	/**
	 * Size and capacity come back as int, so counts above Integer.MAX_VALUE cannot be represented
	 * through these bindings.
	 */
	public final static native int LevelSpanTypeVect_doCapacity(long jarg1, LevelSpanTypeVect jarg1_);

	public final static native int LevelSpanTypeVect_doGet(long jarg1, LevelSpanTypeVect jarg1_, int jarg2);

	/**
	 * doRemove returns the element value that was taken out. doSet returns the value that was
	 * replaced.
	 */
	public final static native int LevelSpanTypeVect_doRemove(long jarg1, LevelSpanTypeVect jarg1_, int jarg2);

	/**
	 * The range is given as two positions, start then end. Keep start <= end and both within
	 * doSize.
	 */
	public final static native void LevelSpanTypeVect_doRemoveRange(long jarg1, LevelSpanTypeVect jarg1_, int jarg2, int jarg3);

	/**
	 * Reserving before a run of doAdd calls changes doCapacity, not doSize.
	 */
	public final static native void LevelSpanTypeVect_doReserve(long jarg1, LevelSpanTypeVect jarg1_, int jarg2);

	public final static native int LevelSpanTypeVect_doSet(long jarg1, LevelSpanTypeVect jarg1_, int jarg2, int jarg3);

	public final static native int LevelSpanTypeVect_doSize(long jarg1, LevelSpanTypeVect jarg1_);

	public final static native boolean LevelSpanTypeVect_isEmpty(long jarg1, LevelSpanTypeVect jarg1_);
	/**
	 * LevelSpanModeVect mirrors LevelSpanTypeVect call for call. When either set changes, keep the
	 * other in step.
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
	 * Upcast maps a derived-object address to the address of its base part. Wherever a base-class
	 * pointer is expected, use the returned value rather than the original, because the two need
	 * not be equal.
	 */
	public final static native long ListCapabilityLevelSpanType_SWIGUpcast(long jarg1);

	/**
	 * Each ListCapability type pairs a default element (struDefault) with a list element
	 * (struList). Both are read and written through addresses, like the other struct fields.
	 */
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
	 * ListElement types wrap a single vector field named list. The getter returns the vector's
	 * address, which is only valid while the ListElement is alive.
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
	public final static native long MeasureRule_struRuleBaseInfo_get(long jarg1, MeasureRule jarg1_);

	public final static native void MeasureRule_struRuleBaseInfo_set(long jarg1, MeasureRule jarg1_, long jarg2, RuleBaseInfo jarg2_);

	public final static native long MeasureRule_struMeasurementExpertParams_get(long jarg1, MeasureRule jarg1_);

	public final static native void MeasureRule_struMeasurementExpertParams_set(long jarg1, MeasureRule jarg1_, long jarg2, MeasureExpertParams jarg2_);
	public final static native boolean MeasureRule_isValid(long jarg1, MeasureRule jarg1_);

	public final static native void MeasureRule_setDefault(long jarg1, MeasureRule jarg1_);
	/**
	 * Dictionary keys cross as long. Values cross as an address plus, on writes, their proxy.
	 */
	public final static native void MeasureRuleDict_clear(long jarg1, MeasureRuleDict jarg1_);

	/**
	 * The size is an int, so at most Integer.MAX_VALUE entries can be reported.
	 */
	public final static native int MeasureRuleDict_sizeImpl(long jarg1, MeasureRuleDict jarg1_);

	public final static native boolean MeasureRuleDict_isEmpty(long jarg1, MeasureRuleDict jarg1_);

	public final static native boolean MeasureRuleDict_containsImpl(long jarg1, MeasureRuleDict jarg1_, long jarg2);

	/**
	 * find returns an iterator address. Test it against end with Iterator_isNot before reading a
	 * key or value, because a missing key has no entry to read.
	 */
	public final static native long MeasureRuleDict_find(long jarg1, MeasureRuleDict jarg1_, long jarg2);

	/**
	 * To iterate, start at begin and step with Iterator_getNextUnchecked while Iterator_isNot(end)
	 * holds. Fetch end again after any put or remove instead of reusing an older one.
	 */
	public final static native long MeasureRuleDict_begin(long jarg1, MeasureRuleDict jarg1_);

	public final static native long MeasureRuleDict_end(long jarg1, MeasureRuleDict jarg1_);

	/**
	 * putUnchecked writes an entry for the key without a prior lookup. Use containsImpl first when
	 * the caller must tell an insert from a replace.
	 */
	public final static native void MeasureRuleDict_putUnchecked(long jarg1, MeasureRuleDict jarg1_, long jarg2, long jarg3, MeasureRule jarg3_);

	/**
	 * Removal takes an iterator, not a key. Get it from find and make sure it is not end before
	 * calling. The iterator for the removed entry must not be used afterwards.
	 */
	public final static native void MeasureRuleDict_removeUnchecked(long jarg1, MeasureRuleDict jarg1_, long jarg2, MeasureRuleDict.Iterator jarg2_);
	/**
	 * getKey and getValue are valid only at a position that is not end and whose entry has not
	 * been removed.
	 */
	public final static native long MeasureRuleDict_Iterator_getKey(long jarg1, MeasureRuleDict.Iterator jarg1_);

	public final static native long MeasureRuleDict_Iterator_getValue(long jarg1, MeasureRuleDict.Iterator jarg1_);

	public final static native void MeasureRuleDict_Iterator_setValue(long jarg1, MeasureRuleDict.Iterator jarg1_, long jarg2, MeasureRule jarg2_);

	public final static native boolean MeasureRuleDict_Iterator_isNot(long jarg1, MeasureRuleDict.Iterator jarg1_, long jarg2, MeasureRuleDict.Iterator jarg2_);

	/**
	 * Advancing returns the next position as a new iterator address and does not change the one
	 * passed in. Call it only while the current position is not end, since stepping past end has
	 * no defined result.
	 */
	public final static native long MeasureRuleDict_Iterator_getNextUnchecked(long jarg1, MeasureRuleDict.Iterator jarg1_);
	public final static native boolean MeasureModelParams_isValid(long jarg1, MeasureModelParams jarg1_);

	public final static native void MeasureModelParams_setDefault(long jarg1, MeasureModelParams jarg1_);

	public final static native long MeasureModelParams_struSensorCompatibleParam_get(long jarg1, MeasureModelParams jarg1_);

	public final static native void MeasureModelParams_struSensorCompatibleParam_set(long jarg1, MeasureModelParams jarg1_, long jarg2, SensorCompatibleParams jarg2_);

	public final static native long MeasureModelParams_struAddLinesBin_get(long jarg1, MeasureModelParams jarg1_);

	public final static native void MeasureModelParams_struAddLinesBin_set(long jarg1, MeasureModelParams jarg1_, long jarg2, SharedBlock jarg2_);

	public final static native long MeasureModelParams_struEnvironment_get(long jarg1, MeasureModelParams jarg1_);

	public final static native void MeasureModelParams_struEnvironment_set(long jarg1, MeasureModelParams jarg1_, long jarg2, MeasurementEnvParams jarg2_);
	/**
	 * MeasureExpertParams offers setInvalid as well as setDefault. MeasureRule and LevelSpanParams
	 * offer only setDefault.
	 */
	public final static native boolean MeasureExpertParams_isValid(long jarg1, MeasureExpertParams jarg1_);

	public final static native void MeasureExpertParams_setInvalid(long jarg1, MeasureExpertParams jarg1_);

	public final static native void MeasureExpertParams_setDefault(long jarg1, MeasureExpertParams jarg1_);
	/**
	 * This field crosses as long while iReflectTempd3 crosses as int. Keep each signature as
	 * declared when editing.
	 */
	public final static native long MeasureExpertParams_uEmissivityd3_get(long jarg1, MeasureExpertParams jarg1_);

	public final static native void MeasureExpertParams_uEmissivityd3_set(long jarg1, MeasureExpertParams jarg1_, long jarg2);

	public final static native int MeasureExpertParams_iReflectTempd3_get(long jarg1, MeasureExpertParams jarg1_);

	public final static native void MeasureExpertParams_iReflectTempd3_set(long jarg1, MeasureExpertParams jarg1_, int jarg2);

	public final static native long MeasureExpertParams_uTempDistanced3_get(long jarg1, MeasureExpertParams jarg1_);

	public final static native void MeasureExpertParams_uTempDistanced3_set(long jarg1, MeasureExpertParams jarg1_, long jarg2);
	public final static native long MeasureResults_struMeasureResultsDict_get(long jarg1, MeasureResults jarg1_);

	public final static native void MeasureResults_struMeasureResultsDict_set(long jarg1, MeasureResults jarg1_, long jarg2, MeasurementStatsDict jarg2_);
	/**
	 * MeasurementStatsDict follows the same call pattern as MeasureRuleDict. The same rules about
	 * find, end and iterator reuse apply.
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
	 * uID crosses as long in both directions.
	 */
	public final static native long MeasurementStats_uID_get(long jarg1, MeasurementStats jarg1_);

	public final static native void MeasurementStats_uID_set(long jarg1, MeasurementStats jarg1_, long jarg2);

	public final static native long MeasurementStats_struMinMeasurePt_get(long jarg1, MeasurementStats jarg1_);

	public final static native void MeasurementStats_struMinMeasurePt_set(long jarg1, MeasurementStats jarg1_, long jarg2, MeasurementPoint jarg2_);

	public final static native long MeasurementStats_struMaxMeasurePt_get(long jarg1, MeasurementStats jarg1_);

	public final static native void MeasurementStats_struMaxMeasurePt_set(long jarg1, MeasurementStats jarg1_, long jarg2, MeasurementPoint jarg2_);

	/**
	 * measurePoints is read and written as a bare address with no proxy type.
	 */
	public final static native long MeasurementStats_measurePoints_get(long jarg1, MeasurementStats jarg1_);

	/**
	 * Only an address is passed here, with no proxy, so nothing keeps the pointee's owner
	 * reachable during or after the call. The caller must keep it alive for as long as
	 * MeasurementStats refers to it.
	 */
	public final static native void MeasurementStats_measurePoints_set(long jarg1, MeasurementStats jarg1_, long jarg2);

	public final static native int MeasurementStats_iAvgTemperatured3_get(long jarg1, MeasurementStats jarg1_);

	public final static native void MeasurementStats_iAvgTemperatured3_set(long jarg1, MeasurementStats jarg1_, int jarg2);

	public final static native long MeasurementStats_struCenMeasurePt_get(long jarg1, MeasurementStats jarg1_);

	public final static native void MeasurementStats_struCenMeasurePt_set(long jarg1, MeasurementStats jarg1_, long jarg2, MeasurementPoint jarg2_);

	public final static native void MeasurementStats_setDefault(long jarg1, MeasurementStats jarg1_);
	/**
	 * enumResultType and enumTemperatureMark cross as int, like the other enum fields.
	 */
	public final static native int MeasurementPoint_enumResultType_get(long jarg1, MeasurementPoint jarg1_);

	public final static native void MeasurementPoint_enumResultType_set(long jarg1, MeasurementPoint jarg1_, int jarg2);

	public final static native int MeasurementPoint_enumTemperatureMark_get(long jarg1, MeasurementPoint jarg1_);

	public final static native void MeasurementPoint_enumTemperatureMark_set(long jarg1, MeasurementPoint jarg1_, int jarg2);

	public final static native int MeasurementPoint_iTemperatured3_get(long jarg1, MeasurementPoint jarg1_);

	public final static native void MeasurementPoint_iTemperatured3_set(long jarg1, MeasurementPoint jarg1_, int jarg2);

	public final static native int MeasurementPoint_uGray_get(long jarg1, MeasurementPoint jarg1_);

	public final static native void MeasurementPoint_uGray_set(long jarg1, MeasurementPoint jarg1_, int jarg2);

	/**
	 * struMeasurePos is a Coordinate2D read through an address. It is usable only while its
	 * MeasurementPoint lives.
	 */
	public final static native long MeasurementPoint_struMeasurePos_get(long jarg1, MeasurementPoint jarg1_);

	public final static native void MeasurementPoint_struMeasurePos_set(long jarg1, MeasurementPoint jarg1_, long jarg2, Coordinate2D jarg2_);

	public final static native void MeasurementPoint_setDefault(long jarg1, MeasurementPoint jarg1_);
	public final static native int MeasurementEnvParams_iAmbientTempd3_get(long jarg1, MeasurementEnvParams jarg1_);

	public final static native void MeasurementEnvParams_iAmbientTempd3_set(long jarg1, MeasurementEnvParams jarg1_, int jarg2);

	public final static native int MeasurementEnvParams_iOpticalTempd3_get(long jarg1, MeasurementEnvParams jarg1_);

	public final static native void MeasurementEnvParams_iOpticalTempd3_set(long jarg1, MeasurementEnvParams jarg1_, int jarg2);

	public final static native int MeasurementEnvParams_iOpticalTransmittanced3_get(long jarg1, MeasurementEnvParams jarg1_);

	public final static native void MeasurementEnvParams_iOpticalTransmittanced3_set(long jarg1, MeasurementEnvParams jarg1_, int jarg2);

	/**
	 * u8Humidity is the only field here that crosses as Java short. Its getter and setter must
	 * keep that type.
	 */
	public final static native short MeasurementEnvParams_u8Humidity_get(long jarg1, MeasurementEnvParams jarg1_);

	public final static native void MeasurementEnvParams_u8Humidity_set(long jarg1, MeasurementEnvParams jarg1_, short jarg2);

	public final static native void MeasurementEnvParams_setDefault(long jarg1, MeasurementEnvParams jarg1_);

	public final static native boolean MeasurementEnvParams_isValid(long jarg1, MeasurementEnvParams jarg1_);

	public final static native void MeasurementEnvParams_setInvalid(long jarg1, MeasurementEnvParams jarg1_);

}
