/*
 * Defines the JPEG format kinds as fixed constants. Each pairs a name, returned by toString, with
 * an integer from swigValue, and swigToEnum maps integers back to constants. Constants without an
 * explicit value number themselves from swigNext, so Unknow is 0 and MicroAcousticThermalJPEGv1 is
 * 5.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public final class JPEGFormat {
  public static final JPEGFormat Unknow = new JPEGFormat("Unknow");
  public static final JPEGFormat ThirdPartyJPEG = new JPEGFormat("ThirdPartyJPEG");
  public static final JPEGFormat MicroJPEGv1 = new JPEGFormat("MicroJPEGv1");
  public static final JPEGFormat MicroJPEGv2 = new JPEGFormat("MicroJPEGv2");
  public static final JPEGFormat MicroAcousticJPEGv1 = new JPEGFormat("MicroAcousticJPEGv1");
  public static final JPEGFormat MicroAcousticThermalJPEGv1 = new JPEGFormat("MicroAcousticThermalJPEGv1");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * When a value equals its own index in swigValues, as 3 does for MicroJPEGv2, the array is read
   * directly. Otherwise a linear scan runs, and a value such as 9 or -1 throws
   * IllegalArgumentException.
   */
  public static JPEGFormat swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + JPEGFormat.class + " with value " + swigValue);
  }

  private JPEGFormat(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * Sets the value explicitly, and the next unnumbered constant continues from that value plus
   * one.
   */
  private JPEGFormat(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  /**
   * The alias shares swigEnum's value, and numbering continues after it.
   */
  private JPEGFormat(String swigName, JPEGFormat swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static JPEGFormat[] swigValues = { Unknow, ThirdPartyJPEG, MicroJPEGv1, MicroJPEGv2, MicroAcousticJPEGv1, MicroAcousticThermalJPEGv1 };
  /**
   * The constants are built before this initializer runs, so they count up from the field's
   * default 0; this line then resets the counter to 0.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
