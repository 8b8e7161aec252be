package com.zaltalio.analyzer.sdk.palette.bean;

/**
 * Plain data holder with public fields and no checks; nothing here keeps
 * customValriRelHexArrSize equal to the length of customValriRelHexArr.
 */
public class PaletteBean {
    public int colorAlarmMin;
    public int colorAlarm14bitMin;
    public int colorAlarm14bitMax;
    public int valriRel;
    public int paletteMode;
    public int ispMode;
    public float maxTmp;
    public float minTmp;
    public float wideTempUpThreshold;
    public float wideTempDownThreshold;
    public int agcMode;
    public int rawGrayMax;
    public int rawGrayMin;
    public int agcGrayMax;
    public int agcGrayMin;
    public int colorAlarmMax;
    public int customValriRelHexArrSize;
    public String[] customValriRelHexArr;
}
