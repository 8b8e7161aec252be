/*
 * Wraps a native pair of long bounds, lower and upper, and every accessor reads or writes the
 * native fields directly through swigCPtr. A range made by the public constructor owns its native
 * object and frees it on delete or finalize. A range made through the protected constructor frees
 * it only if cMemoryOwn was true.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public class mRangeUInt {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;
  
  protected mRangeUInt(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  /**
   * Maps null to 0, so a missing range reaches native code as a zero handle.
   */
  protected static long getCPtr(mRangeUInt obj) {
    return obj == null ? 0 : obj.swigCPtr;
  }
  
  protected static long swigRelease(mRangeUInt obj) {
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
  
  /**
   * The handle is zeroed whether or not the object was owned, so a second call skips both
   * branches.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MicroJITASWIGJNI.delete_mRangeUInt(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public void setLower(long value) {
    MicroJITASWIGJNI.mRangeUInt_lower_set(swigCPtr, this, value);
  }
  
  public long getLower() {
    return MicroJITASWIGJNI.mRangeUInt_lower_get(swigCPtr, this);
  }
  
  public void setUpper(long value) {
    MicroJITASWIGJNI.mRangeUInt_upper_set(swigCPtr, this, value);
  }
  
  public long getUpper() {
    return MicroJITASWIGJNI.mRangeUInt_upper_get(swigCPtr, this);
  }
  
  protected void finalize() {
    delete();
  }
  
  public mRangeUInt() {
    this(MicroJITASWIGJNI.new_mRangeUInt(), true);
  }
  
}
