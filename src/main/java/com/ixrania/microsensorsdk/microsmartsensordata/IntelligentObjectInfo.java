/*
 * Wraps a native record pairing an object type with one temperature field. The type crosses the
 * native boundary as an integer: the getter maps it back through IntelligentObjectType.swigToEnum
 * and the setter sends swigValue(). Ownership, delete and swigRelease work as in the other
 * wrappers here.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public class IntelligentObjectInfo {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected IntelligentObjectInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IntelligentObjectInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(IntelligentObjectInfo obj) {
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
   * Frees the record only when owned; the handle is zeroed either way, so a second call is
   * harmless.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MicroJITAPrivateSWIGJNI.delete_IntelligentObjectInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public IntelligentObjectInfo() {
    this(MicroJITAPrivateSWIGJNI.new_IntelligentObjectInfo(), true);
  }

  public IntelligentObjectType getEnumObjectType() {
    // An integer with no matching constant makes swigToEnum throw IllegalArgumentException.
    return IntelligentObjectType.swigToEnum(MicroJITAPrivateSWIGJNI.IntelligentObjectInfo_enumObjectType_get(swigCPtr, this));
  }

  public int getIObjectTempd3() {
    return MicroJITAPrivateSWIGJNI.IntelligentObjectInfo_iObjectTempd3_get(swigCPtr, this);
  }

  public boolean isValid() {
    return MicroJITAPrivateSWIGJNI.IntelligentObjectInfo_isValid(swigCPtr, this);
  }

  public void setEnumObjectType(IntelligentObjectType value) {
    // A null value throws NullPointerException here, before any native call.
    MicroJITAPrivateSWIGJNI.IntelligentObjectInfo_enumObjectType_set(swigCPtr, this, value.swigValue());
  }

  public void setIObjectTempd3(int value) {
    MicroJITAPrivateSWIGJNI.IntelligentObjectInfo_iObjectTempd3_set(swigCPtr, this, value);
  }

}
