/*
 * Wraps a native element whose single value is read and written as a Java short. The constructor
 * gives BaseCapability an upcast pointer, while this class keeps its own pointer for the value
 * accessors.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public class DefaultElementUChar extends BaseCapability {
  private transient long swigCPtr;

  protected DefaultElementUChar(long cPtr, boolean cMemoryOwn) {
    super(MicroJITASWIGJNI.DefaultElementUChar_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long swigRelease(DefaultElementUChar obj) {
    long ptr = 0;
    if (obj != null) {
      // Release requires ownership. Clearing the flag first makes delete zero the pointer without
      // freeing it, so the caller receives the still-live native object.
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  @SuppressWarnings("deprecation")
  @Override
  public synchronized void delete() {
    // A second call does nothing, because the pointer is already 0. The base class is still asked
    // to drop its own reference.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MicroJITASWIGJNI.delete_DefaultElementUChar(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public DefaultElementUChar() {
    this(MicroJITASWIGJNI.new_DefaultElementUChar(), true);
  }

  protected static long getCPtr(DefaultElementUChar obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  public short getValue() {
    return MicroJITASWIGJNI.DefaultElementUChar_value_get(swigCPtr, this);
  }

  public void setValue(short value) {
    MicroJITASWIGJNI.DefaultElementUChar_value_set(swigCPtr, this, value);
  }

}
