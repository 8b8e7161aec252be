/*
 * Wraps a native capability record holding a single enabled flag, read and written through
 * MicroJITASWIGJNI with the stored address. The public constructor creates and owns the native
 * record, and only owned records are freed by delete or finalize.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public class BaseCapability {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected BaseCapability(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(BaseCapability obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(BaseCapability obj) {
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

  /**
   * Owned and borrowed wrappers both end with address 0, so a repeat call is a no-op.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MicroJITASWIGJNI.delete_BaseCapability(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean getBEnabled() {
    return MicroJITASWIGJNI.BaseCapability_bEnabled_get(swigCPtr, this);
  }

  public void setBEnabled(boolean value) {
    MicroJITASWIGJNI.BaseCapability_bEnabled_set(swigCPtr, this, value);
  }

  public BaseCapability() {
    this(MicroJITASWIGJNI.new_BaseCapability(), true);
  }

}
