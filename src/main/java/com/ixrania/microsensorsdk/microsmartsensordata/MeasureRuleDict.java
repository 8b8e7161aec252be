/*
 * Exposes a native long-to-rule map as a java.util.Map. Lookups, updates and removals go through a
 * native iterator: find returns one for the key, and comparing it with end() via differs tells
 * whether the key is present. Size, emptiness, clearing and membership are asked of the native map
 * directly. entrySet walks from begin() to end() and wraps each position in a MeasureEntryView,
 * and each Iterator object owns its native iterator and frees it on delete or finalize.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

import java.util.AbstractMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class MeasureRuleDict extends AbstractMap<Long, MeasureRule> {
	protected transient boolean swigCMemOwn;
	private transient long swigCPtr;

	protected MeasureRuleDict(long cPtr, boolean ownsCMemory) {
		this.swigCMemOwn = ownsCMemory;
		this.swigCPtr = cPtr;
	}

	protected static long swigRelease(MeasureRuleDict obj) {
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

	@Override
	public boolean containsKey(Object key) {
		// A key of any other type, null included, can never be present, so the native side is not
		// asked.
		if (!(key instanceof Long)) {
			return false;
		}
		return containsImpl(((Long) key).longValue());
	}

	public synchronized void delete() {
		if (this.swigCPtr != 0L) {
			if (this.swigCMemOwn) {
				this.swigCMemOwn = false;
				MicroJITASWIGJNI.delete_MeasureRuleDict(this.swigCPtr);
			}
			this.swigCPtr = 0L;
		}
	}

	@Override
	public Set<Map.Entry<Long, MeasureRule>> entrySet() {
		// Builds a new HashSet snapshot on every call, so entries added to the map later do not
		// show up in it, though each entry still reads and writes through its own iterator.
		// MeasureEntryView keeps Object's identity equality, so every position becomes a separate
		// element.
		Set<Map.Entry<Long, MeasureRule>> s = new HashSet<Map.Entry<Long, MeasureRule>>();
		// nextOf returns a new Iterator instead of moving ci, so the iterator bound to each
		// earlier entry keeps its own position.
		for (Iterator ci = begin(), e = end(); Iterator.differs(ci, e); ci = Iterator.nextOf(ci))
			s.add(MeasureEntryView.entryOf(new MeasureEntryView(this), ci));
		return s;
	}

	@Override
	public MeasureRule get(Object key) {
		if (!(key instanceof Long)) {
			return null;
		}
		Iterator ci = find(((Long) key).longValue());
		if (Iterator.differs(ci, end())) {
			return Iterator.valueOf(ci);
		}
		return null;
	}

	@Override
	public MeasureRule put(Long key, MeasureRule value) {
		// key.longValue() makes a null key throw NullPointerException. Example: put(5L, r) on a
		// map without 5 gets an iterator equal to end(), inserts, and returns null; a second
		// put(5L, r2) overwrites through the iterator and returns the previous rule.
		Iterator ci = find(key.longValue());
		if (Iterator.differs(ci, end())) {
			MeasureRule old = Iterator.valueOf(ci);
			Iterator.assignValue(ci, value);
			return old;
		}
		putUnchecked(key.longValue(), value);
		return null;
	}

	@Override
	public MeasureRule remove(Object key) {
		if (!(key instanceof Long)) {
			return null;
		}
		Iterator ci = find(((Long) key).longValue());
		if (Iterator.differs(ci, end())) {
			// The old value is read first so it can still be returned once the entry is removed.
			MeasureRule old = Iterator.valueOf(ci);
			removeUnchecked(ci);
			return old;
		}
		return null;
	}

	public MeasureRuleDict() {
		this(MicroJITASWIGJNI.new_MeasureRuleDict__SWIG_0(), true);
	}

	public MeasureRuleDict(MeasureRuleDict other) {
		// Builds a new native map from other's native address and marks it owned by this handle.
		this(MicroJITASWIGJNI.new_MeasureRuleDict__SWIG_1(getCPtr(other), other), true);
	}

	private Iterator begin() {
		return new Iterator(MicroJITASWIGJNI.MeasureRuleDict_begin(this.swigCPtr, this), true);
	}

	private boolean containsImpl(long key) {
		return MicroJITASWIGJNI.MeasureRuleDict_containsImpl(this.swigCPtr, this, key);
	}

	private Iterator end() {
		return new Iterator(MicroJITASWIGJNI.MeasureRuleDict_end(this.swigCPtr, this), true);
	}

	private Iterator find(long key) {
		return new Iterator(MicroJITASWIGJNI.MeasureRuleDict_find(this.swigCPtr, this, key), true);
	}

	protected static long getCPtr(MeasureRuleDict obj) {
		return (obj == null) ? 0L : obj.swigCPtr;
	}

	private void putUnchecked(long key, MeasureRule value) {
		MicroJITASWIGJNI.MeasureRuleDict_putUnchecked(this.swigCPtr, this, key, MeasureRule.getCPtr(value), value);
	}

	private void removeUnchecked(Iterator position) {
		MicroJITASWIGJNI.MeasureRuleDict_removeUnchecked(this.swigCPtr, this, Iterator.getCPtr(position), position);
	}

	private int sizeImpl() {
		return MicroJITASWIGJNI.MeasureRuleDict_sizeImpl(this.swigCPtr, this);
	}

	@Override
	public void clear() {
		MicroJITASWIGJNI.MeasureRuleDict_clear(this.swigCPtr, this);
	}

	@Override
	protected void finalize() {
		delete();
	}

	@Override
	public boolean isEmpty() {
		return MicroJITASWIGJNI.MeasureRuleDict_isEmpty(this.swigCPtr, this);
	}

	@Override
	public int size() {
		return sizeImpl();
	}

	/**
	 * Handle for a native map position. The static helpers give the outer map and MeasureEntryView
	 * access to the private accessors; getNextUnchecked is reached only through nextOf in the
	 * entrySet loop, after differs has shown the position is not end().
	 */
	protected static class Iterator {
		protected transient boolean swigCMemOwn;
		private transient long swigCPtr;

		protected Iterator(long cPtr, boolean ownsCMemory) {
			this.swigCMemOwn = ownsCMemory;
			this.swigCPtr = cPtr;
		}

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

		public synchronized void delete() {
			if (this.swigCPtr != 0L) {
				if (this.swigCMemOwn) {
					this.swigCMemOwn = false;
					MicroJITASWIGJNI.delete_MeasureRuleDict_Iterator(this.swigCPtr);
				}
				this.swigCPtr = 0L;
			}
		}

		static long keyOf(Iterator obj) {
			return obj.getKey();
		}

		static Iterator nextOf(Iterator obj) {
			return obj.getNextUnchecked();
		}

		static MeasureRule valueOf(Iterator obj) {
			return obj.getValue();
		}

		static boolean differs(Iterator a, Iterator b) {
			return a.isNot(b);
		}

		static void assignValue(Iterator pos, MeasureRule value) {
			pos.setValue(value);
		}

		protected static long getCPtr(Iterator obj) {
			return (obj == null) ? 0L : obj.swigCPtr;
		}

		private long getKey() {
			return MicroJITASWIGJNI.MeasureRuleDict_Iterator_getKey(this.swigCPtr, this);
		}

		private Iterator getNextUnchecked() {
			return new Iterator(MicroJITASWIGJNI.MeasureRuleDict_Iterator_getNextUnchecked(this.swigCPtr, this), true);
		}

		/**
		 * Each call builds a new MeasureRule marked as owning its native address, so deleting or
		 * finalizing that wrapper frees the address it holds.
		 */
		private MeasureRule getValue() {
			return new MeasureRule(MicroJITASWIGJNI.MeasureRuleDict_Iterator_getValue(this.swigCPtr, this), true);
		}

		private boolean isNot(Iterator pos) {
			return MicroJITASWIGJNI.MeasureRuleDict_Iterator_isNot(this.swigCPtr, this, getCPtr(pos), pos);
		}

		private void setValue(MeasureRule value) {
			MicroJITASWIGJNI.MeasureRuleDict_Iterator_setValue(this.swigCPtr, this, MeasureRule.getCPtr(value), value);
		}

		@Override
		protected void finalize() {
			delete();
		}
	}
}
