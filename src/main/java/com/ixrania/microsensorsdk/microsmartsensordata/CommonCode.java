/*
 * Lists the status codes reported by the native layer, each a name paired with an int. The ints
 * are sparse: 0 to 6, then 11, 14, 87 and on up to 12288. Because of that, swigToEnum can index
 * directly only for the low codes and finds the rest by a linear scan of swigValues.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public final class CommonCode {
  public final static CommonCode OK = new CommonCode("OK", 0);
  public final static CommonCode ERR_INVALID_FUNCTION = new CommonCode("ERR_INVALID_FUNCTION", 1);
  public final static CommonCode ERR_FILE_NOT_FOUND = new CommonCode("ERR_FILE_NOT_FOUND", 2);
  public final static CommonCode ERR_PATH_NOT_FOUND = new CommonCode("ERR_PATH_NOT_FOUND", 3);
  public final static CommonCode ERR_TOO_MANY_OPEN_FILES = new CommonCode("ERR_TOO_MANY_OPEN_FILES", 4);
  public final static CommonCode ERR_ACCESS_DENIED = new CommonCode("ERR_ACCESS_DENIED", 5);
  public final static CommonCode ERR_INVALID_HANDLE = new CommonCode("ERR_INVALID_HANDLE", 6);
  public final static CommonCode ERR_BAD_FORMAT = new CommonCode("ERR_BAD_FORMAT", 11);
  public final static CommonCode ERR_OUTOFMEMORY = new CommonCode("ERR_OUTOFMEMORY", 14);
  public final static CommonCode ERR_INVALID_PARAMETER = new CommonCode("ERR_INVALID_PARAMETER", 87);
  public final static CommonCode ERR_DISK_FULL = new CommonCode("ERR_DISK_FULL", 112);
  public final static CommonCode ERR_PROC_NOT_FOUND = new CommonCode("ERR_PROC_NOT_FOUND", 127);
  public final static CommonCode ERR_ALREADY_EXISTS = new CommonCode("ERR_ALREADY_EXISTS", 183);
  public final static CommonCode ERR_UNRECOVERABLE = new CommonCode("ERR_UNRECOVERABLE", 528);
  public final static CommonCode ERR_FILE_CORRUPT = new CommonCode("ERR_FILE_CORRUPT", 1392);
  public final static CommonCode ERR_TIMEOUT = new CommonCode("ERR_TIMEOUT", 1460);
  public final static CommonCode WSAERR_TIMEDOUT = new CommonCode("WSAERR_TIMEDOUT", 10060);
  public final static CommonCode ERR_CC_CODE = new CommonCode("ERR_CC_CODE", 12000);
  public final static CommonCode ERR_SINGLE_INSTANCE_APP = new CommonCode("ERR_SINGLE_INSTANCE_APP", 12001);
  public final static CommonCode ERR_API_DISORDER = new CommonCode("ERR_API_DISORDER", 12033);
  public final static CommonCode ERR_UNINIT = new CommonCode("ERR_UNINIT", 12287);
  public final static CommonCode ERR_USER_CODE = new CommonCode("ERR_USER_CODE", 12288);

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * For example, 4 hits swigValues[4], ERR_TOO_MANY_OPEN_FILES, directly. 11 is within range, but
   * swigValues[11] is ERR_PROC_NOT_FOUND with value 127, so the scan finds ERR_BAD_FORMAT at index
   * 7. 87 lies beyond the 22 entries and is also found by the scan. 7 matches no code and throws
   * IllegalArgumentException.
   */
  public static CommonCode swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + CommonCode.class + " with value " + swigValue);
  }

  /**
   * Takes its value from swigNext and advances it, whereas every constant declared here passes an
   * explicit value.
   */
  private CommonCode(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * Sets swigNext to one past the given value, so after ERR_USER_CODE it would read 12289 until
   * the later initializer runs.
   */
  private CommonCode(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private CommonCode(String swigName, CommonCode swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static CommonCode[] swigValues = { OK, ERR_INVALID_FUNCTION, ERR_FILE_NOT_FOUND, ERR_PATH_NOT_FOUND, ERR_TOO_MANY_OPEN_FILES, ERR_ACCESS_DENIED, ERR_INVALID_HANDLE, ERR_BAD_FORMAT, ERR_OUTOFMEMORY, ERR_INVALID_PARAMETER, ERR_DISK_FULL, ERR_PROC_NOT_FOUND, ERR_ALREADY_EXISTS, ERR_UNRECOVERABLE, ERR_FILE_CORRUPT, ERR_TIMEOUT, WSAERR_TIMEDOUT, ERR_CC_CODE, ERR_SINGLE_INSTANCE_APP, ERR_API_DISORDER, ERR_UNINIT, ERR_USER_CODE };
  /**
   * Static fields initialize in textual order, so this assignment runs after all constants are
   * built and leaves the counter at 0, replacing the value the constructors left.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
