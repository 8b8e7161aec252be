/*
 * Groups four native sub-records, covering geography, optics, production and temperature range,
 * under one device record. Getters return non-owning wrappers that view the native sub-records.
 * Setters pass a sub-record's pointer along with the object itself, and setDefault resets the
 * record natively. The swigCMemOwn flag decides whether delete or finalize frees the native
 * memory.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public class DeviceInfo  {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected DeviceInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long swigRelease(DeviceInfo obj) {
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
  public synchronized void delete() {
    // Only an owning wrapper frees the record. Zeroing the pointer afterwards makes repeated
    // delete calls do nothing.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MicroJITASWIGJNI.delete_DeviceInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public GeographyInfo getStruGeographyInfo() {
    long cPtr = MicroJITASWIGJNI.DeviceInfo_struGeographyInfo_get(swigCPtr, this);
    // Ownership false means that deleting this GeographyInfo wrapper never frees the memory it
    // points at.
    return (cPtr == 0) ? null : new GeographyInfo(cPtr, false);
  }

  public OpticsInfo getStruOpticsInfo() {
    long cPtr = MicroJITASWIGJNI.DeviceInfo_struOpticsInfo_get(swigCPtr, this);
    return (cPtr == 0) ? null : new OpticsInfo(cPtr, false);
  }

  public ProductionInfo getStruProductionInfo() {
    long cPtr = MicroJITASWIGJNI.DeviceInfo_struProductionInfo_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ProductionInfo(cPtr, false);
  }

  public TempRange getStruTempRange() {
    long cPtr = MicroJITASWIGJNI.DeviceInfo_struTempRange_get(swigCPtr, this);
    return (cPtr == 0) ? null : new TempRange(cPtr, false);
  }

  public DeviceInfo() {
    this(MicroJITASWIGJNI.new_DeviceInfo(), true);
  }

  protected static long getCPtr(DeviceInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  public void setDefault() {
    MicroJITASWIGJNI.DeviceInfo_setDefault(swigCPtr, this);
  }

  public void setStruGeographyInfo(GeographyInfo value) {
    // The value travels as a raw pointer, obtained through getCPtr, which gives 0 for null,
    // together with the Java object.
    MicroJITASWIGJNI.DeviceInfo_struGeographyInfo_set(swigCPtr, this, GeographyInfo.getCPtr(value), value);
  }

  public void setStruOpticsInfo(OpticsInfo value) {
    MicroJITASWIGJNI.DeviceInfo_struOpticsInfo_set(swigCPtr, this, OpticsInfo.getCPtr(value), value);
  }

  public void setStruProductionInfo(ProductionInfo value) {
    MicroJITASWIGJNI.DeviceInfo_struProductionInfo_set(swigCPtr, this, ProductionInfo.getCPtr(value), value);
  }

  public void setStruTempRange(TempRange value) {
    MicroJITASWIGJNI.DeviceInfo_struTempRange_set(swigCPtr, this, TempRange.getCPtr(value), value);
  }

}
