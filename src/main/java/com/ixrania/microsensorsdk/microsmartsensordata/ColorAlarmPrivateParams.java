/*
 * Wraps a native private color-alarm record through MicroJITAPrivateSWIGJNI, exposing its alarm
 * mode as a ColorAlarmMode code and its auto gray range as an mRangeUShort. Ownership follows
 * swigCMemOwn. The no-argument constructor owns a new record, delete frees it once, and the range
 * getter returns a non-owning wrapper.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public class ColorAlarmPrivateParams {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ColorAlarmPrivateParams(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ColorAlarmPrivateParams obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Returns the pointer and gives up ownership, leaving this wrapper with pointer 0. Throws if the
   * wrapper never owned the record.
   */
  protected static long swigRelease(ColorAlarmPrivateParams obj) {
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
        MicroJITAPrivateSWIGJNI.delete_ColorAlarmPrivateParams(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * A null mode throws NullPointerException. The matching getter throws IllegalArgumentException
   * for codes other than 0, 1 and 2.
   */
  public void setEnumColorAlarmMode(ColorAlarmMode value) {
    MicroJITAPrivateSWIGJNI.ColorAlarmPrivateParams_enumColorAlarmMode_set(swigCPtr, this, value.swigValue());
  }

  public ColorAlarmMode getEnumColorAlarmMode() {
    return ColorAlarmMode.swigToEnum(MicroJITAPrivateSWIGJNI.ColorAlarmPrivateParams_enumColorAlarmMode_get(swigCPtr, this));
  }

  public void setStruAlarmAutoGray(mRangeUShort value) {
    MicroJITAPrivateSWIGJNI.ColorAlarmPrivateParams_struAlarmAutoGray_set(swigCPtr, this, mRangeUShort.getCPtr(value), value);
  }

  public mRangeUShort getStruAlarmAutoGray() {
    long cPtr = MicroJITAPrivateSWIGJNI.ColorAlarmPrivateParams_struAlarmAutoGray_get(swigCPtr, this);
    return (cPtr == 0) ? null : new mRangeUShort(cPtr, false);
  }

  public ColorAlarmPrivateParams() {
    this(MicroJITAPrivateSWIGJNI.new_ColorAlarmPrivateParams(), true);
  }

}
