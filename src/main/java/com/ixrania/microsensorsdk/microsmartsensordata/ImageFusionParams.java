/*
 * Wraps a native ImageFusionParams record that groups a binary SharedBlock with fusion, PIP and
 * blending parameter sub-records. Each getter returns a non-owning view of a sub-record. Each
 * setter passes the argument's raw pointer, which is 0 for null. isValid and setDefault run
 * natively on the same record. Ownership follows the pointer-plus-flag scheme: delete, finalize
 * and swigRelease all end with the pointer zeroed.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public class ImageFusionParams {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ImageFusionParams(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ImageFusionParams obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Throws when this wrapper does not own its memory. Otherwise it clears the flag, so delete
   * zeroes the pointer without freeing it, and it returns the address for the caller to own.
   */
  protected static long swigRelease(ImageFusionParams obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn)
        throw new RuntimeException(
            "Cannot release ownership as memory is not owned");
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
        MicroJITAPrivateSWIGJNI.delete_ImageFusionParams(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public SharedBlock getStruFusionBin() {
    // The wrapper is created with ownership false, so deleting it frees nothing. It holds no
    // reference that keeps this ImageFusionParams alive.
    long cPtr = MicroJITAPrivateSWIGJNI.ImageFusionParams_struFusionBin_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SharedBlock(cPtr, false);
  }

  public FusionParams getStruFusionParams() {
    long cPtr = MicroJITAPrivateSWIGJNI.ImageFusionParams_struFusionParams_get(swigCPtr, this);
    return (cPtr == 0) ? null : new FusionParams(cPtr, false);
  }

  public PIPParams getStruPIPParam() {
    long cPtr = MicroJITAPrivateSWIGJNI.ImageFusionParams_struPIPParam_get(swigCPtr, this);
    return (cPtr == 0) ? null : new PIPParams(cPtr, false);
  }

  public BlendingParams getStruBlendingParam() {
    long cPtr = MicroJITAPrivateSWIGJNI.ImageFusionParams_struBlendingParam_get(swigCPtr, this);
    return (cPtr == 0) ? null : new BlendingParams(cPtr, false);
  }

  public void setStruFusionBin(SharedBlock value) {
    // The SharedBlock argument is passed both as a pointer, 0 when null, and as an object. The
    // object argument keeps it reachable while the native setter runs.
    MicroJITAPrivateSWIGJNI.ImageFusionParams_struFusionBin_set(swigCPtr, this, SharedBlock.getCPtr(value), value);
  }

  public void setStruFusionParams(FusionParams value) {
    MicroJITAPrivateSWIGJNI.ImageFusionParams_struFusionParams_set(swigCPtr, this, FusionParams.getCPtr(value), value);
  }

  public void setStruPIPParam(PIPParams value) {
    MicroJITAPrivateSWIGJNI.ImageFusionParams_struPIPParam_set(swigCPtr, this, PIPParams.getCPtr(value), value);
  }

  public void setStruBlendingParam(BlendingParams value) {
    MicroJITAPrivateSWIGJNI.ImageFusionParams_struBlendingParam_set(swigCPtr, this, BlendingParams.getCPtr(value), value);
  }

  public boolean isValid() {
    // The validity rule is evaluated natively, and Java only returns the boolean.
    return MicroJITAPrivateSWIGJNI.ImageFusionParams_isValid(swigCPtr, this);
  }

  public ImageFusionParams() {
    this(MicroJITAPrivateSWIGJNI.new_ImageFusionParams(), true);
  }

  public void setDefault() {
    MicroJITAPrivateSWIGJNI.ImageFusionParams_setDefault(swigCPtr, this);
  }

}
