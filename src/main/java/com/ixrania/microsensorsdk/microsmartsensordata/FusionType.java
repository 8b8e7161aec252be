/*
 * A typesafe enum of three fusion types. Each constant pairs a name with the int code that
 * MicroJITASWIGJNI calls exchange, and swigToEnum maps a code back to its constant.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public final class FusionType {

  public static FusionType swigToEnum(int swigValue) {
    // Fast path: codes 0 to 2 index straight into swigValues, so 1 returns FusionPIPType. Other
    // codes fall to a linear scan; 5 finds nothing and throws IllegalArgumentException.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + FusionType.class + " with value " + swigValue);
  }

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  private final String swigName;
  private final int swigValue;

  private FusionType(String name) {
    swigName = name;
    // The name-only constructor takes the code after the previous constant's.
    swigValue = swigNext++;
  }

  private FusionType(String name, int value) {
    swigName = name;
    swigValue = value;
    swigNext = value+1;
  }

  private FusionType(String name, FusionType enum1) {
    swigName = name;
    swigValue = enum1.swigValue;
    swigNext = swigValue+1;
  }

  public static final FusionType FusionBaseType = new FusionType("FusionBaseType", 0);
  public static final FusionType FusionPIPType = new FusionType("FusionPIPType", 1);
  public static final FusionType FusionBlendingType = new FusionType("FusionBlendingType", 2);
  private static FusionType[] swigValues = { FusionBaseType, FusionPIPType, FusionBlendingType};
  private static int swigNext = 0;

}
