/*
 * Wraps a native object whose list holds PaletteTypeVect values; every call goes through the
 * address in swigCPtr. Only an owning wrapper frees the object, once, in delete, which finalize
 * also calls.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public class ListElementPaletteType extends BaseCapability {
  private transient long swigCPtr;

  /**
   * The base class keeps the address converted to its own type, this class the raw one; both parts
   * use the one ownership flag given here.
   */
  protected ListElementPaletteType(long cPtr, boolean cMemoryOwn) {
    super(MicroJITASWIGJNI.ListElementPaletteType_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ListElementPaletteType obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Null gives 0; otherwise ownership leaves with the returned address.
   */
  protected static long swigRelease(ListElementPaletteType obj) {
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
        MicroJITASWIGJNI.delete_ListElementPaletteType(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void setList(PaletteTypeVect value) {
    MicroJITASWIGJNI.ListElementPaletteType_list_set(swigCPtr, this, PaletteTypeVect.getCPtr(value), value);
  }

  public PaletteTypeVect getList() {
    long cPtr = MicroJITASWIGJNI.ListElementPaletteType_list_get(swigCPtr, this);
    // A zero pointer yields null; the PaletteTypeVect returned does not own the native list.
    return (cPtr == 0) ? null : new PaletteTypeVect(cPtr, false);
  }

  /**
   * New native object, owned by this wrapper from the start, so delete or finalize frees it.
   */
  public ListElementPaletteType() {
    this(MicroJITASWIGJNI.new_ListElementPaletteType(), true);
  }

}
