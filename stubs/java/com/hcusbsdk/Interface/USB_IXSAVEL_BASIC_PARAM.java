// Stand-in for the HCUSBSDK Java interface (com.hcusbsdk), which no registry serves: one SDK structure, filled by the SDK calls or by the caller.
package com.hcusbsdk.Interface;

public class USB_IXSAVEL_BASIC_PARAM {
    public byte byAlarmRult;
    public byte byAlarmType;
    public byte byAutoDrift;
    public byte byBackcolorEnabled;
    public byte byCalibrationCoefficientEnabled;
    public byte byDisplayAverageTemperatureEnabled;
    public byte byDisplayCenTempEnabled;
    public byte byDisplayMaxTemperatureEnabled;
    public byte byDisplayMinTemperatureEnabled;
    public byte byDistanceUnit;
    public byte byEnabled;
    public byte byIxsavelStreamOverlay;
    public byte byReflectiveEnable;
    public byte bySSECompensation;
    public byte byShowAlarmColorEnabled;
    public byte byTemperatureRange;
    public byte byTemperatureRangeAutoChangedEnabled;
    public byte byTemperatureUnit;
    public byte byThermalRawData;
    public byte byThermomrtryInfoDisplayPosition;
    public int dwAlarm;
    public int dwAlert;
    public int dwAtmosphericHumidity;
    public int dwCalibrationCoefficient;
    public int dwDistance;
    public int dwEmissivity;
    public int dwExternalOpticsTransmit;
    public int dwExternalOpticsWindowCorrection;
    public int dwReflectiveTemperature;
    public int dwTemperatureRangeExcursionLowerLimit;
    public int dwTemperatureRangeExcursionUpperLimit;
    public int dwTemperatureRangeLowerLimit;
    public int dwTemperatureRangeUpperLimit;
}
