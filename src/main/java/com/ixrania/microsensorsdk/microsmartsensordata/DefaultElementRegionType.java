/*
 * Wraps a native element holding a RegionType, as a BaseCapability subclass. The derived address
 * is kept here and the upcast one goes to the superclass. The enum travels as an int: swigValue()
 * on writes and RegionType.swigToEnum on reads, so no value is stored in Java.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public class DefaultElementRegionType extends BaseCapability {
  private transient long swigCPtr;

  protected DefaultElementRegionType(long cPtr, boolean cMemoryOwn) {
    super(MicroJITASWIGJNI.DefaultElementRegionType_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  /**
   * Throws when this wrapper does not own the object. Otherwise it returns the address, clears
   * ownership, and zeroes the wrapper without freeing.
   */
  protected static long swigRelease(DefaultElementRegionType obj) {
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
   * The flag is cleared first, so super.delete() does not free anything a second time as the
   * owner.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MicroJITASWIGJNI.delete_DefaultElementRegionType(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Passing null throws NullPointerException at swigValue().
   */
  public void setValue(RegionType value) {
    MicroJITASWIGJNI.DefaultElementRegionType_value_set(swigCPtr, this, value.swigValue());
  }

  public RegionType getValue() {
    return RegionType.swigToEnum(MicroJITASWIGJNI.DefaultElementRegionType_value_get(swigCPtr, this));
  }

  public DefaultElementRegionType() {
    this(MicroJITASWIGJNI.new_DefaultElementRegionType(), true);
  }

  protected static long getCPtr(DefaultElementRegionType obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

}
