/*
 * Wraps one native measurement point: its position, temperature, gray value, result type and
 * temperature mark. Enum fields cross the native boundary as ints, converted with swigToEnum on
 * the way out and swigValue on the way in. The position getter builds its Coordinate2D with
 * ownership false over the native field, or returns null for a 0 address. delete frees the point
 * only when this handle owns it.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public class MeasurementPoint {
	protected transient boolean swigCMemOwn;
	private transient long swigCPtr;

	protected MeasurementPoint(long cPtr, boolean ownsCMemory) {
		this.swigCMemOwn = ownsCMemory;
		this.swigCPtr = cPtr;
	}

	protected static long swigRelease(MeasurementPoint obj) {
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
				MicroJITASWIGJNI.delete_MeasurementPoint(this.swigCPtr);
			}
			this.swigCPtr = 0L;
		}
	}

	public Coordinate2D getStruMeasurePos() {
		long cPtr = MicroJITASWIGJNI.MeasurementPoint_struMeasurePos_get(this.swigCPtr, this);
		return (cPtr == 0L) ? null : new Coordinate2D(cPtr, false);
	}

	/**
	 * Allocates a new native point owned by this handle, so its delete or finalize frees it.
	 */
	public MeasurementPoint() {
		this(MicroJITASWIGJNI.new_MeasurementPoint(), true);
	}

	protected static long getCPtr(MeasurementPoint obj) {
		return (obj == null) ? 0L : obj.swigCPtr;
	}

	@Override
	protected void finalize() {
		delete();
	}

	public ResultType getEnumResultType() {
		return ResultType.swigToEnum(MicroJITASWIGJNI.MeasurementPoint_enumResultType_get(this.swigCPtr, this));
	}

	public TemperatureMark getEnumTemperatureMark() {
		return TemperatureMark
				.swigToEnum(MicroJITASWIGJNI.MeasurementPoint_enumTemperatureMark_get(this.swigCPtr, this));
	}

	public int getITemperatured3() {
		return MicroJITASWIGJNI.MeasurementPoint_iTemperatured3_get(this.swigCPtr, this);
	}

	public int getUGray() {
		return MicroJITASWIGJNI.MeasurementPoint_uGray_get(this.swigCPtr, this);
	}

	public void setDefault() {
		MicroJITASWIGJNI.MeasurementPoint_setDefault(this.swigCPtr, this);
	}

	/**
	 * value.swigValue() is called without a guard, so a null enum throws NullPointerException
	 * before anything reaches the native side.
	 */
	public void setEnumResultType(ResultType value) {
		MicroJITASWIGJNI.MeasurementPoint_enumResultType_set(this.swigCPtr, this, value.swigValue());
	}

	public void setEnumTemperatureMark(TemperatureMark value) {
		MicroJITASWIGJNI.MeasurementPoint_enumTemperatureMark_set(this.swigCPtr, this, value.swigValue());
	}

	public void setITemperatured3(int value) {
		MicroJITASWIGJNI.MeasurementPoint_iTemperatured3_set(this.swigCPtr, this, value);
	}

	/**
	 * A null position is passed on as address 0 through Coordinate2D.getCPtr, with no check here.
	 */
	public void setStruMeasurePos(Coordinate2D value) {
		MicroJITASWIGJNI.MeasurementPoint_struMeasurePos_set(this.swigCPtr, this, Coordinate2D.getCPtr(value), value);
	}

	public void setUGray(int value) {
		MicroJITASWIGJNI.MeasurementPoint_uGray_set(this.swigCPtr, this, value);
	}
}
