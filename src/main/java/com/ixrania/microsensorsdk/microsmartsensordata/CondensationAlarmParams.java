/*
 * Gives Java access to a parameter record reached through a handle: each getter and setter
 * forwards to a MicroJITASWIGJNI call with swigCPtr, so no value is cached on the Java side. The
 * public constructor creates and owns a new record, and delete frees it at most once.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public class CondensationAlarmParams {
  private transient long swigCPtr;
  /**
   * Set only for records this object must free; swigRelease and delete clear it before handing off
   * or freeing.
   */
  protected transient boolean swigCMemOwn;

  protected CondensationAlarmParams(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CondensationAlarmParams obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Throws if the record is not owned; otherwise clears ownership so delete only zeroes the
   * handle, and returns it to the caller.
   */
  protected static long swigRelease(CondensationAlarmParams obj) {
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
   * Synchronized and checks for handle 0 first, so repeated calls and the finalizer free the
   * record once at most.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MicroJITASWIGJNI.delete_CondensationAlarmParams(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public CondensationAlarmParams() {
    this(MicroJITASWIGJNI.new_CondensationAlarmParams(), true);
  }

  /**
   * Each getter reads through the handle, so a value set through another wrapper of the same
   * handle shows up at once.
   */
  public long getUHumidityThreshold() {
    return MicroJITASWIGJNI.CondensationAlarmParams_uHumidityThreshold_get(swigCPtr, this);
  }

  public long getUCustomHumidityd1() {
    return MicroJITASWIGJNI.CondensationAlarmParams_uCustomHumidityd1_get(swigCPtr, this);
  }

  public int getICustomAmbientTempd3() {
    return MicroJITASWIGJNI.CondensationAlarmParams_iCustomAmbientTempd3_get(swigCPtr, this);
  }

  public boolean getBUsePart() {
    return MicroJITASWIGJNI.CondensationAlarmParams_bUsePart_get(swigCPtr, this);
  }

  /**
   * Acts on the record in a single call through the handle; nothing is changed on the Java side.
   */
  public void setDefault() {
    MicroJITASWIGJNI.CondensationAlarmParams_setDefault(swigCPtr, this);
  }

  public void setUHumidityThreshold(long uVal) {
    MicroJITASWIGJNI.CondensationAlarmParams_uHumidityThreshold_set(swigCPtr, this, uVal);
  }

  public void setUCustomHumidityd1(long uVal) {
    MicroJITASWIGJNI.CondensationAlarmParams_uCustomHumidityd1_set(swigCPtr, this, uVal);
  }

  public void setBUsePart(boolean bVal) {
    MicroJITASWIGJNI.CondensationAlarmParams_bUsePart_set(swigCPtr, this, bVal);
  }

  public void setICustomAmbientTempd3(int iAmbientTemp) {
    MicroJITASWIGJNI.CondensationAlarmParams_iCustomAmbientTempd3_set(swigCPtr, this, iAmbientTemp);
  }

}
