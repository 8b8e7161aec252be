/*
 * Presents a native map from long keys to ArithmeticRule values as a java.util.Map. Lookups,
 * inserts and removals go through native iterators: find returns an iterator, and comparing it
 * with end tells whether the key is present. The value is then read, replaced or erased at that
 * iterator. Size, emptiness and clearing are direct native calls. entrySet walks from begin to end
 * and binds each position to an entry object, and AbstractMap's other views and iteration build on
 * that set.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

import java.util.AbstractMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ArithmeticRuleDict extends AbstractMap<Long, ArithmeticRule> {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ArithmeticRuleDict(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ArithmeticRuleDict obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(ArithmeticRuleDict obj) {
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
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MicroJITAPrivateSWIGJNI.delete_ArithmeticRuleDict(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Holds one native iterator position. Every instance created here owns its native iterator and
   * frees it on delete or finalization. The static helpers let the outer map and the entry class
   * reach its private operations.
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

    @Override
    protected void finalize() {
      delete();
    }

    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          MicroJITAPrivateSWIGJNI.delete_ArithmeticRuleDict_Iterator(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

  private long getKey() {
    return MicroJITAPrivateSWIGJNI.ArithmeticRuleDict_Iterator_getKey(swigCPtr, this);
  }

  /**
   * The entrySet loop calls this only after differs has confirmed the position is not end.
   */
  private Iterator getNextUnchecked() {
    return new Iterator(MicroJITAPrivateSWIGJNI.ArithmeticRuleDict_Iterator_getNextUnchecked(swigCPtr, this), true);
  }

  /**
   * The result is marked as owning its native pointer, so its delete or finalize frees that native
   * object.
   */
  private ArithmeticRule getValue() {
    return new ArithmeticRule(MicroJITAPrivateSWIGJNI.ArithmeticRuleDict_Iterator_getValue(swigCPtr, this), true);
  }

  /**
   * True when the two iterators point at different positions; comparing with end() is how a lookup
   * detects a hit.
   */
  private boolean isNot(Iterator other) {
    return MicroJITAPrivateSWIGJNI.ArithmeticRuleDict_Iterator_isNot(swigCPtr, this, Iterator.getCPtr(other), other);
  }

  private void setValue(ArithmeticRule p_value) {
    MicroJITAPrivateSWIGJNI.ArithmeticRuleDict_Iterator_setValue(swigCPtr, this, ArithmeticRule.getCPtr(p_value), p_value);
  }

    static long keyOf(Iterator it) {
      return it.getKey();
    }

    static Iterator nextOf(Iterator it) {
      return it.getNextUnchecked();
    }

    static ArithmeticRule valueOf(Iterator it) {
      return it.getValue();
    }

    static boolean differs(Iterator a, Iterator b) {
      return a.isNot(b);
    }

    static void assignValue(Iterator it, ArithmeticRule value) {
      it.setValue(value);
    }

  }

  private int sizeImpl() {
    return MicroJITAPrivateSWIGJNI.ArithmeticRuleDict_sizeImpl(swigCPtr, this);
  }

  private Iterator begin() {
    return new Iterator(MicroJITAPrivateSWIGJNI.ArithmeticRuleDict_begin(swigCPtr, this), true);
  }

  private Iterator end() {
    return new Iterator(MicroJITAPrivateSWIGJNI.ArithmeticRuleDict_end(swigCPtr, this), true);
  }

  private Iterator find(long key) {
    return new Iterator(MicroJITAPrivateSWIGJNI.ArithmeticRuleDict_find(swigCPtr, this, key), true);
  }

  private void putUnchecked(long key, ArithmeticRule x) {
    MicroJITAPrivateSWIGJNI.ArithmeticRuleDict_putUnchecked(swigCPtr, this, key, ArithmeticRule.getCPtr(x), x);
  }

  private void removeUnchecked(Iterator it) {
    MicroJITAPrivateSWIGJNI.ArithmeticRuleDict_removeUnchecked(swigCPtr, this, Iterator.getCPtr(it), it);
  }

  private boolean containsImpl(long key) {
    return MicroJITAPrivateSWIGJNI.ArithmeticRuleDict_containsImpl(swigCPtr, this, key);
  }

  public ArithmeticRuleDict() {
    this(MicroJITAPrivateSWIGJNI.new_ArithmeticRuleDict__SWIG_0(), true);
  }

  /**
   * Creates a new native map from other's pointer and takes ownership of it.
   */
  public ArithmeticRuleDict(ArithmeticRuleDict other) {
    this(MicroJITAPrivateSWIGJNI.new_ArithmeticRuleDict__SWIG_1(ArithmeticRuleDict.getCPtr(other), other), true);
  }

  public boolean containsKey(Object KeyType) {
    // Non-Long keys, including null and Integer values such as 5, give false without a native
    // call, since the native map is keyed by long.
    if (!(KeyType instanceof Long)) return false;
    return containsImpl((Long)KeyType);
  }

  public ArithmeticRule get(Object KeyType) {
    if (!(KeyType instanceof Long)) return null;
    ArithmeticRuleDict.Iterator it = find((Long)KeyType);
    // Since valueOf always builds a new wrapper, a null result here means the key is absent or was
    // not a Long.
    return (ArithmeticRuleDict.Iterator.differs(it, end())) ? ArithmeticRuleDict.Iterator.valueOf(it) : null;
  }

  /**
   * Replaces the value in place when the key exists and returns the previous value; otherwise
   * inserts and returns null. A null key throws NullPointerException when it is unboxed for find.
   */
  public ArithmeticRule put(Long KeyType, ArithmeticRule MappedType) {
    ArithmeticRuleDict.Iterator it = find(KeyType);
    if (ArithmeticRuleDict.Iterator.differs(it, end())) {
      ArithmeticRule oldValue = ArithmeticRuleDict.Iterator.valueOf(it);
      ArithmeticRuleDict.Iterator.assignValue(it, MappedType);
      return oldValue;
    } else {
      putUnchecked(KeyType, MappedType);
      return null;
    }
  }

  public ArithmeticRule remove(Object KeyType) {
    if (!(KeyType instanceof Long)) return null;
    ArithmeticRuleDict.Iterator it = find((Long)KeyType);
    // The value is read before the entry is erased so it can still be returned.
    if (ArithmeticRuleDict.Iterator.differs(it, end())) {
      ArithmeticRule value = ArithmeticRuleDict.Iterator.valueOf(it);
      removeUnchecked(it);
      return value;
    } else {
      return null;
    }
  }

  public int size() {
    return sizeImpl();
  }

  public void clear() {
    MicroJITAPrivateSWIGJNI.ArithmeticRuleDict_clear(swigCPtr, this);
  }

  public boolean isEmpty() {
    return MicroJITAPrivateSWIGJNI.ArithmeticRuleDict_isEmpty(swigCPtr, this);
  }

    /**
     * Builds a new HashSet on each call, with one entry per map position from begin to end. Each
     * entry keeps its own iterator, so reading or setting its value goes to the native map.
     */
    public Set<Map.Entry<Long, ArithmeticRule>> entrySet() {
      Set<Map.Entry<Long, ArithmeticRule>> set = new HashSet<Map.Entry<Long, ArithmeticRule>>();
      ArithmeticRuleDict.Iterator it = begin();
      ArithmeticRuleDict.Iterator end = end();
      for (
          ;
          ArithmeticRuleDict.Iterator.differs(it,end);
          it = ArithmeticRuleDict.Iterator.nextOf(it)
      ) {
          set.add(ArithmeticRuleDictEntry.bind(new ArithmeticRuleDictEntry(this), it));
      }
      return set;
    }

}
