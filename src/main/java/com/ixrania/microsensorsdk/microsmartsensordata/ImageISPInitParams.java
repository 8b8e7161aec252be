/*
 * Wraps a native ImageISPInitParams record that holds two SharedBlock fields and a scene mode.
 * Blocks are read as non-owning views and written by raw pointer. The mode crosses as an int
 * through the nested ISPSceneMode enumeration, whose two constants hold 0 and 1. The public
 * constructor allocates an owned record.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public class ImageISPInitParams {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ImageISPInitParams(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ImageISPInitParams obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(ImageISPInitParams obj) {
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
        MicroJITAPrivateSWIGJNI.delete_ImageISPInitParams(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public SharedBlock getStruISPBinArray() {
    // Both SharedBlock getters wrap the field pointer with ownership false, so the returned blocks
    // are freed only with this record, never by their own delete.
    long cPtr = MicroJITAPrivateSWIGJNI.ImageISPInitParams_struISPBinArray_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SharedBlock(cPtr, false);
  }

  public ISPSceneMode getEnumISPSceneMode() {
    return ISPSceneMode.swigToEnum(MicroJITAPrivateSWIGJNI.ImageISPInitParams_enumISPSceneMode_get(swigCPtr, this));
  }

  public SharedBlock getStruISPBin() {
    long cPtr = MicroJITAPrivateSWIGJNI.ImageISPInitParams_struISPBin_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SharedBlock(cPtr, false);
  }

  public void setEnumISPSceneMode(ISPSceneMode value) {
    // value.swigValue() dereferences value, so a null mode throws NullPointerException and the
    // native field is left unchanged.
    MicroJITAPrivateSWIGJNI.ImageISPInitParams_enumISPSceneMode_set(swigCPtr, this, value.swigValue());
  }

  public void setStruISPBin(SharedBlock value) {
    MicroJITAPrivateSWIGJNI.ImageISPInitParams_struISPBin_set(swigCPtr, this, SharedBlock.getCPtr(value), value);
  }

  public void setStruISPBinArray(SharedBlock value) {
    // getCPtr(null) yields 0, so clearing the field means passing null. The value object is passed
    // along to keep it reachable during the call.
    MicroJITAPrivateSWIGJNI.ImageISPInitParams_struISPBinArray_set(swigCPtr, this, SharedBlock.getCPtr(value), value);
  }

  public ImageISPInitParams() {
    this(MicroJITAPrivateSWIGJNI.new_ImageISPInitParams(), true);
  }

  public final static class ISPSceneMode {
    public final static ISPSceneMode ISPDefaultMode = new ISPSceneMode("ISPDefaultMode");
    public final static ISPSceneMode ISPPCBDetectMode = new ISPSceneMode("ISPPCBDetectMode");

    public final int swigValue() {
      return swigValue;
    }

    public String toString() {
      return swigName;
    }

    /**
     * ISPDefaultMode is 0 and ISPPCBDetectMode is 1, matching their array indexes, so
     * swigToEnum(1) takes the fast path. Any other int, such as 2 or -1, fails both paths and
     * throws IllegalArgumentException.
     */
    public static ISPSceneMode swigToEnum(int swigValue) {
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      throw new IllegalArgumentException("No enum " + ISPSceneMode.class + " with value " + swigValue);
    }

    /**
     * When the constants are built, swigNext still has its default of 0, because its initializer
     * comes later in the text. ISPDefaultMode therefore takes 0 and ISPPCBDetectMode takes 1,
     * after which the initializer resets swigNext to 0.
     */
    private ISPSceneMode(String swigName) {
      this.swigName = swigName;
      this.swigValue = swigNext++;
    }

    private ISPSceneMode(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      swigNext = swigValue+1;
    }

    private ISPSceneMode(String swigName, ISPSceneMode swigEnum) {
      this.swigName = swigName;
      this.swigValue = swigEnum.swigValue;
      swigNext = this.swigValue+1;
    }

    private static ISPSceneMode[] swigValues = { ISPDefaultMode, ISPPCBDetectMode };
    private static int swigNext = 0;
    private final int swigValue;
    private final String swigName;
  }


}
