/*
 * Exposes a native image library to Java as static methods, each of which calls a matching native
 * method in MicroJITASWIGJNI and returns its result directly or wrapped in a Java object. Before
 * each call, wrapper arguments become native addresses through getCPtr and enum arguments become
 * ints through swigValue; native ints come back as JPEGFormat values through swigToEnum. Most
 * operations come in two forms: one takes an opaque handle (SWIGTYPE_p_void jBuf), and a Quick
 * form takes a BareBlock for reads or a SharedBlock for writes. Pointer helpers near the end
 * create, fill and read native slots for out parameters, and the final getters read native
 * constants.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

/**
 * Implementing the constants interface makes its constants reachable through this class name as
 * well as through the interface.
 */
public class MicroJITASWIG implements MicroJITASWIGConstants {
  /**
   * swigValue is called on the enum before the native call, so a null mark throws
   * NullPointerException in Java. The same holds for every enum parameter in this class:
   * VerboseLevel, ColorTagType and both TemperatureUnit arguments.
   */
  public static String temperatureMarkToStr(TemperatureMark e) {
    return MicroJITASWIGJNI.temperatureMarkToStr(e.swigValue());
  }

  /**
   * Each call wraps the returned native address in a fresh mVersion built with true. That is the
   * same flag IntVectPtr_value passes, while the new_ and copy_ helpers pass false.
   */
  public static mVersion version() {
    return new mVersion(MicroJITASWIGJNI.version(), true);
  }

  /**
   * Each overload calls its own native entry point and passes only the arguments it receives. The
   * values used for omitted trailing arguments, such as the prefix flag, verbosity, file count or
   * file size, are therefore chosen natively and are not visible here.
   */
  public static boolean setLogConfig(String Path, long PerFileMaxBytes, long fileMaxCnt, VerboseLevel e, boolean LogPrefix) {
    return MicroJITASWIGJNI.setLogConfig__SWIG_0(Path, PerFileMaxBytes, fileMaxCnt, e.swigValue(), LogPrefix);
  }

  public static boolean setLogConfig(String Path, long PerFileMaxBytes, long fileMaxCnt, VerboseLevel e) {
    return MicroJITASWIGJNI.setLogConfig__SWIG_1(Path, PerFileMaxBytes, fileMaxCnt, e.swigValue());
  }

  public static boolean setLogConfig(String Path, long PerFileMaxBytes, long fileMaxCnt) {
    return MicroJITASWIGJNI.setLogConfig__SWIG_2(Path, PerFileMaxBytes, fileMaxCnt);
  }

  public static boolean setLogConfig(String Path, long PerFileMaxBytes) {
    return MicroJITASWIGJNI.setLogConfig__SWIG_3(Path, PerFileMaxBytes);
  }

  public static boolean setLogConfig(String Path) {
    return MicroJITASWIGJNI.setLogConfig__SWIG_4(Path);
  }

  /**
   * Every other operation here returns only a boolean, so this native code is the shown way to
   * learn more after a false result.
   */
  public static long lastError() {
    return MicroJITASWIGJNI.lastError();
  }

  /**
   * The handle goes across as a bare address, and the native int result is mapped back through
   * JPEGFormat.swigToEnum.
   */
  public static JPEGFormat format(SWIGTYPE_p_void jBuf) {
    return JPEGFormat.swigToEnum(MicroJITASWIGJNI.format(SWIGTYPE_p_void.getCPtr(jBuf)));
  }

  public static JPEGFormat formatQuick(BareBlock block) {
    // The block object itself is passed alongside its address. This keeps the wrapper reachable,
    // so it cannot be collected while native code is using its memory. Every wrapper argument in
    // this class is passed the same way, but the SWIGTYPE_p_ pointer types are passed by address
    // only.
    return JPEGFormat.swigToEnum(MicroJITASWIGJNI.formatQuick(BareBlock.getCPtr(block), block));
  }

  /**
   * Only the address is passed, so the Java handle object is left unchanged. Nothing in this
   * method clears or nulls it.
   */
  public static boolean destroy(SWIGTYPE_p_void jBuf) {
    return MicroJITASWIGJNI.destroy(SWIGTYPE_p_void.getCPtr(jBuf));
  }

  /**
   * The Stats and InputRule wrappers cross with both their address and themselves, while the
   * handle crosses only as an address, as in every handle method.
   */
  public static boolean measure(MeasurementStats Stats, MeasureRule InputRule, SWIGTYPE_p_void jBuf) {
    return MicroJITASWIGJNI.measure(MeasurementStats.getCPtr(Stats), Stats, MeasureRule.getCPtr(InputRule), InputRule, SWIGTYPE_p_void.getCPtr(jBuf));
  }

