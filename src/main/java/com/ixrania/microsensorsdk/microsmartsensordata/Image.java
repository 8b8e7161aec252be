/*
 * Wraps a native Image record as a pointer plus an ownership flag. It exposes the record's type,
 * pixel-bit count, binary block and resolution, and a native isNull check, all through static
 * MicroJITASWIGJNI calls. Enum fields cross as ints via ImageType, and struct fields cross as raw
 * pointers.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public class Image {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected Image(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Image obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(Image obj) {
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

  /**
   * Synchronized, and safe to call more than once. The first call frees the native object only
   * when this wrapper owns it, then zeroes the pointer so later calls, including the one from
   * finalize, do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MicroJITASWIGJNI.delete_Image(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ImageType getEnumType() {
    return ImageType.swigToEnum(MicroJITASWIGJNI.Image_enumType_get(swigCPtr, this));
  }

  public short getU8PixelBits() {
    return MicroJITASWIGJNI.Image_u8PixelBits_get(swigCPtr, this);
  }

  public SharedBlock getStruImageBinary() {
    long cPtr = MicroJITASWIGJNI.Image_struImageBinary_get(swigCPtr, this);
    // The SharedBlock wrapper is created with ownership false, so deleting it never frees the
    // block. It keeps no Java reference to this Image.
    return (cPtr == 0) ? null : new SharedBlock(cPtr, false);
  }

  public mResolution getStruRes() {
    long cPtr = MicroJITASWIGJNI.Image_struRes_get(swigCPtr, this);
    return (cPtr == 0) ? null : new mResolution(cPtr, false);
  }

  public void setEnumType(ImageType value) {
    // value.swigValue() dereferences value, so a null type throws NullPointerException before the
    // native call.
    MicroJITASWIGJNI.Image_enumType_set(swigCPtr, this, value.swigValue());
  }

  public void setU8PixelBits(short value) {
    MicroJITASWIGJNI.Image_u8PixelBits_set(swigCPtr, this, value);
  }

  public void setStruImageBinary(SharedBlock value) {
    MicroJITASWIGJNI.Image_struImageBinary_set(swigCPtr, this, SharedBlock.getCPtr(value), value);
  }

  public void setStruRes(mResolution value) {
    MicroJITASWIGJNI.Image_struRes_set(swigCPtr, this, mResolution.getCPtr(value), value);
  }

  public Image() {
    this(MicroJITASWIGJNI.new_Image(), true);
  }

  public boolean isNull() {
    return MicroJITASWIGJNI.Image_isNull(swigCPtr, this);
  }

}
