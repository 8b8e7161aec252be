/*
 * Holds a native rule with a name, a numeric id, a formula result with an enable flag, and pre and
 * post calculation elements. Every accessor forwards this wrapper's pointer to a native call. The
 * swigCMemOwn flag decides whether delete, which finalize also calls, frees the native memory.
 * Getters for the two calculation elements hand back wrappers that do not own what they point at.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public class DeltaMeasureRule  {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected DeltaMeasureRule(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns the raw pointer (0 for a null argument) and leaves this wrapper with a zero pointer.
   * It throws instead if the wrapper never owned the memory, so a borrowed object cannot be handed
   * on as owned.
   */
  protected static long swigRelease(DeltaMeasureRule obj) {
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
  public synchronized void delete() {
    // Zeroing the pointer after the first call makes repeated delete or finalize calls harmless.
    // The native free happens only once, and only when owned.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MicroJITASWIGJNI.delete_DeltaMeasureRule(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public TempCalculationElement getStruPostRuleInfo() {
    long cPtr = MicroJITASWIGJNI.DeltaMeasureRule_struPostRuleInfo_get(swigCPtr, this);
    // A 0 pointer maps to null. Otherwise the wrapper is created with ownership false, so deleting
    // or finalizing it frees nothing.
    return (cPtr == 0) ? null : new TempCalculationElement(cPtr, false);
  }

  public TempCalculationElement getStruPreRuleInfo() {
    long cPtr = MicroJITASWIGJNI.DeltaMeasureRule_struPreRuleInfo_get(swigCPtr, this);
    return (cPtr == 0) ? null : new TempCalculationElement(cPtr, false);
  }

  protected static long getCPtr(DeltaMeasureRule obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  public boolean getBFormulaResultd3Enable() {
    return MicroJITASWIGJNI.DeltaMeasureRule_bFormulaResultd3Enable_get(swigCPtr, this);
  }

  public int getIFormulaResultd3() {
    return MicroJITASWIGJNI.DeltaMeasureRule_iFormulaResultd3_get(swigCPtr, this);
  }

  public String getStrName() {
    return MicroJITASWIGJNI.DeltaMeasureRule_strName_get(swigCPtr, this);
  }

  public long getUID() {
    return MicroJITASWIGJNI.DeltaMeasureRule_uID_get(swigCPtr, this);
  }

  public boolean isValid() {
    return MicroJITASWIGJNI.DeltaMeasureRule_isValid(swigCPtr, this);
  }

  public void setBFormulaResultd3Enable(boolean value) {
    MicroJITASWIGJNI.DeltaMeasureRule_bFormulaResultd3Enable_set(swigCPtr, this, value);
  }

  public void setDefault() {
    MicroJITASWIGJNI.DeltaMeasureRule_setDefault(swigCPtr, this);
  }

  public void setIFormulaResultd3(int value) {
    MicroJITASWIGJNI.DeltaMeasureRule_iFormulaResultd3_set(swigCPtr, this, value);
  }

  public void setStrName(String value) {
    MicroJITASWIGJNI.DeltaMeasureRule_strName_set(swigCPtr, this, value);
  }

  public void setStruPostRuleInfo(TempCalculationElement value) {
    // Both the raw pointer and the Java object are passed. A null value arrives as pointer 0
    // through getCPtr.
    MicroJITASWIGJNI.DeltaMeasureRule_struPostRuleInfo_set(swigCPtr, this, TempCalculationElement.getCPtr(value), value);
  }

  public void setStruPreRuleInfo(TempCalculationElement value) {
    MicroJITASWIGJNI.DeltaMeasureRule_struPreRuleInfo_set(swigCPtr, this, TempCalculationElement.getCPtr(value), value);
  }

  public void setUID(long value) {
    MicroJITASWIGJNI.DeltaMeasureRule_uID_set(swigCPtr, this, value);
  }

}
