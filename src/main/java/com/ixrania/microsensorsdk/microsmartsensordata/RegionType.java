/*
 * Defines a fixed set of region kinds as singleton constants, each with a name and an int value.
 * swigValue sends a kind to native code, and swigToEnum maps a native int back to the matching
 * constant. Values are set by the constructors in declaration order, so the constants' textual
 * order decides both the numbering and the lookup table.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public final class RegionType {
  public final static RegionType RuleTypeUnkown = new RegionType("RuleTypeUnkown", 0);
  public final static RegionType RuleTypeFullScreen = new RegionType("RuleTypeFullScreen", 1);
  public final static RegionType RuleTypePoint = new RegionType("RuleTypePoint", 2);
  public final static RegionType RuleTypeLine = new RegionType("RuleTypeLine", 3);
  public final static RegionType RuleTypeRectAngle = new RegionType("RuleTypeRectAngle", 4);
  public final static RegionType RuleTypePolygon = new RegionType("RuleTypePolygon", 5);
  public final static RegionType RuleTypeOval = new RegionType("RuleTypeOval", 6);
  public final static RegionType RuleTypeCircle = new RegionType("RuleTypeCircle", 7);
  public final static RegionType RuleTypeFoldLine = new RegionType("RuleTypeFoldLine", 8);
  /**
   * No explicit value is given, so it takes the counter left by RuleTypeFoldLine: 8 + 1 = 9.
   */
  public final static RegionType RuleTypeMax = new RegionType("RuleTypeMax");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static RegionType swigToEnum(int swigValue) {
    // Fast path when the value equals its array index, e.g. 4 returns swigValues[4],
    // RuleTypeRectAngle.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    // The linear scan covers values that do not match their index; a value such as -1 or 10
    // matches nothing and throws.
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + RegionType.class + " with value " + swigValue);
  }

  private RegionType(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private RegionType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  /**
   * Copies the value of an existing constant and continues numbering right after it.
   */
  private RegionType(String swigName, RegionType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Must list the constants in value order for the fast index path in swigToEnum to hit.
   */
  private static RegionType[] swigValues = { RuleTypeUnkown, RuleTypeFullScreen, RuleTypePoint, RuleTypeLine, RuleTypeRectAngle, RuleTypePolygon, RuleTypeOval, RuleTypeCircle, RuleTypeFoldLine, RuleTypeMax };
  /**
   * Static initializers run in textual order, so this reset to 0 runs only after every constant
   * above has been built and has already used the counter.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
