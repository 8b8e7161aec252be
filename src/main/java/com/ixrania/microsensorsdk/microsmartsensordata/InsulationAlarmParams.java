/*
 * Wraps a native record of two temperature fields and a ratio, reading and writing each field
 * through static MicroJITASWIGJNI calls keyed by the stored handle. An object built with the
 * public constructor owns its record and frees it once, through delete or finalization, unless
 * swigRelease hands that ownership to a caller.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public class InsulationAlarmParams {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected InsulationAlarmParams(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(InsulationAlarmParams obj) {
    // A null object maps to a zero handle.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Throws unless obj owns its record; after clearing ownership, delete only zeroes the handle, so
   * the returned pointer is now the caller's to manage.
   */
  protected static long swigRelease(InsulationAlarmParams obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn) {
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      }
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
   * Frees the native record only when owned and zeroes the handle either way, so a second call
   * does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MicroJITASWIGJNI.delete_InsulationAlarmParams(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public InsulationAlarmParams() {
    this(MicroJITASWIGJNI.new_InsulationAlarmParams(), true);
  }

  public int getIIndoorTempd3() {
    return MicroJITASWIGJNI.InsulationAlarmParams_iIndoorTempd3_get(swigCPtr, this);
  }

  public long getIInsulationRatiod3() {
    return MicroJITASWIGJNI.InsulationAlarmParams_iInsulationRatiod3_get(swigCPtr, this);
  }

  public int getIOutdoorTempd3() {
    return MicroJITASWIGJNI.InsulationAlarmParams_iOutdoorTempd3_get(swigCPtr, this);
  }

  public void setDefault() {
    MicroJITASWIGJNI.InsulationAlarmParams_setDefault(swigCPtr, this);
  }

  public void setIIndoorTempd3(int value) {
    MicroJITASWIGJNI.InsulationAlarmParams_iIndoorTempd3_set(swigCPtr, this, value);
  }

  public void setIInsulationRatiod3(long value) {
    MicroJITASWIGJNI.InsulationAlarmParams_iInsulationRatiod3_set(swigCPtr, this, value);
  }

  public void setIOutdoorTempd3(int value) {
    MicroJITASWIGJNI.InsulationAlarmParams_iOutdoorTempd3_set(swigCPtr, this, value);
  }

}
