/* Stand-in for libMicroSensorSDKJNI: the structures, fields, lists and maps that the offline analysis reads and writes. */
STRUCT(A, AlarmTemperature) STRUCT(A, BaseCapability) STRUCT(A, BlendingParams) STRUCT(A, ColorAlarmParams)
STRUCT(A, CommonAlarmParams) STRUCT(A, Coordinate2D) STRUCT(A, CustomAlarmParams) STRUCT(A, DNRParams)
STRUCT(A, DeviceInfo) STRUCT(A, FusionParams) STRUCT(A, IRCapabilities) STRUCT(A, Image) STRUCT(A, LevelSpanParams)
STRUCT(A, ListCapabilityFusionDisplayMode) STRUCT(A, ListElementFusionDisplayMode) STRUCT(A, MeasureExpertParams)
STRUCT(A, MeasureRule) STRUCT(A, MeasurementEnvParams) STRUCT(A, MeasurementPoint) STRUCT(A, MeasurementStats)
STRUCT(A, OSDAttribute) STRUCT(A, OSDAttributes) STRUCT(A, OSDInfoParam) STRUCT(A, ProductionInfo) STRUCT(A, RawDataInfo)
STRUCT(A, RuleBaseInfo) STRUCT(A, TempRange) STRUCT(A, ValriRelMapInfo)
STRUCT(A, ValriRelParams) STRUCT(A, mRangeInt) STRUCT(A, mRegion) STRUCT(A, mResolution) STRUCT(A, mVersion)
STRUCT(PR, ImageFeatureInfo) STRUCT(A, TextRemarkInfo) STRUCT(PR, ImageFusionParams) STRUCT(PR, ModelPathDict)

VECO(A, ColorAlarmParamsVect) VECO(A, Coordinate2DVect) VECI(A, FusionDisplayModeVect)
DICT(A, MeasureRuleDict) DICT(A, OSDAttributeDict) DICT(A, RulesOSDDict)
BLOCK(A, SharedBlock)
JNIEXPORT jlong JNICALL A(new_1SharedBlock_1_1SWIG_10)(JNIEnv *e, jclass c) { return P(onew()); }
JNIEXPORT void JNICALL A(delete_1SharedBlock)(JNIEnv *e, jclass c, jlong p) { orelease(O(p)); }
 BLOCK(A, BareBlock)
JNIEXPORT jlong JNICALL A(new_1BareBlock)(JNIEnv *e, jclass c) { return P(onew()); }
VALID(A, ColorAlarmParams) VALID(A, TempRange) VALID(A, ValriRelMapInfo) VALID(A, ValriRelParams) VALID(A, mRegion)
UPCAST(A, IRCapabilities) UPCAST(A, ListCapabilityFusionDisplayMode) UPCAST(A, ListElementFusionDisplayMode)
DEFAULT(A, MeasureRule) DEFAULT(A, DNRParams) DEFAULT(A, BlendingParams)

JNIEXPORT void JNICALL A(SharedBlock_1setU32Array)(JNIEnv *e, jclass c, jlong p, jobject po, jlongArray a) {
    jsize n = a ? (*e)->GetArrayLength(e, a) : 0;
    jlong *v = n ? (*e)->GetLongArrayElements(e, a, NULL) : NULL;
    unsigned char *b = malloc(n * 4 + 1);
    for (int i = 0; i < n; i++) for (int k = 0; k < 4; k++) b[i * 4 + k] = v[i] >> (8 * k);
    oblock(O(p), b, n * 4);
    free(b);
    if (v) (*e)->ReleaseLongArrayElements(e, a, v, JNI_ABORT);
}
JNIEXPORT jlongArray JNICALL A(SharedBlock_1getU32Array)(JNIEnv *e, jclass c, jlong p, jobject po) {
    Obj *o = O(p);
    int n = o->nb / 4;
    jlongArray a = (*e)->NewLongArray(e, n);
    for (int i = 0; i < n; i++) {
        jlong v = o->b[i * 4] | o->b[i * 4 + 1] << 8 | o->b[i * 4 + 2] << 16 | (jlong) o->b[i * 4 + 3] << 24;
        (*e)->SetLongArrayRegion(e, a, i, 1, &v);
    }
    return a;
}

