/*
 * Wraps a native initialisation record, read and written through MicroJITAPrivateSWIGJNI. It has
 * nested lens-calibration, calibration-file and version members, plus flag, drift-type and integer
 * fields. The nested TempDriftType is a class-based enum whose constants carry the integer codes
 * exchanged with native code: setEnumTempDriftType sends swigValue(), and getEnumTempDriftType
 * maps the returned code back with swigToEnum. The public constructor allocates and owns the
 * record, and setDefault resets it natively.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public class TempInitParams {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected TempInitParams(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TempInitParams obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(TempInitParams obj) {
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
        MicroJITAPrivateSWIGJNI.delete_TempInitParams(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setStruLensCalibParam(LensCalibParams value) {
    MicroJITAPrivateSWIGJNI.TempInitParams_struLensCalibParam_set(swigCPtr, this, LensCalibParams.getCPtr(value), value);
  }

  public LensCalibParams getStruLensCalibParam() {
    long cPtr = MicroJITAPrivateSWIGJNI.TempInitParams_struLensCalibParam_get(swigCPtr, this);
    return (cPtr == 0) ? null : new LensCalibParams(cPtr, false);
  }

  public void setBSSEEnable(boolean value) {
    MicroJITAPrivateSWIGJNI.TempInitParams_bSSEEnable_set(swigCPtr, this, value);
  }

  public boolean getBSSEEnable() {
    return MicroJITAPrivateSWIGJNI.TempInitParams_bSSEEnable_get(swigCPtr, this);
  }

  public void setEnumTempDriftType(TempInitParams.TempDriftType value) {
    MicroJITAPrivateSWIGJNI.TempInitParams_enumTempDriftType_set(swigCPtr, this, value.swigValue());
  }

  public TempInitParams.TempDriftType getEnumTempDriftType() {
    return TempInitParams.TempDriftType.swigToEnum(MicroJITAPrivateSWIGJNI.TempInitParams_enumTempDriftType_get(swigCPtr, this));
  }

  public void setStruCalibFileBin(SharedBlock value) {
    MicroJITAPrivateSWIGJNI.TempInitParams_struCalibFileBin_set(swigCPtr, this, SharedBlock.getCPtr(value), value);
  }

  public SharedBlock getStruCalibFileBin() {
    long cPtr = MicroJITAPrivateSWIGJNI.TempInitParams_struCalibFileBin_get(swigCPtr, this);
    // Returns a non-owning wrapper, or null for a 0 address, so the shared block is never freed
    // through it.
    return (cPtr == 0) ? null : new SharedBlock(cPtr, false);
  }

  public void setIOpticalZoomd2(int value) {
    MicroJITAPrivateSWIGJNI.TempInitParams_iOpticalZoomd2_set(swigCPtr, this, value);
  }

  public int getIOpticalZoomd2() {
    return MicroJITAPrivateSWIGJNI.TempInitParams_iOpticalZoomd2_get(swigCPtr, this);
  }

  public void setStruTempVersion(TempVersion value) {
    MicroJITAPrivateSWIGJNI.TempInitParams_struTempVersion_set(swigCPtr, this, TempVersion.getCPtr(value), value);
  }

  public TempVersion getStruTempVersion() {
    long cPtr = MicroJITAPrivateSWIGJNI.TempInitParams_struTempVersion_get(swigCPtr, this);
    return (cPtr == 0) ? null : new TempVersion(cPtr, false);
  }

  public TempInitParams() {
    this(MicroJITAPrivateSWIGJNI.new_TempInitParams(), true);
  }

  public void setDefault() {
    MicroJITAPrivateSWIGJNI.TempInitParams_setDefault(swigCPtr, this);
  }

  /**
   * Constants are numbered in declaration order: TempDriftAlgorithm gets 0 and TempDriftNuc gets
   * 1.
   */
  public static final class TempDriftType {
    public final static TempInitParams.TempDriftType TempDriftAlgorithm = new TempInitParams.TempDriftType("TempDriftAlgorithm");
    public final static TempInitParams.TempDriftType TempDriftNuc = new TempInitParams.TempDriftType("TempDriftNuc");

    public final int swigValue() {
      return swigValue;
    }

    public String toString() {
      return swigName;
    }

    /**
     * Fast path: if the code is a valid index and the constant at that index carries that code, it
     * is returned directly. For example, 1 yields TempDriftNuc.
     */
    public static TempInitParams.TempDriftType swigToEnum(int swigValue) {
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      // A linear scan covers codes that differ from their array position. With the two constants
      // here both codes match their positions, so an unknown code such as 5 falls through to the
      // exception.
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      throw new IllegalArgumentException("No enum " + TempInitParams.TempDriftType.class + " with value " + swigValue);
    }

    private TempDriftType(String swigName) {
      this.swigName = swigName;
      // Relies on static initialisation order. The constants are built before the swigNext
      // initialiser runs, so they see its default of 0 and take 0 and 1. The later "= 0" then
      // resets the counter.
      this.swigValue = swigNext++;
    }

    private TempDriftType(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      // Later constants that are numbered implicitly continue after an explicit code; for example,
      // a code of 5 makes the next one 6.
      swigNext = swigValue+1;
    }

    private TempDriftType(String swigName, TempInitParams.TempDriftType swigEnum) {
      this.swigName = swigName;
      this.swigValue = swigEnum.swigValue;
      swigNext = this.swigValue+1;
    }

    /**
     * Declared after the constants so the array holds them rather than nulls; swigToEnum depends
     * on this order.
     */
    private static TempInitParams.TempDriftType[] swigValues = { TempDriftAlgorithm, TempDriftNuc };
    private static int swigNext = 0;
    private final int swigValue;
    private final String swigName;
  }

}
