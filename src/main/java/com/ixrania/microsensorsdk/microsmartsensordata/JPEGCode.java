package com.ixrania.microsensorsdk.microsmartsensordata;

/**
 * Error codes. A constant without an explicit value takes the previous value plus one, so
 * declaration order fixes each value. JPEGErrorRImageFormat is 0x7001 and JPEGErrorJpegFormat is
 * 0x7009. Inserting a constant shifts every later one up to the next explicit value.
 */
public final class JPEGCode {
  public static final JPEGCode JPEGErrorStart = new JPEGCode("JPEGErrorStart", 0x7000);

  public static final JPEGCode JPEGErrorRImageFormat = new JPEGCode("JPEGErrorRImageFormat");

  /*
  Error occurred during parsing resolution.
  */
  public static final JPEGCode JPEGErrorParseResolution = new JPEGCode("JPEGErrorParseResolution");

  /*
  Error occurred during parsing thermal image.
  */
  public static final JPEGCode JPEGErrorParseThermal = new JPEGCode("JPEGErrorParseThermal");

  /*
  Error occurred during parsing visible image.
  */
  public static final JPEGCode JPEGErrorParseVisible = new JPEGCode("JPEGErrorParseVisible");

  /*
  Error occurred during parsing raw data.
  */
  public static final JPEGCode JPEGErrorParseRaw = new JPEGCode("JPEGErrorParseRaw");

  /*
  Error occurred during parsing jpeg.
  */
  public static final JPEGCode JPEGErrorParse = new JPEGCode("JPEGErrorParse");

  public static final JPEGCode JPEGErrorVaribleBlock = new JPEGCode("JPEGErrorVaribleBlock");

  /*
  The function is not supported.
  */
  public static final JPEGCode JPEGErrorNotSupportedFunc = new JPEGCode("JPEGErrorNotSupportedFunc");

  /*
  The jpeg file is not standard jpeg file.
  */
  public static final JPEGCode JPEGErrorJpegFormat = new JPEGCode("JPEGErrorJpegFormat");

  /**
   * Numbering restarts here: JPEGErrorRawMagicNum is 0x7065, through JPEGErrorExParamsMagicNum at
   * 0x7067.
   */
  public static final JPEGCode JPEGErrorOfflineHeaders = new JPEGCode("JPEGErrorOfflineHeaders", 0x7064);

  /*
  The RAW section has no valid magic code.
  */
  public static final JPEGCode JPEGErrorRawMagicNum = new JPEGCode("JPEGErrorRawMagicNum");

  public static final JPEGCode JPEGErrorExParamsBlock = new JPEGCode("JPEGErrorExParamsBlock");

  public static final JPEGCode JPEGErrorExParamsMagicNum = new JPEGCode("JPEGErrorExParamsMagicNum");

  /*
  Error occurred during parsing rules.
  */
  public static final JPEGCode JPEGErrorRuleParse = new JPEGCode("JPEGErrorRuleParse", 0x7077);

  /*
  Error occurred during composing rules.
  */
  public static final JPEGCode JPEGErrorRuleCompose = new JPEGCode("JPEGErrorRuleCompose");

  /*
  Error occurred during parsing isotherma information.
  */
  public static final JPEGCode JPEGErrorIsothermaParse = new JPEGCode("JPEGErrorIsothermaParse");

  /*
  Error occurred during parsing or composing pseudo color.
  */
  public static final JPEGCode JPEGErrorValriRel = new JPEGCode("JPEGErrorValriRel");

  /*
  Error occurred during parsing and composing image remark.
  */
  public static final JPEGCode JPEGErrorImageRemark = new JPEGCode("JPEGErrorImageRemark");

  /*
  Error occurred during parsing isotherm.
  */
  public static final JPEGCode JPEGErrorIsothermParse = new JPEGCode("JPEGErrorIsothermParse");

  /*
  Error occurred during composing isotherm.
  */
  public static final JPEGCode JPEGErrorIsothermCompose = new JPEGCode("JPEGErrorIsothermCompose");

  /*
  Failed to parse intelli-rule.
  */
  public static final JPEGCode JPEGErrorIntelliRuleParse = new JPEGCode("JPEGErrorIntelliRuleParse");

  /*
  Failed to compose intelli-rule.
  */
  public static final JPEGCode JPEGErrorIntelliRuleCompose = new JPEGCode("JPEGErrorIntelliRuleCompose");

  /**
   * Counting from JPEGErrorRuleParse at 0x7077, this is 0x7080; JPEGBuiltInFiled is 0x7082.
   */
  public static final JPEGCode JPEGErrorDebugInfo = new JPEGCode("JPEGErrorDebugInfo");

