/*
 * Fixed set of OSD item kinds, each constant pairing a name with an int. toString gives the name,
 * swigValue() gives the int, and swigToEnum maps an int back to its constant. The values are not
 * contiguous: 0 to 8, then 1000, 1001, 1010 and 2000. So only ints 0 to 8 are found without a
 * scan.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public final class OSDType {
  public final static OSDType OSDShapeUnkown = new OSDType("OSDShapeUnkown", 0);
  public final static OSDType OSDInnerStart = new OSDType("OSDInnerStart", 1);
  public final static OSDType OSDRuleBorder = new OSDType("OSDRuleBorder", 2);
  public final static OSDType OSDName = new OSDType("OSDName", 3);
  public final static OSDType OSDMaxTemp = new OSDType("OSDMaxTemp", 4);
  public final static OSDType OSDMinTemp = new OSDType("OSDMinTemp", 5);
  public final static OSDType OSDAvgTemp = new OSDType("OSDAvgTemp", 6);
  public final static OSDType OSDCentTemp = new OSDType("OSDCentTemp", 7);
  public final static OSDType OSDDeltaTemp = new OSDType("OSDDeltaTemp", 8);
  public final static OSDType OSDInnerlEnd = new OSDType("OSDInnerlEnd", 1000);
  public final static OSDType OSDGeneralStart = new OSDType("OSDGeneralStart", 1001);
  public final static OSDType OSDArrow = new OSDType("OSDArrow", 1010);
  public final static OSDType OSDGeneralEnd = new OSDType("OSDGeneralEnd", 2000);

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * The fast path works when the entry at index n has value n, as with 4 giving OSDMaxTemp. 1010
   * fails the index check (13 entries) and is found by scanning at index 11. 9 lands on
   * OSDInnerlEnd, whose value is 1000, so the scan runs, finds no match, and
   * IllegalArgumentException is thrown.
   */
  public static OSDType swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + OSDType.class + " with value " + swigValue);
  }

  private OSDType(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * Moves swigNext one past the explicit value, so a later name-only constant would continue
   * numbering from there.
   */
  private OSDType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private OSDType(String swigName, OSDType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Lookup order for swigToEnum; entries whose index equals their value are returned without a
   * scan.
   */
  private static OSDType[] swigValues = { OSDShapeUnkown, OSDInnerStart, OSDRuleBorder, OSDName, OSDMaxTemp, OSDMinTemp, OSDAvgTemp, OSDCentTemp, OSDDeltaTemp, OSDInnerlEnd, OSDGeneralStart, OSDArrow, OSDGeneralEnd };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
