/*
 * Wraps a native level-span settings record holding a region, a mode, a type and manual upper and
 * lower temperature integers. Each accessor reads or writes one field through a MicroJITASWIGJNI
 * call on the stored pointer, converting enums to and from their integers. isValid() and
 * setDefault() run natively on the whole record. delete() frees the record only when owned and
 * then zeroes the pointer, and finalize() calls delete() when the wrapper is collected.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public class LevelSpanParams {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected LevelSpanParams(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(LevelSpanParams obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(LevelSpanParams obj) {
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
        MicroJITASWIGJNI.delete_LevelSpanParams(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setStruRegion(mRegion value) {
    MicroJITASWIGJNI.LevelSpanParams_struRegion_set(swigCPtr, this, mRegion.getCPtr(value), value);
  }

  /**
   * The result is created with its ownership flag false, as a view onto the record's region; a
   * zero pointer from native code yields null.
   */
  public mRegion getStruRegion() {
    long cPtr = MicroJITASWIGJNI.LevelSpanParams_struRegion_get(swigCPtr, this);
    return (cPtr == 0) ? null : new mRegion(cPtr, false);
  }

  /**
   * value.swigValue() runs before the native call, so a null mode throws NullPointerException
   * without touching the record.
   */
  public void setEnumMode(LevelSpanMode value) {
    MicroJITASWIGJNI.LevelSpanParams_enumMode_set(swigCPtr, this, value.swigValue());
  }

  /**
   * Throws IllegalArgumentException if the stored integer is not one of the LevelSpanMode values 1
   * to 5.
   */
  public LevelSpanMode getEnumMode() {
    return LevelSpanMode.swigToEnum(MicroJITASWIGJNI.LevelSpanParams_enumMode_get(swigCPtr, this));
  }

  public void setEnumType(LevelSpanType value) {
    MicroJITASWIGJNI.LevelSpanParams_enumType_set(swigCPtr, this, value.swigValue());
  }

  public LevelSpanType getEnumType() {
    return LevelSpanType.swigToEnum(MicroJITASWIGJNI.LevelSpanParams_enumType_get(swigCPtr, this));
  }

  public void setIManualTempUpperd3(int value) {
    MicroJITASWIGJNI.LevelSpanParams_iManualTempUpperd3_set(swigCPtr, this, value);
  }

  public int getIManualTempUpperd3() {
    return MicroJITASWIGJNI.LevelSpanParams_iManualTempUpperd3_get(swigCPtr, this);
  }

  public void setIManualTempLowerd3(int value) {
    MicroJITASWIGJNI.LevelSpanParams_iManualTempLowerd3_set(swigCPtr, this, value);
  }

  public int getIManualTempLowerd3() {
    return MicroJITASWIGJNI.LevelSpanParams_iManualTempLowerd3_get(swigCPtr, this);
  }

  public LevelSpanParams() {
    this(MicroJITASWIGJNI.new_LevelSpanParams(), true);
  }

  public boolean isValid() {
    return MicroJITASWIGJNI.LevelSpanParams_isValid(swigCPtr, this);
  }

  public void setDefault() {
    MicroJITASWIGJNI.LevelSpanParams_setDefault(swigCPtr, this);
  }

}
