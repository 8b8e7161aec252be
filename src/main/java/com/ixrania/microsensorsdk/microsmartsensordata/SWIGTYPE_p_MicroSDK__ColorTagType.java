/*
 * Holds an opaque native address for the ColorTagType pointer type, with no ownership tracking and
 * nothing freed.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public class SWIGTYPE_p_MicroSDK__ColorTagType {
  private transient long swigCPtr;

  /**
   * The boolean flag is accepted but not stored.
   */
  protected SWIGTYPE_p_MicroSDK__ColorTagType(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_MicroSDK__ColorTagType() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_MicroSDK__ColorTagType obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(SWIGTYPE_p_MicroSDK__ColorTagType obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
