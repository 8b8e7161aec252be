/*
 * Wraps a native element holding a FusionType, under BaseCapability, with separate derived and
 * upcast addresses. Reads and writes go straight to native code, converting through the enum's int
 * form with swigValue() and FusionType.swigToEnum. The public constructor allocates the native
 * element and marks it as owned.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public class DefaultElementFusionType extends BaseCapability {
  private transient long swigCPtr;

  protected DefaultElementFusionType(long cPtr, boolean cMemoryOwn) {
    super(MicroJITASWIGJNI.DefaultElementFusionType_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long swigRelease(DefaultElementFusionType obj) {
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
   * Only an owned, non-zero address is freed; afterwards the address is 0, so later calls skip the
   * native delete.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MicroJITASWIGJNI.delete_DefaultElementFusionType(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Passing null throws NullPointerException at swigValue().
   */
  public void setValue(FusionType value) {
    MicroJITASWIGJNI.DefaultElementFusionType_value_set(swigCPtr, this, value.swigValue());
  }

  public FusionType getValue() {
    return FusionType.swigToEnum(MicroJITASWIGJNI.DefaultElementFusionType_value_get(swigCPtr, this));
  }

  public DefaultElementFusionType() {
    this(MicroJITASWIGJNI.new_DefaultElementFusionType(), true);
  }

  protected static long getCPtr(DefaultElementFusionType obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

}
