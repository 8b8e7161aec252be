package com.ixrania.microsensorsdk.microsmartsensordata;

/**
 * Java handle on a native unsigned-int range capability layered on BaseCapability. The derived
 * address stays in swigCPtr, while super receives the address converted by
 * RangeCapabilityUInt_SWIGUpcast. Both levels rely on the inherited swigCMemOwn flag. The nested
 * range and default values are reached as RangeElementUInt and DefaultElementUInt wrappers over
 * native addresses.
 */
public class RangeCapabilityUInt extends BaseCapability {
  private transient long swigCPtr;

  protected RangeCapabilityUInt(long cPtr, boolean cMemoryOwn) {
    super(MicroJITASWIGJNI.RangeCapabilityUInt_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RangeCapabilityUInt obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(RangeCapabilityUInt obj) {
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
   * The derived native destructor runs first and the shared flag is cleared, then super.delete()
   * runs.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MicroJITASWIGJNI.delete_RangeCapabilityUInt(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void setStruRange(RangeElementUInt value) {
    MicroJITASWIGJNI.RangeCapabilityUInt_struRange_set(swigCPtr, this, RangeElementUInt.getCPtr(value), value);
  }

  /**
   * The wrapper does not own the memory and its delete will not free it. A zero address from
   * native comes back as null.
   */
  public RangeElementUInt getStruRange() {
    long cPtr = MicroJITASWIGJNI.RangeCapabilityUInt_struRange_get(swigCPtr, this);
    return (cPtr == 0) ? null : new RangeElementUInt(cPtr, false);
  }

  public void setStruDefault(DefaultElementUInt value) {
    MicroJITASWIGJNI.RangeCapabilityUInt_struDefault_set(swigCPtr, this, DefaultElementUInt.getCPtr(value), value);
  }

  public DefaultElementUInt getStruDefault() {
    long cPtr = MicroJITASWIGJNI.RangeCapabilityUInt_struDefault_get(swigCPtr, this);
    return (cPtr == 0) ? null : new DefaultElementUInt(cPtr, false);
  }

  public RangeCapabilityUInt() {
    this(MicroJITASWIGJNI.new_RangeCapabilityUInt(), true);
  }

}
