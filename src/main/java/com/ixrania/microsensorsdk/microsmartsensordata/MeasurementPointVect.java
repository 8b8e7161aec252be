/*
 * Presents a native vector of MeasurementPoint objects as a java.util.List, with no elements held
 * on the Java side. Every read, write and size query goes through MicroJITASWIGJNI using the
 * native address in swigCPtr. The public List methods delegate to private do* helpers. Structural
 * changes bump modCount so AbstractList iterators fail fast. The swigCMemOwn flag decides whether
 * delete(), also run from finalize(), frees the native vector or only forgets its address.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

import java.util.AbstractList;
import java.util.RandomAccess;

public class MeasurementPointVect extends AbstractList<MeasurementPoint> implements RandomAccess {
    /**
     * Native address of the vector; it is zero once delete() has run or ownership has been
     * released.
     */
    private transient long swigCPtr;
    /**
     * When true, delete() frees the native vector; wrappers built with false only borrow it.
     */
    protected transient boolean swigCMemOwn;

    protected MeasurementPointVect(long cPtr, boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
    }

    /**
     * Hands the native vector to another owner. A null vector yields 0 and a non-owning wrapper
     * throws. Otherwise ownership is cleared before delete(), so that call only zeroes swigCPtr,
     * frees nothing, and the old address is returned.
     */
    protected static long swigRelease(MeasurementPointVect vector) {
        long ptr = 0L;
        if (vector != null) {
            if (!vector.swigCMemOwn) {
                throw new RuntimeException("Cannot release ownership as memory is not owned");
            }

            ptr = vector.swigCPtr;
            vector.swigCMemOwn = false;
            vector.delete();
        }

        return ptr;
    }

    /**
     * A second call does nothing because swigCPtr is zeroed on the first. The native free happens
     * only while ownership is held, and the flag is cleared before the call so the free cannot run
     * twice.
     */
    public synchronized void delete() {
        if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                MicroJITASWIGJNI.delete_MeasurementPointVect(this.swigCPtr);
            }

            this.swigCPtr = 0L;
        }
    }

    /**
     * Counts as one structural change for AbstractList's fail-fast iterators; subList().clear() on
     * an AbstractList reaches removals through this method.
     */
    protected void removeRange(int fromIndex, int toIndex) {
        this.modCount++;
        this.doRemoveRange(fromIndex, toIndex);
    }

    private void doAdd(int index, MeasurementPoint element) {
        MicroJITASWIGJNI.MeasurementPointVect_doAdd__SWIG_1(this.swigCPtr, this, index, MeasurementPoint.getCPtr(element), element);
    }

    /**
     * The element is wrapped with ownership false, so deleting or finalizing the returned point
     * never frees native memory; the native element stays the vector's to free.
     */
    public MeasurementPoint get(int index) {
        return this.doGet(index);
    }

    /**
     * The removed element comes back as an owning wrapper, as doRemove shows, so the caller's
     * object frees it when deleted or finalized.
     */
    public MeasurementPoint remove(int index) {
        this.modCount++;
        return this.doRemove(index);
    }

    /**
     * Replacing an element is not a structural change, so modCount is left alone; the previous
     * element is returned as an owning wrapper.
     */
    public MeasurementPoint set(int index, MeasurementPoint element) {
        return this.doSet(index, element);
    }

    /**
     * Appends at the end and reports true, as Collection.add requires for a list that accepted the
     * element.
     */
    public boolean add(MeasurementPoint element) {
        this.modCount++;
        this.doAdd(element);
        return true;
    }

    /**
     * Reserves room for every element first, then appends them in array order. A null array throws
     * NullPointerException on length after the empty native vector has been created.
     */
    public MeasurementPointVect(MeasurementPoint[] initialElements) {
        this();
        this.reserve(initialElements.length);
        for (MeasurementPoint element : initialElements) {
            this.add(element);
        }
    }

    /**
     * modCount rises before the insert so open iterators detect the change.
     */
    public void add(int index, MeasurementPoint element) {
        this.modCount++;
        this.doAdd(index, element);
    }

    /**
     * No size is known in advance, so elements are appended one at a time without reserving.
     */
    public MeasurementPointVect(Iterable<MeasurementPoint> initialElements) {
        this();
        for (MeasurementPoint element : initialElements) {
            this.add(element);
        }
    }

    /**
     * Allocates a new empty native vector owned by this wrapper.
     */
    public MeasurementPointVect() {
        this(MicroJITASWIGJNI.new_MeasurementPointVect__SWIG_0(), true);
    }

    /**
     * Builds a separate, owned native vector from other's native address; a null other is passed
     * as address 0.
     */
    public MeasurementPointVect(MeasurementPointVect other) {
        this(MicroJITASWIGJNI.new_MeasurementPointVect__SWIG_1(getCPtr(other), other), true);
    }

    /**
     * Passes count and value's native address to the native constructor and owns the vector it
     * returns.
     */
    public MeasurementPointVect(int count, MeasurementPoint value) {
        this(MicroJITASWIGJNI.new_MeasurementPointVect__SWIG_2(count, MeasurementPoint.getCPtr(value), value), true);
    }

    private int doCapacity() {
        return MicroJITASWIGJNI.MeasurementPointVect_doCapacity(this.swigCPtr, this);
    }

    private MeasurementPoint doGet(int index) {
        return new MeasurementPoint(MicroJITASWIGJNI.MeasurementPointVect_doGet(this.swigCPtr, this, index), false);
    }

    private MeasurementPoint doRemove(int index) {
        return new MeasurementPoint(MicroJITASWIGJNI.MeasurementPointVect_doRemove(this.swigCPtr, this, index), true);
    }

    private void doRemoveRange(int fromIndex, int toIndex) {
        MicroJITASWIGJNI.MeasurementPointVect_doRemoveRange(this.swigCPtr, this, fromIndex, toIndex);
    }

    private void doReserve(int n) {
        MicroJITASWIGJNI.MeasurementPointVect_doReserve(this.swigCPtr, this, n);
    }

    private MeasurementPoint doSet(int index, MeasurementPoint e) {
        return new MeasurementPoint(MicroJITASWIGJNI.MeasurementPointVect_doSet(this.swigCPtr, this, index, MeasurementPoint.getCPtr(e), e), true);
    }

    private int doSize() {
        return MicroJITASWIGJNI.MeasurementPointVect_doSize(this.swigCPtr, this);
    }

    private void doAdd(MeasurementPoint obj) {
        MicroJITASWIGJNI.MeasurementPointVect_doAdd__SWIG_0(this.swigCPtr, this, MeasurementPoint.getCPtr(obj), obj);
    }

    protected static long getCPtr(MeasurementPointVect obj) {
        return obj == null ? 0L : obj.swigCPtr;
    }

    public int capacity() {
        return this.doCapacity();
    }

    public void clear() {
        MicroJITASWIGJNI.MeasurementPointVect_clear(this.swigCPtr, this);
    }

    /**
     * Lets garbage collection free an owned native vector that was never deleted explicitly.
     */
    protected void finalize() {
        this.delete();
    }

    /**
     * Asked of the native side directly rather than by comparing size() with zero.
     */
    public boolean isEmpty() {
        return MicroJITASWIGJNI.MeasurementPointVect_isEmpty(this.swigCPtr, this);
    }

    public void reserve(int n) {
        this.doReserve(n);
    }

    public int size() {
        return this.doSize();
    }
}
