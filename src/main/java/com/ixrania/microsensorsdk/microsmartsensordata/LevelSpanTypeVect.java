/*
 * Exposes a native vector of level-span types as a random-access java.util.List. Public list
 * operations forward to private do* helpers, each making a single MicroJITASWIGJNI call on the
 * stored pointer and turning types into integers and back through swigToEnum. Ownership decides
 * whether delete() frees the native vector, and finalize() invokes delete() after collection.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

import java.util.AbstractList;
import java.util.RandomAccess;

public class LevelSpanTypeVect extends AbstractList<LevelSpanType> implements RandomAccess {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected LevelSpanTypeVect(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(LevelSpanTypeVect obj) {
    // A null wrapper maps to address 0.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Gives up ownership and returns the raw address: it throws when not owned, and drops the flag
   * before delete() so that only the pointer is zeroed.
   */
  protected static long swigRelease(LevelSpanTypeVect obj) {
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
   * Synchronized, and it resets both the flag and the pointer, so a second call, for example from
   * finalize(), finds zero and returns.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MicroJITASWIGJNI.delete_LevelSpanTypeVect(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  private int doSize() {
    return MicroJITASWIGJNI.LevelSpanTypeVect_doSize(swigCPtr, this);
  }

  private void doAdd(LevelSpanType x) {
    MicroJITASWIGJNI.LevelSpanTypeVect_doAdd__SWIG_0(swigCPtr, this, x.swigValue());
  }

  private void doAdd(int index, LevelSpanType x) {
    MicroJITASWIGJNI.LevelSpanTypeVect_doAdd__SWIG_1(swigCPtr, this, index, x.swigValue());
  }

  private LevelSpanType doRemove(int index) {
    return LevelSpanType.swigToEnum(MicroJITASWIGJNI.LevelSpanTypeVect_doRemove(swigCPtr, this, index));
  }

  private LevelSpanType doGet(int index) {
    return LevelSpanType.swigToEnum(MicroJITASWIGJNI.LevelSpanTypeVect_doGet(swigCPtr, this, index));
  }

  private LevelSpanType doSet(int index, LevelSpanType val) {
    return LevelSpanType.swigToEnum(MicroJITASWIGJNI.LevelSpanTypeVect_doSet(swigCPtr, this, index, val.swigValue()));
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    MicroJITASWIGJNI.LevelSpanTypeVect_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

  /**
   * The array length is reserved once before the appends, and every append goes through add(),
   * keeping modCount in step.
   */
  public LevelSpanTypeVect(LevelSpanType[] initialElements) {
    this();
    reserve(initialElements.length);

    for (LevelSpanType element : initialElements) {
      add(element);
    }
  }

  public LevelSpanTypeVect(Iterable<LevelSpanType> initialElements) {
    this();
    for (LevelSpanType element : initialElements) {
      add(element);
    }
  }

  public LevelSpanType get(int index) {
    return doGet(index);
  }

  public LevelSpanType set(int index, LevelSpanType e) {
    return doSet(index, e);
  }

  /**
   * Bumping modCount lets AbstractList's iterators detect structural change; set() does not bump
   * it since it keeps the size.
   */
  public boolean add(LevelSpanType e) {
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, LevelSpanType e) {
    modCount++;
    doAdd(index, e);
  }

  public LevelSpanType remove(int index) {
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

  public LevelSpanTypeVect() {
    this(MicroJITASWIGJNI.new_LevelSpanTypeVect__SWIG_0(), true);
  }

  /**
   * other travels with its pointer, which holds that wrapper reachable throughout the native copy.
   */
  public LevelSpanTypeVect(LevelSpanTypeVect other) {
    this(MicroJITASWIGJNI.new_LevelSpanTypeVect__SWIG_1(LevelSpanTypeVect.getCPtr(other), other), true);
  }

  /**
   * A null value fails with NullPointerException at value.swigValue(), before the native
   * constructor runs.
   */
  public LevelSpanTypeVect(int count, LevelSpanType value) {
    this(MicroJITASWIGJNI.new_LevelSpanTypeVect__SWIG_2(count, value.swigValue()), true);
  }

  private int doCapacity() {
    return MicroJITASWIGJNI.LevelSpanTypeVect_doCapacity(swigCPtr, this);
  }

  private void doReserve(int n) {
    MicroJITASWIGJNI.LevelSpanTypeVect_doReserve(swigCPtr, this, n);
  }

  public int capacity() {
    return doCapacity();
  }

  public void reserve(int n) {
    doReserve(n);
  }

  public boolean isEmpty() {
    return MicroJITASWIGJNI.LevelSpanTypeVect_isEmpty(swigCPtr, this);
  }

  public void clear() {
    MicroJITASWIGJNI.LevelSpanTypeVect_clear(swigCPtr, this);
  }

}
