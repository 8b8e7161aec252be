/*
 * Defines six fixed tag colors, each pairing the name printed by toString with the int used on the
 * native side. swigToEnum maps an int from native code back to the shared constant, and swigValues
 * lists the constants in value order.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public final class ColorTagType {
  public final static ColorTagType ColorTagNone = new ColorTagType("ColorTagNone", 0);
  public final static ColorTagType ColorTagRed = new ColorTagType("ColorTagRed", 1);
  public final static ColorTagType ColorTagYellow = new ColorTagType("ColorTagYellow", 2);
  public final static ColorTagType ColorTagBlue = new ColorTagType("ColorTagBlue", 3);
  public final static ColorTagType ColorTagGreen = new ColorTagType("ColorTagGreen", 4);
  public final static ColorTagType ColorTagGrey = new ColorTagType("ColorTagGrey", 5);

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Values 0 to 5 equal their index in swigValues, so the first check returns directly; for
   * example, 3 gives swigValues[3], ColorTagBlue. The scan helps only when index and value differ,
   * and an int such as 6 ends in IllegalArgumentException.
   */
  public static ColorTagType swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + ColorTagType.class + " with value " + swigValue);
  }

  private ColorTagType(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private ColorTagType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private ColorTagType(String swigName, ColorTagType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static ColorTagType[] swigValues = { ColorTagNone, ColorTagRed, ColorTagYellow, ColorTagBlue, ColorTagGreen, ColorTagGrey };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
