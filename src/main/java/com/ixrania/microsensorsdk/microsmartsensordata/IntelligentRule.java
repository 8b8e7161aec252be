/*
 * Wraps a native rule record with four parts: MeasureExpertParams, a boolean flag,
 * IntelligentObjectInfo and RuleBaseInfo. Each nested record is read as a non-owning wrapper, null
 * for a zero handle, and written by passing the value's handle, 0 for null, to
 * MicroJITAPrivateSWIGJNI. isValid leaves the validity check to native code, and ownership and
 * delete follow the sibling wrappers.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public class IntelligentRule {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected IntelligentRule(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IntelligentRule obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(IntelligentRule obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn) {
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      }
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
   * Frees only when owned; the handle is zeroed either way, so a second call does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MicroJITAPrivateSWIGJNI.delete_IntelligentRule(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public IntelligentRule() {
    this(MicroJITAPrivateSWIGJNI.new_IntelligentRule(), true);
  }

  public MeasureExpertParams getStruExpertParams() {
    long cPtr = MicroJITAPrivateSWIGJNI.IntelligentRule_struExpertParams_get(swigCPtr, this);
    // The returned wrapper owns nothing, so its delete or finalize frees no native memory; the
    // same holds for the other nested getters here.
    return (cPtr == 0) ? null : new MeasureExpertParams(cPtr, false);
  }

  public boolean getBUseLocaltExpertParams() {
    return MicroJITAPrivateSWIGJNI.IntelligentRule_bUseLocaltExpertParams_get(swigCPtr, this);
  }

  public IntelligentObjectInfo getStruIntelligentObjectInfo() {
    long cPtr = MicroJITAPrivateSWIGJNI.IntelligentRule_struIntelligentObjectInfo_get(swigCPtr, this);
    return (cPtr == 0) ? null : new IntelligentObjectInfo(cPtr, false);
  }

  public RuleBaseInfo getStruRuleBaseInfo() {
    long cPtr = MicroJITAPrivateSWIGJNI.IntelligentRule_struRuleBaseInfo_get(swigCPtr, this);
    return (cPtr == 0) ? null : new RuleBaseInfo(cPtr, false);
  }

  /**
   * The rule is judged natively; no field is inspected on the Java side.
   */
  public boolean isValid() {
    return MicroJITAPrivateSWIGJNI.IntelligentRule_isValid(swigCPtr, this);
  }

  public void setStruExpertParams(MeasureExpertParams value) {
    // Passing null sends a zero handle, which then reaches native code.
    MicroJITAPrivateSWIGJNI.IntelligentRule_struExpertParams_set(swigCPtr, this, MeasureExpertParams.getCPtr(value), value);
  }

  public void setBUseLocaltExpertParams(boolean value) {
    MicroJITAPrivateSWIGJNI.IntelligentRule_bUseLocaltExpertParams_set(swigCPtr, this, value);
  }

  public void setStruIntelligentObjectInfo(IntelligentObjectInfo value) {
    MicroJITAPrivateSWIGJNI.IntelligentRule_struIntelligentObjectInfo_set(swigCPtr, this, IntelligentObjectInfo.getCPtr(value), value);
  }

  public void setStruRuleBaseInfo(RuleBaseInfo value) {
    MicroJITAPrivateSWIGJNI.IntelligentRule_struRuleBaseInfo_set(swigCPtr, this, RuleBaseInfo.getCPtr(value), value);
  }

}
