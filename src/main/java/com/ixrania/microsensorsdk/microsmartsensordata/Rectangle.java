/*
 * Wraps a native rectangle made of two Coordinate2D corners, top-left and bottom-right. Its only
 * constructor is protected, so instances come from this package or its subclasses around an
 * existing native address. Corner getters return non-owning wrappers. Height, width and the null
 * test are computed natively from the stored corners.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public class Rectangle {
  private transient long swigCPtr;
  /**
   * When false, delete only drops the pointer and leaves the native rectangle alive.
   */
  protected transient boolean swigCMemOwn;

  protected Rectangle(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Rectangle obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(Rectangle obj) {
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
        MicroJITASWIGJNI.delete_Rectangle(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setStruTopLeft(Coordinate2D value) {
    MicroJITASWIGJNI.Rectangle_struTopLeft_set(swigCPtr, this, Coordinate2D.getCPtr(value), value);
  }

  public Coordinate2D getStruTopLeft() {
    long cPtr = MicroJITASWIGJNI.Rectangle_struTopLeft_get(swigCPtr, this);
    // The corner wrapper has ownership false, so deleting it never frees the rectangle's native
    // memory.
    return (cPtr == 0) ? null : new Coordinate2D(cPtr, false);
  }

  public void setStruBottomRight(Coordinate2D value) {
    // The Java corner object is passed next to its address so it stays reachable while native code
    // reads it.
    MicroJITASWIGJNI.Rectangle_struBottomRight_set(swigCPtr, this, Coordinate2D.getCPtr(value), value);
  }

  public Coordinate2D getStruBottomRight() {
    long cPtr = MicroJITASWIGJNI.Rectangle_struBottomRight_get(swigCPtr, this);
    return (cPtr == 0) ? null : new Coordinate2D(cPtr, false);
  }

  public long height() {
    // Computed by the native side and returned as a Java long.
    return MicroJITASWIGJNI.Rectangle_height(swigCPtr, this);
  }

  public long width() {
    return MicroJITASWIGJNI.Rectangle_width(swigCPtr, this);
  }

  public boolean isNull() {
    // Answered by native code, separate from whether this wrapper's pointer has been zeroed.
    return MicroJITASWIGJNI.Rectangle_isNull(swigCPtr, this);
  }

}
