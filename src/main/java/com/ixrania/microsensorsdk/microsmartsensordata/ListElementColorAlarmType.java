/*
 * Wraps a native object whose list holds ColorAlarmTypeVect values, keeping its address in
 * swigCPtr. Whoever owns it frees it: delete, reached by hand, by finalize or by swigRelease,
 * frees native memory only while the inherited swigCMemOwn flag is set.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public class ListElementColorAlarmType extends BaseCapability {
  private transient long swigCPtr;

  protected ListElementColorAlarmType(long cPtr, boolean cMemoryOwn) {
    super(MicroJITASWIGJNI.ListElementColorAlarmType_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ListElementColorAlarmType obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Clears ownership before delete, so delete only zeroes the wrapper and the returned address
   * stays live for the caller; null gives 0.
   */
  protected static long swigRelease(ListElementColorAlarmType obj) {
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
   * Zeroing swigCPtr makes any later call, such as finalize after a manual delete, skip the native
   * free.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MicroJITASWIGJNI.delete_ListElementColorAlarmType(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void setList(ColorAlarmTypeVect value) {
    MicroJITASWIGJNI.ListElementColorAlarmType_list_set(swigCPtr, this, ColorAlarmTypeVect.getCPtr(value), value);
  }

  public ColorAlarmTypeVect getList() {
    long cPtr = MicroJITASWIGJNI.ListElementColorAlarmType_list_get(swigCPtr, this);
    // A zero pointer yields null; the ColorAlarmTypeVect returned does not own the native list.
    return (cPtr == 0) ? null : new ColorAlarmTypeVect(cPtr, false);
  }

  public ListElementColorAlarmType() {
    this(MicroJITASWIGJNI.new_ListElementColorAlarmType(), true);
  }

}
