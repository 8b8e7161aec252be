/*
 * Holds an opaque native address for a vector of AudioRemark without ownership, so nothing is
 * freed.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public class SWIGTYPE_p_std__vectorT_MicroSDK__AudioRemark_t {
  private transient long swigCPtr;

  protected SWIGTYPE_p_std__vectorT_MicroSDK__AudioRemark_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_std__vectorT_MicroSDK__AudioRemark_t() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_std__vectorT_MicroSDK__AudioRemark_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Returns the address just like getCPtr, or 0 for null.
   */
  protected static long swigRelease(SWIGTYPE_p_std__vectorT_MicroSDK__AudioRemark_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
