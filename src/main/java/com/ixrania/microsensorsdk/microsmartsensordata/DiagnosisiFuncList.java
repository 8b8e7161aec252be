/*
 * Holds one native DiagnosisiFuncDict member behind swigCPtr, with a getter and a setter forwarded
 * through MicroJITAPrivateSWIGJNI and isValid answered by native code. Its native memory is
 * released by delete() or finalize only while swigCMemOwn is true.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public class DiagnosisiFuncList {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected DiagnosisiFuncList(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long swigRelease(DiagnosisiFuncList obj) {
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

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MicroJITAPrivateSWIGJNI.delete_DiagnosisiFuncList(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * The returned dictionary wrapper is built with ownership set to false, so delete on it only
   * zeros its pointer and never frees native memory. A native pointer of 0 gives null.
   */
  public DiagnosisiFuncDict getStruDiagnosisiFuncDict() {
    long cPtr = MicroJITAPrivateSWIGJNI.DiagnosisiFuncList_struDiagnosisiFuncDict_get(swigCPtr, this);
    return (cPtr == 0) ? null : new DiagnosisiFuncDict(cPtr, false);
  }

  public DiagnosisiFuncList() {
    this(MicroJITAPrivateSWIGJNI.new_DiagnosisiFuncList(), true);
  }

  protected static long getCPtr(DiagnosisiFuncList obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public boolean isValid() {
    return MicroJITAPrivateSWIGJNI.DiagnosisiFuncList_isValid(swigCPtr, this);
  }

  /**
   * A null value sends pointer 0 to the native setter.
   */
  public void setStruDiagnosisiFuncDict(DiagnosisiFuncDict value) {
    MicroJITAPrivateSWIGJNI.DiagnosisiFuncList_struDiagnosisiFuncDict_set(swigCPtr, this, DiagnosisiFuncDict.getCPtr(value), value);
  }

}
