/*
 * Wraps one geographic axis record behind swigCPtr. It holds a GeographyRef plus iDegreed, iMinute
 * and iSecondd3, and each is read and written through its own MicroJITASWIGJNI call. The reference
 * crosses as its swigValue() int and returns through GeographyRef.swigToEnum. setDefault() and
 * setInvalid() reset the record through MicroJITASWIGJNI, and delete() frees the handle only when
 * swigCMemOwn is set.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public class GeographyAxis {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected GeographyAxis(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(GeographyAxis obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Throws unless this wrapper owns the handle; otherwise it clears ownership, returns the handle
   * and leaves this wrapper at 0.
   */
  protected static long swigRelease(GeographyAxis obj) {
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

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MicroJITASWIGJNI.delete_GeographyAxis(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public GeographyRef getEnumGeographyRef() {
    // A code outside 0 to 2 (GPSRefUnknown, GPSRefPositive, GPSRefNegative) makes swigToEnum throw
    // IllegalArgumentException.
    return GeographyRef.swigToEnum(MicroJITASWIGJNI.GeographyAxis_enumGeographyRef_get(swigCPtr, this));
  }

  public void setEnumGeographyRef(GeographyRef value) {
    // A null value throws NullPointerException at swigValue() before any call is made.
    MicroJITASWIGJNI.GeographyAxis_enumGeographyRef_set(swigCPtr, this, value.swigValue());
  }

  public long getIDegreed() {
    return MicroJITASWIGJNI.GeographyAxis_iDegreed_get(swigCPtr, this);
  }

  public void setIDegreed(long value) {
    MicroJITASWIGJNI.GeographyAxis_iDegreed_set(swigCPtr, this, value);
  }

  public long getIMinute() {
    return MicroJITASWIGJNI.GeographyAxis_iMinute_get(swigCPtr, this);
  }

  public void setIMinute(long value) {
    MicroJITASWIGJNI.GeographyAxis_iMinute_set(swigCPtr, this, value);
  }

  public long getISecondd3() {
    return MicroJITASWIGJNI.GeographyAxis_iSecondd3_get(swigCPtr, this);
  }

  public void setISecondd3(long value) {
    MicroJITASWIGJNI.GeographyAxis_iSecondd3_set(swigCPtr, this, value);
  }

  public GeographyAxis() {
    this(MicroJITASWIGJNI.new_GeographyAxis(), true);
  }

  public void setDefault() {
    MicroJITASWIGJNI.GeographyAxis_setDefault(swigCPtr, this);
  }

  public void setInvalid() {
    MicroJITASWIGJNI.GeographyAxis_setInvalid(swigCPtr, this);
  }

}
