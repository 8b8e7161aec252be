/*
 * Lists the built-in OSD identifier constants, numbered 1 to 6. Each constant pairs its name with
 * the integer exchanged with native code, and swigToEnum maps such an integer back to its
 * constant.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public final class BuiltInOSDID {
  public final static BuiltInOSDID MaxTempOSDID = new BuiltInOSDID("MaxTempOSDID", 1);
  public final static BuiltInOSDID MinTempOSDID = new BuiltInOSDID("MinTempOSDID", 2);
  public final static BuiltInOSDID AvgTempOSDID = new BuiltInOSDID("AvgTempOSDID", 3);
  public final static BuiltInOSDID CentTempOSDID = new BuiltInOSDID("CentTempOSDID", 4);
  public final static BuiltInOSDID DeltaTempOSDID = new BuiltInOSDID("DeltaTempOSDID", 5);
  public final static BuiltInOSDID RuleBorderOSDID = new BuiltInOSDID("RuleBorderOSDID", 6);

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Numbering starts at 1, so the index fast path never matches. For 3, swigValues[3] is
   * CentTempOSDID with value 4, so the loop scans and returns AvgTempOSDID. For 6, the length
   * check fails and the scan finds RuleBorderOSDID. Both 0 and 7 match nothing and throw
   * IllegalArgumentException.
   */
  public static BuiltInOSDID swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + BuiltInOSDID.class + " with value " + swigValue);
  }

  private BuiltInOSDID(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private BuiltInOSDID(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private BuiltInOSDID(String swigName, BuiltInOSDID swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * The order sets where the scan looks first, and any lookup takes at most six comparisons.
   */
  private static BuiltInOSDID[] swigValues = { MaxTempOSDID, MinTempOSDID, AvgTempOSDID, CentTempOSDID, DeltaTempOSDID, RuleBorderOSDID };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
