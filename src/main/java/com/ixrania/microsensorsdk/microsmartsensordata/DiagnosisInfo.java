/*
 * Wraps a diagnosis record held behind a handle, with a uID number and function and conclusion
 * strings. Each of these is read and written through MicroJITAPrivateSWIGJNI calls that take the
 * handle and this object. The public constructor creates a new record and marks it owned. delete,
 * swigRelease and finalize work together so that this wrapper frees the record at most once.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public class DiagnosisInfo {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected DiagnosisInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DiagnosisInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Hands the handle to the caller. Ownership is cleared before delete runs, so delete only zeroes
   * the handle and does not free it. A null argument returns 0, and a non-owning wrapper throws.
   */
  protected static long swigRelease(DiagnosisInfo obj) {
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

  /**
   * Synchronized and repeatable: the first call zeroes the handle, so later calls and finalize do
   * nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MicroJITAPrivateSWIGJNI.delete_DiagnosisInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setUID(long uID) {
    MicroJITAPrivateSWIGJNI.DiagnosisInfo_uID_set(swigCPtr, this, uID);
  }

  public long getUID() {
    return MicroJITAPrivateSWIGJNI.DiagnosisInfo_uID_get(swigCPtr, this);
  }

  public void setStrDiagnosisFunc(String strDiagnosisFunc) {
    MicroJITAPrivateSWIGJNI.DiagnosisInfo_strDiagnosisFunc_set(swigCPtr, this, strDiagnosisFunc);
  }

  public String getStrDiagnosisFunc() {
    return MicroJITAPrivateSWIGJNI.DiagnosisInfo_strDiagnosisFunc_get(swigCPtr, this);
  }

  public void setStrConclusion(String strConclusion) {
    MicroJITAPrivateSWIGJNI.DiagnosisInfo_strConclusion_set(swigCPtr, this, strConclusion);
  }

  public String getStrConclusion() {
    return MicroJITAPrivateSWIGJNI.DiagnosisInfo_strConclusion_get(swigCPtr, this);
  }

  public DiagnosisInfo() {
    this(MicroJITAPrivateSWIGJNI.new_DiagnosisInfo(), true);
  }

  public boolean isValid() {
    return MicroJITAPrivateSWIGJNI.DiagnosisInfo_isValid(swigCPtr, this);
  }

}
