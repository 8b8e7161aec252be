/*
 * Wraps a native resolution record held by its address, reading and writing its width and height
 * through JNI calls, and tracks whether this Java object owns that native memory. The public
 * constructor allocates a new native record and owns it, while the protected one adopts an
 * existing address with whatever ownership the caller states. delete frees the record at most
 * once, and both finalize and swigRelease route through it.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public class mResolution {
  /**
   * Address of the native record, or 0 once delete has run; later accessor calls then pass 0 to
   * the native side.
   */
  private transient long swigCPtr;

  /**
   * True only while this wrapper must free the native record; delete clears it before freeing, so
   * a repeated delete cannot free twice.
   */
  protected transient boolean swigCMemOwn;

  protected mResolution(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(mResolution obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Hands ownership to the caller by clearing the flag before delete, so delete only zeroes the
   * address without freeing, and the saved address is returned; a null argument gives 0, and a
   * non-owning wrapper throws.
   */
  protected static long swigRelease(mResolution obj) {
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

  @SuppressWarnings({"deprecation", "removal"})
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so that an explicit call and the finalizer cannot both reach the native free for
   * the same address.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MicroJITASWIGJNI.delete_mResolution(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setUWidth(long value) {
    MicroJITASWIGJNI.mResolution_uWidth_set(swigCPtr, this, value);
  }

  public long getUWidth() {
    return MicroJITASWIGJNI.mResolution_uWidth_get(swigCPtr, this);
  }

  public void setUHeight(long value) {
    MicroJITASWIGJNI.mResolution_uHeight_set(swigCPtr, this, value);
  }

  public long getUHeight() {
    return MicroJITASWIGJNI.mResolution_uHeight_get(swigCPtr, this);
  }

  public mResolution() {
    this(MicroJITASWIGJNI.new_mResolution(), true);
  }

  public boolean isNull() {
    return MicroJITASWIGJNI.mResolution_isNull(swigCPtr, this);
  }

  public long size() {
    return MicroJITASWIGJNI.mResolution_size(swigCPtr, this);
  }

  /**
   * The result is a separate native record owned by the new wrapper, so it is freed independently
   * of this one.
   */
  public mResolution scale(double scale) {
    return new mResolution(MicroJITASWIGJNI.mResolution_scale(swigCPtr, this, scale), true);
  }

}
