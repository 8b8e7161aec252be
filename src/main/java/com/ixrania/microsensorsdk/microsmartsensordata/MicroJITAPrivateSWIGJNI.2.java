package com.ixrania.microsensorsdk.microsmartsensordata;

// Native JNI bridge methods for the SWIG-generated accessors and iterators of the device,
// delta measure rule, diagnosis, fusion, geography and IR capability types.
public class MicroJITAPrivateSWIGJNI {

  /**
   * Every native here takes the C++ object's address as a long, followed by its Java proxy.
   * Passing the proxy keeps it reachable for the whole call, so the garbage collector cannot
   * finalize it and free the native memory while the C++ side is still using the address. No
   * method checks the address on the Java side, so a zero or already freed value goes straight to
   * native code. All of these bind only after the native library has been loaded, and an earlier
   * call throws UnsatisfiedLinkError. SWIGUpcast returns the same object's address converted to
   * its base class pointer. That result is what a base-class proxy must be given, because the
   * converted address need not equal the input.
   */
  public final static native long DefaultElementTempRange_SWIGUpcast(long jarg1);
  public final static native long DefaultElementTempRange_value_get(long jarg1, DefaultElementTempRange jarg1_);
  public final static native void DefaultElementTempRange_value_set(long jarg1, DefaultElementTempRange jarg1_, long jarg2, TempRange jarg2_);

  public final static native long DefaultElementUChar_SWIGUpcast(long jarg1);
  /**
   * The UChar element comes across as a Java short because Java has no unsigned byte, so a stored
   * 255 reads back as 255 rather than -1. Keep set values within 0..255. Wider values are cut down
   * by the C++ conversion, so 256 would store 0.
   */
  public final static native short DefaultElementUChar_value_get(long jarg1, DefaultElementUChar jarg1_);
  public final static native void DefaultElementUChar_value_set(long jarg1, DefaultElementUChar jarg1_, short jarg2);

  public final static native long DefaultElementUInt_SWIGUpcast(long jarg1);
  /**
   * Paired with the short used for UChar, the long here matches SWIG's unsigned int mapping. A
   * stored 4294967295 reads back as 4294967295, not -1.
   */
  public final static native long DefaultElementUInt_value_get(long jarg1, DefaultElementUInt jarg1_);
  public final static native void DefaultElementUInt_value_set(long jarg1, DefaultElementUInt jarg1_, long jarg2);

  /**
   * Returns the key of the entry the iterator points at. The iterator must not be end().
   */
  public final static native long DeltaMeasureRuleDict_Iterator_getKey(long jarg1, DeltaMeasureRuleDict.Iterator jarg1_);
  /**
   * Advances without testing for end(). Callers must check isNot(end()) before each step, because
   * stepping past end() is undefined behaviour in native code.
   */
  public final static native long DeltaMeasureRuleDict_Iterator_getNextUnchecked(long jarg1, DeltaMeasureRuleDict.Iterator jarg1_);
  public final static native long DeltaMeasureRuleDict_Iterator_getValue(long jarg1, DeltaMeasureRuleDict.Iterator jarg1_);
  /**
   * This is the loop condition for iterating: start at begin() and continue while the current
   * iterator isNot(end()).
   */
  public final static native boolean DeltaMeasureRuleDict_Iterator_isNot(long jarg1, DeltaMeasureRuleDict.Iterator jarg1_, long jarg2, DeltaMeasureRuleDict.Iterator jarg2_);
  public final static native void DeltaMeasureRuleDict_Iterator_setValue(long jarg1, DeltaMeasureRuleDict.Iterator jarg1_, long jarg2, DeltaMeasureRule jarg2_);
  /**
   * begin() equals end() when the dictionary is empty, so a loop over an empty dictionary runs
   * zero times.
   */
  public final static native long DeltaMeasureRuleDict_begin(long jarg1, DeltaMeasureRuleDict jarg1_);
  public final static native void DeltaMeasureRuleDict_clear(long jarg1, DeltaMeasureRuleDict jarg1_);
  public final static native boolean DeltaMeasureRuleDict_containsImpl(long jarg1, DeltaMeasureRuleDict jarg1_, long jarg2);
  public final static native long DeltaMeasureRuleDict_end(long jarg1, DeltaMeasureRuleDict jarg1_);
  /**
   * When the key is absent, the returned iterator equals end(). Compare it with isNot(end())
   * before calling getKey or getValue on it.
   */
  public final static native long DeltaMeasureRuleDict_find(long jarg1, DeltaMeasureRuleDict jarg1_, long jarg2);
  public final static native boolean DeltaMeasureRuleDict_isEmpty(long jarg1, DeltaMeasureRuleDict jarg1_);
  /**
   * Takes the key and then the value's address plus proxy. With SWIG's map wrapper, putting a key
   * that already exists replaces its value, so the entry count stays the same.
   */
  public final static native void DeltaMeasureRuleDict_putUnchecked(long jarg1, DeltaMeasureRuleDict jarg1_, long jarg2, long jarg3, DeltaMeasureRule jarg3_);
  /**
   * Erases the entry the iterator points at. That iterator must not be end(), and it must not be
   * used again after the call.
   */
  public final static native void DeltaMeasureRuleDict_removeUnchecked(long jarg1, DeltaMeasureRuleDict jarg1_, long jarg2, DeltaMeasureRuleDict.Iterator jarg2_);
  /**
   * The size comes back as a Java int, so counts above Integer.MAX_VALUE cannot be represented.
   */
  public final static native int DeltaMeasureRuleDict_sizeImpl(long jarg1, DeltaMeasureRuleDict jarg1_);

