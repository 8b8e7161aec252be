package com.ixrania.microsensorsdk.microsmartsensordata;

// Native JNI declarations that get, set and construct the SDK's structures, vectors and dictionaries.
public class MicroJITAPrivateSWIGJNI {
  /**
   * Every method here binds by name to a symbol in the loaded native library, so that library must
   * be loaded before the first call, or the JVM throws UnsatisfiedLinkError. Renaming a method,
   * this class or its package breaks the binding the same way, because the native symbol name is
   * built from them.
   */
  public final static native void initRVCapability(long jcPtr, IRCapabilities jarg1);
  public final static native void initV2Capability(long jcPtr, IRCapabilities jarg1);
  /**
   * No checked exception is declared, so the boolean returned by these get and set calls is the
   * only status they expose. A caller that ignores it cannot tell a failed call from a successful
   * one.
   */
  public final static native boolean setCapabilitiesSet(long jcPtr, IRCapabilities jarg1, long jarg2);
  /**
   * Each new_ function returns a native address held in a long. Java never dereferences it; the
   * number only has meaning when handed back to native code.
   */
  public final static native long new_BaseCapability();
  public final static native long new_Rectangle();
  /**
   * A proxy object passed as an argument is a JNI local reference, so it stays reachable for the
   * whole native call even if the caller drops its own reference.
   */
  public final static native boolean getDeviceInterInfo(long jcPtr, DeviceInterInfo jarg1, long jarg2);
  public final static native boolean setRawDataInfo(long jcPtr, RawDataInfo jarg1, long jarg2);
  public final static native boolean getValriRelMapInfoByName(long jcPtr, ValriRelMapInfo jarg1, String jarg2);
  public final static native boolean valriRelMap(long jcPtr, ValriRelMapInfo jarg1, int jarg2);
  public final static native boolean resetJEPG(long jcPtr);
  public final static native boolean getImagePaletteParams(long jcPtr, ImagePaletteParams jarg1, long jarg2);
  public final static native boolean setDeviceInfo(long jcPtr, DeviceInfo jarg1, long jarg2);
  /**
   * Indices and counts cross as int, like doSize, so from Java a vector can be addressed only up
   * to Integer.MAX_VALUE elements.
   */
  public final static native long mResolutionVect_doSet(long jcPtr, mResolutionVect jarg1, int jarg2, long jarg3, mResolution jarg4);
  public final static native long mResolutionVect_doRemove(long jcPtr, mResolutionVect jarg1, int jarg2);
  /**
   * Overloads carry __SWIG_n suffixes so each gets its own native symbol. The suffix, not the Java
   * parameter list, selects the native function; __SWIG_1 here takes an int position before the
   * element.
   */
  public final static native void mResolutionVect_doAdd__SWIG_0(long jcPtr, mResolutionVect jarg1, long jarg2, mResolution jarg3);
  public final static native void mResolutionVect_doAdd__SWIG_1(long jcPtr, mResolutionVect jarg1, int jarg2, long jarg3, mResolution jarg4);
  public final static native long new_mVersion();
  /**
   * u8 fields travel as short because Java byte is signed. A stored 200 reads back as 200 in a
   * short but would read as -56 in a byte. Keep values passed to these setters within 0 to 255.
   */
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
  public final static native long new_mResolution();
  /**
   * Unsigned 32-bit fields travel as long because their range exceeds int. For example, 4000000000
   * is above Integer.MAX_VALUE (2147483647) but fits a long. Keep values within 0 to 4294967295.
   */
  public final static native long mResolution_uWidth_get(long jcPtr, mResolution jarg1);
  public final static native void mResolution_uWidth_set(long jcPtr, mResolution jarg1, long jarg2);
  public final static native long mResolution_uHeight_get(long jcPtr, mResolution jarg1);
  public final static native void mResolution_uHeight_set(long jcPtr, mResolution jarg1, long jarg2);
  public final static native boolean mResolution_isNull(long jcPtr, mResolution jarg1);
  public final static native long mResolution_size(long jcPtr, mResolution jarg1);
  /**
   * The scale factor is a double while the result comes back as a long, like the other unsigned
   * 32-bit values.
   */
  public final static native long mResolution_scale(long jcPtr, mResolution jarg1, double jarg2);
  /**
   * Each vector family has three constructors. __SWIG_0 takes no argument, __SWIG_1 takes another
   * vector of the same type, and __SWIG_2 takes an int count followed by an element. The count is
   * not checked on this side, so a negative value reaches native code unchanged.
   */
  public final static native long new_mResolutionVect__SWIG_2(int jarg1, long jarg2, mResolution jarg3);
  public final static native long new_mResolutionVect__SWIG_0();
  public final static native long new_mResolutionVect__SWIG_1(long jcPtr, mResolutionVect jarg1);
  /**
   * Size and capacity come back as int, so a count above Integer.MAX_VALUE could not be
   * represented here.
   */
  public final static native int mResolutionVect_doSize(long jcPtr, mResolutionVect jarg1);
  public final static native int mResolutionVect_doCapacity(long jcPtr, mResolutionVect jarg1);
  public final static native void mResolutionVect_doReserve(long jcPtr, mResolutionVect jarg1, int jarg2);
  public final static native boolean mResolutionVect_isEmpty(long jcPtr, mResolutionVect jarg1);
  public final static native void mResolutionVect_clear(long jcPtr, mResolutionVect jarg1);
  public final static native long mResolutionVect_doGet(long jcPtr, mResolutionVect jarg1, int jarg2);
  public final static native long new_ImageFeatureInfo();
  public final static native boolean getImageFeatureInfo(long jcPtr, ImageFeatureInfo jarg1, long jarg2);
  public final static native long new_DebugInformation();
  public final static native boolean setVisibleImage(long jcPtr, Image jarg1, long jarg2);
  public final static native float kAbsoluteZeroTemp_get();
  /**
   * Each new_ call here allocates a single-value cell for use as an out-parameter. The assign
   * function writes the cell through its address, and the value function reads it back.
   */
  public final static native long new_intp();
  public final static native void intp_assign(long jcPtr, int jarg1);
  public final static native int intp_value(long jcPtr);
  /**
   * The unsigned char cell uses short for the same reason as the u8 fields: 255 stays 255 instead
   * of turning into -1.
   */
  public final static native long new_ucharp();
  public final static native void ucharp_assign(long jcPtr, short jarg1);
  public final static native short ucharp_value(long jcPtr);
  /**
   * These cells hold an address, so assign and value use long, which is wide enough for a 64-bit
   * pointer.
   */
  public final static native long new_voidpp();
  public final static native void voidpp_assign(long jcPtr, long jarg1);
  public final static native long voidpp_value(long jcPtr);
  public final static native long new_ucharpp();
  public final static native void ucharpp_assign(long jcPtr, long jarg1);
  public final static native long ucharpp_value(long jcPtr);
  /**
   * Each constant is read through a native getter, so every read crosses JNI. Read it once and
   * keep the result when it is needed in a loop.
   */
  public final static native int ki32Invalid_get();
  /**
   * The unsigned 32-bit counterpart is returned as long, so compare it against other long values,
   * not against an int.
   */
  public final static native long ku32Invalid_get();
  public final static native long kuRuleNameLenMax_get();
  public final static native long new_RuleBaseInfo();
  public final static native long kuDiagnosisNameLenMax_get();
  public final static native long kuDiagnosisConclusionLenMax_get();
  public final static native long new_DiagnosisInfo();
  public final static native int null_t_get();
  public final static native long new_UIntVect__SWIG_2(int jarg1, long jarg2);
  public final static native long new_UIntVect__SWIG_0();
  public final static native long new_UIntVect__SWIG_1(long jcPtr, UIntVect jarg1);
  public final static native long kuArithRuleIdMin_get();
  public final static native long kuArithRuleIdMax_get();
  public final static native long kuArithRuleIdCntMax_get();
  public final static native long new_ArithBaseRuleInfo();
  public final static native long new_ArithmeticRule();
  public final static native long kDeltaRuleNameMaxLength_get();
  public final static native long kuArithmeticRuleIdMin_get();
  public final static native long kuArithmeticRuleIdMax_get();
  public final static native long new_ArithmeticRules();
  public final static native boolean setArithDiagnosisInfo(long jcPtr, DiagnosisInfoDict jarg1, long jarg2);
  public final static native long new_DiagnosisiFunc();
  public final static native long new_DiagnosisiFuncDict__SWIG_0();
  public final static native long new_DiagnosisiFuncDict__SWIG_1(long jcPtr, DiagnosisiFuncDict jarg1);
  public final static native long new_DiagnosisiFuncList();
  public final static native boolean getDiagnosisiFuncList(long jcPtr, DiagnosisiFuncList jarg1, long jarg2);
  public final static native boolean setDiagnosisiFuncList(long jcPtr, DiagnosisiFuncList jarg1, long jarg2);
  public final static native boolean getArithmeticRules(long jcPtr, ArithmeticRuleDict jarg1, long jarg2);
  public final static native boolean setArithmeticRules(long jcPtr, ArithmeticRuleDict jarg1, long jarg2);
  /**
   * mRangeUChar bounds use short to hold 0 to 255 without sign trouble.
   */
  public final static native short mRangeUChar_upper_get(long jcPtr, mRangeUChar jarg1);
  public final static native void mRangeUChar_upper_set(long jcPtr, mRangeUChar jarg1, short jarg2);
  public final static native short mRangeUChar_lower_get(long jcPtr, mRangeUChar jarg1);
  public final static native void mRangeUChar_lower_set(long jcPtr, mRangeUChar jarg1, short jarg2);
  public final static native long new_mRangeUChar();
  /**
   * mRangeUShort bounds use int because 0 to 65535 exceeds the short maximum of 32767. For
   * example, 40000 fits an int but would wrap in a short.
   */
  public final static native int mRangeUShort_upper_get(long jcPtr, mRangeUShort jarg1);
  public final static native void mRangeUShort_upper_set(long jcPtr, mRangeUShort jarg1, int jarg2);
  public final static native int mRangeUShort_lower_get(long jcPtr, mRangeUShort jarg1);
  public final static native void mRangeUShort_lower_set(long jcPtr, mRangeUShort jarg1, int jarg2);
  public final static native long new_mRangeUShort();
  public final static native long new_mRangeUInt();
  /**
   * mRangeUInt bounds use long for the full unsigned 32-bit range.
   */
  public final static native long mRangeUInt_upper_get(long jcPtr, mRangeUInt jarg1);
  public final static native void mRangeUInt_upper_set(long jcPtr, mRangeUInt jarg1, long jarg2);
  public final static native long mRangeUInt_lower_get(long jcPtr, mRangeUInt jarg1);
  public final static native void mRangeUInt_lower_set(long jcPtr, mRangeUInt jarg1, long jarg2);
  public final static native long new_mRegion();
  public final static native void mRegion_enumType_set(long jcPtr, mRegion jarg1, int jarg2);
  public final static native int mRegion_enumType_get(long jcPtr, mRegion jarg1);
  public final static native long mRegion_struCoordVect_get(long jcPtr, mRegion jarg1);
  public final static native void mRegion_struCoordVect_set(long jcPtr, mRegion jarg1, long jarg2);
  public final static native boolean mRegion_isValid(long jcPtr, mRegion jarg1);
  /**
   * Enum-typed vectors such as this one take the element as an int, so any int reaches native
   * code, including one that matches no enumerator.
   */
  public final static native long new_RegionTypeVect__SWIG_2(int jarg1, int jarg2);
  public final static native long new_RegionTypeVect__SWIG_0();
  public final static native long new_RegionTypeVect__SWIG_1(long jcPtr, RegionTypeVect jarg1);
  public final static native long new_RangeCapabilityInt();
  public final static native long new_RangeCapabilityUChar();
  public final static native long new_RangeCapabilityUInt();
  public final static native long new_RangeElementInt();
  public final static native long new_RangeElementUChar();
  public final static native long new_RangeElementUInt();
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
  public final static native long new_ListCapabilityFusionType();
  public final static native long new_ListCapabilityPaletteType();
  public final static native long new_ListCapabilityColorTagType();
  public final static native long new_ListCapabilityBool();
  public final static native long new_ListCapabilityRegionType();
  public final static native boolean getImageFusionParams(long jcPtr, ImageFusionParams jarg1, long jarg2);
  public final static native boolean getImageISPParams(long jcPtr, ImageISPParams jarg1, long jarg2);
  public final static native boolean getIntelligentDiagnosisInfo(long jcPtr, DiagnosisInfoDict jarg1, long jarg2);
  public final static native boolean getIntelligentRules(long jcPtr, IntelligentRuleDict jarg1, long jarg2);
  public final static native boolean getIntelligentSubRuleFeature(long jcPtr, RuleSetConfigDict jarg1, long jarg2);
  public final static native boolean getOSDParams(long jcPtr, OSDParams jarg1, long jarg2);
  public final static native boolean getOptimalScaledResolution(long jcPtr, mResolution jarg1, long jarg2);
  public final static native boolean getTempDeviceConfigParams(long jcPtr, TempDeviceConfigParams jarg1, long jarg2);
  public final static native boolean getTempMeasurementParams(long jcPtr, TempMeasurementParams jarg1, long jarg2);
  public final static native boolean isSuperIREnabled(long jcPtr);
  public final static native String kZaltaLioProductor_get();
  public final static native long kMeasureRuleNameMaxLength_get();
  public final static native int kiArithRuleResultMax_get();
  public final static native int kiArithRuleResultMin_get();
  public final static native int kiArithRuleResultUnValidValue_get();
  public final static native int kiInsulationIndoorTempd3Max_get();
  public final static native int kiInsulationIndoorTempd3Min_get();
  public final static native int kiInsulationOutdoorTempd3Max_get();
  public final static native int kiInsulationOutdoorTempd3Min_get();
  public final static native long kuColorAlarmCnt_get();
  public final static native long kuInsulationRatiod3Max_get();
  public final static native long kuIntelliRuleIdMax_get();
  public final static native long kuIntelliRuleIdMin_get();
  public final static native long kuIntelligentRuleCntMax_get();
  public final static native long kuIntelligentRuleIdMax_get();
  public final static native long kuIntelligentRuleIdMin_get();
  public final static native long kuLogFileMaxCnt_get();
  public final static native long kuPerLogFileMaxSize_get();
  public final static native long kuTempRuleCntMax_get();
  public final static native long kuTempRuleIdMax_get();
  public final static native long kuTempRuleIdMin_get();
  public final static native long kuTextRemarkMaxLen_get();
  public final static native int mRect_iHeight_get(long jcPtr, mRect jarg1);
  public final static native void mRect_iHeight_set(long jcPtr, mRect jarg1, int jarg2);
  public final static native int mRect_iTopLeftX_get(long jcPtr, mRect jarg1);
  public final static native void mRect_iTopLeftX_set(long jcPtr, mRect jarg1, int jarg2);
  public final static native int mRect_iTopLeftY_get(long jcPtr, mRect jarg1);
  public final static native void mRect_iTopLeftY_set(long jcPtr, mRect jarg1, int jarg2);
  public final static native int mRect_iWidth_get(long jcPtr, mRect jarg1);
  public final static native void mRect_iWidth_set(long jcPtr, mRect jarg1, int jarg2);
  /**
   * Both ends of the range are int positions, just like the single-index calls.
   */
  public final static native void mResolutionVect_doRemoveRange(long jcPtr, mResolutionVect jarg1, int jarg2, int jarg3);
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
   * The fill value here is a primitive boolean, so no proxy object accompanies it.
   */
  public final static native long new_BoolVect__SWIG_2(int jarg1, boolean jarg2);
  public final static native long new_ColorAlarmParams();
  public final static native long new_ColorAlarmParamsVect__SWIG_0();
  public final static native long new_ColorAlarmParamsVect__SWIG_1(long jcPtr, ColorAlarmParamsVect jarg1);
  /**
   * Object-element vectors take the element twice, as an address and as its proxy, and the proxy
   * remains reachable during the call.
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
  public final static native long new_ResolutionCompare();
  public final static native long new_RuleSetConfig();
  public final static native long new_RuleSetConfigDict__SWIG_0();
  public final static native long new_RuleSetConfigDict__SWIG_1(long jcPtr, RuleSetConfigDict jarg1);
  public final static native long new_RulesOSDDict__SWIG_0();
  public final static native long new_RulesOSDDict__SWIG_1(long jcPtr, RulesOSDDict jarg1);
  public final static native long new_SensorCompatibleParams();
  public final static native long new_ShapeStyle();
  public final static native long new_SharedBlock__SWIG_0();
  /**
   * Only a bare address is passed here, with no proxy object, so nothing in this call keeps alive
   * whatever Java object owns that address.
   */
  public final static native long new_SharedBlock__SWIG_1(long jarg1);
  public final static native long new_StdStringVect__SWIG_0();
  public final static native long new_StdStringVect__SWIG_1(long jcPtr, StdStringVect jarg1);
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
  /**
   * The fill value is a short so an unsigned char element keeps its 0 to 255 range.
   */
  public final static native long new_UCharVect__SWIG_2(int jarg1, short jarg2);
  public final static native long new_WeakBlock();
  public final static native long new_mRect();
  public final static native boolean setDeviceInterInfo(long jcPtr, DeviceInterInfo jarg1, long jarg2);
  public final static native boolean setImageFeatureInfo(long jcPtr, ImageFeatureInfo jarg1, long jarg2);
  public final static native boolean setImageFusionParams(long jcPtr, ImageFusionParams jarg1, long jarg2);
  public final static native boolean setImageISPParams(long jcPtr, ImageISPParams jarg1, long jarg2);
  public final static native boolean setImagePaletteParams(long jcPtr, ImagePaletteParams jarg1, long jarg2);
  public final static native boolean setIntelligentDiagnosisInfo(long jcPtr, DiagnosisInfoDict jarg1, long jarg2);
  public final static native boolean setIntelligentRules(long jcPtr, IntelligentRuleDict jarg1, long jarg2);
  public final static native boolean setIntelligentSubRuleFeature(long jcPtr, RuleSetConfigDict jarg1, long jarg2);
  /**
   * Unlike its neighbours, this setter takes no second long after the proxy object.
   */
  public final static native boolean setSuperIRConfig(long jcPtr, ModelPathDict jarg1);
  /**
   * The flag comes first, followed by two addresses, and no proxy object is passed. As a result,
   * nothing here holds a Java owner of either address reachable during the call. Argument order
   * differs from every other setter, so a swapped long compiles without complaint.
   */
  public final static native boolean setSuperIREnabled(boolean jarg1, long jarg2, long jarg3);
  public final static native boolean setTempDeviceConfigParams(long jcPtr, TempDeviceConfigParams jarg1, long jarg2);
  public final static native boolean setTempMeasurementParams(long jcPtr, TempMeasurementParams jarg1, long jarg2);
  /**
   * This takes only an address, with no proxy object, so its reachability rule is the same as for
   * the bare-address calls above.
   */
  public final static native boolean unregisterScaledFunction(long jcPtr);

}
