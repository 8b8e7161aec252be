/*
 * Wraps a native record and exposes its iAboveAlarmTempd3, iBelowAlarmTempd3 and struAlarmTempd3
 * fields as properties. Each accessor reads or writes the native memory on every call. Nothing is
 * cached on the Java side, so a getter always returns the current native value.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public class AlarmTemperature {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected AlarmTemperature(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(AlarmTemperature obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(AlarmTemperature obj) {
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

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so concurrent calls cannot free the same pointer twice. After the first call the
   * pointer is 0 and later calls do nothing; when the wrapper never owned the memory, the pointer
   * is only cleared.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MicroJITASWIGJNI.delete_AlarmTemperature(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setIAboveAlarmTempd3(int value) {
    MicroJITASWIGJNI.AlarmTemperature_iAboveAlarmTempd3_set(swigCPtr, this, value);
  }

  public int getIAboveAlarmTempd3() {
    return MicroJITASWIGJNI.AlarmTemperature_iAboveAlarmTempd3_get(swigCPtr, this);
  }

  public void setIBelowAlarmTempd3(int value) {
    MicroJITASWIGJNI.AlarmTemperature_iBelowAlarmTempd3_set(swigCPtr, this, value);
  }

  public int getIBelowAlarmTempd3() {
    return MicroJITASWIGJNI.AlarmTemperature_iBelowAlarmTempd3_get(swigCPtr, this);
  }

  public void setStruAlarmTempd3(mRangeInt value) {
    // The wrapper object is passed alongside its pointer so it stays reachable, and cannot be
    // finalized, while the native call runs.
    MicroJITASWIGJNI.AlarmTemperature_struAlarmTempd3_set(swigCPtr, this, mRangeInt.getCPtr(value), value);
  }

  public mRangeInt getStruAlarmTempd3() {
    long cPtr = MicroJITASWIGJNI.AlarmTemperature_struAlarmTempd3_get(swigCPtr, this);
    // Returned as a non-owning view, so deleting or finalizing it leaves the native memory alone.
    return (cPtr == 0) ? null : new mRangeInt(cPtr, false);
  }

  /**
   * Allocates a fresh native record and takes ownership, so this wrapper frees it on delete or
   * finalization.
   */
  public AlarmTemperature() {
    this(MicroJITASWIGJNI.new_AlarmTemperature(), true);
  }

}
