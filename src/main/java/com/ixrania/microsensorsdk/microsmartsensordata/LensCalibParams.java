/*
 * Wraps a parameter record behind a handle, reading and writing its enable flag and two
 * coefficient arrays through MicroJITAPrivateSWIGJNI. A wrapper made with the public constructor
 * owns the record and frees it once, in delete or finalize. swigRelease instead passes that
 * ownership to a caller.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public class LensCalibParams {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected LensCalibParams(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for null and throws when obj is not the owner. Otherwise it clears ownership before
   * delete, so the handle is returned without being freed.
   */
  protected static long swigRelease(LensCalibParams obj) {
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

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MicroJITAPrivateSWIGJNI.delete_LensCalibParams(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Returns null when the handle read back is 0; otherwise it wraps the handle with the ownership
   * flag false.
   */
  public SWIGTYPE_p_a_2__int getIOffsetCoeffArray() {
    long cPtr = MicroJITAPrivateSWIGJNI.LensCalibParams_iOffsetCoeffArray_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_a_2__int(cPtr, false);
  }

  public SWIGTYPE_p_a_2__int getITransCoeffArray() {
    long cPtr = MicroJITAPrivateSWIGJNI.LensCalibParams_iTransCoeffArray_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_a_2__int(cPtr, false);
  }

  public LensCalibParams() {
    this(MicroJITAPrivateSWIGJNI.new_LensCalibParams(), true);
  }

  /**
   * Returns 0 for a null wrapper, so a missing argument reaches MicroJITAPrivateSWIGJNI as handle
   * 0.
   */
  protected static long getCPtr(LensCalibParams obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public boolean getBEnable() {
    return MicroJITAPrivateSWIGJNI.LensCalibParams_bEnable_get(swigCPtr, this);
  }

  public void setBEnable(boolean value) {
    MicroJITAPrivateSWIGJNI.LensCalibParams_bEnable_set(swigCPtr, this, value);
  }

  /**
   * Only value's handle is sent, taken from SWIGTYPE_p_a_2__int.getCPtr; no wrapper object is
   * passed with it.
   */
  public void setIOffsetCoeffArray(SWIGTYPE_p_a_2__int value) {
    MicroJITAPrivateSWIGJNI.LensCalibParams_iOffsetCoeffArray_set(swigCPtr, this, SWIGTYPE_p_a_2__int.getCPtr(value));
  }

  public void setITransCoeffArray(SWIGTYPE_p_a_2__int value) {
    MicroJITAPrivateSWIGJNI.LensCalibParams_iTransCoeffArray_set(swigCPtr, this, SWIGTYPE_p_a_2__int.getCPtr(value));
  }

}
