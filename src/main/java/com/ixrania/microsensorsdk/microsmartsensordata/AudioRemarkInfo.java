/*
 * Wraps a native record whose only field is a vector of audio remarks, exposed as an opaque
 * pointer type with no element access of its own. Reads and writes pass through MicroJITASWIGJNI,
 * and the class declares only a protected constructor, so instances are made from an existing
 * native address with caller-chosen ownership.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public class AudioRemarkInfo {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected AudioRemarkInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(AudioRemarkInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(AudioRemarkInfo obj) {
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
        MicroJITASWIGJNI.delete_AudioRemarkInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setStruAudioRemarkVect(SWIGTYPE_p_std__vectorT_MicroSDK__AudioRemark_t value) {
    // Unlike the other setters, only the vector's address is passed and not its Java wrapper; a
    // null value passes address 0.
    MicroJITASWIGJNI.AudioRemarkInfo_struAudioRemarkVect_set(swigCPtr, this, SWIGTYPE_p_std__vectorT_MicroSDK__AudioRemark_t.getCPtr(value));
  }

  public SWIGTYPE_p_std__vectorT_MicroSDK__AudioRemark_t getStruAudioRemarkVect() {
    long cPtr = MicroJITASWIGJNI.AudioRemarkInfo_struAudioRemarkVect_get(swigCPtr, this);
    // The opaque wrapper is built with ownership false, and a zero address comes back as null.
    return (cPtr == 0) ? null : new SWIGTYPE_p_std__vectorT_MicroSDK__AudioRemark_t(cPtr, false);
  }

}
