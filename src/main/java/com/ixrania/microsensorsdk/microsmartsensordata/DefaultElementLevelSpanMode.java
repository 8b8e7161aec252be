/*
 * Wraps a native element holding a LevelSpanMode, under BaseCapability, with the derived address
 * kept here and the upcast address kept by the superclass. The enum crosses as an int through
 * swigValue() and LevelSpanMode.swigToEnum. The owning constructor allocates the native object,
 * and delete or swigRelease ends that ownership.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public class DefaultElementLevelSpanMode extends BaseCapability {
  private transient long swigCPtr;

  protected DefaultElementLevelSpanMode(long cPtr, boolean cMemoryOwn) {
    super(MicroJITASWIGJNI.DefaultElementLevelSpanMode_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long swigRelease(DefaultElementLevelSpanMode obj) {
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

  /**
   * Frees only an owned object, zeroes the address, then runs the superclass delete with the flag
   * already cleared.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MicroJITASWIGJNI.delete_DefaultElementLevelSpanMode(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * A null value throws NullPointerException before the native setter runs.
   */
  public void setValue(LevelSpanMode value) {
    MicroJITASWIGJNI.DefaultElementLevelSpanMode_value_set(swigCPtr, this, value.swigValue());
  }

  public LevelSpanMode getValue() {
    return LevelSpanMode.swigToEnum(MicroJITASWIGJNI.DefaultElementLevelSpanMode_value_get(swigCPtr, this));
  }

  public DefaultElementLevelSpanMode() {
    this(MicroJITASWIGJNI.new_DefaultElementLevelSpanMode(), true);
  }

  protected static long getCPtr(DefaultElementLevelSpanMode obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

}
