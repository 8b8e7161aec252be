/*
 * Exposes a native library to Java as static methods, each forwarding its arguments to the
 * matching native method on MicroJITAPrivateSWIGJNI and wrapping what comes back. Native addresses
 * travel as long values: a struct argument is unwrapped with its getCPtr, and a returned address
 * of zero becomes null, otherwise a typed pointer wrapper. The new_, copy_, _assign, _value and
 * delete_ helpers let Java allocate an int, unsigned char, unsigned char* or void* slot, pass its
 * address to a native call such as createEmptyJPEG, read the result and free the slot. The get/set
 * pairs move a parameter struct to or from an untyped buffer address and report success as a
 * boolean, while the getK methods read native values.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

/**
 * Holds no fields and every member is static; implementing MicroJITAPrivateSWIGConstants makes
 * that interface's constants reachable through this class name too.
 */
public class MicroJITAPrivateSWIG implements MicroJITAPrivateSWIGConstants {

    /**
     * Allocates a native int holding value and wraps its address with false. Nothing in this class
     * frees that int, so the caller must hand it to delete_intp when done. A zero address from
     * native code comes back as null, so check the result before passing it to intp_value or
     * intp_assign.
     */
    public static SWIGTYPE_p_int copy_intp(int value) {
        long cPtr = MicroJITAPrivateSWIGJNI.copy_intp(value);
        return (cPtr == 0) ? null : new SWIGTYPE_p_int(cPtr, false);
    }

    /**
     * Java has no unsigned byte, so the unsigned char travels as a short: 200 fits in a short, but
     * as a Java byte it would read as -56. The Java side does not check that value lies in 0 to
     * 255 before the native call.
     */
    public static SWIGTYPE_p_unsigned_char copy_ucharp(short value) {
        long cPtr = MicroJITAPrivateSWIGJNI.copy_ucharp(value);
        return (cPtr == 0) ? null : new SWIGTYPE_p_unsigned_char(cPtr, false);
    }

    /**
     * The argument is the unsigned char* to store, not a double pointer: the new unsigned char**
     * slot holds that address, ucharpp_value reads it back, and delete_ucharpp frees the slot.
     */
    public static SWIGTYPE_p_p_unsigned_char copy_ucharpp(SWIGTYPE_p_unsigned_char pointerToPointer) {
        long cPtr = MicroJITAPrivateSWIGJNI.copy_ucharpp(SWIGTYPE_p_unsigned_char.getCPtr(pointerToPointer));
        return (cPtr == 0) ? null : new SWIGTYPE_p_p_unsigned_char(cPtr, false);
    }

    /**
     * Same pattern for void*: the returned void** slot holds the address carried by
     * pointerToPointer and is released only through delete_voidpp.
     */
    public static SWIGTYPE_p_p_void copy_voidpp(SWIGTYPE_p_void pointerToPointer) {
        long cPtr = MicroJITAPrivateSWIGJNI.copy_voidpp(SWIGTYPE_p_void.getCPtr(pointerToPointer));
        return (cPtr == 0) ? null : new SWIGTYPE_p_p_void(cPtr, false);
    }

    /**
     * The starting content of the int is left to native code, not set here; call intp_assign
     * before intp_value when a known value is needed.
     */
    public static SWIGTYPE_p_int new_intp() {
        long cPtr = MicroJITAPrivateSWIGJNI.new_intp();
        return (cPtr == 0) ? null : new SWIGTYPE_p_int(cPtr, false);
    }

    public static SWIGTYPE_p_unsigned_char new_ucharp() {
        long cPtr = MicroJITAPrivateSWIGJNI.new_ucharp();
        return (cPtr == 0) ? null : new SWIGTYPE_p_unsigned_char(cPtr, false);
    }

    /**
     * Returns an unsigned char* slot that can be filled with ucharpp_assign, read with
     * ucharpp_value and freed with delete_ucharpp.
     */
    public static SWIGTYPE_p_p_unsigned_char new_ucharpp() {
        long cPtr = MicroJITAPrivateSWIGJNI.new_ucharpp();
        return (cPtr == 0) ? null : new SWIGTYPE_p_p_unsigned_char(cPtr, false);
    }

