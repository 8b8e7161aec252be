/*
 * Palette choices as constants, each carrying a name and an int. Values 0 to 17 are consecutive,
 * followed by 127, 0x102, 0x104 and 0x108, and finally ValriRelMax, whose value comes from the
 * counter rather than a literal. swigValue() and swigToEnum convert between constant and int, and
 * toString gives the name. Declaration order matters, because ValriRelMax takes the counter left
 * by the constant just above it.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public final class PaletteType {
  public final static PaletteType PaletteTypeUnknow = new PaletteType("PaletteTypeUnknow", 0);
  public final static PaletteType PaletteTypeWhiteHot = new PaletteType("PaletteTypeWhiteHot", 1);
  public final static PaletteType PaletteTypeIceFire = new PaletteType("PaletteTypeIceFire", 2);
  public final static PaletteType PaletteTypeRainbow = new PaletteType("PaletteTypeRainbow", 3);
  public final static PaletteType PaletteTypeBlackHot = new PaletteType("PaletteTypeBlackHot", 4);
  public final static PaletteType PaletteTypeRedHot = new PaletteType("PaletteTypeRedHot", 5);
  public final static PaletteType PaletteTypeGreenHot = new PaletteType("PaletteTypeGreenHot", 6);
  public final static PaletteType PaletteTypeMix1 = new PaletteType("PaletteTypeMix1", 7);
  public final static PaletteType PaletteTypeMix2 = new PaletteType("PaletteTypeMix2", 8);
  public final static PaletteType PaletteTypeColor1 = new PaletteType("PaletteTypeColor1", 9);
  public final static PaletteType PaletteTypeColor2 = new PaletteType("PaletteTypeColor2", 10);
  public final static PaletteType PaletteTypeDarkBrown = new PaletteType("PaletteTypeDarkBrown", 11);
  public final static PaletteType PaletteTypeDarkBlue = new PaletteType("PaletteTypeDarkBlue", 12);
  public final static PaletteType PaletteTypeIronRed1 = new PaletteType("PaletteTypeIronRed1", 13);
  public final static PaletteType PaletteTypeIronRed2 = new PaletteType("PaletteTypeIronRed2", 14);
  public final static PaletteType PaletteTypeRain = new PaletteType("PaletteTypeRain", 15);
  public final static PaletteType PaletteTypeBlueRed = new PaletteType("PaletteTypeBlueRed", 16);
  public final static PaletteType PaletteTypeBuilding = new PaletteType("PaletteTypeBuilding", 17);
  public final static PaletteType PaletteTypeCustom = new PaletteType("PaletteTypeCustom", 127);
  public final static PaletteType PaletteTypeTempModeBase = new PaletteType("PaletteTypeTempModeBase", 0x102);
  public final static PaletteType PaletteTypeTempModeFire = new PaletteType("PaletteTypeTempModeFire", 0x104);
  public final static PaletteType PaletteTypeTempModeRescue = new PaletteType("PaletteTypeTempModeRescue", 0x108);
  /**
   * Takes swigNext as it stands when built. PaletteTypeTempModeRescue left it at 0x108 + 1, so
   * this value is 0x109 (265) and the counter becomes 266 until the reset below.
   */
  public final static PaletteType ValriRelMax = new PaletteType("ValriRelMax");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * The fast path hits for 0 to 17, where index equals value. 127 is beyond the 23 entries and is
   * found by scanning at index 18; 265 reaches ValriRelMax the same way. 18 lands on
   * PaletteTypeCustom, whose value is 127, so the scan runs, finds no match, and
   * IllegalArgumentException is thrown.
   */
  public static PaletteType swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + PaletteType.class + " with value " + swigValue);
  }

  /**
   * Used only by ValriRelMax: takes swigNext, then increments it.
   */
  private PaletteType(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * Sets swigNext one past the literal; this is what gives the following name-only constant its
   * value.
   */
  private PaletteType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private PaletteType(String swigName, PaletteType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Listed in declaration order; index equals value only for the first 18 entries.
   */
  private static PaletteType[] swigValues = { PaletteTypeUnknow, PaletteTypeWhiteHot, PaletteTypeIceFire, PaletteTypeRainbow, PaletteTypeBlackHot, PaletteTypeRedHot, PaletteTypeGreenHot, PaletteTypeMix1, PaletteTypeMix2, PaletteTypeColor1, PaletteTypeColor2, PaletteTypeDarkBrown, PaletteTypeDarkBlue, PaletteTypeIronRed1, PaletteTypeIronRed2, PaletteTypeRain, PaletteTypeBlueRed, PaletteTypeBuilding, PaletteTypeCustom, PaletteTypeTempModeBase, PaletteTypeTempModeFire, PaletteTypeTempModeRescue, ValriRelMax };
  /**
   * Static fields initialize in textual order, so this reset runs after every constant is built.
   * It does not change ValriRelMax.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
