/*
 * Presents a native vector of numbers as a java.util.List of Long, and keeps no elements in Java.
 * Every read, write, size and capacity query goes through a JNI call on the handle in swigCPtr.
 * The public List methods hand off to private do* helpers. Add and remove bump modCount first, so
 * AbstractList iterators over this list fail fast when the list changes under them. swigCMemOwn
 * decides whether delete or finalize frees the native vector, and swigRelease hands that duty to
 * other code.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

import java.util.AbstractList;
import java.util.RandomAccess;

public class UIntVect extends AbstractList<Long> implements RandomAccess {
  /**
   * When true, delete frees the native vector; a wrapper built with false only borrows it.
   */
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;
  
  protected UIntVect(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(UIntVect obj) {
    return obj == null ? 0 : obj.swigCPtr;
  }
  
  /**
   * A null argument yields 0, and a wrapper that does not own its vector throws. Otherwise
   * ownership is cleared before delete runs, so delete only zeroes the handle and the native
   * vector stays alive for whoever receives the returned pointer.
   */
  protected static long swigRelease(UIntVect obj) {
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
   * A second call does nothing because the handle is already 0, and synchronized keeps an explicit
   * call and finalize from both freeing the vector.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MicroJITAPrivateSWIGJNI.delete_UIntVect(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  protected void removeRange(int fromIndex, int toIndex) {
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }
  
  public Long set(int index, Long e) {
    return doSet(index, e);
  }
  
  public Long get(int index) {
    return doGet(index);
  }
  
  public int size() {
    return doSize();
  }
  
  public void add(int index, Long e) {
    modCount++;
    doAdd(index, e);
  }
  
  public Long remove(int index) {
    modCount++;
    return doRemove(index);
  }
  
  protected void finalize() {
    delete();
  }
  
  /**
   * Each element is unboxed when added, so a null entry throws NullPointerException partway
   * through the loop.
   */
  public UIntVect(Iterable<Long> initialElements) {
    this();
    for (Long e : initialElements) {
      add(e);
    }
  }
  
  public boolean add(Long e) {
    modCount++;
    doAdd(e);
    return true;
  }
  
  private int doSize() {
    return MicroJITAPrivateSWIGJNI.UIntVect_doSize(swigCPtr, this);
  }
  
  private void doAdd(long e) {
    MicroJITAPrivateSWIGJNI.UIntVect_doAdd__SWIG_0(swigCPtr, this, e);
  }
  
  private void doAdd(int index, long e) {
    MicroJITAPrivateSWIGJNI.UIntVect_doAdd__SWIG_1(swigCPtr, this, index, e);
  }
  
  private long doRemove(int index) {
    return MicroJITAPrivateSWIGJNI.UIntVect_doRemove(swigCPtr, this, index);
  }
  
  private long doGet(int index) {
    return MicroJITAPrivateSWIGJNI.UIntVect_doGet(swigCPtr, this, index);
  }
  
  private long doSet(int index, long e) {
    return MicroJITAPrivateSWIGJNI.UIntVect_doSet(swigCPtr, this, index, e);
  }
  
  private int doCapacity() {
    return MicroJITAPrivateSWIGJNI.UIntVect_doCapacity(swigCPtr, this);
  }
  
  private void doReserve(int n) {
    MicroJITAPrivateSWIGJNI.UIntVect_doReserve(swigCPtr, this, n);
  }
  
  private void doRemoveRange(int fromIndex, int toIndex) {
    MicroJITAPrivateSWIGJNI.UIntVect_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }
  
  public UIntVect() {
    this(MicroJITAPrivateSWIGJNI.new_UIntVect__SWIG_0(), true);
  }
  
  public UIntVect(UIntVect other) {
    this(MicroJITAPrivateSWIGJNI.new_UIntVect__SWIG_1(UIntVect.getCPtr(other), other), true);
  }
  
  public UIntVect(int count, long value) {
    this(MicroJITAPrivateSWIGJNI.new_UIntVect__SWIG_2(count, value), true);
  }
  
  /**
   * Asks for room for the whole array once, before the loop appends each value.
   */
  public UIntVect(long[] initialElements) {
    this();
    reserve(initialElements.length);
    
    for (long element : initialElements) {
      add(element);
    }
  }
  
  public int capacity() {
    return doCapacity();
  }
  
  public void clear() {
    MicroJITAPrivateSWIGJNI.UIntVect_clear(swigCPtr, this);
  }
  
  public void reserve(int n) {
    doReserve(n);
  }
  
  public boolean isEmpty() {
    return MicroJITAPrivateSWIGJNI.UIntVect_isEmpty(swigCPtr, this);
  }
  
}
