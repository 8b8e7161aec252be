/*
 * Holds a native pair of int bounds, lower and upper, and each get and set passes straight to
 * native storage through the swigCPtr handle. The no-argument constructor allocates the native
 * object and owns it, so delete or finalize frees it. The bounds are stored as given, with no
 * ordering check in this class.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public class mRangeInt {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;
  
  protected mRangeInt(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(mRangeInt obj) {
    return obj == null ? 0 : obj.swigCPtr;
  }
  
  protected static long swigRelease(mRangeInt obj) {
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
   * A wrapper built with ownership false only has its handle zeroed here, and the native object is
   * left alone.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MicroJITASWIGJNI.delete_mRangeInt(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public void setLower(int value) {
    MicroJITASWIGJNI.mRangeInt_lower_set(swigCPtr, this, value);
  }
  
  public int getLower() {
    return MicroJITASWIGJNI.mRangeInt_lower_get(swigCPtr, this);
  }
  
  public void setUpper(int value) {
    MicroJITASWIGJNI.mRangeInt_upper_set(swigCPtr, this, value);
  }
  
  public int getUpper() {
    return MicroJITASWIGJNI.mRangeInt_upper_get(swigCPtr, this);
  }
  
  protected void finalize() {
    delete();
  }
  
  public mRangeInt() {
    this(MicroJITASWIGJNI.new_mRangeInt(), true);
  }
  
}
