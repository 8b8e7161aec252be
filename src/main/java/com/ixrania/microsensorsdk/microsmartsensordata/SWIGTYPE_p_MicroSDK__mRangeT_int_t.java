/*
 * Holds an opaque native address for the mRangeT_int_t pointer type, with no ownership tracking
 * and nothing freed.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public class SWIGTYPE_p_MicroSDK__mRangeT_int_t {
  private transient long swigCPtr;

  protected SWIGTYPE_p_MicroSDK__mRangeT_int_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  /**
   * The no-argument form leaves the address at zero.
   */
  protected SWIGTYPE_p_MicroSDK__mRangeT_int_t() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_MicroSDK__mRangeT_int_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(SWIGTYPE_p_MicroSDK__mRangeT_int_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
