/*
 * Defines a fixed set of alarm condition constants, each pairing a display name with an integer
 * code, in the style of a type-safe enum. swigValue() gives the code and toString() the name.
 * swigToEnum maps an integer back to the shared constant instance, so constants can be compared
 * with ==.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public final class AlarmConditionType {
  private final String swigName;
  private final int swigValue;

  public final static AlarmConditionType Unknow = new AlarmConditionType("Unknow", 0);
  public final static AlarmConditionType Above = new AlarmConditionType("Above", 1);
  public final static AlarmConditionType Below = new AlarmConditionType("Below", 2);
  public final static AlarmConditionType AboveAndBelow = new AlarmConditionType("AboveAndBelow", 3);
  public final static AlarmConditionType Interval = new AlarmConditionType("Interval", 4);

  /**
   * Ordered so each constant's index equals its code, which lets swigToEnum take the direct lookup
   * path.
   */
  private static AlarmConditionType[] swigValues = { Unknow, Above, Below, AboveAndBelow, Interval };
  private static int swigNext = 0;

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Tries the array slot at the given index first, then scans all constants. For example, 3
   * returns AboveAndBelow from the slot, while -1 or 5 fall through the scan and throw
   * IllegalArgumentException.
   */
  public static AlarmConditionType swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + AlarmConditionType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private AlarmConditionType(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  @SuppressWarnings("unused")
  private AlarmConditionType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  @SuppressWarnings("unused")
  private AlarmConditionType(String swigName, AlarmConditionType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

}
