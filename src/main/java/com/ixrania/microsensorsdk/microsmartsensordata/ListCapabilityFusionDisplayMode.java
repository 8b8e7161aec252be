/*
 * Holds a Java handle to a native fusion display mode capability made of a default element and a
 * list element, read and replaced through MicroJITASWIGJNI accessors keyed by swigCPtr. Objects
 * built by the no-argument constructor own their native memory; objects built from a raw address
 * own it only when the cMemoryOwn flag passed in says so.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public class ListCapabilityFusionDisplayMode extends BaseCapability {
  private transient long swigCPtr;

  protected ListCapabilityFusionDisplayMode(long cPtr, boolean cMemoryOwn) {
    // The base class receives the address converted by ListCapabilityFusionDisplayMode_SWIGUpcast,
    // while this class keeps the unconverted one for its own native calls.
    super(MicroJITASWIGJNI.ListCapabilityFusionDisplayMode_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ListCapabilityFusionDisplayMode obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(ListCapabilityFusionDisplayMode obj) {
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
    // A zero address means the object was already deleted or released, so a second delete,
    // including one run by finalize, does not free the native record again.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MicroJITASWIGJNI.delete_ListCapabilityFusionDisplayMode(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void setStruDefault(DefaultElementFusionDisplayMode value) {
    MicroJITASWIGJNI.ListCapabilityFusionDisplayMode_struDefault_set(swigCPtr, this, DefaultElementFusionDisplayMode.getCPtr(value), value);
  }

  public DefaultElementFusionDisplayMode getStruDefault() {
    long cPtr = MicroJITASWIGJNI.ListCapabilityFusionDisplayMode_struDefault_get(swigCPtr, this);
    return (cPtr == 0) ? null : new DefaultElementFusionDisplayMode(cPtr, false);
  }

  public void setStruList(ListElementFusionDisplayMode value) {
    MicroJITASWIGJNI.ListCapabilityFusionDisplayMode_struList_set(swigCPtr, this, ListElementFusionDisplayMode.getCPtr(value), value);
  }

  public ListElementFusionDisplayMode getStruList() {
    long cPtr = MicroJITASWIGJNI.ListCapabilityFusionDisplayMode_struList_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ListElementFusionDisplayMode(cPtr, false);
  }

  public ListCapabilityFusionDisplayMode() {
    this(MicroJITASWIGJNI.new_ListCapabilityFusionDisplayMode(), true);
  }

}
