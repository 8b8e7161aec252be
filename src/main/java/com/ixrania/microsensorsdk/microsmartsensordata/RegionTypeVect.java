/*
 * Presents a native vector of RegionType values as a java.util List, so it works with the standard
 * collection APIs. Elements cross the native boundary as ints: writes send swigValue, and reads
 * convert back with RegionType.swigToEnum. AbstractList uses the overridden get, set, add, remove,
 * removeRange and size hooks. Structural changes increment modCount, so the inherited iterators
 * fail fast when the list changes while they run. isEmpty and clear call native code directly.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

import java.util.AbstractList;
import java.util.RandomAccess;

public class RegionTypeVect extends AbstractList<RegionType> implements RandomAccess {
  private transient long swigCPtr;
  /**
   * Decides whether delete frees the native vector; each public constructor sets it to true.
   */
  protected transient boolean swigCMemOwn;

  protected RegionTypeVect(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RegionTypeVect obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(RegionTypeVect obj) {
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
        MicroJITASWIGJNI.delete_RegionTypeVect(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public RegionType get(int index) {
    // Throws IllegalArgumentException if the native side returns an int that matches no RegionType
    // constant.
    return doGet(index);
  }

  @Override
  public RegionType set(int index, RegionType e) {
    // set leaves modCount alone, because replacing an element does not change the list's
    // structure.
    return doSet(index, e);
  }

  @Override
  public boolean add(RegionType e) {
    // The counter is bumped before the native call, so an open iterator sees the change even if
    // the insert then fails.
    modCount++;
    doAdd(e);
    return true;
  }

  @Override
  public void add(int index, RegionType e) {
    modCount++;
    doAdd(index, e);
  }

  @Override
  public RegionType remove(int index) {
    modCount++;
    return doRemove(index);
  }

  @Override
  protected void removeRange(int fromIndex, int toIndex) {
    // AbstractList routes range removal, such as clearing a subList, through this method, so the
    // whole range is removed in one native call.
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  @Override
  public int size() {
    return doSize();
  }

  public RegionTypeVect(Iterable<RegionType> iterable) {
    this();
    // Each element is appended one at a time through add; a null iterable or a null element fails
    // with NullPointerException.
    for (RegionType e : iterable)
      add(e);
  }

  public RegionTypeVect(RegionType[] initialElements) {
    this();
    // Capacity for the whole array is reserved before the appends, which then go through add and
    // bump modCount.
    reserve(initialElements.length);
    for (RegionType e : initialElements) {
      add(e);
    }
  }

  public RegionTypeVect() {
    this(MicroJITASWIGJNI.new_RegionTypeVect__SWIG_0(), true);
  }

  public RegionTypeVect(RegionTypeVect other) {
    // The native side copies the other vector, and the new wrapper owns the copy.
    this(MicroJITASWIGJNI.new_RegionTypeVect__SWIG_1(getCPtr(other), other), true);
  }

  public int capacity() {
    return doCapacity();
  }

  public void reserve(int n) {
    doReserve(n);
  }

  public boolean isEmpty() {
    return MicroJITASWIGJNI.RegionTypeVect_isEmpty(swigCPtr, this);
  }

  public void clear() {
    // Goes straight to native code and does not increment modCount.
    MicroJITASWIGJNI.RegionTypeVect_clear(swigCPtr, this);
  }

  public RegionTypeVect(int count, RegionType value) {
    // Builds count copies of value; for example, count 3 with RuleTypePoint gives three entries of
    // value 2.
    this(MicroJITASWIGJNI.new_RegionTypeVect__SWIG_2(count, value.swigValue()), true);
  }

  private int doCapacity() {
    return MicroJITASWIGJNI.RegionTypeVect_doCapacity(swigCPtr, this);
  }

  private void doReserve(int n) {
    MicroJITASWIGJNI.RegionTypeVect_doReserve(swigCPtr, this, n);
  }

  private RegionType doRemove(int index) {
    return RegionType.swigToEnum(MicroJITASWIGJNI.RegionTypeVect_doRemove(swigCPtr, this, index));
  }

  private RegionType doGet(int index) {
    return RegionType.swigToEnum(MicroJITASWIGJNI.RegionTypeVect_doGet(swigCPtr, this, index));
  }

  private RegionType doSet(int index, RegionType val) {
    // The native call returns the replaced value, which is converted back into the previous
    // element for set.
    return RegionType.swigToEnum(MicroJITASWIGJNI.RegionTypeVect_doSet(swigCPtr, this, index, val.swigValue()));
  }

  private int doSize() {
    return MicroJITASWIGJNI.RegionTypeVect_doSize(swigCPtr, this);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    MicroJITASWIGJNI.RegionTypeVect_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

  private void doAdd(RegionType x) {
    // Calls swigValue on x, so adding null throws NullPointerException before any native call.
    MicroJITASWIGJNI.RegionTypeVect_doAdd__SWIG_0(swigCPtr, this, x.swigValue());
  }

  private void doAdd(int index, RegionType x) {
    MicroJITASWIGJNI.RegionTypeVect_doAdd__SWIG_1(swigCPtr, this, index, x.swigValue());
  }

}