    /**
     * One sequence the types allow: new_voidpp, then createEmptyJPEG on that slot, then
     * voidpp_value to get the void* that resetJEPG and unregisterScaledFunction accept, and
     * finally delete_voidpp on the slot.
     */
    public static SWIGTYPE_p_p_void new_voidpp() {
        long cPtr = MicroJITAPrivateSWIGJNI.new_voidpp();
        return (cPtr == 0) ? null : new SWIGTYPE_p_p_void(cPtr, false);
    }

    /**
     * Reads the address stored in the slot; a stored zero address comes back as Java null rather
     * than as a wrapper around zero.
     */
    public static SWIGTYPE_p_unsigned_char ucharpp_value(SWIGTYPE_p_p_unsigned_char pointerToPointer) {
        long cPtr = MicroJITAPrivateSWIGJNI.ucharpp_value(SWIGTYPE_p_p_unsigned_char.getCPtr(pointerToPointer));
        return (cPtr == 0) ? null : new SWIGTYPE_p_unsigned_char(cPtr, false);
    }

    public static SWIGTYPE_p_void voidpp_value(SWIGTYPE_p_p_void pointerToPointer) {
        long cPtr = MicroJITAPrivateSWIGJNI.voidpp_value(SWIGTYPE_p_p_void.getCPtr(pointerToPointer));
        return (cPtr == 0) ? null : new SWIGTYPE_p_void(cPtr, false);
    }

    /**
     * Unlike the pointer helpers, the result is wrapped with true, the flag a proxy uses to mark
     * memory the Java object owns, and the address is not checked against zero, so a zero address
     * would still yield an mVersion object. MicroJPEGVersion and MicroTAVersion follow the same
     * pattern.
     */
    public static mVersion MicroIAVersion() {
        return new mVersion(MicroJITAPrivateSWIGJNI.MicroIAVersion(), true);
    }

    public static mVersion MicroJPEGVersion() {
        return new mVersion(MicroJITAPrivateSWIGJNI.MicroJPEGVersion(), true);
    }

    public static mVersion MicroTAVersion() {
        return new mVersion(MicroJITAPrivateSWIGJNI.MicroTAVersion(), true);
    }

    /**
     * Takes a void** rather than a void*, so the caller supplies a slot such as one from
     * new_voidpp; the boolean is the native result.
     */
    public static boolean createEmptyJPEG(SWIGTYPE_p_p_void ptr_ptr_jpeg) {
        return MicroJITAPrivateSWIGJNI.createEmptyJPEG(SWIGTYPE_p_p_void.getCPtr(ptr_ptr_jpeg));
    }

    /**
     * Only the address is forwarded; nothing here clears obj, so after this call it must not be
     * passed to intp_value, intp_assign or delete_intp again. The other delete_ methods follow the
     * same pattern for their slot types.
     */
    public static void delete_intp(SWIGTYPE_p_int obj) {
        MicroJITAPrivateSWIGJNI.delete_intp(SWIGTYPE_p_int.getCPtr(obj));
    }

    public static void delete_ucharp(SWIGTYPE_p_unsigned_char obj) {
        MicroJITAPrivateSWIGJNI.delete_ucharp(SWIGTYPE_p_unsigned_char.getCPtr(obj));
    }

    public static void delete_ucharpp(SWIGTYPE_p_p_unsigned_char obj) {
        MicroJITAPrivateSWIGJNI.delete_ucharpp(SWIGTYPE_p_p_unsigned_char.getCPtr(obj));
    }

    public static void delete_voidpp(SWIGTYPE_p_p_void obj) {
        MicroJITAPrivateSWIGJNI.delete_voidpp(SWIGTYPE_p_p_void.getCPtr(obj));
    }

