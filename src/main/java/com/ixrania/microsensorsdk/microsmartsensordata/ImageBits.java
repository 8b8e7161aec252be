/*
 * A typesafe enumeration of pixel formats, each tied to a fixed int. ImageBitsNV61 copies
 * ImageBitsNV16's value of 16, and ImageBitsJPEG, ImageBitsPNG and ImageBitsBMP all share 0.
 * swigToEnum maps a native int back to a constant.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public final class ImageBits {
  public final static ImageBits ImageBits8bit = new ImageBits("ImageBits8bit", 8);
  public final static ImageBits ImageBitsRGB = new ImageBits("ImageBitsRGB", 24);
  public final static ImageBits ImageBitsRGB32 = new ImageBits("ImageBitsRGB32", 32);
  public final static ImageBits ImageBitsNV16 = new ImageBits("ImageBitsNV16", 16);
  public final static ImageBits ImageBitsNV61 = new ImageBits("ImageBitsNV61", ImageBitsNV16);
  public final static ImageBits ImageBitsJPEG = new ImageBits("ImageBitsJPEG", 0);
  public final static ImageBits ImageBitsPNG = new ImageBits("ImageBitsPNG", 0);
  public final static ImageBits ImageBitsBMP = new ImageBits("ImageBitsBMP", 0);

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static ImageBits swigToEnum(int swigValue) {
    // The fast path needs a constant whose value equals its array index, and none here does, so
    // every lookup falls to the scan and returns the first match. swigToEnum(16) yields
    // ImageBitsNV16 and swigToEnum(0) yields ImageBitsJPEG, so ImageBitsNV61, ImageBitsPNG and
    // ImageBitsBMP are never returned. An unlisted value such as 7 throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + ImageBits.class + " with value " + swigValue);
  }

  private ImageBits(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private ImageBits(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private ImageBits(String swigName, ImageBits swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static ImageBits[] swigValues = { ImageBits8bit, ImageBitsRGB, ImageBitsRGB32, ImageBitsNV16, ImageBitsNV61, ImageBitsJPEG, ImageBitsPNG, ImageBitsBMP };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
