/*
 * Wraps a native audio note made of an audio type, a text description and a shared data block,
 * each read and written through MicroJITASWIGJNI with the stored native address. Owned objects are
 * freed once by delete or finalize; wrappers built with ownership false only drop their address.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public class AudioRemark {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected AudioRemark(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(AudioRemark obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(AudioRemark obj) {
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

  /**
   * Ownership is cleared before the native delete, so a repeated call cannot free the same object
   * twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MicroJITASWIGJNI.delete_AudioRemark(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setEnumAudioType(AudioType value) {
    // A null value throws NullPointerException here, before any native call, because swigValue is
    // read on it.
    MicroJITASWIGJNI.AudioRemark_enumAudioType_set(swigCPtr, this, value.swigValue());
  }

  public AudioType getEnumAudioType() {
    // Throws IllegalArgumentException when the native side holds an integer that matches no
    // AudioType constant.
    return AudioType.swigToEnum(MicroJITASWIGJNI.AudioRemark_enumAudioType_get(swigCPtr, this));
  }

  public void setStrAudioDescription(String value) {
    MicroJITASWIGJNI.AudioRemark_strAudioDescription_set(swigCPtr, this, value);
  }

  public String getStrAudioDescription() {
    return MicroJITASWIGJNI.AudioRemark_strAudioDescription_get(swigCPtr, this);
  }

  public void setStruAudioData(SharedBlock value) {
    MicroJITASWIGJNI.AudioRemark_struAudioData_set(swigCPtr, this, SharedBlock.getCPtr(value), value);
  }

  public SharedBlock getStruAudioData() {
    long cPtr = MicroJITASWIGJNI.AudioRemark_struAudioData_get(swigCPtr, this);
    // The returned block is not owned, so deleting it leaves this remark's data in place.
    return (cPtr == 0) ? null : new SharedBlock(cPtr, false);
  }

}
