/*
 * Java handle on a native palette map description: a palette name, a SharedBlock field and a
 * ValriRelFormat field, plus a native isValid check. Accessors forward to MicroJITASWIGJNI with
 * the native address. Enum fields cross the boundary as int codes through swigValue and
 * swigToEnum. Ownership follows swigCMemOwn, and delete frees only when that flag is set.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public class ValriRelMapInfo {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ValriRelMapInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ValriRelMapInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(ValriRelMapInfo obj) {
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
        MicroJITASWIGJNI.delete_ValriRelMapInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setStrPaletteName(String value) {
    MicroJITASWIGJNI.ValriRelMapInfo_strPaletteName_set(swigCPtr, this, value);
  }

  public String getStrPaletteName() {
    return MicroJITASWIGJNI.ValriRelMapInfo_strPaletteName_get(swigCPtr, this);
  }

  public void setStruValriRelMapBlock(SharedBlock value) {
    MicroJITASWIGJNI.ValriRelMapInfo_struValriRelMapBlock_set(swigCPtr, this, SharedBlock.getCPtr(value), value);
  }

  /**
   * Wraps the native address without ownership, so deleting the returned SharedBlock wrapper never
   * frees the block. A 0 address yields null.
   */
  public SharedBlock getStruValriRelMapBlock() {
    long cPtr = MicroJITASWIGJNI.ValriRelMapInfo_struValriRelMapBlock_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SharedBlock(cPtr, false);
  }

  public void setEnumValriRelFormat(ValriRelFormat value) {
    MicroJITASWIGJNI.ValriRelMapInfo_enumValriRelFormat_set(swigCPtr, this, value.swigValue());
  }

  /**
   * Throws IllegalArgumentException if the native field holds a code outside 0 to 2.
   */
  public ValriRelFormat getEnumValriRelFormat() {
    return ValriRelFormat.swigToEnum(MicroJITASWIGJNI.ValriRelMapInfo_enumValriRelFormat_get(swigCPtr, this));
  }

  /**
   * Validity is decided on the native side, and nothing in this class checks the fields.
   */
  public boolean isValid() {
    return MicroJITASWIGJNI.ValriRelMapInfo_isValid(swigCPtr, this);
  }

  public ValriRelMapInfo() {
    this(MicroJITASWIGJNI.new_ValriRelMapInfo(), true);
  }

}
