/*
 * Level span type capability held in native memory, with a default element and a list element read
 * and written through MicroJITASWIGJNI. The stored swigCPtr is the address every accessor passes,
 * and the inherited swigCMemOwn flag records whether this wrapper must free that memory. Ownership
 * can be handed out once through swigRelease, after which the wrapper holds address 0.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public class ListCapabilityLevelSpanType extends BaseCapability {
  /**
   * Native address of the wrapped record, transient so it is never serialized; it becomes 0 after
   * delete or release.
   */
  private transient long swigCPtr;

  protected ListCapabilityLevelSpanType(long cPtr, boolean cMemoryOwn) {
    super(MicroJITASWIGJNI.ListCapabilityLevelSpanType_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ListCapabilityLevelSpanType obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(ListCapabilityLevelSpanType obj) {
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
        MicroJITASWIGJNI.delete_ListCapabilityLevelSpanType(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void setStruDefault(DefaultElementLevelSpanType value) {
    MicroJITASWIGJNI.ListCapabilityLevelSpanType_struDefault_set(swigCPtr, this, DefaultElementLevelSpanType.getCPtr(value), value);
  }

  public DefaultElementLevelSpanType getStruDefault() {
    long cPtr = MicroJITASWIGJNI.ListCapabilityLevelSpanType_struDefault_get(swigCPtr, this);
    // Example: a native result of 0 returns null, while a non-zero address returns a new wrapper
    // built with ownership false.
    return (cPtr == 0) ? null : new DefaultElementLevelSpanType(cPtr, false);
  }

  public void setStruList(ListElementLevelSpanType value) {
    MicroJITASWIGJNI.ListCapabilityLevelSpanType_struList_set(swigCPtr, this, ListElementLevelSpanType.getCPtr(value), value);
  }

  public ListElementLevelSpanType getStruList() {
    long cPtr = MicroJITASWIGJNI.ListCapabilityLevelSpanType_struList_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ListElementLevelSpanType(cPtr, false);
  }

  public ListCapabilityLevelSpanType() {
    this(MicroJITASWIGJNI.new_ListCapabilityLevelSpanType(), true);
  }

}
