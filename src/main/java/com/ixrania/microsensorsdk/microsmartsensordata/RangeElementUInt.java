/*
 * Wraps a native range element holding an mRangeUInt, on top of BaseCapability. The derived
 * address stays in swigCPtr and the upcast address goes to the base. delete releases the native
 * element only if this wrapper owns it, then chains to the base delete.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public class RangeElementUInt extends BaseCapability {
  private transient long swigCPtr;

  protected RangeElementUInt(long cPtr, boolean cMemoryOwn) {
    super(MicroJITASWIGJNI.RangeElementUInt_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RangeElementUInt obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(RangeElementUInt obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      // After the flag is cleared, delete only zeroes this wrapper's pointers, and the caller
      // becomes responsible for the native element.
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
        swigCMemOwn = false;
        MicroJITASWIGJNI.delete_RangeElementUInt(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void setRange(mRangeUInt value) {
    MicroJITASWIGJNI.RangeElementUInt_range_set(swigCPtr, this, mRangeUInt.getCPtr(value), value);
  }

  public mRangeUInt getRange() {
    long cPtr = MicroJITASWIGJNI.RangeElementUInt_range_get(swigCPtr, this);
    // The returned wrapper does not own its memory, so freeing it leaves the native range in
    // place.
    return (cPtr == 0) ? null : new mRangeUInt(cPtr, false);
  }

  public RangeElementUInt() {
    // A public construction allocates a fresh native element and owns it.
    this(MicroJITASWIGJNI.new_RangeElementUInt(), true);
  }

}
