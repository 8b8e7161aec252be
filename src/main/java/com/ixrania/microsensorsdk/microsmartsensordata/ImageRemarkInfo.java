/*
 * Wraps a native structure holding one collection of image remarks. The collection is exposed only
 * as an opaque handle type, and the getter and setter move that handle's native address in and
 * out.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public class ImageRemarkInfo {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ImageRemarkInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Throws unless this object owns its memory, then returns the pointer and zeroes this object
   * without freeing; null gives 0.
   */
  protected static long swigRelease(ImageRemarkInfo obj) {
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
        MicroJITASWIGJNI.delete_ImageRemarkInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public SWIGTYPE_p_std__vectorT_MicroSDK__ImageRemark_t getStruSingleImageRemarkInfoVect() {
    long cPtr = MicroJITASWIGJNI.ImageRemarkInfo_struSingleImageRemarkInfoVect_get(swigCPtr, this);
    // Returns a non-owning handle, or null for a zero address.
    return (cPtr == 0) ? null : new SWIGTYPE_p_std__vectorT_MicroSDK__ImageRemark_t(cPtr, false);
  }

  protected static long getCPtr(ImageRemarkInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public void setStruSingleImageRemarkInfoVect(SWIGTYPE_p_std__vectorT_MicroSDK__ImageRemark_t value) {
    // Unlike the other setters, this one passes only the handle's address, not the handle object
    // itself.
    MicroJITASWIGJNI.ImageRemarkInfo_struSingleImageRemarkInfoVect_set(swigCPtr, this, SWIGTYPE_p_std__vectorT_MicroSDK__ImageRemark_t.getCPtr(value));
  }

}
