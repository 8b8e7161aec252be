/*
 * Wraps a native range element that holds one mRangeInt, on top of BaseCapability. The constructor
 * gives the base an upcast address and keeps the derived address here. delete frees the native
 * element only when this wrapper owns it, then zeroes the pointer and lets the base clear its own
 * copy.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public class RangeElementInt extends BaseCapability {
  private transient long swigCPtr;

  protected RangeElementInt(long cPtr, boolean cMemoryOwn) {
    // The upcast address can differ from cPtr, so the base and this class each pass the address of
    // their own type to native calls.
    super(MicroJITASWIGJNI.RangeElementInt_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RangeElementInt obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(RangeElementInt obj) {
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
        // The flag is cleared before the native free, and the pointer is then zeroed, so a later
        // finalize after an explicit delete does nothing.
        swigCMemOwn = false;
        MicroJITASWIGJNI.delete_RangeElementInt(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void setRange(mRangeInt value) {
    MicroJITASWIGJNI.RangeElementInt_range_set(swigCPtr, this, mRangeInt.getCPtr(value), value);
  }

  public mRangeInt getRange() {
    long cPtr = MicroJITASWIGJNI.RangeElementInt_range_get(swigCPtr, this);
    // The wrapper is built with ownership false, so deleting it never frees the native range it
    // points at.
    return (cPtr == 0) ? null : new mRangeInt(cPtr, false);
  }

  public RangeElementInt() {
    this(MicroJITASWIGJNI.new_RangeElementInt(), true);
  }

}
