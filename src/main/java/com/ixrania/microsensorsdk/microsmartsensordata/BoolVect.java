/*
 * Presents a native vector of booleans as a java.util List, so standard collection code reads and
 * changes native storage through MicroJITASWIGJNI. Public List methods forward to private do
 * methods, each a single native call with the stored address, while size, isEmpty and clear go
 * straight to native code. add, remove and removeRange bump modCount, so AbstractList iterators
 * throw ConcurrentModificationException after those changes. Every public constructor produces an
 * owned vector that delete frees once.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

import java.util.AbstractList;
import java.util.RandomAccess;

public class BoolVect extends AbstractList<Boolean> implements RandomAccess {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected BoolVect(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(BoolVect obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(BoolVect obj) {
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
        MicroJITASWIGJNI.delete_BoolVect(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public Boolean get(int index) {
  return doGet(index);
}

  public Boolean set(int index, Boolean e) {
  // Leaves modCount alone because replacing an element keeps the size, as the AbstractList
  // contract allows.
  return doSet(index, e);
}

  public boolean add(Boolean e) {
  // modCount is raised before the native call, so even a failing add marks the list as changed for
  // any open iterator.
  modCount++;
  doAdd(e);
  return true;
}

  public void add(int index, Boolean e) {
  modCount++;
  doAdd(index, e);
}

  public Boolean remove(int index) {
  modCount++;
  return doRemove(index);
}


  /**
   * subList(from, to).clear() routes here, so the whole range goes to one native call instead of
   * being removed element by element.
   */
  protected void removeRange(int fromIndex, int toIndex) {
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  private int doSize() {
    return MicroJITASWIGJNI.BoolVect_doSize(swigCPtr, this);
  }

  private void doAdd(int index, boolean value) {
    MicroJITASWIGJNI.BoolVect_doAdd__SWIG_1(swigCPtr, this, index, value);
  }

  private void doAdd(boolean value) {
    MicroJITASWIGJNI.BoolVect_doAdd__SWIG_0(swigCPtr, this, value);
  }

  private boolean doRemove(int index) {
    return MicroJITASWIGJNI.BoolVect_doRemove(swigCPtr, this, index);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    MicroJITASWIGJNI.BoolVect_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

  private boolean doGet(int index) {
    return MicroJITASWIGJNI.BoolVect_doGet(swigCPtr, this, index);
  }

  private boolean doSet(int index, boolean e) {
    return MicroJITASWIGJNI.BoolVect_doSet(swigCPtr, this, index, e);
  }


  /**
   * The loop unboxes each element, so a null in the iterable throws NullPointerException after the
   * earlier elements were already added.
   */
  public BoolVect(Iterable<Boolean> ic) {
    this();
    for (boolean e : ic) {
  add(e);
}
  }

  public BoolVect(boolean[] initialElements) {
    this();
    // Capacity for every element is requested once, before any are added; for example, 1000
    // elements lead to one reserve call.
    reserve(initialElements.length);

    for (boolean e : initialElements) {
      add(e);
    }
  }


  public BoolVect(int capacity, boolean initialElement) {
    this(MicroJITASWIGJNI.new_BoolVect__SWIG_2(capacity, initialElement), true);
  }

  private void doReserve(int n) {
    MicroJITASWIGJNI.BoolVect_doReserve(swigCPtr, this, n);
  }

  private int doCapacity() {
    return MicroJITASWIGJNI.BoolVect_doCapacity(swigCPtr, this);
  }

  public int capacity() {
  return doCapacity();
}

  public void reserve(int n) {
  doReserve(n);
}

  public BoolVect() {
    this(MicroJITASWIGJNI.new_BoolVect__SWIG_0(), true);
  }

  public BoolVect(BoolVect other) {
    // Builds a new owned vector from the native address of other; a null other passes address 0.
    this(MicroJITASWIGJNI.new_BoolVect__SWIG_1(getCPtr(other), other), true);
  }


  /**
   * Empties the vector with one native call instead of AbstractList's removeRange path.
   */
  public void clear() {
    MicroJITASWIGJNI.BoolVect_clear(swigCPtr, this);
  }

  public boolean isEmpty() {
    return MicroJITASWIGJNI.BoolVect_isEmpty(swigCPtr, this);
  }

  public int size() {
  return doSize();
}

}
