/*
 * Wraps a native record holding uID, strName, strFormula, a result-enable flag and an integer
 * result, all read and written through the private native bridge. Each getter and setter crosses
 * into native code on every call. isValid asks the native side whether the current field values
 * form a usable record.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public class ArithBaseRuleInfo {
  private transient long swigCPtr;
  /**
   * True only while this wrapper must free the native record. The public constructor sets it, and
   * delete or swigRelease clears it.
   */
  protected transient boolean swigCMemOwn;

  protected ArithBaseRuleInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ArithBaseRuleInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(ArithBaseRuleInfo obj) {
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

  @Override
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        // Freed through the same private bridge whose new_ArithBaseRuleInfo the public constructor
        // uses.
        MicroJITAPrivateSWIGJNI.delete_ArithBaseRuleInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setUID(long value) {
    MicroJITAPrivateSWIGJNI.ArithBaseRuleInfo_uID_set(swigCPtr, this, value);
  }

  public long getUID() {
    return MicroJITAPrivateSWIGJNI.ArithBaseRuleInfo_uID_get(swigCPtr, this);
  }

  public void setStrName(String value) {
    // The value is stored in native memory, so getStrName reads it back from there rather than
    // from a Java field.
    MicroJITAPrivateSWIGJNI.ArithBaseRuleInfo_strName_set(swigCPtr, this, value);
  }

  public String getStrName() {
    return MicroJITAPrivateSWIGJNI.ArithBaseRuleInfo_strName_get(swigCPtr, this);
  }

  public void setStrFormula(String value) {
    MicroJITAPrivateSWIGJNI.ArithBaseRuleInfo_strFormula_set(swigCPtr, this, value);
  }

  public String getStrFormula() {
    return MicroJITAPrivateSWIGJNI.ArithBaseRuleInfo_strFormula_get(swigCPtr, this);
  }

  public void setBFormulaResultd3Enable(boolean value) {
    MicroJITAPrivateSWIGJNI.ArithBaseRuleInfo_bFormulaResultd3Enable_set(swigCPtr, this, value);
  }

  public boolean getBFormulaResultd3Enable() {
    return MicroJITAPrivateSWIGJNI.ArithBaseRuleInfo_bFormulaResultd3Enable_get(swigCPtr, this);
  }

  public void setIFormulaResultd3(int value) {
    MicroJITAPrivateSWIGJNI.ArithBaseRuleInfo_iFormulaResultd3_set(swigCPtr, this, value);
  }

  public int getIFormulaResultd3() {
    return MicroJITAPrivateSWIGJNI.ArithBaseRuleInfo_iFormulaResultd3_get(swigCPtr, this);
  }

  public boolean isValid() {
    return MicroJITAPrivateSWIGJNI.ArithBaseRuleInfo_isValid(swigCPtr, this);
  }

  public ArithBaseRuleInfo() {
    this(MicroJITAPrivateSWIGJNI.new_ArithBaseRuleInfo(), true);
  }

}
