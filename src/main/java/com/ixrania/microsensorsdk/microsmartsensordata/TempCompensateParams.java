/*
 * Holds a native record with one nested BodyCompensationParams member, reached through
 * MicroJITAPrivateSWIGJNI. The public constructor allocates the record and owns it, so delete or
 * finalization frees it once. The getter hands back a wrapper that borrows the nested member.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public class TempCompensateParams {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected TempCompensateParams(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TempCompensateParams obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(TempCompensateParams obj) {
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
        MicroJITAPrivateSWIGJNI.delete_TempCompensateParams(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setStruBodyCompensationParam(BodyCompensationParams value) {
    MicroJITAPrivateSWIGJNI.TempCompensateParams_struBodyCompensationParam_set(swigCPtr, this, BodyCompensationParams.getCPtr(value), value);
  }

  public BodyCompensationParams getStruBodyCompensationParam() {
    long cPtr = MicroJITAPrivateSWIGJNI.TempCompensateParams_struBodyCompensationParam_get(swigCPtr, this);
    // The wrapper is built with ownership false, so deleting it never frees the memory. It also
    // keeps no reference to this object. A 0 address comes back as null.
    return (cPtr == 0) ? null : new BodyCompensationParams(cPtr, false);
  }

  public TempCompensateParams() {
    this(MicroJITAPrivateSWIGJNI.new_TempCompensateParams(), true);
  }

}
