/*
 * Wraps one native expert-parameter record behind a pointer and an ownership flag. The public
 * constructor allocates the record natively and owns it, while the protected one adopts a given
 * pointer with the ownership the caller states. delete, which finalize also reaches, frees the
 * record only when it is owned and then zeroes the pointer. Every accessor hands that pointer to
 * the native layer.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

/**
 * Java handle over a rule's native expert parameters (emissivity, reflected temperature and
 * distance, each as a fixed-point value). Every getter and setter goes to the native field.
 */
public class MeasureExpertParams {
  /**
   * True only for an instance that must free its native record; delete clears it before freeing,
   * so a second call cannot free the record twice.
   */
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected MeasureExpertParams(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public MeasureExpertParams() {
    this(MicroJITASWIGJNI.new_MeasureExpertParams(), true);
  }

  /**
   * Returns 0 for null, so a null Java argument reaches native code as a null pointer.
   */
  protected static long getCPtr(MeasureExpertParams obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MicroJITASWIGJNI.delete_MeasureExpertParams(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setUEmissivityd3(long value) {
    MicroJITASWIGJNI.MeasureExpertParams_uEmissivityd3_set(swigCPtr, this, value);
  }

  public long getUEmissivityd3() {
    return MicroJITASWIGJNI.MeasureExpertParams_uEmissivityd3_get(swigCPtr, this);
  }

  /**
   * The reflected temperature is an int, while the other two fields travel as long.
   */
  public void setIReflectTempd3(int value) {
    MicroJITASWIGJNI.MeasureExpertParams_iReflectTempd3_set(swigCPtr, this, value);
  }

  public int getIReflectTempd3() {
    return MicroJITASWIGJNI.MeasureExpertParams_iReflectTempd3_get(swigCPtr, this);
  }

  public void setUTempDistanced3(long value) {
    MicroJITASWIGJNI.MeasureExpertParams_uTempDistanced3_set(swigCPtr, this, value);
  }

  public long getUTempDistanced3() {
    return MicroJITASWIGJNI.MeasureExpertParams_uTempDistanced3_get(swigCPtr, this);
  }
}
