/*
 * Holds a handle (swigCPtr) to an OSD settings record and exposes its enable flag and three
 * OSDInfoParam sub-records, all through MicroJITAPrivateSWIGJNI. Every accessor passes the handle
 * plus this object to that class, so no field values are cached in Java. swigCMemOwn decides
 * whether this wrapper frees the record. delete(), finalize() and swigRelease() all end in
 * delete(), after which the handle is zero.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public class OSDParams {
  /**
   * Set to true by the public constructor; cleared just before the free call or when ownership is
   * handed off.
   */
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected OSDParams(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns the raw handle and moves ownership to the caller. Ownership is cleared before
   * delete(), so delete() only zeroes swigCPtr and the returned handle is not freed. Null gives 0,
   * and a non-owning wrapper throws.
   */
  protected static long swigRelease(OSDParams obj) {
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

  /**
   * A second call finds swigCPtr at 0 and does nothing. A non-owning wrapper only drops its
   * handle.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MicroJITAPrivateSWIGJNI.delete_OSDParams(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public  OSDInfoParam getStruArithRulesOSDParam() {
    long cPtr = MicroJITAPrivateSWIGJNI.OSDParams_struArithRulesOSDParam_get(swigCPtr, this);
    // A zero handle yields null; otherwise the OSDInfoParam wrapper is built as non-owning.
    return (cPtr == 0) ? null : new OSDInfoParam(cPtr, false);
  }

  public  OSDInfoParam getStruIntelligentRulesOSDParam() {
    long cPtr = MicroJITAPrivateSWIGJNI.OSDParams_struIntelligentRulesOSDParam_get(swigCPtr, this);
    return (cPtr == 0) ? null : new OSDInfoParam(cPtr, false);
  }

  public  OSDInfoParam getStruMeasureRulesOSDParam() {
    long cPtr = MicroJITAPrivateSWIGJNI.OSDParams_struMeasureRulesOSDParam_get(swigCPtr, this);
    return (cPtr == 0) ? null : new OSDInfoParam(cPtr, false);
  }

  public OSDParams() {
    this(MicroJITAPrivateSWIGJNI.new_OSDParams(), true);
  }

  protected static long getCPtr(OSDParams obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public boolean getBOSDEnable() {
    return MicroJITAPrivateSWIGJNI.OSDParams_bOSDEnable_get(swigCPtr, this);
  }

  public void setBOSDEnable(boolean value) {
    MicroJITAPrivateSWIGJNI.OSDParams_bOSDEnable_set(swigCPtr, this, value);
  }

  public void setDefault() {
    MicroJITAPrivateSWIGJNI.OSDParams_setDefault(swigCPtr, this);
  }

  public void setStruArithRulesOSDParam(OSDInfoParam value) {
    // getCPtr(null) is 0, so a null value is sent as a zero handle.
    MicroJITAPrivateSWIGJNI.OSDParams_struArithRulesOSDParam_set(swigCPtr, this, OSDInfoParam.getCPtr(value), value);
  }

  public void setStruIntelligentRulesOSDParam(OSDInfoParam value) {
    MicroJITAPrivateSWIGJNI.OSDParams_struIntelligentRulesOSDParam_set(swigCPtr, this, OSDInfoParam.getCPtr(value), value);
  }

  public void setStruMeasureRulesOSDParam(OSDInfoParam value) {
    MicroJITAPrivateSWIGJNI.OSDParams_struMeasureRulesOSDParam_set(swigCPtr, this, OSDInfoParam.getCPtr(value), value);
  }

}
