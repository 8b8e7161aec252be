/*
 * Presents a sequence of PaletteType held behind a handle as a java.util List. Public List methods
 * call private do* helpers, which pass the handle to MicroJITASWIGJNI. Each element is converted
 * with swigValue() going out and PaletteType.swigToEnum coming back. add, remove and removeRange
 * increment modCount, so AbstractList iterators fail fast after a structural change; set does not.
 * Freeing follows swigCMemOwn, as in the other handle wrappers.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

import java.util.AbstractList;
import java.util.RandomAccess;

public class PaletteTypeVect extends AbstractList<PaletteType> implements RandomAccess {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected PaletteTypeVect(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long swigRelease(PaletteTypeVect obj) {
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

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MicroJITASWIGJNI.delete_PaletteTypeVect(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public PaletteType get(int index) {
    return doGet(index);
  }

  public PaletteType set(int index, PaletteType e) {
    return doSet(index, e);
  }

  /**
   * Returns true, as Collection.add requires when the element is added. A null element fails with
   * NullPointerException in doAdd before the handle is used.
   */
  public boolean add(PaletteType e) {
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, PaletteType e) {
    modCount++;
    doAdd(index, e);
  }

  public PaletteType remove(int index) {
    modCount++;
    return doRemove(index);
  }

  /**
   * AbstractList reaches this method through subList(from, to).clear().
   */
  protected void removeRange(int fromIndex, int toIndex) {
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  public int size() {
    return doSize();
  }

  public PaletteTypeVect() {
    this(MicroJITASWIGJNI.new_PaletteTypeVect__SWIG_0(), true);
  }

  /**
   * Copies from other's handle; a null other is sent as handle 0.
   */
  public PaletteTypeVect(PaletteTypeVect other) {
    this(MicroJITASWIGJNI.new_PaletteTypeVect__SWIG_1(PaletteTypeVect.getCPtr(other), other), true);
  }

  public int capacity() {
    return doCapacity();
  }

  public void reserve(int n) {
    doReserve(n);
  }

  /**
   * value.swigValue() is evaluated before the call, so a null value throws NullPointerException
   * and nothing is created.
   */
  public PaletteTypeVect(int count, PaletteType value) {
    this(MicroJITASWIGJNI.new_PaletteTypeVect__SWIG_2(count, value.swigValue()), true);
  }

  public PaletteTypeVect(Iterable<PaletteType> list) {
      this();
      for (PaletteType e : list) {
          add(e);
      }
  }

  /**
   * Creates an empty owned sequence and reserves room for a.length elements before adding them one
   * by one; a null array throws at a.length.
   */
  public PaletteTypeVect(PaletteType[] a) {
      this();
      reserve(a.length);
      for (PaletteType e : a) {
          add(e);
      }
  }

  protected static long getCPtr(PaletteTypeVect obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * swigToEnum throws IllegalArgumentException if the stored int matches no constant.
   */
  private PaletteType doGet(int index) {
    return PaletteType.swigToEnum(MicroJITASWIGJNI.PaletteTypeVect_doGet(swigCPtr, this, index));
  }

  /**
   * Returns the element that was at index before the write, converted back from its int.
   */
  private PaletteType doSet(int index, PaletteType e) {
    return PaletteType.swigToEnum(MicroJITASWIGJNI.PaletteTypeVect_doSet(swigCPtr, this, index, e.swigValue()));
  }

  private void doAdd(PaletteType e) {
    MicroJITASWIGJNI.PaletteTypeVect_doAdd__SWIG_0(swigCPtr, this, e.swigValue());
  }

  private void doAdd(int index, PaletteType e) {
    MicroJITASWIGJNI.PaletteTypeVect_doAdd__SWIG_1(swigCPtr, this, index, e.swigValue());
  }

  private PaletteType doRemove(int index) {
    return PaletteType.swigToEnum(MicroJITASWIGJNI.PaletteTypeVect_doRemove(swigCPtr, this, index));
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    MicroJITASWIGJNI.PaletteTypeVect_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

  private int doSize() {
    return MicroJITASWIGJNI.PaletteTypeVect_doSize(swigCPtr, this);
  }

  private int doCapacity() {
    return MicroJITASWIGJNI.PaletteTypeVect_doCapacity(swigCPtr, this);
  }

  private void doReserve(int n) {
    MicroJITASWIGJNI.PaletteTypeVect_doReserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return MicroJITASWIGJNI.PaletteTypeVect_isEmpty(swigCPtr, this);
  }

  public void clear() {
    MicroJITASWIGJNI.PaletteTypeVect_clear(swigCPtr, this);
  }

}
