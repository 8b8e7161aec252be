/*
 * Wraps a native capability record for color tag types that holds a default element and a list
 * element, with every read and write going through JNI calls on MicroJITASWIGJNI using the address
 * in swigCPtr. The public constructor allocates a new native record and owns it, while the getters
 * hand back wrappers built with ownership false. The inherited swigCMemOwn flag decides whether
 * delete, finalize or swigRelease frees the native record or only drops the address.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public class ListCapabilityColorTagType extends BaseCapability {
  private transient long swigCPtr;

  protected ListCapabilityColorTagType(long cPtr, boolean cMemoryOwn) {
    super(MicroJITASWIGJNI.ListCapabilityColorTagType_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ListCapabilityColorTagType obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(ListCapabilityColorTagType obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      // Clearing ownership before delete makes delete zero the address without freeing it, so the
      // address returned here now belongs to the caller.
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
        MicroJITASWIGJNI.delete_ListCapabilityColorTagType(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void setStruDefault(DefaultElementColorTagType value) {
    MicroJITASWIGJNI.ListCapabilityColorTagType_struDefault_set(swigCPtr, this, DefaultElementColorTagType.getCPtr(value), value);
  }

  public DefaultElementColorTagType getStruDefault() {
    long cPtr = MicroJITASWIGJNI.ListCapabilityColorTagType_struDefault_get(swigCPtr, this);
    return (cPtr == 0) ? null : new DefaultElementColorTagType(cPtr, false);
  }

  public void setStruList(ListElementColorTagType value) {
    MicroJITASWIGJNI.ListCapabilityColorTagType_struList_set(swigCPtr, this, ListElementColorTagType.getCPtr(value), value);
  }

  public ListElementColorTagType getStruList() {
    long cPtr = MicroJITASWIGJNI.ListCapabilityColorTagType_struList_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ListElementColorTagType(cPtr, false);
  }

  public ListCapabilityColorTagType() {
    this(MicroJITASWIGJNI.new_ListCapabilityColorTagType(), true);
  }

}
