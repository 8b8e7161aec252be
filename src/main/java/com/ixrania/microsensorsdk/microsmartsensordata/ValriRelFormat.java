/*
 * Typesafe enum of pixel formats matching a native enum. swigValue() gives the code sent to native
 * setters. swigToEnum maps a code from native getters back to its constant, or throws
 * IllegalArgumentException.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

/**
 * Pixel formats numbered from 0 in declaration order: ValriRelUnvalid 0, ValriRelFormatUYVY
 * 1, ValriRelFormatARGB 2.
 */
public final class ValriRelFormat {
  public final static ValriRelFormat ValriRelUnvalid = new ValriRelFormat("ValriRelUnvalid");
  public final static ValriRelFormat ValriRelFormatUYVY = new ValriRelFormat("ValriRelFormatUYVY");
  public final static ValriRelFormat ValriRelFormatARGB = new ValriRelFormat("ValriRelFormatARGB");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static ValriRelFormat swigToEnum(int swigValue) {
    // Direct indexing works because each code equals its array position. A code such as 3 or -1
    // skips it, fails the scan and throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + ValriRelFormat.class + " with value " + swigValue);
  }

  private ValriRelFormat(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * Explicit-code constructor: it moves swigNext past the given value so that a following
   * one-argument constant continues from it; for example, code 5 makes the next constant 6.
   */
  private ValriRelFormat(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  /**
   * Alias constructor: it copies another constant's code, so two names share one value, and it
   * advances the counter past that code.
   */
  private ValriRelFormat(String swigName, ValriRelFormat swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static ValriRelFormat[] swigValues = { ValriRelUnvalid, ValriRelFormatUYVY, ValriRelFormatARGB };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
