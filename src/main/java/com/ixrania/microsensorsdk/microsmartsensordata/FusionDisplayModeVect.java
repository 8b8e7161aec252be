/*
 * Presents a list of FusionDisplayMode values, held behind the long handle swigCPtr, as a
 * java.util.List. Every read, write, insert and removal goes through a matching MicroJITASWIGJNI
 * call. Each enum crosses as its swigValue() int and comes back through
 * FusionDisplayMode.swigToEnum. The swigCMemOwn flag decides whether delete(), reached directly or
 * from finalize(), frees the handle through delete_FusionDisplayModeVect. After delete() the
 * handle is 0, so any later list call passes 0.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public class FusionDisplayModeVect extends java.util.AbstractList<FusionDisplayMode> implements java.util.RandomAccess {
  /**
   * True while this wrapper must free the handle; delete() and swigRelease clear it, so the handle
   * is freed at most once.
   */
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected FusionDisplayModeVect(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(FusionDisplayModeVect obj) {
    // A null list maps to handle 0.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Hands the handle to the caller: it throws if this wrapper does not own it, then clears
   * ownership before delete() so delete() only zeros swigCPtr instead of freeing. A null argument
   * returns 0.
   */
  protected static long swigRelease(FusionDisplayModeVect obj) {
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

  /**
   * Synchronized and repeatable: the first call frees the handle only if owned, and it leaves
   * swigCPtr at 0 so a second call does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MicroJITASWIGJNI.delete_FusionDisplayModeVect(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  private void doAdd(FusionDisplayMode obj) {
    MicroJITASWIGJNI.FusionDisplayModeVect_doAdd__SWIG_0(swigCPtr, this, obj.swigValue());
  }

  protected void removeRange(int fromIndex, int toIndex) {
    // Bumping modCount lets AbstractList iterators and sublists detect the structural change;
    // subList(...).clear() reaches here.
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  private void doAdd(int index, FusionDisplayMode obj) {
    MicroJITASWIGJNI.FusionDisplayModeVect_doAdd__SWIG_1(swigCPtr, this, index, obj.swigValue());
  }

  public FusionDisplayMode get(int index) {
    return doGet(index);
  }

  public FusionDisplayMode remove(int index) {
    modCount++;
    return doRemove(index);
  }

  /**
   * Replacing an element is not a structural change, so modCount is left alone.
   */
  public FusionDisplayMode set(int index, FusionDisplayMode obj) {
    return doSet(index, obj);
  }

  public boolean add(FusionDisplayMode obj) {
    modCount++;
    doAdd(obj);
    return true;
  }

  public FusionDisplayModeVect(FusionDisplayMode[] initialElements) {
    this();
    // Capacity for every element is requested before the adds; a null array throws
    // NullPointerException here.
    reserve(initialElements.length);

    for (FusionDisplayMode element : initialElements) {
      add(element);
    }
  }

  public void add(int index, FusionDisplayMode obj) {
    modCount++;
    doAdd(index, obj);
  }

  public FusionDisplayModeVect(Iterable<FusionDisplayMode> initialElements) {
    // An Iterable gives no size up front, so there is no reserve step.
    this();
    for (FusionDisplayMode element : initialElements) {
      add(element);
    }
  }

  public FusionDisplayModeVect() {
    this(MicroJITASWIGJNI.new_FusionDisplayModeVect__SWIG_0(), true);
  }

  public FusionDisplayModeVect(FusionDisplayModeVect other) {
    this(MicroJITASWIGJNI.new_FusionDisplayModeVect__SWIG_1(FusionDisplayModeVect.getCPtr(other), other), true);
  }

  public FusionDisplayModeVect(int count, FusionDisplayMode value) {
    // value.swigValue() is read before the call, so a null value throws NullPointerException.
    this(MicroJITASWIGJNI.new_FusionDisplayModeVect__SWIG_2(count, value.swigValue()), true);
  }

  private int doCapacity() {
    return MicroJITASWIGJNI.FusionDisplayModeVect_doCapacity(swigCPtr, this);
  }

  private FusionDisplayMode doGet(int index) {
    // An int with no matching FusionDisplayMode makes swigToEnum throw IllegalArgumentException.
    return FusionDisplayMode.swigToEnum(MicroJITASWIGJNI.FusionDisplayModeVect_doGet(swigCPtr, this, index));
  }

  private FusionDisplayMode doRemove(int index) {
    return FusionDisplayMode.swigToEnum(MicroJITASWIGJNI.FusionDisplayModeVect_doRemove(swigCPtr, this, index));
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    MicroJITASWIGJNI.FusionDisplayModeVect_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

  private void doReserve(int n) {
    MicroJITASWIGJNI.FusionDisplayModeVect_doReserve(swigCPtr, this, n);
  }

  private FusionDisplayMode doSet(int index, FusionDisplayMode obj) {
    return FusionDisplayMode.swigToEnum(MicroJITASWIGJNI.FusionDisplayModeVect_doSet(swigCPtr, this, index, obj.swigValue()));
  }

  private int doSize() {
    return MicroJITASWIGJNI.FusionDisplayModeVect_doSize(swigCPtr, this);
  }

  public int capacity() {
    return doCapacity();
  }

  public void clear() {
    MicroJITASWIGJNI.FusionDisplayModeVect_clear(swigCPtr, this);
  }

  public boolean isEmpty() {
    return MicroJITASWIGJNI.FusionDisplayModeVect_isEmpty(swigCPtr, this);
  }

  public void reserve(int n) {
    doReserve(n);
  }

  public int size() {
    return doSize();
  }

}
