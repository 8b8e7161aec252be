/*
 * Wraps a native byte block with a size field, moving bytes between Java arrays and native memory
 * through MicroJITASWIGJNI. The public constructor and clone produce owned blocks, while resize
 * returns a borrowed wrapper. Deleting an owned block first calls release on it and then deletes
 * the native object, all under the wrapper's lock.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public class BareBlock {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected BareBlock(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(BareBlock obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(BareBlock obj) {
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
        // Runs while swigCPtr still holds the address, since release passes it to native code;
        // after the next line that address would already be deleted.
        release();
        MicroJITASWIGJNI.delete_BareBlock(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public BareBlock clone() {
    // The copy is owned, so it is freed independently of this block.
    return new BareBlock(MicroJITASWIGJNI.BareBlock_clone(swigCPtr, this), true);
  }

  public byte[] getByteArray() {
    return MicroJITASWIGJNI.BareBlock_getByteArray(swigCPtr, this);
  }

  public long getUSize() {
    return MicroJITASWIGJNI.BareBlock_uSize_get(swigCPtr, this);
  }

  public BareBlock resize(long n) {
    // The returned wrapper does not own its address, so deleting it frees nothing.
    return new BareBlock(MicroJITASWIGJNI.BareBlock_resize(swigCPtr, this, n), false);
  }

  public boolean isNull() {
    return MicroJITASWIGJNI.BareBlock_isNull(swigCPtr, this);
  }

  /**
   * Public and callable at any time; delete calls it again for an owned block.
   */
  public void release() {
    MicroJITASWIGJNI.BareBlock_release(swigCPtr, this);
  }

  public boolean offset(long off) {
    return MicroJITASWIGJNI.BareBlock_offset(swigCPtr, this, off);
  }

  public void clear() {
    MicroJITASWIGJNI.BareBlock_clear(swigCPtr, this);
  }

  public void setByteArray(byte[] value) {
    MicroJITASWIGJNI.BareBlock_setByteArray(swigCPtr, this, value);
  }

  public void setUSize(long value) {
    MicroJITASWIGJNI.BareBlock_uSize_set(swigCPtr, this, value);
  }

  public BareBlock() {
    this(MicroJITASWIGJNI.new_BareBlock(), true);
  }

}