    /**
     * Forwards both the raw address of p_diagInfoDict and the object itself; the object reference
     * keeps the Java wrapper reachable for the whole native call, so garbage collection cannot
     * release its memory while native code uses it. buf is passed as an untyped address, so its
     * type and size are not checked in Java. The other struct-and-buffer get and set methods
     * follow this pattern.
     */
    public static boolean getArithDiagnosisInfo(DiagnosisInfoDict p_diagInfoDict, SWIGTYPE_p_void buf) {
        return MicroJITAPrivateSWIGJNI.getArithDiagnosisInfo(DiagnosisInfoDict.getCPtr(p_diagInfoDict), p_diagInfoDict, SWIGTYPE_p_void.getCPtr(buf));
    }

    public static boolean getArithmeticRules(ArithmeticRuleDict p_ruleSet, SWIGTYPE_p_void buf) {
        return MicroJITAPrivateSWIGJNI.getArithmeticRules(ArithmeticRuleDict.getCPtr(p_ruleSet), p_ruleSet, SWIGTYPE_p_void.getCPtr(buf));
    }

    public static boolean getDeviceInterInfo(DeviceInterInfo stDevIterInfo, SWIGTYPE_p_void buf) {
        return MicroJITAPrivateSWIGJNI.getDeviceInterInfo(DeviceInterInfo.getCPtr(stDevIterInfo), stDevIterInfo, SWIGTYPE_p_void.getCPtr(buf));
    }

    public static boolean getDiagnosisiFuncList(DiagnosisiFuncList p_diagnosisiFuncList, SWIGTYPE_p_void buf) {
        return MicroJITAPrivateSWIGJNI.getDiagnosisiFuncList(DiagnosisiFuncList.getCPtr(p_diagnosisiFuncList), p_diagnosisiFuncList, SWIGTYPE_p_void.getCPtr(buf));
    }

    public static boolean getImageFeatureInfo(ImageFeatureInfo imageFeatureInfo, SWIGTYPE_p_void buf) {
        return MicroJITAPrivateSWIGJNI.getImageFeatureInfo(ImageFeatureInfo.getCPtr(imageFeatureInfo), imageFeatureInfo, SWIGTYPE_p_void.getCPtr(buf));
    }

    public static boolean getImageFusionParams(ImageFusionParams fusionParams, SWIGTYPE_p_void buf) {
        return MicroJITAPrivateSWIGJNI.getImageFusionParams(ImageFusionParams.getCPtr(fusionParams), fusionParams, SWIGTYPE_p_void.getCPtr(buf));
    }

    public static boolean getImageISPParams(ImageISPParams ISPParams, SWIGTYPE_p_void buf) {
        return MicroJITAPrivateSWIGJNI.getImageISPParams(ImageISPParams.getCPtr(ISPParams), ISPParams, SWIGTYPE_p_void.getCPtr(buf));
    }

    public static boolean getImagePaletteParams(ImagePaletteParams paletteParams, SWIGTYPE_p_void buf) {
        return MicroJITAPrivateSWIGJNI.getImagePaletteParams(ImagePaletteParams.getCPtr(paletteParams), paletteParams, SWIGTYPE_p_void.getCPtr(buf));
    }

    /**
     * Takes the same DiagnosisInfoDict type as getArithDiagnosisInfo but calls a different native
     * entry point, so the struct type alone does not decide which information is read.
     */
    public static boolean getIntelligentDiagnosisInfo(DiagnosisInfoDict p_diagInfoDict, SWIGTYPE_p_void buf) {
        return MicroJITAPrivateSWIGJNI.getIntelligentDiagnosisInfo(DiagnosisInfoDict.getCPtr(p_diagInfoDict), p_diagInfoDict, SWIGTYPE_p_void.getCPtr(buf));
    }

    public static boolean getIntelligentRules(IntelligentRuleDict p_ruleDict, SWIGTYPE_p_void buf) {
        return MicroJITAPrivateSWIGJNI.getIntelligentRules(IntelligentRuleDict.getCPtr(p_ruleDict), p_ruleDict, SWIGTYPE_p_void.getCPtr(buf));
    }