  /*
  Failed to parse or compose enhance region.
  */
  public static final JPEGCode JPEGErrorEnhanceRegion = new JPEGCode("JPEGErrorEnhanceRegion");

  public static final JPEGCode JPEGBuiltInFiled = new JPEGCode("JPEGBuiltInFiled");

  /*
  Error occurred during uncompressing raw data.
  */
  public static final JPEGCode JPEGErrorUncompressRawDataFailed = new JPEGCode("JPEGErrorUncompressRawDataFailed", 0x7084);

  /*
  Error occurred during compressing raw data.
  */
  public static final JPEGCode JPEGErrorCompressRawDataFailed = new JPEGCode("JPEGErrorCompressRawDataFailed");

  /**
   * Numbering restarts at 0x7164 and runs to JITAErrorUnsupportedFunction at 0x716B.
   */
  public static final JPEGCode JITAErrorHandleInvalid = new JPEGCode("JITAErrorHandleInvalid", 0x7164);

  /*
  JPEG data is invalid.
  */
  public static final JPEGCode JITAErrorJPEGInvalid = new JPEGCode("JITAErrorJPEGInvalid");

  public static final JPEGCode JITAErrorTAInvalid = new JPEGCode("JITAErrorTAInvalid");

  public static final JPEGCode JITAErrorIAInvalid = new JPEGCode("JITAErrorIAInvalid");


  /*
  Failed to read visible layer.
  */
  public static final JPEGCode JITAErrorNoVisibleImage = new JPEGCode("JITAErrorNoVisibleImage");

  /*
  Failed to obtain global rules.
  */
  public static final JPEGCode JITAErrorNoGlobalRule = new JPEGCode("JITAErrorNoGlobalRule");

  /*
  Rule ID exceeds range.
  */
  public static final JPEGCode JITAErrorRuleIDOutOfRange = new JPEGCode("JITAErrorRuleIDOutOfRange");


  /*
  Unsupported function.
  */
  public static final JPEGCode JITAErrorUnsupportedFunction = new JPEGCode("JITAErrorUnsupportedFunction");
  /**
   * Explicit upper bound of the range. It does not follow from the previous constant.
   */
  public static final JPEGCode JPEGErrorEnd = new JPEGCode("JPEGErrorEnd", 0x7fff);

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Every value here is at least 0x7000, above the array length of 37. The indexed fast path
   * therefore never matches, and the lookup is a linear scan. Unlisted values such as 0x7083 throw
   * IllegalArgumentException.
   */
  public static JPEGCode swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + JPEGCode.class + " with value " + swigValue);
  }

  private JPEGCode(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * Later plain constants continue from this value plus one.
   */
  private JPEGCode(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  /**
   * Copies another constant's value, so both have the same swigValue; numbering continues after
   * it.
   */
  private JPEGCode(String swigName, JPEGCode swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Must list every constant, because swigToEnum only finds those listed here. Static fields
   * initialise in textual order, so every constant is built before swigNext is set to 0 below;
   * that reset leaves their values unchanged.
   */
  private static JPEGCode[] swigValues = { JPEGErrorStart, JPEGErrorRImageFormat, JPEGErrorParseResolution, JPEGErrorParseThermal, JPEGErrorParseVisible, JPEGErrorParseRaw, JPEGErrorParse, JPEGErrorVaribleBlock, JPEGErrorNotSupportedFunc, JPEGErrorJpegFormat, JPEGErrorOfflineHeaders, JPEGErrorRawMagicNum, JPEGErrorExParamsBlock, JPEGErrorExParamsMagicNum, JPEGErrorRuleParse, JPEGErrorRuleCompose, JPEGErrorIsothermaParse, JPEGErrorValriRel, JPEGErrorImageRemark, JPEGErrorIsothermParse, JPEGErrorIsothermCompose, JPEGErrorIntelliRuleParse, JPEGErrorIntelliRuleCompose, JPEGErrorDebugInfo, JPEGErrorEnhanceRegion, JPEGBuiltInFiled, JPEGErrorUncompressRawDataFailed, JPEGErrorCompressRawDataFailed, JITAErrorHandleInvalid, JITAErrorJPEGInvalid, JITAErrorTAInvalid, JITAErrorIAInvalid, JITAErrorNoVisibleImage, JITAErrorNoGlobalRule, JITAErrorRuleIDOutOfRange, JITAErrorUnsupportedFunction, JPEGErrorEnd };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
