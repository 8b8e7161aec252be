/*
 * Wraps a native rule whose one exposed field is a nested ArithBaseRuleInfo, plus a native
 * validity check. The getter returns a view onto the nested record, and the setter passes another
 * record's pointer to native code. The field data therefore lives in native memory, not in the
 * Java objects.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public class ArithmeticRule {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ArithmeticRule(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ArithmeticRule obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(ArithmeticRule obj) {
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
        MicroJITAPrivateSWIGJNI.delete_ArithmeticRule(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean isValid() {
    return MicroJITAPrivateSWIGJNI.ArithmeticRule_isValid(swigCPtr, this);
  }

  public void setStrRuleBaseInfo(ArithBaseRuleInfo value) {
    // Both the argument's pointer and the argument itself are passed, keeping the argument
    // reachable for the duration of the native call.
    MicroJITAPrivateSWIGJNI.ArithmeticRule_strRuleBaseInfo_set(swigCPtr, this, ArithBaseRuleInfo.getCPtr(value), value);
  }

  public ArithBaseRuleInfo getStrRuleBaseInfo() {
    long cPtr = MicroJITAPrivateSWIGJNI.ArithmeticRule_strRuleBaseInfo_get(swigCPtr, this);
    // Marked non-owning, so finalizing the returned wrapper does not free the rule's nested
    // record.
    return (cPtr == 0) ? null : new ArithBaseRuleInfo(cPtr, false);
  }

  public ArithmeticRule() {
    this(MicroJITAPrivateSWIGJNI.new_ArithmeticRule(), true);
  }

}
