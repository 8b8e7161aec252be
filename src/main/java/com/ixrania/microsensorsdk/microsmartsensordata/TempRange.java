/*
 * Wraps a native temperature-range record holding a gear value plus lower and upper bounds. It
 * goes through MicroJITASWIGJNI rather than the private native class. Fields are set and read one
 * at a time, and isValid asks native code to judge the whole record.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public class TempRange {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected TempRange(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TempRange obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Throws when the wrapper does not own its memory. Otherwise it clears ownership before delete,
   * so the caller receives an address that was not freed.
   */
  protected static long swigRelease(TempRange obj) {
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
        MicroJITASWIGJNI.delete_TempRange(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * The gear is carried as a Java short and passed on unchanged.
   */
  public void setU8TempGear(short value) {
    MicroJITASWIGJNI.TempRange_u8TempGear_set(swigCPtr, this, value);
  }

  public short getU8TempGear() {
    return MicroJITASWIGJNI.TempRange_u8TempGear_get(swigCPtr, this);
  }

  public void setITempLowerd2(int value) {
    MicroJITASWIGJNI.TempRange_iTempLowerd2_set(swigCPtr, this, value);
  }

  public int getITempLowerd2() {
    return MicroJITASWIGJNI.TempRange_iTempLowerd2_get(swigCPtr, this);
  }

  public void setITempUpperd2(int value) {
    MicroJITASWIGJNI.TempRange_iTempUpperd2_set(swigCPtr, this, value);
  }

  public int getITempUpperd2() {
    return MicroJITASWIGJNI.TempRange_iTempUpperd2_get(swigCPtr, this);
  }

  public TempRange() {
    this(MicroJITASWIGJNI.new_TempRange(), true);
  }

  public boolean isValid() {
    return MicroJITASWIGJNI.TempRange_isValid(swigCPtr, this);
  }

}
