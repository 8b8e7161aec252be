/*
 * Fusion type capability wrapper: a native record with a default element and a list element,
 * accessed by JNI calls on MicroJITASWIGJNI that take swigCPtr together with this object. delete,
 * swigRelease and finalize share the swigCMemOwn flag and the swigCPtr address, and each path
 * zeroes the address so native memory is freed at most once.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public class ListCapabilityFusionType extends BaseCapability {
  private transient long swigCPtr;

  protected ListCapabilityFusionType(long cPtr, boolean cMemoryOwn) {
    super(MicroJITASWIGJNI.ListCapabilityFusionType_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ListCapabilityFusionType obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(ListCapabilityFusionType obj) {
    long ptr = 0;
    if (obj != null) {
      // Releasing a non-owning wrapper throws a RuntimeException; a null argument returns 0
      // without error.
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
        MicroJITASWIGJNI.delete_ListCapabilityFusionType(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void setStruDefault(DefaultElementFusionType value) {
    MicroJITASWIGJNI.ListCapabilityFusionType_struDefault_set(swigCPtr, this, DefaultElementFusionType.getCPtr(value), value);
  }

  public DefaultElementFusionType getStruDefault() {
    long cPtr = MicroJITASWIGJNI.ListCapabilityFusionType_struDefault_get(swigCPtr, this);
    return (cPtr == 0) ? null : new DefaultElementFusionType(cPtr, false);
  }

  public void setStruList(ListElementFusionType value) {
    MicroJITASWIGJNI.ListCapabilityFusionType_struList_set(swigCPtr, this, ListElementFusionType.getCPtr(value), value);
  }

  public ListElementFusionType getStruList() {
    long cPtr = MicroJITASWIGJNI.ListCapabilityFusionType_struList_get(swigCPtr, this);
    // A native result of 0 becomes null; any other address is wrapped with ownership false rather
    // than handed over to the returned object.
    return (cPtr == 0) ? null : new ListElementFusionType(cPtr, false);
  }

  public ListCapabilityFusionType() {
    this(MicroJITASWIGJNI.new_ListCapabilityFusionType(), true);
  }

}
