/*
 * Defines the two level-span types, Linear and Histogram, as shared instances paired with the
 * integers 0 and 1 that native calls use. swigValue() and swigToEnum convert between the two
 * forms.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public final class LevelSpanType {
  public final static LevelSpanType Linear = new LevelSpanType("Linear", 0);
  public final static LevelSpanType Histogram = new LevelSpanType("Histogram", 1);

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Here each value equals its array index, so swigToEnum(1) returns Histogram from the index
   * check without scanning. Values other than 0 and 1 throw IllegalArgumentException.
   */
  public static LevelSpanType swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + LevelSpanType.class + " with value " + swigValue);
  }

  private LevelSpanType(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private LevelSpanType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private LevelSpanType(String swigName, LevelSpanType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Declared after the constants so it captures them rather than nulls.
   */
  private static LevelSpanType[] swigValues = { Linear, Histogram };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
