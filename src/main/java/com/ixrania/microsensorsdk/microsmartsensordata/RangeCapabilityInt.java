/*
 * Java handle on a native integer range capability derived from BaseCapability. The constructor
 * passes the upcast base address to super and keeps the derived address in its own swigCPtr, and
 * both levels share the inherited swigCMemOwn flag. struRange and struDefault are exposed as
 * RangeElementInt and DefaultElementInt wrappers built over native addresses.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public class RangeCapabilityInt extends BaseCapability {
  private transient long swigCPtr;

  protected RangeCapabilityInt(long cPtr, boolean cMemoryOwn) {
    super(MicroJITASWIGJNI.RangeCapabilityInt_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RangeCapabilityInt obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(RangeCapabilityInt obj) {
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
   * Frees through the derived destructor and clears the shared flag before super.delete() runs, so
   * the base wrapper sees the memory as no longer owned.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MicroJITASWIGJNI.delete_RangeCapabilityInt(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void setStruRange(RangeElementInt value) {
    MicroJITASWIGJNI.RangeCapabilityInt_struRange_set(swigCPtr, this, RangeElementInt.getCPtr(value), value);
  }

  /**
   * Returns a non-owning view whose delete never frees anything. A 0 address from native yields
   * null.
   */
  public RangeElementInt getStruRange() {
    long cPtr = MicroJITASWIGJNI.RangeCapabilityInt_struRange_get(swigCPtr, this);
    return (cPtr == 0) ? null : new RangeElementInt(cPtr, false);
  }

  public void setStruDefault(DefaultElementInt value) {
    MicroJITASWIGJNI.RangeCapabilityInt_struDefault_set(swigCPtr, this, DefaultElementInt.getCPtr(value), value);
  }

  public DefaultElementInt getStruDefault() {
    long cPtr = MicroJITASWIGJNI.RangeCapabilityInt_struDefault_get(swigCPtr, this);
    return (cPtr == 0) ? null : new DefaultElementInt(cPtr, false);
  }

  public RangeCapabilityInt() {
    this(MicroJITASWIGJNI.new_RangeCapabilityInt(), true);
  }

}
