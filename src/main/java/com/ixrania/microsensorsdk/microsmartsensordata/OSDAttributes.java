/*
 * Wraps a native container that holds one OSDAttributeDict of attributes keyed by long id. It
 * offers three native preset calls, setDeltaOsdDefault, setIntelligentOsdDefault and
 * setMeasureOsdDefault, that act on the same native object. Ownership follows the same owned-flag
 * rules as the other wrappers: the object is freed at most once.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public class OSDAttributes {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;
  
  protected OSDAttributes(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long swigRelease(OSDAttributes obj) {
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
  
  public synchronized void delete() {
    if (swigCPtr != 0L) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MicroJITASWIGJNI.delete_OSDAttributes(swigCPtr);
      } 
      swigCPtr = 0L;
    } 
  }
  
  /**
   * The dictionary is returned without ownership, so deleting it or letting it be finalized never
   * frees the native map. A 0 pointer gives null.
   */
  public OSDAttributeDict getStruOSDAttributeDict() {
    long cPtr = MicroJITASWIGJNI.OSDAttributes_struOSDAttributeDict_get(swigCPtr, this);
    return (cPtr == 0L) ? null : new OSDAttributeDict(cPtr, false);
  }
  
  public OSDAttributes() {
    this(MicroJITASWIGJNI.new_OSDAttributes(), true);
  }
  
  protected static long getCPtr(OSDAttributes obj) {
    return (obj == null) ? 0L : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  public void setDeltaOsdDefault() {
    MicroJITASWIGJNI.OSDAttributes_setDeltaOsdDefault(this.swigCPtr, this);
  }
  
  public void setIntelligentOsdDefault() {
    MicroJITASWIGJNI.OSDAttributes_setIntelligentOsdDefault(this.swigCPtr, this);
  }
  
  public void setMeasureOsdDefault() {
    MicroJITASWIGJNI.OSDAttributes_setMeasureOsdDefault(this.swigCPtr, this);
  }
  
  /**
   * Passes value's native pointer together with value itself. A null value is sent as pointer 0 by
   * OSDAttributeDict.getCPtr.
   */
  public void setStruOSDAttributeDict(OSDAttributeDict value) {
    MicroJITASWIGJNI.OSDAttributes_struOSDAttributeDict_set(this.swigCPtr, this, OSDAttributeDict.getCPtr(value), value);
  }
}
