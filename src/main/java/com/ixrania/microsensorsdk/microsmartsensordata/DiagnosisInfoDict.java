/*
 * Presents a collection of DiagnosisInfo records keyed by long as a java.util.Map whose storage
 * sits behind a handle. Lookup, insertion and removal call find and compare the resulting Iterator
 * against end(). A match leads to reading, replacing or erasing the value. A miss falls back to
 * putUnchecked or returns null. entrySet walks from begin() to end() through the nested Iterator,
 * and AbstractMap's keySet, values and containsValue build on that walk.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

import java.util.AbstractMap;
import java.util.HashSet;
import java.util.Set;

public class DiagnosisInfoDict extends AbstractMap<Long, DiagnosisInfo> {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected DiagnosisInfoDict(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DiagnosisInfoDict obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(DiagnosisInfoDict obj) {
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
        MicroJITAPrivateSWIGJNI.delete_DiagnosisInfoDict(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public DiagnosisInfoDict() {
    this(MicroJITAPrivateSWIGJNI.new_DiagnosisInfoDict__SWIG_0(), true);
  }

  public DiagnosisInfoDict(DiagnosisInfoDict other) {
    // Copies another dictionary into a new owned handle; a null argument passes handle 0.
    this(MicroJITAPrivateSWIGJNI.new_DiagnosisInfoDict__SWIG_1(DiagnosisInfoDict.getCPtr(other), other), true);
  }

  public DiagnosisInfo get(Object key) {
    // Keys that are not Long, including null, return null without any lookup.
    if (!(key instanceof Long)) return null;
    Iterator i = find((Long)key);
    if (i.isNot(end())) return i.getValue();
    return null;
  }

  /**
   * An existing key has its value replaced in place through the iterator, and the previous value
   * is returned. A new key is inserted and null is returned. A null key throws
   * NullPointerException when it is unboxed for find.
   */
  public DiagnosisInfo put(Long key, DiagnosisInfo value) {
    Iterator i = find(key);
    if (i.isNot(end())) {
      DiagnosisInfo oldValue = i.getValue();
      i.setValue(value);
      return oldValue;
    }
    putUnchecked(key, value);
    return null;
  }

  public DiagnosisInfo remove(Object key) {
    if (!(key instanceof Long)) return null;
    Iterator i = find((Long)key);
    if (i.isNot(end())) {
      DiagnosisInfo oldValue = i.getValue();
      // The old value is read before the entry is erased through this iterator.
      removeUnchecked(i);
      return oldValue;
    }
    return null;
  }

  public boolean containsKey(Object key) {
    if (!(key instanceof Long)) return false;
    return containsImpl((Long)key);
  }

  public int size() {
    return sizeImpl();
  }

  /**
   * Map entry that reads its key and value through the bound iterator on every call, so setValue
   * writes through to the dictionary.
   */
  class IteratorEntry implements Entry<Long, DiagnosisInfo> {
    private Iterator iterator;

    IteratorEntry() {}
    IteratorEntry bind(Iterator iterator) {
      this.iterator = iterator;
      return this;
    }
    public Long getKey() { return iterator.getKey(); }
    public DiagnosisInfo getValue() { return iterator.getValue(); }
    public DiagnosisInfo setValue(DiagnosisInfo value) {
      DiagnosisInfo oldValue = iterator.getValue();
      iterator.setValue(value);
      return oldValue;
    }
  }

  public Set<Entry<Long, DiagnosisInfo>> entrySet() {
    // The returned HashSet is a fresh snapshot: adding to it or removing from it does not change
    // the dictionary. Entries are kept apart by identity, because IteratorEntry overrides neither
    // equals nor hashCode.
    Set<Entry<Long, DiagnosisInfo>> entrySet = new HashSet<Entry<Long, DiagnosisInfo>>();
    Iterator iterator = begin();
    Iterator end = end();
    // Each step creates a new Iterator wrapper and binds the current one to an entry, so every
    // entry keeps its own position. The loop stops as soon as isNot reports that the current
    // position equals end.
    for (; iterator.isNot(end); iterator = iterator.getNextUnchecked()) entrySet.add(new IteratorEntry().bind(iterator));
    return entrySet;
  }

  public void clear() { MicroJITAPrivateSWIGJNI.DiagnosisInfoDict_clear(swigCPtr, this); }
  public boolean isEmpty() { return MicroJITAPrivateSWIGJNI.DiagnosisInfoDict_isEmpty(swigCPtr, this); }

  /**
   * Each of these wrappers owns a fresh iterator handle, which is freed when the wrapper is
   * deleted or finalized.
   */
  private Iterator find(long key) { return new Iterator(MicroJITAPrivateSWIGJNI.DiagnosisInfoDict_find(swigCPtr, this, key), true); }
  private Iterator begin() { return new Iterator(MicroJITAPrivateSWIGJNI.DiagnosisInfoDict_begin(swigCPtr, this), true); }
  private Iterator end() { return new Iterator(MicroJITAPrivateSWIGJNI.DiagnosisInfoDict_end(swigCPtr, this), true); }
  private boolean containsImpl(long key) { return MicroJITAPrivateSWIGJNI.DiagnosisInfoDict_containsImpl(swigCPtr, this, key); }
  private int sizeImpl() { return MicroJITAPrivateSWIGJNI.DiagnosisInfoDict_sizeImpl(swigCPtr, this); }
  private void putUnchecked(long key, DiagnosisInfo val) { MicroJITAPrivateSWIGJNI.DiagnosisInfoDict_putUnchecked(swigCPtr, this, key, DiagnosisInfo.getCPtr(val), val); }
  private void removeUnchecked(Iterator iterator) { MicroJITAPrivateSWIGJNI.DiagnosisInfoDict_removeUnchecked(swigCPtr, this, Iterator.getCPtr(iterator), iterator); }

  /**
   * A position within the dictionary, held behind its own handle and following the same ownership
   * rules as the outer class.
   */
  protected static class Iterator {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    protected Iterator(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    protected static long getCPtr(Iterator obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    protected static long swigRelease(Iterator obj) {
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
          MicroJITAPrivateSWIGJNI.delete_DiagnosisInfoDict_Iterator(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    /**
     * Advancing returns a new wrapper and leaves this object's handle unchanged, so positions
     * already bound to entries stay put.
     */
    private Iterator getNextUnchecked() { return new Iterator(MicroJITAPrivateSWIGJNI.DiagnosisInfoDict_Iterator_getNextUnchecked(swigCPtr, this), true); }
    private long getKey() { return MicroJITAPrivateSWIGJNI.DiagnosisInfoDict_Iterator_getKey(swigCPtr, this); }
    /**
     * Every read wraps the value handle in a new DiagnosisInfo marked as owning it. Deleting or
     * finalizing that wrapper frees the handle it was given.
     */
    private DiagnosisInfo getValue() { return new DiagnosisInfo(MicroJITAPrivateSWIGJNI.DiagnosisInfoDict_Iterator_getValue(swigCPtr, this), true); }
    private void setValue(DiagnosisInfo val) { MicroJITAPrivateSWIGJNI.DiagnosisInfoDict_Iterator_setValue(swigCPtr, this, DiagnosisInfo.getCPtr(val), val); }
    private boolean isNot(Iterator other) { return MicroJITAPrivateSWIGJNI.DiagnosisInfoDict_Iterator_isNot(swigCPtr, this, Iterator.getCPtr(other), other); }
  }

}
