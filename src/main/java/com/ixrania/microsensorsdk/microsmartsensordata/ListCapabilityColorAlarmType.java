/*
 * Wraps a native capability record holding a default color-alarm-type element and a list of such
 * elements, built on BaseCapability. Construction stores this class's pointer while passing an
 * upcast pointer to the base. delete() frees through this class first, then calls the base
 * delete(). Element accessors go through MicroJITASWIGJNI and return wrappers created without
 * ownership.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public class ListCapabilityColorAlarmType extends BaseCapability {
  private transient long swigCPtr;

  /**
   * ListCapabilityColorAlarmType_SWIGUpcast converts cPtr to the base type's address for
   * BaseCapability, while this class keeps the original for its own calls.
   */
  protected ListCapabilityColorAlarmType(long cPtr, boolean cMemoryOwn) {
    super(MicroJITASWIGJNI.ListCapabilityColorAlarmType_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ListCapabilityColorAlarmType obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(ListCapabilityColorAlarmType obj) {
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
   * Because swigCMemOwn is inherited, setting it false before super.delete() leaves the base class
   * seeing an unowned object.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MicroJITASWIGJNI.delete_ListCapabilityColorAlarmType(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void setStruDefault(DefaultElementColorAlarmType value) {
    MicroJITASWIGJNI.ListCapabilityColorAlarmType_struDefault_set(swigCPtr, this, DefaultElementColorAlarmType.getCPtr(value), value);
  }

  /**
   * The returned element is created with its ownership flag false; when native code yields a zero
   * pointer the method returns null instead.
   */
  public DefaultElementColorAlarmType getStruDefault() {
    long cPtr = MicroJITASWIGJNI.ListCapabilityColorAlarmType_struDefault_get(swigCPtr, this);
    return (cPtr == 0) ? null : new DefaultElementColorAlarmType(cPtr, false);
  }

  public void setStruList(ListElementColorAlarmType value) {
    MicroJITASWIGJNI.ListCapabilityColorAlarmType_struList_set(swigCPtr, this, ListElementColorAlarmType.getCPtr(value), value);
  }

  public ListElementColorAlarmType getStruList() {
    long cPtr = MicroJITASWIGJNI.ListCapabilityColorAlarmType_struList_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ListElementColorAlarmType(cPtr, false);
  }

  public ListCapabilityColorAlarmType() {
    this(MicroJITASWIGJNI.new_ListCapabilityColorAlarmType(), true);
  }

}
