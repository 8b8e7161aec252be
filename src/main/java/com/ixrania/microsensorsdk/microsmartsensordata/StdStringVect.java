/*
 * Presents a native vector of strings as a java.util List: the public List methods delegate to
 * private do-methods, each a single native call on the held pointer, so iteration, contains and
 * subList inherited from AbstractList run over native storage. Mutating calls bump modCount so
 * iterators opened before them fail with ConcurrentModificationException. Ownership and delete
 * follow the same pointer-and-flag pattern as the other wrappers.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

import java.util.AbstractList;
import java.util.RandomAccess;

public class StdStringVect extends AbstractList<String> implements RandomAccess {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected StdStringVect(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(StdStringVect obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(StdStringVect obj) {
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
        MicroJITAPrivateSWIGJNI.delete_StdStringVect(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Reserves capacity for the array's length before adding, so the elements go into space reserved
   * up front; a null array throws NullPointerException when its length is read.
   */
  public StdStringVect(String[] initialElements) {
    this();
    reserve(initialElements.length);

    for (String element : initialElements) {
      add(element);
    }
  }

  /**
   * No size is known for an Iterable, so elements are appended without reserving.
   */
  public StdStringVect(Iterable<String> initialElements) {
    this();
    for (String element : initialElements) {
      add(element);
    }
  }

  @Override
  public String get(int index) {
    return doGet(index);
  }

  /**
   * Replacing an element changes no structure, so modCount stays as is.
   */
  @Override
  public String set(int index, String e) {
    return doSet(index, e);
  }

  @Override
  public boolean add(String e) {
    modCount++;
    doAdd(e);
    return true;
  }

  @Override
  public void add(int index, String e) {
    modCount++;
    doAdd(index, e);
  }

  @Override
  public String remove(int index) {
    modCount++;
    return doRemove(index);
  }

  /**
   * AbstractList calls this from subList(from, to).clear(); the whole range counts as one
   * modification.
   */
  @Override
  protected void removeRange(int fromIndex, int toIndex) {
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  @Override
  public int size() {
    return doSize();
  }

  public StdStringVect() {
    this(MicroJITAPrivateSWIGJNI.new_StdStringVect__SWIG_0(), true);
  }

  public StdStringVect(StdStringVect other) {
    this(MicroJITAPrivateSWIGJNI.new_StdStringVect__SWIG_1(getCPtr(other), other), true);
  }

  public int capacity() {
    return doCapacity();
  }

  public void reserve(int n) {
    doReserve(n);
  }

  /**
   * Builds a vector of count copies of value directly on the native side.
   */
  public StdStringVect(int count, String value) {
    this(MicroJITAPrivateSWIGJNI.new_StdStringVect__SWIG_2(count, value), true);
  }

  public boolean isEmpty() {
    return MicroJITAPrivateSWIGJNI.StdStringVect_isEmpty(swigCPtr, this);
  }

  /**
   * Clears through one native call instead of going through AbstractList's removeRange path.
   */
  public void clear() {
    MicroJITAPrivateSWIGJNI.StdStringVect_clear(swigCPtr, this);
  }

  private void doAdd(String x) {
    MicroJITAPrivateSWIGJNI.StdStringVect_doAdd__SWIG_0(swigCPtr, this, x);
  }

  private void doAdd(int index, String x) {
    MicroJITAPrivateSWIGJNI.StdStringVect_doAdd__SWIG_1(swigCPtr, this, index, x);
  }

  private String doRemove(int index) {
    return MicroJITAPrivateSWIGJNI.StdStringVect_doRemove(swigCPtr, this, index);
  }

  private String doGet(int index) {
    return MicroJITAPrivateSWIGJNI.StdStringVect_doGet(swigCPtr, this, index);
  }

  private String doSet(int index, String val) {
    return MicroJITAPrivateSWIGJNI.StdStringVect_doSet(swigCPtr, this, index, val);
  }

  private int doSize() {
    return MicroJITAPrivateSWIGJNI.StdStringVect_doSize(swigCPtr, this);
  }

  private int doCapacity() {
    return MicroJITAPrivateSWIGJNI.StdStringVect_doCapacity(swigCPtr, this);
  }

  private void doReserve(int n) {
    MicroJITAPrivateSWIGJNI.StdStringVect_doReserve(swigCPtr, this, n);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    MicroJITAPrivateSWIGJNI.StdStringVect_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
