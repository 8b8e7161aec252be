/*
 * Holds a native object carrying a ColorTagTypeVect list and reaches it only through its address
 * in swigCPtr. The native memory is freed once, by delete, and only if this wrapper still owns it;
 * finalize calls delete as a fallback.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public class ListElementColorTagType extends BaseCapability {
  private transient long swigCPtr;

  /**
   * The base class gets the address converted for its own type; swigCPtr keeps the one this
   * class's calls take.
   */
  protected ListElementColorTagType(long cPtr, boolean cMemoryOwn) {
    super(MicroJITASWIGJNI.ListElementColorTagType_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ListElementColorTagType obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(ListElementColorTagType obj) {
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
        MicroJITASWIGJNI.delete_ListElementColorTagType(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void setList(ColorTagTypeVect value) {
    MicroJITASWIGJNI.ListElementColorTagType_list_set(swigCPtr, this, ColorTagTypeVect.getCPtr(value), value);
  }

  public ColorTagTypeVect getList() {
    long cPtr = MicroJITASWIGJNI.ListElementColorTagType_list_get(swigCPtr, this);
    // A zero pointer yields null; the ColorTagTypeVect returned does not own the native list.
    return (cPtr == 0) ? null : new ColorTagTypeVect(cPtr, false);
  }

  /**
   * A wrapper built here allocates a new native object and owns it, so delete or finalize will
   * free it.
   */
  public ListElementColorTagType() {
    this(MicroJITASWIGJNI.new_ListElementColorTagType(), true);
  }

}
