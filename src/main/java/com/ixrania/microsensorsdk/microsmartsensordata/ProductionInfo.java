/*
 * Java handle on a native production-info record: swigCPtr holds its address and swigCMemOwn says
 * whether this object must free it. Every accessor forwards to MicroJITASWIGJNI with the pointer
 * and this, so fields live in native memory and nothing is cached here. The public constructor
 * allocates a record it owns, while the protected one wraps an existing address with the given
 * ownership. delete frees an owned record once, and finalize calls it as a fallback.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public class ProductionInfo {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ProductionInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ProductionInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Hands the native record to a new owner. It throws if this object does not own the record, and
   * clears ownership before delete() so that delete only zeroes the pointer. It returns the
   * address, and a null argument gives 0.
   */
  protected static long swigRelease(ProductionInfo obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MicroJITASWIGJNI.delete_ProductionInfo(swigCPtr);
      }
      // Zeroing the pointer makes later calls do nothing, including the call from finalize after
      // an explicit delete.
      swigCPtr = 0;
    }
  }

  public void setStrDevType(String value) {
    MicroJITASWIGJNI.ProductionInfo_strDevType_set(swigCPtr, this, value);
  }

  public String getStrDevType() {
    return MicroJITASWIGJNI.ProductionInfo_strDevType_get(swigCPtr, this);
  }

  public void setStrDevModel(String value) {
    MicroJITASWIGJNI.ProductionInfo_strDevModel_set(swigCPtr, this, value);
  }

  public String getStrDevModel() {
    return MicroJITASWIGJNI.ProductionInfo_strDevModel_get(swigCPtr, this);
  }

  public void setStrDevSerial(String value) {
    MicroJITASWIGJNI.ProductionInfo_strDevSerial_set(swigCPtr, this, value);
  }

  public String getStrDevSerial() {
    return MicroJITASWIGJNI.ProductionInfo_strDevSerial_get(swigCPtr, this);
  }

  public void setStrProductor(String value) {
    MicroJITASWIGJNI.ProductionInfo_strProductor_set(swigCPtr, this, value);
  }

  public String getStrProductor() {
    return MicroJITASWIGJNI.ProductionInfo_strProductor_get(swigCPtr, this);
  }

  public void setI64ShootTime(long value) {
    MicroJITASWIGJNI.ProductionInfo_i64ShootTime_set(swigCPtr, this, value);
  }

  public long getI64ShootTime() {
    return MicroJITASWIGJNI.ProductionInfo_i64ShootTime_get(swigCPtr, this);
  }

  public void setEnumDevState(DeviceState value) {
    // value.swigValue() is read on the Java side, so a null value throws NullPointerException
    // before any native call.
    MicroJITASWIGJNI.ProductionInfo_enumDevState_set(swigCPtr, this, value.swigValue());
  }

  public DeviceState getEnumDevState() {
    return DeviceState.swigToEnum(MicroJITASWIGJNI.ProductionInfo_enumDevState_get(swigCPtr, this));
  }

  public void setDefault() {
    MicroJITASWIGJNI.ProductionInfo_setDefault(swigCPtr, this);
  }

  public ProductionInfo() {
    this(MicroJITASWIGJNI.new_ProductionInfo(), true);
  }

}
