/*
 * Maps the native font type integers 0, 1 and 2 to shared constants; swigValue() gives the integer
 * and toString gives the constant's name.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public final class FontType {
  public final static FontType FontTypeUnkown = new FontType("FontTypeUnkown", 0);
  public final static FontType FontTypeMicrosoftYaHei = new FontType("FontTypeMicrosoftYaHei", 1);
  public final static FontType FontTypeTimesNewRoman = new FontType("FontTypeTimesNewRoman", 2);

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Looks in swigValues at the index equal to the value first, then scans every entry, then throws
   * IllegalArgumentException. Example: 1 returns FontTypeMicrosoftYaHei from slot 1, while -1
   * fails the bound check, finds no match in the scan and throws.
   */
  public static FontType swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + FontType.class + " with value " + swigValue);
  }

  private FontType(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private FontType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private FontType(String swigName, FontType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Each constant sits at the index equal to its value, so the index check in swigToEnum succeeds
   * for each.
   */
  private static FontType[] swigValues = { FontTypeUnkown, FontTypeMicrosoftYaHei, FontTypeTimesNewRoman };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
