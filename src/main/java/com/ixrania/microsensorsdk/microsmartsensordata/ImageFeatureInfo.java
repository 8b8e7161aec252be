/*
 * Wraps a native ImageFeatureInfo record that holds an image's remark, text, audio and annotation
 * sub-records, plus identification strings, three enum tags, a macro flag, a 64-bit modify time
 * and a rotation int. Sub-records are read as non-owning wrappers and written by passing their raw
 * pointers. Enums cross the boundary as ints via swigToEnum and swigValue. The public constructor
 * allocates an owned record, which delete, finalize or swigRelease later release.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public class ImageFeatureInfo {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ImageFeatureInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ImageFeatureInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Transfers ownership out. The flag is cleared first, so the following delete only zeroes the
   * pointer, and the caller becomes responsible for freeing the returned address. A null argument
   * returns 0, and a non-owning wrapper throws.
   */
  protected static long swigRelease(ImageFeatureInfo obj) {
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
   * Clearing swigCMemOwn before the native free, then zeroing swigCPtr, makes repeated calls from
   * user code and finalize do nothing after the first.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MicroJITAPrivateSWIGJNI.delete_ImageFeatureInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ImageRemarkInfo getStruImageRemarkInfo() {
    // The returned wrapper points into this record's memory but does not own it. Its delete never
    // frees anything, and it does not keep this object reachable.
    long cPtr = MicroJITAPrivateSWIGJNI.ImageFeatureInfo_struImageRemarkInfo_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ImageRemarkInfo(cPtr, false);
  }

  public String getStrDevIdentification() {
    return MicroJITAPrivateSWIGJNI.ImageFeatureInfo_strDevIdentification_get(swigCPtr, this);
  }

  public ColorTagType getEnumColorTag() {
    // swigToEnum throws IllegalArgumentException if the native side returns an int that matches no
    // ColorTagType constant. The same holds for the phase and severity getters below.
    return ColorTagType.swigToEnum(MicroJITAPrivateSWIGJNI.ImageFeatureInfo_enumColorTag_get(swigCPtr, this));
  }

  public PhaseCategory getEnumPhaseCategory() {
    return PhaseCategory.swigToEnum(MicroJITAPrivateSWIGJNI.ImageFeatureInfo_enumPhaseCategory_get(swigCPtr, this));
  }

  public Severity getEnumSeverity() {
    return Severity.swigToEnum(MicroJITAPrivateSWIGJNI.ImageFeatureInfo_enumSeverity_get(swigCPtr, this));
  }

  public boolean getBMacroModeEnable() {
    return MicroJITAPrivateSWIGJNI.ImageFeatureInfo_bMacroModeEnable_get(swigCPtr, this);
  }

  public long getI64ModifyDateTime() {
    return MicroJITAPrivateSWIGJNI.ImageFeatureInfo_i64ModifyDateTime_get(swigCPtr, this);
  }

  public String getStrUniqueImageID() {
    return MicroJITAPrivateSWIGJNI.ImageFeatureInfo_strUniqueImageID_get(swigCPtr, this);
  }

  public TextRemarkInfo getStruTextRemarkInfo() {
    long cPtr = MicroJITAPrivateSWIGJNI.ImageFeatureInfo_struTextRemarkInfo_get(swigCPtr, this);
    return (cPtr == 0) ? null : new TextRemarkInfo(cPtr, false);
  }

  public AudioRemarkInfo getStruAudioRemark() {
    long cPtr = MicroJITAPrivateSWIGJNI.ImageFeatureInfo_struAudioRemark_get(swigCPtr, this);
    return (cPtr == 0) ? null : new AudioRemarkInfo(cPtr, false);
  }

  public TagNote getStruTextAnnotion() {
    long cPtr = MicroJITAPrivateSWIGJNI.ImageFeatureInfo_struTextAnnotion_get(swigCPtr, this);
    return (cPtr == 0) ? null : new TagNote(cPtr, false);
  }

  public int getIRotationAngled1() {
    return MicroJITAPrivateSWIGJNI.ImageFeatureInfo_iRotationAngled1_get(swigCPtr, this);
  }

  public void setStruImageRemarkInfo(ImageRemarkInfo value) {
    // getCPtr(null) gives 0, so a null argument reaches the native side as a zero pointer. Passing
    // value as well keeps its Java wrapper reachable for the duration of the call.
    MicroJITAPrivateSWIGJNI.ImageFeatureInfo_struImageRemarkInfo_set(swigCPtr, this, ImageRemarkInfo.getCPtr(value), value);
  }

  public void setStrDevIdentification(String value) {
    MicroJITAPrivateSWIGJNI.ImageFeatureInfo_strDevIdentification_set(swigCPtr, this, value);
  }

  public void setEnumColorTag(ColorTagType value) {
    // A null enum throws NullPointerException at swigValue(), before anything is written. The same
    // holds for the phase and severity setters below.
    MicroJITAPrivateSWIGJNI.ImageFeatureInfo_enumColorTag_set(swigCPtr, this, value.swigValue());
  }

  public void setEnumPhaseCategory(PhaseCategory value) {
    MicroJITAPrivateSWIGJNI.ImageFeatureInfo_enumPhaseCategory_set(swigCPtr, this, value.swigValue());
  }

  public void setEnumSeverity(Severity value) {
    MicroJITAPrivateSWIGJNI.ImageFeatureInfo_enumSeverity_set(swigCPtr, this, value.swigValue());
  }

  public void setBMacroModeEnable(boolean value) {
    MicroJITAPrivateSWIGJNI.ImageFeatureInfo_bMacroModeEnable_set(swigCPtr, this, value);
  }

  public void setI64ModifyDateTime(long value) {
    MicroJITAPrivateSWIGJNI.ImageFeatureInfo_i64ModifyDateTime_set(swigCPtr, this, value);
  }

  public void setStrUniqueImageID(String value) {
    MicroJITAPrivateSWIGJNI.ImageFeatureInfo_strUniqueImageID_set(swigCPtr, this, value);
  }

  public void setStruTextRemarkInfo(TextRemarkInfo value) {
    MicroJITAPrivateSWIGJNI.ImageFeatureInfo_struTextRemarkInfo_set(swigCPtr, this, TextRemarkInfo.getCPtr(value), value);
  }

  public void setStruAudioRemark(AudioRemarkInfo value) {
    MicroJITAPrivateSWIGJNI.ImageFeatureInfo_struAudioRemark_set(swigCPtr, this, AudioRemarkInfo.getCPtr(value), value);
  }

  public void setStruTextAnnotion(TagNote value) {
    MicroJITAPrivateSWIGJNI.ImageFeatureInfo_struTextAnnotion_set(swigCPtr, this, TagNote.getCPtr(value), value);
  }

  public void setIRotationAngled1(int value) {
    MicroJITAPrivateSWIGJNI.ImageFeatureInfo_iRotationAngled1_set(swigCPtr, this, value);
  }

  /**
   * The native record is allocated with ownership true, so this wrapper frees it on delete or
   * finalize unless swigRelease hands it off first.
   */
  public ImageFeatureInfo() {
    this(MicroJITAPrivateSWIGJNI.new_ImageFeatureInfo(), true);
  }

  /**
   * Delegates to the record's native setDefault, and no Java-side field changes.
   */
  public void setDefault() {
    MicroJITAPrivateSWIGJNI.ImageFeatureInfo_setDefault(swigCPtr, this);
  }

}
