/*
 * Wraps a native list element holding a BoolVect, reached through MicroJITASWIGJNI with the
 * address in swigCPtr, and follows the same ownership rules as the capability wrappers: owned
 * memory is freed once by delete or finalize, and swigRelease hands it off.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public class ListElementBool extends BaseCapability {
  private transient long swigCPtr;

  protected ListElementBool(long cPtr, boolean cMemoryOwn) {
    super(MicroJITASWIGJNI.ListElementBool_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ListElementBool obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(ListElementBool obj) {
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
        // Only reached when this wrapper owns the element; the flag is cleared first so a later
        // call cannot free it again.
        MicroJITASWIGJNI.delete_ListElementBool(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void setList(BoolVect value) {
    MicroJITASWIGJNI.ListElementBool_list_set(swigCPtr, this, BoolVect.getCPtr(value), value);
  }

  public BoolVect getList() {
    long cPtr = MicroJITASWIGJNI.ListElementBool_list_get(swigCPtr, this);
    // Returns null for a 0 address, otherwise a new BoolVect wrapper built with ownership false.
    return (cPtr == 0) ? null : new BoolVect(cPtr, false);
  }

  public ListElementBool() {
    this(MicroJITASWIGJNI.new_ListElementBool(), true);
  }

}
