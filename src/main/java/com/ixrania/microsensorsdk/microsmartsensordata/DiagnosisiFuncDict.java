/*
 * Exposes a native string-keyed dictionary of DiagnosisiFunc values as a java.util.Map, and
 * forwards every read and write through MicroJITAPrivateSWIGJNI to the memory addressed by
 * swigCPtr. Lookups go through find, which returns an owned Iterator; comparing it against end()
 * tells a hit from a miss. put, get and remove then read or change the entry through that
 * iterator's static helpers. entrySet walks from begin() to end() and wraps each position in an
 * IteratorEntry, and AbstractMap builds its other views from that set. Native memory is freed
 * once, by delete() or finalize, and only while swigCMemOwn is true.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

import java.util.AbstractMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class DiagnosisiFuncDict extends AbstractMap<String, DiagnosisiFunc> {
  /**
   * When true, delete() frees the native dictionary; when false, the wrapper only forgets its
   * pointer.
   */
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected DiagnosisiFuncDict(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Hands the native pointer to a new owner. It throws if this wrapper does not own the pointer,
   * clears the flag so the following delete() only zeros swigCPtr, and returns the pointer, or 0
   * for null.
   */
  protected static long swigRelease(DiagnosisiFuncDict obj) {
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

  /**
   * Non-String keys get false without a native call, since containsImpl only accepts a String.
   */
  public boolean containsKey(Object key) {
    if(!(key instanceof String))
      return false;

    return containsImpl((String) key);
  }

  /**
   * The first call frees the native object if it is owned and zeros swigCPtr, so later calls,
   * including the one from finalize, do nothing. synchronized stops two threads from both seeing
   * the pointer still set.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MicroJITAPrivateSWIGJNI.delete_DiagnosisiFuncDict(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * advance returns a new Iterator instead of moving the old one, so each entry keeps its own
   * position. IteratorEntry does not override equals or hashCode, so the HashSet holds one element
   * per step. The set is a snapshot: adding to it or removing from it does not change the map, but
   * setValue on an entry writes through.
   */
  public Set<Map.Entry<String, DiagnosisiFunc>> entrySet() {
    Set<Map.Entry<String, DiagnosisiFunc>> result = new HashSet<Map.Entry<String, DiagnosisiFunc>>();
    DiagnosisiFuncDict.Iterator begin = begin();
    DiagnosisiFuncDict.Iterator end = end();
    for (DiagnosisiFuncDict.Iterator it = begin; DiagnosisiFuncDict.Iterator.differs(it, end); it = DiagnosisiFuncDict.Iterator.advance(it))
      result.add(IteratorEntry.wrapIterator(new IteratorEntry(this), it));
    return result;
  }

  /**
   * A miss, where find equals end(), and a non-String key both give null. valueOf always builds a
   * new wrapper, so null never stands for a stored value.
   */
  public DiagnosisiFunc get(Object key) {
    if(!(key instanceof String))
      return null;

    DiagnosisiFuncDict.Iterator it = find((String) key);
    return DiagnosisiFuncDict.Iterator.differs(it, end()) ? DiagnosisiFuncDict.Iterator.valueOf(it) : null;
  }

  /**
   * If the key is present, the value is replaced in place and the value read before the overwrite
   * is returned; otherwise the pair is inserted and null is returned. Example: put("a", f1) on an
   * empty map inserts and gives null, and a later put("a", f2) returns the value that was read
   * before f2 was assigned.
   */
  public DiagnosisiFunc put(String key, DiagnosisiFunc value) {
    DiagnosisiFuncDict.Iterator it = find(key);
    if (DiagnosisiFuncDict.Iterator.differs(it, end())) {
      DiagnosisiFunc old = DiagnosisiFuncDict.Iterator.valueOf(it);
      DiagnosisiFuncDict.Iterator.assignValue(it, value);
      return old;
    }
    putUnchecked(key, value);
    return null;
  }

  public DiagnosisiFunc remove(Object key) {
    if(!(key instanceof String))
      return null;

    // The old value is read before removeUnchecked, while the iterator still addresses the entry.
    DiagnosisiFuncDict.Iterator it = find((String) key);
    if (DiagnosisiFuncDict.Iterator.differs(it, end())) {
      DiagnosisiFunc old = DiagnosisiFuncDict.Iterator.valueOf(it);
      removeUnchecked(it);
      return old;
    }
    return null;
  }

  public DiagnosisiFuncDict() {
    this(MicroJITAPrivateSWIGJNI.new_DiagnosisiFuncDict__SWIG_0(), true);
  }

  /**
   * A null other passes pointer 0 to the native copy constructor.
   */
  public DiagnosisiFuncDict(DiagnosisiFuncDict other) {
    this(MicroJITAPrivateSWIGJNI.new_DiagnosisiFuncDict__SWIG_1(DiagnosisiFuncDict.getCPtr(other), other), true);
  }

  /**
   * begin, end and find each return an Iterator that owns its native iterator and frees it on
   * delete or finalize.
   */
  private DiagnosisiFuncDict.Iterator begin() {
    return new DiagnosisiFuncDict.Iterator(MicroJITAPrivateSWIGJNI.DiagnosisiFuncDict_begin(swigCPtr, this), true);
  }

  private boolean containsImpl(String key) {
    return MicroJITAPrivateSWIGJNI.DiagnosisiFuncDict_containsImpl(swigCPtr, this, key);
  }

  private DiagnosisiFuncDict.Iterator end() {
    return new DiagnosisiFuncDict.Iterator(MicroJITAPrivateSWIGJNI.DiagnosisiFuncDict_end(swigCPtr, this), true);
  }

  private DiagnosisiFuncDict.Iterator find(String key) {
    return new DiagnosisiFuncDict.Iterator(MicroJITAPrivateSWIGJNI.DiagnosisiFuncDict_find(swigCPtr, this, key), true);
  }

  protected static long getCPtr(DiagnosisiFuncDict obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Inserts without a lookup; put calls it only after find has returned end().
   */
  private void putUnchecked(String key, DiagnosisiFunc x) {
    MicroJITAPrivateSWIGJNI.DiagnosisiFuncDict_putUnchecked(swigCPtr, this, key, DiagnosisiFunc.getCPtr(x), x);
  }

  private void removeUnchecked(DiagnosisiFuncDict.Iterator it) {
    MicroJITAPrivateSWIGJNI.DiagnosisiFuncDict_removeUnchecked(swigCPtr, this, DiagnosisiFuncDict.Iterator.getCPtr(it), it);
  }

  private int sizeImpl() {
    return MicroJITAPrivateSWIGJNI.DiagnosisiFuncDict_sizeImpl(swigCPtr, this);
  }

  /**
   * clear, isEmpty and size call native code directly instead of using AbstractMap's versions,
   * which are built on entrySet.
   */
  public void clear() {
    MicroJITAPrivateSWIGJNI.DiagnosisiFuncDict_clear(swigCPtr, this);
  }

  protected void finalize() {
    delete();
  }

  public boolean isEmpty() {
    return MicroJITAPrivateSWIGJNI.DiagnosisiFuncDict_isEmpty(swigCPtr, this);
  }

  public int size() {
    return sizeImpl();
  }

  /**
   * Wraps a native position in the dictionary. Its static helpers give the outer class and
   * IteratorEntry package-level access to the private native calls.
   */
  protected static class Iterator {
    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;

    protected Iterator(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    protected static long swigRelease(DiagnosisiFuncDict.Iterator obj) {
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

    protected void finalize() {
      delete();
    }

    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          MicroJITAPrivateSWIGJNI.delete_DiagnosisiFuncDict_Iterator(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    static String keyOf(DiagnosisiFuncDict.Iterator foo) {
      return foo.getKey();
    }

    static DiagnosisiFuncDict.Iterator advance(DiagnosisiFuncDict.Iterator foo) {
      return foo.getNextUnchecked();
    }

    static DiagnosisiFunc valueOf(DiagnosisiFuncDict.Iterator foo) {
      return foo.getValue();
    }

    /**
     * True while foo and bar are at different positions; the entrySet loop stops when this becomes
     * false at end().
     */
    static boolean differs(DiagnosisiFuncDict.Iterator foo, DiagnosisiFuncDict.Iterator bar) {
      return foo.isNot(bar);
    }

    static void assignValue(DiagnosisiFuncDict.Iterator foo, DiagnosisiFunc x) {
      foo.setValue(x);
    }

    protected static long getCPtr(DiagnosisiFuncDict.Iterator obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    private String getKey() {
      return MicroJITAPrivateSWIGJNI.DiagnosisiFuncDict_Iterator_getKey(swigCPtr, this);
    }

    /**
     * Returns a new owned Iterator for the next position and leaves this one unchanged. The
     * entrySet loop calls it only after differs has confirmed the position is not end().
     */
    private DiagnosisiFuncDict.Iterator getNextUnchecked() {
      return new DiagnosisiFuncDict.Iterator(MicroJITAPrivateSWIGJNI.DiagnosisiFuncDict_Iterator_getNextUnchecked(swigCPtr, this), true);
    }

    /**
     * Each call gives a separate DiagnosisiFunc wrapper that owns its pointer, so its delete or
     * finalize frees that native object.
     */
    private DiagnosisiFunc getValue() {
      return new DiagnosisiFunc(MicroJITAPrivateSWIGJNI.DiagnosisiFuncDict_Iterator_getValue(swigCPtr, this), true);
    }

    private boolean isNot(DiagnosisiFuncDict.Iterator other) {
      return MicroJITAPrivateSWIGJNI.DiagnosisiFuncDict_Iterator_isNot(swigCPtr, this, DiagnosisiFuncDict.Iterator.getCPtr(other), other);
    }

    /**
     * A null x sends pointer 0.
     */
    private void setValue(DiagnosisiFunc x) {
      MicroJITAPrivateSWIGJNI.DiagnosisiFuncDict_Iterator_setValue(swigCPtr, this, DiagnosisiFunc.getCPtr(x), x);
    }

  }

}
