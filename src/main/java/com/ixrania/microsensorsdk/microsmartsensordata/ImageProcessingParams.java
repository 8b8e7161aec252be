/*
 * Holds fusion, ISP and palette parameter structures in one native structure, at the top of the
 * tree these wrappers form. ImageISPParams and ImagePaletteParams each lead further down to their
 * own nested structures. Getters wrap the nested native addresses without taking ownership, so
 * deleting a nested wrapper frees nothing. Setters pass the replacement's address together with
 * the wrapper object.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public class ImageProcessingParams {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ImageProcessingParams(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Gives the native pointer to the caller. Ownership is cleared first, so delete only zeroes the
   * address and frees nothing. It throws if this object did not own the memory, and returns 0 for
   * null.
   */
  protected static long swigRelease(ImageProcessingParams obj) {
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
   * Synchronized; only an owning object frees native memory, and the address is zeroed either way,
   * so repeat calls do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MicroJITAPrivateSWIGJNI.delete_ImageProcessingParams(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ImageFusionParams getStruImageFusionParam() {
    long cPtr = MicroJITAPrivateSWIGJNI.ImageProcessingParams_struImageFusionParam_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ImageFusionParams(cPtr, false);
  }

  public ImageISPParams getStruImageISPParam() {
    long cPtr = MicroJITAPrivateSWIGJNI.ImageProcessingParams_struImageISPParam_get(swigCPtr, this);
    // Zero gives null; the result is non-owning and frees nothing when deleted.
    return (cPtr == 0) ? null : new ImageISPParams(cPtr, false);
  }

  public ImagePaletteParams getStruImagePaletteParam() {
    long cPtr = MicroJITAPrivateSWIGJNI.ImageProcessingParams_struImagePaletteParam_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ImagePaletteParams(cPtr, false);
  }

  public ImageProcessingParams() {
    // The new native structure is owned by this object.
    this(MicroJITAPrivateSWIGJNI.new_ImageProcessingParams(), true);
  }

  protected static long getCPtr(ImageProcessingParams obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public void setStruImageFusionParam(ImageFusionParams value) {
    MicroJITAPrivateSWIGJNI.ImageProcessingParams_struImageFusionParam_set(swigCPtr, this, ImageFusionParams.getCPtr(value), value);
  }

  public void setStruImageISPParam(ImageISPParams value) {
    MicroJITAPrivateSWIGJNI.ImageProcessingParams_struImageISPParam_set(swigCPtr, this, ImageISPParams.getCPtr(value), value);
  }

  public void setStruImagePaletteParam(ImagePaletteParams value) {
    MicroJITAPrivateSWIGJNI.ImageProcessingParams_struImagePaletteParam_set(swigCPtr, this, ImagePaletteParams.getCPtr(value), value);
  }

}
