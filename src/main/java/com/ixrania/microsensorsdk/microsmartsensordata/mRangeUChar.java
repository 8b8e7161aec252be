/*
 * Keeps a pair of short bounds, lower and upper, in a native object instead of Java fields, and
 * each accessor is a JNI call on swigCPtr. The no-argument constructor allocates and owns that
 * object. delete frees it once and zeroes the handle, and finalize calls delete when the wrapper
 * is collected.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public class mRangeUChar {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;
  
  protected mRangeUChar(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(mRangeUChar obj) {
    return obj == null ? 0 : obj.swigCPtr;
  }
  
  /**
   * Returns 0 for null. Otherwise the caller takes over the native object, since ownership is
   * dropped before delete runs.
   */
  protected static long swigRelease(mRangeUChar obj) {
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
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MicroJITASWIGJNI.delete_mRangeUChar(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public void setLower(short value) {
    MicroJITASWIGJNI.mRangeUChar_lower_set(swigCPtr, this, value);
  }
  
  public short getLower() {
    return MicroJITASWIGJNI.mRangeUChar_lower_get(swigCPtr, this);
  }
  
  public void setUpper(short value) {
    MicroJITASWIGJNI.mRangeUChar_upper_set(swigCPtr, this, value);
  }
  
  public short getUpper() {
    return MicroJITASWIGJNI.mRangeUChar_upper_get(swigCPtr, this);
  }
  
  protected void finalize() {
    delete();
  }
  
  public mRangeUChar() {
    this(MicroJITASWIGJNI.new_mRangeUChar(), true);
  }
  
}
