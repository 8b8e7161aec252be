/*
 * Names the alarm modes Unknow, Manual and Auto by integer codes, converting a code to its
 * constant with swigToEnum and back with swigValue.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public final class ColorAlarmMode {
  public final static ColorAlarmMode Unknow = new ColorAlarmMode("Unknow", 0);
  /**
   * Unknow's constructor left swigNext at 1, so this constant gets code 1, and Auto, built next,
   * gets 2.
   */
  public final static ColorAlarmMode Manual = new ColorAlarmMode("Manual");
  public final static ColorAlarmMode Auto = new ColorAlarmMode("Auto");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Codes run 0, 1, 2 in array order, so the index shortcut finds every valid code at once.
   * Anything else, such as -1 or 3, falls through the scan and throws.
   */
  public static ColorAlarmMode swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + ColorAlarmMode.class + " with value " + swigValue);
  }

  private ColorAlarmMode(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private ColorAlarmMode(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private ColorAlarmMode(String swigName, ColorAlarmMode swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static ColorAlarmMode[] swigValues = { Unknow, Manual, Auto };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
