/*
 * Wraps a native dictionary whose keys sit in an mResolutionVect and whose string values sit in a
 * StdStringVect. Every call forwards the pointer in swigCPtr to MicroJITAPrivateSWIGJNI. The
 * public constructor creates a native object that this wrapper owns, and push, get and remove act
 * on it by mResolution key. delete, finalize and swigRelease share the ownership flag, so the
 * native object is freed at most once.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public class ModelPathDict {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;
  
  protected ModelPathDict(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  /**
   * Hands the native pointer to the caller. Clearing swigCMemOwn first makes the following delete
   * zero the pointer without freeing it. A null obj yields 0, and a wrapper that does not own its
   * pointer throws rather than give it away.
   */
  protected static long swigRelease(ModelPathDict obj) {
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
   * Repeat calls do nothing because the pointer is zeroed. A wrapper that does not own its pointer
   * only forgets it.
   */
  public synchronized void delete() {
    if (swigCPtr != 0L) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MicroJITAPrivateSWIGJNI.delete_ModelPathDict(swigCPtr);
      } 
      swigCPtr = 0L;
    } 
  }
  
  /**
   * The returned wrapper is built with ownership false, so deleting it never frees the vector. A 0
   * pointer from native code gives null.
   */
  public mResolutionVect getKeyVect() {
    long cPtr = MicroJITAPrivateSWIGJNI.ModelPathDict_keyVect_get(swigCPtr, this);
    return (cPtr == 0L) ? null : new mResolutionVect(cPtr, false);
  }
  
  public StdStringVect getValueVect() {
    long cPtr = MicroJITAPrivateSWIGJNI.ModelPathDict_valueVect_get(swigCPtr, this);
    return (cPtr == 0L) ? null : new StdStringVect(cPtr, false);
  }
  
  public ModelPathDict() {
    this(MicroJITAPrivateSWIGJNI.new_ModelPathDict(), true);
  }
  
  protected static long getCPtr(ModelPathDict obj) {
    return (obj == null) ? 0L : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  public boolean get(SWIGTYPE_p_std__string strModelName, mResolution ResolutionType) {
    return MicroJITAPrivateSWIGJNI.ModelPathDict_get(this.swigCPtr, this, SWIGTYPE_p_std__string.getCPtr(strModelName), mResolution.getCPtr(ResolutionType), ResolutionType);
  }
  
  public void push(mResolution _Key, String _Value) {
    MicroJITAPrivateSWIGJNI.ModelPathDict_push(this.swigCPtr, this, mResolution.getCPtr(_Key), _Key, _Value);
  }
  
  public void remove(mResolution ResolutionType) {
    MicroJITAPrivateSWIGJNI.ModelPathDict_remove(this.swigCPtr, this, mResolution.getCPtr(ResolutionType), ResolutionType);
  }
  
  public void setKeyVect(mResolutionVect value) {
    MicroJITAPrivateSWIGJNI.ModelPathDict_keyVect_set(swigCPtr, this, mResolutionVect.getCPtr(value), value);
  }
  
  public void setValueVect(StdStringVect value) {
    MicroJITAPrivateSWIGJNI.ModelPathDict_valueVect_set(swigCPtr, this, StdStringVect.getCPtr(value), value);
  }
}
