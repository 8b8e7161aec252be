// Stand-in for the HCUSBSDK Java interface (com.hcusbsdk), which no registry serves: one SDK structure, filled by the SDK calls or by the caller.
package com.hcusbsdk.Interface;

public class USB_SYSTEM_DEVICE_INFO_CAPABILITIES {
    public byte byDeviceAssembleType;
    public byte byDeviceClass;
    public byte byDeviceID;
    public byte byDeviceName;
    public byte byDeviceType;
    public byte byEncoderVersion;
    public byte byFirmwareVersion;
    public byte byHardwareVersion;
    public byte byLanguageType;
    public byte byManufacturer;
    public byte byModuleID;
    public byte byProtocolVersion;
    public byte bySecondHardwareVersion;
    public byte bySecondhardwareVersion;
    public byte bySerialNumber;
}
