/*
 * Lists the color alarm kinds as constants with consecutive integer codes. swigToEnum converts a
 * code to its constant, swigValue converts back, and toString gives the name.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public final class ColorAlarmType {
  /**
   * Only this first constant takes an explicit code, 0. Each later constructor takes swigNext and
   * increments it, so LowColoration is 1, HighColoration 2, and so on in declaration order.
   */
  public final static ColorAlarmType ColorAlarmTypeUnknow = new ColorAlarmType("ColorAlarmTypeUnknow", 0);
  public final static ColorAlarmType ColorAlarmTypeLowColoration = new ColorAlarmType("ColorAlarmTypeLowColoration");
  public final static ColorAlarmType ColorAlarmTypeHighColoration = new ColorAlarmType("ColorAlarmTypeHighColoration");
  public final static ColorAlarmType ColorAlarmTypeIntervalColoration = new ColorAlarmType("ColorAlarmTypeIntervalColoration");
  public final static ColorAlarmType ColorAlarmTypeInsulationColoration = new ColorAlarmType("ColorAlarmTypeInsulationColoration");
  public final static ColorAlarmType ColorAlarmTypeLowTwoColoration = new ColorAlarmType("ColorAlarmTypeLowTwoColoration");
  public final static ColorAlarmType ColorAlarmTypeHighTwoColoration = new ColorAlarmType("ColorAlarmTypeHighTwoColoration");
  public final static ColorAlarmType ColorAlarmTypeRangeTwoColoration = new ColorAlarmType("ColorAlarmTypeRangeTwoColoration");
  public final static ColorAlarmType ColorAlarmTypeHumidity = new ColorAlarmType("ColorAlarmTypeHumidity");
  public final static ColorAlarmType ColorAlarmTypeRed = new ColorAlarmType("ColorAlarmTypeRed");
  public final static ColorAlarmType ColorAlarmTypeGreen = new ColorAlarmType("ColorAlarmTypeGreen");
  public final static ColorAlarmType ColorAlarmTypeBlue = new ColorAlarmType("ColorAlarmTypeBlue");
  public final static ColorAlarmType ColorAlarmTypeCustom = new ColorAlarmType("ColorAlarmTypeCustom");
  /**
   * Gets code 13 as the fourteenth constant, and swigToEnum accepts it like any other code.
   */
  public final static ColorAlarmType ColorAlarmMax = new ColorAlarmType("ColorAlarmMax");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Each constant's code equals its array index, so valid codes 0 to 13 return through the index
   * check. The scan only runs for codes outside that range and then finds nothing, so for example
   * 14 or -1 throws.
   */
  public static ColorAlarmType swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + ColorAlarmType.class + " with value " + swigValue);
  }

  private ColorAlarmType(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * Sets swigNext past the explicit code so that the following implicitly numbered constants
   * continue from it.
   */
  private ColorAlarmType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private ColorAlarmType(String swigName, ColorAlarmType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static ColorAlarmType[] swigValues = { ColorAlarmTypeUnknow, ColorAlarmTypeLowColoration, ColorAlarmTypeHighColoration, ColorAlarmTypeIntervalColoration, ColorAlarmTypeInsulationColoration, ColorAlarmTypeLowTwoColoration, ColorAlarmTypeHighTwoColoration, ColorAlarmTypeRangeTwoColoration, ColorAlarmTypeHumidity, ColorAlarmTypeRed, ColorAlarmTypeGreen, ColorAlarmTypeBlue, ColorAlarmTypeCustom, ColorAlarmMax };
  /**
   * Runs after the constants have been built and resets the counter to 0. No constructor runs
   * after class initialization, so the reset changes no code.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
