/*
 * Wraps a handle kept in swigCPtr to a record with three int fields, which the getters and setters
 * read and write through MicroJITAPrivateSWIGJNI calls that take the handle. swigCMemOwn decides
 * whether delete frees the record. swigRelease hands the handle to the caller and drops ownership.
 * finalize falls back to delete.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public class SensorCompatibleParams {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected SensorCompatibleParams(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long swigRelease(SensorCompatibleParams obj) {
    long ptr = 0;
    if (obj != null) {
      // Only an owning wrapper may hand its handle away, so the delete call below zeroes swigCPtr
      // without freeing the record.
      if (!obj.swigCMemOwn) throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Ownership is cleared before freeing and the handle is zeroed afterwards, so any later
        // delete or finalize call does nothing.
        swigCMemOwn = false;
        MicroJITAPrivateSWIGJNI.delete_SensorCompatibleParams(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public SensorCompatibleParams() {
    this(MicroJITAPrivateSWIGJNI.new_SensorCompatibleParams(), true);
  }

  protected static long getCPtr(SensorCompatibleParams obj) {
    // A null wrapper maps to handle 0.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public int getIBaseGray() {
    return MicroJITAPrivateSWIGJNI.SensorCompatibleParams_iBaseGray_get(swigCPtr, this);
  }

  public int getIReviseRate1() {
    return MicroJITAPrivateSWIGJNI.SensorCompatibleParams_iReviseRate1_get(swigCPtr, this);
  }

  public int getIReviseRate2() {
    return MicroJITAPrivateSWIGJNI.SensorCompatibleParams_iReviseRate2_get(swigCPtr, this);
  }

  public void setIBaseGray(int value) {
    MicroJITAPrivateSWIGJNI.SensorCompatibleParams_iBaseGray_set(swigCPtr, this, value);
  }

  public void setIReviseRate1(int value) {
    MicroJITAPrivateSWIGJNI.SensorCompatibleParams_iReviseRate1_set(swigCPtr, this, value);
  }

  public void setIReviseRate2(int value) {
    MicroJITAPrivateSWIGJNI.SensorCompatibleParams_iReviseRate2_set(swigCPtr, this, value);
  }

}
