/*
 * Java handle on a native record-info struct with a total time as a double and a total frame
 * count. Its fields are read and written through MicroJITAPrivateSWIGJNI instead of the
 * MicroJITASWIGJNI bridge that the other wrappers here use. Ownership follows swigCMemOwn: the
 * public constructor allocates and owns the struct, and the protected one may wrap an address that
 * it must not free.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public class RVRecordInfo {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected RVRecordInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RVRecordInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(RVRecordInfo obj) {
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
   * Synchronized, so two threads cannot both see the flag set and free the struct twice. The
   * pointer is zeroed whether or not it was owned.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MicroJITAPrivateSWIGJNI.delete_RVRecordInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setDbTotalTime(double value) {
    MicroJITAPrivateSWIGJNI.RVRecordInfo_dbTotalTime_set(swigCPtr, this, value);
  }

  public double getDbTotalTime() {
    return MicroJITAPrivateSWIGJNI.RVRecordInfo_dbTotalTime_get(swigCPtr, this);
  }

  public void setU32TotalFrame(long value) {
    MicroJITAPrivateSWIGJNI.RVRecordInfo_u32TotalFrame_set(swigCPtr, this, value);
  }

  public long getU32TotalFrame() {
    return MicroJITAPrivateSWIGJNI.RVRecordInfo_u32TotalFrame_get(swigCPtr, this);
  }

  public RVRecordInfo() {
    this(MicroJITAPrivateSWIGJNI.new_RVRecordInfo(), true);
  }

}
