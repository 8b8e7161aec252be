/*
 * Wraps a native record holding one MeasurementPoint, with the same ownership and delete rules as
 * the sibling wrappers. Reading gives a non-owning MeasurementPoint, or null for a zero handle,
 * and writing passes the value's handle, 0 for null.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public class IntelligentResult {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected IntelligentResult(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IntelligentResult obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(IntelligentResult obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn) {
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      }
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
   * Frees only an owned record; zeroing the handle afterwards makes repeat calls do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MicroJITAPrivateSWIGJNI.delete_IntelligentResult(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public IntelligentResult() {
    this(MicroJITAPrivateSWIGJNI.new_IntelligentResult(), true);
  }

  public MeasurementPoint getStruMeasurementPoint() {
    long cPtr = MicroJITAPrivateSWIGJNI.IntelligentResult_struMeasurementPoint_get(swigCPtr, this);
    // The wrapper does not own the point, so deleting it leaves the native memory alone.
    return (cPtr == 0) ? null : new MeasurementPoint(cPtr, false);
  }

  public void setStruMeasurementPoint(MeasurementPoint value) {
    MicroJITAPrivateSWIGJNI.IntelligentResult_struMeasurementPoint_set(swigCPtr, this, MeasurementPoint.getCPtr(value), value);
  }

}