  public static boolean setMeasureRules(MeasureRuleDict Dict, SWIGTYPE_p_void jBuf) {
    return MicroJITASWIGJNI.setMeasureRules(MeasureRuleDict.getCPtr(Dict), Dict, SWIGTYPE_p_void.getCPtr(jBuf));
  }

  /**
   * Like each get method paired with a set method below, this takes a caller-built object and
   * returns only a boolean. Any data must be read from the passed object after the call, not from
   * a return value.
   */
  public static boolean getMeasureRules(MeasureRuleDict Dict, SWIGTYPE_p_void jBuf) {
    return MicroJITASWIGJNI.getMeasureRules(MeasureRuleDict.getCPtr(Dict), Dict, SWIGTYPE_p_void.getCPtr(jBuf));
  }

  public static boolean setMeasureRuleOSDParams(OSDInfoParam Param, SWIGTYPE_p_void jBuf) {
    return MicroJITASWIGJNI.setMeasureRuleOSDParams(OSDInfoParam.getCPtr(Param), Param, SWIGTYPE_p_void.getCPtr(jBuf));
  }

  public static boolean getMeasureRuleOSDParams(OSDInfoParam Param, SWIGTYPE_p_void jBuf) {
    return MicroJITASWIGJNI.getMeasureRuleOSDParams(OSDInfoParam.getCPtr(Param), Param, SWIGTYPE_p_void.getCPtr(jBuf));
  }

  public static boolean setLevelSpanParams(LevelSpanParams Params, SWIGTYPE_p_void jBuf) {
    return MicroJITASWIGJNI.setLevelSpanParams(LevelSpanParams.getCPtr(Params), Params, SWIGTYPE_p_void.getCPtr(jBuf));
  }

  public static boolean getLevelSpanParams(LevelSpanParams Params, SWIGTYPE_p_void jBuf) {
    return MicroJITASWIGJNI.getLevelSpanParams(LevelSpanParams.getCPtr(Params), Params, SWIGTYPE_p_void.getCPtr(jBuf));
  }

  public static boolean setBlendingParams(BlendingParams Params, SWIGTYPE_p_void jBuf) {
    return MicroJITASWIGJNI.setBlendingParams(BlendingParams.getCPtr(Params), Params, SWIGTYPE_p_void.getCPtr(jBuf));
  }

  public static boolean getBlendingParams(BlendingParams Params, SWIGTYPE_p_void jBuf) {
    return MicroJITASWIGJNI.getBlendingParams(BlendingParams.getCPtr(Params), Params, SWIGTYPE_p_void.getCPtr(jBuf));
  }

  public static boolean setFusionParams(FusionParams Params, SWIGTYPE_p_void jBuf) {
    return MicroJITASWIGJNI.setFusionParams(FusionParams.getCPtr(Params), Params, SWIGTYPE_p_void.getCPtr(jBuf));
  }

  public static boolean getFusionParams(FusionParams Params, SWIGTYPE_p_void jBuf) {
    return MicroJITASWIGJNI.getFusionParams(FusionParams.getCPtr(Params), Params, SWIGTYPE_p_void.getCPtr(jBuf));
  }

  /**
   * The tag is written as its int value, but getColorTag reads through a
   * SWIGTYPE_p_MicroSDK__ColorTagType pointer. A read therefore needs a native slot of that type
   * rather than a ColorTagType value.
   */
  public static boolean setColorTag(ColorTagType Tag, SWIGTYPE_p_void jBuf) {
    return MicroJITASWIGJNI.setColorTag(Tag.swigValue(), SWIGTYPE_p_void.getCPtr(jBuf));
  }

  public static boolean getColorTag(SWIGTYPE_p_MicroSDK__ColorTagType Tag, SWIGTYPE_p_void jBuf) {
    return MicroJITASWIGJNI.getColorTag(SWIGTYPE_p_MicroSDK__ColorTagType.getCPtr(Tag), SWIGTYPE_p_void.getCPtr(jBuf));
  }

  /**
   * Quick setters take a SharedBlock and Quick getters take a BareBlock, so a block used for
   * writing and one used for reading are different wrapper types.
   */
  public static boolean setColorTagQuick(ColorTagType Tag, SharedBlock block) {
    return MicroJITASWIGJNI.setColorTagQuick(Tag.swigValue(), SharedBlock.getCPtr(block), block);
  }

  public static boolean getColorTagQuick(SWIGTYPE_p_MicroSDK__ColorTagType Tag, BareBlock block) {
    return MicroJITASWIGJNI.getColorTagQuick(SWIGTYPE_p_MicroSDK__ColorTagType.getCPtr(Tag), BareBlock.getCPtr(block), block);
  }

