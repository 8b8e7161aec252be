/*
 * Wraps a native object that holds a block pointer and a size, read and written through JNI
 * accessors on the swigCPtr handle. swigCMemOwn decides whether delete, which finalize also calls,
 * frees that native object.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public class WeakBlock {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;
  
  protected WeakBlock(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(WeakBlock obj) {
    return obj == null ? 0 : obj.swigCPtr;
  }
  
  /**
   * Throws if this wrapper does not own its object. Otherwise it drops ownership before delete, so
   * the native object is detached rather than freed.
   */
  protected static long swigRelease(WeakBlock obj) {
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
        MicroJITASWIGJNI.delete_WeakBlock(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public void setBlockPtr(SWIGTYPE_p_std__weak_ptrT_unsigned_char_t value) {
    MicroJITASWIGJNI.WeakBlock_blockPtr_set(swigCPtr, this, SWIGTYPE_p_std__weak_ptrT_unsigned_char_t.getCPtr(value));
  }
  
  /**
   * The returned wrapper is created with ownership true, so deleting or finalizing it frees its
   * own native storage.
   */
  public SWIGTYPE_p_std__weak_ptrT_unsigned_char_t getBlockPtr() {
    return new SWIGTYPE_p_std__weak_ptrT_unsigned_char_t(MicroJITASWIGJNI.WeakBlock_blockPtr_get(swigCPtr, this), true);
  }
  
  public void setUSize(long value) {
    MicroJITASWIGJNI.WeakBlock_uSize_set(swigCPtr, this, value);
  }
  
  public long getUSize() {
    return MicroJITASWIGJNI.WeakBlock_uSize_get(swigCPtr, this);
  }
  
  protected void finalize() {
    delete();
  }
  
  /**
   * Returns null when the native call yields 0. Otherwise the wrapper does not own the bytes, so
   * releasing it frees nothing.
   */
  public SWIGTYPE_p_unsigned_char get() {
    long cPtr = MicroJITASWIGJNI.WeakBlock_get__SWIG_0(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_unsigned_char(cPtr, false);
  }
  
}
