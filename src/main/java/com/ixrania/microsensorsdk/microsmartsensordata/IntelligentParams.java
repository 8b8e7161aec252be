/*
 * Wraps a native record holding one IntelligentRuleDict, with ownership handled as in the sibling
 * wrappers. The getter returns a non-owning IntelligentRuleDict over the nested record, or null
 * for a zero handle; the setter passes the value's handle, or 0 when value is null.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public class IntelligentParams {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected IntelligentParams(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IntelligentParams obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(IntelligentParams obj) {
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
   * Frees only when owned and zeroes the handle either way, making repeat calls do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MicroJITAPrivateSWIGJNI.delete_IntelligentParams(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public IntelligentParams() {
    this(MicroJITAPrivateSWIGJNI.new_IntelligentParams(), true);
  }

  public IntelligentRuleDict getStruIntelligentRuleDict() {
    long cPtr = MicroJITAPrivateSWIGJNI.IntelligentParams_struIntelligentRuleDict_get(swigCPtr, this);
    // Being non-owning, the returned wrapper's delete and finalize free nothing.
    return (cPtr == 0) ? null : new IntelligentRuleDict(cPtr, false);
  }

  public void setStruIntelligentRuleDict(IntelligentRuleDict value) {
    MicroJITAPrivateSWIGJNI.IntelligentParams_struIntelligentRuleDict_set(swigCPtr, this, IntelligentRuleDict.getCPtr(value), value);
  }

}
