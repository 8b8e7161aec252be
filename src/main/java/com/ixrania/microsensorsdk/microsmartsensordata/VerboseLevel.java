/*
 * Defines verbose levels as a fixed set of constants, each with a name and the integer code shared
 * with native code. swigValue gives a constant's code and swigToEnum maps a code back to its
 * constant. A constant built without a code takes swigNext, which is one past the previous
 * constant's code.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public final class VerboseLevel {
  public final static VerboseLevel VerboseLevelNone = new VerboseLevel("VerboseLevelNone", 0);
  public final static VerboseLevel VerboseLevelDebug = new VerboseLevel("VerboseLevelDebug", 1);
  public final static VerboseLevel VerboseLevelInfo = new VerboseLevel("VerboseLevelInfo", 2);
  public final static VerboseLevel VerboseLevelWarning = new VerboseLevel("VerboseLevelWarning", 4);
  public final static VerboseLevel VerboseLevelError = new VerboseLevel("VerboseLevelError", 8);
  public final static VerboseLevel VerboseLevelDetail = new VerboseLevel("VerboseLevelDetail", 15);
  /**
   * Takes swigNext, which VerboseLevelDetail left at 16, so this constant's code is 16.
   */
  public final static VerboseLevel VerboseLevelNum = new VerboseLevel("VerboseLevelNum");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Tries the array slot equal to the code first, then scans the whole array. For example, 2 hits
   * VerboseLevelInfo at slot 2 directly. 4 misses slot 4, which holds VerboseLevelError with code
   * 8, and the scan finds it at slot 3.
   */
  public static VerboseLevel swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + VerboseLevel.class + " with value " + swigValue);
  }

  private VerboseLevel(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private VerboseLevel(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private VerboseLevel(String swigName, VerboseLevel swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static VerboseLevel[] swigValues = { VerboseLevelNone, VerboseLevelDebug, VerboseLevelInfo, VerboseLevelWarning, VerboseLevelError, VerboseLevelDetail, VerboseLevelNum };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
