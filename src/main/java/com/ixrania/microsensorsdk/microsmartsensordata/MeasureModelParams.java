package com.ixrania.microsensorsdk.microsmartsensordata;

/**
 * Java handle over the native intermediate measurement model parameters of a device's
 * temperature configuration.
 */
public class MeasureModelParams {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected MeasureModelParams(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MeasureModelParams obj) {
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
        MicroJITAPrivateSWIGJNI.delete_MeasureModelParams(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
}
