/*
 * Exposes a String-to-String map reached through a handle as a java.util.Map, forwarding every
 * lookup, insert and removal to static MicroJITAPrivateSWIGJNI calls that take swigCPtr. get, put
 * and remove share one path: find returns a fresh Iterator, which is compared with a fresh end()
 * Iterator, and only on a match is the entry read, overwritten or erased. entrySet walks from
 * begin() to end() with nextOf and wraps each position in an IteratorEntry, whose getValue and
 * setValue act on the map itself. The handle is freed by delete at most once, and only while
 * swigCMemOwn is set.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

import java.util.AbstractMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ConclusionConditionDict extends AbstractMap<String, String> {
  /**
   * Handle passed to every MicroJITAPrivateSWIGJNI call on this map; delete sets it to 0, so later
   * calls pass 0.
   */
  private transient long swigCPtr;
  /**
   * True while this object must free the handle in delete; delete and swigRelease clear it so the
   * free runs once at most.
   */
  protected transient boolean swigCMemOwn;

  protected ConclusionConditionDict(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ConclusionConditionDict obj) {
    // Null maps become handle 0, so callers can pass a missing map as a zero handle.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Hands the handle to the caller: throws if this object does not own it, otherwise clears
   * ownership first so the delete below only zeroes swigCPtr without freeing, then returns the old
   * handle.
   */
  protected static long swigRelease(ConclusionConditionDict obj) {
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
    // delete checks for a zero handle, so a map already deleted by hand is left alone here.
    delete();
  }

  /**
   * Synchronized so the finalizer and a caller cannot both see a non-zero handle and free it
   * twice; ownership is cleared before the free call.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MicroJITAPrivateSWIGJNI.delete_ConclusionConditionDict(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean containsKey(Object key) {
    // A key that is not a String cannot be in this map, so false is returned without a call.
    if (!(key instanceof String)) return false;
    return containsImpl((String)key);
  }

  public Set<Map.Entry<String,String>> entrySet() {
    // The HashSet is filled once; adding to or removing from it leaves the map unchanged, while
    // setValue on an entry writes through its Iterator.
    Set<Map.Entry<String,String>> ret = new HashSet<Map.Entry<String,String>>();
    Iterator it = begin();
    Iterator end = end();
    // end is fetched once and compared on each pass, and each step replaces it with a new Iterator
    // from nextOf; a map with 3 keys yields 3 entries.
    for (; Iterator.notEqual(it, end); it = Iterator.nextOf(it))
      ret.add(IteratorEntry.wrap(new IteratorEntry(this), it));
    return ret;
  }

  public String get(Object key) {
    if (!(key instanceof String)) return null;
    Iterator it = find((String)key);
    if (Iterator.notEqual(it, end()))
      return Iterator.valueOf(it);
    else
      return null;
  }

  /**
   * Overwrites in place and returns the old value when the key exists; otherwise inserts through
   * putUnchecked and returns null, as Map.put specifies.
   */
  public String put(String key, String value) {
    Iterator it = find(key);
    if (Iterator.notEqual(it, end())) {
      String ret = Iterator.valueOf(it);
      Iterator.assignValue(it, value);
      return ret;
    } else {
      putUnchecked(key, value);
      return null;
    }
  }

  public String remove(Object key) {
    if (!(key instanceof String)) return null;
    Iterator it = find((String)key);
    if (Iterator.notEqual(it, end())) {
      // The value is read before removeUnchecked so it is taken while the entry still exists.
      String ret = Iterator.valueOf(it);
      removeUnchecked(it);
      return ret;
    } else {
      return null;
    }
  }

  /**
   * Wraps a handle to one position in the map; the static helpers give the outer class and
   * IteratorEntry access to the private accessors.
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
          MicroJITAPrivateSWIGJNI.delete_ConclusionConditionDict_Iterator(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    static String keyOf(Iterator it) {
      return it.getKey();
    }

    /**
     * Returns a new owned Iterator instead of moving this one, so Iterators already held by
     * entries keep their positions.
     */
    static Iterator nextOf(Iterator it) {
      return it.getNextUnchecked();
    }

    static String valueOf(Iterator it) {
      return it.getValue();
    }

    /**
     * Positions are compared through their handles, not by Java identity, which lets two separate
     * end() results match.
     */
    static boolean notEqual(Iterator a, Iterator b) {
      return a.isNot(b);
    }

    static void assignValue(Iterator it, String value) {
      it.setValue(value);
    }

    private String getKey() {
      return MicroJITAPrivateSWIGJNI.ConclusionConditionDict_Iterator_getKey(swigCPtr, this);
    }

    private Iterator getNextUnchecked() {
      return new Iterator(MicroJITAPrivateSWIGJNI.ConclusionConditionDict_Iterator_getNextUnchecked(swigCPtr, this), true);
    }

    private String getValue() {
      return MicroJITAPrivateSWIGJNI.ConclusionConditionDict_Iterator_getValue(swigCPtr, this);
    }

    private boolean isNot(Iterator other) {
      return MicroJITAPrivateSWIGJNI.ConclusionConditionDict_Iterator_isNot(swigCPtr, this, getCPtr(other), other);
    }

    private void setValue(String value) {
      MicroJITAPrivateSWIGJNI.ConclusionConditionDict_Iterator_setValue(swigCPtr, this, value);
    }

  }

  /**
   * Map.Entry backed by an Iterator: the key and value are fetched on each call, never stored.
   */
  static class IteratorEntry implements Map.Entry<String,String> {
    final ConclusionConditionDict outer;
    private Iterator iterator;

    IteratorEntry(ConclusionConditionDict outer) {
      this.outer = outer;
    }

    /**
     * bind stores the Iterator after construction, so an entry must be wrapped before getKey or
     * getValue is used.
     */
    static Map.Entry wrap(IteratorEntry entry, Iterator it) {return entry.bind(it);}
    private Map.Entry<String,String> bind(Iterator it) {iterator = it; return this;}

    public String getKey() {return Iterator.keyOf(iterator);}
    public String getValue() {return Iterator.valueOf(iterator);}
    public String setValue(String v) {
      String ret = Iterator.valueOf(iterator);
      Iterator.assignValue(iterator, v);
      return ret;
    }

  }

  /**
   * Creates a map through new_ConclusionConditionDict__SWIG_0 and owns it, so delete or
   * finalization frees it.
   */
  public ConclusionConditionDict() {
    this(MicroJITAPrivateSWIGJNI.new_ConclusionConditionDict__SWIG_0(), true);
  }

  public ConclusionConditionDict(ConclusionConditionDict other) {
    // Builds a new owned map from other's handle; a null other sends handle 0.
    this(MicroJITAPrivateSWIGJNI.new_ConclusionConditionDict__SWIG_1(getCPtr(other), other), true);
  }

  /**
   * begin, end and find each return a new Iterator that owns its handle and frees it on delete or
   * finalization.
   */
  private Iterator begin() {
    return new Iterator(MicroJITAPrivateSWIGJNI.ConclusionConditionDict_begin(swigCPtr, this), true);
  }

  public void clear() {
    MicroJITAPrivateSWIGJNI.ConclusionConditionDict_clear(swigCPtr, this);
  }

  private boolean containsImpl(String key) {
    return MicroJITAPrivateSWIGJNI.ConclusionConditionDict_containsImpl(swigCPtr, this, key);
  }

  private Iterator end() {
    return new Iterator(MicroJITAPrivateSWIGJNI.ConclusionConditionDict_end(swigCPtr, this), true);
  }

  private Iterator find(String key) {
    return new Iterator(MicroJITAPrivateSWIGJNI.ConclusionConditionDict_find(swigCPtr, this, key), true);
  }

  public boolean isEmpty() {
    return MicroJITAPrivateSWIGJNI.ConclusionConditionDict_isEmpty(swigCPtr, this);
  }

  private void putUnchecked(String key, String value) {
    MicroJITAPrivateSWIGJNI.ConclusionConditionDict_putUnchecked(swigCPtr, this, key, value);
  }

  private void removeUnchecked(Iterator it) {
    MicroJITAPrivateSWIGJNI.ConclusionConditionDict_removeUnchecked(swigCPtr, this, Iterator.getCPtr(it), it);
  }

  public int size() {
    return sizeImpl();
  }

  private int sizeImpl() {
    return MicroJITAPrivateSWIGJNI.ConclusionConditionDict_sizeImpl(swigCPtr, this);
  }

}
