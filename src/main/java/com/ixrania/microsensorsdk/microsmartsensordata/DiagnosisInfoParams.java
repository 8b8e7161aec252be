/*
 * Holds two DiagnosisInfoDict collections, struIArithDiagnosisInfo and
 * struIntelligentDiagnosisInfo, behind a handle, using the same ownership and delete rules as the
 * other wrappers here. Setters pass the given dictionary's handle, or 0 for null. Getters return a
 * wrapper around the stored dictionary.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public class DiagnosisInfoParams {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected DiagnosisInfoParams(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DiagnosisInfoParams obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(DiagnosisInfoParams obj) {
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
        MicroJITAPrivateSWIGJNI.delete_DiagnosisInfoParams(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setStruIArithDiagnosisInfo(DiagnosisInfoDict struIArithDiagnosisInfo) {
    MicroJITAPrivateSWIGJNI.DiagnosisInfoParams_struIArithDiagnosisInfo_set(swigCPtr, this, DiagnosisInfoDict.getCPtr(struIArithDiagnosisInfo), struIArithDiagnosisInfo);
  }

  public DiagnosisInfoDict getStruIArithDiagnosisInfo() {
    long cPtr = MicroJITAPrivateSWIGJNI.DiagnosisInfoParams_struIArithDiagnosisInfo_get(swigCPtr, this);
    // The returned dictionary is marked non-owning, so its delete or finalize only zeroes its own
    // handle and never frees the dictionary. A handle of 0 gives null rather than a wrapper.
    return (cPtr == 0) ? null : new DiagnosisInfoDict(cPtr, false);
  }

  public void setStruIntelligentDiagnosisInfo(DiagnosisInfoDict struIntelligentDiagnosisInfo) {
    MicroJITAPrivateSWIGJNI.DiagnosisInfoParams_struIntelligentDiagnosisInfo_set(swigCPtr, this, DiagnosisInfoDict.getCPtr(struIntelligentDiagnosisInfo), struIntelligentDiagnosisInfo);
  }

  public DiagnosisInfoDict getStruIntelligentDiagnosisInfo() {
    long cPtr = MicroJITAPrivateSWIGJNI.DiagnosisInfoParams_struIntelligentDiagnosisInfo_get(swigCPtr, this);
    // Uses the same non-owning wrapping as the other getter, so changes made through the returned
    // map act on the dictionary reached through this object's handle.
    return (cPtr == 0) ? null : new DiagnosisInfoDict(cPtr, false);
  }

  public DiagnosisInfoParams() {
    this(MicroJITAPrivateSWIGJNI.new_DiagnosisInfoParams(), true);
  }

}
