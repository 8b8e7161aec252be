/*
 * Java handle for a native results object: swigCPtr holds its address and swigCMemOwn says whether
 * this handle frees it. delete frees only owned memory and always zeroes the address, so repeat
 * calls do nothing, and finalize calls it as a fallback. The dict getter builds its wrapper with
 * ownership false, and the setter passes the dict's address into the native field.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public class MeasureResults {
	protected transient boolean swigCMemOwn;
	private transient long swigCPtr;

	protected MeasureResults(long cPtr, boolean ownsCMemory) {
		this.swigCMemOwn = ownsCMemory;
		this.swigCPtr = cPtr;
	}

	/**
	 * Hands ownership to the caller: the flag is cleared before delete, so delete only zeroes the
	 * address and the returned pointer stays allocated; a null obj yields 0.
	 */
	protected static long swigRelease(MeasureResults obj) {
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
				MicroJITAPrivateSWIGJNI.delete_MeasureResults(this.swigCPtr);
			}
			this.swigCPtr = 0L;
		}
	}

	public MeasurementStatsDict getStruMeasureResultsDict() {
		long cPtr = MicroJITAPrivateSWIGJNI.MeasureResults_struMeasureResultsDict_get(this.swigCPtr, this);
		return (cPtr == 0L) ? null : new MeasurementStatsDict(cPtr, false);
	}

	public MeasureResults() {
		this(MicroJITAPrivateSWIGJNI.new_MeasureResults(), true);
	}

	protected static long getCPtr(MeasureResults obj) {
		return (obj == null) ? 0L : obj.swigCPtr;
	}

	@Override
	protected void finalize() {
		delete();
	}

	public void setStruMeasureResultsDict(MeasurementStatsDict value) {
		MicroJITAPrivateSWIGJNI.MeasureResults_struMeasureResultsDict_set(this.swigCPtr, this,
				MeasurementStatsDict.getCPtr(value), value);
	}
}
