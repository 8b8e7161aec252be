/*
 * Wraps one native record holding a text remark string, read and written through MicroJITASWIGJNI
 * by an address this object may own. delete, also run by finalize, frees the record once when
 * owned. swigRelease instead hands the address to another owner.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public class TextRemarkInfo {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected TextRemarkInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TextRemarkInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Throws when this wrapper is not the owner. Otherwise it clears the flag so delete zeroes the
   * address without freeing, and returns that address.
   */
  protected static long swigRelease(TextRemarkInfo obj) {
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

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MicroJITASWIGJNI.delete_TextRemarkInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public TextRemarkInfo() {
    this(MicroJITASWIGJNI.new_TextRemarkInfo(), true);
  }

  protected void finalize() {
    delete();
  }

  public String getStrTextRemark() {
    return MicroJITASWIGJNI.TextRemarkInfo_strTextRemark_get(swigCPtr, this);
  }

  public void setStrTextRemark(String value) {
    MicroJITASWIGJNI.TextRemarkInfo_strTextRemark_set(swigCPtr, this, value);
  }

}
