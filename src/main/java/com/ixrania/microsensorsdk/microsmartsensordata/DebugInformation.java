/*
 * Wraps a native DebugInformation object, reached through the address in swigCPtr, and exposes its
 * two SharedBlock fields through get and set calls into MicroJITAPrivateSWIGJNI. The public
 * constructor allocates a native object and owns it. delete frees that object at most once, and
 * swigRelease hands its address over to a caller. The getters return SharedBlock wrappers built
 * with the ownership flag false.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public class DebugInformation {
  /**
   * Native address that every accessor passes on; it becomes 0 after delete or swigRelease.
   */
  private transient long swigCPtr;
  /**
   * True only while this wrapper is responsible for freeing the native object.
   */
  protected transient boolean swigCMemOwn;

  protected DebugInformation(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Hands the address to the caller and throws when this wrapper does not own it. The flag is
   * cleared before delete runs, so delete only zeroes the address and does not free it. For
   * example, an owned wrapper at address P returns P and is left holding 0, while null returns 0.
   */
  protected static long swigRelease(DebugInformation obj) {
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

  /**
   * The flag is cleared before the native delete, and the method is synchronized, so repeated
   * calls cannot free the object twice. The address is zeroed even when the object is not owned.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MicroJITAPrivateSWIGJNI.delete_DebugInformation(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setPcbDbgInfoBlock(SharedBlock value) {
    MicroJITAPrivateSWIGJNI.DebugInformation_pcbDbgInfoBlock_set(swigCPtr, this, SharedBlock.getCPtr(value), value);
  }

  public SharedBlock getPcbDbgInfoBlock() {
    long cPtr = MicroJITAPrivateSWIGJNI.DebugInformation_pcbDbgInfoBlock_get(swigCPtr, this);
    // A native result of 0 becomes null; any other address is wrapped without ownership.
    return (cPtr == 0) ? null : new SharedBlock(cPtr, false);
  }

  public void setTempDbgInfoBlock(SharedBlock value) {
    MicroJITAPrivateSWIGJNI.DebugInformation_tempDbgInfoBlock_set(swigCPtr, this, SharedBlock.getCPtr(value), value);
  }

  public SharedBlock getTempDbgInfoBlock() {
    long cPtr = MicroJITAPrivateSWIGJNI.DebugInformation_tempDbgInfoBlock_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SharedBlock(cPtr, false);
  }

  public DebugInformation() {
    this(MicroJITAPrivateSWIGJNI.new_DebugInformation(), true);
  }

  protected static long getCPtr(DebugInformation obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

}
