/*
 * Holds an opaque native address for SWIGTYPE_p_a_2__int without ownership; getCPtr and
 * swigRelease both return it, or 0 for null.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public class SWIGTYPE_p_a_2__int {
  private transient long swigCPtr;

  protected SWIGTYPE_p_a_2__int(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_a_2__int() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_a_2__int obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(SWIGTYPE_p_a_2__int obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
