/*
 * Wraps a native rule container holding two dictionaries, an arithmetic one and a delta-measure
 * one, reached through MicroJITAPrivateSWIGJNI calls that take the stored native address. The
 * public constructor allocates a native object and owns it, while the protected one adopts an
 * existing address with the ownership flag it is given. delete frees the native object at most
 * once, only when owned, and then zeroes the address.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public class ArithmeticRules {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ArithmeticRules(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for a null wrapper, so native setters receive a null address instead of a Java
   * exception.
   */
  protected static long getCPtr(ArithmeticRules obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(ArithmeticRules obj) {
    long ptr = 0;
    if (obj != null) {
      // Ownership can be handed over only by a wrapper that holds it; ownership is cleared before
      // delete runs, so the native object survives and the caller becomes responsible for freeing
      // the returned address.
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
   * Synchronized and repeatable: a second call sees address 0 and does nothing, and a borrowed
   * wrapper is only detached, never freed.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MicroJITAPrivateSWIGJNI.delete_ArithmeticRules(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setStruArithmeticRuleDict(ArithmeticRuleDict value) {
    MicroJITAPrivateSWIGJNI.ArithmeticRules_struArithmeticRuleDict_set(swigCPtr, this, ArithmeticRuleDict.getCPtr(value), value);
  }

  public ArithmeticRuleDict getStruArithmeticRuleDict() {
    long cPtr = MicroJITAPrivateSWIGJNI.ArithmeticRules_struArithmeticRuleDict_get(swigCPtr, this);
    // The dictionary wrapper is built without ownership, so deleting or finalizing it never frees
    // the member inside this object; a zero address comes back as null.
    return (cPtr == 0) ? null : new ArithmeticRuleDict(cPtr, false);
  }

  public void setStruDeltaMeasureRuleDict(DeltaMeasureRuleDict value) {
    MicroJITAPrivateSWIGJNI.ArithmeticRules_struDeltaMeasureRuleDict_set(swigCPtr, this, DeltaMeasureRuleDict.getCPtr(value), value);
  }

  public DeltaMeasureRuleDict getStruDeltaMeasureRuleDict() {
    long cPtr = MicroJITAPrivateSWIGJNI.ArithmeticRules_struDeltaMeasureRuleDict_get(swigCPtr, this);
    return (cPtr == 0) ? null : new DeltaMeasureRuleDict(cPtr, false);
  }

  public ArithmeticRules() {
    this(MicroJITAPrivateSWIGJNI.new_ArithmeticRules(), true);
  }

}
