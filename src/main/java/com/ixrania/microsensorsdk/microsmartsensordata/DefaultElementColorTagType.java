/*
 * Wraps a native element holding a ColorTagType, under BaseCapability, and keeps its own derived
 * address beside the upcast one. The enum is sent as its swigValue() int and rebuilt on read with
 * ColorTagType.swigToEnum, so the Java side stores no copy of the value.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public class DefaultElementColorTagType extends BaseCapability {
  private transient long swigCPtr;

  protected DefaultElementColorTagType(long cPtr, boolean cMemoryOwn) {
    super(MicroJITASWIGJNI.DefaultElementColorTagType_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long swigRelease(DefaultElementColorTagType obj) {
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
   * Frees the object only while it is owned and zeroes the address either way, then hands off to
   * BaseCapability.delete.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MicroJITASWIGJNI.delete_DefaultElementColorTagType(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * A null argument fails at swigValue() with NullPointerException.
   */
  public void setValue(ColorTagType value) {
    MicroJITASWIGJNI.DefaultElementColorTagType_value_set(swigCPtr, this, value.swigValue());
  }

  /**
   * Each call reads the native int again and converts it; nothing is cached.
   */
  public ColorTagType getValue() {
    return ColorTagType.swigToEnum(MicroJITASWIGJNI.DefaultElementColorTagType_value_get(swigCPtr, this));
  }

  public DefaultElementColorTagType() {
    this(MicroJITASWIGJNI.new_DefaultElementColorTagType(), true);
  }

  protected static long getCPtr(DefaultElementColorTagType obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

}
