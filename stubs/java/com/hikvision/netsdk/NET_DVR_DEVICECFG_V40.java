// Stand-in for the HCNetSDK Java classes (com.hikvision.netsdk), which no registry serves: the device configuration (NET_DVR_GET_DEVICECFG_V40).
package com.hikvision.netsdk;

public class NET_DVR_DEVICECFG_V40 {
    public byte[] sDVRName = new byte[32];
    public byte[] sSerialNumber = new byte[48];
    public int dwSoftwareVersion;
    public int dwSoftwareBuildDate;
    public short wDevType;
    public byte[] byDevTypeName = new byte[24];
}
