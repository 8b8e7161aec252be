/*
 * Fixed set of rule temperature result kinds, each pairing a name with the int the native side
 * uses; swigToEnum maps an int back to its constant.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public final class RuleTempResultType {
  public final static RuleTempResultType ResultTypeMaxTemp = new RuleTempResultType("ResultTypeMaxTemp", 0);
  public final static RuleTempResultType ResultTypeMinTemp = new RuleTempResultType("ResultTypeMinTemp", 1);
  public final static RuleTempResultType ResultTypeAvgTemp = new RuleTempResultType("ResultTypeAvgTemp", 2);
  public final static RuleTempResultType ResultTypeCentTemp = new RuleTempResultType("ResultTypeCentTemp", 3);
  public final static RuleTempResultType ResultTypeConstTemp = new RuleTempResultType("ResultTypeConstTemp", 100);

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static RuleTempResultType swigToEnum(int swigValue) {
    // Fast path when the value equals its array index, as for 0 to 3. 100 fails it because it is
    // not below the length 5, so the loop finds ResultTypeConstTemp at index 4; an unknown value
    // such as 7 throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + RuleTempResultType.class + " with value " + swigValue);
  }

  private RuleTempResultType(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private RuleTempResultType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private RuleTempResultType(String swigName, RuleTempResultType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  /**
   * Must stay after the constants, since static fields initialize in text order and an earlier
   * array would hold nulls.
   */
  private static RuleTempResultType[] swigValues = { ResultTypeMaxTemp, ResultTypeMinTemp, ResultTypeAvgTemp, ResultTypeCentTemp, ResultTypeConstTemp };
  private static int swigNext = 0;
}