    public static boolean getIntelligentSubRuleFeature(RuleSetConfigDict subRuleFeatureInfo, SWIGTYPE_p_void buf) {
        return MicroJITAPrivateSWIGJNI.getIntelligentSubRuleFeature(RuleSetConfigDict.getCPtr(subRuleFeatureInfo), subRuleFeatureInfo, SWIGTYPE_p_void.getCPtr(buf));
    }

    /**
     * Each getK method calls a native getter on every call, with no caching in Java, so it returns
     * what the native variable holds at that moment.
     */
    public static float getKAbsoluteZeroTemp() {
        return MicroJITAPrivateSWIGJNI.kAbsoluteZeroTemp_get();
    }

    /**
     * Length limits such as this one come back as long; comparing them with an int length widens
     * the int, so the check works for any int length.
     */
    public static long getKDeltaRuleNameMaxLength() {
        return MicroJITAPrivateSWIGJNI.kDeltaRuleNameMaxLength_get();
    }

    public static String getKHIKMicroProductor() {
        return MicroJITAPrivateSWIGJNI.kZaltaLioProductor_get();
    }

    public static long getKMeasureRuleNameMaxLength() {
        return MicroJITAPrivateSWIGJNI.kMeasureRuleNameMaxLength_get();
    }

    /**
     * Two invalid markers are exposed: this int one and the long one from getKu32Invalid. They
     * come from separate native getters, so neither is derived from the other here.
     */
    public static int getKi32Invalid() {
        return MicroJITAPrivateSWIGJNI.ki32Invalid_get();
    }

    /**
     * Range bounds such as kiArithRuleResultMin and kiArithRuleResultMax are read by separate
     * calls; a range check needs both, and nothing in Java checks that the minimum is at most the
     * maximum.
     */
    public static int getKiArithRuleResultMax() {
        return MicroJITAPrivateSWIGJNI.kiArithRuleResultMax_get();
    }

    public static int getKiArithRuleResultMin() {
        return MicroJITAPrivateSWIGJNI.kiArithRuleResultMin_get();
    }

    public static int getKiArithRuleResultUnValidValue() {
        return MicroJITAPrivateSWIGJNI.kiArithRuleResultUnValidValue_get();
    }

    public static int getKiInsulationIndoorTempd3Max() {
        return MicroJITAPrivateSWIGJNI.kiInsulationIndoorTempd3Max_get();
    }

    public static int getKiInsulationIndoorTempd3Min() {
        return MicroJITAPrivateSWIGJNI.kiInsulationIndoorTempd3Min_get();
    }

    public static int getKiInsulationOutdoorTempd3Max() {
        return MicroJITAPrivateSWIGJNI.kiInsulationOutdoorTempd3Max_get();
    }

    public static int getKiInsulationOutdoorTempd3Min() {
        return MicroJITAPrivateSWIGJNI.kiInsulationOutdoorTempd3Min_get();
    }

    public static long getKu32Invalid() {
        return MicroJITAPrivateSWIGJNI.ku32Invalid_get();
    }

    public static long getKuArithRuleIdCntMax() {
        return MicroJITAPrivateSWIGJNI.kuArithRuleIdCntMax_get();
    }

    public static long getKuArithRuleIdMax() {
        return MicroJITAPrivateSWIGJNI.kuArithRuleIdMax_get();
    }

    public static long getKuArithRuleIdMin() {
        return MicroJITAPrivateSWIGJNI.kuArithRuleIdMin_get();
    }

    public static long getKuArithmeticRuleIdMax() {
        return MicroJITAPrivateSWIGJNI.kuArithmeticRuleIdMax_get();
    }

    public static long getKuArithmeticRuleIdMin() {
        return MicroJITAPrivateSWIGJNI.kuArithmeticRuleIdMin_get();
    }

    public static long getKuColorAlarmCnt() {
        return MicroJITAPrivateSWIGJNI.kuColorAlarmCnt_get();
    }