  public static boolean setPIPParams(PIPParams Params, SWIGTYPE_p_void jBuf) {
    return MicroJITASWIGJNI.setPIPParams(PIPParams.getCPtr(Params), Params, SWIGTYPE_p_void.getCPtr(jBuf));
  }

  public static boolean getPIPParams(PIPParams Params, SWIGTYPE_p_void jBuf) {
    return MicroJITASWIGJNI.getPIPParams(PIPParams.getCPtr(Params), Params, SWIGTYPE_p_void.getCPtr(jBuf));
  }

  public static boolean setColorAlarmParams(ColorAlarmParamsVect Cps, SWIGTYPE_p_void jBuf) {
    return MicroJITASWIGJNI.setColorAlarmParams(ColorAlarmParamsVect.getCPtr(Cps), Cps, SWIGTYPE_p_void.getCPtr(jBuf));
  }

  public static boolean getColorAlarmParams(ColorAlarmParamsVect Cps, SWIGTYPE_p_void jBuf) {
    return MicroJITASWIGJNI.getColorAlarmParams(ColorAlarmParamsVect.getCPtr(Cps), Cps, SWIGTYPE_p_void.getCPtr(jBuf));
  }

  public static boolean setMeasureEnvParams(MeasurementEnvParams Param, SWIGTYPE_p_void jBuf) {
    return MicroJITASWIGJNI.setMeasureEnvParams(MeasurementEnvParams.getCPtr(Param), Param, SWIGTYPE_p_void.getCPtr(jBuf));
  }

  public static boolean getMeasureEnvParams(MeasurementEnvParams Param, SWIGTYPE_p_void jBuf) {
    return MicroJITASWIGJNI.getMeasureEnvParams(MeasurementEnvParams.getCPtr(Param), Param, SWIGTYPE_p_void.getCPtr(jBuf));
  }

  /**
   * The handle form and getCapabilitiesSetQuick fill the same IRCapabilities type. They differ
   * only in whether the source is a handle or a BareBlock.
   */
  public static boolean getCapabilitiesSet(IRCapabilities Cap, SWIGTYPE_p_void jBuf) {
    return MicroJITASWIGJNI.getCapabilitiesSet(IRCapabilities.getCPtr(Cap), Cap, SWIGTYPE_p_void.getCPtr(jBuf));
  }

  public static boolean getCapabilitiesSetQuick(IRCapabilities Cap, BareBlock block) {
    return MicroJITASWIGJNI.getCapabilitiesSetQuick(IRCapabilities.getCPtr(Cap), Cap, BareBlock.getCPtr(block), block);
  }

  public static boolean setDeltaMeasureRules(DeltaMeasureRuleDict Rules, SWIGTYPE_p_void jBuf) {
    return MicroJITASWIGJNI.setDeltaMeasureRules(DeltaMeasureRuleDict.getCPtr(Rules), Rules, SWIGTYPE_p_void.getCPtr(jBuf));
  }

  public static boolean getDeltaMeasureRules(DeltaMeasureRuleDict Rules, SWIGTYPE_p_void jBuf) {
    return MicroJITASWIGJNI.getDeltaMeasureRules(DeltaMeasureRuleDict.getCPtr(Rules), Rules, SWIGTYPE_p_void.getCPtr(jBuf));
  }

  public static boolean setDeltaRuleAlarmGearInfo(AlarmGearInfo AlarmInfo, SWIGTYPE_p_void jBuf) {
    return MicroJITASWIGJNI.setDeltaRuleAlarmGearInfo(AlarmGearInfo.getCPtr(AlarmInfo), AlarmInfo, SWIGTYPE_p_void.getCPtr(jBuf));
  }

  public static boolean getDeltaRuleAlarmGearInfo(AlarmGearInfo AlarmInfo, SWIGTYPE_p_void jBuf) {
    return MicroJITASWIGJNI.getDeltaRuleAlarmGearInfo(AlarmGearInfo.getCPtr(AlarmInfo), AlarmInfo, SWIGTYPE_p_void.getCPtr(jBuf));
  }

  public static boolean setValriRelParams(ValriRelParams Params, SWIGTYPE_p_void jBuf) {
    return MicroJITASWIGJNI.setValriRelParams(ValriRelParams.getCPtr(Params), Params, SWIGTYPE_p_void.getCPtr(jBuf));
  }

  public static boolean getValriRelParams(ValriRelParams Params, SWIGTYPE_p_void jBuf) {
    return MicroJITASWIGJNI.getValriRelParams(ValriRelParams.getCPtr(Params), Params, SWIGTYPE_p_void.getCPtr(jBuf));
  }

  public static boolean setEnhancementParams(EnhancementParams Params, SWIGTYPE_p_void jBuf) {
    return MicroJITASWIGJNI.setEnhancementParams(EnhancementParams.getCPtr(Params), Params, SWIGTYPE_p_void.getCPtr(jBuf));
  }

