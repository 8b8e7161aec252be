/*
 * Defines a fixed set of device states, each a named integer code, with lookup from a code back to
 * its constant. Codes come from the constructors during class initialization: Unknow takes 0
 * explicitly and sets the counter to 1, so Normal gets 1 and Freeze gets 2.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public final class DeviceState {
  public final static DeviceState Unknow = new DeviceState("Unknow", 0);
  public final static DeviceState Normal = new DeviceState("Normal");
  public final static DeviceState Freeze = new DeviceState("Freeze");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static DeviceState swigToEnum(int swigValue) {
    // The fast path reads the array directly when the code matches its own index, as with 1
    // returning Normal. Otherwise a linear scan runs, and an unknown code such as 5 throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + DeviceState.class + " with value " + swigValue);
  }

  private DeviceState(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private DeviceState(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private DeviceState(String swigName, DeviceState swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static DeviceState[] swigValues = { Unknow, Normal, Freeze };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
