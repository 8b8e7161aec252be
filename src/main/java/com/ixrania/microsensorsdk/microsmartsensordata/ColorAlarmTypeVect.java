/*
 * Exposes a growable sequence of ColorAlarmType values held in native memory as a java.util.List,
 * so Java code can index, append, insert and remove through the usual list API. Each public list
 * method forwards to a private do-method that calls MicroJITASWIGJNI with the stored pointer.
 * Elements cross into native code as the int from swigValue and come back through
 * ColorAlarmType.swigToEnum. All methods share the pointer and the ownership flag, and delete
 * frees the native sequence once, when owned, then zeroes the pointer.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

import java.util.AbstractList;
import java.util.RandomAccess;

public class ColorAlarmTypeVect extends AbstractList<ColorAlarmType> implements RandomAccess {
  /**
   * True while this object is responsible for freeing the native sequence; delete and swigRelease
   * clear it, so the memory is freed at most once.
   */
  protected transient boolean swigCMemOwn;
  /**
   * Address of the native sequence; it is 0 after delete or swigRelease, and every native call
   * receives it.
   */
  private transient long swigCPtr;

  protected ColorAlarmTypeVect(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * A null wrapper yields 0, so null can be passed straight through to a native call.
   */
  protected static long getCPtr(ColorAlarmTypeVect obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Hands ownership of the native memory to the caller. The flag is cleared before delete, so
   * delete only zeroes the pointer instead of freeing it, and the returned address is now the
   * caller's to manage. Null returns 0; a non-owning wrapper throws.
   */
  protected static long swigRelease(ColorAlarmTypeVect obj) {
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
   * Synchronized, so concurrent calls and the finalizer cannot both free the memory; after the
   * first call the pointer is 0 and later calls do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MicroJITASWIGJNI.delete_ColorAlarmTypeVect(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ColorAlarmType set(int index, ColorAlarmType e) {
    return doSet(index, e);
  }

  public ColorAlarmType get(int index) {
    return doGet(index);
  }

  public int size() {
    return doSize();
  }

  public boolean isEmpty() {
    return MicroJITASWIGJNI.ColorAlarmTypeVect_isEmpty(swigCPtr, this);
  }

  /**
   * Raising modCount lets AbstractList iterators fail fast when the list changes under them. A
   * null element throws NullPointerException at e.swigValue() before any native call.
   */
  public boolean add(ColorAlarmType e) {
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, ColorAlarmType e) {
    modCount++;
    doAdd(index, e);
  }

  public ColorAlarmType remove(int index) {
    modCount++;
    return doRemove(index);
  }

  protected void removeRange(int fromIndex, int toIndex) {
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  public void clear() {
    MicroJITASWIGJNI.ColorAlarmTypeVect_clear(swigCPtr, this);
  }

  /**
   * Reserving the array length first lets the native side size its storage once. For example, a
   * 3-element array reserves 3 and then appends the elements in array order.
   */
  public ColorAlarmTypeVect(ColorAlarmType[] initialElements) {
    this();
    reserve(initialElements.length);

    for (ColorAlarmType element : initialElements) {
      add(element);
    }
  }

  public ColorAlarmTypeVect(Iterable<ColorAlarmType> initialElements) {
    this();
    for (ColorAlarmType element : initialElements) {
      add(element);
    }
  }

  public ColorAlarmTypeVect() {
    this(MicroJITASWIGJNI.new_ColorAlarmTypeVect__SWIG_0(), true);
  }

  public ColorAlarmTypeVect(ColorAlarmTypeVect other) {
    this(MicroJITASWIGJNI.new_ColorAlarmTypeVect__SWIG_1(ColorAlarmTypeVect.getCPtr(other), other), true);
  }

  public ColorAlarmTypeVect(int count, ColorAlarmType value) {
    this(MicroJITASWIGJNI.new_ColorAlarmTypeVect__SWIG_2(count, value.swigValue()), true);
  }

  public int capacity() {
    return doCapacity();
  }

  public void reserve(int n) {
    doReserve(n);
  }

  private int doCapacity() {
    return MicroJITASWIGJNI.ColorAlarmTypeVect_doCapacity(swigCPtr, this);
  }

  private void doReserve(int n) {
    MicroJITASWIGJNI.ColorAlarmTypeVect_doReserve(swigCPtr, this, n);
  }

  private ColorAlarmType doRemove(int index) {
    return ColorAlarmType.swigToEnum(MicroJITASWIGJNI.ColorAlarmTypeVect_doRemove(swigCPtr, this, index));
  }

  /**
   * The native call returns the stored int, and swigToEnum throws IllegalArgumentException if that
   * int matches no ColorAlarmType constant.
   */
  private ColorAlarmType doGet(int index) {
    return ColorAlarmType.swigToEnum(MicroJITASWIGJNI.ColorAlarmTypeVect_doGet(swigCPtr, this, index));
  }

  private ColorAlarmType doSet(int index, ColorAlarmType e) {
    return ColorAlarmType.swigToEnum(MicroJITASWIGJNI.ColorAlarmTypeVect_doSet(swigCPtr, this, index, e.swigValue()));
  }

  private void doAdd(ColorAlarmType e) {
    MicroJITASWIGJNI.ColorAlarmTypeVect_doAdd__SWIG_0(swigCPtr, this, e.swigValue());
  }

  private void doAdd(int index, ColorAlarmType e) {
    MicroJITASWIGJNI.ColorAlarmTypeVect_doAdd__SWIG_1(swigCPtr, this, index, e.swigValue());
  }

  private int doSize() {
    return MicroJITASWIGJNI.ColorAlarmTypeVect_doSize(swigCPtr, this);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    MicroJITASWIGJNI.ColorAlarmTypeVect_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
