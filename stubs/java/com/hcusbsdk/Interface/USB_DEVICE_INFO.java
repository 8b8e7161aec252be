// Stand-in for the HCUSBSDK Java interface (com.hcusbsdk), which no registry serves: one SDK structure, filled by the SDK calls or by the caller.
package com.hcusbsdk.Interface;

public class USB_DEVICE_INFO {
    public byte byHaveAudio;
    public int dwFd;
    public int dwIndex;
    public int dwPID;
    public int dwVID;
    public String szDeviceName;
    public String szManufacturer;
    public String szSerialNumber;
}