  public final static native boolean DeltaMeasureRule_bFormulaResultd3Enable_get(long jarg1, DeltaMeasureRule jarg1_);
  public final static native void DeltaMeasureRule_bFormulaResultd3Enable_set(long jarg1, DeltaMeasureRule jarg1_, boolean jarg2);
  public final static native int DeltaMeasureRule_iFormulaResultd3_get(long jarg1, DeltaMeasureRule jarg1_);
  public final static native void DeltaMeasureRule_iFormulaResultd3_set(long jarg1, DeltaMeasureRule jarg1_, int jarg2);
  public final static native boolean DeltaMeasureRule_isValid(long jarg1, DeltaMeasureRule jarg1_);
  public final static native void DeltaMeasureRule_setDefault(long jarg1, DeltaMeasureRule jarg1_);
  public final static native String DeltaMeasureRule_strName_get(long jarg1, DeltaMeasureRule jarg1_);
  public final static native void DeltaMeasureRule_strName_set(long jarg1, DeltaMeasureRule jarg1_, String jarg2);
  public final static native long DeltaMeasureRule_struPostRuleInfo_get(long jarg1, DeltaMeasureRule jarg1_);
  /**
   * Struct-typed setters also pass the argument's proxy next to its address, so the source object
   * stays alive until the native assignment has finished.
   */
  public final static native void DeltaMeasureRule_struPostRuleInfo_set(long jarg1, DeltaMeasureRule jarg1_, long jarg2, TempCalculationElement jarg2_);
  public final static native long DeltaMeasureRule_struPreRuleInfo_get(long jarg1, DeltaMeasureRule jarg1_);
  public final static native void DeltaMeasureRule_struPreRuleInfo_set(long jarg1, DeltaMeasureRule jarg1_, long jarg2, TempCalculationElement jarg2_);
  public final static native long DeltaMeasureRule_uID_get(long jarg1, DeltaMeasureRule jarg1_);
  public final static native void DeltaMeasureRule_uID_set(long jarg1, DeltaMeasureRule jarg1_, long jarg2);

  public final static native void DeviceInfo_setDefault(long jarg1, DeviceInfo jarg1_);
  public final static native long DeviceInfo_struGeographyInfo_get(long jarg1, DeviceInfo jarg1_);
  public final static native void DeviceInfo_struGeographyInfo_set(long jarg1, DeviceInfo jarg1_, long jarg2, GeographyInfo jarg2_);
  public final static native long DeviceInfo_struOpticsInfo_get(long jarg1, DeviceInfo jarg1_);
  public final static native void DeviceInfo_struOpticsInfo_set(long jarg1, DeviceInfo jarg1_, long jarg2, OpticsInfo jarg2_);
  public final static native long DeviceInfo_struProductionInfo_get(long jarg1, DeviceInfo jarg1_);
  public final static native void DeviceInfo_struProductionInfo_set(long jarg1, DeviceInfo jarg1_, long jarg2, ProductionInfo jarg2_);
  public final static native long DeviceInfo_struTempRange_get(long jarg1, DeviceInfo jarg1_);
  public final static native void DeviceInfo_struTempRange_set(long jarg1, DeviceInfo jarg1_, long jarg2, TempRange jarg2_);

