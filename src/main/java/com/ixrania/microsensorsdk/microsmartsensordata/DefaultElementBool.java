/*
 * Wraps a native element that holds one boolean, as a BaseCapability subclass. The superclass
 * receives the upcast address, while this class keeps the derived one. Each get or set goes
 * straight through MicroJITASWIGJNI, and nothing is cached on the Java side.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public class DefaultElementBool extends BaseCapability {
  /**
   * Derived-type address, kept apart from the upcast one given to BaseCapability; delete zeroes
   * it.
   */
  private transient long swigCPtr;

  protected DefaultElementBool(long cPtr, boolean cMemoryOwn) {
    super(MicroJITASWIGJNI.DefaultElementBool_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long swigRelease(DefaultElementBool obj) {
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
   * Frees the derived object only while it is owned, clearing the inherited flag first, and then
   * runs BaseCapability.delete with that flag already false.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MicroJITASWIGJNI.delete_DefaultElementBool(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void setValue(boolean value) {
    MicroJITASWIGJNI.DefaultElementBool_value_set(swigCPtr, this, value);
  }

  public boolean getValue() {
    return MicroJITASWIGJNI.DefaultElementBool_value_get(swigCPtr, this);
  }

  public DefaultElementBool() {
    this(MicroJITASWIGJNI.new_DefaultElementBool(), true);
  }

  protected static long getCPtr(DefaultElementBool obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

}
