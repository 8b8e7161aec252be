/*
 * Wraps a native shape style object, identified by a pointer held as a long, and exposes its
 * border color and thickness through native calls on that pointer.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public class ShapeStyle {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ShapeStyle(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ShapeStyle obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Hands native ownership to the caller: throws if this wrapper does not own the memory,
   * otherwise clears the flag before delete so delete only zeroes the pointer without freeing, and
   * returns the pointer; a null argument yields 0.
   */
  protected static long swigRelease(ShapeStyle obj) {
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

  @SuppressWarnings({"deprecation", "removal"})
  protected void finalize() {
    delete();
  }

  /**
   * Can be called more than once: the first call frees the native object only when owned, and each
   * call leaves the pointer at 0.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MicroJITASWIGJNI.delete_ShapeStyle(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ShapeStyle() {
    this(MicroJITASWIGJNI.new_ShapeStyle(), true);
  }

  public void setDefault() {
    MicroJITASWIGJNI.ShapeStyle_setDefault(swigCPtr, this);
  }

  public long getUBorderColor() {
    return MicroJITASWIGJNI.ShapeStyle_uBorderColor_get(swigCPtr, this);
  }

  public void setUBorderColor(long value) {
    MicroJITASWIGJNI.ShapeStyle_uBorderColor_set(swigCPtr, this, value);
  }

  public long getUBorderThickness() {
    return MicroJITASWIGJNI.ShapeStyle_uBorderThickness_get(swigCPtr, this);
  }

  public void setUBorderThickness(long value) {
    MicroJITASWIGJNI.ShapeStyle_uBorderThickness_set(swigCPtr, this, value);
  }

}
