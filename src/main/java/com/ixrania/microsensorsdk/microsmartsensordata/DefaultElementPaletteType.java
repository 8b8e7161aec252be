/*
 * Wraps a native element holding a PaletteType, under BaseCapability, with separate derived and
 * upcast addresses. setValue sends the enum's swigValue() int, and getValue turns the native int
 * back into a PaletteType with swigToEnum. The public constructor creates an owned native element.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public class DefaultElementPaletteType extends BaseCapability {
  private transient long swigCPtr;

  protected DefaultElementPaletteType(long cPtr, boolean cMemoryOwn) {
    super(MicroJITASWIGJNI.DefaultElementPaletteType_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long swigRelease(DefaultElementPaletteType obj) {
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
   * Frees the derived object only while it is owned, zeroes its address, then calls
   * BaseCapability.delete with the flag already false.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MicroJITASWIGJNI.delete_DefaultElementPaletteType(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * A null argument throws NullPointerException at swigValue().
   */
  public void setValue(PaletteType value) {
    MicroJITASWIGJNI.DefaultElementPaletteType_value_set(swigCPtr, this, value.swigValue());
  }

  public PaletteType getValue() {
    return PaletteType.swigToEnum(MicroJITASWIGJNI.DefaultElementPaletteType_value_get(swigCPtr, this));
  }

  public DefaultElementPaletteType() {
    this(MicroJITASWIGJNI.new_DefaultElementPaletteType(), true);
  }

  protected static long getCPtr(DefaultElementPaletteType obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

}
