/*
 * Maps three check kinds to the integer codes 1, 2 and 3. swigToEnum turns a code back into its
 * shared constant, and toString gives the constant's name.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public final class CheckeType {
  public final static CheckeType SingleCheckType = new CheckeType("SingleCheckType", 1);
  public final static CheckeType MultipleCheckType = new CheckeType("MultipleCheckType", 2);
  public final static CheckeType CustomCheckType = new CheckeType("CustomCheckType", 3);

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Values start at 1, so the index shortcut never matches here. Code 1 reads swigValues[1], whose
   * value is 2, and falls to the scan, which returns SingleCheckType. Code 0 finds nothing and
   * throws.
   */
  public static CheckeType swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + CheckeType.class + " with value " + swigValue);
  }

  private CheckeType(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private CheckeType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private CheckeType(String swigName, CheckeType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Declared after the constants because static initialization runs in textual order, so the array
   * holds the built objects rather than nulls.
   */
  private static CheckeType[] swigValues = { SingleCheckType, MultipleCheckType, CustomCheckType };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
