/*
 * Exposes a native map from long keys to MeasurementStats records as a java.util.Map, routing
 * every operation through MicroJITAPrivateSWIGJNI with the address in swigCPtr. Lookups,
 * insertions and removals all use native iterators: find() locates a key and end() gives the
 * marker to compare against. The nested Iterator class wraps those native iterators under the same
 * ownership rules as the map. IteratorEntry turns each position into a live Map.Entry. delete() or
 * finalize() frees native storage only when this wrapper owns it.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

import java.util.AbstractMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class MeasurementStatsDict extends AbstractMap<Long, MeasurementStats> {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    protected MeasurementStatsDict(long cPtr, boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
    }

    /**
     * Throws for a borrowed map. Otherwise it returns the address and leaves this wrapper with a
     * zero address, because ownership is cleared before delete() runs. Null returns 0.
     */
    protected static long swigRelease(MeasurementStatsDict obj) {
        long ptr = 0L;
        if (obj != null) {
            if (!obj.swigCMemOwn) {
                throw new RuntimeException("Cannot release ownership as memory is not owned");
            }

            ptr = obj.swigCPtr;
            obj.swigCMemOwn = false;
            obj.delete();
        }

        return ptr;
    }

    /**
     * After the first call swigCPtr is zero and further calls do nothing; a borrowed map is never
     * freed here.
     */
    public synchronized void delete() {
        if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                MicroJITAPrivateSWIGJNI.delete_MeasurementStatsDict(this.swigCPtr);
            }

            this.swigCPtr = 0L;
        }
    }

    /**
     * Each call makes a new owning iterator wrapper, freed when that wrapper is deleted or
     * finalized.
     */
    private Iterator begin() {
        return new Iterator(MicroJITAPrivateSWIGJNI.MeasurementStatsDict_begin(this.swigCPtr, this), true);
    }

    private boolean containsImpl(long k) {
        return MicroJITAPrivateSWIGJNI.MeasurementStatsDict_containsImpl(this.swigCPtr, this, k);
    }

    private Iterator end() {
        return new Iterator(MicroJITAPrivateSWIGJNI.MeasurementStatsDict_end(this.swigCPtr, this), true);
    }

    /**
     * When k is absent the result equals end(), which is how get, put and remove detect a missing
     * key.
     */
    private Iterator find(long k) {
        return new Iterator(MicroJITAPrivateSWIGJNI.MeasurementStatsDict_find(this.swigCPtr, this, k), true);
    }

    protected static long getCPtr(MeasurementStatsDict obj) {
        return obj == null ? 0L : obj.swigCPtr;
    }

    /**
     * Inserts without looking for an existing key; put calls it only after find() has shown the
     * key is absent.
     */
    private void putUnchecked(long k, MeasurementStats v) {
        MicroJITAPrivateSWIGJNI.MeasurementStatsDict_putUnchecked(this.swigCPtr, this, k, MeasurementStats.getCPtr(v), v);
    }

    /**
     * The iterator must point at a real entry; remove passes one only after checking it differs
     * from end().
     */
    private void removeUnchecked(Iterator it) {
        MicroJITAPrivateSWIGJNI.MeasurementStatsDict_removeUnchecked(this.swigCPtr, this, Iterator.getCPtr(it), it);
    }

    private int sizeImpl() {
        return MicroJITAPrivateSWIGJNI.MeasurementStatsDict_sizeImpl(this.swigCPtr, this);
    }

    public void clear() {
        MicroJITAPrivateSWIGJNI.MeasurementStatsDict_clear(this.swigCPtr, this);
    }

    protected void finalize() {
        this.delete();
    }

    public boolean isEmpty() {
        return MicroJITAPrivateSWIGJNI.MeasurementStatsDict_isEmpty(this.swigCPtr, this);
    }

    public int size() {
        return this.sizeImpl();
    }

    public MeasurementStatsDict() {
        this(MicroJITAPrivateSWIGJNI.new_MeasurementStatsDict__SWIG_0(), true);
    }

    public MeasurementStatsDict(MeasurementStatsDict other) {
        this(MicroJITAPrivateSWIGJNI.new_MeasurementStatsDict__SWIG_1(getCPtr(other), other), true);
    }

    /**
     * Only Long keys can match: an Integer 5 returns false even when 5L is stored, and null
     * returns false without a native call.
     */
    public boolean containsKey(Object key) {
        return key instanceof Long && this.containsImpl((Long) key);
    }

    /**
     * Builds a fresh HashSet by stepping from begin() until the position equals end(). Adding to
     * or removing from the set leaves the map unchanged, but each entry reads and writes native
     * values live through its iterator. IteratorEntry keeps Object's equals and hashCode, so
     * entries are told apart by identity.
     */
    public Set<Map.Entry<Long, MeasurementStats>> entrySet() {
        Set<Map.Entry<Long, MeasurementStats>> entries = new HashSet<>();
        Iterator begIt = this.begin();
        Iterator endIt = this.end();

        // Each step gets a new Iterator wrapper from nextOf, and the entry created in that step is
        // bound to it.
        for (Iterator it = begIt; Iterator.differs(it, endIt); it = Iterator.nextOf(it)) {
            entries.add(IteratorEntry.entryFor(new IteratorEntry(this), it));
        }

        return entries;
    }

    /**
     * A found value always comes back as a new owning MeasurementStats wrapper, never null, so
     * null means a non-Long key or an absent one.
     */
    public MeasurementStats get(Object key) {
        if (!(key instanceof Long)) {
            return null;
        } else {
            Iterator found = this.find((Long) key);
            return Iterator.differs(found, this.end()) ? Iterator.valueOf(found) : null;
        }
    }

    /**
     * Replaces in place when the key exists and returns the prior value as an owning wrapper;
     * otherwise it inserts and returns null. A null key throws NullPointerException at longValue()
     * before any native call.
     */
    public MeasurementStats put(Long key, MeasurementStats value) {
        Iterator found = this.find(key.longValue());
        if (Iterator.differs(found, this.end())) {
            MeasurementStats old = Iterator.valueOf(found);
            Iterator.setValueOf(found, value);
            return old;
        } else {
            this.putUnchecked(key.longValue(), value);
            return null;
        }
    }

    /**
     * The old value is read through the iterator before the iterator is handed to removeUnchecked.
     */
    public MeasurementStats remove(Object key) {
        if (!(key instanceof Long)) {
            return null;
        } else {
            Iterator found = this.find((Long) key);
            if (Iterator.differs(found, this.end())) {
                MeasurementStats old = Iterator.valueOf(found);
                this.removeUnchecked(found);
                return old;
            } else {
                return null;
            }
        }
    }

    /**
     * Wraps one native map position; its static helpers let the outer class and IteratorEntry
     * reach the private native calls.
     */
    protected static class Iterator {
        private transient long swigCPtr;
        protected transient boolean swigCMemOwn;

        protected Iterator(long cPtr, boolean cMemoryOwn) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
        }

        /**
         * Same release rule as the map: throws unless owned, returns the address, and leaves the
         * wrapper with a zero address.
         */
        protected static long swigRelease(Iterator obj) {
            long ptr = 0L;
            if (obj != null) {
                if (!obj.swigCMemOwn) {
                    throw new RuntimeException("Cannot release ownership as memory is not owned");
                }

                ptr = obj.swigCPtr;
                obj.swigCMemOwn = false;
                obj.delete();
            }

            return ptr;
        }

        /**
         * Repeat calls do nothing; the native iterator is freed only when owned.
         */
        public synchronized void delete() {
            if (this.swigCPtr != 0L) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    MicroJITAPrivateSWIGJNI.delete_MeasurementStatsDict_Iterator(this.swigCPtr);
                }

                this.swigCPtr = 0L;
            }

        }

        protected void finalize() {
            this.delete();
        }

        protected static long getCPtr(Iterator obj) {
            return obj == null ? 0L : obj.swigCPtr;
        }

        static long keyOf(Iterator that) {
            return that.getKey();
        }

        static Iterator nextOf(Iterator that) {
            return that.getNextUnchecked();
        }

        static MeasurementStats valueOf(Iterator that) {
            return that.getValue();
        }

        static boolean differs(Iterator that, Iterator another) {
            return that.isNot(another);
        }

        static void setValueOf(Iterator that, MeasurementStats v) {
            that.setValue(v);
        }

        private long getKey() {
            return MicroJITAPrivateSWIGJNI.MeasurementStatsDict_Iterator_getKey(this.swigCPtr, this);
        }

        /**
         * Returns a new owning wrapper for the following position without checking against end(),
         * so callers test with differs first.
         */
        private Iterator getNextUnchecked() {
            return new Iterator(MicroJITAPrivateSWIGJNI.MeasurementStatsDict_Iterator_getNextUnchecked(this.swigCPtr, this), true);
        }

        /**
         * Each call creates a new owning MeasurementStats wrapper, so two reads of the same entry
         * give distinct Java objects.
         */
        private MeasurementStats getValue() {
            return new MeasurementStats(MicroJITAPrivateSWIGJNI.MeasurementStatsDict_Iterator_getValue(this.swigCPtr, this), true);
        }

        /**
         * Drives both the entrySet loop and the found tests in get, put and remove.
         */
        private boolean isNot(Iterator another) {
            return MicroJITAPrivateSWIGJNI.MeasurementStatsDict_Iterator_isNot(this.swigCPtr, this, getCPtr(another), another);
        }

        private void setValue(MeasurementStats v) {
            MicroJITAPrivateSWIGJNI.MeasurementStatsDict_Iterator_setValue(this.swigCPtr, this, MeasurementStats.getCPtr(v), v);
        }
    }

  /**
   * A Map.Entry bound to one iterator position; getKey, getValue and setValue all go through that
   * iterator and so see the map's current native data.
   */
  static class IteratorEntry implements Map.Entry<Long, MeasurementStats> {
      private MeasurementStatsDict.Iterator iterator;

      IteratorEntry(MeasurementStatsDict d) {
          this.dict = d;
      }

      /**
       * Binds the iterator and returns the same entry object, letting entrySet create and bind an
       * entry in one expression.
       */
      static Map.Entry entryFor(IteratorEntry that, MeasurementStatsDict.Iterator it) {
          return that.bind(it);
      }

      private Map.Entry<Long, MeasurementStats> bind(MeasurementStatsDict.Iterator it) {
          this.iterator = it;
          return this;
      }

      public Long getKey() {
          return MeasurementStatsDict.Iterator.keyOf(this.iterator);
      }

      public MeasurementStats getValue() {
          return MeasurementStatsDict.Iterator.valueOf(this.iterator);
      }

      /**
       * Reads the old value before writing the new one, returning it as an owning wrapper as
       * Map.Entry.setValue requires.
       */
      public MeasurementStats setValue(MeasurementStats v) {
          MeasurementStats old = MeasurementStatsDict.Iterator.valueOf(this.iterator);
          MeasurementStatsDict.Iterator.setValueOf(this.iterator, v);
          return old;
      }

      final MeasurementStatsDict dict;
  }
}
