/*
 * Top-level native record that joins a TempDeviceConfigParams with a MeasureRuleDict, accessed
 * through MicroJITAPrivateSWIGJNI. Setters pass each member as an address plus the Java object,
 * with null becoming address 0. Getters wrap the returned address without taking ownership. Only
 * the public constructor's allocation is freed by delete or finalize.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public class TempMeasurementParams {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected TempMeasurementParams(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TempMeasurementParams obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(TempMeasurementParams obj) {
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
   * Synchronized and idempotent: after the first call the address is 0, so repeat calls from user
   * code or from finalize do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MicroJITAPrivateSWIGJNI.delete_TempMeasurementParams(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setStruTempDeviceConfigParams(TempDeviceConfigParams value) {
    MicroJITAPrivateSWIGJNI.TempMeasurementParams_struTempDeviceConfigParams_set(swigCPtr, this, TempDeviceConfigParams.getCPtr(value), value);
  }

  public TempDeviceConfigParams getStruTempDeviceConfigParams() {
    long cPtr = MicroJITAPrivateSWIGJNI.TempMeasurementParams_struTempDeviceConfigParams_get(swigCPtr, this);
    // The returned wrapper does not own its address and keeps no reference to this object, so
    // deleting it only zeroes that address.
    return (cPtr == 0) ? null : new TempDeviceConfigParams(cPtr, false);
  }

  public void setStruMeasurementRuleDict(MeasureRuleDict value) {
    MicroJITAPrivateSWIGJNI.TempMeasurementParams_struMeasurementRuleDict_set(swigCPtr, this, MeasureRuleDict.getCPtr(value), value);
  }

  public MeasureRuleDict getStruMeasurementRuleDict() {
    long cPtr = MicroJITAPrivateSWIGJNI.TempMeasurementParams_struMeasurementRuleDict_get(swigCPtr, this);
    return (cPtr == 0) ? null : new MeasureRuleDict(cPtr, false);
  }

  public TempMeasurementParams() {
    this(MicroJITAPrivateSWIGJNI.new_TempMeasurementParams(), true);
  }

}
