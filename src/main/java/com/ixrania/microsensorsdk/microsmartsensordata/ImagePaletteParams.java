/*
 * Wraps a native palette parameter structure with four nested structures. Getters return wrappers
 * that do not own the nested memory, and setters pass the nested wrapper's address and the wrapper
 * itself. Native calls also report whether the structure is valid and whether color alarm applies,
 * reset it with setDefault, and build a list of enabled color alarms. The object owns its native
 * memory only when made by the public constructor, or when a caller passes true to the protected
 * one. Owned memory is freed by delete, or failing that by finalize.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public class ImagePaletteParams {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ImagePaletteParams(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long swigRelease(ImagePaletteParams obj) {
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
   * Synchronized and repeatable: a second call finds the address already zero and does nothing. A
   * non-owning object only has its address cleared.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MicroJITAPrivateSWIGJNI.delete_ImagePaletteParams(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ColorAlarmParamsVect getStruColorAlarmParams() {
    long cPtr = MicroJITAPrivateSWIGJNI.ImagePaletteParams_struColorAlarmParams_get(swigCPtr, this);
    // The returned wrapper is non-owning, so its delete and finalize free nothing; zero gives
    // null.
    return (cPtr == 0) ? null : new ColorAlarmParamsVect(cPtr, false);
  }

  public ColorAlarmPrivateParams getStruColorAlarmPrivateParams() {
    long cPtr = MicroJITAPrivateSWIGJNI.ImagePaletteParams_struColorAlarmPrivateParams_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ColorAlarmPrivateParams(cPtr, false);
  }

  public ImageProcessModeInfo getStruImgProcessModeInfo() {
    long cPtr = MicroJITAPrivateSWIGJNI.ImagePaletteParams_struImgProcessModeInfo_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ImageProcessModeInfo(cPtr, false);
  }

  public ValriRelParams getStruValriRelParams() {
    long cPtr = MicroJITAPrivateSWIGJNI.ImagePaletteParams_struValriRelParams_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ValriRelParams(cPtr, false);
  }

  public ImagePaletteParams() {
    this(MicroJITAPrivateSWIGJNI.new_ImagePaletteParams(), true);
  }

  protected static long getCPtr(ImagePaletteParams obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Unlike the field getters, the returned wrapper owns its native object. That memory is
   * therefore released when the wrapper's own delete or finalize runs, not together with this
   * structure.
   */
  public ColorAlarmParamsVect getEnabledColorAlarm() {
    return new ColorAlarmParamsVect(MicroJITAPrivateSWIGJNI.ImagePaletteParams_getEnabledColorAlarm(swigCPtr, this), true);
  }

  public boolean isColorAlarm() {
    return MicroJITAPrivateSWIGJNI.ImagePaletteParams_isColorAlarm(swigCPtr, this);
  }

  public boolean isValid() {
    return MicroJITAPrivateSWIGJNI.ImagePaletteParams_isValid(swigCPtr, this);
  }

  public void setDefault() {
    MicroJITAPrivateSWIGJNI.ImagePaletteParams_setDefault(swigCPtr, this);
  }

  public void setStruColorAlarmParams(ColorAlarmParamsVect value) {
    MicroJITAPrivateSWIGJNI.ImagePaletteParams_struColorAlarmParams_set(swigCPtr, this, ColorAlarmParamsVect.getCPtr(value), value);
  }

  public void setStruColorAlarmPrivateParams(ColorAlarmPrivateParams value) {
    MicroJITAPrivateSWIGJNI.ImagePaletteParams_struColorAlarmPrivateParams_set(swigCPtr, this, ColorAlarmPrivateParams.getCPtr(value), value);
  }

  public void setStruImgProcessModeInfo(ImageProcessModeInfo value) {
    MicroJITAPrivateSWIGJNI.ImagePaletteParams_struImgProcessModeInfo_set(swigCPtr, this, ImageProcessModeInfo.getCPtr(value), value);
  }

  public void setStruValriRelParams(ValriRelParams value) {
    MicroJITAPrivateSWIGJNI.ImagePaletteParams_struValriRelParams_set(swigCPtr, this, ValriRelParams.getCPtr(value), value);
  }

}
