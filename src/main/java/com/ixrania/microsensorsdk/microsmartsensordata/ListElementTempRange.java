/*
 * Wraps a native object holding a TempRangeVect list and frees it through delete when this wrapper
 * owns it. swigRelease moves that ownership to the caller, getCPtr reads the address, and finalize
 * calls delete in case it was never called.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public class ListElementTempRange extends BaseCapability {
  private transient long swigCPtr;

  protected ListElementTempRange(long cPtr, boolean cMemoryOwn) {
    super(MicroJITASWIGJNI.ListElementTempRange_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ListElementTempRange obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Disowns before delete so the native object survives; a wrapper that does not own it throws,
   * null gives 0.
   */
  protected static long swigRelease(ListElementTempRange obj) {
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
   * Synchronized, so a manual call and finalize cannot interleave on the same wrapper.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MicroJITASWIGJNI.delete_ListElementTempRange(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void setList(TempRangeVect value) {
    MicroJITASWIGJNI.ListElementTempRange_list_set(swigCPtr, this, TempRangeVect.getCPtr(value), value);
  }

  public TempRangeVect getList() {
    long cPtr = MicroJITASWIGJNI.ListElementTempRange_list_get(swigCPtr, this);
    // A zero pointer yields null; the TempRangeVect returned does not own the native list.
    return (cPtr == 0) ? null : new TempRangeVect(cPtr, false);
  }

  /**
   * Allocates a native object that this wrapper owns and later frees.
   */
  public ListElementTempRange() {
    this(MicroJITASWIGJNI.new_ListElementTempRange(), true);
  }

}
