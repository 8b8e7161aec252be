/*
 * Holds a Java handle on a native structure with a single boolean field, bPenetrationEnable. The
 * field is read and written through MicroJITAPrivateSWIGJNI rather than the MicroJITASWIGJNI class
 * the other wrappers use. The ownership flag decides whether delete frees the structure.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public class CommonModeParams {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected CommonModeParams(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CommonModeParams obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(CommonModeParams obj) {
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
        MicroJITAPrivateSWIGJNI.delete_CommonModeParams(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setBPenetrationEnable(boolean value) {
    MicroJITAPrivateSWIGJNI.CommonModeParams_bPenetrationEnable_set(swigCPtr, this, value);
  }

  public boolean getBPenetrationEnable() {
    return MicroJITAPrivateSWIGJNI.CommonModeParams_bPenetrationEnable_get(swigCPtr, this);
  }

  /**
   * Creates a new native structure and marks it owned, so a later delete or finalization releases
   * it exactly once.
   */
  public CommonModeParams() {
    this(MicroJITAPrivateSWIGJNI.new_CommonModeParams(), true);
  }

}
