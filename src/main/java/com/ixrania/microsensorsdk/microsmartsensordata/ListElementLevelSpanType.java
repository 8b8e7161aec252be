/*
 * Keeps a Java handle on a native object with a LevelSpanTypeVect list. Native memory belongs to
 * whichever side owns it: this wrapper frees it in delete, called directly or from finalize,
 * unless swigRelease has handed it over.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public class ListElementLevelSpanType extends BaseCapability {
  private transient long swigCPtr;

  protected ListElementLevelSpanType(long cPtr, boolean cMemoryOwn) {
    super(MicroJITASWIGJNI.ListElementLevelSpanType_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ListElementLevelSpanType obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Hand-over: the returned address is not freed, because ownership is dropped before delete runs;
   * a non-owning wrapper throws instead.
   */
  protected static long swigRelease(ListElementLevelSpanType obj) {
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
        MicroJITASWIGJNI.delete_ListElementLevelSpanType(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * The vector goes both as address and as object, so it stays reachable while the native side
   * uses it.
   */
  public void setList(LevelSpanTypeVect value) {
    MicroJITASWIGJNI.ListElementLevelSpanType_list_set(swigCPtr, this, LevelSpanTypeVect.getCPtr(value), value);
  }

  public LevelSpanTypeVect getList() {
    long cPtr = MicroJITASWIGJNI.ListElementLevelSpanType_list_get(swigCPtr, this);
    // A zero pointer yields null; the LevelSpanTypeVect returned does not own the native list.
    return (cPtr == 0) ? null : new LevelSpanTypeVect(cPtr, false);
  }

  public ListElementLevelSpanType() {
    this(MicroJITASWIGJNI.new_ListElementLevelSpanType(), true);
  }

}