  public static boolean getEnhancementParams(EnhancementParams Params, SWIGTYPE_p_void jBuf) {
    return MicroJITASWIGJNI.getEnhancementParams(EnhancementParams.getCPtr(Params), Params, SWIGTYPE_p_void.getCPtr(jBuf));
  }

  public static boolean setDNRParams(DNRParams Params, SWIGTYPE_p_void jBuf) {
    return MicroJITASWIGJNI.setDNRParams(DNRParams.getCPtr(Params), Params, SWIGTYPE_p_void.getCPtr(jBuf));
  }

  public static boolean getDNRParams(DNRParams Params, SWIGTYPE_p_void jBuf) {
    return MicroJITASWIGJNI.getDNRParams(DNRParams.getCPtr(Params), Params, SWIGTYPE_p_void.getCPtr(jBuf));
  }

  /**
   * The angle is written as a plain int. Reading it back needs a SWIGTYPE_p_int slot, which
   * new_intp or copy_intp can supply and intp_value can read after getRotationAngle returns true.
   */
  public static boolean setRotationAngle(int qua, SWIGTYPE_p_void jBuf) {
    return MicroJITASWIGJNI.setRotationAngle(qua, SWIGTYPE_p_void.getCPtr(jBuf));
  }

  public static boolean getRotationAngle(SWIGTYPE_p_int qua, SWIGTYPE_p_void jBuf) {
    return MicroJITASWIGJNI.getRotationAngle(SWIGTYPE_p_int.getCPtr(qua), SWIGTYPE_p_void.getCPtr(jBuf));
  }

  public static boolean setRotationAngleQuick(int qua, SharedBlock block) {
    return MicroJITASWIGJNI.setRotationAngleQuick(qua, SharedBlock.getCPtr(block), block);
  }

  public static boolean getRotationAngleQuick(SWIGTYPE_p_int qua, BareBlock block) {
    return MicroJITASWIGJNI.getRotationAngleQuick(SWIGTYPE_p_int.getCPtr(qua), BareBlock.getCPtr(block), block);
  }

  /**
   * The text, image and audio remark methods below share one shape. The handle setter and getter
   * use the same info type, and the Quick variants swap the handle for a SharedBlock when writing
   * or a BareBlock when reading.
   */
  public static boolean setTextRemark(TextRemarkInfo Remark, SWIGTYPE_p_void jBuf) {
    return MicroJITASWIGJNI.setTextRemark(TextRemarkInfo.getCPtr(Remark), Remark, SWIGTYPE_p_void.getCPtr(jBuf));
  }

  public static boolean getTextRemark(TextRemarkInfo Info, SWIGTYPE_p_void jBuf) {
    return MicroJITASWIGJNI.getTextRemark(TextRemarkInfo.getCPtr(Info), Info, SWIGTYPE_p_void.getCPtr(jBuf));
  }

  public static boolean setTextRemarkQuick(TextRemarkInfo Remark, SharedBlock block) {
    return MicroJITASWIGJNI.setTextRemarkQuick(TextRemarkInfo.getCPtr(Remark), Remark, SharedBlock.getCPtr(block), block);
  }

  public static boolean getTextRemarkQuick(TextRemarkInfo Info, BareBlock block) {
    return MicroJITASWIGJNI.getTextRemarkQuick(TextRemarkInfo.getCPtr(Info), Info, BareBlock.getCPtr(block), block);
  }

  public static boolean setImageRemark(ImageRemarkInfo Remark, SWIGTYPE_p_void jBuf) {
    return MicroJITASWIGJNI.setImageRemark(ImageRemarkInfo.getCPtr(Remark), Remark, SWIGTYPE_p_void.getCPtr(jBuf));
  }

  public static boolean getImageRemark(ImageRemarkInfo Info, SWIGTYPE_p_void jBuf) {
    return MicroJITASWIGJNI.getImageRemark(ImageRemarkInfo.getCPtr(Info), Info, SWIGTYPE_p_void.getCPtr(jBuf));
  }

  public static boolean setImageRemarkQuick(ImageRemarkInfo Remark, SharedBlock block) {
    return MicroJITASWIGJNI.setImageRemarkQuick(ImageRemarkInfo.getCPtr(Remark), Remark, SharedBlock.getCPtr(block), block);
  }

  public static boolean getImageRemarkQuick(ImageRemarkInfo Info, BareBlock block) {
    return MicroJITASWIGJNI.getImageRemarkQuick(ImageRemarkInfo.getCPtr(Info), Info, BareBlock.getCPtr(block), block);
  }

