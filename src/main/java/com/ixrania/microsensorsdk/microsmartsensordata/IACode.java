/*
 * Defines a fixed set of named integer error codes, each a singleton instance pairing a name
 * string with a hex value, so that callers compare instances rather than raw ints. Lookup from an
 * int goes through swigToEnum, which searches the ordered swigValues table. Callers read the
 * number back with swigValue() and the name with toString().
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public final class IACode {
  /**
   * Values are not contiguous: they sit in blocks (0x4000–0x4006, 0x4064–0x4067, 0x40C7–0x40D0,
   * 0x412A–0x4135, 0x4193–0x4195), bounded by IAErrorStart at 0x4000 and IAErrorEnd at 0x4FFF.
   */
  public static final IACode IAErrorStart = new IACode("IAErrorStart", 0x4000);
  public static final IACode IAErrorProcess = new IACode("IAErrorProcess", 0x4001);
  public static final IACode IAErrorInvalidRaw = new IACode("IAErrorInvalidRaw", 0x4002);
  public static final IACode IAErrorInvalidImage = new IACode("IAErrorInvalidImage", 0x4003);
  public static final IACode IAErrorResolution = new IACode("IAErrorResolution", 0x4004);
  public static final IACode IAErrorImageFormat = new IACode("IAErrorImageFormat", 0x4005);
  public static final IACode IAErrorFilterRepeat = new IACode("IAErrorFilterRepeat", 0x4006);
  public static final IACode IAErrorISPHandle = new IACode("IAErrorISPHandle", 0x4064);
  public static final IACode IAErrorISPInit = new IACode("IAErrorISPInit", 0x4065);
  public static final IACode IAErrorISPBin = new IACode("IAErrorISPBin", 0x4066);
  public static final IACode IAErrorEnhancementParams = new IACode("IAErrorEnhancementParams", 0x4067);
  public static final IACode IAErrorPaletteHandle = new IACode("IAErrorPaletteHandle", 0x40C7);
  public static final IACode IAErrorPaletteInit = new IACode("IAErrorPaletteInit", 0x40C8);
  public static final IACode IAErrorValriRelMap = new IACode("IAErrorValriRelMap", 0x40C9);
  public static final IACode IAErrorTempMatrix = new IACode("IAErrorTempMatrix", 0x40CA);
  public static final IACode IAErrorIsothermNum = new IACode("IAErrorIsothermNum", 0x40CB);
  public static final IACode IAErrorValriRelMapFormat = new IACode("IAErrorValriRelMapFormat", 0x40CC);
  public static final IACode IAErrorPaletteType = new IACode("IAErrorPaletteType", 0x40CD);
  public static final IACode IAErrorColorAlarmNum = new IACode("IAErrorColorAlarmNum", 0x40CE);
  public static final IACode IAErrorTempMetrixResolution = new IACode("IAErrorTempMetrixResolution", 0x40CF);
  public static final IACode IAErrorPaletteName = new IACode("IAErrorPaletteName", 0x40D0);
  public static final IACode IAErrorFusionHandle = new IACode("IAErrorFusionHandle", 0x412A);
  public static final IACode IAErrorFusionInit = new IACode("IAErrorFusionInit", 0x412B);
  public static final IACode IAErrorFusionBin = new IACode("IAErrorFusionBin", 0x412C);
  public static final IACode IAErrorMatchParams = new IACode("IAErrorMatchParams", 0x412D);
  public static final IACode IAErrorFusionArea = new IACode("IAErrorFusionArea", 0x412E);
  public static final IACode IAErrorVisibleImage = new IACode("IAErrorVisibleImage", 0x412F);
  public static final IACode IAErrorRawResolution = new IACode("IAErrorRawResolution", 0x4130);
  public static final IACode IAErrorMatchAngle = new IACode("IAErrorMatchAngle", 0x4131);
  public static final IACode IAErrorPIPParams = new IACode("IAErrorPIPParams", 0x4132);
  public static final IACode IAErrorFusionPrcesss = new IACode("IAErrorFusionPrcesss", 0x4133);
  public static final IACode IAErrorFusionMode = new IACode("IAErrorFusionMode", 0x4134);
  public static final IACode IAErrorBlendingParams = new IACode("IAErrorBlendingParams", 0x4135);
  public static final IACode IAErrorAISuperHandle = new IACode("IAErrorAISuperHandle", 0x4193);
  public static final IACode IAErrorAISuperInit = new IACode("IAErrorAISuperInit", 0x4194);
  public static final IACode IAErrorAISuperProcess = new IACode("IAErrorAISuperProcess", 0x4195);
  public static final IACode IAErrorEnd = new IACode("IAErrorEnd", 0x4FFF);

  /**
   * Gives the numeric code, such as 0x4065 for IAErrorISPInit.
   */
  public final int swigValue() {
    return swigValue;
  }

  /**
   * Returns the constant's name rather than its number, so logging IAErrorISPInit prints
   * "IAErrorISPInit".
   */
  public String toString() {
    return swigName;
  }

  /**
   * Maps an int back to its constant, or throws IllegalArgumentException when no constant carries
   * that value.
   */
  public static IACode swigToEnum(int swigValue) {
    // The fast path treats the value as an array index, which only helps when values equal their
    // positions. Every value here is 0x4000 or more, far beyond the 37 entries, so real codes skip
    // this check.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    // Linear scan over all entries, in declaration order. For example, swigToEnum(0x4001) fails
    // the index check because 16385 ≥ 37, then matches IAErrorProcess at index 1.
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    // Reached for any unlisted value. A small input such as 5 passes the bounds test, but
    // swigValues[5] holds 0x4005, so both paths miss and this throws.
    throw new IllegalArgumentException("No enum " + IACode.class + " with value " + swigValue);
  }

  private IACode(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * Besides storing the explicit value, it sets swigNext to one past it, so that a constant built
   * with the name-only constructor right after it would take the next number.
   */
  private IACode(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private IACode(String swigName, IACode swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Must stay below the constant declarations, because static initializers run in text order;
   * placed above them, the array would fill with nulls. Its order is the scan order used by
   * swigToEnum.
   */
  private static IACode[] swigValues = { IAErrorStart, IAErrorProcess, IAErrorInvalidRaw, IAErrorInvalidImage, IAErrorResolution, IAErrorImageFormat, IAErrorFilterRepeat, IAErrorISPHandle, IAErrorISPInit, IAErrorISPBin, IAErrorEnhancementParams, IAErrorPaletteHandle, IAErrorPaletteInit, IAErrorValriRelMap, IAErrorTempMatrix, IAErrorIsothermNum, IAErrorValriRelMapFormat, IAErrorPaletteType, IAErrorColorAlarmNum, IAErrorTempMetrixResolution, IAErrorPaletteName, IAErrorFusionHandle, IAErrorFusionInit, IAErrorFusionBin, IAErrorMatchParams, IAErrorFusionArea, IAErrorVisibleImage, IAErrorRawResolution, IAErrorMatchAngle, IAErrorPIPParams, IAErrorFusionPrcesss, IAErrorFusionMode, IAErrorBlendingParams, IAErrorAISuperHandle, IAErrorAISuperInit, IAErrorAISuperProcess, IAErrorEnd };
  /**
   * This initializer runs after all the constants above have been built, so once the class is
   * loaded the field reads 0.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
