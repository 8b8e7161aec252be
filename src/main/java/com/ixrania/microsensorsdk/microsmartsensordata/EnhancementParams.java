/*
 * Wraps a native record of image enhancement settings: a mode plus integer brightness, contrast
 * and sharpening, each read and written through MicroJITASWIGJNI using swigCPtr. setDefault and
 * isValid run in native code. The record is freed by delete() or finalize only while swigCMemOwn
 * is true.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public class EnhancementParams {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected EnhancementParams(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Throws if the pointer is not owned. Otherwise it returns the pointer and clears ownership so
   * delete() only zeros it; null gives 0.
   */
  protected static long swigRelease(EnhancementParams obj) {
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
   * Once swigCPtr is 0, repeat calls do nothing, so an explicit delete followed by finalize frees
   * the record only once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MicroJITASWIGJNI.delete_EnhancementParams(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public EnhancementParams() {
    this(MicroJITASWIGJNI.new_EnhancementParams(), true);
  }

  protected static long getCPtr(EnhancementParams obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * swigToEnum converts the native integer and throws IllegalArgumentException for any value other
   * than 0, 1 or 2.
   */
  public EnhancementMode getEnumMode() {
    return EnhancementMode.swigToEnum(MicroJITASWIGJNI.EnhancementParams_enumMode_get(swigCPtr, this));
  }

  public int getIBrightness() {
    return MicroJITASWIGJNI.EnhancementParams_iBrightness_get(swigCPtr, this);
  }

  public int getIContrast() {
    return MicroJITASWIGJNI.EnhancementParams_iContrast_get(swigCPtr, this);
  }

  public int getISharpening() {
    return MicroJITASWIGJNI.EnhancementParams_iSharpening_get(swigCPtr, this);
  }

  public boolean isValid() {
    return MicroJITASWIGJNI.EnhancementParams_isValid(swigCPtr, this);
  }

  public void setDefault() {
    MicroJITASWIGJNI.EnhancementParams_setDefault(swigCPtr, this);
  }

  /**
   * A null value throws NullPointerException at value.swigValue() before any native call.
   */
  public void setEnumMode(EnhancementMode value) {
    MicroJITASWIGJNI.EnhancementParams_enumMode_set(swigCPtr, this, value.swigValue());
  }

  public void setIBrightness(int value) {
    MicroJITASWIGJNI.EnhancementParams_iBrightness_set(swigCPtr, this, value);
  }

  public void setIContrast(int value) {
    MicroJITASWIGJNI.EnhancementParams_iContrast_set(swigCPtr, this, value);
  }

  public void setISharpening(int value) {
    MicroJITASWIGJNI.EnhancementParams_iSharpening_set(swigCPtr, this, value);
  }

}
