/*
 * Java handle on a native palette parameter set that combines a PaletteType, a PaletteOperateType
 * and a nested ValriRelMapInfo, with a native isValid check. Every accessor forwards to
 * MicroJITASWIGJNI with the native address and this. Enum fields are stored as int codes, and the
 * nested map info is exchanged by address. The public constructor allocates and owns the native
 * object, and delete releases it once.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public class ValriRelParams {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ValriRelParams(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ValriRelParams obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(ValriRelParams obj) {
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
        MicroJITASWIGJNI.delete_ValriRelParams(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * A null value throws NullPointerException at swigValue() before reaching native code.
   */
  public void setEnumPaletteType(PaletteType value) {
    MicroJITASWIGJNI.ValriRelParams_enumPaletteType_set(swigCPtr, this, value.swigValue());
  }

  public PaletteType getEnumPaletteType() {
    return PaletteType.swigToEnum(MicroJITASWIGJNI.ValriRelParams_enumPaletteType_get(swigCPtr, this));
  }

  public void setEnumPaletteOperateType(PaletteOperateType value) {
    MicroJITASWIGJNI.ValriRelParams_enumPaletteOperateType_set(swigCPtr, this, value.swigValue());
  }

  public PaletteOperateType getEnumPaletteOperateType() {
    return PaletteOperateType.swigToEnum(MicroJITASWIGJNI.ValriRelParams_enumPaletteOperateType_get(swigCPtr, this));
  }

  /**
   * Passes the map info's native address, or 0 for null, along with the wrapper itself, which
   * stays reachable while the native setter runs.
   */
  public void setStruValriRelMapInfo(ValriRelMapInfo value) {
    MicroJITASWIGJNI.ValriRelParams_struValriRelMapInfo_set(swigCPtr, this, ValriRelMapInfo.getCPtr(value), value);
  }

  /**
   * The returned ValriRelMapInfo is non-owning, so its delete only zeroes its own pointer. A 0
   * address yields null.
   */
  public ValriRelMapInfo getStruValriRelMapInfo() {
    long cPtr = MicroJITASWIGJNI.ValriRelParams_struValriRelMapInfo_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ValriRelMapInfo(cPtr, false);
  }

  /**
   * The check runs entirely in native code against the current field values.
   */
  public boolean isValid() {
    return MicroJITASWIGJNI.ValriRelParams_isValid(swigCPtr, this);
  }

  public ValriRelParams() {
    this(MicroJITASWIGJNI.new_ValriRelParams(), true);
  }

}
