/*
 * Wraps a parameter record reached through a handle that holds an AlarmConditionType and an
 * AlarmTemperature. The enum crosses as its swigValue and is rebuilt by
 * AlarmConditionType.swigToEnum on read. The temperature is read back as an AlarmTemperature that
 * does not own its handle, or as null when the handle read is 0.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public class CustomAlarmParams {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected CustomAlarmParams(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CustomAlarmParams obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(CustomAlarmParams obj) {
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
   * Synchronized with a zero-handle check, so the record is freed once at most.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MicroJITASWIGJNI.delete_CustomAlarmParams(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public CustomAlarmParams() {
    this(MicroJITASWIGJNI.new_CustomAlarmParams(), true);
  }

  public AlarmConditionType getEnumAlarmConditionType() {
    return AlarmConditionType.swigToEnum(MicroJITASWIGJNI.CustomAlarmParams_enumAlarmConditionType_get(swigCPtr, this));
  }

  public AlarmTemperature getStruAlarmTemperature() {
    // Each call makes a new wrapper with ownership false, so deleting it never frees the field.
    long cPtr = MicroJITASWIGJNI.CustomAlarmParams_struAlarmTemperature_get(swigCPtr, this);
    return (cPtr == 0) ? null : new AlarmTemperature(cPtr, false);
  }

  /**
   * A null argument throws NullPointerException at swigValue before any call is made.
   */
  public void setEnumAlarmConditionType(AlarmConditionType enumAlarmConditionType) {
    MicroJITASWIGJNI.CustomAlarmParams_enumAlarmConditionType_set(swigCPtr, this, enumAlarmConditionType.swigValue());
  }

  /**
   * Passes the argument's handle, or 0 for null; the argument's own ownership flag is left
   * unchanged.
   */
  public void setStruAlarmTemperature(AlarmTemperature struAlarmTemperature) {
    MicroJITASWIGJNI.CustomAlarmParams_struAlarmTemperature_set(swigCPtr, this, AlarmTemperature.getCPtr(struAlarmTemperature), struAlarmTemperature);
  }

}
