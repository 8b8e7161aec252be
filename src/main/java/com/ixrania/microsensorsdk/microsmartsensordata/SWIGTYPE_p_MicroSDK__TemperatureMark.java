/*
 * Holds an opaque native address for the TemperatureMark pointer type, with no ownership tracking
 * and nothing freed.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public class SWIGTYPE_p_MicroSDK__TemperatureMark {
  private transient long swigCPtr;

  protected SWIGTYPE_p_MicroSDK__TemperatureMark(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_MicroSDK__TemperatureMark() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_MicroSDK__TemperatureMark obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Returns the address just like getCPtr, since this holder owns nothing.
   */
  protected static long swigRelease(SWIGTYPE_p_MicroSDK__TemperatureMark obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
