/*
 * Presents a sequence of Coordinate2D reached through a handle as a RandomAccess java.util.List.
 * AbstractList builds iteration, indexOf and the rest on top of get, set, add, remove, removeRange
 * and size, each forwarded to MicroJITASWIGJNI. The structural overrides bump modCount so
 * AbstractList iterators fail fast after a change. Elements from get are created without
 * ownership, while those returned by set and remove own their handles.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

import java.util.AbstractList;
import java.util.RandomAccess;

public class Coordinate2DVect extends AbstractList<Coordinate2D> implements RandomAccess {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected Coordinate2DVect(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Coordinate2DVect obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(Coordinate2DVect obj) {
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
        MicroJITASWIGJNI.delete_Coordinate2DVect(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public Coordinate2D get(int index) {return doGet(index);}
  @Override
  public Coordinate2D set(int index, Coordinate2D e) {return doSet(index, e);}
  @Override
  public boolean add(Coordinate2D e) {modCount++; doAdd(e); return true;}
  @Override
  public void add(int index, Coordinate2D e) {modCount++; doAdd(index, e);}
  @Override
  public Coordinate2D remove(int index) {modCount++; return doRemove(index);}
  @Override
  protected void removeRange(int fromIndex, int toIndex) {modCount++; doRemoveRange(fromIndex, toIndex);}
  @Override
  public int size() {return doSize();}

  public Coordinate2DVect() {
    this(MicroJITASWIGJNI.new_Coordinate2DVect__SWIG_0(), true);
  }

  public Coordinate2DVect(Coordinate2DVect other) {
    this(MicroJITASWIGJNI.new_Coordinate2DVect__SWIG_1(getCPtr(other), other), true);
  }

  public Coordinate2DVect(int count, Coordinate2D value) {
    this(MicroJITASWIGJNI.new_Coordinate2DVect__SWIG_2(count, Coordinate2D.getCPtr(value), value), true);
  }

  /**
   * A null array throws NullPointerException at its length; otherwise reserve is called with the
   * length first, so for 10 elements there is one reserve(10) and then 10 add calls.
   */
  public Coordinate2DVect(Coordinate2D[] initialElements) {
    this();
    reserve(initialElements.length);

    for (Coordinate2D element : initialElements) {
      add(element);
    }
  }

  /**
   * No reserve here, since an Iterable gives no size up front.
   */
  public Coordinate2DVect(Iterable<Coordinate2D> initialElements) {
    this();
    for (Coordinate2D element : initialElements) {
      add(element);
    }
  }

  public int capacity() {
    return doCapacity();
  }

  public void reserve(int n) {
    doReserve(n);
  }

  public void clear() {
    MicroJITASWIGJNI.Coordinate2DVect_clear(swigCPtr, this);
  }

  private void doAdd(Coordinate2D x) {
    MicroJITASWIGJNI.Coordinate2DVect_doAdd__SWIG_0(swigCPtr, this, Coordinate2D.getCPtr(x), x);
  }

  private void doAdd(int index, Coordinate2D x) {
    MicroJITASWIGJNI.Coordinate2DVect_doAdd__SWIG_1(swigCPtr, this, index, Coordinate2D.getCPtr(x), x);
  }

  private int doCapacity() {
    return MicroJITASWIGJNI.Coordinate2DVect_doCapacity(swigCPtr, this);
  }

  private Coordinate2D doGet(int index) {
    // Ownership false: the wrapper never frees the element behind the handle.
    return new Coordinate2D(MicroJITASWIGJNI.Coordinate2DVect_doGet(swigCPtr, this, index), false);
  }

  private Coordinate2D doRemove(int index) {
    // Unlike doGet, the returned element owns its handle, so its delete or finalization frees it.
    return new Coordinate2D(MicroJITASWIGJNI.Coordinate2DVect_doRemove(swigCPtr, this, index), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    MicroJITASWIGJNI.Coordinate2DVect_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

  private void doReserve(int n) {
    MicroJITASWIGJNI.Coordinate2DVect_doReserve(swigCPtr, this, n);
  }

  private Coordinate2D doSet(int index, Coordinate2D val) {
    // The returned element owns its handle, like the result of doRemove.
    return new Coordinate2D(MicroJITASWIGJNI.Coordinate2DVect_doSet(swigCPtr, this, index, Coordinate2D.getCPtr(val), val), true);
  }

  private int doSize() {
    return MicroJITASWIGJNI.Coordinate2DVect_doSize(swigCPtr, this);
  }

  public boolean isEmpty() {
    return MicroJITASWIGJNI.Coordinate2DVect_isEmpty(swigCPtr, this);
  }

}
