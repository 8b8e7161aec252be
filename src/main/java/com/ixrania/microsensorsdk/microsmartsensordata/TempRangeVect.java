/*
 * Presents a native vector of TempRange records as a random-access java.util.List, holding only a
 * native address and an ownership flag. Each list operation forwards that address to
 * MicroJITASWIGJNI. Structural changes bump modCount before the native call so AbstractList
 * iterators can detect them. Elements fetched with get come back as non-owning wrappers, while
 * those returned by remove or set own their pointers. delete, which finalize also runs, frees the
 * native vector once, and only when this wrapper owns it.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

import java.util.AbstractList;
import java.util.RandomAccess;

public class TempRangeVect extends AbstractList<TempRange> implements RandomAccess {
  /**
   * Native address of the vector, set to zero by delete so that later delete calls do nothing.
   */
  private transient long swigCPtr;
  /**
   * Decides whether delete frees the native vector or only forgets its address.
   */
  protected transient boolean swigCMemOwn;

  protected TempRangeVect(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TempRangeVect obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Hands the native vector to a new owner. It throws if this wrapper does not own it, and it
   * clears the flag before delete so delete only zeroes the address without freeing. It then
   * returns the raw address; a null argument gives 0.
   */
  protected static long swigRelease(TempRangeVect obj) {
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

  /**
   * Synchronized, so a finalizer and a caller cannot both free the vector. After the first call
   * the address is zero, so repeated calls do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MicroJITASWIGJNI.delete_TempRangeVect(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public int capacity() {
    return doCapacity();
  }
  private TempRange doGet(int position) {
    // The false flag means the returned wrapper never frees the element pointer, even when it is
    // deleted or finalized.
    return new TempRange(MicroJITASWIGJNI.TempRangeVect_doGet(swigCPtr, this, position), false);
  }
  private TempRange doRemove(int position) {
    // The true flag makes the returned wrapper responsible for freeing the pointer that the native
    // remove hands back.
    return new TempRange(MicroJITASWIGJNI.TempRangeVect_doRemove(swigCPtr, this, position), true);
  }
  private void doRemoveRange(int fromIndex, int toIndex) {
    MicroJITASWIGJNI.TempRangeVect_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

  private void doReserve(int n) {
    MicroJITASWIGJNI.TempRangeVect_doReserve(swigCPtr, this, n);
  }

  private TempRange doSet(int position, TempRange val) {
    return new TempRange(MicroJITASWIGJNI.TempRangeVect_doSet(swigCPtr, this, position, TempRange.getCPtr(val), val), true);
  }
  private int doSize() {
    return MicroJITASWIGJNI.TempRangeVect_doSize(swigCPtr, this);
  }
  public TempRange get(int index) {
    return doGet(index);
  }
  public TempRange set(int index, TempRange e) {
    return doSet(index, e);
  }
  private void doAdd(TempRange x) {
    MicroJITASWIGJNI.TempRangeVect_doAdd__SWIG_0(swigCPtr, this, TempRange.getCPtr(x), x);
  }
  public boolean add(TempRange x) {
    modCount++; doAdd(x); return true;
  }
  public TempRangeVect(TempRange[] initialElements) {
    this();
    // Reserving the array length first lets the native side size its storage once before the adds.
    // A null array throws NullPointerException here.
    reserve(initialElements.length);
    for (TempRange x : initialElements) {
      add(x);
    }
  }
  public TempRangeVect(Iterable<TempRange> initialElements) {
    this();
    for (TempRange x : initialElements) {
      add(x);
    }
  }

  public int size() {
    return doSize();
  }
  public void clear() {
    MicroJITASWIGJNI.TempRangeVect_clear(swigCPtr, this);
  }
  public TempRange remove(int index) {
    modCount++; return doRemove(index);
  }
  protected void removeRange(int fromIndex, int toIndex) {
    modCount++; doRemoveRange(fromIndex, toIndex);
  }
  public TempRangeVect() {
    this(MicroJITASWIGJNI.new_TempRangeVect__SWIG_0(), true);
  }

  public void reserve(int n) {
    doReserve(n);
  }

  private void doAdd(int position, TempRange x) {
    MicroJITASWIGJNI.TempRangeVect_doAdd__SWIG_1(swigCPtr, this, position, TempRange.getCPtr(x), x);
  }
  public TempRangeVect(TempRangeVect v) {
    // A null source passes address 0, because getCPtr maps null to zero.
    this(MicroJITASWIGJNI.new_TempRangeVect__SWIG_1(TempRangeVect.getCPtr(v), v), true);
  }

  public void add(int index, TempRange element) {
    modCount++;
    doAdd(index, element);
  }

  private int doCapacity() {
    return MicroJITASWIGJNI.TempRangeVect_doCapacity(swigCPtr, this);
  }
  protected void finalize() {
    delete();
  }
  public TempRangeVect(int n, TempRange value) {
    this(MicroJITASWIGJNI.new_TempRangeVect__SWIG_2(n, TempRange.getCPtr(value), value), true);
  }

  public boolean isEmpty() {
    return MicroJITASWIGJNI.TempRangeVect_isEmpty(swigCPtr, this);
  }

}
