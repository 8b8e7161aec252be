/*
 * Bundles three nested native records behind one natively allocated struct reached through
 * MicroJITAPrivateSWIGJNI: a TempInitParams, a MeasureModelParams and a TempCompensateParams.
 * Setters pass both the member's address and the Java object to native code. Getters wrap the
 * returned address without taking ownership. isValid and setDefault run natively on the whole
 * struct.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public class TempDeviceConfigParams {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected TempDeviceConfigParams(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TempDeviceConfigParams obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(TempDeviceConfigParams obj) {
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
        MicroJITAPrivateSWIGJNI.delete_TempDeviceConfigParams(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * A null argument reaches native code as address 0 through getCPtr.
   */
  public void setStruTempInitParam(TempInitParams value) {
    MicroJITAPrivateSWIGJNI.TempDeviceConfigParams_struTempInitParam_set(swigCPtr, this, TempInitParams.getCPtr(value), value);
  }

  public TempInitParams getStruTempInitParam() {
    long cPtr = MicroJITAPrivateSWIGJNI.TempDeviceConfigParams_struTempInitParam_get(swigCPtr, this);
    // Returns null for a 0 address. Otherwise it returns a non-owning wrapper, so calling delete
    // on that wrapper only clears its own address.
    return (cPtr == 0) ? null : new TempInitParams(cPtr, false);
  }

  public void setStruTempIntermediateParam(MeasureModelParams value) {
    MicroJITAPrivateSWIGJNI.TempDeviceConfigParams_struTempIntermediateParam_set(swigCPtr, this, MeasureModelParams.getCPtr(value), value);
  }

  public MeasureModelParams getStruTempIntermediateParam() {
    long cPtr = MicroJITAPrivateSWIGJNI.TempDeviceConfigParams_struTempIntermediateParam_get(swigCPtr, this);
    return (cPtr == 0) ? null : new MeasureModelParams(cPtr, false);
  }

  public void setStruTempCompensateParam(TempCompensateParams value) {
    MicroJITAPrivateSWIGJNI.TempDeviceConfigParams_struTempCompensateParam_set(swigCPtr, this, TempCompensateParams.getCPtr(value), value);
  }

  public TempCompensateParams getStruTempCompensateParam() {
    long cPtr = MicroJITAPrivateSWIGJNI.TempDeviceConfigParams_struTempCompensateParam_get(swigCPtr, this);
    return (cPtr == 0) ? null : new TempCompensateParams(cPtr, false);
  }

  /**
   * Allocates a new native struct and owns it, so delete or finalize frees it exactly once.
   */
  public TempDeviceConfigParams() {
    this(MicroJITAPrivateSWIGJNI.new_TempDeviceConfigParams(), true);
  }

  /**
   * The result is computed natively; this wrapper adds no checks of its own.
   */
  public boolean isValid() {
    return MicroJITAPrivateSWIGJNI.TempDeviceConfigParams_isValid(swigCPtr, this);
  }

  public void setDefault() {
    MicroJITAPrivateSWIGJNI.TempDeviceConfigParams_setDefault(swigCPtr, this);
  }

}
