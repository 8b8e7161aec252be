/*
 * Wraps a handle to a record holding one mRect, read and written through MicroJITASWIGJNI. Freeing
 * follows swigCMemOwn through the constructors, delete() and swigRelease().
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public class PIPParams {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected PIPParams(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Clearing ownership before delete() keeps the returned handle from being freed here.
   */
  protected static long swigRelease(PIPParams obj) {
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
        MicroJITASWIGJNI.delete_PIPParams(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public  mRect getStruPIPRect() {
    long cPtr = MicroJITASWIGJNI.PIPParams_struPIPRect_get(swigCPtr, this);
    // A zero handle gives null; otherwise a non-owning mRect wrapper is built around the returned
    // handle.
    return (cPtr == 0) ? null : new mRect(cPtr, false);
  }

  public PIPParams() {
    this(MicroJITASWIGJNI.new_PIPParams(), true);
  }

  protected static long getCPtr(PIPParams obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public void setStruPIPRect(mRect value) {
    // A null value is sent as handle 0 through mRect.getCPtr.
    MicroJITASWIGJNI.PIPParams_struPIPRect_set(swigCPtr, this, mRect.getCPtr(value), value);
  }

}
