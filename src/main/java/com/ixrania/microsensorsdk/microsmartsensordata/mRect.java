/*
 * Stores a rectangle natively as four int fields: top-left x, top-left y, width and height. Each
 * getter and setter is a single JNI call on swigCPtr. Width and height are kept as separate
 * values, not derived from corners, and no check here stops them from being negative. The wrapper
 * made by the public constructor owns the native rectangle and frees it on delete or finalize.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public class mRect {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;
  
  protected mRect(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(mRect obj) {
    return obj == null ? 0 : obj.swigCPtr;
  }
  
  /**
   * Lets native code take over the rectangle. Ownership is cleared first so delete only zeroes
   * this wrapper's handle, and a non-owning wrapper throws instead.
   */
  protected static long swigRelease(mRect obj) {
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
   * Synchronized and guarded by the zero check, so explicit deletion and finalization free the
   * rectangle at most once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MicroJITASWIGJNI.delete_mRect(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public void setITopLeftX(int value) {
    MicroJITASWIGJNI.mRect_iTopLeftX_set(swigCPtr, this, value);
  }
  
  public int getITopLeftX() {
    return MicroJITASWIGJNI.mRect_iTopLeftX_get(swigCPtr, this);
  }
  
  public void setITopLeftY(int value) {
    MicroJITASWIGJNI.mRect_iTopLeftY_set(swigCPtr, this, value);
  }
  
  public int getITopLeftY() {
    return MicroJITASWIGJNI.mRect_iTopLeftY_get(swigCPtr, this);
  }
  
  public void setIWidth(int value) {
    MicroJITASWIGJNI.mRect_iWidth_set(swigCPtr, this, value);
  }
  
  public int getIWidth() {
    return MicroJITASWIGJNI.mRect_iWidth_get(swigCPtr, this);
  }
  
  public void setIHeight(int value) {
    MicroJITASWIGJNI.mRect_iHeight_set(swigCPtr, this, value);
  }
  
  public int getIHeight() {
    return MicroJITASWIGJNI.mRect_iHeight_get(swigCPtr, this);
  }
  
  protected void finalize() {
    delete();
  }
  
  public mRect() {
    this(MicroJITASWIGJNI.new_mRect(), true);
  }
  
}
