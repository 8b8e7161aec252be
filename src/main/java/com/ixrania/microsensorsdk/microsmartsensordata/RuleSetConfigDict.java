/*
 * java.util.Map view of a native dictionary from long keys to RuleSetConfig values. Lookups and
 * updates go through native iterators: find locates a key, and comparing the result with end tells
 * whether it was found. The iterator then reads, overwrites or removes that entry. entrySet walks
 * from begin to end and wraps each iterator in an EntryView, while size, isEmpty, clear and
 * containsKey call the native side directly. Each Iterator is a separate native object with its
 * own ownership flag, freed by its delete or finalize.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

import java.util.AbstractMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("Duplicates")
public class RuleSetConfigDict extends AbstractMap<Long, RuleSetConfig> {

    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;

    protected RuleSetConfigDict(long ptrToobject, boolean isMemUserOwn) {
        this.swigCMemOwn = isMemUserOwn;
        this.swigCPtr = ptrToobject;
    }

    /**
     * Same ownership hand-off as the other wrappers: the native dictionary is not freed, only
     * detached from this Java object.
     */
    protected static long swigRelease(RuleSetConfigDict obj) {
        long ret = 0;
        if (obj != null) {
            if (!obj.swigCMemOwn)
                throw new RuntimeException("Cannot release ownership as memory is not owned");
            ret = obj.swigCPtr;
            obj.swigCMemOwn = false;
            obj.delete();
        } else {
            ret = 0;
        }
        return ret;
    }

    public boolean containsKey(Object key) {
        // Keys of other boxed types, such as Integer 5, return false without a native call; only
        // Long 5L is looked up.
        if (!(key instanceof Long))
            return false;
        return containsImpl((Long) key);
    }

    //删除该类native调用所需资源
    @SuppressWarnings("deprecation")
    public synchronized void delete() {
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                MicroJITAPrivateSWIGJNI.delete_RuleSetConfigDict(swigCPtr);
            }
            swigCPtr = 0;
        }
    }

    //将该dict装换成set返回
    public Set<Map.Entry<Long, RuleSetConfig>> entrySet() {
        // Builds a new HashSet on each call, so adding or removing members of the returned set
        // does not change the dictionary, but setValue on an entry writes through its iterator.
        Set<Map.Entry<Long, RuleSetConfig>> entrySet = new HashSet<Map.Entry<Long, RuleSetConfig>>();
        RuleSetConfigDict.Iterator itEnd = end();
        // Each step gets a new iterator object from advance and keeps the old one inside its
        // EntryView, so every entry stays bound to its own position.
        for (RuleSetConfigDict.Iterator it = begin(); Iterator.differs(it, itEnd); it = Iterator.advance(it)) {
            entrySet.add(EntryView.wrap(new EntryView(RuleSetConfigDict.this), it));
        }
        return entrySet;
    }

    //通过key查找一个value
    public RuleSetConfig get(Object key) {
        // Non-Long keys give null, the same as an absent key.
        if (!(key instanceof Long))
            return null;
        RuleSetConfigDict.Iterator itFound = find((Long) key);
        if (Iterator.differs(itFound, end()))
            return Iterator.valueOf(itFound);
        return null;
    }

    /**
     * Replacing an existing key writes through the found iterator and returns the old value; a new
     * key is inserted and null is returned. A null key throws NullPointerException when unboxed
     * for find.
     */
    public RuleSetConfig put(Long key, RuleSetConfig value) {
        RuleSetConfigDict.Iterator itFound = find(key);
        if (Iterator.differs(itFound, end())) {
            RuleSetConfig oldValue = Iterator.valueOf(itFound);
            Iterator.assignValue(itFound, value);
            return oldValue;
        }
        // Inserts without a second lookup; this point is reached only after find returned end.
        putUnchecked((Long) key, value);
        return null;
    }

    public RuleSetConfig remove(Object key) {
        if (!(key instanceof Long))
            return null;
        RuleSetConfigDict.Iterator itFound = find((Long) key);
        if (Iterator.differs(itFound, end())) {
            RuleSetConfig oldValue = Iterator.valueOf(itFound);
            // Removal uses the found iterator, so the key is looked up only once; the old value is
            // read before the entry is removed.
            removeUnchecked(itFound);
            return oldValue;
        }
        return null;
    }

    public RuleSetConfigDict() {
        this(MicroJITAPrivateSWIGJNI.new_RuleSetConfigDict__SWIG_0(), true);
    }

    public RuleSetConfigDict(RuleSetConfigDict other) {
        // Creates a new native dictionary from other's pointer, owned by this object; a null other
        // passes pointer 0.
        this(MicroJITAPrivateSWIGJNI.new_RuleSetConfigDict__SWIG_1(RuleSetConfigDict.getCPtr(other), other), true);
    }

    private RuleSetConfigDict.Iterator begin() {
        // begin, end and find each return a new owned iterator, which is freed when it is deleted
        // or finalized.
        return new RuleSetConfigDict.Iterator(MicroJITAPrivateSWIGJNI.RuleSetConfigDict_begin(swigCPtr, this), true);
    }

    private boolean containsImpl(long key) {
        return MicroJITAPrivateSWIGJNI.RuleSetConfigDict_containsImpl(swigCPtr, this, key);
    }

    public void clear() {
        MicroJITAPrivateSWIGJNI.RuleSetConfigDict_clear(swigCPtr, this);
    }

    private RuleSetConfigDict.Iterator end() {
        return new RuleSetConfigDict.Iterator(MicroJITAPrivateSWIGJNI.RuleSetConfigDict_end(swigCPtr, this), true);
    }

    private RuleSetConfigDict.Iterator find(long key) {
        return new RuleSetConfigDict.Iterator(MicroJITAPrivateSWIGJNI.RuleSetConfigDict_find(swigCPtr, this, key), true);
    }

    protected static long getCPtr(RuleSetConfigDict obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    @SuppressWarnings("deprecation")
    protected void finalize() {
        delete();
    }

    public boolean isEmpty() {
        return MicroJITAPrivateSWIGJNI.RuleSetConfigDict_isEmpty(swigCPtr, this);
    }

    private void putUnchecked(long key, RuleSetConfig value) {
        MicroJITAPrivateSWIGJNI.RuleSetConfigDict_putUnchecked(swigCPtr, this, key, RuleSetConfig.getCPtr(value), value);
    }

    private void removeUnchecked(RuleSetConfigDict.Iterator where) {
        MicroJITAPrivateSWIGJNI.RuleSetConfigDict_removeUnchecked(swigCPtr, this, RuleSetConfigDict.Iterator.getCPtr(where), where);
    }

    private int sizeImpl() {
        return MicroJITAPrivateSWIGJNI.RuleSetConfigDict_sizeImpl(swigCPtr, this);
    }

    public int size() {
        return sizeImpl();
    }

    /**
     * Wraps a native iterator. Its package-private static helpers let EntryView, a separate class,
     * reach the private accessors below.
     */
    protected static class Iterator {

        protected transient boolean swigCMemOwn;
        private transient long swigCPtr;

        protected Iterator(long ptrToobject, boolean isMemUserOwn) {
            this.swigCMemOwn = isMemUserOwn;
            this.swigCPtr = ptrToobject;
        }

        protected static long swigRelease(RuleSetConfigDict.Iterator obj) {
            long ret = 0;
            if (obj != null) {
                if (!obj.swigCMemOwn)
                    throw new RuntimeException("Cannot release ownership as memory is not owned");
                ret = obj.swigCPtr;
                obj.swigCMemOwn = false;
                obj.delete();
            } else {
                ret = 0;
            }
            return ret;
        }

        @SuppressWarnings("deprecation")
        public synchronized void delete() {
            if (swigCPtr != 0) {
                if (swigCMemOwn) {
                    swigCMemOwn = false;
                    MicroJITAPrivateSWIGJNI.delete_RuleSetConfigDict_Iterator(swigCPtr);
                }
                swigCPtr = 0;
            }
        }

        static long keyOf(RuleSetConfigDict.Iterator it) {
            return it.getKey();
        }

        static RuleSetConfigDict.Iterator advance(RuleSetConfigDict.Iterator it) {
            return it.getNextUnchecked();
        }

        static RuleSetConfig valueOf(RuleSetConfigDict.Iterator it) {
            return it.getValue();
        }

        static boolean differs(RuleSetConfigDict.Iterator lhs, RuleSetConfigDict.Iterator rhs) {
            return lhs.isNot(rhs);
        }

        static void assignValue(RuleSetConfigDict.Iterator it, RuleSetConfig value) {
            it.setValue(value);
        }

        protected static long getCPtr(RuleSetConfigDict.Iterator obj) {
            return (obj == null) ? 0 : obj.swigCPtr;
        }

        private long getKey() {
            return MicroJITAPrivateSWIGJNI.RuleSetConfigDict_Iterator_getKey(swigCPtr, this);
        }

        private RuleSetConfigDict.Iterator getNextUnchecked() {
            // Returns a new iterator for the next position and leaves this one unchanged. No check
            // against end is made here, so callers test with differs first.
            return new RuleSetConfigDict.Iterator(MicroJITAPrivateSWIGJNI.RuleSetConfigDict_Iterator_getNextUnchecked(swigCPtr, this), true);
        }

        private RuleSetConfig getValue() {
            return new RuleSetConfig(MicroJITAPrivateSWIGJNI.RuleSetConfigDict_Iterator_getValue(swigCPtr, this), true);
        }

        private boolean isNot(RuleSetConfigDict.Iterator rhs) {
            return MicroJITAPrivateSWIGJNI.RuleSetConfigDict_Iterator_isNot(swigCPtr, this, RuleSetConfigDict.Iterator.getCPtr(rhs), rhs);
        }

        private void setValue(RuleSetConfig value) {
            MicroJITAPrivateSWIGJNI.RuleSetConfigDict_Iterator_setValue(swigCPtr, this, RuleSetConfig.getCPtr(value), value);
        }

        @SuppressWarnings("deprecation")
        protected void finalize() {
            delete();
        }

    }

}
