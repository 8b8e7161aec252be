/*
 * Gives Java access to a record reached through a handle with two int fields, one boolean flag, an
 * isValid check and setDefault, each forwarded to MicroJITASWIGJNI with swigCPtr. Nothing is
 * cached in Java, so every getter returns the latest value set through any wrapper of the same
 * handle.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public class DNRParams {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected DNRParams(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DNRParams obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Throws when the record is not owned; otherwise clears ownership so delete only zeroes the
   * handle, and returns it.
   */
  protected static long swigRelease(DNRParams obj) {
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

  /**
   * Synchronized with a zero-handle check so the record is freed once at most, and later calls
   * pass handle 0.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MicroJITASWIGJNI.delete_DNRParams(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public DNRParams() {
    this(MicroJITASWIGJNI.new_DNRParams(), true);
  }

  public int getI3DNRSnfStr() {
    return MicroJITASWIGJNI.DNRParams_i3DNRSnfStr_get(swigCPtr, this);
  }

  public int getI3DNRTnfStr() {
    return MicroJITASWIGJNI.DNRParams_i3DNRTnfStr_get(swigCPtr, this);
  }

  public boolean getBRaw3DNRTnfEnable() {
    return MicroJITASWIGJNI.DNRParams_bRaw3DNRTnfEnable_get(swigCPtr, this);
  }

  /**
   * The check runs behind the handle; the Java side tests nothing itself.
   */
  public boolean isValid() {
    return MicroJITASWIGJNI.DNRParams_isValid(swigCPtr, this);
  }

  public void setBRaw3DNRTnfEnable(boolean bVal) {
    MicroJITASWIGJNI.DNRParams_bRaw3DNRTnfEnable_set(swigCPtr, this, bVal);
  }

  /**
   * Acts on the record in one call through the handle; no Java field changes.
   */
  public void setDefault() {
    MicroJITASWIGJNI.DNRParams_setDefault(swigCPtr, this);
  }

  public void setI3DNRSnfStr(int iVal) {
    MicroJITASWIGJNI.DNRParams_i3DNRSnfStr_set(swigCPtr, this, iVal);
  }

  public void setI3DNRTnfStr(int iVal) {
    MicroJITASWIGJNI.DNRParams_i3DNRTnfStr_set(swigCPtr, this, iVal);
  }

}
