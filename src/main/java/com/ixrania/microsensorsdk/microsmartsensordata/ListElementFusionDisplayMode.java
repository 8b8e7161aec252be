/*
 * Wraps a native object with a FusionDisplayModeVect list. Lifetime follows ownership: a wrapper
 * made by the no-argument constructor owns its object, one made from an existing address owns it
 * only if cMemoryOwn says so.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public class ListElementFusionDisplayMode extends BaseCapability {
  private transient long swigCPtr;

  protected ListElementFusionDisplayMode(long cPtr, boolean cMemoryOwn) {
    super(MicroJITASWIGJNI.ListElementFusionDisplayMode_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ListElementFusionDisplayMode obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Gives up ownership: the flag drops first, so delete empties this wrapper without freeing, and
   * the caller gets the address; an unowned wrapper throws.
   */
  protected static long swigRelease(ListElementFusionDisplayMode obj) {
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
        swigCMemOwn = false;
        MicroJITASWIGJNI.delete_ListElementFusionDisplayMode(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * The vector is passed as its address and as the object itself, which keeps it reachable during
   * the native call.
   */
  public void setList(FusionDisplayModeVect value) {
    MicroJITASWIGJNI.ListElementFusionDisplayMode_list_set(swigCPtr, this, FusionDisplayModeVect.getCPtr(value), value);
  }

  public FusionDisplayModeVect getList() {
    long cPtr = MicroJITASWIGJNI.ListElementFusionDisplayMode_list_get(swigCPtr, this);
    // A zero pointer yields null; the FusionDisplayModeVect returned does not own the native list.
    return (cPtr == 0) ? null : new FusionDisplayModeVect(cPtr, false);
  }

  public ListElementFusionDisplayMode() {
    this(MicroJITASWIGJNI.new_ListElementFusionDisplayMode(), true);
  }

}
