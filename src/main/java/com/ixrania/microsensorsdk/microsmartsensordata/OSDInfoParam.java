/*
 * Wraps a native parameter record holding a RulesOSDDict and a bRuleOSDEnable flag, with isValid
 * evaluated entirely in native code. It frees its native object only when it owns it, and only
 * once, whether through delete, finalize or swigRelease.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public class OSDInfoParam {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;
  
  protected OSDInfoParam(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  /**
   * Turns off ownership before delete so the native record is kept and its pointer returned. A
   * null obj returns 0.
   */
  protected static long swigRelease(OSDInfoParam obj) {
    long ptr = 0L;
    if (obj != null) {
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned"); 
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
    } 
    return ptr;
  }
  
  /**
   * Zeroing swigCPtr after the native delete lets finalize call delete again without a second
   * free.
   */
  public synchronized void delete() {
    if (swigCPtr != 0L) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MicroJITASWIGJNI.delete_OSDInfoParam(swigCPtr);
      } 
      swigCPtr = 0L;
    } 
  }
  
  /**
   * Non-owning view of the embedded dictionary. A 0 pointer gives null.
   */
  public RulesOSDDict getStruRuleOsdParamDict() {
    long cPtr = MicroJITASWIGJNI.OSDInfoParam_struRuleOsdParamDict_get(swigCPtr, this);
    return (cPtr == 0L) ? null : new RulesOSDDict(cPtr, false);
  }
  
  public OSDInfoParam() {
    this(MicroJITASWIGJNI.new_OSDInfoParam(), true);
  }
  
  protected static long getCPtr(OSDInfoParam obj) {
    return (obj == null) ? 0L : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  public boolean getBRuleOSDEnable() {
    return MicroJITASWIGJNI.OSDInfoParam_bRuleOSDEnable_get(this.swigCPtr, this);
  }
  
  public boolean isValid() {
    return MicroJITASWIGJNI.OSDInfoParam_isValid(this.swigCPtr, this);
  }
  
  public void setBRuleOSDEnable(boolean value) {
    MicroJITASWIGJNI.OSDInfoParam_bRuleOSDEnable_set(this.swigCPtr, this, value);
  }
  
  public void setStruRuleOsdParamDict(RulesOSDDict value) {
    MicroJITASWIGJNI.OSDInfoParam_struRuleOsdParamDict_set(this.swigCPtr, this, RulesOSDDict.getCPtr(value), value);
  }
}
