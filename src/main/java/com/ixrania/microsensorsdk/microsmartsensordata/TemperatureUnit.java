/*
 * A fixed set of named int constants for a temperature unit, passed to native code as ints.
 * Declaration order numbers them Unknow 0, Celsius 1, Kelvin 2 and Fahrenheit 3.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public final class TemperatureUnit {
  public final static TemperatureUnit Unknow = new TemperatureUnit("Unknow");
  public final static TemperatureUnit Celsius = new TemperatureUnit("Celsius");
  public final static TemperatureUnit Kelvin = new TemperatureUnit("Kelvin");
  public final static TemperatureUnit Fahrenheit = new TemperatureUnit("Fahrenheit");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Index lookup comes first and a linear scan is the fallback. For example, 1 returns Celsius
   * straight from swigValues, while 9 throws IllegalArgumentException naming the class and the
   * value.
   */
  public static TemperatureUnit swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + TemperatureUnit.class + " with value " + swigValue);
  }

  private TemperatureUnit(String swigName) {
    this.swigName = swigName;
    // Each single-name constructor takes the next counter value. That is why declaration order
    // fixes the ints that native code sees.
    this.swigValue = swigNext++;
  }

  private TemperatureUnit(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private TemperatureUnit(String swigName, TemperatureUnit swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static TemperatureUnit[] swigValues = { Unknow, Celsius, Kelvin, Fahrenheit };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
