/*
 * Exposes a list of FusionType codes, kept behind the handle swigCPtr, as a random-access
 * java.util.List. get, set, add and remove each delegate to a private do* method that calls
 * MicroJITASWIGJNI. Values are converted with swigValue() on the way in and FusionType.swigToEnum
 * on the way out. size, capacity, isEmpty, reserve and clear are also answered by MicroJITASWIGJNI
 * rather than by Java fields. delete() frees the handle only while swigCMemOwn is true.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public class FusionTypeVect extends java.util.AbstractList<FusionType> implements java.util.RandomAccess {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected FusionTypeVect(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(FusionTypeVect obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Transfers ownership out. A list it does not own throws RuntimeException; otherwise the flag
   * drops first, so the following delete() just clears swigCPtr. The old handle is returned, or 0
   * for null.
   */
  protected static long swigRelease(FusionTypeVect obj) {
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

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MicroJITASWIGJNI.delete_FusionTypeVect(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  private void doAdd(FusionType obj) {
    MicroJITASWIGJNI.FusionTypeVect_doAdd__SWIG_0(swigCPtr, this, obj.swigValue());
  }

  protected void removeRange(int fromIndex, int toIndex) {
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  private void doAdd(int index, FusionType obj) {
    MicroJITASWIGJNI.FusionTypeVect_doAdd__SWIG_1(swigCPtr, this, index, obj.swigValue());
  }

  public FusionType get(int index) {
    return doGet(index);
  }

  public FusionType remove(int index) {
    // modCount is raised before the removal so AbstractList's fail-fast iterators see it.
    modCount++;
    return doRemove(index);
  }

  public FusionType set(int index, FusionType obj) {
    return doSet(index, obj);
  }

  public boolean add(FusionType obj) {
    modCount++;
    doAdd(obj);
    return true;
  }

  public FusionTypeVect(FusionType[] initialElements) {
    this();
    // Asks for room for all array elements up front, then appends them in array order.
    reserve(initialElements.length);

    for (FusionType element : initialElements) {
      add(element);
    }
  }

  public void add(int index, FusionType obj) {
    modCount++;
    doAdd(index, obj);
  }

  public FusionTypeVect(Iterable<FusionType> initialElements) {
    this();
    // Appends in iteration order; each append raises modCount.
    for (FusionType element : initialElements) {
      add(element);
    }
  }

  public FusionTypeVect() {
    this(MicroJITASWIGJNI.new_FusionTypeVect__SWIG_0(), true);
  }

  public FusionTypeVect(FusionTypeVect other) {
    // Copies from other's handle; a null other sends handle 0.
    this(MicroJITASWIGJNI.new_FusionTypeVect__SWIG_1(FusionTypeVect.getCPtr(other), other), true);
  }

  public FusionTypeVect(int count, FusionType value) {
    this(MicroJITASWIGJNI.new_FusionTypeVect__SWIG_2(count, value.swigValue()), true);
  }

  private int doCapacity() {
    return MicroJITASWIGJNI.FusionTypeVect_doCapacity(swigCPtr, this);
  }

  private FusionType doGet(int index) {
    // Unknown codes from the backing list make swigToEnum throw IllegalArgumentException.
    return FusionType.swigToEnum(MicroJITASWIGJNI.FusionTypeVect_doGet(swigCPtr, this, index));
  }

  private FusionType doRemove(int index) {
    return FusionType.swigToEnum(MicroJITASWIGJNI.FusionTypeVect_doRemove(swigCPtr, this, index));
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    MicroJITASWIGJNI.FusionTypeVect_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

  private void doReserve(int n) {
    MicroJITASWIGJNI.FusionTypeVect_doReserve(swigCPtr, this, n);
  }

  private FusionType doSet(int index, FusionType obj) {
    return FusionType.swigToEnum(MicroJITASWIGJNI.FusionTypeVect_doSet(swigCPtr, this, index, obj.swigValue()));
  }

  private int doSize() {
    return MicroJITASWIGJNI.FusionTypeVect_doSize(swigCPtr, this);
  }

  public int capacity() {
    return doCapacity();
  }

  public void clear() {
    MicroJITASWIGJNI.FusionTypeVect_clear(swigCPtr, this);
  }

  public boolean isEmpty() {
    return MicroJITASWIGJNI.FusionTypeVect_isEmpty(swigCPtr, this);
  }

  public void reserve(int n) {
    doReserve(n);
  }

  public int size() {
    return doSize();
  }

}
