/*
 * A typesafe enum of three reference signs for geographic axes. Each constant pairs a name with
 * the int code that MicroJITASWIGJNI uses; swigToEnum turns a code back into its constant and
 * toString() gives the name.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public final class GeographyRef {

  public static GeographyRef swigToEnum(int swigValue) {
    // Codes 0 to 2 hit the array directly, so 2 returns GPSRefNegative. A code such as -1 skips
    // that path, scans all three constants and then throws IllegalArgumentException.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + GeographyRef.class + " with value " + swigValue);
  }

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  private final String swigName;
  private final int swigValue;

  private GeographyRef(String name) {
    swigName = name;
    swigValue = swigNext++;
  }

  private GeographyRef(String name, int value) {
    swigName = name;
    swigValue = value;
    swigNext = value+1;
  }

  private GeographyRef(String name, GeographyRef enum1) {
    swigName = name;
    swigValue = enum1.swigValue;
    swigNext = swigValue+1;
  }

  public static final GeographyRef GPSRefUnknown = new GeographyRef("GPSRefUnknown", 0);
  public static final GeographyRef GPSRefPositive = new GeographyRef("GPSRefPositive", 1);
  public static final GeographyRef GPSRefNegative = new GeographyRef("GPSRefNegative", 2);
  private static GeographyRef[] swigValues = { GPSRefUnknown, GPSRefPositive, GPSRefNegative};
  private static int swigNext = 0;

}
