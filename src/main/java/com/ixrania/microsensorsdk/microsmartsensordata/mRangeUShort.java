/*
 * Wraps a native pair of int bounds, lower and upper. Unlike the other range types in this
 * package, it routes its allocation, accessors and deletion through MicroJITAPrivateSWIGJNI.
 * Owning instances free the native object on delete or finalize. Bounds pass to native code
 * unchanged.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public class mRangeUShort {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;
  
  protected mRangeUShort(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(mRangeUShort obj) {
    return obj == null ? 0 : obj.swigCPtr;
  }
  
  /**
   * Hands the native object to the caller. It throws for a non-owning wrapper, and after a
   * successful call this wrapper's handle is 0.
   */
  protected static long swigRelease(mRangeUShort obj) {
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
   * Ownership is cleared before the native delete, so a repeated or concurrent call cannot free
   * the object twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MicroJITAPrivateSWIGJNI.delete_mRangeUShort(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public void setLower(int value) {
    MicroJITAPrivateSWIGJNI.mRangeUShort_lower_set(swigCPtr, this, value);
  }
  
  public int getLower() {
    return MicroJITAPrivateSWIGJNI.mRangeUShort_lower_get(swigCPtr, this);
  }
  
  public void setUpper(int value) {
    MicroJITAPrivateSWIGJNI.mRangeUShort_upper_set(swigCPtr, this, value);
  }
  
  public int getUpper() {
    return MicroJITAPrivateSWIGJNI.mRangeUShort_upper_get(swigCPtr, this);
  }
  
  protected void finalize() {
    delete();
  }
  
  public mRangeUShort() {
    this(MicroJITAPrivateSWIGJNI.new_mRangeUShort(), true);
  }
  
}
