/*
 * Wraps a native image signal processing parameter structure through JNI, keeping only its native
 * address and a flag for whether this object owns that memory. Getters hand back wrappers for four
 * nested structures, and setters pass the nested wrapper's address together with the wrapper.
 * isValid and setDefault act on the native structure in place. Owned memory is freed once by
 * delete, or by finalize if delete never ran.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public class ImageISPParams {
  /**
   * Native address, zero once delete has run; every later native call then receives zero.
   */
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ImageISPParams(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Hands the native pointer to the caller and gives up ownership, or returns 0 for null. It
   * throws if this object never owned the memory. Clearing the flag before delete makes delete
   * only zero the address, so nothing is freed here.
   */
  protected static long swigRelease(ImageISPParams obj) {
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

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MicroJITAPrivateSWIGJNI.delete_ImageISPParams(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public LevelSpanParams getStruAGCParam() {
    long cPtr = MicroJITAPrivateSWIGJNI.ImageISPParams_struAGCParam_get(swigCPtr, this);
    // A zero address gives null; otherwise the wrapper does not own its memory, so its delete or
    // finalize frees nothing.
    return (cPtr == 0) ? null : new LevelSpanParams(cPtr, false);
  }

  public DNRParams getStruDNRParam() {
    long cPtr = MicroJITAPrivateSWIGJNI.ImageISPParams_struDNRParam_get(swigCPtr, this);
    return (cPtr == 0) ? null : new DNRParams(cPtr, false);
  }

  public EnhancementParams getStruEnhancementParam() {
    long cPtr = MicroJITAPrivateSWIGJNI.ImageISPParams_struEnhancementParam_get(swigCPtr, this);
    return (cPtr == 0) ? null : new EnhancementParams(cPtr, false);
  }

  public ImageISPInitParams getStruImageISPInitParam() {
    long cPtr = MicroJITAPrivateSWIGJNI.ImageISPParams_struImageISPInitParam_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ImageISPInitParams(cPtr, false);
  }

  public ImageISPParams() {
    // Allocates a fresh native structure and owns it, so delete or finalize will free it.
    this(MicroJITAPrivateSWIGJNI.new_ImageISPParams(), true);
  }

  protected static long getCPtr(ImageISPParams obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public boolean isValid() {
    return MicroJITAPrivateSWIGJNI.ImageISPParams_isValid(swigCPtr, this);
  }

  public void setDefault() {
    MicroJITAPrivateSWIGJNI.ImageISPParams_setDefault(swigCPtr, this);
  }

  public void setStruAGCParam(LevelSpanParams value) {
    MicroJITAPrivateSWIGJNI.ImageISPParams_struAGCParam_set(swigCPtr, this, LevelSpanParams.getCPtr(value), value);
  }

  public void setStruDNRParam(DNRParams value) {
    MicroJITAPrivateSWIGJNI.ImageISPParams_struDNRParam_set(swigCPtr, this, DNRParams.getCPtr(value), value);
  }

  public void setStruEnhancementParam(EnhancementParams value) {
    MicroJITAPrivateSWIGJNI.ImageISPParams_struEnhancementParam_set(swigCPtr, this, EnhancementParams.getCPtr(value), value);
  }

  public void setStruImageISPInitParam(ImageISPInitParams value) {
    MicroJITAPrivateSWIGJNI.ImageISPParams_struImageISPInitParam_set(swigCPtr, this, ImageISPInitParams.getCPtr(value), value);
  }

}
