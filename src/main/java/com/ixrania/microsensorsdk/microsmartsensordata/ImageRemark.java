/*
 * Wraps a native image remark made of a picture type, a text description and a shared block
 * structure. Its calls go through MicroJITASWIGJNI rather than the private bridge that the
 * parameter classes use. No public constructor is declared, so instances come only from the
 * protected constructor, within this package or a subclass. setDefault resets the native fields in
 * place.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public class ImageRemark {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ImageRemark(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long swigRelease(ImageRemark obj) {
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
   * Frees native memory only when owned, then zeroes the address; repeat calls do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MicroJITASWIGJNI.delete_ImageRemark(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public SharedBlock getStruImageRemarkBlock() {
    long cPtr = MicroJITASWIGJNI.ImageRemark_struImageRemarkBlock_get(swigCPtr, this);
    // Zero gives null; the wrapper does not own the block, so its delete frees nothing.
    return (cPtr == 0) ? null : new SharedBlock(cPtr, false);
  }

  protected static long getCPtr(ImageRemark obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public ImageType getEnumPictureType() {
    // The code is converted through ImageType.swigToEnum, which throws for a code matching none of
    // its nine constants.
    return ImageType.swigToEnum(MicroJITASWIGJNI.ImageRemark_enumPictureType_get(swigCPtr, this));
  }

  public String getStrImgDescription() {
    return MicroJITASWIGJNI.ImageRemark_strImgDescription_get(swigCPtr, this);
  }

  public void setDefault() {
    MicroJITASWIGJNI.ImageRemark_setDefault(swigCPtr, this);
  }

  public void setEnumPictureType(ImageType value) {
    // A null type throws NullPointerException before reaching native code.
    MicroJITASWIGJNI.ImageRemark_enumPictureType_set(swigCPtr, this, value.swigValue());
  }

  public void setStrImgDescription(String value) {
    MicroJITASWIGJNI.ImageRemark_strImgDescription_set(swigCPtr, this, value);
  }

  public void setStruImageRemarkBlock(SharedBlock value) {
    MicroJITASWIGJNI.ImageRemark_struImageRemarkBlock_set(swigCPtr, this, SharedBlock.getCPtr(value), value);
  }

}