  public final static native String DeviceInterInfo_strFirmwareMversion_get(long jarg1, DeviceInterInfo jarg1_);
  public final static native void DeviceInterInfo_strFirmwareMversion_set(long jarg1, DeviceInterInfo jarg1_, String jarg2);
  public final static native String DeviceInterInfo_strFpgaMversion_get(long jarg1, DeviceInterInfo jarg1_);
  public final static native void DeviceInterInfo_strFpgaMversion_set(long jarg1, DeviceInterInfo jarg1_, String jarg2);
  public final static native long DeviceInterInfo_struISPVersionInfo_get(long jarg1, DeviceInterInfo jarg1_);
  public final static native void DeviceInterInfo_struISPVersionInfo_set(long jarg1, DeviceInterInfo jarg1_, long jarg2, ISPVersionInfo jarg2_);

  /**
   * Same iterator contract as DeltaMeasureRuleDict: check against end() before each
   * getNextUnchecked, getKey or getValue.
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
   * As with the other dictionaries, putting an existing key replaces its value instead of adding a
   * second entry.
   */
  public final static native void DiagnosisInfoDict_putUnchecked(long jarg1, DiagnosisInfoDict jarg1_, long jarg2, long jarg3, DiagnosisInfo jarg3_);
  public final static native void DiagnosisInfoDict_removeUnchecked(long jarg1, DiagnosisInfoDict jarg1_, long jarg2, DiagnosisInfoDict.Iterator jarg2_);
  public final static native int DiagnosisInfoDict_sizeImpl(long jarg1, DiagnosisInfoDict jarg1_);

  public final static native long DiagnosisInfoParams_struIArithDiagnosisInfo_get(long jarg1, DiagnosisInfoParams jarg1_);
  public final static native void DiagnosisInfoParams_struIArithDiagnosisInfo_set(long jarg1, DiagnosisInfoParams jarg1_, long jarg2, DiagnosisInfoDict jarg2_);
  public final static native long DiagnosisInfoParams_struIntelligentDiagnosisInfo_get(long jarg1, DiagnosisInfoParams jarg1_);
  public final static native void DiagnosisInfoParams_struIntelligentDiagnosisInfo_set(long jarg1, DiagnosisInfoParams jarg1_, long jarg2, DiagnosisInfoDict jarg2_);

  public final static native boolean DiagnosisInfo_isValid(long jarg1, DiagnosisInfo jarg1_);
  public final static native String DiagnosisInfo_strConclusion_get(long jarg1, DiagnosisInfo jarg1_);
  public final static native void DiagnosisInfo_strConclusion_set(long jarg1, DiagnosisInfo jarg1_, String jarg2);
  public final static native String DiagnosisInfo_strDiagnosisFunc_get(long jarg1, DiagnosisInfo jarg1_);
  public final static native void DiagnosisInfo_strDiagnosisFunc_set(long jarg1, DiagnosisInfo jarg1_, String jarg2);
  public final static native long DiagnosisInfo_uID_get(long jarg1, DiagnosisInfo jarg1_);
  public final static native void DiagnosisInfo_uID_set(long jarg1, DiagnosisInfo jarg1_, long jarg2);

  /**
   * This dictionary is keyed by String, unlike DeltaMeasureRuleDict and DiagnosisInfoDict, whose
   * keys travel as long. Lookups, contains and put therefore all take a String here.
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
  public final static native void DiagnosisiFuncDict_putUnchecked(long jarg1, DiagnosisiFuncDict jarg1_, String jarg2, long jarg3, DiagnosisiFunc jarg3_);
  /**
   * The removed iterator must not be end() and becomes unusable after the call.
   */
  public final static native void DiagnosisiFuncDict_removeUnchecked(long jarg1, DiagnosisiFuncDict jarg1_, long jarg2, DiagnosisiFuncDict.Iterator jarg2_);
  public final static native int DiagnosisiFuncDict_sizeImpl(long jarg1, DiagnosisiFuncDict jarg1_);

  public final static native boolean DiagnosisiFuncList_isValid(long jarg1, DiagnosisiFuncList jarg1_);
  public final static native long DiagnosisiFuncList_struDiagnosisiFuncDict_get(long jarg1, DiagnosisiFuncList jarg1_);
  public final static native void DiagnosisiFuncList_struDiagnosisiFuncDict_set(long jarg1, DiagnosisiFuncList jarg1_, long jarg2, DiagnosisiFuncDict jarg2_);