  public static boolean setAudioRemark(AudioRemarkInfo Remark, SWIGTYPE_p_void jBuf) {
    return MicroJITASWIGJNI.setAudioRemark(AudioRemarkInfo.getCPtr(Remark), Remark, SWIGTYPE_p_void.getCPtr(jBuf));
  }

  public static boolean getAudioRemark(AudioRemarkInfo Info, SWIGTYPE_p_void jBuf) {
    return MicroJITASWIGJNI.getAudioRemark(AudioRemarkInfo.getCPtr(Info), Info, SWIGTYPE_p_void.getCPtr(jBuf));
  }

  public static boolean setAudioRemarkQuick(AudioRemarkInfo Remark, SharedBlock block) {
    return MicroJITASWIGJNI.setAudioRemarkQuick(AudioRemarkInfo.getCPtr(Remark), Remark, SharedBlock.getCPtr(block), block);
  }

  public static boolean getAudioRemarkQuick(AudioRemarkInfo Info, BareBlock block) {
    return MicroJITASWIGJNI.getAudioRemarkQuick(AudioRemarkInfo.getCPtr(Info), Info, BareBlock.getCPtr(block), block);
  }

  /**
   * The source image, destination image and crop range each cross as an address plus the wrapper
   * itself, keeping all three reachable for the duration of the native call.
   */
  public static boolean process(Image SrcImg, Image DstImg, mRangeInt RegionCrop, SWIGTYPE_p_void jBuf) {
    return MicroJITASWIGJNI.process(Image.getCPtr(SrcImg), SrcImg, Image.getCPtr(DstImg), DstImg, mRangeInt.getCPtr(RegionCrop), RegionCrop, SWIGTYPE_p_void.getCPtr(jBuf));
  }

  public static boolean getThermalImage(Image Img, SWIGTYPE_p_void jBuf) {
    return MicroJITASWIGJNI.getThermalImage(Image.getCPtr(Img), Img, SWIGTYPE_p_void.getCPtr(jBuf));
  }

  /**
   * This takes a pointer-to-pointer slot instead of a handle. new_voidpp creates such a slot, and
   * voidpp_value turns its contents into the SWIGTYPE_p_void that the handle methods take,
   * returning null when the slot holds zero.
   */
  public static boolean createFromJPEG(SWIGTYPE_p_p_void jBuf, BareBlock block) {
    return MicroJITASWIGJNI.createFromJPEG(SWIGTYPE_p_p_void.getCPtr(jBuf), BareBlock.getCPtr(block), block);
  }

  /**
   * The output goes into a SharedBlock, the same wrapper type the Quick setters write to. The
   * boolean isVideoPicture is passed through unchanged.
   */
  public static boolean saveToJPEG(SharedBlock block, Image SrcImg, boolean isVideoPicture, SWIGTYPE_p_void jBuf) {
    return MicroJITASWIGJNI.saveToJPEG(SharedBlock.getCPtr(block), block, Image.getCPtr(SrcImg), SrcImg, isVideoPicture, SWIGTYPE_p_void.getCPtr(jBuf));
  }

  public static boolean getVisibleImage(Image Img, SWIGTYPE_p_void jBuf) {
    return MicroJITASWIGJNI.getVisibleImage(Image.getCPtr(Img), Img, SWIGTYPE_p_void.getCPtr(jBuf));
  }

  /**
   * This differs from getVisibleImage only in its source: a BareBlock instead of a handle.
   */
  public static boolean getVisibleImageQuick(Image Img, BareBlock block) {
    return MicroJITASWIGJNI.getVisibleImageQuick(Image.getCPtr(Img), Img, BareBlock.getCPtr(block), block);
  }

  public static boolean getAlignedVisibleImage(Image Img, SWIGTYPE_p_void jBuf) {
    return MicroJITASWIGJNI.getAlignedVisibleImage(Image.getCPtr(Img), Img, SWIGTYPE_p_void.getCPtr(jBuf));
  }

  public static boolean getRawDataInfo(RawDataInfo mInfo, SWIGTYPE_p_void jBuf) {
    return MicroJITASWIGJNI.getRawDataInfo(RawDataInfo.getCPtr(mInfo), mInfo, SWIGTYPE_p_void.getCPtr(jBuf));
  }

  /**
   * A Java long is 64 bits, so it carries a native long long time value without truncation. The
   * matching read goes through a SWIGTYPE_p_long_long slot, such as one from new_timetp, read with
   * timetp_value.
   */
  public static boolean setShootTimeQuick(long shootTime, SharedBlock block) {
    return MicroJITASWIGJNI.setShootTimeQuick(shootTime, SharedBlock.getCPtr(block), block);
  }

  public static boolean getShootTimeQuick(SWIGTYPE_p_long_long shootTime, BareBlock block) {
    return MicroJITASWIGJNI.getShootTimeQuick(SWIGTYPE_p_long_long.getCPtr(shootTime), BareBlock.getCPtr(block), block);
  }

