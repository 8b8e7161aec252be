package com.ixrania.microsensorsdk.microsmartsensordata;

/**
 * Java handle on a native unsigned-char range capability that extends BaseCapability. Construction
 * hands the upcast base address to super and stores the derived address locally, with one
 * inherited ownership flag covering both. The range and default members cross as RangeElementUChar
 * and DefaultElementUChar wrappers that point into native memory.
 */
public class RangeCapabilityUChar extends BaseCapability {
  private transient long swigCPtr;

  protected RangeCapabilityUChar(long cPtr, boolean cMemoryOwn) {
    super(MicroJITASWIGJNI.RangeCapabilityUChar_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RangeCapabilityUChar obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(RangeCapabilityUChar obj) {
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
   * The ownership flag is inherited, so clearing it here before super.delete() means the base
   * level no longer sees the object as owned.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MicroJITASWIGJNI.delete_RangeCapabilityUChar(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * getCPtr(null) is 0, so a null value sends a zero address to the native setter. The value
   * itself is passed too, which keeps it reachable during the call.
   */
  public void setStruRange(RangeElementUChar value) {
    MicroJITASWIGJNI.RangeCapabilityUChar_struRange_set(swigCPtr, this, RangeElementUChar.getCPtr(value), value);
  }

  public RangeElementUChar getStruRange() {
    long cPtr = MicroJITASWIGJNI.RangeCapabilityUChar_struRange_get(swigCPtr, this);
    return (cPtr == 0) ? null : new RangeElementUChar(cPtr, false);
  }

  public void setStruDefault(DefaultElementUChar value) {
    MicroJITASWIGJNI.RangeCapabilityUChar_struDefault_set(swigCPtr, this, DefaultElementUChar.getCPtr(value), value);
  }

  /**
   * Built with ownership false, so the caller's wrapper never frees this memory. A 0 address gives
   * null.
   */
  public DefaultElementUChar getStruDefault() {
    long cPtr = MicroJITASWIGJNI.RangeCapabilityUChar_struDefault_get(swigCPtr, this);
    return (cPtr == 0) ? null : new DefaultElementUChar(cPtr, false);
  }

  public RangeCapabilityUChar() {
    this(MicroJITASWIGJNI.new_RangeCapabilityUChar(), true);
  }

}
