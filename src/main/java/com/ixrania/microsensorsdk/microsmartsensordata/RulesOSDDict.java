/*
 * Exposes a native dictionary from Long keys to OSDAttributes as a java.util.Map by forwarding
 * each operation through MicroJITASWIGJNI with the held native pointer. Lookup, replacement and
 * removal all start with find and compare the returned Iterator with end() to tell a hit from a
 * miss. entrySet walks from begin() to end() with advance and wraps each position in a
 * RulesOSDDictEntry. When swigCMemOwn is set the wrapper owns the native storage, and delete frees
 * it at most once, then zeroes the pointer so later calls pass zero to native code.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

import java.util.AbstractMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class RulesOSDDict extends AbstractMap<Long, OSDAttributes> {
  /**
   * Native address of the dictionary; zero means none was set or it has been deleted.
   */
  private transient long swigCPtr;
  /**
   * True when delete must free the native dictionary rather than only drop the address.
   */
  protected transient boolean swigCMemOwn;

  protected RulesOSDDict(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RulesOSDDict obj) {
    // A null wrapper maps to address zero, so native calls get a null address instead of a Java
    // exception.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Hands the native address to the caller, who then owns it; returns 0 for null and throws if
   * this wrapper never owned the memory.
   */
  protected static long swigRelease(RulesOSDDict obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      // Clearing ownership first makes the following delete zero the field without calling
      // delete_RulesOSDDict.
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  @Override
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized and guarded by the zero check, so a direct call and the finalizer together free
   * the native object only once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MicroJITASWIGJNI.delete_RulesOSDDict(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void clear() {
    MicroJITASWIGJNI.RulesOSDDict_clear(swigCPtr, this);
  }

  public RulesOSDDict() {
    this(MicroJITASWIGJNI.new_RulesOSDDict__SWIG_0(), true);
  }

  public RulesOSDDict(final RulesOSDDict o) {
    this(MicroJITASWIGJNI.new_RulesOSDDict__SWIG_1(getCPtr(o), o), true);
  }

  @Override
  public boolean isEmpty() {
    return MicroJITASWIGJNI.RulesOSDDict_isEmpty(swigCPtr, this);
  }

  @Override
  public int size() {
    return sizeImpl();
  }

  @Override
  public Set<Map.Entry<Long,OSDAttributes>> entrySet() {
    // The set is a snapshot built on each call; its entries still read and write the native
    // dictionary through their iterators, and since RulesOSDDictEntry keeps Object equality every
    // position becomes its own element.
    Set<Map.Entry<Long,OSDAttributes>> entrySet = new HashSet<Map.Entry<Long,OSDAttributes>>();
    // Each advance returns a new Iterator rather than moving i, and the loop stops when notEqual
    // reports the end position.
    for (RulesOSDDict.Iterator i = begin(), end = end(); Iterator.notEqual(i, end); i = Iterator.advance(i)) {
      entrySet.add(RulesOSDDictEntry.entryOf(new RulesOSDDictEntry(this), i));
    }
    return entrySet;
  }

  @Override
  public OSDAttributes get(Object key) {
	  // A key that is not a Long cannot match a native long key, so the lookup is skipped.
	  if(!(key instanceof Long)) {
		  return null;
	  }
    Iterator i = find((Long)key);
    // Key 5 absent: find returns a position equal to end(), notEqual is false, and null is
    // returned.
    if (Iterator.notEqual(i, end())) {
      return Iterator.valueOf(i);
    } else {
      return null;
    }
  }

  @Override
  public boolean containsKey(Object key) {
	  if(!(key instanceof Long)) {
		  return false;
	  }
    return containsImpl((Long) key);
  }

  @Override
  public OSDAttributes put(Long key, OSDAttributes value) {
    // A null key throws NullPointerException here when it is unboxed for find(long).
    Iterator i = find(key);
    if (Iterator.notEqual(i, end())) {
      OSDAttributes oldValue = Iterator.valueOf(i);
      // An existing key is overwritten in place through the iterator, so no second insert happens
      // and the previous value is returned.
      Iterator.assignValue(i, value);
      return oldValue;
    } else {
      putUnchecked(key, value);
      return null;
    }
  }

  @Override
  public OSDAttributes remove(Object key) {
	  if(!(key instanceof Long)) {
		  return null;
	  }
    Iterator i = find((Long)key);
    if (Iterator.notEqual(i, end())) {
      OSDAttributes oldValue = Iterator.valueOf(i);
      // Removes by the position find already located, avoiding a second key lookup.
      removeUnchecked(i);
      return oldValue;
    } else {
      return null;
    }
  }

  /**
   * Wraps a native iterator address; the static helpers give the outer class and RulesOSDDictEntry
   * access to the private native calls.
   */
  protected static class Iterator {
    static OSDAttributes valueOf(Iterator iter) {
      return iter.getValue();
    }
    static long keyOf(Iterator iter) {
      return iter.getKey();
    }
    static Iterator advance(Iterator iter) {
      return iter.getNextUnchecked();
    }
    static boolean notEqual(Iterator iter, Iterator other) {
      return iter.isNot(other);
    }
    static void assignValue(Iterator iter, OSDAttributes value) {
      iter.setValue(value);
    }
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

    @Override
    @SuppressWarnings("deprecation")
    protected void finalize() {
      delete();
    }

    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          MicroJITASWIGJNI.delete_RulesOSDDict_Iterator(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    private long getKey() {
      return MicroJITASWIGJNI.RulesOSDDict_Iterator_getKey(swigCPtr, this);
    }

    private boolean isNot(Iterator other) {
      return MicroJITASWIGJNI.RulesOSDDict_Iterator_isNot(swigCPtr, this, getCPtr(other), other);
    }

    private Iterator getNextUnchecked() {
      // Makes a new owned Iterator and leaves this one unchanged; there is no end check, so
      // callers compare with end() first, as entrySet does.
      return new Iterator(MicroJITASWIGJNI.RulesOSDDict_Iterator_getNextUnchecked(swigCPtr, this), true);
    }

    private OSDAttributes getValue() {
      // Each call wraps the native value in a new owned OSDAttributes object.
      return new OSDAttributes(MicroJITASWIGJNI.RulesOSDDict_Iterator_getValue(swigCPtr, this), true);
    }

    private void setValue(OSDAttributes item) {
      MicroJITASWIGJNI.RulesOSDDict_Iterator_setValue(swigCPtr, this, OSDAttributes.getCPtr(item), item);
    }

  }

  private int sizeImpl() {
    return MicroJITASWIGJNI.RulesOSDDict_sizeImpl(swigCPtr, this);
  }

  private boolean containsImpl(long key) {
    return MicroJITASWIGJNI.RulesOSDDict_containsImpl(swigCPtr, this, key);
  }

  /**
   * When the key is absent, the returned position compares equal to end().
   */
  private RulesOSDDict.Iterator find(long key) {
    return new RulesOSDDict.Iterator(MicroJITASWIGJNI.RulesOSDDict_find(swigCPtr, this, key), true);
  }

  private void putUnchecked(long key, OSDAttributes value) {
    MicroJITASWIGJNI.RulesOSDDict_putUnchecked(swigCPtr, this, key, OSDAttributes.getCPtr(value), value);
  }

  private void removeUnchecked(RulesOSDDict.Iterator pos) {
    MicroJITASWIGJNI.RulesOSDDict_removeUnchecked(swigCPtr, this, RulesOSDDict.Iterator.getCPtr(pos), pos);
  }

  private RulesOSDDict.Iterator begin() {
    return new RulesOSDDict.Iterator(MicroJITASWIGJNI.RulesOSDDict_begin(swigCPtr, this), true);
  }

  private RulesOSDDict.Iterator end() {
    return new RulesOSDDict.Iterator(MicroJITASWIGJNI.RulesOSDDict_end(swigCPtr, this), true);
  }

}
