/*
 * Holds a Java handle on a native structure whose one exposed field is an AlarmTemperature, read
 * and written through MicroJITASWIGJNI using the stored pointer. The same ownership flag and
 * delete logic as the vector wrappers decide whether this object frees the structure.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public class CommonAlarmParams {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected CommonAlarmParams(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CommonAlarmParams obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(CommonAlarmParams obj) {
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

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MicroJITASWIGJNI.delete_CommonAlarmParams(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setStruAlarmTemperature(AlarmTemperature value) {
    MicroJITASWIGJNI.CommonAlarmParams_struAlarmTemperature_set(swigCPtr, this, AlarmTemperature.getCPtr(value), value);
  }

  /**
   * A native pointer of 0 becomes null. Otherwise the wrapper is built with ownership false, so it
   * refers to the field inside this structure instead of owning it.
   */
  public AlarmTemperature getStruAlarmTemperature() {
    long cPtr = MicroJITASWIGJNI.CommonAlarmParams_struAlarmTemperature_get(swigCPtr, this);
    return (cPtr == 0) ? null : new AlarmTemperature(cPtr, false);
  }

  /**
   * Allocates a fresh native structure and marks it owned, so delete or the finalizer frees it.
   */
  public CommonAlarmParams() {
    this(MicroJITASWIGJNI.new_CommonAlarmParams(), true);
  }

}
