/*
 * Wraps a native rule with two nested parts, expert parameters and base info, using the same
 * owned-address pattern as the other handles here: delete frees only when swigCMemOwn is set and
 * then zeroes swigCPtr. Getters hand back wrappers built with ownership false over the nested
 * parts, or null when the native address is 0, while setters pass a part's address into the rule.
 * isValid and setDefault run entirely on the native side.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public class MeasureRule {
	protected transient boolean swigCMemOwn;
	private transient long swigCPtr;

	protected MeasureRule(long cPtr, boolean ownsCMemory) {
		this.swigCMemOwn = ownsCMemory;
		this.swigCPtr = cPtr;
	}

	/**
	 * Throws when this handle never owned its memory, so only an owner can pass ownership on.
	 */
	protected static long swigRelease(MeasureRule obj) {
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
				MicroJITASWIGJNI.delete_MeasureRule(this.swigCPtr);
			}
			this.swigCPtr = 0L;
		}
	}

	public MeasureExpertParams getStruMeasurementExpertParams() {
		long cPtr = MicroJITASWIGJNI.MeasureRule_struMeasurementExpertParams_get(this.swigCPtr, this);
		return (cPtr == 0L) ? null : new MeasureExpertParams(cPtr, false);
	}

	public RuleBaseInfo getStruRuleBaseInfo() {
		long cPtr = MicroJITASWIGJNI.MeasureRule_struRuleBaseInfo_get(this.swigCPtr, this);
		return (cPtr == 0L) ? null : new RuleBaseInfo(cPtr, false);
	}

	/**
	 * Allocates a new native rule and marks it owned, so this handle's delete or finalize frees
	 * it.
	 */
	public MeasureRule() {
		this(MicroJITASWIGJNI.new_MeasureRule(), true);
	}

	protected static long getCPtr(MeasureRule obj) {
		return (obj == null) ? 0L : obj.swigCPtr;
	}

	@Override
	protected void finalize() {
		delete();
	}

	public boolean isValid() {
		return MicroJITASWIGJNI.MeasureRule_isValid(this.swigCPtr, this);
	}

	public void setDefault() {
		MicroJITASWIGJNI.MeasureRule_setDefault(this.swigCPtr, this);
	}

	public void setStruMeasurementExpertParams(MeasureExpertParams value) {
		MicroJITASWIGJNI.MeasureRule_struMeasurementExpertParams_set(this.swigCPtr, this,
				MeasureExpertParams.getCPtr(value), value);
	}

	public void setStruRuleBaseInfo(RuleBaseInfo value) {
		MicroJITASWIGJNI.MeasureRule_struRuleBaseInfo_set(this.swigCPtr, this, RuleBaseInfo.getCPtr(value), value);
	}
}
