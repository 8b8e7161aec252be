/*
 * Wraps a native raw-data record with three fields: a SharedBlock, an mResolution and a pixel bit
 * count. The class owns its pointer and ownership flag directly and has no base to chain to.
 * Object fields come back as non-owning wrappers built from the native address, and a zero address
 * yields null. Setters pass both the address and the Java object to native code.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public class RawDataInfo {
  private transient long swigCPtr;
  /**
   * True only when this wrapper must free the native record; constructors choose it and
   * swigRelease or delete clear it.
   */
  protected transient boolean swigCMemOwn;

  protected RawDataInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RawDataInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(RawDataInfo obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      // Delete only zeroes swigCPtr here because the flag was already cleared, so the address
      // handed back is not freed.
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
        MicroJITASWIGJNI.delete_RawDataInfo(swigCPtr);
      }
      // The pointer is zeroed even when not owned, so later calls pass a zero address instead of a
      // stale one.
      swigCPtr = 0;
    }
  }

  public void setStruRawData(SharedBlock value) {
    MicroJITASWIGJNI.RawDataInfo_struRawData_set(swigCPtr, this, SharedBlock.getCPtr(value), value);
  }

  public SharedBlock getStruRawData() {
    long cPtr = MicroJITASWIGJNI.RawDataInfo_struRawData_get(swigCPtr, this);
    // A zero address becomes null; any other address gets a wrapper that never frees the block.
    return (cPtr == 0) ? null : new SharedBlock(cPtr, false);
  }

  public void setStruResolution(mResolution value) {
    MicroJITASWIGJNI.RawDataInfo_struResolution_set(swigCPtr, this, mResolution.getCPtr(value), value);
  }

  public mResolution getStruResolution() {
    long cPtr = MicroJITASWIGJNI.RawDataInfo_struResolution_get(swigCPtr, this);
    return (cPtr == 0) ? null : new mResolution(cPtr, false);
  }

  public void setU8PixelBits(short value) {
    // The bit count travels to and from native code as a Java short.
    MicroJITASWIGJNI.RawDataInfo_u8PixelBits_set(swigCPtr, this, value);
  }

  public short getU8PixelBits() {
    return MicroJITASWIGJNI.RawDataInfo_u8PixelBits_get(swigCPtr, this);
  }

  public boolean isNull() {
    // The answer comes from the native side; it does not test whether swigCPtr itself is zero.
    return MicroJITASWIGJNI.RawDataInfo_isNull(swigCPtr, this);
  }

  public RawDataInfo() {
    this(MicroJITASWIGJNI.new_RawDataInfo(), true);
  }

}
