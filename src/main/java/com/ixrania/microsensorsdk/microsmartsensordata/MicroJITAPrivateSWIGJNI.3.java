package com.ixrania.microsensorsdk.microsmartsensordata;

/*
 * Native JNI bridge: static native accessors and mutators for the fields of the IR, image,
 * ISP, palette, insulation, intelligent-rule and lens calibration types, plus
 * helpers for the IntVect container and the IntelligentRuleDict container.
 */
public class MicroJITAPrivateSWIGJNI {
  /**
   * Every method takes the native address as a long plus the Java wrapper that owns it. Passing
   * the wrapper keeps it reachable until the native call returns, so it cannot be collected while
   * native code still uses the address. Nothing on the Java side checks the address, so a zero or
   * released handle goes straight to native code. The native library must be loaded before the
   * first call, or the call throws UnsatisfiedLinkError.
   */
  public final static native int IntVect_doSize(long jarg1, IntVect jarg1_);
  public final static native int IntVect_doCapacity(long jarg1, IntVect jarg1_);
  public final static native void IntVect_doReserve(long jarg1, IntVect jarg1_, int jarg2);
  public final static native boolean IntVect_isEmpty(long jarg1, IntVect jarg1_);
  public final static native void IntVect_clear(long jarg1, IntVect jarg1_);
  /**
   * The __SWIG_0 and __SWIG_1 suffixes give the two doAdd forms separate names. Each native method
   * here then has a unique name, so the plain JNI symbol for class and method is enough to find
   * it. Renaming a method, the class or the package breaks that lookup, and the failure only shows
   * up when the method is first called.
   */
  public final static native void IntVect_doAdd__SWIG_0(long jarg1, IntVect jarg1_, int jarg2);
  public final static native void IntVect_doAdd__SWIG_1(long jarg1, IntVect jarg1_, int jarg2, int jarg3);
  public final static native int IntVect_doGet(long jarg1, IntVect jarg1_, int jarg2);
  public final static native int IntVect_doSet(long jarg1, IntVect jarg1_, int jarg2, int jarg3);
  public final static native void IntVect_doRemoveRange(long jarg1, IntVect jarg1_, int jarg2, int jarg3);
  public final static native int IntVect_doRemove(long jarg1, IntVect jarg1_, int jarg2);
  /**
   * Dictionary keys cross the boundary as a Java long, in containsImpl, find and putUnchecked
   * alike. Callers must use that same key width everywhere, so a key stored by one call is the key
   * found by another.
   */
  public final static native boolean IntelligentRuleDict_containsImpl(long jarg1, IntelligentRuleDict jarg1_, long jarg2);
  public final static native void IntelligentRuleDict_clear(long jarg1, IntelligentRuleDict jarg1_);
  public final static native boolean IntelligentRuleDict_isEmpty(long jarg1, IntelligentRuleDict jarg1_);
  public final static native long IntelligentRuleDict_find(long jarg1, IntelligentRuleDict jarg1_, long jarg2);
  /**
   * begin, end and find return bare iterator addresses, not IntelligentRuleDict.Iterator objects.
   * The caller wraps them before using the Iterator methods below. Compare a found iterator with
   * end through isNot to tell whether the key was present.
   */
  public final static native long IntelligentRuleDict_begin(long jarg1, IntelligentRuleDict jarg1_);
  public final static native long IntelligentRuleDict_end(long jarg1, IntelligentRuleDict jarg1_);
  /**
   * isNot is the only comparison offered between iterators. A loop must test the current iterator
   * against the end handle with it, not compare the long values in Java.
   */
  public final static native boolean IntelligentRuleDict_Iterator_isNot(long jarg1, IntelligentRuleDict.Iterator jarg1_, long jarg2, IntelligentRuleDict.Iterator jarg2_);
  public final static native long IntelligentRuleDict_Iterator_getKey(long jarg1, IntelligentRuleDict.Iterator jarg1_);
  public final static native long IntelligentRuleDict_Iterator_getValue(long jarg1, IntelligentRuleDict.Iterator jarg1_);
  public final static native void IntelligentRuleDict_Iterator_setValue(long jarg1, IntelligentRuleDict.Iterator jarg1_, long jarg2, IntelligentRule jarg2_);
  /**
   * Nothing here stops an iterator that already equals end from being advanced. Callers must check
   * isNot against end before asking for the next one.
   */
  public final static native long IntelligentRuleDict_Iterator_getNextUnchecked(long jarg1, IntelligentRuleDict.Iterator jarg1_);
  public final static native int IntelligentRuleDict_sizeImpl(long jarg1, IntelligentRuleDict jarg1_);
  /**
   * putUnchecked takes the key, then the value's handle with its IntelligentRule wrapper.
   * removeUnchecked takes an iterator rather than a key, so that iterator must come from this same
   * dictionary, for example from find.
   */
  public final static native void IntelligentRuleDict_putUnchecked(long jarg1, IntelligentRuleDict jarg1_, long jarg2, long jarg3, IntelligentRule jarg3_);
  public final static native void IntelligentRuleDict_removeUnchecked(long jarg1, IntelligentRuleDict jarg1_, long jarg2, IntelligentRuleDict.Iterator jarg2_);
  public final static native void InsulationAlarmParams_setDefault(long jarg1, InsulationAlarmParams jarg1_);
  /**
   * The insulation ratio is carried as a long in both directions, unlike the int used by the
   * indoor and outdoor temperatures below. A caller narrowing it to int could lose values that the
   * native field accepts.
   */
  public final static native void InsulationAlarmParams_iInsulationRatiod3_set(long jarg1, InsulationAlarmParams jarg1_, long jarg2);
  public final static native long InsulationAlarmParams_iInsulationRatiod3_get(long jarg1, InsulationAlarmParams jarg1_);
  public final static native void InsulationAlarmParams_iIndoorTempd3_set(long jarg1, InsulationAlarmParams jarg1_, int jarg2);
  public final static native int InsulationAlarmParams_iIndoorTempd3_get(long jarg1, InsulationAlarmParams jarg1_);
  public final static native void InsulationAlarmParams_iOutdoorTempd3_set(long jarg1, InsulationAlarmParams jarg1_, int jarg2);
  public final static native int InsulationAlarmParams_iOutdoorTempd3_get(long jarg1, InsulationAlarmParams jarg1_);
  /**
   * Enum fields such as the scene mode, picture type, object type, process mode and feature tags
   * cross as plain ints. The numbering used on the Java side must match the native enum exactly,
   * because no value is checked or translated here.
   */
  public final static native void ImageISPInitParams_enumISPSceneMode_set(long jarg1, ImageISPInitParams jarg1_, int jarg2);
  public final static native int ImageISPInitParams_enumISPSceneMode_get(long jarg1, ImageISPInitParams jarg1_);
  /**
   * Struct-valued setters take both the source's address and its wrapper, so the source stays
   * reachable for the length of the call.
   */
  public final static native void ImageISPInitParams_struISPBin_set(long jarg1, ImageISPInitParams jarg1_, long jarg2, SharedBlock jarg2_);
  /**
   * Struct-valued getters return an address, not a Java object. The caller wraps it in the
   * matching type, and that wrapper must not outlive the parent object it was read from.
   */
  public final static native long ImageISPInitParams_struISPBin_get(long jarg1, ImageISPInitParams jarg1_);
  public final static native void ImageISPInitParams_struISPBinArray_set(long jarg1, ImageISPInitParams jarg1_, long jarg2, SharedBlock jarg2_);
  public final static native long ImageISPInitParams_struISPBinArray_get(long jarg1, ImageISPInitParams jarg1_);
  public final static native void IRDataInfo_struIRData_set(long jarg1, IRDataInfo jarg1_, long jarg2, SharedBlock jarg2_);
  public final static native long IRDataInfo_struIRData_get(long jarg1, IRDataInfo jarg1_);
  public final static native void IRDataInfo_struResolution_set(long jarg1, IRDataInfo jarg1_, long jarg2, mResolution jarg2_);
  public final static native long IRDataInfo_struResolution_get(long jarg1, IRDataInfo jarg1_);
  public final static native void ImageRemark_setDefault(long jarg1, ImageRemark jarg1_);
  public final static native void ImageRemark_struImageRemarkBlock_set(long jarg1, ImageRemark jarg1_, long jarg2, SharedBlock jarg2_);
  public final static native long ImageRemark_struImageRemarkBlock_get(long jarg1, ImageRemark jarg1_);
  public final static native void ImageRemark_enumPictureType_set(long jarg1, ImageRemark jarg1_, int jarg2);
  public final static native int ImageRemark_enumPictureType_get(long jarg1, ImageRemark jarg1_);
  /**
   * Strings pass as java.lang.String and are converted at the JNI boundary, both in setters and in
   * the values getters return.
   */
  public final static native void ImageRemark_strImgDescription_set(long jarg1, ImageRemark jarg1_, String jarg2);
  public final static native String ImageRemark_strImgDescription_get(long jarg1, ImageRemark jarg1_);
  /**
   * isNull reports on the native image itself. An Image wrapper can exist while its native image
   * still counts as null, so test it before reading the binary or the resolution.
   */
  public final static native boolean Image_isNull(long jarg1, Image jarg1_);
  public final static native void Image_enumType_set(long jarg1, Image jarg1_, int jarg2);
  public final static native int Image_enumType_get(long jarg1, Image jarg1_);
  public final static native void Image_struImageBinary_set(long jarg1, Image jarg1_, long jarg2, SharedBlock jarg2_);
  public final static native long Image_struImageBinary_get(long jarg1, Image jarg1_);
  public final static native void Image_struRes_set(long jarg1, Image jarg1_, long jarg2, mResolution jarg2_);
  public final static native long Image_struRes_get(long jarg1, Image jarg1_);
  /**
   * Pixel bits travel as a short, which holds every unsigned 8-bit value from 0 to 255. A Java
   * byte would turn values above 127 negative.
   */
  public final static native void Image_u8PixelBits_set(long jarg1, Image jarg1_, short jarg2);
  public final static native short Image_u8PixelBits_get(long jarg1, Image jarg1_);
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
  public final static native boolean IntelligentObjectInfo_isValid(long jarg1, IntelligentObjectInfo jarg1_);
  public final static native void IntelligentObjectInfo_enumObjectType_set(long jarg1, IntelligentObjectInfo jarg1_, int jarg2);
  public final static native int IntelligentObjectInfo_enumObjectType_get(long jarg1, IntelligentObjectInfo jarg1_);
  public final static native void IntelligentObjectInfo_iObjectTempd3_set(long jarg1, IntelligentObjectInfo jarg1_, int jarg2);
  public final static native int IntelligentObjectInfo_iObjectTempd3_get(long jarg1, IntelligentObjectInfo jarg1_);
  public final static native void LensCalibParams_bEnable_set(long jarg1, LensCalibParams jarg1_, boolean jarg2);
  public final static native boolean LensCalibParams_bEnable_get(long jarg1, LensCalibParams jarg1_);
  /**
   * The lens coefficient arrays are set and read as a single long address with no wrapper beside
   * it. The caller must keep the memory behind that address alive until the call returns.
   */
  public final static native void LensCalibParams_iOffsetCoeffArray_set(long jarg1, LensCalibParams jarg1_, long jarg2);
  public final static native long LensCalibParams_iOffsetCoeffArray_get(long jarg1, LensCalibParams jarg1_);
  public final static native void LensCalibParams_iTransCoeffArray_set(long jarg1, LensCalibParams jarg1_, long jarg2);
  public final static native long LensCalibParams_iTransCoeffArray_get(long jarg1, LensCalibParams jarg1_);
  /**
   * isColorAlarm and getEnabledColorAlarm read the color alarm settings held in
   * struColorAlarmParams and struColorAlarmPrivateParams. Change those fields first and query
   * afterwards.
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
   * isValid reads the rule's object info, base info and expert params as they stand in native
   * memory. Call it after the last setter, not before.
   */
  public final static native boolean IntelligentRule_isValid(long jarg1, IntelligentRule jarg1_);
  public final static native void IntelligentRule_struIntelligentObjectInfo_set(long jarg1, IntelligentRule jarg1_, long jarg2, IntelligentObjectInfo jarg2_);
  public final static native long IntelligentRule_struIntelligentObjectInfo_get(long jarg1, IntelligentRule jarg1_);
  public final static native void IntelligentRule_struRuleBaseInfo_set(long jarg1, IntelligentRule jarg1_, long jarg2, RuleBaseInfo jarg2_);
  public final static native long IntelligentRule_struRuleBaseInfo_get(long jarg1, IntelligentRule jarg1_);
  /**
   * bUseLocaltExpertParams is a separate flag next to struExpertParams, so setting the params
   * alone does not turn the flag on.
   */
  public final static native void IntelligentRule_bUseLocaltExpertParams_set(long jarg1, IntelligentRule jarg1_, boolean jarg2);
  public final static native boolean IntelligentRule_bUseLocaltExpertParams_get(long jarg1, IntelligentRule jarg1_);
  public final static native void IntelligentRule_struExpertParams_set(long jarg1, IntelligentRule jarg1_, long jarg2, MeasureExpertParams jarg2_);
  public final static native long IntelligentRule_struExpertParams_get(long jarg1, IntelligentRule jarg1_);
  /**
   * The rule dictionary is set and read as a whole through its address. Rules added through
   * IntelligentRuleDict methods change the dictionary that address points to.
   */
  public final static native void IntelligentParams_struIntelligentRuleDict_set(long jarg1, IntelligentParams jarg1_, long jarg2, IntelligentRuleDict jarg2_);
  public final static native long IntelligentParams_struIntelligentRuleDict_get(long jarg1, IntelligentParams jarg1_);
  public final static native void IntelligentResult_struMeasurementPoint_set(long jarg1, IntelligentResult jarg1_, long jarg2, MeasurementPoint jarg2_);
  public final static native long IntelligentResult_struMeasurementPoint_get(long jarg1, IntelligentResult jarg1_);
  public final static native void ImageProcessingParams_struImageFusionParam_set(long jarg1, ImageProcessingParams jarg1_, long jarg2, ImageFusionParams jarg2_);
  public final static native long ImageProcessingParams_struImageFusionParam_get(long jarg1, ImageProcessingParams jarg1_);
  public final static native void ImageProcessingParams_struImageISPParam_set(long jarg1, ImageProcessingParams jarg1_, long jarg2, ImageISPParams jarg2_);
  public final static native long ImageProcessingParams_struImageISPParam_get(long jarg1, ImageProcessingParams jarg1_);
  public final static native void ImageProcessingParams_struImagePaletteParam_set(long jarg1, ImageProcessingParams jarg1_, long jarg2, ImagePaletteParams jarg2_);
  public final static native long ImageProcessingParams_struImagePaletteParam_get(long jarg1, ImageProcessingParams jarg1_);
  public final static native String ISPVersionInfo_strCfgFileName_get(long jarg1, ISPVersionInfo jarg1_);
  public final static native void ISPVersionInfo_strCfgFileName_set(long jarg1, ISPVersionInfo jarg1_, String jarg2);
  public final static native void ISPVersionInfo_struCfgFileMVer_set(long jarg1, ISPVersionInfo jarg1_, long jarg2, mVersion jarg2_);
  public final static native long ISPVersionInfo_struCfgFileMVer_get(long jarg1, ISPVersionInfo jarg1_);
  public final static native void ISPVersionInfo_struIspMVer_set(long jarg1, ISPVersionInfo jarg1_, long jarg2, mVersion jarg2_);
  public final static native long ISPVersionInfo_struIspMVer_get(long jarg1, ISPVersionInfo jarg1_);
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
  public final static native int ImageFeatureInfo_i64ModifyDateTime_get(long jarg1, ImageFeatureInfo jarg1_);
  public final static native void ImageFeatureInfo_i64ModifyDateTime_set(long jarg1, ImageFeatureInfo jarg1_, int jarg2);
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
   * The single-image remark vector is read and written as a bare address with no wrapper argument.
   * Whoever owns that vector must keep it alive while the call runs.
   */
  public final static native long ImageRemarkInfo_struSingleImageRemarkInfoVect_get(long jarg1, ImageRemarkInfo jarg1_);
  public final static native void ImageRemarkInfo_struSingleImageRemarkInfoVect_set(long jarg1, ImageRemarkInfo jarg1_, long jarg2);
  public final static native int ImageProcessModeInfo_enumProcessMode_get(long jarg1, ImageProcessModeInfo jarg1_);
  public final static native void ImageProcessModeInfo_enumProcessMode_set(long jarg1, ImageProcessModeInfo jarg1_, int jarg2);
  public final static native void ImageProcessModeInfo_struTempModeParams_set(long jarg1, ImageProcessModeInfo jarg1_, long jarg2, TempModeParams jarg2_);
  public final static native long ImageProcessModeInfo_struTempModeParams_get(long jarg1, ImageProcessModeInfo jarg1_);
  public final static native void ImageProcessModeInfo_struCommonModeParams_set(long jarg1, ImageProcessModeInfo jarg1_, long jarg2, CommonModeParams jarg2_);
  public final static native long ImageProcessModeInfo_struCommonModeParams_get(long jarg1, ImageProcessModeInfo jarg1_);
}
