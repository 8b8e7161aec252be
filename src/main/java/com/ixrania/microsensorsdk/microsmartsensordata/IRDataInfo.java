/*
 * Wraps a native infrared data record that holds a data block and its resolution, with get/set
 * pairs that call MicroJITAPrivateSWIGJNI. It follows the same owning and non-owning rules as the
 * capability wrappers, but keeps its own ownership flag because it has no base class.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

/** \struct IRDataInfo
 *  \details Holds a block of infrared data together with its resolution.
*/
public class IRDataInfo {
  private transient long swigCPtr;
  /**
   * True only when this wrapper must free the native record, which holds after the public
   * constructor runs.
   */
  protected transient boolean swigCMemOwn;

  protected IRDataInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long swigRelease(IRDataInfo obj) {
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
   * Frees the record only when it is owned, then zeroes the pointer, so repeated calls and a later
   * finalize do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MicroJITAPrivateSWIGJNI.delete_IRDataInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setStruIRData(SharedBlock value) {
    MicroJITAPrivateSWIGJNI.IRDataInfo_struIRData_set(swigCPtr, this, SharedBlock.getCPtr(value), value);
  }

  /**
   * The returned SharedBlock is a non-owning view, or null when the native getter returns 0.
   */
  public SharedBlock getStruIRData() {
    long cPtr = MicroJITAPrivateSWIGJNI.IRDataInfo_struIRData_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SharedBlock(cPtr, false);
  }

  public void setStruResolution(mResolution value) {
    MicroJITAPrivateSWIGJNI.IRDataInfo_struResolution_set(swigCPtr, this, mResolution.getCPtr(value), value);
  }

  public mResolution getStruResolution() {
    long cPtr = MicroJITAPrivateSWIGJNI.IRDataInfo_struResolution_get(swigCPtr, this);
    return (cPtr == 0) ? null : new mResolution(cPtr, false);
  }

  public IRDataInfo() {
    this(MicroJITAPrivateSWIGJNI.new_IRDataInfo(), true);
  }

  protected static long getCPtr(IRDataInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

}
