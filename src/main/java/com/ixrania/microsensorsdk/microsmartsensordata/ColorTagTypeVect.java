/*
 * Lets Java code treat a native sequence of ColorTagType values as a random-access List. get, set,
 * add, remove and the size queries all delegate to private helpers that pass the stored pointer to
 * MicroJITASWIGJNI. Each element is stored natively as its swigValue int and rebuilt with
 * ColorTagType.swigToEnum when read. The pointer and ownership flag are shared across all methods,
 * and delete frees the native side only while this wrapper owns it.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

import java.util.AbstractList;
import java.util.RandomAccess;

public class ColorTagTypeVect extends AbstractList<ColorTagType> implements RandomAccess {
  /**
   * Set when this wrapper must free the native memory; it is cleared by delete and by swigRelease.
   */
  protected transient boolean swigCMemOwn;
  /**
   * Native address used by every call here; it is reset to 0 once the wrapper is deleted or
   * released.
   */
  private transient long swigCPtr;

  protected ColorTagTypeVect(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ColorTagTypeVect obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Transfers ownership out: the flag is dropped first, so the following delete just zeroes the
   * pointer and returns without freeing. The caller receives the raw address. Null yields 0, and a
   * wrapper that never owned the memory throws RuntimeException.
   */
  protected static long swigRelease(ColorTagTypeVect obj) {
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
   * The pointer check plus synchronization mean repeated or concurrent calls, including one from
   * finalize, free the native sequence at most once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MicroJITASWIGJNI.delete_ColorTagTypeVect(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ColorTagType set(int index, ColorTagType e) {
    return doSet(index, e);
  }

  public ColorTagType get(int index) {
    return doGet(index);
  }

  public int size() {
    return doSize();
  }

  public boolean isEmpty() {
    return MicroJITASWIGJNI.ColorTagTypeVect_isEmpty(swigCPtr, this);
  }

  /**
   * modCount is raised before the native append so that any open iterator detects the change and
   * fails fast. A null element fails at e.swigValue().
   */
  public boolean add(ColorTagType e) {
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, ColorTagType e) {
    modCount++;
    doAdd(index, e);
  }

  public ColorTagType remove(int index) {
    modCount++;
    return doRemove(index);
  }

  protected void removeRange(int fromIndex, int toIndex) {
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  public void clear() {
    MicroJITASWIGJNI.ColorTagTypeVect_clear(swigCPtr, this);
  }

  /**
   * The reserve call sizes native storage for the whole array before any append; an array of 5
   * tags reserves 5 and then adds them in order.
   */
  public ColorTagTypeVect(ColorTagType[] initialElements) {
    this();
    reserve(initialElements.length);

    for (ColorTagType element : initialElements) {
      add(element);
    }
  }

  /**
   * An Iterable has no known length, so elements are appended one by one without reserving.
   */
  public ColorTagTypeVect(Iterable<ColorTagType> initialElements) {
    this();
    for (ColorTagType element : initialElements) {
      add(element);
    }
  }

  public ColorTagTypeVect() {
    this(MicroJITASWIGJNI.new_ColorTagTypeVect__SWIG_0(), true);
  }

  public ColorTagTypeVect(ColorTagTypeVect other) {
    this(MicroJITASWIGJNI.new_ColorTagTypeVect__SWIG_1(ColorTagTypeVect.getCPtr(other), other), true);
  }

  public ColorTagTypeVect(int count, ColorTagType value) {
    this(MicroJITASWIGJNI.new_ColorTagTypeVect__SWIG_2(count, value.swigValue()), true);
  }

  public int capacity() {
    return doCapacity();
  }

  public void reserve(int n) {
    doReserve(n);
  }

  private int doCapacity() {
    return MicroJITASWIGJNI.ColorTagTypeVect_doCapacity(swigCPtr, this);
  }

  private void doReserve(int n) {
    MicroJITASWIGJNI.ColorTagTypeVect_doReserve(swigCPtr, this, n);
  }

  private ColorTagType doRemove(int index) {
    return ColorTagType.swigToEnum(MicroJITASWIGJNI.ColorTagTypeVect_doRemove(swigCPtr, this, index));
  }

  /**
   * swigToEnum turns the returned int back into a constant and throws IllegalArgumentException for
   * an int outside the defined tags.
   */
  private ColorTagType doGet(int index) {
    return ColorTagType.swigToEnum(MicroJITASWIGJNI.ColorTagTypeVect_doGet(swigCPtr, this, index));
  }

  private ColorTagType doSet(int index, ColorTagType e) {
    return ColorTagType.swigToEnum(MicroJITASWIGJNI.ColorTagTypeVect_doSet(swigCPtr, this, index, e.swigValue()));
  }

  private void doAdd(ColorTagType e) {
    MicroJITASWIGJNI.ColorTagTypeVect_doAdd__SWIG_0(swigCPtr, this, e.swigValue());
  }

  private void doAdd(int index, ColorTagType e) {
    MicroJITASWIGJNI.ColorTagTypeVect_doAdd__SWIG_1(swigCPtr, this, index, e.swigValue());
  }

  private int doSize() {
    return MicroJITASWIGJNI.ColorTagTypeVect_doSize(swigCPtr, this);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    MicroJITASWIGJNI.ColorTagTypeVect_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
