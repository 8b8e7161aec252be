/*
 * Wraps one native color-alarm parameter record, reached through a pointer; each getter and setter
 * forwards to a MicroJITASWIGJNI call that takes that pointer. Nested records come back as
 * wrappers that do not own their memory. Only an owning wrapper frees the record in delete, which
 * finalize also calls. Enum fields cross as integer codes via swigValue and swigToEnum.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public class ColorAlarmParams {
  private transient long swigCPtr;
  /**
   * True when this wrapper must free the native record. It is cleared on delete or on ownership
   * transfer, so the record is freed at most once.
   */
  protected transient boolean swigCMemOwn;

  protected ColorAlarmParams(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ColorAlarmParams obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Hands the native pointer to a caller that takes over freeing it. Ownership is dropped before
   * delete, so delete only zeroes the pointer. A null argument yields 0, and a non-owning wrapper
   * throws.
   */
  protected static long swigRelease(ColorAlarmParams obj) {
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
   * Synchronized and idempotent: after the first call swigCPtr is 0, so a later explicit call or
   * finalize does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MicroJITASWIGJNI.delete_ColorAlarmParams(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setBEnable(boolean value) {
    MicroJITASWIGJNI.ColorAlarmParams_bEnable_set(swigCPtr, this, value);
  }

  public boolean getBEnable() {
    return MicroJITASWIGJNI.ColorAlarmParams_bEnable_get(swigCPtr, this);
  }

  /**
   * A null value throws NullPointerException on swigValue before any native call.
   */
  public void setEnumColorAlarmType(ColorAlarmType value) {
    MicroJITASWIGJNI.ColorAlarmParams_enumColorAlarmType_set(swigCPtr, this, value.swigValue());
  }

  /**
   * Throws IllegalArgumentException if the native side holds a code outside ColorAlarmType.
   */
  public ColorAlarmType getEnumColorAlarmType() {
    return ColorAlarmType.swigToEnum(MicroJITASWIGJNI.ColorAlarmParams_enumColorAlarmType_get(swigCPtr, this));
  }

  /**
   * A null value is passed as pointer 0 through getCPtr.
   */
  public void setStruAlarmValriRelMapInfo(ValriRelMapInfo value) {
    MicroJITASWIGJNI.ColorAlarmParams_struAlarmValriRelMapInfo_set(swigCPtr, this, ValriRelMapInfo.getCPtr(value), value);
  }

  public ValriRelMapInfo getStruAlarmValriRelMapInfo() {
    long cPtr = MicroJITASWIGJNI.ColorAlarmParams_struAlarmValriRelMapInfo_get(swigCPtr, this);
    // The wrapper is made non-owning, so deleting or collecting it never frees the nested record.
    return (cPtr == 0) ? null : new ValriRelMapInfo(cPtr, false);
  }

  public void setStruCommonAlarmParams(CommonAlarmParams value) {
    MicroJITASWIGJNI.ColorAlarmParams_struCommonAlarmParams_set(swigCPtr, this, CommonAlarmParams.getCPtr(value), value);
  }

  public CommonAlarmParams getStruCommonAlarmParams() {
    long cPtr = MicroJITASWIGJNI.ColorAlarmParams_struCommonAlarmParams_get(swigCPtr, this);
    return (cPtr == 0) ? null : new CommonAlarmParams(cPtr, false);
  }

  public void setStruCondensationAlarmParams(CondensationAlarmParams value) {
    MicroJITASWIGJNI.ColorAlarmParams_struCondensationAlarmParams_set(swigCPtr, this, CondensationAlarmParams.getCPtr(value), value);
  }

  public CondensationAlarmParams getStruCondensationAlarmParams() {
    long cPtr = MicroJITASWIGJNI.ColorAlarmParams_struCondensationAlarmParams_get(swigCPtr, this);
    return (cPtr == 0) ? null : new CondensationAlarmParams(cPtr, false);
  }

  public void setStruCustomAlarmParams(CustomAlarmParams value) {
    MicroJITASWIGJNI.ColorAlarmParams_struCustomAlarmParams_set(swigCPtr, this, CustomAlarmParams.getCPtr(value), value);
  }

  public CustomAlarmParams getStruCustomAlarmParams() {
    long cPtr = MicroJITASWIGJNI.ColorAlarmParams_struCustomAlarmParams_get(swigCPtr, this);
    return (cPtr == 0) ? null : new CustomAlarmParams(cPtr, false);
  }

  public void setStruInsulationAlarmParams(InsulationAlarmParams value) {
    MicroJITASWIGJNI.ColorAlarmParams_struInsulationAlarmParams_set(swigCPtr, this, InsulationAlarmParams.getCPtr(value), value);
  }

  public InsulationAlarmParams getStruInsulationAlarmParams() {
    long cPtr = MicroJITASWIGJNI.ColorAlarmParams_struInsulationAlarmParams_get(swigCPtr, this);
    return (cPtr == 0) ? null : new InsulationAlarmParams(cPtr, false);
  }

  /**
   * Allocates a new native record and marks this wrapper as its owner.
   */
  public ColorAlarmParams() {
    this(MicroJITASWIGJNI.new_ColorAlarmParams(), true);
  }

  public boolean isValid() {
    return MicroJITASWIGJNI.ColorAlarmParams_isValid(swigCPtr, this);
  }

}
