/*
 * Presents a native map from long ids to OSDAttribute records as a java.util.Map. Lookups go
 * through native iterators: find returns an iterator equal to end() when a key is missing, so get,
 * put and remove compare against a fresh end() before reading or writing. Each Iterator and each
 * OSDAttribute produced on these paths is created with ownership true, so its own delete or
 * finalize releases the handle it received. entrySet copies the entries into a HashSet of
 * IteratorEntry objects bound to their iterators, and setValue on an entry writes through to the
 * native map.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

import java.util.AbstractMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class OSDAttributeDict extends AbstractMap<Long, OSDAttribute> {
  protected transient boolean swigCMemOwn;
  
  private transient long swigCPtr;
  
  protected OSDAttributeDict(long cPtr, boolean cMemoryOwn) {
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }
  
  protected static long swigRelease(OSDAttributeDict obj) {
    long ptr = 0L;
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
   * Handle to a native map iterator, used by the outer class only through the static helpers.
   * advance returns a new iterator instead of moving this one, so an earlier iterator object stays
   * unchanged and can remain bound to an entry.
   */
  protected static class Iterator {
    private transient long swigCPtr;
    
    protected transient boolean swigCMemOwn;
    
    protected Iterator(long cPtr, boolean cMemoryOwn) {
      this.swigCMemOwn = cMemoryOwn;
      this.swigCPtr = cPtr;
    }
    
    static Iterator advance(Iterator it) {
      return it.getNextUnchecked();
    }
    
    static void assignValue(Iterator it, OSDAttribute value) {
      it.setValue(value);
    }
    
    protected static long swigRelease(Iterator obj) {
      long ptr = 0L;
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
      if (this.swigCPtr != 0L) {
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
          MicroJITASWIGJNI.delete_OSDAttributeDict_Iterator(this.swigCPtr);
        } 
        this.swigCPtr = 0L;
      } 
    }
    
    static long keyOf(Iterator it) {
      return it.getKey();
    }
    
    static OSDAttribute valueOf(Iterator it) {
      return it.getValue();
    }
    
    /**
     * True while the two iterators are at different native positions. The loops stop when the
     * walking iterator matches end().
     */
    static boolean isNotAt(Iterator it1, Iterator it2) {
      return it1.isNot(it2);
    }
    
    protected static long getCPtr(Iterator obj) {
      return (obj == null) ? 0L : obj.swigCPtr;
    }
    
    protected void finalize() {
      delete();
    }
    
    private long getKey() {
      return MicroJITASWIGJNI.OSDAttributeDict_Iterator_getKey(this.swigCPtr, this);
    }
    
    private Iterator getNextUnchecked() {
      return new Iterator(MicroJITASWIGJNI.OSDAttributeDict_Iterator_getNextUnchecked(this.swigCPtr, this), true);
    }
    
    private OSDAttribute getValue() {
      return new OSDAttribute(MicroJITASWIGJNI.OSDAttributeDict_Iterator_getValue(this.swigCPtr, this), true);
    }
    
    private boolean isNot(Iterator it) {
      return MicroJITASWIGJNI.OSDAttributeDict_Iterator_isNot(this.swigCPtr, this, getCPtr(it), it);
    }
    
    private void setValue(OSDAttribute value) {
      MicroJITASWIGJNI.OSDAttributeDict_Iterator_setValue(this.swigCPtr, this, OSDAttribute.getCPtr(value), value);
    }
  }
  
  /**
   * Only Long keys can match. containsKey(5) with an int literal boxes to Integer and returns
   * false, while containsKey(5L) reaches the native lookup.
   */
  public boolean containsKey(Object key) {
    if (!(key instanceof Long))
      return false; 
    return containsImpl(((Long)key).longValue());
  }
  
  public synchronized void delete() {
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        MicroJITASWIGJNI.delete_OSDAttributeDict(this.swigCPtr);
      } 
      this.swigCPtr = 0L;
    } 
  }
  
  /**
   * Builds a snapshot set, not a live view, so keys added later do not appear in it. IteratorEntry
   * does not override equals or hashCode, so the HashSet compares entries by identity and keeps
   * one element per visited position. For a map holding ids 1 and 2, the result has two entries
   * whose getKey calls return 1L and 2L.
   */
  public Set<Map.Entry<Long, OSDAttribute>> entrySet() {
    Set<Map.Entry<Long, OSDAttribute>> result = new HashSet<Map.Entry<Long, OSDAttribute>>();
    for (Iterator it = begin(), it_end = end(); Iterator.isNotAt(it, it_end); 
      it = Iterator.advance(it))
      result.add(IteratorEntry.wrap(new IteratorEntry(this), it)); 
    return result;
  }
  
  public OSDAttribute get(Object key) {
    if (!(key instanceof Long))
      return null; 
    Iterator it = find(((Long)key).longValue());
    if (Iterator.isNotAt(it, end()))
      return Iterator.valueOf(it); 
    return null;
  }
  
  /**
   * When the key exists, overwrites the value in place through the found iterator and returns the
   * old value. Otherwise inserts through putUnchecked and returns null. key.longValue() makes a
   * null key throw NullPointerException.
   */
  public OSDAttribute put(Long key, OSDAttribute value) {
    Iterator it = find(key.longValue());
    if (Iterator.isNotAt(it, end())) {
      OSDAttribute old = Iterator.valueOf(it);
      Iterator.assignValue(it, value);
      return old;
    } 
    putUnchecked(key.longValue(), value);
    return null;
  }
  
  public OSDAttribute remove(Object key) {
    if (!(key instanceof Long))
      return null; 
    Iterator it = find(((Long)key).longValue());
    if (Iterator.isNotAt(it, end())) {
      // The value is fetched through it before it is handed to removeUnchecked.
      OSDAttribute result = Iterator.valueOf(it);
      removeUnchecked(it);
      return result;
    } 
    return null;
  }
  
  public OSDAttributeDict() {
    this(MicroJITASWIGJNI.new_OSDAttributeDict__SWIG_0(), true);
  }
  
  /**
   * Builds a new owned native map from param's native map. A null param reaches native code as
   * pointer 0.
   */
  public OSDAttributeDict(OSDAttributeDict param) {
    this(MicroJITASWIGJNI.new_OSDAttributeDict__SWIG_1(getCPtr(param), param), true);
  }
  
  private Iterator begin() {
    return new Iterator(MicroJITASWIGJNI.OSDAttributeDict_begin(this.swigCPtr, this), true);
  }
  
  private boolean containsImpl(long key) {
    return MicroJITASWIGJNI.OSDAttributeDict_containsImpl(this.swigCPtr, this, key);
  }
  
  private Iterator end() {
    return new Iterator(MicroJITASWIGJNI.OSDAttributeDict_end(this.swigCPtr, this), true);
  }
  
  private Iterator find(long key) {
    return new Iterator(MicroJITASWIGJNI.OSDAttributeDict_find(this.swigCPtr, this, key), true);
  }
  
  protected static long getCPtr(OSDAttributeDict obj) {
    return (obj == null) ? 0L : obj.swigCPtr;
  }
  
  private void putUnchecked(long key, OSDAttribute x) {
    MicroJITASWIGJNI.OSDAttributeDict_putUnchecked(this.swigCPtr, this, key, OSDAttribute.getCPtr(x), x);
  }
  
  private void removeUnchecked(Iterator it) {
    MicroJITASWIGJNI.OSDAttributeDict_removeUnchecked(this.swigCPtr, this, Iterator.getCPtr(it), it);
  }
  
  private int sizeImpl() {
    return MicroJITASWIGJNI.OSDAttributeDict_sizeImpl(this.swigCPtr, this);
  }
  
  public void clear() {
    MicroJITASWIGJNI.OSDAttributeDict_clear(this.swigCPtr, this);
  }
  
  protected void finalize() {
    delete();
  }
  
  public boolean isEmpty() {
    return MicroJITASWIGJNI.OSDAttributeDict_isEmpty(this.swigCPtr, this);
  }
  
  public int size() {
    return sizeImpl();
  }

  /**
   * Map.Entry bound to one native iterator. getKey, getValue and setValue all read or write
   * through that iterator, so each getValue call yields a fresh owning OSDAttribute wrapper. The
   * dict field keeps the source dictionary reachable for as long as the entry is.
   */
  static class IteratorEntry implements Map.Entry<Long, OSDAttribute> {
    private OSDAttributeDict.Iterator it;

    final OSDAttributeDict dict;

    public OSDAttribute setValue(OSDAttribute value) {
      OSDAttribute old = OSDAttributeDict.Iterator.valueOf(this.it);
      OSDAttributeDict.Iterator.assignValue(this.it, value);
      return old;
    }

    IteratorEntry(OSDAttributeDict dict) {
      this.dict = dict;
    }

    static Map.Entry wrap(IteratorEntry iterator_entry, OSDAttributeDict.Iterator it) {
      return iterator_entry.bind(it);
    }

    private Map.Entry<Long, OSDAttribute> bind(OSDAttributeDict.Iterator it) {
      this.it = it;
      return this;
    }

    public Long getKey() {
      return Long.valueOf(OSDAttributeDict.Iterator.keyOf(this.it));
    }

    public OSDAttribute getValue() {
      return OSDAttributeDict.Iterator.valueOf(this.it);
    }
  }
}
