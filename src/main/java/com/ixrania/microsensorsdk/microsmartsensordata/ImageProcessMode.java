/*
 * Maps the two image processing modes to the integer codes that cross JNI, and back again, keeping
 * each constant's name for toString.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public final class ImageProcessMode {
  public final static ImageProcessMode GrayProcessMode = new ImageProcessMode("GrayProcessMode");
  public final static ImageProcessMode TempProcessMode = new ImageProcessMode("TempProcessMode");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * The fast path relies on a constant sitting at the index equal to its code, so 1 returns
   * swigValues[1], TempProcessMode. Otherwise a linear scan runs, and a code matching no constant
   * throws IllegalArgumentException.
   */
  public static ImageProcessMode swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + ImageProcessMode.class + " with value " + swigValue);
  }

  private ImageProcessMode(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private ImageProcessMode(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private ImageProcessMode(String swigName, ImageProcessMode swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Must follow the constant declarations; placed before them, it would hold nulls.
   */
  private static ImageProcessMode[] swigValues = { GrayProcessMode, TempProcessMode };
  /**
   * The constants are built before this initializer runs, numbered from the default zero:
   * GrayProcessMode 0, TempProcessMode 1.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
