/*
 * Presents a native vector of ColorAlarmParams as a java.util List. The public List methods
 * delegate to private do* helpers, each a single MicroJITASWIGJNI call on the vector pointer.
 * Structural changes bump modCount so AbstractList iterators fail fast on concurrent modification.
 * Elements read with get are non-owning views, while remove and set return owning wrappers.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

import java.util.AbstractList;
import java.util.RandomAccess;

@SuppressWarnings("serial")
public class ColorAlarmParamsVect extends AbstractList<ColorAlarmParams> implements RandomAccess {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ColorAlarmParamsVect(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ColorAlarmParamsVect obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(ColorAlarmParamsVect obj) {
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

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MicroJITASWIGJNI.delete_ColorAlarmParamsVect(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Reserves the full length before adding so the native vector need not grow during the loop. A
   * null array throws NullPointerException.
   */
  public ColorAlarmParamsVect(ColorAlarmParams[] initialElements) {
    this();
    reserve(initialElements.length);

    for (ColorAlarmParams element : initialElements) {
      add(element);
    }
  }

  /**
   * No size is known beforehand, so elements are appended one by one without a reserve.
   */
  public ColorAlarmParamsVect(Iterable<ColorAlarmParams> initialElements) {
    this();
    for (ColorAlarmParams element : initialElements) {
      add(element);
    }
  }

  public ColorAlarmParams get(int index) {
    return doGet(index);
  }

  /**
   * Does not touch modCount, since replacing an element keeps the size.
   */
  public ColorAlarmParams set(int index, ColorAlarmParams e) {
    return doSet(index, e);
  }

  public boolean add(ColorAlarmParams e) {
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, ColorAlarmParams e) {
    modCount++;
    doAdd(index, e);
  }

  public ColorAlarmParams remove(int index) {
    modCount++;
    return doRemove(index);
  }

  /**
   * Reached through AbstractList, for example when a subList is cleared. fromIndex is inclusive
   * and toIndex exclusive, per the List contract.
   */
  protected void removeRange(int fromIndex, int toIndex) {
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  public int size() {
    return doSize();
  }

  /**
   * Starts with an empty native vector that this wrapper owns.
   */
  public ColorAlarmParamsVect() {
    this(MicroJITASWIGJNI.new_ColorAlarmParamsVect__SWIG_0(), true);
  }

  public ColorAlarmParamsVect(ColorAlarmParamsVect other) {
    this(MicroJITASWIGJNI.new_ColorAlarmParamsVect__SWIG_1(ColorAlarmParamsVect.getCPtr(other), other), true);
  }

  /**
   * Builds a vector of count elements from value in one native call.
   */
  public ColorAlarmParamsVect(int count, ColorAlarmParams value) {
    this(MicroJITASWIGJNI.new_ColorAlarmParamsVect__SWIG_2(count, ColorAlarmParams.getCPtr(value), value), true);
  }

  private int doCapacity() {
    return MicroJITASWIGJNI.ColorAlarmParamsVect_doCapacity(swigCPtr, this);
  }

  public int capacity() {
    return doCapacity();
  }

  public void reserve(int n) {
    doReserve(n);
  }

  public boolean isEmpty() {
    return MicroJITASWIGJNI.ColorAlarmParamsVect_isEmpty(swigCPtr, this);
  }

  public void clear() {
    MicroJITASWIGJNI.ColorAlarmParamsVect_clear(swigCPtr, this);
  }

  private void doAdd(ColorAlarmParams x) {
    MicroJITASWIGJNI.ColorAlarmParamsVect_doAdd__SWIG_0(swigCPtr, this, ColorAlarmParams.getCPtr(x), x);
  }

  private void doAdd(int index, ColorAlarmParams x) {
    MicroJITASWIGJNI.ColorAlarmParamsVect_doAdd__SWIG_1(swigCPtr, this, index, ColorAlarmParams.getCPtr(x), x);
  }

  private ColorAlarmParams doRemove(int index) {
    // The removed element is wrapped as owned, so the caller's wrapper frees it on delete.
    return new ColorAlarmParams(MicroJITASWIGJNI.ColorAlarmParamsVect_doRemove(swigCPtr, this, index), true);
  }

  private ColorAlarmParams doGet(int index) {
    // Wrapped as non-owning, so the element stays owned by the vector.
    return new ColorAlarmParams(MicroJITASWIGJNI.ColorAlarmParamsVect_doGet(swigCPtr, this, index), false);
  }

  private ColorAlarmParams doSet(int index, ColorAlarmParams val) {
    // The pointer the native set returns is wrapped as owned, so delete on the returned wrapper
    // frees it.
    return new ColorAlarmParams(MicroJITASWIGJNI.ColorAlarmParamsVect_doSet(swigCPtr, this, index, ColorAlarmParams.getCPtr(val), val), true);
  }

  private int doSize() {
    return MicroJITASWIGJNI.ColorAlarmParamsVect_doSize(swigCPtr, this);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    MicroJITASWIGJNI.ColorAlarmParamsVect_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

  private void doReserve(int n) {
    MicroJITASWIGJNI.ColorAlarmParamsVect_doReserve(swigCPtr, this, n);
  }

}
