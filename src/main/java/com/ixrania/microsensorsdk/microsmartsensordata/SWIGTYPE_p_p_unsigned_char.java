/*
 * Holds an opaque native pointer-to-pointer address without ownership; getCPtr and swigRelease
 * both return it, or 0 for null.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public class SWIGTYPE_p_p_unsigned_char {
  private transient long swigCPtr;

  protected SWIGTYPE_p_p_unsigned_char(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_p_unsigned_char() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_p_unsigned_char obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(SWIGTYPE_p_p_unsigned_char obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
