/*
 * Describes a diagnosis function through a handle: a name string, a formula string and a
 * ConclusionConditionDict, plus isValid and clear calls that act on the whole record. It follows
 * the same ownership scheme as the other wrappers. The public constructor makes an owned record,
 * swigRelease gives the handle away, and delete frees it once, and only when it is owned.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public class DiagnosisiFunc {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected DiagnosisiFunc(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DiagnosisiFunc obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Throws if this wrapper does not own the record, so only an owner can give it away; a null
   * argument yields 0.
   */
  protected static long swigRelease(DiagnosisiFunc obj) {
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
        MicroJITAPrivateSWIGJNI.delete_DiagnosisiFunc(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setStrDiagnosisiFuncName(String strDiagnosisiFuncName) {
    MicroJITAPrivateSWIGJNI.DiagnosisiFunc_strDiagnosisiFuncName_set(swigCPtr, this, strDiagnosisiFuncName);
  }

  public String getStrDiagnosisiFuncName() {
    return MicroJITAPrivateSWIGJNI.DiagnosisiFunc_strDiagnosisiFuncName_get(swigCPtr, this);
  }

  public void setStrFormula(String strFormula) {
    MicroJITAPrivateSWIGJNI.DiagnosisiFunc_strFormula_set(swigCPtr, this, strFormula);
  }

  public String getStrFormula() {
    return MicroJITAPrivateSWIGJNI.DiagnosisiFunc_strFormula_get(swigCPtr, this);
  }

  /**
   * A null dictionary is passed as handle 0, together with the null object.
   */
  public void setStruConclusionConditionDict(ConclusionConditionDict struConclusionConditionDict) {
    MicroJITAPrivateSWIGJNI.DiagnosisiFunc_struConclusionConditionDict_set(swigCPtr, this, ConclusionConditionDict.getCPtr(struConclusionConditionDict), struConclusionConditionDict);
  }

  public ConclusionConditionDict getStruConclusionConditionDict() {
    long cPtr = MicroJITAPrivateSWIGJNI.DiagnosisiFunc_struConclusionConditionDict_get(swigCPtr, this);
    // The result is wrapped as non-owning, so deleting it never frees the stored dictionary. A
    // handle of 0 gives null.
    return (cPtr == 0) ? null : new ConclusionConditionDict(cPtr, false);
  }

  public DiagnosisiFunc() {
    this(MicroJITAPrivateSWIGJNI.new_DiagnosisiFunc(), true);
  }

  public boolean isValid() {
    return MicroJITAPrivateSWIGJNI.DiagnosisiFunc_isValid(swigCPtr, this);
  }

  public void clear() {
    MicroJITAPrivateSWIGJNI.DiagnosisiFunc_clear(swigCPtr, this);
  }

}
