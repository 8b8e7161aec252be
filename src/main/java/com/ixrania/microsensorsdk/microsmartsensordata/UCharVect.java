/*
 * Presents a native vector of small integers as a random-access List<Short>, forwarding each
 * operation with the held address to MicroJITAPrivateSWIGJNI. Values cross JNI as primitive short,
 * so the boxed Short arguments of add and set are unboxed and the results are autoboxed.
 * Structural changes bump modCount before the native call so AbstractList iterators notice them.
 * delete, also run by finalize, frees the native vector once and only when this wrapper owns it.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

import java.util.AbstractList;
import java.util.RandomAccess;

public class UCharVect extends AbstractList<Short> implements RandomAccess {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected UCharVect(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(UCharVect obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Throws when this wrapper is not the owner. It clears the flag so delete zeroes the address
   * without freeing, and returns the address for the new owner; null gives 0.
   */
  protected static long swigRelease(UCharVect obj) {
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
   * Synchronized so a finalizer and a caller cannot both free the vector. A zero address makes
   * later calls no-ops.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MicroJITAPrivateSWIGJNI.delete_UCharVect(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public int capacity() {
    return doCapacity();
  }
  private short doGet(int position) {
    return MicroJITAPrivateSWIGJNI.UCharVect_doGet(swigCPtr, this, position);
  }
  private short doRemove(int position) {
    return MicroJITAPrivateSWIGJNI.UCharVect_doRemove(swigCPtr, this, position);
  }
  private void doRemoveRange(int fromIndex, int toIndex) {
    MicroJITAPrivateSWIGJNI.UCharVect_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

  private void doReserve(int n) {
    MicroJITAPrivateSWIGJNI.UCharVect_doReserve(swigCPtr, this, n);
  }

  private short doSet(int position, short val) {
    return MicroJITAPrivateSWIGJNI.UCharVect_doSet(swigCPtr, this, position, val);
  }
  private int doSize() {
    return MicroJITAPrivateSWIGJNI.UCharVect_doSize(swigCPtr, this);
  }
  public Short get(int index) {
    return doGet(index);
  }
  public Short set(int index, Short e) {
    // Unboxing e throws NullPointerException for null before the native set runs. The returned
    // short is boxed.
    return doSet(index, e);
  }
  private void doAdd(short x) {
    MicroJITAPrivateSWIGJNI.UCharVect_doAdd__SWIG_0(swigCPtr, this, x);
  }
  public boolean add(Short x) {
    // Unboxing x throws NullPointerException for a null element before the native add, and
    // modCount has already been bumped by then.
    modCount++; doAdd(x); return true;
  }
  public UCharVect(short[] initialElements) {
    this();
    // Reserving the array length first sizes the native storage once for all the adds that follow.
    reserve(initialElements.length);
    for (short x : initialElements) {
      add(x);
    }
  }
  public UCharVect(Iterable<Short> initialElements) {
    this();
    // No reserve is done here because an Iterable has no length. A null element throws on unboxing
    // partway through, leaving the earlier elements added.
    for (Short x : initialElements) {
      add(x);
    }
  }

  public int size() {
    return doSize();
  }
  public void clear() {
    MicroJITAPrivateSWIGJNI.UCharVect_clear(swigCPtr, this);
  }
  public Short remove(int index) {
    modCount++; return doRemove(index);
  }
  protected void removeRange(int fromIndex, int toIndex) {
    modCount++; doRemoveRange(fromIndex, toIndex);
  }
  public UCharVect() {
    this(MicroJITAPrivateSWIGJNI.new_UCharVect__SWIG_0(), true);
  }

  public void reserve(int n) {
    doReserve(n);
  }

  private void doAdd(int position, short x) {
    MicroJITAPrivateSWIGJNI.UCharVect_doAdd__SWIG_1(swigCPtr, this, position, x);
  }
  public UCharVect(UCharVect v) {
    // A null source passes address 0, because getCPtr maps null to zero.
    this(MicroJITAPrivateSWIGJNI.new_UCharVect__SWIG_1(UCharVect.getCPtr(v), v), true);
  }

  public void add(int index, Short element) {
    modCount++;
    doAdd(index, element);
  }

  private int doCapacity() {
    return MicroJITAPrivateSWIGJNI.UCharVect_doCapacity(swigCPtr, this);
  }
  protected void finalize() {
    delete();
  }
  public UCharVect(int n, short value) {
    this(MicroJITAPrivateSWIGJNI.new_UCharVect__SWIG_2(n, value), true);
  }

  /**
   * The native side answers directly, instead of AbstractCollection comparing size() with zero.
   */
  public boolean isEmpty() {
    return MicroJITAPrivateSWIGJNI.UCharVect_isEmpty(swigCPtr, this);
  }

}
