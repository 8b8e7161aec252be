/*
 * Wraps a native memory block held by pointer, with an ownership flag deciding whether delete
 * frees it; contents move in and out as byte arrays or arrays of longs, and size, clearing,
 * comparison and null checks are answered by native calls.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public class SharedBlock {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected SharedBlock(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SharedBlock obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(SharedBlock obj) {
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
   * After this runs the pointer is 0, and later calls on this wrapper pass 0 to the native side.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MicroJITASWIGJNI.delete_SharedBlock(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * The copy returned owns its native block, so its own delete frees it independently of this
   * wrapper.
   */
  public SharedBlock clone() {
    return new SharedBlock(MicroJITASWIGJNI.SharedBlock_clone(swigCPtr, this), true);
  }

  public SharedBlock() {
    this(MicroJITASWIGJNI.new_SharedBlock__SWIG_0(), true);
  }

  public SharedBlock(long uSize) {
    this(MicroJITASWIGJNI.new_SharedBlock__SWIG_1(uSize), true);
  }

  /**
   * The returned wrapper does not own its pointer, so deleting or finalizing it never frees native
   * memory.
   */
  public SharedBlock resize(long newSize) {
    return new SharedBlock(MicroJITASWIGJNI.SharedBlock_resize(swigCPtr, this, newSize), false);
  }

  public BareBlock toBareBlock() {
    return new BareBlock(MicroJITASWIGJNI.SharedBlock_toBareBlock(swigCPtr, this), true);
  }

  public byte[] getByteArray() {
    return MicroJITASWIGJNI.SharedBlock_getByteArray(swigCPtr, this);
  }

  public void setByteArray(byte[] newby) {
    MicroJITASWIGJNI.SharedBlock_setByteArray(swigCPtr, this, newby);
  }

  public long[] getU32Array() {
    return MicroJITASWIGJNI.SharedBlock_getU32Array(swigCPtr, this);
  }

  public void setU32Array(long[] newu32) {
    MicroJITASWIGJNI.SharedBlock_setU32Array(swigCPtr, this, newu32);
  }

  public void clear() {
    MicroJITASWIGJNI.SharedBlock_clear(swigCPtr, this);
  }

  /**
   * A null argument is passed as pointer 0.
   */
  public boolean memCmp(SharedBlock pstruShareBlock) {
    return MicroJITASWIGJNI.SharedBlock_memCmp(swigCPtr, this, SharedBlock.getCPtr(pstruShareBlock), pstruShareBlock);
  }

  public boolean isNull() {
    return MicroJITASWIGJNI.SharedBlock_isNull(swigCPtr, this);
  }

  public long getUSize() {
    return MicroJITASWIGJNI.SharedBlock_uSize_get(swigCPtr, this);
  }

  public void setUSize(long value) {
    MicroJITASWIGJNI.SharedBlock_uSize_set(swigCPtr, this, value);
  }

}
