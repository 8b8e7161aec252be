/*
 * Wraps a native measurement-statistics record in which each getter and setter reads or writes one
 * field through MicroJITASWIGJNI using swigCPtr. The Java object keeps only the address and an
 * ownership flag. Point and point-list getters return wrappers made with ownership false, so
 * freeing them never frees the record's parts. delete(), also run from finalize(), frees the
 * record only when this wrapper owns it.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public class MeasurementStats {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    protected MeasurementStats(long cPtr, boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
    }

    /**
     * Transfers the record out. It throws when this wrapper does not own the record. Otherwise it
     * clears the flag first, so the following delete() zeroes swigCPtr without freeing, and
     * returns the old address; null gives 0.
     */
    protected static long swigRelease(MeasurementStats obj) {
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
     * Repeated calls do nothing once swigCPtr is zero; a borrowed record is only forgotten, never
     * freed.
     */
    public synchronized void delete() {
        if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                MicroJITASWIGJNI.delete_MeasurementStats(this.swigCPtr);
            }

            this.swigCPtr = 0L;
        }

    }

    /**
     * A native address of 0 becomes null. Otherwise the list is wrapped with ownership false, so
     * deleting the list leaves the record's points intact.
     */
    public MeasurementPointVect getMeasurePoints() {
        long cPtr = MicroJITASWIGJNI.MeasurementStats_measurePoints_get(this.swigCPtr, this);
        return cPtr == 0L ? null : new MeasurementPointVect(cPtr, false);
    }

    /**
     * Same pattern as getMeasurePoints: address 0 gives null, otherwise a non-owning point
     * wrapper.
     */
    public MeasurementPoint getStruCenMeasurePt() {
        long cPtr = MicroJITASWIGJNI.MeasurementStats_struCenMeasurePt_get(this.swigCPtr, this);
        return cPtr == 0L ? null : new MeasurementPoint(cPtr, false);
    }

    public MeasurementPoint getStruMaxMeasurePt() {
        long cPtr = MicroJITASWIGJNI.MeasurementStats_struMaxMeasurePt_get(this.swigCPtr, this);
        return cPtr == 0L ? null : new MeasurementPoint(cPtr, false);
    }

    public MeasurementPoint getStruMinMeasurePt() {
        long cPtr = MicroJITASWIGJNI.MeasurementStats_struMinMeasurePt_get(this.swigCPtr, this);
        return cPtr == 0L ? null : new MeasurementPoint(cPtr, false);
    }

    /**
     * Allocates a fresh native record owned by this wrapper.
     */
    public MeasurementStats() {
        this(MicroJITASWIGJNI.new_MeasurementStats(), true);
    }

    /**
     * Lets other wrappers pass a possibly null record to native calls as address 0.
     */
    protected static long getCPtr(MeasurementStats obj) {
        return obj == null ? 0L : obj.swigCPtr;
    }

    protected void finalize() {
        this.delete();
    }

    public int getIAvgTemperatured3() {
        return MicroJITASWIGJNI.MeasurementStats_iAvgTemperatured3_get(this.swigCPtr, this);
    }

    public long getUID() {
        return MicroJITASWIGJNI.MeasurementStats_uID_get(this.swigCPtr, this);
    }

    /**
     * Delegates entirely to the native setDefault routine; no Java-side state changes.
     */
    public void setDefault() {
        MicroJITASWIGJNI.MeasurementStats_setDefault(this.swigCPtr, this);
    }

    public void setIAvgTemperatured3(int value) {
        MicroJITASWIGJNI.MeasurementStats_iAvgTemperatured3_set(this.swigCPtr, this, value);
    }

    /**
     * Passes the list's native address together with the Java object; a null list goes across as
     * address 0.
     */
    public void setMeasurePoints(MeasurementPointVect value) {
        MicroJITASWIGJNI.MeasurementStats_measurePoints_set(this.swigCPtr, this, MeasurementPointVect.getCPtr(value), value);
    }

    public void setStruCenMeasurePt(MeasurementPoint value) {
        MicroJITASWIGJNI.MeasurementStats_struCenMeasurePt_set(this.swigCPtr, this, MeasurementPoint.getCPtr(value), value);
    }

    public void setStruMaxMeasurePt(MeasurementPoint value) {
        MicroJITASWIGJNI.MeasurementStats_struMaxMeasurePt_set(this.swigCPtr, this, MeasurementPoint.getCPtr(value), value);
    }

    public void setStruMinMeasurePt(MeasurementPoint value) {
        MicroJITASWIGJNI.MeasurementStats_struMinMeasurePt_set(this.swigCPtr, this, MeasurementPoint.getCPtr(value), value);
    }

    /**
     * The id travels as a Java long in both directions.
     */
    public void setUID(long value) {
        MicroJITASWIGJNI.MeasurementStats_uID_set(this.swigCPtr, this, value);
    }
}
