/*
 * Integer constants 0 to 5 that identify an operation kind: palette, AGC, environment temperature,
 * temperature parameters, mode switch and color alarm.
 */
package com.zaltalio.analyzer.sdk.bean;

public class OperationType {
    /**
     * 过彩
     */
    public static final int PALETTE = 0;
    /**
     * AGC
     */
    public static final int AGC = 1;
    /**
     * 温度参数
     */
    public static final int ENV_TEMP = 2;
    /**
     * 测温参数
     */
    public static final int TEMP_PARAMS = 3;
    /**
     * 模式切换
     */
    public static final int MODE = 4;

    /**
     * 彩条
     */
    public static final int COLOR_ALARM = 5;

}