    public static long getKuDiagnosisConclusionLenMax() {
        return MicroJITAPrivateSWIGJNI.kuDiagnosisConclusionLenMax_get();
    }

    public static long getKuDiagnosisNameLenMax() {
        return MicroJITAPrivateSWIGJNI.kuDiagnosisNameLenMax_get();
    }

    public static long getKuInsulationRatiod3Max() {
        return MicroJITAPrivateSWIGJNI.kuInsulationRatiod3Max_get();
    }

    public static long getKuIntelliRuleIdMax() {
        return MicroJITAPrivateSWIGJNI.kuIntelliRuleIdMax_get();
    }

    public static long getKuIntelliRuleIdMin() {
        return MicroJITAPrivateSWIGJNI.kuIntelliRuleIdMin_get();
    }

    public static long getKuIntelligentRuleCntMax() {
        return MicroJITAPrivateSWIGJNI.kuIntelligentRuleCntMax_get();
    }

    public static long getKuIntelligentRuleIdMax() {
        return MicroJITAPrivateSWIGJNI.kuIntelligentRuleIdMax_get();
    }

    public static long getKuIntelligentRuleIdMin() {
        return MicroJITAPrivateSWIGJNI.kuIntelligentRuleIdMin_get();
    }

    public static long getKuLogFileMaxCnt() {
        return MicroJITAPrivateSWIGJNI.kuLogFileMaxCnt_get();
    }

    public static long getKuPerLogFileMaxSize() {
        return MicroJITAPrivateSWIGJNI.kuPerLogFileMaxSize_get();
    }

    public static long getKuRuleNameLenMax() {
        return MicroJITAPrivateSWIGJNI.kuRuleNameLenMax_get();
    }

    public static long getKuTempRuleCntMax() {
        return MicroJITAPrivateSWIGJNI.kuTempRuleCntMax_get();
    }

    public static long getKuTempRuleIdMax() {
        return MicroJITAPrivateSWIGJNI.kuTempRuleIdMax_get();
    }

    public static long getKuTempRuleIdMin() {
        return MicroJITAPrivateSWIGJNI.kuTempRuleIdMin_get();
    }

    public static long getKuTextRemarkMaxLen() {
        return MicroJITAPrivateSWIGJNI.kuTextRemarkMaxLen_get();
    }

    public static int getNull_t() {
        return MicroJITAPrivateSWIGJNI.null_t_get();
    }

    public static boolean getOSDParams(OSDParams OSDParams, SWIGTYPE_p_void buf) {
        return MicroJITAPrivateSWIGJNI.getOSDParams(OSDParams.getCPtr(OSDParams), OSDParams, SWIGTYPE_p_void.getCPtr(buf));
    }

    /**
     * The input resolution goes as a struct address plus its object reference, while
     * scaledResolution is an untyped address, so nothing on the Java side checks the type or size
     * of the memory given for the result.
     */
    public static boolean getOptimalScaledResolution(mResolution currentResolution, SWIGTYPE_p_void scaledResolution) {
        return MicroJITAPrivateSWIGJNI.getOptimalScaledResolution(mResolution.getCPtr(currentResolution), currentResolution, SWIGTYPE_p_void.getCPtr(scaledResolution));
    }

    /**
     * p_stColorMapInfo must not be null, because ValriRelMapInfo.getCPtr is called on it
     * directly.
     */
    public static boolean getValriRelMapInfoByName(ValriRelMapInfo p_stColorMapInfo, String colorMapName) {
        return MicroJITAPrivateSWIGJNI.getValriRelMapInfoByName(ValriRelMapInfo.getCPtr(p_stColorMapInfo), p_stColorMapInfo, colorMapName);
    }

    public static boolean getTempDeviceConfigParams(TempDeviceConfigParams p_stDeviceConfigParams, SWIGTYPE_p_void buf) {
        return MicroJITAPrivateSWIGJNI.getTempDeviceConfigParams(TempDeviceConfigParams.getCPtr(p_stDeviceConfigParams), p_stDeviceConfigParams, SWIGTYPE_p_void.getCPtr(buf));
    }

