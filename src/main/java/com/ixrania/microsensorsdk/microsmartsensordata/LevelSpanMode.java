/*
 * Defines the fixed set of level-span modes as shared instances, each pairing a name with the
 * integer that native calls use for it. swigValue() gives that integer, and swigToEnum maps an
 * integer from native code back to the same instance, so modes can be compared with ==.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public final class LevelSpanMode {
  public final static LevelSpanMode Auto = new LevelSpanMode("Auto", 1);
  public final static LevelSpanMode Manual = new LevelSpanMode("Manual", 2);
  public final static LevelSpanMode UpLimitAuto = new LevelSpanMode("UpLimitAuto", 3);
  public final static LevelSpanMode DownLimitAuto = new LevelSpanMode("DownLimitAuto", 4);
  public final static LevelSpanMode RegionAuto = new LevelSpanMode("RegionAuto", 5);

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * The array-index shortcut never matches here, because values 1 to 5 sit at indices 0 to 4. For
   * example, swigToEnum(1) checks index 1, finds Manual with value 2, and falls through to the
   * scan, which returns Auto. Any value outside 1 to 5 throws IllegalArgumentException.
   */
  public static LevelSpanMode swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + LevelSpanMode.class + " with value " + swigValue);
  }

  private LevelSpanMode(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private LevelSpanMode(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private LevelSpanMode(String swigName, LevelSpanMode swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Must stay below the constant declarations, since static fields initialize in textual order;
   * placed earlier, this array would hold nulls.
   */
  private static LevelSpanMode[] swigValues = { Auto, Manual, UpLimitAuto, DownLimitAuto, RegionAuto };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
