/*
 * Java-side handle for a native region type capability, which holds a default element and a list
 * element exposed through paired getters and setters. Every accessor calls MicroJITASWIGJNI with
 * swigCPtr and this object; an owning wrapper frees the native record through
 * delete_ListCapabilityRegionType, and swigRelease lets a caller take that duty instead.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public class ListCapabilityRegionType extends BaseCapability {
  private transient long swigCPtr;

  protected ListCapabilityRegionType(long cPtr, boolean cMemoryOwn) {
    // The base class gets the address converted by ListCapabilityRegionType_SWIGUpcast; swigCPtr
    // keeps the address as given for this class's own calls.
    super(MicroJITASWIGJNI.ListCapabilityRegionType_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ListCapabilityRegionType obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(ListCapabilityRegionType obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      // With the flag already false, this delete only zeroes the address, so the caller now owns
      // the native record.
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
        MicroJITASWIGJNI.delete_ListCapabilityRegionType(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void setStruDefault(DefaultElementRegionType value) {
    MicroJITASWIGJNI.ListCapabilityRegionType_struDefault_set(swigCPtr, this, DefaultElementRegionType.getCPtr(value), value);
  }

  public DefaultElementRegionType getStruDefault() {
    long cPtr = MicroJITASWIGJNI.ListCapabilityRegionType_struDefault_get(swigCPtr, this);
    return (cPtr == 0) ? null : new DefaultElementRegionType(cPtr, false);
  }

  public void setStruList(ListElementRegionType value) {
    MicroJITASWIGJNI.ListCapabilityRegionType_struList_set(swigCPtr, this, ListElementRegionType.getCPtr(value), value);
  }

  public ListElementRegionType getStruList() {
    long cPtr = MicroJITASWIGJNI.ListCapabilityRegionType_struList_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ListElementRegionType(cPtr, false);
  }

  public ListCapabilityRegionType() {
    this(MicroJITASWIGJNI.new_ListCapabilityRegionType(), true);
  }

}
