/*
 * Wraps a native object holding a LevelSpanModeVect list. The wrapper keeps the native address in
 * swigCPtr and the ownership flag in the base class; lists read through getList come back as
 * non-owning wrappers.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public class ListElementLevelSpanMode extends BaseCapability {
  private transient long swigCPtr;

  /**
   * cMemoryOwn decides whether delete will free the native object; the base class receives the
   * address converted to its own type.
   */
  protected ListElementLevelSpanMode(long cPtr, boolean cMemoryOwn) {
    super(MicroJITASWIGJNI.ListElementLevelSpanMode_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ListElementLevelSpanMode obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(ListElementLevelSpanMode obj) {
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
   * Order matters: the flag is cleared before the native free, and the address zeroed after, so
   * repeated calls free at most once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MicroJITASWIGJNI.delete_ListElementLevelSpanMode(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void setList(LevelSpanModeVect value) {
    MicroJITASWIGJNI.ListElementLevelSpanMode_list_set(swigCPtr, this, LevelSpanModeVect.getCPtr(value), value);
  }

  public LevelSpanModeVect getList() {
    long cPtr = MicroJITASWIGJNI.ListElementLevelSpanMode_list_get(swigCPtr, this);
    // A zero pointer yields null; the LevelSpanModeVect returned does not own the native list.
    return (cPtr == 0) ? null : new LevelSpanModeVect(cPtr, false);
  }

  public ListElementLevelSpanMode() {
    this(MicroJITASWIGJNI.new_ListElementLevelSpanMode(), true);
  }

}
