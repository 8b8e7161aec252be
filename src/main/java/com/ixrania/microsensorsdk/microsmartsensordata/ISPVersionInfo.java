/*
 * Wraps a native ISPVersionInfo record held as a long pointer, and reads and writes its name and
 * two mVersion fields through static MicroJITAPrivateSWIGJNI calls. The public constructor
 * allocates an owned record. delete, finalize or swigRelease end that ownership and leave the
 * pointer at zero.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public class ISPVersionInfo {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ISPVersionInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ISPVersionInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Hands the raw pointer to the caller. The ownership flag is cleared before delete runs, so
   * delete only zeroes swigCPtr and frees nothing. A null argument returns 0, and a wrapper that
   * does not own its memory throws.
   */
  protected static long swigRelease(ISPVersionInfo obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn)
        throw new RuntimeException(
            "Cannot release ownership as memory is not owned");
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
        MicroJITAPrivateSWIGJNI.delete_ISPVersionInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public String getStrCfgFileName() {
    return MicroJITAPrivateSWIGJNI.ISPVersionInfo_strCfgFileName_get(swigCPtr, this);
  }

  public mVersion getStruCfgFileMVer() {
    long cPtr = MicroJITAPrivateSWIGJNI.ISPVersionInfo_struCfgFileMVer_get(swigCPtr, this);
    // The mVersion is built with ownership false, so its delete never frees the field. It also
    // holds no Java reference back to this record.
    return (cPtr == 0) ? null : new mVersion(cPtr, false);
  }

  public mVersion getStruIspMVer() {
    long cPtr = MicroJITAPrivateSWIGJNI.ISPVersionInfo_struIspMVer_get(swigCPtr, this);
    return (cPtr == 0) ? null : new mVersion(cPtr, false);
  }

  public void setStrCfgFileName(String value) {
    MicroJITAPrivateSWIGJNI.ISPVersionInfo_strCfgFileName_set(swigCPtr, this, value);
  }

  public void setStruCfgFileMVer(mVersion value) {
    MicroJITAPrivateSWIGJNI.ISPVersionInfo_struCfgFileMVer_set(swigCPtr, this, mVersion.getCPtr(value), value);
  }

  public void setStruIspMVer(mVersion value) {
    MicroJITAPrivateSWIGJNI.ISPVersionInfo_struIspMVer_set(swigCPtr, this, mVersion.getCPtr(value), value);
  }

  public ISPVersionInfo() {
    this(MicroJITAPrivateSWIGJNI.new_ISPVersionInfo(), true);
  }

}
