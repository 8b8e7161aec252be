/*
 * A fixed set of named int constants for a temperature measurement mark, converted to the native
 * int by swigValue and back by swigToEnum. Declaration order numbers them MarkUnknown 0,
 * MarkMeasureAccuracy 1, MarkMeasureInAccuracy 2 and MarkMeasureFailed 3.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public final class TemperatureMark {
  public final static TemperatureMark MarkUnknown = new TemperatureMark("MarkUnknown");
  public final static TemperatureMark MarkMeasureAccuracy = new TemperatureMark("MarkMeasureAccuracy");
  public final static TemperatureMark MarkMeasureInAccuracy = new TemperatureMark("MarkMeasureInAccuracy");
  public final static TemperatureMark MarkMeasureFailed = new TemperatureMark("MarkMeasureFailed");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Each constant sits at the index equal to its value, so 2 returns MarkMeasureInAccuracy
   * straight from the array. A value of -1 or 4 skips that path, finds no match in the scan and
   * throws IllegalArgumentException.
   */
  public static TemperatureMark swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + TemperatureMark.class + " with value " + swigValue);
  }

  private TemperatureMark(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private TemperatureMark(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private TemperatureMark(String swigName, TemperatureMark swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static TemperatureMark[] swigValues = { MarkUnknown, MarkMeasureAccuracy, MarkMeasureInAccuracy, MarkMeasureFailed };
  /**
   * This runs after the four constants have counted up from the default zero, and then resets the
   * counter to 0.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