  public static boolean getDeviceInfo(DeviceInfo dInfo, SWIGTYPE_p_void jBuf) {
    return MicroJITASWIGJNI.getDeviceInfo(DeviceInfo.getCPtr(dInfo), dInfo, SWIGTYPE_p_void.getCPtr(jBuf));
  }

  /**
   * The string out parameter crosses only as a native address, so no Java String is involved in
   * this call.
   */
  public static boolean getUniqueImageID(SWIGTYPE_p_std__string imageID, SWIGTYPE_p_void jBuf) {
    return MicroJITASWIGJNI.getUniqueImageID(SWIGTYPE_p_std__string.getCPtr(imageID), SWIGTYPE_p_void.getCPtr(jBuf));
  }

  public static boolean getUniqueImageIDQuick(SWIGTYPE_p_std__string imageID, BareBlock block) {
    return MicroJITASWIGJNI.getUniqueImageIDQuick(SWIGTYPE_p_std__string.getCPtr(imageID), BareBlock.getCPtr(block), block);
  }

  /**
   * index selects which mark to read. The mark arrives through a native pointer wrapper, while
   * temperatureMarkToStr takes the TemperatureMark enum instead.
   */
  public static boolean getTemperatureMark(SWIGTYPE_p_MicroSDK__TemperatureMark mark, int index, SWIGTYPE_p_void jBuf) {
    return MicroJITASWIGJNI.getTemperatureMark(SWIGTYPE_p_MicroSDK__TemperatureMark.getCPtr(mark), index, SWIGTYPE_p_void.getCPtr(jBuf));
  }

  public static void delete_intp(SWIGTYPE_p_int self) {
    MicroJITASWIGJNI.delete_intp(SWIGTYPE_p_int.getCPtr(self));
  }

  public static SWIGTYPE_p_int new_intp() {
    // A zero native address yields null instead of a wrapper, so callers must check the result
    // before passing it on. The same check guards each new_ and copy_ helper below and
    // voidpp_value.
    long cPtr = MicroJITASWIGJNI.new_intp();
    return (cPtr == 0) ? null : new SWIGTYPE_p_int(cPtr, false);
  }

  public static SWIGTYPE_p_int copy_intp(int value) {
    // The slot starts holding value, so copy_intp(5) followed by intp_value returns 5 without a
    // separate intp_assign.
    long cPtr = MicroJITASWIGJNI.copy_intp(value);
    return (cPtr == 0) ? null : new SWIGTYPE_p_int(cPtr, false);
  }

  public static void intp_assign(SWIGTYPE_p_int self, int value) {
    MicroJITASWIGJNI.intp_assign(SWIGTYPE_p_int.getCPtr(self), value);
  }

  public static int intp_value(SWIGTYPE_p_int self) {
    return MicroJITASWIGJNI.intp_value(SWIGTYPE_p_int.getCPtr(self));
  }

  public static void delete_ucharp(SWIGTYPE_p_unsigned_char self) {
    MicroJITASWIGJNI.delete_ucharp(SWIGTYPE_p_unsigned_char.getCPtr(self));
  }

  public static SWIGTYPE_p_unsigned_char new_ucharp() {
    long cPtr = MicroJITASWIGJNI.new_ucharp();
    return (cPtr == 0) ? null : new SWIGTYPE_p_unsigned_char(cPtr, false);
  }

  /**
   * short stands in for an unsigned char because a Java byte tops out at 127. A value such as 200
   * fits in a short but would wrap to a negative number in a byte.
   */
  public static SWIGTYPE_p_unsigned_char copy_ucharp(short value) {
    long cPtr = MicroJITASWIGJNI.copy_ucharp(value);
    return (cPtr == 0) ? null : new SWIGTYPE_p_unsigned_char(cPtr, false);
  }

  public static void ucharp_assign(SWIGTYPE_p_unsigned_char self, short value) {
    MicroJITASWIGJNI.ucharp_assign(SWIGTYPE_p_unsigned_char.getCPtr(self), value);
  }

  public static short ucharp_value(SWIGTYPE_p_unsigned_char self) {
    return MicroJITASWIGJNI.ucharp_value(SWIGTYPE_p_unsigned_char.getCPtr(self));
  }

  /**
   * Unlike the other delete_ helpers, this passes the IntVect wrapper alongside its address, just
   * as the IntVect methods below do.
   */
  public static void delete_IntVectPtr(IntVect self) {
    MicroJITASWIGJNI.delete_IntVectPtr(IntVect.getCPtr(self), self);
  }

  public static IntVect new_IntVectPtr() {
    long cPtr = MicroJITASWIGJNI.new_IntVectPtr();
    return (cPtr == 0) ? null : new IntVect(cPtr, false);
  }

