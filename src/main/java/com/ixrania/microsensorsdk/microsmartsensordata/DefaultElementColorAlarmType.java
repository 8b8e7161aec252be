/*
 * Wraps a native element whose value is a ColorAlarmType, as a BaseCapability subclass holding
 * both the derived address and the upcast one passed to the superclass. Values cross the native
 * boundary as ints: setValue sends swigValue(), and getValue maps the result back with swigToEnum.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public class DefaultElementColorAlarmType extends BaseCapability {
  private transient long swigCPtr;

  protected DefaultElementColorAlarmType(long cPtr, boolean cMemoryOwn) {
    super(MicroJITASWIGJNI.DefaultElementColorAlarmType_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  /**
   * Returns the derived address and gives up ownership; it throws if this wrapper does not own the
   * object, and a null argument yields 0.
   */
  protected static long swigRelease(DefaultElementColorAlarmType obj) {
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
   * The inherited flag is cleared before the native delete, so the later super.delete() call sees
   * it as false.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MicroJITASWIGJNI.delete_DefaultElementColorAlarmType(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * A null value throws NullPointerException at swigValue() before any native call is made.
   */
  public void setValue(ColorAlarmType value) {
    MicroJITASWIGJNI.DefaultElementColorAlarmType_value_set(swigCPtr, this, value.swigValue());
  }

  public ColorAlarmType getValue() {
    return ColorAlarmType.swigToEnum(MicroJITASWIGJNI.DefaultElementColorAlarmType_value_get(swigCPtr, this));
  }

  public DefaultElementColorAlarmType() {
    this(MicroJITASWIGJNI.new_DefaultElementColorAlarmType(), true);
  }

  protected static long getCPtr(DefaultElementColorAlarmType obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

}
