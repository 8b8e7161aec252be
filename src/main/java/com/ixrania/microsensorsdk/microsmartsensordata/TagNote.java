/*
 * Wraps a native tag note whose text annotation block is read and written as a SharedBlock through
 * native calls.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public class TagNote {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected TagNote(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TagNote obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(TagNote obj) {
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

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MicroJITASWIGJNI.delete_TagNote(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Returns null for pointer 0, else a SharedBlock that does not own the block, so its delete
   * leaves the native memory in place.
   */
  public SharedBlock getStruTextAnnotionBlock() {
    long cPtr = MicroJITASWIGJNI.TagNote_struTextAnnotionBlock_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SharedBlock(cPtr, false);
  }

  /**
   * Passes pointer 0 when value is null.
   */
  public void setStruTextAnnotionBlock(SharedBlock value) {
    MicroJITASWIGJNI.TagNote_struTextAnnotionBlock_set(swigCPtr, this, SharedBlock.getCPtr(value), value);
  }

}
