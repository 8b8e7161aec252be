/*
 * Enumerates the sort orders as singleton objects with integer codes 0 to 5 taken in declaration
 * order, and maps codes back to instances through swigToEnum.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public final class SortStrategy {
  public final static SortStrategy NoSorted = new SortStrategy("NoSorted");
  public final static SortStrategy SortOnXPositive = new SortStrategy("SortOnXPositive");
  public final static SortStrategy SortOnXNegative = new SortStrategy("SortOnXNegative");
  public final static SortStrategy SortOnYPositive = new SortStrategy("SortOnYPositive");
  public final static SortStrategy SortOnYNegative = new SortStrategy("SortOnYNegative");
  public final static SortStrategy SortStrategyMax = new SortStrategy("SortStrategyMax");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Codes equal array positions here, so the indexed check succeeds for 0 to 5, for example 2
   * gives SortOnXNegative; any other value, such as -1 or 6, finds no match in the scan and throws
   * IllegalArgumentException.
   */
  public static SortStrategy swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + SortStrategy.class + " with value " + swigValue);
  }

  private SortStrategy(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private SortStrategy(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  /**
   * Takes the code of an existing constant, making an alias, and sets the next automatic code to
   * one above it.
   */
  private SortStrategy(String swigName, SortStrategy swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static SortStrategy[] swigValues = { NoSorted, SortOnXPositive, SortOnXNegative, SortOnYPositive, SortOnYNegative, SortStrategyMax };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
