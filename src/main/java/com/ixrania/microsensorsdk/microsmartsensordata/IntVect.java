/*
 * Presents a native integer vector as a java.util List of Integer, so iteration, sublists and
 * other AbstractList code work on it. Each list hook (get, set, add, remove, removeRange, size)
 * forwards to a private do method that calls MicroJITASWIGJNI with the handle. Structural changes
 * bump modCount before the native call, which lets AbstractList iterators fail fast when the list
 * changes under them. Ownership, delete and swigRelease follow the same rules as the other
 * wrappers in this package.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

import java.util.AbstractList;
import java.util.RandomAccess;

@SuppressWarnings({"rawtypes", "unchecked"})
public class IntVect extends AbstractList<Integer> implements RandomAccess {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected IntVect(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IntVect obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  // Throws if this vector does not own its storage; otherwise returns the handle and leaves obj
  // holding a zero handle without freeing anything.
  protected static long swigRelease(IntVect obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn) {
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      }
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

  // Frees native storage only when owned; the handle is zeroed either way, so repeated calls do
  // nothing.
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MicroJITASWIGJNI.delete_IntVect(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void clear() {
    MicroJITASWIGJNI.IntVect_clear(swigCPtr, this);
  }

  private int doCapacity() {
    return MicroJITASWIGJNI.IntVect_doCapacity(swigCPtr, this);
  }

  private int doGet(int index) {
    return MicroJITASWIGJNI.IntVect_doGet(swigCPtr, this, index);
  }

  private int doRemove(int index) {
    return MicroJITASWIGJNI.IntVect_doRemove(swigCPtr, this, index);
  }

  private int doSet(int index, int e) {
    return MicroJITASWIGJNI.IntVect_doSet(swigCPtr, this, index, e);
  }

  private int doSize() {
    return MicroJITASWIGJNI.IntVect_doSize(swigCPtr, this);
  }

  private void doAdd(int o) {
    MicroJITASWIGJNI.IntVect_doAdd__SWIG_0(swigCPtr, this, o);
  }

  private void doAdd(int index, int o) {
    MicroJITASWIGJNI.IntVect_doAdd__SWIG_1(swigCPtr, this, index, o);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    MicroJITASWIGJNI.IntVect_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

  private void doReserve(int n) {
    MicroJITASWIGJNI.IntVect_doReserve(swigCPtr, this, n);
  }

  public IntVect() {
    this(MicroJITASWIGJNI.new_IntVect__SWIG_0(), true);
  }

  // The new vector owns its storage, whatever other's ownership is.
  public IntVect(IntVect other) {
    this(MicroJITASWIGJNI.new_IntVect__SWIG_1(IntVect.getCPtr(other), other), true);
  }

  public int capacity() {
    return doCapacity();
  }

  public void reserve(int n) {
    doReserve(n);
  }

  public IntVect(int n, int value) {
    this(MicroJITASWIGJNI.new_IntVect__SWIG_2(n, value), true);
  }

  public int size() {
    return doSize();
  }

  public boolean isEmpty() {
    return MicroJITASWIGJNI.IntVect_isEmpty(swigCPtr, this);
  }

  // Unboxing a null e throws NullPointerException after modCount has already been bumped, and
  // nothing is inserted.
  public void add(int index, Integer e) {
    modCount++;
    doAdd(index, e);
  }

  // No modCount bump: replacing an element keeps the size, so open iterators stay valid.
  public Integer set(int index, Integer e) {
    return doSet(index, e);
  }

  public Integer get(int index) {
    return doGet(index);
  }

  public Integer remove(int index) {
    modCount++;
    return doRemove(index);
  }

  // Called by AbstractList code such as clearing a sublist, and counted as one structural change.
  protected void removeRange(int fromIndex, int toIndex) {
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  public boolean add(Integer e) {
    modCount++;
    doAdd(e);
    return true;
  }

  // Reserves arr.length slots first, then appends in array order; an empty array yields an empty
  // vector.
  public IntVect(int[] arr) {
    this();
    this.reserve(arr.length);
    for (int e : arr) {
      this.add(e);
    }
  }

  // Appends in iteration order; a null element throws NullPointerException on unboxing and leaves
  // the elements added before it in place.
  public IntVect(Iterable<Integer> col) {
    this();
    for (Integer e : col) {
      this.add(e);
    }
  }

}
