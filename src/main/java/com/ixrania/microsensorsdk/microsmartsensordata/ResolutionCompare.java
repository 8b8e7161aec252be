/*
 * Holds an opaque native object whose only Java operations are creation and deletion. Unlike the
 * other wrappers here, it calls MicroJITAPrivateSWIGJNI rather than MicroJITASWIGJNI. The usual
 * ownership rules apply: a public construction owns the object, and delete frees it once.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public class ResolutionCompare {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ResolutionCompare(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ResolutionCompare obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(ResolutionCompare obj) {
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

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        // The free goes through the same entry class that created the object in the constructor.
        MicroJITAPrivateSWIGJNI.delete_ResolutionCompare(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ResolutionCompare() {
    this(MicroJITAPrivateSWIGJNI.new_ResolutionCompare(), true);
  }

}
