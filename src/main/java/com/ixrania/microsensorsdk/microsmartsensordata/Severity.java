/*
 * Defines a fixed set of severity levels as singleton objects, each carrying a name and an integer
 * code; swigToEnum maps an integer back to its instance and toString returns the name.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public final class Severity {
  public final static Severity SeverityUnknown = new Severity("SeverityUnknown");
  public final static Severity SeverityNormal = new Severity("SeverityNormal");
  public final static Severity SeverityPotentialProblem = new Severity("SeverityPotentialProblem");
  public final static Severity SeverityRepairRequired = new Severity("SeverityRepairRequired");
  public final static Severity SeverityReviewNextScan = new Severity("SeverityReviewNextScan");
  public final static Severity SeverityRepairImmediately = new Severity("SeverityRepairImmediately");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Tries the array slot at the given index first, which hits whenever codes equal positions, then
   * falls back to a linear scan; for example 3 returns SeverityRepairRequired directly, while 9
   * matches nothing and throws IllegalArgumentException.
   */
  public static Severity swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + Severity.class + " with value " + swigValue);
  }

  /**
   * Static fields initialize in text order, so the six constants take codes 0 to 5 from swigNext
   * before its own initializer runs and sets it back to 0.
   */
  private Severity(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private Severity(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private Severity(String swigName, Severity swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static Severity[] swigValues = { SeverityUnknown, SeverityNormal, SeverityPotentialProblem, SeverityRepairRequired, SeverityReviewNextScan, SeverityRepairImmediately };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
