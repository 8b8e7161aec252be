/*
 * Wraps a native parameter object that exposes no fields in Java, so it can only be created,
 * passed by address and freed through MicroJITAPrivateSWIGJNI. The public constructor makes an
 * owned object that delete or finalize frees once.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public class BodyCompensationParams {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected BodyCompensationParams(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(BodyCompensationParams obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Throws when this wrapper does not own the object; otherwise it detaches the wrapper without
   * freeing the object and returns the address.
   */
  protected static long swigRelease(BodyCompensationParams obj) {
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

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MicroJITAPrivateSWIGJNI.delete_BodyCompensationParams(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public BodyCompensationParams() {
    this(MicroJITAPrivateSWIGJNI.new_BodyCompensationParams(), true);
  }

}
