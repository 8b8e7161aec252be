/*
 * Lists the result kinds as singleton constants, each with a name and an int value, in the same
 * pattern as RegionType. Native results come back as ints and pass through swigToEnum, which first
 * tries the array slot whose index equals the value and then scans. Numbering follows declaration
 * order, so the constants must stay in value order.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public final class ResultType {
  public final static ResultType FeatureeUnknown = new ResultType("FeatureeUnknown", 0);
  public final static ResultType FeatureeMaxTemp = new ResultType("FeatureeMaxTemp", 1);
  public final static ResultType FeatureMinTemp = new ResultType("FeatureMinTemp", 2);
  public final static ResultType FeatureAvgTemp = new ResultType("FeatureAvgTemp", 3);
  public final static ResultType FeatureCentTemp = new ResultType("FeatureCentTemp", 4);
  public final static ResultType FeatureAIObjectTemp = new ResultType("FeatureAIObjectTemp", 5);
  public final static ResultType RulePointTmp = new ResultType("RulePointTmp", 6);
  /**
   * Gets its value from the counter after RulePointTmp: 6 + 1 = 7.
   */
  public final static ResultType FeatureMax = new ResultType("FeatureMax");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static ResultType swigToEnum(int swigValue) {
    // For example, 3 is found directly at swigValues[3], which is FeatureAvgTemp.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    // Reached for any int without a constant, such as 8 or a negative value.
    throw new IllegalArgumentException("No enum " + ResultType.class + " with value " + swigValue);
  }

  private ResultType(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private ResultType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    // Each explicit value moves the counter on, so the next constant without a value continues
    // from here.
    swigNext = swigValue+1;
  }

  private ResultType(String swigName, ResultType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static ResultType[] swigValues = { FeatureeUnknown, FeatureeMaxTemp, FeatureMinTemp, FeatureAvgTemp, FeatureCentTemp, FeatureAIObjectTemp, RulePointTmp, FeatureMax };
  /**
   * Runs after every constant has been built, so it only resets the counter and changes none of
   * their values.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
