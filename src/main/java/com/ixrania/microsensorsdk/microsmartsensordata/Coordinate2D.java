/*
 * Wraps a coordinate pair reached through a handle: the X and Y getters and setters and isNull all
 * forward to MicroJITASWIGJNI with swigCPtr, and the public constructor creates a record this
 * object owns.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public class Coordinate2D {
  private transient long swigCPtr;
  /**
   * True only for records this object created or received with ownership; only those are freed by
   * delete.
   */
  protected transient boolean swigCMemOwn;

  protected Coordinate2D(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Coordinate2D obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(Coordinate2D obj) {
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
   * Synchronized, with a zero-handle check, so the record is freed once at most and later calls
   * pass handle 0.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MicroJITASWIGJNI.delete_Coordinate2D(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public Coordinate2D() {
    this(MicroJITASWIGJNI.new_Coordinate2D(), true);
  }

  public long getU32X() {
    return MicroJITASWIGJNI.Coordinate2D_u32X_get(swigCPtr, this);
  }

  public long getU32Y() {
    return MicroJITASWIGJNI.Coordinate2D_u32Y_get(swigCPtr, this);
  }

  /**
   * The check runs behind the handle; the Java side tests no field itself.
   */
  public boolean isNull() {
    return MicroJITASWIGJNI.Coordinate2D_isNull(swigCPtr, this);
  }

  public void setU32X(long pu32Coordinate2D) {
    MicroJITASWIGJNI.Coordinate2D_u32X_set(swigCPtr, this, pu32Coordinate2D);
  }

  public void setU32Y(long pu32Coordinate2D) {
    MicroJITASWIGJNI.Coordinate2D_u32Y_set(swigCPtr, this, pu32Coordinate2D);
  }

}
