/*
 * Enumerates the audio kinds as fixed constants that each carry a display name and the integer
 * exchanged with native code; swigToEnum maps such an integer back to its constant.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public final class AudioType {
  public final static AudioType AudioTypeUnknow = new AudioType("AudioTypeUnknow", 0);
  public final static AudioType AudioTypeACC = new AudioType("AudioTypeACC", 1);
  public final static AudioType AudioTypePCM = new AudioType("AudioTypePCM", 2);

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Takes a fast path when the value equals its own array index, which holds for all three
   * constants: 2 returns swigValues[2], AudioTypePCM. Otherwise it scans the array, and a value
   * such as 3 or -1 matches nothing, so IllegalArgumentException is thrown.
   */
  public static AudioType swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + AudioType.class + " with value " + swigValue);
  }

  private AudioType(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private AudioType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private AudioType(String swigName, AudioType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Listed in value order, so each constant sits at the index equal to its value.
   */
  private static AudioType[] swigValues = { AudioTypeUnknow, AudioTypeACC, AudioTypePCM };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
