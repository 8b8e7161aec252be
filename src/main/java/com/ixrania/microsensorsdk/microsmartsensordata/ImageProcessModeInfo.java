/*
 * Wraps a native structure that pairs a processing mode with common and temperature mode parameter
 * structures. The mode crosses JNI as an int: it becomes an ImageProcessMode on read and is turned
 * back into its code on write. The nested structures come back as non-owning wrappers. The public
 * constructor owns its allocation, delete frees it once, and finalize calls delete.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public class ImageProcessModeInfo {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ImageProcessModeInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns the native pointer and drops ownership so that the following delete frees nothing. It
   * throws when ownership was never held, and returns 0 for null.
   */
  protected static long swigRelease(ImageProcessModeInfo obj) {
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
        MicroJITAPrivateSWIGJNI.delete_ImageProcessModeInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public CommonModeParams getStruCommonModeParams() {
    long cPtr = MicroJITAPrivateSWIGJNI.ImageProcessModeInfo_struCommonModeParams_get(swigCPtr, this);
    // Zero gives null; otherwise the wrapper does not own its memory, so deleting it frees
    // nothing.
    return (cPtr == 0) ? null : new CommonModeParams(cPtr, false);
  }

  public TempModeParams getStruTempModeParams() {
    long cPtr = MicroJITAPrivateSWIGJNI.ImageProcessModeInfo_struTempModeParams_get(swigCPtr, this);
    return (cPtr == 0) ? null : new TempModeParams(cPtr, false);
  }

  public ImageProcessModeInfo() {
    this(MicroJITAPrivateSWIGJNI.new_ImageProcessModeInfo(), true);
  }

  protected static long getCPtr(ImageProcessModeInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public ImageProcessMode getEnumProcessMode() {
    // A native code matching neither constant makes swigToEnum throw IllegalArgumentException.
    return ImageProcessMode.swigToEnum(MicroJITAPrivateSWIGJNI.ImageProcessModeInfo_enumProcessMode_get(swigCPtr, this));
  }

  public void setEnumProcessMode(ImageProcessMode value) {
    // A null mode throws NullPointerException here, before any native call.
    MicroJITAPrivateSWIGJNI.ImageProcessModeInfo_enumProcessMode_set(swigCPtr, this, value.swigValue());
  }

  public void setStruCommonModeParams(CommonModeParams value) {
    MicroJITAPrivateSWIGJNI.ImageProcessModeInfo_struCommonModeParams_set(swigCPtr, this, CommonModeParams.getCPtr(value), value);
  }

  public void setStruTempModeParams(TempModeParams value) {
    MicroJITAPrivateSWIGJNI.ImageProcessModeInfo_struTempModeParams_set(swigCPtr, this, TempModeParams.getCPtr(value), value);
  }

}
