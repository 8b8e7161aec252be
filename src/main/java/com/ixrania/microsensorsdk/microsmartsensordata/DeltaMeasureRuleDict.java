/*
 * Exposes a native map from long keys to DeltaMeasureRule values as a java.util.Map. Lookups, puts
 * and removals all start from a native find iterator and compare it against a fresh end iterator
 * to tell whether the key is present. entrySet walks from begin to end, creating a new owning
 * Iterator at each step, and binds each position to its own entry object. Size, emptiness and
 * clearing go straight to native calls. Every Iterator wraps native memory that is freed when the
 * Iterator is deleted or finalized.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

import java.util.AbstractMap;
import java.util.HashSet;
import java.util.Set;

public class DeltaMeasureRuleDict extends AbstractMap<Long, DeltaMeasureRule> {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected DeltaMeasureRuleDict(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long swigRelease(DeltaMeasureRuleDict obj) {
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
  public boolean containsKey(Object key) {
    // Keys that are not Long, including null, can never be in the map, so this answers false
    // without a native call.
    if( !(key instanceof Long) )
        return false;
    return containsImpl((Long)(key));
  }

  @SuppressWarnings("deprecation")
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MicroJITASWIGJNI.delete_DeltaMeasureRuleDict(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public Set<Entry<Long, DeltaMeasureRule> > entrySet() {
    Set<Entry<Long, DeltaMeasureRule> > es = new HashSet< Entry<Long, DeltaMeasureRule> >();
    // The set is filled once from the native map, but each entry keeps its iterator, so later
    // getValue calls read the current native value. Entries use identity equality, so three keys
    // yield three set elements.
    Iterator it1 = begin(), it2 = end();
    for( ; Iterator.differs(it1, it2);
         it1 = Iterator.nextOf(it1) ) {
      es.add( DeltaMeasureRuleDictEntry.entryOf(new DeltaMeasureRuleDictEntry(this), it1) );
    }
    return es;
  }

  public DeltaMeasureRule get(Object key) {
    if( !(key instanceof Long) )
        return null;
    Iterator it = find((Long)key);
    // find returns an iterator equal to end when the key is absent. That case is reported as null,
    // which is also what a non-Long key gives.
    return (Iterator.differs(it, end())) ? Iterator.valueOf(it)
            : null;
  }

  public DeltaMeasureRule put(Long key, DeltaMeasureRule v) {
    // For example, put(5L, a) on an empty map finds nothing, inserts, and returns null. A later
    // put(5L, b) finds the key, overwrites it in place, and returns a wrapper read before the
    // overwrite.
    Iterator it = find(key);
    if( Iterator.differs(it, end()) ) {
      DeltaMeasureRule old = Iterator.valueOf(it);
      Iterator.setValueOf(it, v);
      return old;
    }
    putUnchecked(key, v);
    return null;
  }

  public DeltaMeasureRule remove(Object key) {
    if( !(key instanceof Long) )
        return null;
    Iterator it = find((Long)key);
    // The value is read before removeUnchecked, so the old rule can still be returned once its
    // entry is gone.
    if( Iterator.differs(it, end()) ) {
      DeltaMeasureRule old = Iterator.valueOf(it);
      removeUnchecked(it);
      return old;
    }
    return null;
  }

  public DeltaMeasureRuleDict() {
    this(MicroJITASWIGJNI.new_DeltaMeasureRuleDict__SWIG_0(), true);
  }

  public DeltaMeasureRuleDict(DeltaMeasureRuleDict other) {
    // The new map gets its own owned native storage built from other. A null other is passed as
    // pointer 0.
    this(MicroJITASWIGJNI.new_DeltaMeasureRuleDict__SWIG_1(DeltaMeasureRuleDict.getCPtr(other), other), true);
  }

  private Iterator begin() {
    return new Iterator(MicroJITASWIGJNI.DeltaMeasureRuleDict_begin(swigCPtr, this), true);
  }

  private boolean containsImpl(long key) {
    return MicroJITASWIGJNI.DeltaMeasureRuleDict_containsImpl(swigCPtr, this, key);
  }

  @SuppressWarnings("deprecation")
  @Override
  public void clear() {
    MicroJITASWIGJNI.DeltaMeasureRuleDict_clear(swigCPtr, this);
  }

  private Iterator end() {
    return new Iterator(MicroJITASWIGJNI.DeltaMeasureRuleDict_end(swigCPtr, this), true);
  }

  private Iterator find(long key) {
    return new Iterator(MicroJITASWIGJNI.DeltaMeasureRuleDict_find(swigCPtr, this, key), true);
  }

  protected static long getCPtr(DeltaMeasureRuleDict obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  @SuppressWarnings("deprecation")
  @Override
  public boolean isEmpty() {
    return MicroJITASWIGJNI.DeltaMeasureRuleDict_isEmpty(swigCPtr, this);
  }

  private void putUnchecked(long key, DeltaMeasureRule value) {
    MicroJITASWIGJNI.DeltaMeasureRuleDict_putUnchecked(swigCPtr, this, key, DeltaMeasureRule.getCPtr(value), value);
  }

  private void removeUnchecked(Iterator it) {
    MicroJITASWIGJNI.DeltaMeasureRuleDict_removeUnchecked(swigCPtr, this, Iterator.getCPtr(it), it);
  }

  @SuppressWarnings("deprecation")
  private int sizeImpl() {
    return MicroJITASWIGJNI.DeltaMeasureRuleDict_sizeImpl(swigCPtr, this);
  }

  @SuppressWarnings("deprecation")
  @Override
  public int size() {
    return sizeImpl();
  }

  /**
   * Wraps a native position in the map. The static helpers give the map and its entries access to
   * the private native calls.
   */
  protected static class Iterator {
    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;

    protected Iterator(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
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
    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          MicroJITASWIGJNI.delete_DeltaMeasureRuleDict_Iterator(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    static long keyOf(Iterator it) {
      return it.getKey();
    }

    static Iterator nextOf(Iterator it) {
      return it.getNextUnchecked();
    }

    static DeltaMeasureRule valueOf(Iterator it) {
      return it.getValue();
    }

    static boolean differs(Iterator it1, Iterator it2) {
      return it1.isNot(it2);
    }

    static void setValueOf(Iterator it, DeltaMeasureRule value) {
      it.setValue(value);
    }

    protected static long getCPtr(Iterator obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    private long getKey() {
      return MicroJITASWIGJNI.DeltaMeasureRuleDict_Iterator_getKey(swigCPtr, this);
    }

    private Iterator getNextUnchecked() {
      // Advancing creates a new owned Iterator and leaves this one unchanged, so the caller holds
      // both until each is freed.
      return new Iterator(MicroJITASWIGJNI.DeltaMeasureRuleDict_Iterator_getNextUnchecked(swigCPtr, this), true);
    }

    private DeltaMeasureRule getValue() {
      // Each call returns a new wrapper with ownership true, so calling it repeatedly yields
      // distinct objects.
      return new DeltaMeasureRule(MicroJITASWIGJNI.DeltaMeasureRuleDict_Iterator_getValue(swigCPtr, this), true);
    }

    private boolean isNot(Iterator rhs) {
      return MicroJITASWIGJNI.DeltaMeasureRuleDict_Iterator_isNot(swigCPtr, this, getCPtr(rhs), rhs);
    }

    private void setValue(DeltaMeasureRule value) {
      MicroJITASWIGJNI.DeltaMeasureRuleDict_Iterator_setValue(swigCPtr, this, DeltaMeasureRule.getCPtr(value), value);
    }

    @Override
    protected void finalize() {
      delete();
    }

  }

}
