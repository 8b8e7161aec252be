/*
 * Java handle to a native rule record: it holds the native pointer plus a flag saying whether this
 * object must free it. Every getter and setter forwards that pointer to MicroJITASWIGJNI. Objects
 * built with the public constructor own their record, while those returned by createGlobalRule do
 * not. delete, finalize and swigRelease share the flag, so this object frees the record at most
 * once.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

/**
 * 规则基础类
 */
public class RuleBaseInfo {

    /**
     * True when this object must free the native record; it is cleared before freeing or handing
     * off, so a second delete does nothing.
     */
    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;

    protected RuleBaseInfo(long ptrToRuleBaseInfo, boolean isMemUserOwn) {
        this.swigCMemOwn = isMemUserOwn;
        this.swigCPtr = ptrToRuleBaseInfo;
    }

    /**
     * Hands the native pointer to a new owner. It throws if this object does not own the pointer;
     * otherwise it clears the flag, then calls delete, which zeroes the pointer without freeing
     * it, and returns the old pointer. A null argument gives 0.
     */
    protected static long swigRelease(RuleBaseInfo ruleBaseInfo) {
        long ret = 0;
        if (ruleBaseInfo != null) {
            if (!ruleBaseInfo.swigCMemOwn)
                throw new RuntimeException("Cannot release ownership as memory is not owned");
            ret = ruleBaseInfo.swigCPtr;
            ruleBaseInfo.swigCMemOwn = false;
            ruleBaseInfo.delete();
        } else {
            ret = 0;
        }
        return ret;
    }

    /**
     * Synchronized and idempotent: after the first call the pointer is 0, so later calls and
     * finalize skip the native free.
     */
    @SuppressWarnings("deprecation")
    public synchronized void delete() {
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                MicroJITASWIGJNI.delete_RuleBaseInfo(swigCPtr);
            }
            swigCPtr = 0;
        }
    }

    /**
     * Get the rule area.
     *
     * @return get mRegion
     */
    public mRegion getStruRuleRegion() {
        long cPtr = MicroJITASWIGJNI.RuleBaseInfo_struRuleRegion_get(swigCPtr, this);
        // Passes false, so the returned mRegion never frees the region when deleted; a 0 pointer
        // gives null.
        return (cPtr == 0) ? null : new mRegion(cPtr, false);
    }

    public RuleBaseInfo() {
        this(MicroJITASWIGJNI.new_RuleBaseInfo(), true);
    }

    protected static long getCPtr(RuleBaseInfo obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    /**
     * Create global rules
     *
     * @param res Resolution
     * @return A global rule is returned
     */
    public RuleBaseInfo createGlobalRule(final mResolution res) {
        // The result wraps the native pointer without ownership, so deleting it does not free the
        // returned rule.
        return new RuleBaseInfo(MicroJITASWIGJNI.RuleBaseInfo_createGlobalRule(swigCPtr, this, mResolution.getCPtr(res), res), false);
    }

    @SuppressWarnings("deprecation")
    protected void finalize() {
        delete();
    }

    /**
     * Get the rule name
     */
    public String getStrName() {
        return MicroJITASWIGJNI.RuleBaseInfo_strName_get(swigCPtr, this);
    }

    /**
     * Rule ID
     */
    public long getUID() {
        return MicroJITASWIGJNI.RuleBaseInfo_uID_get(swigCPtr, this);
    }

    /**
     * 父级UID
     */
    public long getUParentID() {
        return MicroJITASWIGJNI.RuleBaseInfo_uParentID_get(swigCPtr, this);
    }

    /**
     * Determine whether the rule is valid
     */
    public boolean isValid() {
        return MicroJITASWIGJNI.RuleBaseInfo_isValid(swigCPtr, this);
    }

    /**
     * set rule name
     */
    public void setStrName(String value) {
        MicroJITASWIGJNI.RuleBaseInfo_strName_set(swigCPtr, this, value);
    }

    /**
     * set rule area
     */
    public void setStruRuleRegion(mRegion value) {
        MicroJITASWIGJNI.RuleBaseInfo_struRuleRegion_set(swigCPtr, this, mRegion.getCPtr(value), value);
    }

    /**
     * Set the rule ID
     */
    public void setUID(long value) {
        MicroJITASWIGJNI.RuleBaseInfo_uID_set(swigCPtr, this, value);
    }

    /**
     * Set the parent ID
     */
    public void setUParentID(long value) {
        MicroJITASWIGJNI.RuleBaseInfo_uParentID_set(swigCPtr, this, value);
    }

}