    public static boolean getTempMeasurementParams(TempMeasurementParams measParams, SWIGTYPE_p_void buf) {
        return MicroJITAPrivateSWIGJNI.getTempMeasurementParams(TempMeasurementParams.getCPtr(measParams), measParams, SWIGTYPE_p_void.getCPtr(buf));
    }

    /**
     * Returns nothing, so unlike the get and set methods there is no success flag to check;
     * initV2Capability has the same shape, and both forward the object reference with the struct
     * address.
     */
    public static void initRVCapability(IRCapabilities p_stCapabileSet) {
        MicroJITAPrivateSWIGJNI.initRVCapability(IRCapabilities.getCPtr(p_stCapabileSet), p_stCapabileSet);
    }

    public static void initV2Capability(IRCapabilities p_stCapabileSet) {
        MicroJITAPrivateSWIGJNI.initV2Capability(IRCapabilities.getCPtr(p_stCapabileSet), p_stCapabileSet);
    }

    /**
     * obj should come from new_intp or copy_intp and must not yet have been passed to delete_intp,
     * since only its address is forwarded.
     */
    public static void intp_assign(SWIGTYPE_p_int obj, int value) {
        MicroJITAPrivateSWIGJNI.intp_assign(SWIGTYPE_p_int.getCPtr(obj), value);
    }

    public static int intp_value(SWIGTYPE_p_int obj) {
        return MicroJITAPrivateSWIGJNI.intp_value(SWIGTYPE_p_int.getCPtr(obj));
    }

    /**
     * Takes a single untyped address and returns the native boolean; with no struct argument, no
     * object reference is forwarded alongside it.
     */
    public static boolean isSuperIREnabled(SWIGTYPE_p_void enable) {
        return MicroJITAPrivateSWIGJNI.isSuperIREnabled(SWIGTYPE_p_void.getCPtr(enable));
    }

    /**
     * The palette enum is reduced to its integer swigValue before the native call.
     */
    public static boolean valriRelMap(ValriRelMapInfo p_stColorMapInfo, PaletteType paletteType) {
        // Arguments are evaluated left to right, so a null paletteType throws NullPointerException
        // in Java after getCPtr runs but before the native method is entered.
        return MicroJITAPrivateSWIGJNI.valriRelMap(ValriRelMapInfo.getCPtr(p_stColorMapInfo), p_stColorMapInfo, paletteType.swigValue());
    }

    /**
     * Takes a void* directly, not the void** that createEmptyJPEG fills, so the stored address
     * must first be read out of the slot with voidpp_value.
     */
    public static boolean resetJEPG(SWIGTYPE_p_void ptr_jpeg) {
        return MicroJITAPrivateSWIGJNI.resetJEPG(SWIGTYPE_p_void.getCPtr(ptr_jpeg));
    }

    public static boolean setArithDiagnosisInfo(DiagnosisInfoDict p_diagInfoDict, SWIGTYPE_p_void buf) {
        return MicroJITAPrivateSWIGJNI.setArithDiagnosisInfo(DiagnosisInfoDict.getCPtr(p_diagInfoDict), p_diagInfoDict, SWIGTYPE_p_void.getCPtr(buf));
    }

    public static boolean setArithmeticRules(ArithmeticRuleDict p_ruleSet, SWIGTYPE_p_void buf) {
        return MicroJITAPrivateSWIGJNI.setArithmeticRules(ArithmeticRuleDict.getCPtr(p_ruleSet), p_ruleSet, SWIGTYPE_p_void.getCPtr(buf));
    }

    public static boolean setCapabilitiesSet(IRCapabilities RCapabilities, SWIGTYPE_p_void buf) {
        return MicroJITAPrivateSWIGJNI.setCapabilitiesSet(IRCapabilities.getCPtr(RCapabilities), RCapabilities, SWIGTYPE_p_void.getCPtr(buf));
    }

