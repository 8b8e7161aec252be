/*
 * Wraps a native element holding a LevelSpanType, as a BaseCapability subclass that stores its
 * derived address beside the superclass's upcast one. Values are written as swigValue() ints and
 * read back through LevelSpanType.swigToEnum, with no Java-side copy, so every read reflects the
 * current native state.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public class DefaultElementLevelSpanType extends BaseCapability {
  private transient long swigCPtr;

  protected DefaultElementLevelSpanType(long cPtr, boolean cMemoryOwn) {
    super(MicroJITASWIGJNI.DefaultElementLevelSpanType_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  /**
   * Moves ownership of the derived address to the caller and throws when this wrapper does not own
   * it. A null argument returns 0.
   */
  protected static long swigRelease(DefaultElementLevelSpanType obj) {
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
   * Clearing the flag before the native delete keeps super.delete() from acting as the owner
   * again.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MicroJITASWIGJNI.delete_DefaultElementLevelSpanType(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * value must not be null, because swigValue() is called on it.
   */
  public void setValue(LevelSpanType value) {
    MicroJITASWIGJNI.DefaultElementLevelSpanType_value_set(swigCPtr, this, value.swigValue());
  }

  public LevelSpanType getValue() {
    return LevelSpanType.swigToEnum(MicroJITASWIGJNI.DefaultElementLevelSpanType_value_get(swigCPtr, this));
  }

  public DefaultElementLevelSpanType() {
    this(MicroJITASWIGJNI.new_DefaultElementLevelSpanType(), true);
  }

  protected static long getCPtr(DefaultElementLevelSpanType obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

}