  public static IntVect copy_IntVectPtr(IntVect value) {
    long cPtr = MicroJITASWIGJNI.copy_IntVectPtr(IntVect.getCPtr(value), value);
    return (cPtr == 0) ? null : new IntVect(cPtr, false);
  }

  public static void IntVectPtr_assign(IntVect self, IntVect value) {
    MicroJITASWIGJNI.IntVectPtr_assign(IntVect.getCPtr(self), self, IntVect.getCPtr(value), value);
  }

  public static IntVect IntVectPtr_value(IntVect self) {
    // This skips the zero check that the helpers above perform, so it always returns a new IntVect
    // and never null. It is also built with true, where new_IntVectPtr and copy_IntVectPtr pass
    // false.
    return new IntVect(MicroJITASWIGJNI.IntVectPtr_value(IntVect.getCPtr(self), self), true);
  }

  public static void delete_timetp(SWIGTYPE_p_long_long self) {
    MicroJITASWIGJNI.delete_timetp(SWIGTYPE_p_long_long.getCPtr(self));
  }

  public static SWIGTYPE_p_long_long new_timetp() {
    long cPtr = MicroJITASWIGJNI.new_timetp();
    return (cPtr == 0) ? null : new SWIGTYPE_p_long_long(cPtr, false);
  }

  /**
   * The long argument carries a 64-bit native value directly, so no widening or narrowing happens
   * on the way in or out.
   */
  public static SWIGTYPE_p_long_long copy_timetp(long value) {
    long cPtr = MicroJITASWIGJNI.copy_timetp(value);
    return (cPtr == 0) ? null : new SWIGTYPE_p_long_long(cPtr, false);
  }

  public static void timetp_assign(SWIGTYPE_p_long_long self, long value) {
    MicroJITASWIGJNI.timetp_assign(SWIGTYPE_p_long_long.getCPtr(self), value);
  }

  public static long timetp_value(SWIGTYPE_p_long_long self) {
    return MicroJITASWIGJNI.timetp_value(SWIGTYPE_p_long_long.getCPtr(self));
  }

  public static void delete_voidpp(SWIGTYPE_p_p_void self) {
    MicroJITASWIGJNI.delete_voidpp(SWIGTYPE_p_p_void.getCPtr(self));
  }

  public static SWIGTYPE_p_p_void new_voidpp() {
    long cPtr = MicroJITASWIGJNI.new_voidpp();
    return (cPtr == 0) ? null : new SWIGTYPE_p_p_void(cPtr, false);
  }

  /**
   * The new slot starts holding the address of value. voidpp_value on it returns a fresh wrapper
   * around the same address, not the original Java object.
   */
  public static SWIGTYPE_p_p_void copy_voidpp(SWIGTYPE_p_void value) {
    long cPtr = MicroJITASWIGJNI.copy_voidpp(SWIGTYPE_p_void.getCPtr(value));
    return (cPtr == 0) ? null : new SWIGTYPE_p_p_void(cPtr, false);
  }

  /**
   * This overwrites the address stored in the slot. A later voidpp_value returns a wrapper for the
   * new address, and any handle obtained earlier still holds the old one.
   */
  public static void voidpp_assign(SWIGTYPE_p_p_void self, SWIGTYPE_p_void value) {
    MicroJITASWIGJNI.voidpp_assign(SWIGTYPE_p_p_void.getCPtr(self), SWIGTYPE_p_void.getCPtr(value));
  }

  public static SWIGTYPE_p_void voidpp_value(SWIGTYPE_p_p_void self) {
    long cPtr = MicroJITASWIGJNI.voidpp_value(SWIGTYPE_p_p_void.getCPtr(self));
    return (cPtr == 0) ? null : new SWIGTYPE_p_void(cPtr, false);
  }

  public static boolean convertTemperatureUnit(SWIGTYPE_p_int srcVal, TemperatureUnit srcTempUnit, int dstVal, TemperatureUnit dstTempUnit) {
    return MicroJITASWIGJNI.convertTemperatureUnit__SWIG_0(SWIGTYPE_p_int.getCPtr(srcVal), srcTempUnit.swigValue(), dstVal, dstTempUnit.swigValue());
  }

  /**
   * Both vectors cross as an address plus the wrapper. The two enum units are converted with
   * swigValue, so a null unit fails in Java before the native call.
   */
  public static boolean convertTemperatureUnit(IntVect srcVal, TemperatureUnit srcTempUnit, IntVect dstVal, TemperatureUnit dstTempUnit) {
    return MicroJITASWIGJNI.convertTemperatureUnit__SWIG_1(IntVect.getCPtr(srcVal), srcVal, srcTempUnit.swigValue(), IntVect.getCPtr(dstVal), dstVal, dstTempUnit.swigValue());
  }

