/*
 * Wraps a native parameter object holding one rule set configuration dictionary, which is read and
 * written through native calls on the held pointer.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public class SubRuleSetConfigParams {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected SubRuleSetConfigParams(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SubRuleSetConfigParams obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Throws unless this wrapper owns its memory; on success returns the pointer and leaves the
   * wrapper at 0 without freeing.
   */
  protected static long swigRelease(SubRuleSetConfigParams obj) {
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

  @SuppressWarnings({"deprecation", "removal"})
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MicroJITAPrivateSWIGJNI.delete_SubRuleSetConfigParams(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Returns null when the native field's pointer is 0; otherwise the returned wrapper does not own
   * the dictionary, so deleting it frees nothing.
   */
  public RuleSetConfigDict getStruIntelligentSubRuleSetCofigDict() {
    long cPtr = MicroJITAPrivateSWIGJNI.SubRuleSetConfigParams_struIntelligentSubRuleSetCofigDict_get(swigCPtr, this);
    return (cPtr == 0) ? null : new RuleSetConfigDict(cPtr, false);
  }

  /**
   * A null value is passed as pointer 0.
   */
  public void setStruIntelligentSubRuleSetCofigDict(RuleSetConfigDict value) {
    MicroJITAPrivateSWIGJNI.SubRuleSetConfigParams_struIntelligentSubRuleSetCofigDict_set(swigCPtr, this, RuleSetConfigDict.getCPtr(value), value);
  }

  public SubRuleSetConfigParams() {
    this(MicroJITAPrivateSWIGJNI.new_SubRuleSetConfigParams(), true);
  }

}
