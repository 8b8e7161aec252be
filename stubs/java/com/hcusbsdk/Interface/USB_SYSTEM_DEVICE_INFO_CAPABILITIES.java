// Stand-in for the HCUSBSDK Java interface (com.hcusbsdk), which no registry serves: one SDK structure, filled by the SDK calls or by the caller.
package com.hcusbsdk.Interface;

public class USB_SYSTEM_DEVICE_INFO_CAPABILITIES {
    public byte byDeviceAssembleType;
    public byte byDeviceClass;
    public int byDeviceID;
    public int byDeviceName;
    public int byDeviceType;
    public byte byEncoderVersion;
    public int byFirmwareVersion;
    public int byHardwareVersion;
    public byte byLanguageType;
    public byte byManufacturer;
    public int byModuleID;
    public byte byProtocolVersion;
    public int bySecondHardwareVersion;
    public int bySecondhardwareVersion;
    public int bySerialNumber;
}
