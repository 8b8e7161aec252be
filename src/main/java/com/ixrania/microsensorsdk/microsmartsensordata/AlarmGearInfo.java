/*
 * Wraps a native structure held as a long pointer, with a flag saying whether this wrapper owns
 * the memory and must free it. delete frees the native memory at most once, finalize calls it as a
 * fallback, and swigRelease hands ownership to the caller. The iDeltaTempGeard3Array accessors and
 * setDefault act on the native memory directly.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public class AlarmGearInfo {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected AlarmGearInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(AlarmGearInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Throws unless this wrapper owns the memory. It clears the flag before calling delete, so
   * delete only zeroes the pointer and the caller gets the still-live pointer. A null argument
   * yields 0.
   */
  protected static long swigRelease(AlarmGearInfo obj) {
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

  @Override
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MicroJITASWIGJNI.delete_AlarmGearInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public SWIGTYPE_p_int getIDeltaTempGeard3Array() {
    long cPtr = MicroJITASWIGJNI.AlarmGearInfo_iDeltaTempGeard3Array_get(swigCPtr, this);
    // A zero pointer maps to null. Otherwise the wrapper is non-owning, so deleting it never frees
    // the array.
    return (cPtr == 0) ? null : new SWIGTYPE_p_int(cPtr, false);
  }

  public void setIDeltaTempGeard3Array(SWIGTYPE_p_int value) {
    MicroJITASWIGJNI.AlarmGearInfo_iDeltaTempGeard3Array_set(swigCPtr, this, SWIGTYPE_p_int.getCPtr(value));
  }

  public void setDefault() {
    MicroJITASWIGJNI.AlarmGearInfo_setDefault(swigCPtr, this);
  }

  public final static int DeltaTempGearNum = 3;
}
