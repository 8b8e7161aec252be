/*
 * Wraps a native element holding a FusionDisplayMode, as a BaseCapability subclass. The
 * constructor stores the derived address here and passes an upcast one to the superclass. setValue
 * and getValue move the enum across as an int, using swigValue() going in and
 * FusionDisplayMode.swigToEnum coming out.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public class DefaultElementFusionDisplayMode extends BaseCapability {
  private transient long swigCPtr;

  protected DefaultElementFusionDisplayMode(long cPtr, boolean cMemoryOwn) {
    super(MicroJITASWIGJNI.DefaultElementFusionDisplayMode_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  /**
   * Gives the caller the derived address and ownership. It throws when this wrapper does not own
   * the object, and the flag is cleared before delete so nothing is freed.
   */
  protected static long swigRelease(DefaultElementFusionDisplayMode obj) {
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
   * Clearing the flag first keeps super.delete() from seeing this object as owned.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MicroJITASWIGJNI.delete_DefaultElementFusionDisplayMode(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * value must be non-null, since swigValue() is called on it.
   */
  public void setValue(FusionDisplayMode value) {
    MicroJITASWIGJNI.DefaultElementFusionDisplayMode_value_set(swigCPtr, this, value.swigValue());
  }

  public FusionDisplayMode getValue() {
    return FusionDisplayMode.swigToEnum(MicroJITASWIGJNI.DefaultElementFusionDisplayMode_value_get(swigCPtr, this));
  }

  public DefaultElementFusionDisplayMode() {
    this(MicroJITASWIGJNI.new_DefaultElementFusionDisplayMode(), true);
  }

  protected static long getCPtr(DefaultElementFusionDisplayMode obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

}
