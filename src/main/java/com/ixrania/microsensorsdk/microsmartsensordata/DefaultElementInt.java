/*
 * Wraps a native element holding a single int, as a BaseCapability subclass. This class keeps the
 * derived address, and the superclass gets the upcast one. getValue and setValue call
 * MicroJITASWIGJNI directly each time, with no Java-side copy.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public class DefaultElementInt extends BaseCapability {
  private transient long swigCPtr;

  protected DefaultElementInt(long cPtr, boolean cMemoryOwn) {
    super(MicroJITASWIGJNI.DefaultElementInt_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  /**
   * Throws unless this wrapper owns the object. Otherwise it returns the address and leaves the
   * wrapper holding 0, without freeing anything.
   */
  protected static long swigRelease(DefaultElementInt obj) {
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
   * The flag is cleared before freeing so that the following super.delete() call does not treat
   * the object as owned.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MicroJITASWIGJNI.delete_DefaultElementInt(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void setValue(int value) {
    MicroJITASWIGJNI.DefaultElementInt_value_set(swigCPtr, this, value);
  }

  public int getValue() {
    return MicroJITASWIGJNI.DefaultElementInt_value_get(swigCPtr, this);
  }

  public DefaultElementInt() {
    this(MicroJITASWIGJNI.new_DefaultElementInt(), true);
  }

  protected static long getCPtr(DefaultElementInt obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

}
