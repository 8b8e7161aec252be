/*
 * Presents a collection of IntelligentRule values, held behind the handle in swigCPtr, as a
 * java.util.Map with Long keys. Each Map method turns into calls on MicroJITAPrivateSWIGJNI, and
 * it walks or searches the collection through the nested Iterator, which holds its own handle.
 * Lookup, insertion and removal each start from find and compare the result with end, so an
 * iterator equal to end means the key is absent. swigCMemOwn decides whether delete or finalize
 * frees the handle.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public class IntelligentRuleDict extends java.util.AbstractMap<Long, IntelligentRule> {
  /**
   * Handle passed to every MicroJITAPrivateSWIGJNI call on this map; it becomes zero once delete
   * has run.
   */
  private transient long swigCPtr;
  /**
   * True while delete must free the handle; it is cleared before freeing so the handle is freed at
   * most once.
   */
  protected transient boolean swigCMemOwn;

  protected IntelligentRuleDict(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Gives the handle to the caller and empties obj. The flag is cleared first, so delete only
   * zeroes the pointer and does not free it. Returns 0 for null and throws when obj does not own
   * its handle.
   */
  protected static long swigRelease(IntelligentRuleDict obj) {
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
   * Only Long keys can match: an Integer 5 answers false, while 5L is looked up.
   */
  public boolean containsKey(Object arg0) {
    if (!(arg0 instanceof Long))
      return false;
    return containsImpl(((Long)arg0).longValue());
  }

  /**
   * The method is synchronized and checks for zero, so repeated or concurrent calls free the
   * handle at most once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MicroJITAPrivateSWIGJNI.delete_IntelligentRuleDict(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Builds a new HashSet by stepping from begin to end. Each entry keeps its own Iterator, so
   * getValue and setValue on an entry act on the map. Adding to or removing from the returned set
   * does not change the map.
   */
  public java.util.Set<java.util.Map.Entry<Long, IntelligentRule>> entrySet() {
    java.util.Set<java.util.Map.Entry<Long, IntelligentRule>> result = 
                              new java.util.HashSet<java.util.Map.Entry<Long, IntelligentRule>>();
    Iterator b = begin();
    Iterator e = end();
    while (Iterator.notEqual(b, e)) {
      result.add(IntelligentRuleDictEntry.wrapIterator(new IntelligentRuleDictEntry(this), b));
      // nextOf returns a new Iterator and does not move b, so the iterator already bound to the
      // entry keeps pointing at its element.
      b = Iterator.nextOf(b);
    }
    return result;
  }

  /**
   * Returns null both for an absent key and for a key that is not a Long.
   */
  public IntelligentRule get(Object arg0) {
    if (!(arg0 instanceof Long))
      return null;
    Iterator it = find(((Long)arg0).longValue());
    if (Iterator.notEqual(it, end())) {
      return Iterator.valueOf(it);
    } else {
      return null;
    }
  }

  /**
   * A null key throws NullPointerException when unboxed. For an existing key the value is replaced
   * in place and the old value returned; otherwise the pair is added and null returned, as Map.put
   * specifies.
   */
  public IntelligentRule put(Long key, IntelligentRule value) {
    Iterator it = find(key.longValue());
    if (Iterator.notEqual(it, end())) {
      IntelligentRule previousValue = Iterator.valueOf(it);
      Iterator.assignValue(it, value);
      return previousValue;
    } else {
      // Reached only after find has shown the key is absent, so putUnchecked is never handed a
      // duplicate.
      putUnchecked(key.longValue(), value);
      return null;
    }
  }

  public IntelligentRule remove(Object arg0) {
    if (!(arg0 instanceof Long))
      return null;
    Iterator it = find(((Long)arg0).longValue());
    if (Iterator.notEqual(it, end())) {
      // The value is read while the iterator still points at the entry; the entry is then removed
      // through that same iterator.
      IntelligentRule value = Iterator.valueOf(it);
      removeUnchecked(it);
      return value;
    } else {
      return null;
    }
  }

  /**
   * Creates an empty collection owned by this wrapper.
   */
  public IntelligentRuleDict() {
    this(MicroJITAPrivateSWIGJNI.new_IntelligentRuleDict__SWIG_0(), true);
  }

  /**
   * Builds a new collection from other's handle, and the new wrapper owns the result.
   */
  public IntelligentRuleDict(IntelligentRuleDict other) {
    this(MicroJITAPrivateSWIGJNI.new_IntelligentRuleDict__SWIG_1(IntelligentRuleDict.getCPtr(other), other), true);
  }

  /**
   * begin, end and find each return a new Iterator that owns its handle and frees it in its own
   * delete or finalize.
   */
  private Iterator begin() {
    return new Iterator(MicroJITAPrivateSWIGJNI.IntelligentRuleDict_begin(swigCPtr, this), true);
  }

  private boolean containsImpl(long arg0) {
    return MicroJITAPrivateSWIGJNI.IntelligentRuleDict_containsImpl(swigCPtr, this, arg0);
  }

  private Iterator end() {
    return new Iterator(MicroJITAPrivateSWIGJNI.IntelligentRuleDict_end(swigCPtr, this), true);
  }

  private Iterator find(long key) {
    return new Iterator(MicroJITAPrivateSWIGJNI.IntelligentRuleDict_find(swigCPtr, this, key), true);
  }

  protected static long getCPtr(IntelligentRuleDict obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  private void putUnchecked(long arg0, IntelligentRule arg1) {
    MicroJITAPrivateSWIGJNI.IntelligentRuleDict_putUnchecked(swigCPtr, this, arg0, IntelligentRule.getCPtr(arg1), arg1);
  }

  private void removeUnchecked(Iterator arg0) {
    MicroJITAPrivateSWIGJNI.IntelligentRuleDict_removeUnchecked(swigCPtr, this, Iterator.getCPtr(arg0), arg0);
  }

  private int sizeImpl() {
    return MicroJITAPrivateSWIGJNI.IntelligentRuleDict_sizeImpl(swigCPtr, this);
  }

  public void clear() {
    MicroJITAPrivateSWIGJNI.IntelligentRuleDict_clear(swigCPtr, this);
  }

  protected void finalize() {
    delete();
  }

  public boolean isEmpty() {
    return MicroJITAPrivateSWIGJNI.IntelligentRuleDict_isEmpty(swigCPtr, this);
  }

  public int size() {
    return sizeImpl();
  }

  /**
   * Marks a position in the collection and has its own handle and ownership flag. The static
   * helpers let the map and IntelligentRuleDictEntry use it while the instance methods stay
   * private.
   */
  protected static class Iterator {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    protected Iterator(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    /**
     * Follows the same release rules as the map's swigRelease, applied to an iterator handle.
     */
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

    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          MicroJITAPrivateSWIGJNI.delete_IntelligentRuleDict_Iterator(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    static long keyOf(Iterator i) {
      return i.getKey();
    }

    /**
     * Returns a new owning Iterator for the next position; i stays where it was.
     */
    static Iterator nextOf(Iterator i) {
      return i.getNextUnchecked();
    }

    static IntelligentRule valueOf(Iterator i) {
      return i.getValue();
    }

    static boolean notEqual(Iterator i, Iterator i2) {
      return i.isNot(i2);
    }

    static void assignValue(Iterator i, IntelligentRule value) {
      i.setValue(value);
    }

    protected static long getCPtr(Iterator obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    private long getKey() {
      return MicroJITAPrivateSWIGJNI.IntelligentRuleDict_Iterator_getKey(swigCPtr, this);
    }

    private Iterator getNextUnchecked() {
      return new Iterator(MicroJITAPrivateSWIGJNI.IntelligentRuleDict_Iterator_getNextUnchecked(swigCPtr, this), true);
    }

    private IntelligentRule getValue() {
      // Each call wraps the value in a new IntelligentRule marked as owning its handle.
      return new IntelligentRule(MicroJITAPrivateSWIGJNI.IntelligentRuleDict_Iterator_getValue(swigCPtr, this), true);
    }

    /**
     * Loops and lookups use isNot to detect that they have reached end.
     */
    private boolean isNot(Iterator other) {
      return MicroJITAPrivateSWIGJNI.IntelligentRuleDict_Iterator_isNot(swigCPtr, this, getCPtr(other), other);
    }

    private void setValue(IntelligentRule value) {
      MicroJITAPrivateSWIGJNI.IntelligentRuleDict_Iterator_setValue(swigCPtr, this, IntelligentRule.getCPtr(value), value);
    }

    protected void finalize() {
      delete();
    }
  }

}
