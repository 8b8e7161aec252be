// Stand-in for the HCUSBSDK Java interface (com.hcusbsdk), which no registry serves: one SDK structure, filled by the SDK calls or by the caller.
package com.hcusbsdk.Interface;

public class USB_SYSTEM_DEVICE_INFO {
    public byte byDeviceAssembleType;
    public byte byDeviceClass;
    public String byDeviceID = "";
    public String byDeviceName = "";
    public String byDeviceType = "";
    public byte byEncoderVersion;
    public String byFirmwareVersion = "";
    public String byHardwareVersion = "";
    public byte byLanguageType;
    public byte byManufacturer;
    public String byModuleID = "";
    public byte byProtocolVersion;
    public String bySecondHardwareVersion = "";
    public String bySecondhardwareVersion = "";
    public String bySerialNumber = "";
}
