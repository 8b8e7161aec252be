/*
 * Wraps a native capability record that pairs a default boolean element with a list of boolean
 * elements, as a subclass of BaseCapability. The constructor gives the base class an upcast
 * pointer from native code while keeping its own. delete() frees through this class before the
 * base class runs its own delete. The struDefault and struList accessors read and write the two
 * parts through native calls.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public class ListCapabilityBool extends BaseCapability {
  private transient long swigCPtr;

  /**
   * The base class gets the pointer converted to its own type, which need not equal cPtr, so each
   * level keeps the address matching its view.
   */
  protected ListCapabilityBool(long cPtr, boolean cMemoryOwn) {
    super(MicroJITASWIGJNI.ListCapabilityBool_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ListCapabilityBool obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(ListCapabilityBool obj) {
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
   * swigCMemOwn is the inherited field, so clearing it here means it is already false when
   * super.delete() runs.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MicroJITASWIGJNI.delete_ListCapabilityBool(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void setStruDefault(DefaultElementBool value) {
    MicroJITASWIGJNI.ListCapabilityBool_struDefault_set(swigCPtr, this, DefaultElementBool.getCPtr(value), value);
  }

  public DefaultElementBool getStruDefault() {
    long cPtr = MicroJITASWIGJNI.ListCapabilityBool_struDefault_get(swigCPtr, this);
    return (cPtr == 0) ? null : new DefaultElementBool(cPtr, false);
  }

  public void setStruList(ListElementBool value) {
    MicroJITASWIGJNI.ListCapabilityBool_struList_set(swigCPtr, this, ListElementBool.getCPtr(value), value);
  }

  public ListElementBool getStruList() {
    long cPtr = MicroJITASWIGJNI.ListCapabilityBool_struList_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ListElementBool(cPtr, false);
  }

  public ListCapabilityBool() {
    this(MicroJITASWIGJNI.new_ListCapabilityBool(), true);
  }

}
