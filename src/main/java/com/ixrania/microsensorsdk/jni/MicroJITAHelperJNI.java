/*
 * Declares static native entry points that take long and int arguments and return a boolean result
 * from native code.
 */
package com.ixrania.microsensorsdk.jni;

public class MicroJITAHelperJNI {
  public static native boolean getTemperatureMark(long jarg1, int jarg2, long jarg3);
  public static native boolean convertTemperatureUnit(long jarg1, int jarg2, int jarg3, int jarg4);
  public static native boolean getShootTimeQuick(long jarg1, long jarg2);
  public static native boolean getRotationAngle(long jarg1, long jarg2);
  public static native boolean getRotationAngleQuick(long jarg1, long jarg2);
}
