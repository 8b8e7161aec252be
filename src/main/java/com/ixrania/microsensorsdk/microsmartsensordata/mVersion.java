/*
 * Wraps a native version record holding six fields, major, minor and revision numbers plus build
 * year, month and day, each reached through a JNI getter and setter pair on the stored address.
 * All values cross the boundary as Java short. Ownership, release and finalization work by the
 * same address-and-flag scheme as the resolution wrapper, with delete freeing the record at most
 * once.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public class mVersion {
  /**
   * Native record address; zeroed by delete, after which accessors pass 0.
   */
  private transient long swigCPtr;

  /**
   * Set only when this wrapper allocated or was given the record to free.
   */
  protected transient boolean swigCMemOwn;

  protected mVersion(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(mVersion obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Returns the address for the caller to own, leaving this wrapper zeroed and non-owning; throws
   * if it never owned the record.
   */
  protected static long swigRelease(mVersion obj) {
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
   * Synchronized so the finalizer and an explicit call cannot free the same record twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MicroJITASWIGJNI.delete_mVersion(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setU8MajorVer(short value) {
    MicroJITASWIGJNI.mVersion_u8MajorVer_set(swigCPtr, this, value);
  }

  public short getU8MajorVer() {
    return MicroJITASWIGJNI.mVersion_u8MajorVer_get(swigCPtr, this);
  }

  public void setU8MinorVer(short value) {
    MicroJITASWIGJNI.mVersion_u8MinorVer_set(swigCPtr, this, value);
  }

  public short getU8MinorVer() {
    return MicroJITASWIGJNI.mVersion_u8MinorVer_get(swigCPtr, this);
  }

  public void setU8RevisionVer(short value) {
    MicroJITASWIGJNI.mVersion_u8RevisionVer_set(swigCPtr, this, value);
  }

  public short getU8RevisionVer() {
    return MicroJITASWIGJNI.mVersion_u8RevisionVer_get(swigCPtr, this);
  }

  public void setU8BuildYear(short value) {
    MicroJITASWIGJNI.mVersion_u8BuildYear_set(swigCPtr, this, value);
  }

  public short getU8BuildYear() {
    return MicroJITASWIGJNI.mVersion_u8BuildYear_get(swigCPtr, this);
  }

  public void setU8BuildMonth(short value) {
    MicroJITASWIGJNI.mVersion_u8BuildMonth_set(swigCPtr, this, value);
  }

  public short getU8BuildMonth() {
    return MicroJITASWIGJNI.mVersion_u8BuildMonth_get(swigCPtr, this);
  }

  public void setU8BuildDay(short value) {
    MicroJITASWIGJNI.mVersion_u8BuildDay_set(swigCPtr, this, value);
  }

  public short getU8BuildDay() {
    return MicroJITASWIGJNI.mVersion_u8BuildDay_get(swigCPtr, this);
  }

  /**
   * Allocates a fresh native record owned by this wrapper.
   */
  public mVersion() {
    this(MicroJITASWIGJNI.new_mVersion(), true);
  }

}
