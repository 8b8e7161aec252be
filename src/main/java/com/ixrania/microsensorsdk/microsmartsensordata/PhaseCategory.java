/*
 * Typesafe enum of phase categories whose int codes match a native enum. Each constant built by
 * the one-argument constructor takes the next value of the shared counter swigNext. swigToEnum
 * turns a code back into its constant, or throws IllegalArgumentException when no constant has
 * that code.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public final class PhaseCategory {
  public final static PhaseCategory PhaseUnkown = new PhaseCategory("PhaseUnkown");
  public final static PhaseCategory PhaseA = new PhaseCategory("PhaseA");
  public final static PhaseCategory PhaseB = new PhaseCategory("PhaseB");
  public final static PhaseCategory PhaseC = new PhaseCategory("PhaseC");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static PhaseCategory swigToEnum(int swigValue) {
    // Fast path: codes here equal array positions, so swigToEnum(2) returns swigValues[2], PhaseB.
    // The bounds checks stop -1 or 4 from indexing out of range, and such codes fall through to
    // the scan and then the exception.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + PhaseCategory.class + " with value " + swigValue);
  }

  private PhaseCategory(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private PhaseCategory(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private PhaseCategory(String swigName, PhaseCategory swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static PhaseCategory[] swigValues = { PhaseUnkown, PhaseA, PhaseB, PhaseC };
  /**
   * This initializer runs after the four constants have already taken 0 to 3, so resetting the
   * counter to 0 here does not change their codes.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
