/*
 * Maps the native enhancement mode integers 0, 1 and 2 to shared constants, converting in one
 * direction with swigValue() and in the other with swigToEnum.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public final class EnhancementMode {
  public final static EnhancementMode EnhancementModeUnknow = new EnhancementMode("EnhancementModeUnknow", 0);
  public final static EnhancementMode EnhancementModeManual = new EnhancementMode("EnhancementModeManual", 1);
  public final static EnhancementMode EnhancementModeAuto = new EnhancementMode("EnhancementModeAuto", 2);

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * First tries the array slot equal to the value, which succeeds for every constant here because
   * each sits at its own index. Then it scans all entries, and finally throws
   * IllegalArgumentException. Example: 2 returns EnhancementModeAuto directly, while 5 fails the
   * bound check, matches nothing in the scan and throws.
   */
  public static EnhancementMode swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + EnhancementMode.class + " with value " + swigValue);
  }

  private EnhancementMode(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private EnhancementMode(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private EnhancementMode(String swigName, EnhancementMode swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * The order must match the values so that the index check in swigToEnum finds each constant.
   */
  private static EnhancementMode[] swigValues = { EnhancementModeUnknow, EnhancementModeManual, EnhancementModeAuto };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