    public static boolean setDeviceInfo(DeviceInfo stDeviceInfo, SWIGTYPE_p_void buf) {
        return MicroJITAPrivateSWIGJNI.setDeviceInfo(DeviceInfo.getCPtr(stDeviceInfo), stDeviceInfo, SWIGTYPE_p_void.getCPtr(buf));
    }

    public static boolean setDeviceInterInfo(DeviceInterInfo stDevIterInfo, SWIGTYPE_p_void buf) {
        return MicroJITAPrivateSWIGJNI.setDeviceInterInfo(DeviceInterInfo.getCPtr(stDevIterInfo), stDevIterInfo, SWIGTYPE_p_void.getCPtr(buf));
    }

    public static boolean setDiagnosisiFuncList(DiagnosisiFuncList p_diagnosisiFuncList, SWIGTYPE_p_void buf) {
        return MicroJITAPrivateSWIGJNI.setDiagnosisiFuncList(DiagnosisiFuncList.getCPtr(p_diagnosisiFuncList), p_diagnosisiFuncList, SWIGTYPE_p_void.getCPtr(buf));
    }

    public static boolean setImageFeatureInfo(ImageFeatureInfo imageFeatureInfo, SWIGTYPE_p_void buf) {
        return MicroJITAPrivateSWIGJNI.setImageFeatureInfo(ImageFeatureInfo.getCPtr(imageFeatureInfo), imageFeatureInfo, SWIGTYPE_p_void.getCPtr(buf));
    }

    public static boolean setImageFusionParams(ImageFusionParams fusionParams, SWIGTYPE_p_void buf) {
        return MicroJITAPrivateSWIGJNI.setImageFusionParams(ImageFusionParams.getCPtr(fusionParams), fusionParams, SWIGTYPE_p_void.getCPtr(buf));
    }

    public static boolean setImageISPParams(ImageISPParams ISPParams, SWIGTYPE_p_void buf) {
        return MicroJITAPrivateSWIGJNI.setImageISPParams(ImageISPParams.getCPtr(ISPParams), ISPParams, SWIGTYPE_p_void.getCPtr(buf));
    }

    public static boolean setImagePaletteParams(ImagePaletteParams paletteParams, SWIGTYPE_p_void buf) {
        return MicroJITAPrivateSWIGJNI.setImagePaletteParams(ImagePaletteParams.getCPtr(paletteParams), paletteParams, SWIGTYPE_p_void.getCPtr(buf));
    }

    public static boolean setIntelligentDiagnosisInfo(DiagnosisInfoDict p_diagInfoDict, SWIGTYPE_p_void buf) {
        return MicroJITAPrivateSWIGJNI.setIntelligentDiagnosisInfo(DiagnosisInfoDict.getCPtr(p_diagInfoDict), p_diagInfoDict, SWIGTYPE_p_void.getCPtr(buf));
    }

    public static boolean setIntelligentRules(IntelligentRuleDict p_ruleDict, SWIGTYPE_p_void buf) {
        return MicroJITAPrivateSWIGJNI.setIntelligentRules(IntelligentRuleDict.getCPtr(p_ruleDict), p_ruleDict, SWIGTYPE_p_void.getCPtr(buf));
    }

    public static boolean setIntelligentSubRuleFeature(RuleSetConfigDict subRuleFeatureInfo, SWIGTYPE_p_void buf) {
        return MicroJITAPrivateSWIGJNI.setIntelligentSubRuleFeature(RuleSetConfigDict.getCPtr(subRuleFeatureInfo), subRuleFeatureInfo, SWIGTYPE_p_void.getCPtr(buf));
    }

    public static boolean setRawDataInfo(RawDataInfo stRawDataInfo, SWIGTYPE_p_void buf) {
        return MicroJITAPrivateSWIGJNI.setRawDataInfo(RawDataInfo.getCPtr(stRawDataInfo), stRawDataInfo, SWIGTYPE_p_void.getCPtr(buf));
    }

