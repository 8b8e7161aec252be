/*
 * Wraps a geographic position record behind swigCPtr. It is made of two GeographyAxis parts for
 * latitude and longitude plus the int values iAltituded4 and iDirectiond2. Each get/set pair calls
 * MicroJITASWIGJNI on this handle, and setDefault() resets the whole record there. delete() frees
 * the handle only if swigCMemOwn is true.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public class GeographyInfo {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected GeographyInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(GeographyInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(GeographyInfo obj) {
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
   * The 0 check guards it, so a second delete, or a finalize after a delete, does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MicroJITASWIGJNI.delete_GeographyInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public GeographyAxis getStruLatitudeAxis() {
    long cPtr = MicroJITASWIGJNI.GeographyInfo_struLatitudeAxis_get(swigCPtr, this);
    // The axis wrapper is created with ownership false, so its delete() zeros its own handle
    // without calling delete_GeographyAxis; a 0 handle gives null.
    return (cPtr == 0) ? null : new GeographyAxis(cPtr, false);
  }

  public void setStruLatitudeAxis(GeographyAxis value) {
    // Passes the axis handle from GeographyAxis.getCPtr, which is 0 for null.
    MicroJITASWIGJNI.GeographyInfo_struLatitudeAxis_set(swigCPtr, this, GeographyAxis.getCPtr(value), value);
  }

  public GeographyAxis getStruLongitudeAxis() {
    long cPtr = MicroJITASWIGJNI.GeographyInfo_struLongitudeAxis_get(swigCPtr, this);
    return (cPtr == 0) ? null : new GeographyAxis(cPtr, false);
  }

  public void setStruLongitudeAxis(GeographyAxis value) {
    MicroJITASWIGJNI.GeographyInfo_struLongitudeAxis_set(swigCPtr, this, GeographyAxis.getCPtr(value), value);
  }

  public int getIAltituded4() {
    return MicroJITASWIGJNI.GeographyInfo_iAltituded4_get(swigCPtr, this);
  }

  public void setIAltituded4(int value) {
    MicroJITASWIGJNI.GeographyInfo_iAltituded4_set(swigCPtr, this, value);
  }

  public int getIDirectiond2() {
    return MicroJITASWIGJNI.GeographyInfo_iDirectiond2_get(swigCPtr, this);
  }

  public void setIDirectiond2(int value) {
    MicroJITASWIGJNI.GeographyInfo_iDirectiond2_set(swigCPtr, this, value);
  }

  public GeographyInfo() {
    this(MicroJITASWIGJNI.new_GeographyInfo(), true);
  }

  public void setDefault() {
    MicroJITASWIGJNI.GeographyInfo_setDefault(swigCPtr, this);
  }

}
