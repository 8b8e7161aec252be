/*
 * Gives Java access to a native level span mode capability that contains a default element and a
 * list element. Construction either allocates a fresh native record through
 * new_ListCapabilityLevelSpanMode and owns it, or adopts an existing address with the ownership
 * given by the caller. All field access is forwarded to MicroJITASWIGJNI with the stored address.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public class ListCapabilityLevelSpanMode extends BaseCapability {
  private transient long swigCPtr;

  protected ListCapabilityLevelSpanMode(long cPtr, boolean cMemoryOwn) {
    super(MicroJITASWIGJNI.ListCapabilityLevelSpanMode_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ListCapabilityLevelSpanMode obj) {
    // A null wrapper yields address 0 instead of throwing.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(ListCapabilityLevelSpanMode obj) {
    long ptr = 0;
    // Null input returns 0 and leaves all ownership untouched.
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
      // Only an owning wrapper calls delete_ListCapabilityLevelSpanMode; a non-owning one just
      // forgets the address and leaves the native record untouched.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MicroJITASWIGJNI.delete_ListCapabilityLevelSpanMode(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void setStruDefault(DefaultElementLevelSpanMode value) {
    MicroJITASWIGJNI.ListCapabilityLevelSpanMode_struDefault_set(swigCPtr, this, DefaultElementLevelSpanMode.getCPtr(value), value);
  }

  public DefaultElementLevelSpanMode getStruDefault() {
    long cPtr = MicroJITASWIGJNI.ListCapabilityLevelSpanMode_struDefault_get(swigCPtr, this);
    return (cPtr == 0) ? null : new DefaultElementLevelSpanMode(cPtr, false);
  }

  public void setStruList(ListElementLevelSpanMode value) {
    MicroJITASWIGJNI.ListCapabilityLevelSpanMode_struList_set(swigCPtr, this, ListElementLevelSpanMode.getCPtr(value), value);
  }

  public ListElementLevelSpanMode getStruList() {
    long cPtr = MicroJITASWIGJNI.ListCapabilityLevelSpanMode_struList_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ListElementLevelSpanMode(cPtr, false);
  }

  public ListCapabilityLevelSpanMode() {
    this(MicroJITASWIGJNI.new_ListCapabilityLevelSpanMode(), true);
  }

}
