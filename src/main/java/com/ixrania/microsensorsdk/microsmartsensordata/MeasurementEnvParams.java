/*
 * Wraps a native block of measurement environment values: ambient and optical temperature, optical
 * transmittance and humidity. Each value is read and written straight through to its native field
 * with no checks on the Java side. isValid, setDefault and setInvalid act on the whole block
 * natively. The handle follows the same ownership rule as the others here: only an owning handle
 * frees the native memory, and delete zeroes the address either way.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public class MeasurementEnvParams {
	protected transient boolean swigCMemOwn;
	private transient long swigCPtr;

	protected MeasurementEnvParams(long cPtr, boolean ownsCMemory) {
		this.swigCMemOwn = ownsCMemory;
		this.swigCPtr = cPtr;
	}

	/**
	 * Returns the address and leaves it allocated, clearing ownership first so delete does not
	 * free it; throws if the handle did not own it.
	 */
	protected static long swigRelease(MeasurementEnvParams obj) {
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
				MicroJITASWIGJNI.delete_MeasurementEnvParams(this.swigCPtr);
			}
			this.swigCPtr = 0L;
		}
	}

	public MeasurementEnvParams() {
		this(MicroJITASWIGJNI.new_MeasurementEnvParams(), true);
	}

	protected static long getCPtr(MeasurementEnvParams obj) {
		return (obj == null) ? 0L : obj.swigCPtr;
	}

	@Override
	protected void finalize() {
		delete();
	}

	public int getIAmbientTempd3() {
		return MicroJITASWIGJNI.MeasurementEnvParams_iAmbientTempd3_get(this.swigCPtr, this);
	}

	public int getIOpticalTempd3() {
		return MicroJITASWIGJNI.MeasurementEnvParams_iOpticalTempd3_get(this.swigCPtr, this);
	}

	public int getIOpticalTransmittanced3() {
		return MicroJITASWIGJNI.MeasurementEnvParams_iOpticalTransmittanced3_get(this.swigCPtr, this);
	}

	public short getU8Humidity() {
		return MicroJITASWIGJNI.MeasurementEnvParams_u8Humidity_get(this.swigCPtr, this);
	}

	public boolean isValid() {
		return MicroJITASWIGJNI.MeasurementEnvParams_isValid(this.swigCPtr, this);
	}

	public void setDefault() {
		MicroJITASWIGJNI.MeasurementEnvParams_setDefault(this.swigCPtr, this);
	}

	public void setIAmbientTempd3(int value) {
		MicroJITASWIGJNI.MeasurementEnvParams_iAmbientTempd3_set(this.swigCPtr, this, value);
	}

	public void setIOpticalTempd3(int value) {
		MicroJITASWIGJNI.MeasurementEnvParams_iOpticalTempd3_set(this.swigCPtr, this, value);
	}

	public void setIOpticalTransmittanced3(int value) {
		MicroJITASWIGJNI.MeasurementEnvParams_iOpticalTransmittanced3_set(this.swigCPtr, this, value);
	}

	public void setInvalid() {
		MicroJITASWIGJNI.MeasurementEnvParams_setInvalid(this.swigCPtr, this);
	}

	/**
	 * Takes a short, and the Java side does not check its range before passing it on.
	 */
	public void setU8Humidity(short value) {
		MicroJITASWIGJNI.MeasurementEnvParams_u8Humidity_set(this.swigCPtr, this, value);
	}
}
