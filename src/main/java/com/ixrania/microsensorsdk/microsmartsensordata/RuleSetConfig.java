/*
 * Java handle to a native rule-set configuration holding a UID and a SortStrategy. It uses the
 * same ownership scheme as the other wrappers: a pointer and an owns flag shared by delete,
 * finalize and swigRelease. Getters and setters forward the pointer to MicroJITAPrivateSWIGJNI.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

/**
 * 规则集配置类
 */
public class RuleSetConfig {

    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;

    protected RuleSetConfig(long ptrToobject, boolean isMemUserOwn) {
        this.swigCMemOwn = isMemUserOwn;
        this.swigCPtr = ptrToobject;
    }

    /**
     * Throws unless this object owns the memory, then clears the flag before delete, so the native
     * object survives and its pointer is returned for the new owner.
     */
    protected static long swigRelease(RuleSetConfig obj) {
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
                MicroJITAPrivateSWIGJNI.delete_RuleSetConfig(swigCPtr);
            }
            swigCPtr = 0;
        }
    }

    public RuleSetConfig() {
        this(MicroJITAPrivateSWIGJNI.new_RuleSetConfig(), true);
    }

    protected static long getCPtr(RuleSetConfig obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    @SuppressWarnings("deprecation")
    protected void finalize() {
        delete();
    }

    public SortStrategy getEnumSortStrategy() {
        // The native value comes back as an int and is mapped through SortStrategy.swigToEnum.
        return SortStrategy.swigToEnum(MicroJITAPrivateSWIGJNI.RuleSetConfig_enumSortStrategy_get(swigCPtr, this));
    }

    public long getUID() {
        return MicroJITAPrivateSWIGJNI.RuleSetConfig_uID_get(swigCPtr, this);
    }

    public boolean isValid() {
        return MicroJITAPrivateSWIGJNI.RuleSetConfig_isValid(swigCPtr, this);
    }

    public void setEnumSortStrategy(SortStrategy value) {
        // A null value throws NullPointerException here, before any native call.
        MicroJITAPrivateSWIGJNI.RuleSetConfig_enumSortStrategy_set(swigCPtr, this, value.swigValue());
    }

    public void setUID(long value) {
        MicroJITAPrivateSWIGJNI.RuleSetConfig_uID_set(swigCPtr, this, value);
    }

}
