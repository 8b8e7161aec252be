/*
 * Maps nine image formats to the integer codes native code uses, such as ImageRemark's picture
 * type, and back again, using each constant's name as its string form.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public final class ImageType {
  public final static ImageType ImageTypeUnknown = new ImageType("ImageTypeUnknown");
  public final static ImageType ImageType8bit = new ImageType("ImageType8bit");
  public final static ImageType ImageTypeRGB = new ImageType("ImageTypeRGB");
  public final static ImageType ImageTypeRGB32 = new ImageType("ImageTypeRGB32");
  public final static ImageType ImageTypeNV16 = new ImageType("ImageTypeNV16");
  public final static ImageType ImageTypeNV61 = new ImageType("ImageTypeNV61");
  public final static ImageType ImageTypeJPEG = new ImageType("ImageTypeJPEG");
  public final static ImageType ImageTypePNG = new ImageType("ImageTypePNG");
  public final static ImageType ImageTypeBMP = new ImageType("ImageTypeBMP");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Example: 6 passes the bound check and swigValues[6] is ImageTypeJPEG with code 6, so it
   * returns at once. 9 or -1 fail the check, find no match in the scan, and throw
   * IllegalArgumentException.
   */
  public static ImageType swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + ImageType.class + " with value " + swigValue);
  }

  private ImageType(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * Sets an explicit code and makes the next name-only constant take the following number, so 10
   * would be followed by 11.
   */
  private ImageType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private ImageType(String swigName, ImageType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Index order must match code order for the fast lookup path, and the array must come after the
   * constants or it would hold nulls.
   */
  private static ImageType[] swigValues = { ImageTypeUnknown, ImageType8bit, ImageTypeRGB, ImageTypeRGB32, ImageTypeNV16, ImageTypeNV61, ImageTypeJPEG, ImageTypePNG, ImageTypeBMP };
  /**
   * The constants are created before this initializer runs, counting up from the default zero, so
   * ImageTypeUnknown is 0 and ImageTypeBMP is 8.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
