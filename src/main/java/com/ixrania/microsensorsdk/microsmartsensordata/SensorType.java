/*
 * Defines a closed set of named sensor-type constants, pairs each with an int code, and converts
 * in both directions between constants and codes. The constructors are private and the class is
 * final, so the only instances are the constants created during static initialization, and code
 * can compare them by reference. swigValue() gives the code for a constant. swigToEnum(int) goes
 * from a code back to a constant, using the swigValues array in its declared order. The
 * constructors share the swigNext counter, so a constant declared without a code takes one more
 * than the code set just before it.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public final class SensorType {
  /**
   * Code 0 is also given to VI_TYPE_INT_MIN further down. VI_INVALID sits at index 0 of swigValues
   * and passes the indexed check in swigToEnum, so swigToEnum(0) always returns VI_INVALID and not
   * VI_TYPE_INT_MIN.
   */
  public final static SensorType VI_INVALID = new SensorType("VI_INVALID", 0);
  public final static SensorType VI_5150 = new SensorType("VI_5150", 1);
  public final static SensorType VI_2815 = new SensorType("VI_2815", 2);
  public final static SensorType VI_2816 = new SensorType("VI_2816", 3);
  public final static SensorType VI_9V135 = new SensorType("VI_9V135", 4);
  public final static SensorType VI_9D131 = new SensorType("VI_9D131", 5);
  public final static SensorType VI_D5154 = new SensorType("VI_D5154", 6);
  public final static SensorType VI_656 = new SensorType("VI_656", 7);
  public final static SensorType VI_9V136 = new SensorType("VI_9V136", 8);
  public final static SensorType VI_CXD3191 = new SensorType("VI_CXD3191", 9);
  public final static SensorType VI_9P031 = new SensorType("VI_9P031", 10);
  public final static SensorType VI_SS3 = new SensorType("VI_SS3", 11);
  public final static SensorType VI_IMX035 = new SensorType("VI_IMX035", 12);
  public final static SensorType VI_A3372E3 = new SensorType("VI_A3372E3", 13);
  public final static SensorType VI_9M033 = new SensorType("VI_9M033", 14);
  public final static SensorType VI_IR113 = new SensorType("VI_IR113", 15);
  public final static SensorType VI_MN34041PL = new SensorType("VI_MN34041PL", 16);
  public final static SensorType VI_AR0331 = new SensorType("VI_AR0331", 17);
  public final static SensorType VI_EFFIOP = new SensorType("VI_EFFIOP", 18);
  public final static SensorType VI_EFFIOE = new SensorType("VI_EFFIOE", 19);
  public final static SensorType VI_IMX122 = new SensorType("VI_IMX122", 20);
  public final static SensorType VI_AR0330 = new SensorType("VI_AR0330", 21);
  public final static SensorType VI_IMX138 = new SensorType("VI_IMX138", 22);
  public final static SensorType VI_OV9712 = new SensorType("VI_OV9712", 23);
  public final static SensorType VI_RJ33 = new SensorType("VI_RJ33", 24);
  public final static SensorType VI_IMX185 = new SensorType("VI_IMX185", 25);
  public final static SensorType VI_IMX178 = new SensorType("VI_IMX178", 26);
  public final static SensorType VI_AR140 = new SensorType("VI_AR140", 27);
  public final static SensorType VI_MN34220 = new SensorType("VI_MN34220", 28);
  public final static SensorType VI_IMX124 = new SensorType("VI_IMX124", 29);
  public final static SensorType VI_9M034 = new SensorType("VI_9M034", 30);
  public final static SensorType VI_IMX226 = new SensorType("VI_IMX226", 31);
  public final static SensorType VI_OV4689 = new SensorType("VI_OV4689", 32);
  public final static SensorType VI_AR0141 = new SensorType("VI_AR0141", 33);
  public final static SensorType VI_IMX123 = new SensorType("VI_IMX123", 34);
  public final static SensorType VI_IMX238 = new SensorType("VI_IMX238", 35);
  public final static SensorType VI_MN34210PL = new SensorType("VI_MN34210PL", 36);
  public final static SensorType VI_OV5658 = new SensorType("VI_OV5658", 37);
  public final static SensorType VI_IMX224 = new SensorType("VI_IMX224", 38);
  public final static SensorType VI_IMX122_S = new SensorType("VI_IMX122_S", 39);
  public final static SensorType VI_ZMD2307 = new SensorType("VI_ZMD2307", 40);
  public final static SensorType VI_AR0230 = new SensorType("VI_AR0230", 41);
  public final static SensorType VI_IMX290 = new SensorType("VI_IMX290", 42);
  /**
   * Codes 43 and 44 are skipped, so from here on a constant's position in swigValues no longer
   * equals its code. VI_MN34227 sits at index 43 with code 45, while index 45 holds VI_IMX274 with
   * code 47, so a lookup of 45 goes through the linear scan in swigToEnum.
   */
  public final static SensorType VI_MN34227 = new SensorType("VI_MN34227", 45);
  public final static SensorType VI_HIK185 = new SensorType("VI_HIK185", 46);
  public final static SensorType VI_IMX274 = new SensorType("VI_IMX274", 47);
  public final static SensorType VI_RJ52 = new SensorType("VI_RJ52", 48);
  public final static SensorType VI_IMX299 = new SensorType("VI_IMX299", 49);
  public final static SensorType VI_290 = new SensorType("VI_290", 51);
  public final static SensorType VI_GC2375H = new SensorType("VI_GC2375H", 52);
  public final static SensorType VI_AR0521 = new SensorType("VI_AR0521", 53);
  public final static SensorType VI_MN34422 = new SensorType("VI_MN34422", 54);
  public final static SensorType VI_OS05 = new SensorType("VI_OS05", 55);
  public final static SensorType VI_OS08 = new SensorType("VI_OS08", 56);
  public final static SensorType VI_IMX477 = new SensorType("VI_IMX477", 57);
  public final static SensorType VI_IMX183 = new SensorType("VI_IMX183", 61);
  public final static SensorType VI_HIK186 = new SensorType("VI_HIK186", 62);
  public final static SensorType VI_IMX327 = new SensorType("VI_IMX327", 63);
  public final static SensorType VI_HIK187 = new SensorType("VI_HIK187", 64);
  public final static SensorType VI_GC8034 = new SensorType("VI_GC8034", 65);
  public final static SensorType VI_OS05_SLAVE = new SensorType("VI_OS05_SLAVE", 66);
  public final static SensorType VI_HIK187_SLAVE = new SensorType("VI_HIK187_SLAVE", 67);
  public final static SensorType VI_GC030A = new SensorType("VI_GC030A", 68);
  /**
   * Codes jump from 68 to 112 here. Any code in that gap that no later constant claims, such as
   * 100, makes swigToEnum throw; only 83 is claimed, by PFGA_T7_F2.
   */
  public final static SensorType VI_CCD_9151A = new SensorType("VI_CCD_9151A", 112);
  public final static SensorType VI_CCD_9152 = new SensorType("VI_CCD_9152", 113);
  public final static SensorType VI_CCD_9121 = new SensorType("VI_CCD_9121", 114);
  public final static SensorType VI_CCD_9121_V = new SensorType("VI_CCD_9121_V", 115);
  public final static SensorType VI_CCD_9122 = new SensorType("VI_CCD_9122", 116);
  public final static SensorType VI_CCD_9111 = new SensorType("VI_CCD_9111", 117);
  public final static SensorType VI_CCD_9152_H = new SensorType("VI_CCD_9152_H", 118);
  public final static SensorType VI_CCD_9131 = new SensorType("VI_CCD_9131", 119);
  public final static SensorType VI_CCD_9122_H = new SensorType("VI_CCD_9122_H", 120);
  public final static SensorType VI_CCD_9182_H = new SensorType("VI_CCD_9182_H", 121);
  public final static SensorType VI_CCD_9182 = new SensorType("VI_CCD_9182", 122);
  public final static SensorType VI_CCD_9113 = new SensorType("VI_CCD_9113", 123);
  public final static SensorType VI_CCD_RJ33J3 = new SensorType("VI_CCD_RJ33J3", 124);
  public final static SensorType VI_DOME_DEFAULT = new SensorType("VI_DOME_DEFAULT", 128);
  public final static SensorType VI_DOME_SONY_6300 = new SensorType("VI_DOME_SONY_6300", 129);
  public final static SensorType VI_DOME_SONY_3410 = new SensorType("VI_DOME_SONY_3410", 130);
  public final static SensorType VI_DOME_HITACHI_110 = new SensorType("VI_DOME_HITACHI_110", 131);
  public final static SensorType VI_DOME_HITACHI_220 = new SensorType("VI_DOME_HITACHI_220", 132);
  public final static SensorType VI_DOME_HIK_216P = new SensorType("VI_DOME_HIK_216P", 133);
  public final static SensorType VI_DOME_HIK_2186 = new SensorType("VI_DOME_HIK_2186", 134);
  public final static SensorType VI_DOME_HIK_2116_2D = new SensorType("VI_DOME_HIK_2116_2D", 135);
  public final static SensorType VI_DOME_HIK_2116_ZD6 = new SensorType("VI_DOME_HIK_2116_ZD6", 136);
  public final static SensorType VI_DOME_HIK_2127 = new SensorType("VI_DOME_HIK_2127", 137);
  public final static SensorType VI_DOME_HIK_2187 = new SensorType("VI_DOME_HIK_2187", 138);
  public final static SensorType VI_DOME_HIK_3006C_BAYER = new SensorType("VI_DOME_HIK_3006C_BAYER", 139);
  public final static SensorType VI_DOME_HIK_3007_BAYER = new SensorType("VI_DOME_HIK_3007_BAYER", 140);
  public final static SensorType VI_DOME_HIK_3604_PAL = new SensorType("VI_DOME_HIK_3604_PAL", 141);
  public final static SensorType VI_DOME_HIK_3604_NTSC = new SensorType("VI_DOME_HIK_3604_NTSC", 142);
  public final static SensorType VI_DOME_HIK_3008_BAYER = new SensorType("VI_DOME_HIK_3008_BAYER", 143);
  public final static SensorType VI_DOME_HIK_2304_PAL = new SensorType("VI_DOME_HIK_2304_PAL", 144);
  public final static SensorType VI_DOME_HIK_2304_NTSC = new SensorType("VI_DOME_HIK_2304_NTSC", 145);
  public final static SensorType VI_DOME_SONY_5500 = new SensorType("VI_DOME_SONY_5500", 146);
  public final static SensorType VI_DOME_SONY_7500 = new SensorType("VI_DOME_SONY_7500", 147);
  public final static SensorType VI_DOME_HIK_2307_BAYER = new SensorType("VI_DOME_HIK_2307_BAYER", 148);
  public final static SensorType VI_DOME_HIK_2307C_BAYER = new SensorType("VI_DOME_HIK_2307C_BAYER", 149);
  public final static SensorType VI_DOME_HIK_3207_BAYER = new SensorType("VI_DOME_HIK_3207_BAYER", 150);
  public final static SensorType VI_DOME_HIK_3607_BAYER = new SensorType("VI_DOME_HIK_3607_BAYER", 151);
  public final static SensorType VI_DOME_HIK_2307_A_BAYER = new SensorType("VI_DOME_HIK_2307_A_BAYER", 152);
  public final static SensorType VI_DOME_HIK_3207_A_BAYER = new SensorType("VI_DOME_HIK_3207_A_BAYER", 153);
  public final static SensorType VI_DOME_HIK_3607_A_BAYER = new SensorType("VI_DOME_HIK_3607_A_BAYER", 154);
  public final static SensorType VI_IFR_GAODE = new SensorType("VI_IFR_GAODE", 176);
  public final static SensorType VI_IFR_SHUKONG = new SensorType("VI_IFR_SHUKONG", 177);
  public final static SensorType VI_IFR_SHUKONG_640x512 = new SensorType("VI_IFR_SHUKONG_640x512", 178);
  public final static SensorType VI_IFR_SHUKONG_324x257 = new SensorType("VI_IFR_SHUKONG_324x257", 179);
  public final static SensorType VI_IFR_HIK_384x289 = new SensorType("VI_IFR_HIK_384x289", 180);
  public final static SensorType VI_IFR_IRAY_384x289_17um = new SensorType("VI_IFR_IRAY_384x289_17um", 181);
  public final static SensorType VI_IFR_IRAY_640x512_17um = new SensorType("VI_IFR_IRAY_640x512_17um", 182);
  public final static SensorType VI_IFR_ULIS_384x288 = new SensorType("VI_IFR_ULIS_384x288", 183);
  public final static SensorType VI_IFR_ULIS_384x288_NO_RAW = new SensorType("VI_IFR_ULIS_384x288_NO_RAW", 184);
  public final static SensorType VI_IFR_DALI_160x120_25um = new SensorType("VI_IFR_DALI_160x120_25um", 185);
  public final static SensorType VI_IFR_IRAY_640x512_17um_NO_RAW = new SensorType("VI_IFR_IRAY_640x512_17um_NO_RAW", 186);
  public final static SensorType VI_IFR_IRAY_720x576_17um = new SensorType("VI_IFR_IRAY_720x576_17um", 187);
  public final static SensorType VI_IFR_WEIYING_384x289_17um = new SensorType("VI_IFR_WEIYING_384x289_17um", 188);
  public final static SensorType VI_IFR_F1_PARALLEL_160x120_25um = new SensorType("VI_IFR_F1_PARALLEL_160x120_25um", 189);
  public final static SensorType VI_IFR_WEIYING_640x512 = new SensorType("VI_IFR_WEIYING_640x512", 190);
  public final static SensorType VI_IFR_F1_LVDS_160x120_25um = new SensorType("VI_IFR_F1_LVDS_160x120_25um", 191);
  public final static SensorType VI_IFR_F2_PARALLEL_256x192_25um = new SensorType("VI_IFR_F2_PARALLEL_256x192_25um", 192);
  public final static SensorType VI_IFR_F1_PARALLEL_160x120_25um_RAW8 = new SensorType("VI_IFR_F1_PARALLEL_160x120_25um_RAW8", 193);
  public final static SensorType VI_IFR_WEIYING_384x289_12um = new SensorType("VI_IFR_WEIYING_384x289_12um", 194);
  public final static SensorType VI_IFR_B2_PARALLEL_256x192_25um = new SensorType("VI_IFR_B2_PARALLEL_256x192_25um", 195);
  public final static SensorType VI_IFR_ULIS_384x288_TM = new SensorType("VI_IFR_ULIS_384x288_TM", 196);
  public final static SensorType VI_IFR_F3_WY_384x288_TM = new SensorType("VI_IFR_F3_WY_384x288_TM", 197);
  public final static SensorType VI_IFR_WEIYING_640x512_12um = new SensorType("VI_IFR_WEIYING_640x512_12um", 198);
  public final static SensorType VI_IFR_WEIYING_1280x1024_12um = new SensorType("VI_IFR_WEIYING_1280x1024_12um", 199);
  public final static SensorType VI_IFR_WEIYING_384x289_17um_25fps = new SensorType("VI_IFR_WEIYING_384x289_17um_25fps", 200);
  public final static SensorType VI_IFR_F2_PARALLEL_256x192_25um_FPGA = new SensorType("VI_IFR_F2_PARALLEL_256x192_25um_FPGA", 201);
  public final static SensorType VI_IFR_F2_LVDS_256x192_25um = new SensorType("VI_IFR_F2_LVDS_256x192_25um", 202);
  public final static SensorType VI_IFR_SR_PARALLEL_640x512_15um = new SensorType("VI_IFR_SR_PARALLEL_640x512_15um", 203);
  public final static SensorType VI_IFR_F2_PARALLEL_256x192_25um_FHW = new SensorType("VI_IFR_F2_PARALLEL_256x192_25um_FHW", 204);
  public final static SensorType VI_IFR_WEIYING_384x289_12um_FHW = new SensorType("VI_IFR_WEIYING_384x289_12um_FHW", 205);
  public final static SensorType VI_IFR_WEIYING_640x512_12um_FHW = new SensorType("VI_IFR_WEIYING_640x512_12um_FHW", 206);
  public final static SensorType VI_IFR_WEIYING_640x512_FHW = new SensorType("VI_IFR_WEIYING_640x512_FHW", 207);
  public final static SensorType VI_IFR_WEIYING_640x512_12um_25fps = new SensorType("VI_IFR_WEIYING_640x512_12um_25fps", 208);
  public final static SensorType VI_IFR_F2_TRANS_F1_160x120_25um = new SensorType("VI_IFR_F2_TRANS_F1_160x120_25um", 209);
  public final static SensorType VI_IFR_F0_PARALLEL_96x96 = new SensorType("VI_IFR_F0_PARALLEL_96x96", 210);
  /**
   * No code is passed, so the one-argument constructor takes swigNext. The constructor for
   * VI_IFR_F0_PARALLEL_96x96 left swigNext at 211, so VI_IFR_BUTT gets code 211 and swigNext
   * becomes 212. Inserting or moving a constant just above this line changes that code.
   */
  public final static SensorType VI_IFR_BUTT = new SensorType("VI_IFR_BUTT");
  /**
   * Passing 240 explicitly sets swigNext to 241, so the codes from here on do not depend on the
   * value VI_IFR_BUTT received.
   */
  public final static SensorType VI_DOME_HIK_4907_A_BAYER = new SensorType("VI_DOME_HIK_4907_A_BAYER", 240);
  public final static SensorType VI_RXP2050 = new SensorType("VI_RXP2050", 241);
  /**
   * Shares code 0 with VI_INVALID. It can be used directly, but swigToEnum(0) does not return it.
   */
  public final static SensorType VI_TYPE_INT_MIN = new SensorType("VI_TYPE_INT_MIN", 0);
  /**
   * Code 65535 is far past the end of swigValues, so swigToEnum(65535) fails the bounds check,
   * skips the indexed shortcut and finds this constant by scanning.
   */
  public final static SensorType VI_TYPE_INT_MAX = new SensorType("VI_TYPE_INT_MAX", 65535);
  /**
   * Declared last although its code 83 lies between VI_GC030A (68) and VI_CCD_9151A (112).
   * swigValues[83] holds a constant with a different code, so swigToEnum(83) finds this one only
   * at the end of the full scan.
   */
  public final static SensorType PFGA_T7_F2 = new SensorType("PFGA_T7_F2", 83);

  /**
   * Returns the int code fixed at construction. Codes are not unique: VI_INVALID and
   * VI_TYPE_INT_MIN both return 0.
   */
  public final int swigValue() {
    return swigValue;
  }

  /**
   * Returns the name string given at construction, for example "VI_IMX290" for VI_IMX290, rather
   * than its code 42.
   */
  @Override
  public String toString() {
    return swigName;
  }

  /**
   * Maps an int code back to a constant. It first tries swigValues[code] as a shortcut, which
   * succeeds for codes 0 through 42 because array position equals code there. Otherwise it scans
   * the array from the start and returns the first constant with that code. A code no constant
   * carries, including any negative one, raises IllegalArgumentException instead of returning
   * null.
   */
  public static SensorType swigToEnum(int swigValue) {
    // The && operator evaluates left to right and stops at the first false test, so the array is
    // indexed only after both bounds tests pass. An input such as 65535 or -1 therefore falls
    // through to the scan instead of throwing ArrayIndexOutOfBoundsException. The final test
    // catches positions whose entry has a different code.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    // Scans in declaration order, so when codes repeat the earliest entry wins. For example,
    // swigToEnum(47) first checks index 47 (VI_IMX299, code 49), misses, and the scan then returns
    // VI_IMX274 at index 45.
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    // Reached for any code no constant carries, such as 43, 44, 100 or -1. The message includes
    // the class and the requested code.
    throw new IllegalArgumentException("No enum " + SensorType.class + " with value " + swigValue);
  }

  /**
   * Serves a constant declared without an explicit code, here only VI_IFR_BUTT. It takes the
   * current swigNext as the code and then increments it, so the result depends on the constant
   * declared just before it.
   */
  private SensorType(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * Stores the given code and sets swigNext to one past it, so a constant declared next without a
   * code continues from here. For example, after VI_IFR_F0_PARALLEL_96x96 (210), swigNext is 211.
   */
  private SensorType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  /**
   * Gives a new name the same code as an existing constant and, like the two-argument constructor,
   * sets swigNext one past that code.
   */
  private SensorType(String swigName, SensorType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Holds every constant in declaration order, and swigToEnum depends on that order in two ways.
   * The indexed shortcut works because array position equals code up to VI_IMX290. The order also
   * decides which constant a repeated code returns. A new constant must be added here too, or
   * swigToEnum will not find it.
   */
  private static SensorType[] swigValues = { VI_INVALID, VI_5150, VI_2815, VI_2816, VI_9V135, VI_9D131, VI_D5154, VI_656, VI_9V136, VI_CXD3191, VI_9P031, VI_SS3, VI_IMX035, VI_A3372E3, VI_9M033, VI_IR113, VI_MN34041PL, VI_AR0331, VI_EFFIOP, VI_EFFIOE, VI_IMX122, VI_AR0330, VI_IMX138, VI_OV9712, VI_RJ33, VI_IMX185, VI_IMX178, VI_AR140, VI_MN34220, VI_IMX124, VI_9M034, VI_IMX226, VI_OV4689, VI_AR0141, VI_IMX123, VI_IMX238, VI_MN34210PL, VI_OV5658, VI_IMX224, VI_IMX122_S, VI_ZMD2307, VI_AR0230, VI_IMX290, VI_MN34227, VI_HIK185, VI_IMX274, VI_RJ52, VI_IMX299, VI_290, VI_GC2375H, VI_AR0521, VI_MN34422, VI_OS05, VI_OS08, VI_IMX477, VI_IMX183, VI_HIK186, VI_IMX327, VI_HIK187, VI_GC8034, VI_OS05_SLAVE, VI_HIK187_SLAVE, VI_GC030A, VI_CCD_9151A, VI_CCD_9152, VI_CCD_9121, VI_CCD_9121_V, VI_CCD_9122, VI_CCD_9111, VI_CCD_9152_H, VI_CCD_9131, VI_CCD_9122_H, VI_CCD_9182_H, VI_CCD_9182, VI_CCD_9113, VI_CCD_RJ33J3, VI_DOME_DEFAULT, VI_DOME_SONY_6300, VI_DOME_SONY_3410, VI_DOME_HITACHI_110, VI_DOME_HITACHI_220, VI_DOME_HIK_216P, VI_DOME_HIK_2186, VI_DOME_HIK_2116_2D, VI_DOME_HIK_2116_ZD6, VI_DOME_HIK_2127, VI_DOME_HIK_2187, VI_DOME_HIK_3006C_BAYER, VI_DOME_HIK_3007_BAYER, VI_DOME_HIK_3604_PAL, VI_DOME_HIK_3604_NTSC, VI_DOME_HIK_3008_BAYER, VI_DOME_HIK_2304_PAL, VI_DOME_HIK_2304_NTSC, VI_DOME_SONY_5500, VI_DOME_SONY_7500, VI_DOME_HIK_2307_BAYER, VI_DOME_HIK_2307C_BAYER, VI_DOME_HIK_3207_BAYER, VI_DOME_HIK_3607_BAYER, VI_DOME_HIK_2307_A_BAYER, VI_DOME_HIK_3207_A_BAYER, VI_DOME_HIK_3607_A_BAYER, VI_IFR_GAODE, VI_IFR_SHUKONG, VI_IFR_SHUKONG_640x512, VI_IFR_SHUKONG_324x257, VI_IFR_HIK_384x289, VI_IFR_IRAY_384x289_17um, VI_IFR_IRAY_640x512_17um, VI_IFR_ULIS_384x288, VI_IFR_ULIS_384x288_NO_RAW, VI_IFR_DALI_160x120_25um, VI_IFR_IRAY_640x512_17um_NO_RAW, VI_IFR_IRAY_720x576_17um, VI_IFR_WEIYING_384x289_17um, VI_IFR_F1_PARALLEL_160x120_25um, VI_IFR_WEIYING_640x512, VI_IFR_F1_LVDS_160x120_25um, VI_IFR_F2_PARALLEL_256x192_25um, VI_IFR_F1_PARALLEL_160x120_25um_RAW8, VI_IFR_WEIYING_384x289_12um, VI_IFR_B2_PARALLEL_256x192_25um, VI_IFR_ULIS_384x288_TM, VI_IFR_F3_WY_384x288_TM, VI_IFR_WEIYING_640x512_12um, VI_IFR_WEIYING_1280x1024_12um, VI_IFR_WEIYING_384x289_17um_25fps, VI_IFR_F2_PARALLEL_256x192_25um_FPGA, VI_IFR_F2_LVDS_256x192_25um, VI_IFR_SR_PARALLEL_640x512_15um, VI_IFR_F2_PARALLEL_256x192_25um_FHW, VI_IFR_WEIYING_384x289_12um_FHW, VI_IFR_WEIYING_640x512_12um_FHW, VI_IFR_WEIYING_640x512_FHW, VI_IFR_WEIYING_640x512_12um_25fps, VI_IFR_F2_TRANS_F1_160x120_25um, VI_IFR_F0_PARALLEL_96x96, VI_IFR_BUTT, VI_DOME_HIK_4907_A_BAYER, VI_RXP2050, VI_TYPE_INT_MIN, VI_TYPE_INT_MAX, PFGA_T7_F2 };
  /**
   * Static initializers run in textual order, so the constructors above have already read and
   * advanced this field before this initializer resets it to 0. The value matters only while the
   * constants are being built, because the private constructors are not called afterwards.
   */
  private static int swigNext = 0;
  /**
   * Display name returned by toString.
   */
  private final String swigName;
  /**
   * Numeric code returned by swigValue and matched by swigToEnum. It is not unique across
   * constants.
   */
  private final int swigValue;
}
