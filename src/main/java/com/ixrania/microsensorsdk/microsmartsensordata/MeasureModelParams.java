/*
 * Holds a native measurement-model record through a pointer and an ownership flag, and reaches it
 * only through MicroJITAPrivateSWIGJNI. Each of its three fields is a nested native structure.
 * Setters pass the value's native pointer along with the Java object. Getters wrap the returned
 * pointer in a new object that does not own it.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

/**
 * Java handle over the native intermediate measurement model parameters of a device's
 * temperature configuration.
 */
public class MeasureModelParams {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected MeasureModelParams(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MeasureModelParams obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Frees the record only when this instance owns it, as the no-arg constructor's instance does,
   * and then zeroes the pointer, so repeat calls do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MicroJITAPrivateSWIGJNI.delete_MeasureModelParams(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public MeasureModelParams() {
    this(MicroJITAPrivateSWIGJNI.new_MeasureModelParams(), true);
  }

  public void setStruSensorCompatibleParam(SensorCompatibleParams value) {
    MicroJITAPrivateSWIGJNI.MeasureModelParams_struSensorCompatibleParam_set(swigCPtr, this, SensorCompatibleParams.getCPtr(value), value);
  }

  public SensorCompatibleParams getStruSensorCompatibleParam() {
    // A zero pointer gives null; otherwise the wrapper is built with ownership false, so it is not
    // marked as owning the native field.
    long cPtr = MicroJITAPrivateSWIGJNI.MeasureModelParams_struSensorCompatibleParam_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SensorCompatibleParams(cPtr, false);
  }

  public void setStruEnvironment(MeasurementEnvParams value) {
    MicroJITAPrivateSWIGJNI.MeasureModelParams_struEnvironment_set(swigCPtr, this, MeasurementEnvParams.getCPtr(value), value);
  }

  public MeasurementEnvParams getStruEnvironment() {
    long cPtr = MicroJITAPrivateSWIGJNI.MeasureModelParams_struEnvironment_get(swigCPtr, this);
    return (cPtr == 0) ? null : new MeasurementEnvParams(cPtr, false);
  }

  public void setStruAddLinesBin(SharedBlock value) {
    MicroJITAPrivateSWIGJNI.MeasureModelParams_struAddLinesBin_set(swigCPtr, this, SharedBlock.getCPtr(value), value);
  }

  public SharedBlock getStruAddLinesBin() {
    long cPtr = MicroJITAPrivateSWIGJNI.MeasureModelParams_struAddLinesBin_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SharedBlock(cPtr, false);
  }
}
