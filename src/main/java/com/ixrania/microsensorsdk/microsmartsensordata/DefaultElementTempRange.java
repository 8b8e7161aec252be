/*
 * Wraps a native element whose value is a TempRange object rather than a primitive or enum, under
 * BaseCapability with separate derived and upcast addresses. setValue passes the TempRange's
 * native address along with the object itself. getValue wraps the native address it gets back as a
 * TempRange that is not marked as owner.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public class DefaultElementTempRange extends BaseCapability {
  private transient long swigCPtr;

  protected DefaultElementTempRange(long cPtr, boolean cMemoryOwn) {
    super(MicroJITASWIGJNI.DefaultElementTempRange_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long swigRelease(DefaultElementTempRange obj) {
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
   * Frees the derived object only while it is owned, clears the flag and the address, then
   * delegates to BaseCapability.delete.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MicroJITASWIGJNI.delete_DefaultElementTempRange(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void setValue(TempRange value) {
    // Sends both the TempRange's native address from TempRange.getCPtr and the Java object itself
    // to the native setter.
    MicroJITASWIGJNI.DefaultElementTempRange_value_set(swigCPtr, this, TempRange.getCPtr(value), value);
  }

  public TempRange getValue() {
    long cPtr = MicroJITASWIGJNI.DefaultElementTempRange_value_get(swigCPtr, this);
    // A native result of 0 gives null; any other address is wrapped with ownership set to false.
    return (cPtr == 0) ? null : new TempRange(cPtr, false);
  }

  public DefaultElementTempRange() {
    this(MicroJITASWIGJNI.new_DefaultElementTempRange(), true);
  }

  protected static long getCPtr(DefaultElementTempRange obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

}
