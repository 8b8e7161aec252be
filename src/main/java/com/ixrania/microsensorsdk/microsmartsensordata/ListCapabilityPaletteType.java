/*
 * Wraps a native palette type capability consisting of a default element and a list element,
 * forwarding each get and set to MicroJITASWIGJNI with the address held in swigCPtr. Getter
 * results are built with ownership false; only objects from the no-argument constructor, or from
 * an address passed with ownership true, free the native record on delete or finalize.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public class ListCapabilityPaletteType extends BaseCapability {
  private transient long swigCPtr;

  protected ListCapabilityPaletteType(long cPtr, boolean cMemoryOwn) {
    super(MicroJITASWIGJNI.ListCapabilityPaletteType_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ListCapabilityPaletteType obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(ListCapabilityPaletteType obj) {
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
   * Synchronized so concurrent delete calls, including the finalizer, cannot both see a non-zero
   * owned address and free it twice; the base class delete runs afterward whether or not anything
   * was freed.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MicroJITASWIGJNI.delete_ListCapabilityPaletteType(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void setStruDefault(DefaultElementPaletteType value) {
    MicroJITASWIGJNI.ListCapabilityPaletteType_struDefault_set(swigCPtr, this, DefaultElementPaletteType.getCPtr(value), value);
  }

  public DefaultElementPaletteType getStruDefault() {
    long cPtr = MicroJITASWIGJNI.ListCapabilityPaletteType_struDefault_get(swigCPtr, this);
    return (cPtr == 0) ? null : new DefaultElementPaletteType(cPtr, false);
  }

  public void setStruList(ListElementPaletteType value) {
    MicroJITASWIGJNI.ListCapabilityPaletteType_struList_set(swigCPtr, this, ListElementPaletteType.getCPtr(value), value);
  }

  public ListElementPaletteType getStruList() {
    long cPtr = MicroJITASWIGJNI.ListCapabilityPaletteType_struList_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ListElementPaletteType(cPtr, false);
  }

  public ListCapabilityPaletteType() {
    // The new native record is marked as owned, so this wrapper frees it when deleted or
    // finalized.
    this(MicroJITASWIGJNI.new_ListCapabilityPaletteType(), true);
  }

}