  /**
   * Each constant getter from here on reads the native value on every call; nothing is cached in
   * Java. The return type, float, int, long or String, follows what each native getter returns.
   */
  public static float getKAbsoluteZeroTemp() {
    return MicroJITASWIGJNI.kAbsoluteZeroTemp_get();
  }

  public static int getKi32Invalid() {
    return MicroJITASWIGJNI.ki32Invalid_get();
  }

  public static long getKMeasureRuleNameMaxLength() {
    return MicroJITASWIGJNI.kMeasureRuleNameMaxLength_get();
  }

  public static long getKuArithRuleIdCntMax() {
    return MicroJITASWIGJNI.kuArithRuleIdCntMax_get();
  }

  public static long getKuTempRuleCntMax() {
    return MicroJITASWIGJNI.kuTempRuleCntMax_get();
  }

  public static long getKuColorAlarmCnt() {
    return MicroJITASWIGJNI.kuColorAlarmCnt_get();
  }

  /**
   * Rule id bounds come as separate minimum and maximum getters for the temperature, arithmetic
   * and intelligent rule groups. Each bound is a separate native read.
   */
  public static long getKuTempRuleIdMax() {
    return MicroJITASWIGJNI.kuTempRuleIdMax_get();
  }

  public static long getKuTempRuleIdMin() {
    return MicroJITASWIGJNI.kuTempRuleIdMin_get();
  }

  public static long getKuArithRuleIdMax() {
    return MicroJITASWIGJNI.kuArithRuleIdMax_get();
  }

  public static long getKuArithRuleIdMin() {
    return MicroJITASWIGJNI.kuArithRuleIdMin_get();
  }

  /**
   * These two result bounds are returned as int, while the rule id bounds above are returned as
   * long.
   */
  public static int getKiArithRuleResultMax() {
    return MicroJITASWIGJNI.kiArithRuleResultMax_get();
  }

  public static int getKiArithRuleResultMin() {
    return MicroJITASWIGJNI.kiArithRuleResultMin_get();
  }

  public static long getKuIntelligentRuleIdMin() {
    return MicroJITASWIGJNI.kuIntelligentRuleIdMin_get();
  }

  public static long getKuIntelligentRuleIdMax() {
    return MicroJITASWIGJNI.kuIntelligentRuleIdMax_get();
  }

  public static long getKuIntelligentRuleCntMax() {
    return MicroJITASWIGJNI.kuIntelligentRuleCntMax_get();
  }

  public static long getKDeltaRuleNameMaxLength() {
    return MicroJITASWIGJNI.kDeltaRuleNameMaxLength_get();
  }

  public static long getKuRuleNameLenMax() {
    return MicroJITASWIGJNI.kuRuleNameLenMax_get();
  }

  public static long getKu32Invalid() {
    return MicroJITASWIGJNI.ku32Invalid_get();
  }

  /**
   * Both log limits are read natively and are not applied here. setLogConfig passes its count and
   * size arguments through without comparing them to these values.
   */
  public static long getKuLogFileMaxCnt() {
    return MicroJITASWIGJNI.kuLogFileMaxCnt_get();
  }

  public static long getKuPerLogFileMaxSize() {
    return MicroJITASWIGJNI.kuPerLogFileMaxSize_get();
  }

  public static long getNull_t() {
    return MicroJITASWIGJNI.null_t_get();
  }

  /**
   * The four insulation temperature bounds are returned as int and the ratio bound as long, each
   * read from native code on demand.
   */
  public static int getKiInsulationIndoorTempd3Max() {
    return MicroJITASWIGJNI.kiInsulationIndoorTempd3Max_get();
  }

  public static int getKiInsulationOutdoorTempd3Min() {
    return MicroJITASWIGJNI.kiInsulationOutdoorTempd3Min_get();
  }

  public static int getKiInsulationIndoorTempd3Min() {
    return MicroJITASWIGJNI.kiInsulationIndoorTempd3Min_get();
  }

  public static int getKiInsulationOutdoorTempd3Max() {
    return MicroJITASWIGJNI.kiInsulationOutdoorTempd3Max_get();
  }

  public static long getKuInsulationRatiod3Max() {
    return MicroJITASWIGJNI.kuInsulationRatiod3Max_get();
  }

  public static long getKuTextRemarkMaxLen() {
    return MicroJITASWIGJNI.kuTextRemarkMaxLen_get();
  }

  /**
   * The native getter this calls has a different name from this method, so search for
   * kZaltaLioProductor_get when tracing where the string comes from.
   */
  public static String getKHIKMicroProductor() {
    return MicroJITASWIGJNI.kZaltaLioProductor_get();
  }

}
