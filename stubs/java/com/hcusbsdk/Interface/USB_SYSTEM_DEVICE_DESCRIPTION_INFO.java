// Stand-in for the HCUSBSDK Java interface (com.hcusbsdk), which no registry serves: one SDK structure, filled by the SDK calls or by the caller.
package com.hcusbsdk.Interface;

public class USB_SYSTEM_DEVICE_DESCRIPTION_INFO {
    public byte byConnectMode;
    public String szDeviceSerialNumber = "";
    public byte[] szFirmwareIdentifyCode = new byte[64];
    public String szISPParaVersion = "";
    public String szMachineSerialNumber = "";
    public String szMechanismSerialNumber = "";
    public String szModel = "";
    public String szNUCParaVersion = "";
}
