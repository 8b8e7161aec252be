/*
 * Typesafe enumeration of five object kinds, each pairing a name with the integer exchanged with
 * native code. The one-argument constructor numbers constants by declaration order from 0, so
 * UnknownObjectType is 0 and ObjectTypeMax is 4, and swigToEnum maps an integer back to its
 * constant.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public final class IntelligentObjectType {
  public static final IntelligentObjectType UnknownObjectType = new IntelligentObjectType("UnknownObjectType");
  public static final IntelligentObjectType InsulatorObjectType = new IntelligentObjectType("InsulatorObjectType");
  public static final IntelligentObjectType InsulatorPieceObjectType = new IntelligentObjectType("InsulatorPieceObjectType");
  public static final IntelligentObjectType PcbComponentObjectType = new IntelligentObjectType("PcbComponentObjectType");
  public static final IntelligentObjectType ObjectTypeMax = new IntelligentObjectType("ObjectTypeMax");

  @SuppressWarnings("unchecked")
  public static IntelligentObjectType swigToEnum(int swigValue) {
    // Fast path when a value equals its array index: swigToEnum(3) checks swigValues[3] and
    // returns PcbComponentObjectType without scanning.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    // Fallback scan for values placed off their index; -1 or 7 match nothing and reach the throw.
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + IntelligentObjectType.class + " with value " + swigValue);
  }

  private IntelligentObjectType(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * An explicit value makes any later plain constant continue from swigValue plus one.
   */
  private IntelligentObjectType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  @SuppressWarnings("unused")
  private IntelligentObjectType(String swigName, IntelligentObjectType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  private final String swigName;
  private final int swigValue;
  private static IntelligentObjectType[] swigValues = { UnknownObjectType, InsulatorObjectType, InsulatorPieceObjectType, PcbComponentObjectType, ObjectTypeMax };
  /**
   * Its initializer runs after the constants above are built, so it resets the counter to 0 once
   * their values are fixed.
   */
  private static int swigNext = 0;
}
