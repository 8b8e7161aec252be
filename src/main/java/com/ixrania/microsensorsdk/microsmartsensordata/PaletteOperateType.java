/*
 * Two palette operations as constants, each a name plus an int: 0 for the default, 1 for reverse.
 * swigValue() and swigToEnum convert between constant and int, and toString returns the name.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public final class PaletteOperateType {
  public final static PaletteOperateType PaletteOperateTypeDefault = new PaletteOperateType("PaletteOperateTypeDefault", 0);
  public final static PaletteOperateType PaletteOperateTypeReverse = new PaletteOperateType("PaletteOperateTypeReverse", 1);

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Both values equal their array index, so 0 and 1 are returned directly. Any other int fails the
   * index check, the scan finds no match, and IllegalArgumentException is thrown.
   */
  public static PaletteOperateType swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + PaletteOperateType.class + " with value " + swigValue);
  }

  /**
   * Takes the counter left by the previous constant and post-increments it.
   */
  private PaletteOperateType(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private PaletteOperateType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  /**
   * Copies another constant's value and continues numbering after it.
   */
  private PaletteOperateType(String swigName, PaletteOperateType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static PaletteOperateType[] swigValues = { PaletteOperateTypeDefault, PaletteOperateTypeReverse };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