FI(A, AlarmTemperature, iAboveAlarmTempd3) FI(A, AlarmTemperature, iBelowAlarmTempd3) FI(A, ColorAlarmParams, enumColorAlarmType)
FI(A, CustomAlarmParams, enumAlarmConditionType) FI(A, DNRParams, i3DNRSnfStr) FI(A, DNRParams, i3DNRTnfStr)
FI(A, FusionParams, enumFusionType) FI(A, FusionParams, enumShowMode) FI(A, Image, enumType)
FID(A, LevelSpanParams, enumMode, 1) FI(A, LevelSpanParams, enumType) FI(A, LevelSpanParams, iManualTempLowerd3)
FI(A, LevelSpanParams, iManualTempUpperd3) FI(A, MeasureExpertParams, iReflectTempd3) FI(A, MeasurementEnvParams, iAmbientTempd3)
FI(A, MeasurementEnvParams, iOpticalTempd3) FI(A, MeasurementEnvParams, iOpticalTransmittanced3) FI(A, MeasurementPoint, iTemperatured3)
FI(A, MeasurementPoint, uGray) FI(A, MeasurementStats, iAvgTemperatured3) FI(A, OSDAttribute, enumOSDType)
FI(A, TempRange, iTempLowerd2) FI(A, TempRange, iTempUpperd2) FI(A, ValriRelMapInfo, enumValriRelFormat)
FI(A, ValriRelParams, enumPaletteOperateType) FI(A, ValriRelParams, enumPaletteType) FI(A, mRangeInt, lower)
FI(A, mRangeInt, upper) FI(A, mRegion, enumType) FJ(A, Coordinate2D, u32X)
FJ(A, Coordinate2D, u32Y) FJ(A, MeasureExpertParams, uEmissivityd3) FJ(A, MeasureExpertParams, uTempDistanced3)
FJ(A, MeasurementStats, uID) FJ(A, RuleBaseInfo, uID) FJ(A, RuleBaseInfo, uParentID)
FJ(A, mResolution, uHeight) FJ(A, mResolution, uWidth) FO(A, AlarmTemperature, struAlarmTempd3)
FO(A, ColorAlarmParams, struAlarmValriRelMapInfo) FO(A, ColorAlarmParams, struCommonAlarmParams) FO(A, ColorAlarmParams, struCustomAlarmParams)
FO(A, CommonAlarmParams, struAlarmTemperature) FO(A, CustomAlarmParams, struAlarmTemperature) FO(A, DeviceInfo, struProductionInfo)
FO(A, DeviceInfo, struTempRange) FO(A, IRCapabilities, struFusionDisplayMode) FO(A, Image, struImageBinary)
FO(A, Image, struRes) FO(A, ListCapabilityFusionDisplayMode, struList) FO(A, ListElementFusionDisplayMode, list)
FO(A, MeasureRule, struMeasurementExpertParams) FO(A, MeasureRule, struRuleBaseInfo) FO(A, MeasurementPoint, struMeasurePos)
FO(A, MeasurementStats, struCenMeasurePt) FO(A, MeasurementStats, struMaxMeasurePt) FO(A, MeasurementStats, struMinMeasurePt)
FO(A, OSDAttributes, struOSDAttributeDict) FO(A, OSDInfoParam, struRuleOsdParamDict) FO(A, RawDataInfo, struRawData)
FO(A, RawDataInfo, struResolution) FO(A, RuleBaseInfo, struRuleRegion) FO(A, ValriRelMapInfo, struValriRelMapBlock)
FO(A, ValriRelParams, struValriRelMapInfo) FO(A, mRegion, struCoordVect) FO(PR, ImageFusionParams, struBlendingParam)
FO(PR, ImageFusionParams, struFusionParams) FS(A, BlendingParams, u8BlendingRatio) FS(A, Image, u8PixelBits)
FS(A, MeasurementEnvParams, u8Humidity) FS(A, RawDataInfo, u8PixelBits) FS(A, TempRange, u8TempGear)
FS(A, mVersion, u8BuildDay) FS(A, mVersion, u8BuildMonth) FS(A, mVersion, u8BuildYear)
FS(A, mVersion, u8MajorVer) FS(A, mVersion, u8MinorVer) FS(A, mVersion, u8RevisionVer)
FT(A, ProductionInfo, strDevModel) FT(A, ProductionInfo, strDevSerial) FT(A, RuleBaseInfo, strName)
FT(A, ValriRelMapInfo, strPaletteName) FZ(A, ColorAlarmParams, bEnable) FZ(A, DNRParams, bRaw3DNRTnfEnable)
FZ(A, OSDAttribute, bOSDEnable)  
FO(PR, ImageFeatureInfo, struTextRemarkInfo) FT(A, TextRemarkInfo, strTextRemark)
STRUCT(PR, MeasureModelParams) FO(PR, MeasureModelParams, struSensorCompatibleParam) FO(PR, MeasureModelParams, struEnvironment) FO(PR, MeasureModelParams, struAddLinesBin)
