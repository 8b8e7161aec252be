package com.ixrania.microsensorsdk.microsmartsensordata;

// Native JNI bridge declarations for the version queries and for the model path, OSD, optics,
// palette, production, pseudo color, record, range capability, raw data, rectangle, region,
// rule, sensor and shape style types.
public class MicroJITAPrivateSWIGJNI {
  /**
   * Each method binds to a native symbol whose name JNI builds from this package, this class name
   * and the method name. Renaming or moving any of them breaks that link, and the call then throws
   * UnsatisfiedLinkError, as it also does if the native library is not loaded before the first
   * call. Object arguments come in pairs: a long holding the native address, then the matching
   * proxy object, which keeps that proxy reachable, and so its native memory alive, until the call
   * returns. This method compares two iterators of the same dictionary; comparing against the
   * address from OSDAttributeDict_end tells a walk whether entries remain.
   */
  public final static native boolean OSDAttributeDict_Iterator_isNot(long jarg1, OSDAttributeDict.Iterator jarg1_, long jarg2, OSDAttributeDict.Iterator jarg2_);
  public final static native void OSDAttributeDict_Iterator_setValue(long jarg1, OSDAttributeDict.Iterator jarg1_, long jarg2, OSDAttribute jarg2_);
  /**
   * The key travels by value as a long, while the value travels as an address plus its proxy.
   */
  public final static native void OSDAttributeDict_putUnchecked(long jarg1, OSDAttributeDict jarg1_, long jarg2, long jarg3, OSDAttribute jarg3_);
  public final static native void OSDAttributeDict_clear(long jarg1, OSDAttributeDict jarg1_);
  /**
   * Returns the next position as a fresh native address rather than a Java object.
   */
  public final static native long OSDAttributeDict_Iterator_getNextUnchecked(long jarg1, OSDAttributeDict.Iterator jarg1_);
  public final static native void OSDAttributeDict_removeUnchecked(long jarg1, OSDAttributeDict jarg1_, long jarg2, OSDAttributeDict.Iterator jarg2_);
  public final static native long OSDAttributeDict_Iterator_getValue(long jarg1, OSDAttributeDict.Iterator jarg1_);
  public final static native boolean OSDAttributeDict_containsImpl(long jarg1, OSDAttributeDict jarg1_, long jarg2);
  public final static native boolean OSDAttributeDict_isEmpty(long jarg1, OSDAttributeDict jarg1_);
  public final static native int OSDAttributeDict_sizeImpl(long jarg1, OSDAttributeDict jarg1_);
  public final static native long OSDAttributeDict_Iterator_getKey(long jarg1, OSDAttributeDict.Iterator jarg1_);
  public final static native long OSDAttributeDict_begin(long jarg1, OSDAttributeDict jarg1_);
  public final static native long OSDAttributeDict_end(long jarg1, OSDAttributeDict jarg1_);
  /**
   * Returns an iterator address for the numeric key. Whether the key is present shows by comparing
   * it against the address from OSDAttributeDict_end.
   */
  public final static native long OSDAttributeDict_find(long jarg1, OSDAttributeDict jarg1_, long jarg2);
  /**
   * Struct and vector members come back as native addresses, not as Java values.
   */
  public final static native long ModelPathDict_valueVect_get(long jarg1, ModelPathDict jarg1_);
  public final static native void ModelPathDict_valueVect_set(long jarg1, ModelPathDict jarg1_, long jarg2, StdStringVect jarg2_);
  public final static native long ModelPathDict_keyVect_get(long jarg1, ModelPathDict jarg1_);
  public final static native void ModelPathDict_keyVect_set(long jarg1, ModelPathDict jarg1_, long jarg2, mResolutionVect jarg2_);
  public final static native void ModelPathDict_push(long jarg1, ModelPathDict jarg1_, long jarg2, mResolution jarg2_, String jarg3);
  /**
   * jarg2 is a bare address with no proxy beside it, so nothing here keeps its owner reachable.
   * The caller must hold the owning object until the call returns. The boolean is the only sign of
   * whether the lookup succeeded.
   */
  public final static native boolean ModelPathDict_get(long jarg1, ModelPathDict jarg1_, long jarg2, long jarg3, mResolution jarg3_);
  public final static native void ModelPathDict_remove(long jarg1, ModelPathDict jarg1_, long jarg2, mResolution jarg2_);
  /**
   * The version queries take no object and can be called without any instance.
   */
  public final static native long MicroIAVersion();
  public final static native long MicroJPEGVersion();
  public final static native long MicroTAVersion();
  public final static native long OSDAttribute_struCoordVect_get(long jarg1, OSDAttribute jarg1_);
  /**
   * The new value arrives as a bare address with no proxy, so the caller must keep its owner alive
   * for the whole call.
   */
  public final static native void OSDAttribute_struCoordVect_set(long jarg1, OSDAttribute jarg1_, long jarg2);
  public final static native String OSDAttribute_strText_get(long jarg1, OSDAttribute jarg1_);
  public final static native void OSDAttribute_strText_set(long jarg1, OSDAttribute jarg1_, String jarg2);
  /**
   * Enum fields cross as plain int values. A setter must pass a value the native enum defines;
   * nothing on this side checks it.
   */
  public final static native int OSDAttribute_enumOSDType_get(long jarg1, OSDAttribute jarg1_);
  public final static native void OSDAttribute_enumOSDType_set(long jarg1, OSDAttribute jarg1_, int jarg2);
  public final static native long OSDAttribute_struShapeStyle_get(long jarg1, OSDAttribute jarg1_);
  public final static native void OSDAttribute_struShapeStyle_set(long jarg1, OSDAttribute jarg1_, long jarg2, ShapeStyle jarg2_);
  public final static native long OSDAttribute_struFontStyle_get(long jarg1, OSDAttribute jarg1_);
  public final static native void OSDAttribute_struFontStyle_set(long jarg1, OSDAttribute jarg1_, long jarg2, TextStyle jarg2_);
  public final static native boolean OSDAttribute_bOSDEnable_get(long jarg1, OSDAttribute jarg1_);
  public final static native void OSDAttribute_bOSDEnable_set(long jarg1, OSDAttribute jarg1_, boolean jarg2);
  /**
   * The id is unsigned 32-bit and so uses long. Negative values or values above 4294967295 have no
   * native meaning.
   */
  public final static native long OSDAttribute_uOSDId_get(long jarg1, OSDAttribute jarg1_);
  public final static native void OSDAttribute_uOSDId_set(long jarg1, OSDAttribute jarg1_, long jarg2);
  /**
   * Resets every field in native code; the default values are not visible from Java.
   */
  public final static native void OSDAttribute_setDefault(long jarg1, OSDAttribute jarg1_);
  public final static native long OSDAttributes_struOSDAttributeDict_get(long jarg1, OSDAttributes jarg1_);
  public final static native void OSDAttributes_struOSDAttributeDict_set(long jarg1, OSDAttributes jarg1_, long jarg2, OSDAttributeDict jarg2_);
  /**
   * Delta, measure and intelligent presets each act on the same OSDAttributes object through its
   * native address.
   */
  public final static native void OSDAttributes_setDeltaOsdDefault(long jarg1, OSDAttributes jarg1_);
  public final static native void OSDAttributes_setMeasureOsdDefault(long jarg1, OSDAttributes jarg1_);
  public final static native void OSDAttributes_setIntelligentOsdDefault(long jarg1, OSDAttributes jarg1_);
  public final static native boolean OSDParams_bOSDEnable_get(long jarg1, OSDParams jarg1_);
  public final static native void OSDParams_bOSDEnable_set(long jarg1, OSDParams jarg1_, boolean jarg2);
  public final static native long OSDParams_struArithRulesOSDParam_get(long jarg1, OSDParams jarg1_);
  public final static native void OSDParams_struArithRulesOSDParam_set(long jarg1, OSDParams jarg1_, long jarg2, OSDInfoParam jarg2_);
  public final static native long OSDParams_struIntelligentRulesOSDParam_get(long jarg1, OSDParams jarg1_);
  public final static native void OSDParams_struIntelligentRulesOSDParam_set(long jarg1, OSDParams jarg1_, long jarg2, OSDInfoParam jarg2_);
  public final static native long OSDParams_struMeasureRulesOSDParam_get(long jarg1, OSDParams jarg1_);
  public final static native void OSDParams_struMeasureRulesOSDParam_set(long jarg1, OSDParams jarg1_, long jarg2, OSDInfoParam jarg2_);
  public final static native void OSDParams_setDefault(long jarg1, OSDParams jarg1_);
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
  public final static native boolean OSDInfoParam_bRuleOSDEnable_get(long jarg1, OSDInfoParam jarg1_);
  public final static native void OSDInfoParam_bRuleOSDEnable_set(long jarg1, OSDInfoParam jarg1_, boolean jarg2);
  public final static native long OSDInfoParam_struRuleOsdParamDict_get(long jarg1, OSDInfoParam jarg1_);
  public final static native void OSDInfoParam_struRuleOsdParamDict_set(long jarg1, OSDInfoParam jarg1_, long jarg2, RulesOSDDict jarg2_);
  /**
   * Validity is decided in native code; Java sees only the boolean result.
   */
  public final static native boolean OSDInfoParam_isValid(long jarg1, OSDInfoParam jarg1_);
  /**
   * Unsigned 8-bit fields travel as short because Java has no unsigned byte. A pixel size of 200
   * stays 200 in a short but would read as -56 in a byte, so setters should keep to 0..255.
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
   * Elements cross as plain int values. Positions and sizes are int too, so no index beyond the
   * int range can be reached.
   */
  public final static native int PaletteTypeVect_doRemove(long jarg1, PaletteTypeVect jarg1_, int jarg2);
  public final static native void PaletteTypeVect_doRemoveRange(long jarg1, PaletteTypeVect jarg1_, int jarg2, int jarg3);
  /**
   * The __SWIG_0 and __SWIG_1 suffixes tell apart two native overloads of one method. This one
   * takes two ints where __SWIG_0 takes one; in SWIG vector wrappers the first is the insert
   * position and the second the element.
   */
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
   * Device state is an enum carried as int; the same rule applies, so only values the native enum
   * defines are meaningful.
   */
  public final static native int ProductionInfo_enumDevState_get(long jarg1, ProductionInfo jarg1_);
  public final static native void ProductionInfo_enumDevState_set(long jarg1, ProductionInfo jarg1_, int jarg2);
  public final static native int ProductionInfo_i64ShootTime_get(long jarg1, ProductionInfo jarg1_);
  public final static native void ProductionInfo_i64ShootTime_set(long jarg1, ProductionInfo jarg1_, int jarg2);
  public final static native String ProductionInfo_strDevModel_get(long jarg1, ProductionInfo jarg1_);
  public final static native void ProductionInfo_strDevModel_set(long jarg1, ProductionInfo jarg1_, String jarg2);
  public final static native String ProductionInfo_strDevSerial_get(long jarg1, ProductionInfo jarg1_);
  public final static native void ProductionInfo_strDevSerial_set(long jarg1, ProductionInfo jarg1_, String jarg2);
  public final static native String ProductionInfo_strDevType_get(long jarg1, ProductionInfo jarg1_);
  public final static native void ProductionInfo_strDevType_set(long jarg1, ProductionInfo jarg1_, String jarg2);
  public final static native String ProductionInfo_strProductor_get(long jarg1, ProductionInfo jarg1_);
  public final static native void ProductionInfo_strProductor_set(long jarg1, ProductionInfo jarg1_, String jarg2);
  public final static native void ProductionInfo_setDefault(long jarg1, ProductionInfo jarg1_);
  public final static native long PIPParams_struPIPRect_get(long jarg1, PIPParams jarg1_);
  public final static native void PIPParams_struPIPRect_set(long jarg1, PIPParams jarg1_, long jarg2, mRect jarg2_);
  public final static native long ValriRelMapInfo_struValriRelMapBlock_get(long jarg1, ValriRelMapInfo jarg1_);
  public final static native void ValriRelMapInfo_struValriRelMapBlock_set(long jarg1, ValriRelMapInfo jarg1_, long jarg2, SharedBlock jarg2_);
  public final static native String ValriRelMapInfo_strPaletteName_get(long jarg1, ValriRelMapInfo jarg1_);
  public final static native void ValriRelMapInfo_strPaletteName_set(long jarg1, ValriRelMapInfo jarg1_, String jarg2);
  public final static native int ValriRelMapInfo_enumValriRelFormat_get(long jarg1, ValriRelMapInfo jarg1_);
  public final static native void ValriRelMapInfo_enumValriRelFormat_set(long jarg1, ValriRelMapInfo jarg1_, int jarg2);
  public final static native boolean ValriRelMapInfo_isValid(long jarg1, ValriRelMapInfo jarg1_);
  public final static native int ValriRelParams_enumPaletteType_get(long jarg1, ValriRelParams jarg1_);
  public final static native void ValriRelParams_enumPaletteType_set(long jarg1, ValriRelParams jarg1_, int jarg2);
  public final static native int ValriRelParams_enumPaletteOperateType_get(long jarg1, ValriRelParams jarg1_);
  public final static native void ValriRelParams_enumPaletteOperateType_set(long jarg1, ValriRelParams jarg1_, int jarg2);
  public final static native long ValriRelParams_struValriRelMapInfo_get(long jarg1, ValriRelParams jarg1_);
  public final static native void ValriRelParams_struValriRelMapInfo_set(long jarg1, ValriRelParams jarg1_, long jarg2, ValriRelMapInfo jarg2_);
  public final static native boolean ValriRelParams_isValid(long jarg1, ValriRelParams jarg1_);
  public final static native double RVRecordInfo_dbTotalTime_get(long jarg1, RVRecordInfo jarg1_);
  public final static native void RVRecordInfo_dbTotalTime_set(long jarg1, RVRecordInfo jarg1_, double jarg2);
  /**
   * Unsigned 32-bit fields travel as long because a Java int stops at 2147483647. A count of
   * 3000000000 frames only fits in a long, and setters should stay within 0..4294967295.
   */
  public final static native long RVRecordInfo_u32TotalFrame_get(long jarg1, RVRecordInfo jarg1_);
  public final static native void RVRecordInfo_u32TotalFrame_set(long jarg1, RVRecordInfo jarg1_, long jarg2);
  public final static native long RangeCapabilityInt_struRange_get(long jarg1, RangeCapabilityInt jarg1_);
  public final static native void RangeCapabilityInt_struRange_set(long jarg1, RangeCapabilityInt jarg1_, long jarg2, RangeElementInt jarg2_);
  public final static native long RangeCapabilityInt_struDefault_get(long jarg1, RangeCapabilityInt jarg1_);
  public final static native void RangeCapabilityInt_struDefault_set(long jarg1, RangeCapabilityInt jarg1_, long jarg2, DefaultElementInt jarg2_);
  /**
   * Turns a RangeCapabilityInt address into the address of its base part. That part need not start
   * at the same address, so wherever the base type is expected, a derived address must go through
   * this call and never be reused as it is.
   */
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
  public final static native long RangeElementInt_SWIGUpcast(long jarg1);
  public final static native long RangeElementInt_range_get(long jarg1, RangeElementInt jarg1_);
  /**
   * As with the other bare-address setters, no proxy travels with jarg2, so its owner must stay
   * reachable until this returns.
   */
  public final static native void RangeElementInt_range_set(long jarg1, RangeElementInt jarg1_, long jarg2);
  public final static native long RangeElementUChar_SWIGUpcast(long jarg1);
  public final static native long RangeElementUChar_range_get(long jarg1, RangeElementUChar jarg1_);
  public final static native void RangeElementUChar_range_set(long jarg1, RangeElementUChar jarg1_, long jarg2, mRangeUChar jarg2_);
  public final static native long RangeElementUInt_SWIGUpcast(long jarg1);
  public final static native long RangeElementUInt_range_get(long jarg1, RangeElementUInt jarg1_);
  public final static native void RangeElementUInt_range_set(long jarg1, RangeElementUInt jarg1_, long jarg2, mRangeUInt jarg2_);
  /**
   * Null-ness of the raw data block is decided natively, not by the Java reference being null.
   */
  public final static native boolean RawDataInfo_isNull(long jarg1, RawDataInfo jarg1_);
  public final static native long RawDataInfo_struRawData_get(long jarg1, RawDataInfo jarg1_);
  public final static native void RawDataInfo_struRawData_set(long jarg1, RawDataInfo jarg1_, long jarg2, SharedBlock jarg2_);
  public final static native long RawDataInfo_struResolution_get(long jarg1, RawDataInfo jarg1_);
  public final static native void RawDataInfo_struResolution_set(long jarg1, RawDataInfo jarg1_, long jarg2, mResolution jarg2_);
  /**
   * Same unsigned 8-bit mapping as u8PixelSize: pass values in 0..255.
   */
  public final static native short RawDataInfo_u8PixelBits_get(long jarg1, RawDataInfo jarg1_);
  public final static native void RawDataInfo_u8PixelBits_set(long jarg1, RawDataInfo jarg1_, short jarg2);
  /**
   * Unlike the corner fields, width and height have no setter. They are computed natively from the
   * two corners on every call, so changing a corner changes them.
   */
  public final static native long Rectangle_height(long jarg1, Rectangle jarg1_);
  public final static native boolean Rectangle_isNull(long jarg1, Rectangle jarg1_);
  public final static native long Rectangle_struBottomRight_get(long jarg1, Rectangle jarg1_);
  public final static native void Rectangle_struBottomRight_set(long jarg1, Rectangle jarg1_, long jarg2, Coordinate2D jarg2_);
  public final static native long Rectangle_struTopLeft_get(long jarg1, Rectangle jarg1_);
  public final static native void Rectangle_struTopLeft_set(long jarg1, Rectangle jarg1_, long jarg2, Coordinate2D jarg2_);
  public final static native long Rectangle_width(long jarg1, Rectangle jarg1_);
  public final static native void RegionTypeVect_clear(long jarg1, RegionTypeVect jarg1_);
  public final static native void RegionTypeVect_doAdd__SWIG_0(long jarg1, RegionTypeVect jarg1_, int jarg2);
  /**
   * Same overload pair as in PaletteTypeVect: one int appends, two ints give position and element.
   */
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
   * Builds a rule sized to the given resolution and returns it as a native address.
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
   * The sort strategy is an enum passed as int, with no range check on the Java side.
   */
  public final static native int RuleSetConfig_enumSortStrategy_get(long jarg1, RuleSetConfig jarg1_);
  public final static native void RuleSetConfig_enumSortStrategy_set(long jarg1, RuleSetConfig jarg1_, int jarg2);
  public final static native boolean RuleSetConfig_isValid(long jarg1, RuleSetConfig jarg1_);
  public final static native long RuleSetConfig_uID_get(long jarg1, RuleSetConfig jarg1_);
  public final static native void RuleSetConfig_uID_set(long jarg1, RuleSetConfig jarg1_, long jarg2);
  /**
   * These compatibility fields are signed ints and pass through unchanged.
   */
  public final static native int SensorCompatibleParams_iBaseGray_get(long jarg1, SensorCompatibleParams jarg1_);
  public final static native void SensorCompatibleParams_iBaseGray_set(long jarg1, SensorCompatibleParams jarg1_, int jarg2);
  public final static native int SensorCompatibleParams_iReviseRate1_get(long jarg1, SensorCompatibleParams jarg1_);
  public final static native void SensorCompatibleParams_iReviseRate1_set(long jarg1, SensorCompatibleParams jarg1_, int jarg2);
  public final static native int SensorCompatibleParams_iReviseRate2_get(long jarg1, SensorCompatibleParams jarg1_);
  public final static native void SensorCompatibleParams_iReviseRate2_set(long jarg1, SensorCompatibleParams jarg1_, int jarg2);
  public final static native void ShapeStyle_setDefault(long jarg1, ShapeStyle jarg1_);
  public final static native long ShapeStyle_uBorderColor_get(long jarg1, ShapeStyle jarg1_);
  public final static native void ShapeStyle_uBorderColor_set(long jarg1, ShapeStyle jarg1_, long jarg2);
  public final static native long ShapeStyle_uBorderThickness_get(long jarg1, ShapeStyle jarg1_);
  public final static native void ShapeStyle_uBorderThickness_set(long jarg1, ShapeStyle jarg1_, long jarg2);
}
