/*
 * Wraps a native region made of a RegionType and a vector of 2D coordinates, with isValid answered
 * by native code. The type crosses JNI as an int: setEnumType sends value.swigValue() and
 * getEnumType maps the returned code back with RegionType.swigToEnum. The coordinate vector is
 * passed and returned as a Coordinate2DVect wrapper around a native handle.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public class mRegion {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;
  
  protected mRegion(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(mRegion obj) {
    return obj == null ? 0 : obj.swigCPtr;
  }
  
  protected static long swigRelease(mRegion obj) {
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
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MicroJITASWIGJNI.delete_mRegion(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public void setEnumType(RegionType value) {
    // A null value throws NullPointerException on the swigValue call, before any native call.
    MicroJITASWIGJNI.mRegion_enumType_set(swigCPtr, this, value.swigValue());
  }
  
  public RegionType getEnumType() {
    return RegionType.swigToEnum(MicroJITASWIGJNI.mRegion_enumType_get(swigCPtr, this));
  }
  
  public void setStruCoordVect(Coordinate2DVect value) {
    // Both the handle and the Java object are passed to the native setter.
    MicroJITASWIGJNI.mRegion_struCoordVect_set(swigCPtr, this, Coordinate2DVect.getCPtr(value), value);
  }
  
  /**
   * Returns null for a zero pointer. Otherwise the wrapper is built with ownership false, so
   * deleting or finalizing it frees nothing.
   */
  public Coordinate2DVect getStruCoordVect() {
    long cPtr = MicroJITASWIGJNI.mRegion_struCoordVect_get(swigCPtr, this);
    return (cPtr == 0) ? null : new Coordinate2DVect(cPtr, false);
  }
  
  protected void finalize() {
    delete();
  }
  
  public mRegion() {
    this(MicroJITASWIGJNI.new_mRegion(), true);
  }
  
  public boolean isValid() {
    return MicroJITASWIGJNI.mRegion_isValid(swigCPtr, this);
  }
  
}
