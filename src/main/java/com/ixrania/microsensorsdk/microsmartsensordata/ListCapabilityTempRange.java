/*
 * TempRange capability wrapper over native memory, pairing a default element with a list element.
 * Reads build new wrappers with ownership false on each call, writes pass both the element's
 * native address and the element object to MicroJITASWIGJNI, and lifetime is driven by the
 * swigCMemOwn flag together with swigCPtr being reset to 0.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public class ListCapabilityTempRange extends BaseCapability {
  private transient long swigCPtr;

  protected ListCapabilityTempRange(long cPtr, boolean cMemoryOwn) {
    super(MicroJITASWIGJNI.ListCapabilityTempRange_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ListCapabilityTempRange obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(ListCapabilityTempRange obj) {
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
    // Relies on delete zeroing swigCPtr, so a finalizer running after an explicit delete makes no
    // native call.
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MicroJITASWIGJNI.delete_ListCapabilityTempRange(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void setStruDefault(DefaultElementTempRange value) {
    MicroJITASWIGJNI.ListCapabilityTempRange_struDefault_set(swigCPtr, this, DefaultElementTempRange.getCPtr(value), value);
  }

  public DefaultElementTempRange getStruDefault() {
    long cPtr = MicroJITASWIGJNI.ListCapabilityTempRange_struDefault_get(swigCPtr, this);
    return (cPtr == 0) ? null : new DefaultElementTempRange(cPtr, false);
  }

  public void setStruList(ListElementTempRange value) {
    MicroJITASWIGJNI.ListCapabilityTempRange_struList_set(swigCPtr, this, ListElementTempRange.getCPtr(value), value);
  }

  public ListElementTempRange getStruList() {
    long cPtr = MicroJITASWIGJNI.ListCapabilityTempRange_struList_get(swigCPtr, this);
    // Each call constructs a fresh wrapper with ownership false, so repeated calls never return
    // the same Java object; a 0 address gives null.
    return (cPtr == 0) ? null : new ListElementTempRange(cPtr, false);
  }

  public ListCapabilityTempRange() {
    this(MicroJITASWIGJNI.new_ListCapabilityTempRange(), true);
  }

}
