/*
 * Wraps a native blending setting that holds one ratio, together with native validity and
 * default-reset operations, all reached through MicroJITASWIGJNI. Callers can reset with
 * setDefault, adjust the ratio, then check isValid.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public class BlendingParams {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected BlendingParams(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(BlendingParams obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(BlendingParams obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MicroJITASWIGJNI.delete_BlendingParams(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean isValid() {
    return MicroJITASWIGJNI.BlendingParams_isValid(swigCPtr, this);
  }

  public void setDefault() {
    MicroJITASWIGJNI.BlendingParams_setDefault(swigCPtr, this);
  }

  /**
   * The ratio crosses the native boundary as a Java short.
   */
  public void setU8BlendingRatio(short value) {
    MicroJITASWIGJNI.BlendingParams_u8BlendingRatio_set(swigCPtr, this, value);
  }

  public short getU8BlendingRatio() {
    return MicroJITASWIGJNI.BlendingParams_u8BlendingRatio_get(swigCPtr, this);
  }

  public BlendingParams() {
    this(MicroJITASWIGJNI.new_BlendingParams(), true);
  }

}
