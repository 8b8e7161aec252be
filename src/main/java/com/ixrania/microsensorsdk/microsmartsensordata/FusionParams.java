/*
 * Wraps one fusion-parameter record behind the handle swigCPtr. Get/set pairs expose its fields
 * enumFusionType, struMatchRect, enumShowMode and uVisMatchAngled2, and each one calls
 * MicroJITASWIGJNI. Enum fields cross as swigValue() ints and come back through swigToEnum.
 * isValid() leaves the check to MicroJITASWIGJNI. Whether delete() frees the record depends on
 * swigCMemOwn, set to true by the public constructor.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public class FusionParams {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected FusionParams(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(FusionParams obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(FusionParams obj) {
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

  @SuppressWarnings({"deprecation", "removal"})
  protected void finalize() {
    delete();
  }

  /**
   * Frees the record only when it is owned; swigCPtr is zeroed either way, so repeat calls are
   * no-ops.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MicroJITASWIGJNI.delete_FusionParams(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public FusionType getEnumFusionType() {
    return FusionType.swigToEnum(MicroJITASWIGJNI.FusionParams_enumFusionType_get(swigCPtr, this));
  }

  public void setEnumFusionType(FusionType value) {
    MicroJITASWIGJNI.FusionParams_enumFusionType_set(swigCPtr, this, value.swigValue());
  }

  public mRect getStruMatchRect() {
    long cPtr = MicroJITASWIGJNI.FusionParams_struMatchRect_get(swigCPtr, this);
    // The mRect is built with its ownership flag false; a 0 handle gives null instead of a
    // wrapper.
    return (cPtr == 0) ? null : new mRect(cPtr, false);
  }

  public void setStruMatchRect(mRect value) {
    // A null mRect passes handle 0 through mRect.getCPtr.
    MicroJITASWIGJNI.FusionParams_struMatchRect_set(swigCPtr, this, mRect.getCPtr(value), value);
  }

  public FusionDisplayMode getEnumShowMode() {
    return FusionDisplayMode.swigToEnum(MicroJITASWIGJNI.FusionParams_enumShowMode_get(swigCPtr, this));
  }

  public void setEnumShowMode(FusionDisplayMode value) {
    MicroJITASWIGJNI.FusionParams_enumShowMode_set(swigCPtr, this, value.swigValue());
  }

  public long getUVisMatchAngled2() {
    return MicroJITASWIGJNI.FusionParams_uVisMatchAngled2_get(swigCPtr, this);
  }

  public void setUVisMatchAngled2(long value) {
    MicroJITASWIGJNI.FusionParams_uVisMatchAngled2_set(swigCPtr, this, value);
  }

  public FusionParams() {
    this(MicroJITASWIGJNI.new_FusionParams(), true);
  }

  public boolean isValid() {
    return MicroJITASWIGJNI.FusionParams_isValid(swigCPtr, this);
  }

}
