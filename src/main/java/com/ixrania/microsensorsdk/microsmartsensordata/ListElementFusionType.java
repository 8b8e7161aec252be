/*
 * Gives Java access to a native object whose list field holds a FusionTypeVect, through its
 * address in swigCPtr. delete frees that object only while this wrapper owns it, then clears the
 * address so later calls, finalize included, do nothing more here.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public class ListElementFusionType extends BaseCapability {
  private transient long swigCPtr;

  protected ListElementFusionType(long cPtr, boolean cMemoryOwn) {
    super(MicroJITASWIGJNI.ListElementFusionType_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ListElementFusionType obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Throws when this wrapper owns nothing; otherwise it disowns, empties the wrapper and returns
   * the still-live address, or 0 for null.
   */
  protected static long swigRelease(ListElementFusionType obj) {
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
        MicroJITASWIGJNI.delete_ListElementFusionType(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * A null value is sent as address 0 by getCPtr.
   */
  public void setList(FusionTypeVect value) {
    MicroJITASWIGJNI.ListElementFusionType_list_set(swigCPtr, this, FusionTypeVect.getCPtr(value), value);
  }

  public FusionTypeVect getList() {
    long cPtr = MicroJITASWIGJNI.ListElementFusionType_list_get(swigCPtr, this);
    // A zero pointer yields null; the FusionTypeVect returned does not own the native list.
    return (cPtr == 0) ? null : new FusionTypeVect(cPtr, false);
  }

  public ListElementFusionType() {
    this(MicroJITASWIGJNI.new_ListElementFusionType(), true);
  }

}
