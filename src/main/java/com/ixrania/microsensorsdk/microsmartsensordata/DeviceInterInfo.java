/*
 * Holds device firmware and FPGA version strings plus an ISP version sub-record, all reached
 * through the MicroJITAPrivateSWIGJNI bridge rather than MicroJITASWIGJNI. Strings cross the
 * bridge by value on each get and set. The sub-record comes back as a non-owning wrapper, and
 * delete frees the native record only while this wrapper owns it.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public class DeviceInterInfo  {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected DeviceInterInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long swigRelease(DeviceInterInfo obj) {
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
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        // Freeing must use the same bridge that created the record in the public constructor.
        MicroJITAPrivateSWIGJNI.delete_DeviceInterInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ISPVersionInfo getStruISPVersionInfo() {
    long cPtr = MicroJITAPrivateSWIGJNI.DeviceInterInfo_struISPVersionInfo_get(swigCPtr, this);
    // A 0 pointer gives null. Otherwise the ISPVersionInfo wrapper does not own its memory, so
    // deleting it frees nothing.
    return (cPtr == 0) ? null : new ISPVersionInfo(cPtr, false);
  }

  public DeviceInterInfo() {
    this(MicroJITAPrivateSWIGJNI.new_DeviceInterInfo(), true);
  }

  protected static long getCPtr(DeviceInterInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  public String getStrFirmwareMversion() {
    return MicroJITAPrivateSWIGJNI.DeviceInterInfo_strFirmwareMversion_get(swigCPtr, this);
  }

  public String getStrFpgaMversion() {
    return MicroJITAPrivateSWIGJNI.DeviceInterInfo_strFpgaMversion_get(swigCPtr, this);
  }

  public void setStrFirmwareMversion(String value) {
    MicroJITAPrivateSWIGJNI.DeviceInterInfo_strFirmwareMversion_set(swigCPtr, this, value);
  }

  public void setStrFpgaMversion(String value) {
    MicroJITAPrivateSWIGJNI.DeviceInterInfo_strFpgaMversion_set(swigCPtr, this, value);
  }

  public void setStruISPVersionInfo(ISPVersionInfo value) {
    MicroJITAPrivateSWIGJNI.DeviceInterInfo_struISPVersionInfo_set(swigCPtr, this, ISPVersionInfo.getCPtr(value), value);
  }

}
