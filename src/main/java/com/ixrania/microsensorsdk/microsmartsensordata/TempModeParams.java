/*
 * Wraps a native record of three integer colour-bar bounds: a maximum, a minimum and a split
 * value. Each is read and written straight through MicroJITAPrivateSWIGJNI, with no checks in
 * Java.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public class TempModeParams {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected TempModeParams(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TempModeParams obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(TempModeParams obj) {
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
   * Frees the native record only when this wrapper owns it, then zeroes the address so a second
   * call or finalize does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MicroJITAPrivateSWIGJNI.delete_TempModeParams(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * No ordering between max, min and split is enforced here; any int is passed on as is.
   */
  public void setIColorBarMaxTemp(int value) {
    MicroJITAPrivateSWIGJNI.TempModeParams_iColorBarMaxTemp_set(swigCPtr, this, value);
  }

  public int getIColorBarMaxTemp() {
    return MicroJITAPrivateSWIGJNI.TempModeParams_iColorBarMaxTemp_get(swigCPtr, this);
  }

  public void setIColorBarMinTemp(int value) {
    MicroJITAPrivateSWIGJNI.TempModeParams_iColorBarMinTemp_set(swigCPtr, this, value);
  }

  public int getIColorBarMinTemp() {
    return MicroJITAPrivateSWIGJNI.TempModeParams_iColorBarMinTemp_get(swigCPtr, this);
  }

  public void setIColorBarSplitTemp(int value) {
    MicroJITAPrivateSWIGJNI.TempModeParams_iColorBarSplitTemp_set(swigCPtr, this, value);
  }

  public int getIColorBarSplitTemp() {
    return MicroJITAPrivateSWIGJNI.TempModeParams_iColorBarSplitTemp_get(swigCPtr, this);
  }

  /**
   * Owns the new native allocation, so it is released by delete or by finalization.
   */
  public TempModeParams() {
    this(MicroJITAPrivateSWIGJNI.new_TempModeParams(), true);
  }

}
