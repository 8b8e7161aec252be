/*
 * Wraps a handle to an optics record with a string lens model, a pixel size carried as short, and
 * three values carried as long. Each getter and setter forwards the handle and this object to the
 * matching MicroJITASWIGJNI call, so no Java fields store the values. setDefault() asks that same
 * layer to reset the record. The public constructor creates an owned record; delete() frees it at
 * most once, and swigRelease() hands the handle to the caller instead.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public class OpticsInfo {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected OpticsInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Throws if this wrapper does not own its record. Ownership is cleared before delete(), so the
   * returned handle is not freed here; null gives 0.
   */
  protected static long swigRelease(OpticsInfo obj) {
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
   * Clears ownership before the free call, then zeroes the handle. Later calls, including the one
   * from finalize(), then do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MicroJITASWIGJNI.delete_OpticsInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public OpticsInfo() {
    this(MicroJITASWIGJNI.new_OpticsInfo(), true);
  }

  /**
   * Null maps to handle 0, which is what setters taking wrapper arguments pass for a null value.
   */
  protected static long getCPtr(OpticsInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Frees an owned record that was never deleted explicitly once the object is collected; if the
   * handle is already zero, it does nothing.
   */
  protected void finalize() {
    delete();
  }

  public String getStrLensModel() {
    return MicroJITASWIGJNI.OpticsInfo_strLensModel_get(swigCPtr, this);
  }

  public short getU8PixelSize() {
    return MicroJITASWIGJNI.OpticsInfo_u8PixelSize_get(swigCPtr, this);
  }

  public long getUDigitalZoomRatiod1() {
    return MicroJITASWIGJNI.OpticsInfo_uDigitalZoomRatiod1_get(swigCPtr, this);
  }

  public long getUFocalDistanced1() {
    return MicroJITASWIGJNI.OpticsInfo_uFocalDistanced1_get(swigCPtr, this);
  }

  public long getUObjectDistanced2() {
    return MicroJITASWIGJNI.OpticsInfo_uObjectDistanced2_get(swigCPtr, this);
  }

  public void setDefault() {
    MicroJITASWIGJNI.OpticsInfo_setDefault(swigCPtr, this);
  }

  public void setStrLensModel(String value) {
    MicroJITASWIGJNI.OpticsInfo_strLensModel_set(swigCPtr, this, value);
  }

  public void setU8PixelSize(short value) {
    MicroJITASWIGJNI.OpticsInfo_u8PixelSize_set(swigCPtr, this, value);
  }

  public void setUDigitalZoomRatiod1(long value) {
    MicroJITASWIGJNI.OpticsInfo_uDigitalZoomRatiod1_set(swigCPtr, this, value);
  }

  public void setUFocalDistanced1(long value) {
    MicroJITASWIGJNI.OpticsInfo_uFocalDistanced1_set(swigCPtr, this, value);
  }

  public void setUObjectDistanced2(long value) {
    MicroJITASWIGJNI.OpticsInfo_uObjectDistanced2_set(swigCPtr, this, value);
  }

}
