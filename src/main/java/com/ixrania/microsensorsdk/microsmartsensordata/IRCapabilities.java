/*
 * Wraps a native infrared capability struct so Java code can read and replace each of its range
 * and list members through get/set pairs that call straight into MicroJITASWIGJNI. An instance
 * either owns its native memory, when made by the public constructor, or only views memory owned
 * elsewhere, when made with cMemoryOwn false. Ownership lives in the swigCMemOwn flag inherited
 * from BaseCapability. delete, finalize and swigRelease all consult that flag, so that a native
 * block is freed at most once and only by its owner. Range members use the RangeCapability types
 * and list members use the ListCapability types.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

/** \struct IRCapabilities
 *  \details Capability ranges and lists of the infrared parameters.
*/
public class IRCapabilities extends BaseCapability {
  /**
   * Native address of the struct as an IRCapabilities, kept apart from the address handed to the
   * base class. It is set to 0 by delete, so a second delete skips the native free.
   */
  private transient long swigCPtr;

  /**
   * Passing cMemoryOwn true makes this wrapper responsible for freeing the struct, while false
   * makes it a plain view. The base class receives the address after IRCapabilities_SWIGUpcast, so
   * it works on the address of its own part of the struct and not the raw derived address.
   */
  protected IRCapabilities(long cPtr, boolean cMemoryOwn) {
    super(MicroJITASWIGJNI.IRCapabilities_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  /**
   * Takes native ownership away from a Java wrapper and returns the raw address, so the caller
   * becomes responsible for the native block. A null argument returns 0 and changes nothing.
   */
  protected static long swigRelease(IRCapabilities obj) {
    long ptr = 0;
    if (obj != null) {
      // Refusing a non-owning wrapper stops one native block from gaining two owners, which could
      // lead to two frees.
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      // The flag is cleared before delete, so delete only zeroes the pointer and does not free the
      // block. For an owned wrapper at address p, the call returns p, and afterwards obj.swigCPtr
      // is 0 and obj.swigCMemOwn is false.
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  /**
   * This is a garbage-collector fallback that frees owned native memory when the wrapper becomes
   * unreachable. The collector may run it late or never, so call delete directly to release native
   * memory at a known point.
   */
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so that an explicit delete racing with finalize cannot pass the pointer check
   * twice and free the same block twice. The method can be called repeatedly, because after the
   * first call the pointer is 0.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      // Only an owning wrapper frees the native struct. A view made by a getter elsewhere never
      // reaches delete_IRCapabilities.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MicroJITASWIGJNI.delete_IRCapabilities(swigCPtr);
      }
      // The pointer is zeroed even for a non-owning view, so this wrapper stops referring to the
      // native block either way.
      swigCPtr = 0;
    }
    // swigCMemOwn is the base class's own field and has already been cleared above, so the base
    // cleanup runs with ownership released.
    super.delete();
  }

  /**
   * Passes both the value's native address and the Java object itself. The extra reference keeps
   * the value reachable during the native call, so the value's finalizer cannot run in the middle
   * of it.
   */
  public void setStruAmbientTemp(RangeCapabilityInt value) {
    MicroJITASWIGJNI.IRCapabilities_struAmbientTemp_set(swigCPtr, this, RangeCapabilityInt.getCPtr(value), value);
  }

  /**
   * Builds a non-owning wrapper around the address that the native getter returns, and returns
   * null when that address is 0. Deleting or finalizing the returned wrapper never frees native
   * memory, because its ownership flag is false.
   */
  public RangeCapabilityInt getStruAmbientTemp() {
    long cPtr = MicroJITASWIGJNI.IRCapabilities_struAmbientTemp_get(swigCPtr, this);
    return (cPtr == 0) ? null : new RangeCapabilityInt(cPtr, false);
  }

  /**
   * Brightness uses the unsigned-char range type, as do contrast, humidity, SNF, sharpening and
   * TNF.
   */
  public void setStruBrightness(RangeCapabilityUChar value) {
    MicroJITASWIGJNI.IRCapabilities_struBrightness_set(swigCPtr, this, RangeCapabilityUChar.getCPtr(value), value);
  }

  public RangeCapabilityUChar getStruBrightness() {
    long cPtr = MicroJITASWIGJNI.IRCapabilities_struBrightness_get(swigCPtr, this);
    return (cPtr == 0) ? null : new RangeCapabilityUChar(cPtr, false);
  }

  /**
   * The ListCapability types hold lists of allowed values, unlike the RangeCapability types used
   * for bounded numeric members.
   */
  public void setStruColorAlarmType(ListCapabilityColorAlarmType value) {
    MicroJITASWIGJNI.IRCapabilities_struColorAlarmType_set(swigCPtr, this, ListCapabilityColorAlarmType.getCPtr(value), value);
  }

  public ListCapabilityColorAlarmType getStruColorAlarmType() {
    long cPtr = MicroJITASWIGJNI.IRCapabilities_struColorAlarmType_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ListCapabilityColorAlarmType(cPtr, false);
  }

  public void setStruColorTagType(ListCapabilityColorTagType value) {
    MicroJITASWIGJNI.IRCapabilities_struColorTagType_set(swigCPtr, this, ListCapabilityColorTagType.getCPtr(value), value);
  }

  public ListCapabilityColorTagType getStruColorTagType() {
    long cPtr = MicroJITASWIGJNI.IRCapabilities_struColorTagType_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ListCapabilityColorTagType(cPtr, false);
  }

  /**
   * Coloration alarm temperature uses the RangeCapabilityInt type, like the ambient, condensation
   * ambient, insulation indoor and outdoor, optical and reflect temperature members.
   */
  public void setStruColorationAlarmTemp(RangeCapabilityInt value) {
    MicroJITASWIGJNI.IRCapabilities_struColorationAlarmTemp_set(swigCPtr, this, RangeCapabilityInt.getCPtr(value), value);
  }

  public RangeCapabilityInt getStruColorationAlarmTemp() {
    long cPtr = MicroJITASWIGJNI.IRCapabilities_struColorationAlarmTemp_get(swigCPtr, this);
    return (cPtr == 0) ? null : new RangeCapabilityInt(cPtr, false);
  }

  public void setStruCondensationAmbientTemp(RangeCapabilityInt value) {
    MicroJITASWIGJNI.IRCapabilities_struCondensationAmbientTemp_set(swigCPtr, this, RangeCapabilityInt.getCPtr(value), value);
  }

  public RangeCapabilityInt getStruCondensationAmbientTemp() {
    long cPtr = MicroJITASWIGJNI.IRCapabilities_struCondensationAmbientTemp_get(swigCPtr, this);
    return (cPtr == 0) ? null : new RangeCapabilityInt(cPtr, false);
  }

  /**
   * Condensation humidity uses RangeCapabilityUInt, while the plain humidity member uses
   * RangeCapabilityUChar, so code that copies one into the other must convert between the two
   * wrapper types.
   */
  public void setStruCondensationHumidity(RangeCapabilityUInt value) {
    MicroJITASWIGJNI.IRCapabilities_struCondensationHumidity_set(swigCPtr, this, RangeCapabilityUInt.getCPtr(value), value);
  }

  public RangeCapabilityUInt getStruCondensationHumidity() {
    long cPtr = MicroJITASWIGJNI.IRCapabilities_struCondensationHumidity_get(swigCPtr, this);
    return (cPtr == 0) ? null : new RangeCapabilityUInt(cPtr, false);
  }

  public void setStruCondensationThreshold(RangeCapabilityUInt value) {
    MicroJITASWIGJNI.IRCapabilities_struCondensationThreshold_set(swigCPtr, this, RangeCapabilityUInt.getCPtr(value), value);
  }

  public RangeCapabilityUInt getStruCondensationThreshold() {
    long cPtr = MicroJITASWIGJNI.IRCapabilities_struCondensationThreshold_get(swigCPtr, this);
    return (cPtr == 0) ? null : new RangeCapabilityUInt(cPtr, false);
  }

  public void setStruContrast(RangeCapabilityUChar value) {
    MicroJITASWIGJNI.IRCapabilities_struContrast_set(swigCPtr, this, RangeCapabilityUChar.getCPtr(value), value);
  }

  public RangeCapabilityUChar getStruContrast() {
    long cPtr = MicroJITASWIGJNI.IRCapabilities_struContrast_get(swigCPtr, this);
    return (cPtr == 0) ? null : new RangeCapabilityUChar(cPtr, false);
  }

  /**
   * The rule count members for delta, intelligent and measure rules all use RangeCapabilityUInt.
   */
  public void setStruDeltaRuleNum(RangeCapabilityUInt value) {
    MicroJITASWIGJNI.IRCapabilities_struDeltaRuleNum_set(swigCPtr, this, RangeCapabilityUInt.getCPtr(value), value);
  }

  public RangeCapabilityUInt getStruDeltaRuleNum() {
    long cPtr = MicroJITASWIGJNI.IRCapabilities_struDeltaRuleNum_get(swigCPtr, this);
    return (cPtr == 0) ? null : new RangeCapabilityUInt(cPtr, false);
  }

  public void setStruDistance(RangeCapabilityUInt value) {
    MicroJITASWIGJNI.IRCapabilities_struDistance_set(swigCPtr, this, RangeCapabilityUInt.getCPtr(value), value);
  }

  public RangeCapabilityUInt getStruDistance() {
    long cPtr = MicroJITASWIGJNI.IRCapabilities_struDistance_get(swigCPtr, this);
    return (cPtr == 0) ? null : new RangeCapabilityUInt(cPtr, false);
  }

  /**
   * Electronic compass, rule alarm and rule area share the ListCapabilityBool type, so a value
   * read from one of them can be passed to another's setter.
   */
  public void setStruElectronicCompass(ListCapabilityBool value) {
    MicroJITASWIGJNI.IRCapabilities_struElectronicCompass_set(swigCPtr, this, ListCapabilityBool.getCPtr(value), value);
  }

  /**
   * Each call creates a new wrapper object. Two calls therefore give two distinct Java objects
   * even when they wrap the same native address, so compare them by content and not with ==.
   */
  public ListCapabilityBool getStruElectronicCompass() {
    long cPtr = MicroJITASWIGJNI.IRCapabilities_struElectronicCompass_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ListCapabilityBool(cPtr, false);
  }

  public void setStruEmissivity(RangeCapabilityUInt value) {
    MicroJITASWIGJNI.IRCapabilities_struEmissivity_set(swigCPtr, this, RangeCapabilityUInt.getCPtr(value), value);
  }

  public RangeCapabilityUInt getStruEmissivity() {
    long cPtr = MicroJITASWIGJNI.IRCapabilities_struEmissivity_get(swigCPtr, this);
    return (cPtr == 0) ? null : new RangeCapabilityUInt(cPtr, false);
  }

  /**
   * The fusion display mode and fusion type members are separate lists with separate list types.
   */
  public void setStruFusionDisplayMode(ListCapabilityFusionDisplayMode value) {
    MicroJITASWIGJNI.IRCapabilities_struFusionDisplayMode_set(swigCPtr, this, ListCapabilityFusionDisplayMode.getCPtr(value), value);
  }

  public ListCapabilityFusionDisplayMode getStruFusionDisplayMode() {
    long cPtr = MicroJITASWIGJNI.IRCapabilities_struFusionDisplayMode_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ListCapabilityFusionDisplayMode(cPtr, false);
  }

  public void setStruFusionType(ListCapabilityFusionType value) {
    MicroJITASWIGJNI.IRCapabilities_struFusionType_set(swigCPtr, this, ListCapabilityFusionType.getCPtr(value), value);
  }

  public ListCapabilityFusionType getStruFusionType() {
    long cPtr = MicroJITASWIGJNI.IRCapabilities_struFusionType_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ListCapabilityFusionType(cPtr, false);
  }

  public void setStruHumidity(RangeCapabilityUChar value) {
    MicroJITASWIGJNI.IRCapabilities_struHumidity_set(swigCPtr, this, RangeCapabilityUChar.getCPtr(value), value);
  }

  public RangeCapabilityUChar getStruHumidity() {
    long cPtr = MicroJITASWIGJNI.IRCapabilities_struHumidity_get(swigCPtr, this);
    return (cPtr == 0) ? null : new RangeCapabilityUChar(cPtr, false);
  }

  public void setStruInsulationModeIndoorTemp(RangeCapabilityInt value) {
    MicroJITASWIGJNI.IRCapabilities_struInsulationModeIndoorTemp_set(swigCPtr, this, RangeCapabilityInt.getCPtr(value), value);
  }

  public RangeCapabilityInt getStruInsulationModeIndoorTemp() {
    long cPtr = MicroJITASWIGJNI.IRCapabilities_struInsulationModeIndoorTemp_get(swigCPtr, this);
    return (cPtr == 0) ? null : new RangeCapabilityInt(cPtr, false);
  }

  public void setStruInsulationModeOutdoorTemp(RangeCapabilityInt value) {
    MicroJITASWIGJNI.IRCapabilities_struInsulationModeOutdoorTemp_set(swigCPtr, this, RangeCapabilityInt.getCPtr(value), value);
  }

  public RangeCapabilityInt getStruInsulationModeOutdoorTemp() {
    long cPtr = MicroJITASWIGJNI.IRCapabilities_struInsulationModeOutdoorTemp_get(swigCPtr, this);
    return (cPtr == 0) ? null : new RangeCapabilityInt(cPtr, false);
  }

  public void setStruInsulationRatio(RangeCapabilityUInt value) {
    MicroJITASWIGJNI.IRCapabilities_struInsulationRatio_set(swigCPtr, this, RangeCapabilityUInt.getCPtr(value), value);
  }

  public RangeCapabilityUInt getStruInsulationRatio() {
    long cPtr = MicroJITASWIGJNI.IRCapabilities_struInsulationRatio_get(swigCPtr, this);
    return (cPtr == 0) ? null : new RangeCapabilityUInt(cPtr, false);
  }

  public void setStruIntelligentRuleNum(RangeCapabilityUInt value) {
    MicroJITASWIGJNI.IRCapabilities_struIntelligentRuleNum_set(swigCPtr, this, RangeCapabilityUInt.getCPtr(value), value);
  }

  public RangeCapabilityUInt getStruIntelligentRuleNum() {
    long cPtr = MicroJITASWIGJNI.IRCapabilities_struIntelligentRuleNum_get(swigCPtr, this);
    return (cPtr == 0) ? null : new RangeCapabilityUInt(cPtr, false);
  }

  /**
   * The level span mode and level span type members are separate lists with separate list types.
   */
  public void setStruLevelSpanMode(ListCapabilityLevelSpanMode value) {
    MicroJITASWIGJNI.IRCapabilities_struLevelSpanMode_set(swigCPtr, this, ListCapabilityLevelSpanMode.getCPtr(value), value);
  }

  public ListCapabilityLevelSpanMode getStruLevelSpanMode() {
    long cPtr = MicroJITASWIGJNI.IRCapabilities_struLevelSpanMode_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ListCapabilityLevelSpanMode(cPtr, false);
  }

  public void setStruLevelSpanType(ListCapabilityLevelSpanType value) {
    MicroJITASWIGJNI.IRCapabilities_struLevelSpanType_set(swigCPtr, this, ListCapabilityLevelSpanType.getCPtr(value), value);
  }

  public ListCapabilityLevelSpanType getStruLevelSpanType() {
    long cPtr = MicroJITASWIGJNI.IRCapabilities_struLevelSpanType_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ListCapabilityLevelSpanType(cPtr, false);
  }

  /**
   * The measure rule ID range and the measure rule count range below are separate members, though
   * both use RangeCapabilityUInt.
   */
  public void setStruMeasureRuleID(RangeCapabilityUInt value) {
    MicroJITASWIGJNI.IRCapabilities_struMeasureRuleID_set(swigCPtr, this, RangeCapabilityUInt.getCPtr(value), value);
  }

  public RangeCapabilityUInt getStruMeasureRuleID() {
    long cPtr = MicroJITASWIGJNI.IRCapabilities_struMeasureRuleID_get(swigCPtr, this);
    return (cPtr == 0) ? null : new RangeCapabilityUInt(cPtr, false);
  }

  public void setStruMeasureRuleNum(RangeCapabilityUInt value) {
    MicroJITASWIGJNI.IRCapabilities_struMeasureRuleNum_set(swigCPtr, this, RangeCapabilityUInt.getCPtr(value), value);
  }

  public RangeCapabilityUInt getStruMeasureRuleNum() {
    long cPtr = MicroJITASWIGJNI.IRCapabilities_struMeasureRuleNum_get(swigCPtr, this);
    return (cPtr == 0) ? null : new RangeCapabilityUInt(cPtr, false);
  }

  /**
   * This member is typed ListCapabilityRegionType, so its accessors use that class and not a type
   * named after the member.
   */
  public void setStruMeasureRuleType(ListCapabilityRegionType value) {
    MicroJITASWIGJNI.IRCapabilities_struMeasureRuleType_set(swigCPtr, this, ListCapabilityRegionType.getCPtr(value), value);
  }

  public ListCapabilityRegionType getStruMeasureRuleType() {
    long cPtr = MicroJITASWIGJNI.IRCapabilities_struMeasureRuleType_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ListCapabilityRegionType(cPtr, false);
  }

  /**
   * Object distance is a separate member from the distance member above, and both use
   * RangeCapabilityUInt.
   */
  public void setStruObjectDistance(RangeCapabilityUInt value) {
    MicroJITASWIGJNI.IRCapabilities_struObjectDistance_set(swigCPtr, this, RangeCapabilityUInt.getCPtr(value), value);
  }

  public RangeCapabilityUInt getStruObjectDistance() {
    long cPtr = MicroJITASWIGJNI.IRCapabilities_struObjectDistance_get(swigCPtr, this);
    return (cPtr == 0) ? null : new RangeCapabilityUInt(cPtr, false);
  }

  public void setStruOpticalTemp(RangeCapabilityInt value) {
    MicroJITASWIGJNI.IRCapabilities_struOpticalTemp_set(swigCPtr, this, RangeCapabilityInt.getCPtr(value), value);
  }

  public RangeCapabilityInt getStruOpticalTemp() {
    long cPtr = MicroJITASWIGJNI.IRCapabilities_struOpticalTemp_get(swigCPtr, this);
    return (cPtr == 0) ? null : new RangeCapabilityInt(cPtr, false);
  }

  public void setStruOpticalTrans(RangeCapabilityUInt value) {
    MicroJITASWIGJNI.IRCapabilities_struOpticalTrans_set(swigCPtr, this, RangeCapabilityUInt.getCPtr(value), value);
  }

  public RangeCapabilityUInt getStruOpticalTrans() {
    long cPtr = MicroJITASWIGJNI.IRCapabilities_struOpticalTrans_get(swigCPtr, this);
    return (cPtr == 0) ? null : new RangeCapabilityUInt(cPtr, false);
  }

  public void setStruPaletteType(ListCapabilityPaletteType value) {
    MicroJITASWIGJNI.IRCapabilities_struPaletteType_set(swigCPtr, this, ListCapabilityPaletteType.getCPtr(value), value);
  }

  public ListCapabilityPaletteType getStruPaletteType() {
    long cPtr = MicroJITASWIGJNI.IRCapabilities_struPaletteType_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ListCapabilityPaletteType(cPtr, false);
  }

  public void setStruReflectTemp(RangeCapabilityInt value) {
    MicroJITASWIGJNI.IRCapabilities_struReflectTemp_set(swigCPtr, this, RangeCapabilityInt.getCPtr(value), value);
  }

  public RangeCapabilityInt getStruReflectTemp() {
    long cPtr = MicroJITASWIGJNI.IRCapabilities_struReflectTemp_get(swigCPtr, this);
    return (cPtr == 0) ? null : new RangeCapabilityInt(cPtr, false);
  }

  public void setStruRuleAlarm(ListCapabilityBool value) {
    MicroJITASWIGJNI.IRCapabilities_struRuleAlarm_set(swigCPtr, this, ListCapabilityBool.getCPtr(value), value);
  }

  public ListCapabilityBool getStruRuleAlarm() {
    long cPtr = MicroJITASWIGJNI.IRCapabilities_struRuleAlarm_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ListCapabilityBool(cPtr, false);
  }

  public void setStruRuleArea(ListCapabilityBool value) {
    MicroJITASWIGJNI.IRCapabilities_struRuleArea_set(swigCPtr, this, ListCapabilityBool.getCPtr(value), value);
  }

  public ListCapabilityBool getStruRuleArea() {
    long cPtr = MicroJITASWIGJNI.IRCapabilities_struRuleArea_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ListCapabilityBool(cPtr, false);
  }

  /**
   * Rule name length and text remark length both use RangeCapabilityUInt.
   */
  public void setStruRuleNameLength(RangeCapabilityUInt value) {
    MicroJITASWIGJNI.IRCapabilities_struRuleNameLength_set(swigCPtr, this, RangeCapabilityUInt.getCPtr(value), value);
  }

  public RangeCapabilityUInt getStruRuleNameLength() {
    long cPtr = MicroJITASWIGJNI.IRCapabilities_struRuleNameLength_get(swigCPtr, this);
    return (cPtr == 0) ? null : new RangeCapabilityUInt(cPtr, false);
  }

  public void setStruSNF(RangeCapabilityUChar value) {
    MicroJITASWIGJNI.IRCapabilities_struSNF_set(swigCPtr, this, RangeCapabilityUChar.getCPtr(value), value);
  }

  public RangeCapabilityUChar getStruSNF() {
    long cPtr = MicroJITASWIGJNI.IRCapabilities_struSNF_get(swigCPtr, this);
    return (cPtr == 0) ? null : new RangeCapabilityUChar(cPtr, false);
  }

  public void setStruSharpening(RangeCapabilityUChar value) {
    MicroJITASWIGJNI.IRCapabilities_struSharpening_set(swigCPtr, this, RangeCapabilityUChar.getCPtr(value), value);
  }

  public RangeCapabilityUChar getStruSharpening() {
    long cPtr = MicroJITASWIGJNI.IRCapabilities_struSharpening_get(swigCPtr, this);
    return (cPtr == 0) ? null : new RangeCapabilityUChar(cPtr, false);
  }

  public void setStruTNF(RangeCapabilityUChar value) {
    MicroJITASWIGJNI.IRCapabilities_struTNF_set(swigCPtr, this, RangeCapabilityUChar.getCPtr(value), value);
  }

  public RangeCapabilityUChar getStruTNF() {
    long cPtr = MicroJITASWIGJNI.IRCapabilities_struTNF_get(swigCPtr, this);
    return (cPtr == 0) ? null : new RangeCapabilityUChar(cPtr, false);
  }

  /**
   * Temp range is a list type, ListCapabilityTempRange, and not one of the RangeCapability types.
   */
  public void setStruTempRange(ListCapabilityTempRange value) {
    MicroJITASWIGJNI.IRCapabilities_struTempRange_set(swigCPtr, this, ListCapabilityTempRange.getCPtr(value), value);
  }

  public ListCapabilityTempRange getStruTempRange() {
    long cPtr = MicroJITASWIGJNI.IRCapabilities_struTempRange_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ListCapabilityTempRange(cPtr, false);
  }

  /**
   * Like every setter in this class, this reads swigCPtr, so the call reaches native code with
   * address 0 once delete has run.
   */
  public void setStruTextRemarkLength(RangeCapabilityUInt value) {
    MicroJITASWIGJNI.IRCapabilities_struTextRemarkLength_set(swigCPtr, this, RangeCapabilityUInt.getCPtr(value), value);
  }

  public RangeCapabilityUInt getStruTextRemarkLength() {
    long cPtr = MicroJITASWIGJNI.IRCapabilities_struTextRemarkLength_get(swigCPtr, this);
    return (cPtr == 0) ? null : new RangeCapabilityUInt(cPtr, false);
  }

  /**
   * Allocates a new native struct and marks this wrapper as its owner. For example, new
   * IRCapabilities() followed by getStruContrast() yields one owning wrapper and one non-owning
   * view, and only the owner's delete calls delete_IRCapabilities.
   */
  public IRCapabilities() {
    this(MicroJITASWIGJNI.new_IRCapabilities(), true);
  }

  /**
   * Returns 0 for null and the raw address otherwise, without changing ownership. Native calls in
   * the package use it to unwrap an IRCapabilities argument.
   */
  protected static long getCPtr(IRCapabilities obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

}
