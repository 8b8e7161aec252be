/*
 * Java handle for a native object with a RegionTypeVect list, kept by its address in swigCPtr.
 * Freeing is tied to ownership: delete frees the object only while swigCMemOwn is set, and
 * swigRelease passes it on to the caller instead.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public class ListElementRegionType extends BaseCapability {
  private transient long swigCPtr;

  /**
   * Whether this wrapper frees the object is fixed here by cMemoryOwn.
   */
  protected ListElementRegionType(long cPtr, boolean cMemoryOwn) {
    super(MicroJITASWIGJNI.ListElementRegionType_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ListElementRegionType obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(ListElementRegionType obj) {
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
   * swigCPtr is zeroed even when not owned, so a borrowed wrapper simply forgets the address.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MicroJITASWIGJNI.delete_ListElementRegionType(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * A null value becomes address 0 through getCPtr.
   */
  public void setList(RegionTypeVect value) {
    MicroJITASWIGJNI.ListElementRegionType_list_set(swigCPtr, this, RegionTypeVect.getCPtr(value), value);
  }

  public RegionTypeVect getList() {
    long cPtr = MicroJITASWIGJNI.ListElementRegionType_list_get(swigCPtr, this);
    // A zero pointer yields null; the RegionTypeVect returned does not own the native list.
    return (cPtr == 0) ? null : new RegionTypeVect(cPtr, false);
  }

  public ListElementRegionType() {
    this(MicroJITASWIGJNI.new_ListElementRegionType(), true);
  }

}