  public final static native void DiagnosisiFunc_clear(long jarg1, DiagnosisiFunc jarg1_);
  public final static native boolean DiagnosisiFunc_isValid(long jarg1, DiagnosisiFunc jarg1_);
  public final static native String DiagnosisiFunc_strDiagnosisiFuncName_get(long jarg1, DiagnosisiFunc jarg1_);
  public final static native void DiagnosisiFunc_strDiagnosisiFuncName_set(long jarg1, DiagnosisiFunc jarg1_, String jarg2);
  public final static native String DiagnosisiFunc_strFormula_get(long jarg1, DiagnosisiFunc jarg1_);
  public final static native void DiagnosisiFunc_strFormula_set(long jarg1, DiagnosisiFunc jarg1_, String jarg2);
  public final static native long DiagnosisiFunc_struConclusionConditionDict_get(long jarg1, DiagnosisiFunc jarg1_);
  public final static native void DiagnosisiFunc_struConclusionConditionDict_set(long jarg1, DiagnosisiFunc jarg1_, long jarg2, ConclusionConditionDict jarg2_);

  /**
   * Enum fields cross JNI as plain ints. A setter should only receive a value the C++ enum
   * defines, because nothing on this side rejects other numbers.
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

  public final static native void FusionDisplayModeVect_clear(long jarg1, FusionDisplayModeVect jarg1_);
  /**
   * __SWIG_0 appends to the end. __SWIG_1 inserts the value jarg3 at index jarg2, and that index
   * may range from 0 to the current size. SWIG's vector wrapper reports an index outside that
   * range as IndexOutOfBoundsException.
   */
  public final static native void FusionDisplayModeVect_doAdd__SWIG_0(long jarg1, FusionDisplayModeVect jarg1_, int jarg2);
  public final static native void FusionDisplayModeVect_doAdd__SWIG_1(long jarg1, FusionDisplayModeVect jarg1_, int jarg2, int jarg3);
  public final static native int FusionDisplayModeVect_doCapacity(long jarg1, FusionDisplayModeVect jarg1_);
  public final static native int FusionDisplayModeVect_doGet(long jarg1, FusionDisplayModeVect jarg1_, int jarg2);
  /**
   * Returns the element that was removed, and later elements shift down by one. doSet likewise
   * returns the element that held the slot before the write.
   */
  public final static native int FusionDisplayModeVect_doRemove(long jarg1, FusionDisplayModeVect jarg1_, int jarg2);
  /**
   * Removes the half-open range from jarg2 up to but excluding jarg3. For example, (1, 3) on a
   * vector of size 5 removes indices 1 and 2 and leaves size 3.
   */
  public final static native void FusionDisplayModeVect_doRemoveRange(long jarg1, FusionDisplayModeVect jarg1_, int jarg2, int jarg3);
  /**
   * Reserving only raises capacity and never changes the size. Afterwards doCapacity is at least
   * the requested amount, and doSize is unchanged.
   */
  public final static native void FusionDisplayModeVect_doReserve(long jarg1, FusionDisplayModeVect jarg1_, int jarg2);
  public final static native int FusionDisplayModeVect_doSet(long jarg1, FusionDisplayModeVect jarg1_, int jarg2, int jarg3);
  public final static native int FusionDisplayModeVect_doSize(long jarg1, FusionDisplayModeVect jarg1_);
  public final static native boolean FusionDisplayModeVect_isEmpty(long jarg1, FusionDisplayModeVect jarg1_);

  /**
   * Both enum fields of FusionParams are ints for the same reason, and the allowed values are
   * those of the matching C++ enums.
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

  public final static native void FusionTypeVect_clear(long jarg1, FusionTypeVect jarg1_);
  /**
   * Same contract as FusionDisplayModeVect: append or insert at 0..size, remove returns the old
   * element, and the range is half-open.
   */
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
   * Gives the base class address of an IRCapabilities object. The base proxy must use this address
   * rather than the derived one.
   */
  public final static native long IRCapabilities_SWIGUpcast(long jarg1);
  /**
   * Each capability getter returns the address of a native range or list object. The matching
   * setter takes that type's address together with its proxy.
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
  public final static native long IRCapabilities_struInsulationModeOutdoorTemp_get(long jarg1, IRCapabilities jarg1_);
}
