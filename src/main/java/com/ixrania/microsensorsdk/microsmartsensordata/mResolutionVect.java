/*
 * Presents a native vector of resolution records as a java.util List, with each public list method
 * delegating to a private do* method that passes the vector's address to JNI. Mutating methods
 * bump modCount before the native call, so iterators inherited from AbstractList fail fast after a
 * change. Ownership of the vector follows the same address-and-flag scheme as the element wrapper.
 * Elements read with get are not owned by their wrappers, while those returned by remove and set
 * are owned and freed on their own.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

import java.util.AbstractList;
import java.util.RandomAccess;

public class mResolutionVect extends AbstractList<mResolution> implements RandomAccess {
  private transient long swigCPtr;

  protected transient boolean swigCMemOwn;

  protected mResolutionVect(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(mResolutionVect obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(mResolutionVect obj) {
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
        MicroJITAPrivateSWIGJNI.delete_mResolutionVect(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Both go straight to the native vector instead of AbstractList's defaults, which would loop
   * through size and removeRange.
   */
  public boolean isEmpty() {
    return MicroJITAPrivateSWIGJNI.mResolutionVect_isEmpty(swigCPtr, this);
  }

  public void clear() {
    MicroJITAPrivateSWIGJNI.mResolutionVect_clear(swigCPtr, this);
  }

  /**
   * Reserving the array length first lets capacity grow once rather than on repeated adds; a null
   * array throws on the length read.
   */
  public mResolutionVect(mResolution[] initialElements) {
    this();
    reserve(initialElements.length);

    for (mResolution element : initialElements) {
      add(element);
    }
  }

  /**
   * No reserve here, since an Iterable gives no element count in advance.
   */
  public mResolutionVect(Iterable<mResolution> initialElements) {
    this();
    for (mResolution element : initialElements) {
      add(element);
    }
  }

  public mResolution get(int index) {
    return doGet(index);
  }

  public mResolution set(int index, mResolution e) {
    return doSet(index, e);
  }

  /**
   * Always returns true, as the List contract requires for an add that changed the list.
   */
  public boolean add(mResolution e) {
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, mResolution e) {
    modCount++;
    doAdd(index, e);
  }

  public mResolution remove(int index) {
    modCount++;
    return doRemove(index);
  }

  /**
   * AbstractList uses this for clearing sublists, so the native side removes from fromIndex up to
   * but excluding toIndex in one call.
   */
  protected void removeRange(int fromIndex, int toIndex) {
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  public int size() {
    return doSize();
  }

  public mResolutionVect() {
    this(MicroJITAPrivateSWIGJNI.new_mResolutionVect__SWIG_0(), true);
  }

  /**
   * Builds a new owned native vector from the other vector's address.
   */
  public mResolutionVect(mResolutionVect other) {
    this(MicroJITAPrivateSWIGJNI.new_mResolutionVect__SWIG_1(mResolutionVect.getCPtr(other), other), true);
  }

  public int capacity() {
    return doCapacity();
  }

  public void reserve(int n) {
    doReserve(n);
  }

  /**
   * Builds an owned native vector holding count copies of value.
   */
  public mResolutionVect(int count, mResolution value) {
    this(MicroJITAPrivateSWIGJNI.new_mResolutionVect__SWIG_2(count, mResolution.getCPtr(value), value), true);
  }

  private int doCapacity() {
    return MicroJITAPrivateSWIGJNI.mResolutionVect_doCapacity(swigCPtr, this);
  }

  private void doReserve(int n) {
    MicroJITAPrivateSWIGJNI.mResolutionVect_doReserve(swigCPtr, this, n);
  }

  private mResolution doRemove(int index) {
    return new mResolution(MicroJITAPrivateSWIGJNI.mResolutionVect_doRemove(swigCPtr, this, index), true);
  }

  /**
   * The wrapper is created with ownership false, so calling delete on it never frees the element.
   */
  private mResolution doGet(int index) {
    return new mResolution(MicroJITAPrivateSWIGJNI.mResolutionVect_doGet(swigCPtr, this, index), false);
  }

  /**
   * The native call's returned address is wrapped as owned, so that wrapper frees it independently
   * of the vector.
   */
  private mResolution doSet(int index, mResolution val) {
    return new mResolution(MicroJITAPrivateSWIGJNI.mResolutionVect_doSet(swigCPtr, this, index, mResolution.getCPtr(val), val), true);
  }

  private void doAdd(mResolution x) {
    MicroJITAPrivateSWIGJNI.mResolutionVect_doAdd__SWIG_0(swigCPtr, this, mResolution.getCPtr(x), x);
  }

  private void doAdd(int index, mResolution x) {
    MicroJITAPrivateSWIGJNI.mResolutionVect_doAdd__SWIG_1(swigCPtr, this, index, mResolution.getCPtr(x), x);
  }

  private int doSize() {
    return MicroJITAPrivateSWIGJNI.mResolutionVect_doSize(swigCPtr, this);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    MicroJITAPrivateSWIGJNI.mResolutionVect_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
