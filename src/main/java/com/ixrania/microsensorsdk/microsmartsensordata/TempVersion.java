/*
 * Wraps a native version record holding a library version, exposed as an mVersion, and a
 * measurement-algorithm version. The record is reached through MicroJITAPrivateSWIGJNI by an
 * address this object may own. The algorithm version crosses JNI as an int and is mapped to and
 * from the nested TempMeasureAlgoVer constants by swigValue and swigToEnum. swigRelease hands the
 * address to another owner, while delete, also run by finalize, frees the record once when owned.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public class TempVersion {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected TempVersion(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TempVersion obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Throws when this wrapper is not the owner. It clears the flag before delete so delete zeroes
   * the address without freeing, then returns that address; null gives 0.
   */
  protected static long swigRelease(TempVersion obj) {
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

  /**
   * Frees only when owning, and it zeroes the address on every first call, so a second call is a
   * no-op.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MicroJITAPrivateSWIGJNI.delete_TempVersion(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public TempVersion() {
    this(MicroJITAPrivateSWIGJNI.new_TempVersion(), true);
  }

  public void setDefault() {
    MicroJITAPrivateSWIGJNI.TempVersion_setDefault(swigCPtr, this);
  }

  public mVersion getEnumTempLibVer() {
    long cPtr = MicroJITAPrivateSWIGJNI.TempVersion_enumTempLibVer_get(swigCPtr, this);
    // A zero native address yields null. Otherwise the mVersion wrapper is non-owning, so deleting
    // it does not free the record's field.
    return (cPtr == 0) ? null : new mVersion(cPtr, false);
  }

  protected void finalize() {
    delete();
  }

  public TempVersion.TempMeasureAlgoVer getEnumTempMeasureAlgoVer() {
    // The native int is turned back into a constant by swigToEnum, which throws
    // IllegalArgumentException when no constant carries that value.
    return TempVersion.TempMeasureAlgoVer.swigToEnum(MicroJITAPrivateSWIGJNI.TempVersion_enumTempMeasureAlgoVer_get(swigCPtr, this));
  }

  /**
   * A fixed set of named int constants for the native algorithm-version enumeration. Each instance
   * carries the name printed by toString and the int passed to native code.
   */
  public static final class TempMeasureAlgoVer {
    public final static TempVersion.TempMeasureAlgoVer Unknown = new TempVersion.TempMeasureAlgoVer("Unknown");
    public final static TempVersion.TempMeasureAlgoVer TempMeasureAlgoV1 = new TempVersion.TempMeasureAlgoVer("TempMeasureAlgoV1");
    public final static TempVersion.TempMeasureAlgoVer TempMeasureAlgoV2 = new TempVersion.TempMeasureAlgoVer("TempMeasureAlgoV2");
    public final static TempVersion.TempMeasureAlgoVer TempMeasureAlgoV3 = new TempVersion.TempMeasureAlgoVer("TempMeasureAlgoV3");
    public final static TempVersion.TempMeasureAlgoVer TempMeasureAlgoV4 = new TempVersion.TempMeasureAlgoVer("TempMeasureAlgoV4");
    public final static TempVersion.TempMeasureAlgoVer TempMeasureAlgoV5 = new TempVersion.TempMeasureAlgoVer("TempMeasureAlgoV5");
    public final static TempVersion.TempMeasureAlgoVer TempMeasureAlogMaxVer = new TempVersion.TempMeasureAlgoVer("TempMeasureAlogMaxVer");

    public final int swigValue() {
      return swigValue;
    }

    public String toString() {
      return swigName;
    }

    /**
     * Fast path: when the value equals its own index in swigValues, as it does for all seven
     * constants, that slot is returned; otherwise the array is scanned. For example, 3 returns
     * TempMeasureAlgoV3 directly, while 7 fails the bounds check, matches nothing in the scan and
     * throws.
     */
    public static TempVersion.TempMeasureAlgoVer swigToEnum(int swigValue) {
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      throw new IllegalArgumentException("No enum " + TempVersion.TempMeasureAlgoVer.class + " with value " + swigValue);
    }

    private TempMeasureAlgoVer(String swigName) {
      this.swigName = swigName;
      this.swigValue = swigNext++;
    }

    private TempMeasureAlgoVer(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      swigNext = swigValue+1;
    }

    private TempMeasureAlgoVer(String swigName, TempVersion.TempMeasureAlgoVer swigEnum) {
      this.swigName = swigName;
      this.swigValue = swigEnum.swigValue;
      swigNext = this.swigValue+1;
    }

    private static TempVersion.TempMeasureAlgoVer[] swigValues = { Unknown, TempMeasureAlgoV1, TempMeasureAlgoV2, TempMeasureAlgoV3, TempMeasureAlgoV4, TempMeasureAlgoV5, TempMeasureAlogMaxVer };
    /**
     * Java runs this initializer after the constants above. They therefore number themselves 0 to
     * 6 in declaration order from the default zero, and the counter is reset to 0 afterwards.
     */
    private static int swigNext = 0;
    private final int swigValue;
    private final String swigName;
  }

  public void setEnumTempLibVer(mVersion value) {
    MicroJITAPrivateSWIGJNI.TempVersion_enumTempLibVer_set(swigCPtr, this, mVersion.getCPtr(value), value);
  }

  public void setEnumTempMeasureAlgoVer(TempVersion.TempMeasureAlgoVer value) {
    // A null value throws NullPointerException before any native call.
    MicroJITAPrivateSWIGJNI.TempVersion_enumTempMeasureAlgoVer_set(swigCPtr, this, value.swigValue());
  }

}