    /**
     * Takes only the model path struct and its reference, with no buffer argument, unlike the
     * other set methods.
     */
    public static boolean setSuperIRConfig(ModelPathDict modelInfo) {
        return MicroJITAPrivateSWIGJNI.setSuperIRConfig(ModelPathDict.getCPtr(modelInfo), modelInfo);
    }

    /**
     * enable and inputImageLength are passed by value, and tempReg is an untyped address, so no
     * type or size check happens on the Java side.
     */
    public static boolean setSuperIREnabled(boolean enable, long inputImageLength, SWIGTYPE_p_void tempReg) {
        return MicroJITAPrivateSWIGJNI.setSuperIREnabled(enable, inputImageLength, SWIGTYPE_p_void.getCPtr(tempReg));
    }

    public static boolean setTempDeviceConfigParams(TempDeviceConfigParams p_stDeviceConfigParams, SWIGTYPE_p_void buf) {
        return MicroJITAPrivateSWIGJNI.setTempDeviceConfigParams(TempDeviceConfigParams.getCPtr(p_stDeviceConfigParams), p_stDeviceConfigParams, SWIGTYPE_p_void.getCPtr(buf));
    }

    public static boolean setTempMeasurementParams(TempMeasurementParams measParams, SWIGTYPE_p_void buf) {
        return MicroJITAPrivateSWIGJNI.setTempMeasurementParams(TempMeasurementParams.getCPtr(measParams), measParams, SWIGTYPE_p_void.getCPtr(buf));
    }

    /**
     * Forwards the image's address and the Image object itself, so the wrapper stays reachable
     * while native code reads it.
     */
    public static boolean setVisibleImage(Image visibleImage, SWIGTYPE_p_void tempReg) {
        return MicroJITAPrivateSWIGJNI.setVisibleImage(Image.getCPtr(visibleImage), visibleImage, SWIGTYPE_p_void.getCPtr(tempReg));
    }

    /**
     * value is a short with no range check in Java; an unsigned char holds only 0 to 255, so keep
     * value in that range.
     */
    public static void ucharp_assign(SWIGTYPE_p_unsigned_char obj, short value) {
        MicroJITAPrivateSWIGJNI.ucharp_assign(SWIGTYPE_p_unsigned_char.getCPtr(obj), value);
    }

    /**
     * Returns the byte as a short, so a stored 200 reads as 200 rather than the -56 a signed Java
     * byte would give.
     */
    public static short ucharp_value(SWIGTYPE_p_unsigned_char obj) {
        return MicroJITAPrivateSWIGJNI.ucharp_value(SWIGTYPE_p_unsigned_char.getCPtr(obj));
    }

    /**
     * Only value's address is stored in the slot, so the memory value points to must stay
     * allocated for as long as the slot is read.
     */
    public static void ucharpp_assign(SWIGTYPE_p_p_unsigned_char obj, SWIGTYPE_p_unsigned_char value) {
        MicroJITAPrivateSWIGJNI.ucharpp_assign(SWIGTYPE_p_p_unsigned_char.getCPtr(obj), SWIGTYPE_p_unsigned_char.getCPtr(value));
    }

    /**
     * Takes the same kind of void* as resetJEPG, such as the address read with voidpp_value from a
     * slot filled by createEmptyJPEG.
     */
    public static boolean unregisterScaledFunction(SWIGTYPE_p_void jpeg) {
        return MicroJITAPrivateSWIGJNI.unregisterScaledFunction(SWIGTYPE_p_void.getCPtr(jpeg));
    }

    /**
     * Stores value's address in the void** slot obj; the slot holds only that address, so what
     * value points to must outlive any later voidpp_value read.
     */
    public static void voidpp_assign(SWIGTYPE_p_p_void obj, SWIGTYPE_p_void value) {
        MicroJITAPrivateSWIGJNI.voidpp_assign(SWIGTYPE_p_p_void.getCPtr(obj), SWIGTYPE_p_void.getCPtr(value));
    }

}
