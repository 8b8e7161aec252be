/*
 * Wraps a native TempCalculationElement record through static native methods on MicroJITASWIGJNI,
 * keeping its address and an ownership flag. It has no public constructor, so instances come from
 * code in the package or from subclasses that already hold an address. Accessors read and write
 * the record's fields directly, and delete frees the record once, and only when this wrapper owns
 * it.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public class TempCalculationElement {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected TempCalculationElement(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TempCalculationElement obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Hands native ownership to the caller and returns the old address, or 0 for null. Ownership is
   * cleared before delete runs, so delete only zeroes the address and does not free the record.
   */
  protected static long swigRelease(TempCalculationElement obj) {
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
        MicroJITASWIGJNI.delete_TempCalculationElement(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setUID(long value) {
    MicroJITASWIGJNI.TempCalculationElement_uID_set(swigCPtr, this, value);
  }

  public long getUID() {
    return MicroJITASWIGJNI.TempCalculationElement_uID_get(swigCPtr, this);
  }

  /**
   * A null value throws NullPointerException at swigValue() before any native call is made.
   */
  public void setEnumRuleTempResultType(RuleTempResultType value) {
    MicroJITASWIGJNI.TempCalculationElement_enumRuleTempResultType_set(swigCPtr, this, value.swigValue());
  }

  public RuleTempResultType getEnumRuleTempResultType() {
    return RuleTempResultType.swigToEnum(MicroJITASWIGJNI.TempCalculationElement_enumRuleTempResultType_get(swigCPtr, this));
  }

  public void setIConstTempd3(int value) {
    MicroJITASWIGJNI.TempCalculationElement_iConstTempd3_set(swigCPtr, this, value);
  }

  public int getIConstTempd3() {
    return MicroJITASWIGJNI.TempCalculationElement_iConstTempd3_get(swigCPtr, this);
  }

}
