/*
 * Maps native display mode integers to ThermalMode (0), FusionMode (1) and VisualMode (2), and
 * back through swigToEnum.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public final class FusionDisplayMode {
  public final static FusionDisplayMode ThermalMode = new FusionDisplayMode("ThermalMode", 0);
  public final static FusionDisplayMode FusionMode = new FusionDisplayMode("FusionMode", 1);
  public final static FusionDisplayMode VisualMode = new FusionDisplayMode("VisualMode", 2);

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * The fast path returns the slot at the value's index when that slot holds the value; otherwise
   * a full scan runs, and IllegalArgumentException is thrown if nothing matches. Example: 0
   * returns ThermalMode at once, while 3 fails the check against length 3 and throws after the
   * scan.
   */
  public static FusionDisplayMode swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + FusionDisplayMode.class + " with value " + swigValue);
  }

  private FusionDisplayMode(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private FusionDisplayMode(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private FusionDisplayMode(String swigName, FusionDisplayMode swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * The constants are listed in value order, so swigToEnum's index check succeeds for each.
   */
  private static FusionDisplayMode[] swigValues = { ThermalMode, FusionMode, VisualMode };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
