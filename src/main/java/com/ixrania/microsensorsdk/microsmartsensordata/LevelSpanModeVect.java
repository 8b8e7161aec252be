/*
 * Presents a native vector of level-span modes as a java.util.List, so standard collection code
 * can read and edit elements that live in native memory. Each public list method delegates to a
 * private do* method, which makes one MicroJITASWIGJNI call with the native pointer and converts
 * modes to and from their integers. delete() frees the vector only when this wrapper owns it, and
 * finalize() calls delete() once the wrapper is collected.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

import java.util.AbstractList;
import java.util.RandomAccess;

public class LevelSpanModeVect extends AbstractList<LevelSpanMode> implements RandomAccess {
  /**
   * Native address of the vector; set to zero by delete() and by swigRelease.
   */
  private transient long swigCPtr;
  /**
   * True while this wrapper is responsible for freeing the native vector.
   */
  protected transient boolean swigCMemOwn;

  protected LevelSpanModeVect(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(LevelSpanModeVect obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Hands the native vector to a new owner. It throws if this wrapper does not own it, and clears
   * the ownership flag so delete() only zeroes the pointer without freeing. It returns the raw
   * address; a null argument returns 0.
   */
  protected static long swigRelease(LevelSpanModeVect obj) {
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
   * Clearing the flag before the native free, and zeroing the pointer afterwards, makes any repeat
   * call do nothing, including the one from finalize().
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MicroJITASWIGJNI.delete_LevelSpanModeVect(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  private int doSize() {
    return MicroJITASWIGJNI.LevelSpanModeVect_doSize(swigCPtr, this);
  }

  private void doAdd(LevelSpanMode x) {
    MicroJITASWIGJNI.LevelSpanModeVect_doAdd__SWIG_0(swigCPtr, this, x.swigValue());
  }

  private void doAdd(int index, LevelSpanMode x) {
    MicroJITASWIGJNI.LevelSpanModeVect_doAdd__SWIG_1(swigCPtr, this, index, x.swigValue());
  }

  private LevelSpanMode doRemove(int index) {
    return LevelSpanMode.swigToEnum(MicroJITASWIGJNI.LevelSpanModeVect_doRemove(swigCPtr, this, index));
  }

  private LevelSpanMode doGet(int index) {
    return LevelSpanMode.swigToEnum(MicroJITASWIGJNI.LevelSpanModeVect_doGet(swigCPtr, this, index));
  }

  private LevelSpanMode doSet(int index, LevelSpanMode val) {
    return LevelSpanMode.swigToEnum(MicroJITASWIGJNI.LevelSpanModeVect_doSet(swigCPtr, this, index, val.swigValue()));
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    MicroJITASWIGJNI.LevelSpanModeVect_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

  /**
   * Reserves room for the whole array first, then appends through add(), so each element also
   * bumps modCount.
   */
  public LevelSpanModeVect(LevelSpanMode[] initialElements) {
    this();
    reserve(initialElements.length);

    for (LevelSpanMode element : initialElements) {
      add(element);
    }
  }

  public LevelSpanModeVect(Iterable<LevelSpanMode> initialElements) {
    this();
    for (LevelSpanMode element : initialElements) {
      add(element);
    }
  }

  public LevelSpanMode get(int index) {
    return doGet(index);
  }

  public LevelSpanMode set(int index, LevelSpanMode e) {
    return doSet(index, e);
  }

  /**
   * modCount rises on each structural change so that iterators inherited from AbstractList fail
   * fast when the list changes under them; set() leaves it alone because replacing an element is
   * not structural.
   */
  public boolean add(LevelSpanMode e) {
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, LevelSpanMode e) {
    modCount++;
    doAdd(index, e);
  }

  public LevelSpanMode remove(int index) {
    modCount++;
    return doRemove(index);
  }

  protected void removeRange(int fromIndex, int toIndex) {
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  public int size() {
    return doSize();
  }

  public LevelSpanModeVect() {
    this(MicroJITASWIGJNI.new_LevelSpanModeVect__SWIG_0(), true);
  }

  /**
   * Passing other alongside its pointer keeps that wrapper reachable, so its finalizer cannot free
   * the source during the native copy.
   */
  public LevelSpanModeVect(LevelSpanModeVect other) {
    this(MicroJITASWIGJNI.new_LevelSpanModeVect__SWIG_1(LevelSpanModeVect.getCPtr(other), other), true);
  }

  /**
   * value is sent as its integer, so a null value throws NullPointerException before any native
   * vector is made.
   */
  public LevelSpanModeVect(int count, LevelSpanMode value) {
    this(MicroJITASWIGJNI.new_LevelSpanModeVect__SWIG_2(count, value.swigValue()), true);
  }

  private int doCapacity() {
    return MicroJITASWIGJNI.LevelSpanModeVect_doCapacity(swigCPtr, this);
  }

  private void doReserve(int n) {
    MicroJITASWIGJNI.LevelSpanModeVect_doReserve(swigCPtr, this, n);
  }

  public int capacity() {
    return doCapacity();
  }

  public void reserve(int n) {
    doReserve(n);
  }

  public boolean isEmpty() {
    return MicroJITASWIGJNI.LevelSpanModeVect_isEmpty(swigCPtr, this);
  }

  public void clear() {
    MicroJITASWIGJNI.LevelSpanModeVect_clear(swigCPtr, this);
  }

}
