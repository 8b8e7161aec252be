/*
 * Wraps a native element whose single value is read and written as a Java long. Its ownership
 * handling mirrors the other element wrappers: delete frees the native object only while this
 * wrapper owns it, then hands off to BaseCapability.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public class DefaultElementUInt extends BaseCapability {
  private transient long swigCPtr;

  protected DefaultElementUInt(long cPtr, boolean cMemoryOwn) {
    // The upcast pointer goes to the base class, while swigCPtr keeps this type's pointer, which
    // getValue and setValue use.
    super(MicroJITASWIGJNI.DefaultElementUInt_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long swigRelease(DefaultElementUInt obj) {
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
  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MicroJITASWIGJNI.delete_DefaultElementUInt(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public DefaultElementUInt() {
    this(MicroJITASWIGJNI.new_DefaultElementUInt(), true);
  }

  protected static long getCPtr(DefaultElementUInt obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  public long getValue() {
    return MicroJITASWIGJNI.DefaultElementUInt_value_get(swigCPtr, this);
  }

  public void setValue(long value) {
    MicroJITASWIGJNI.DefaultElementUInt_value_set(swigCPtr, this, value);
  }

}
