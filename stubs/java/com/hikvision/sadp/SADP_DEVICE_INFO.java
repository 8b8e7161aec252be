// Stand-in for the SADP device discovery SDK (com.hikvision.sadp), which no registry serves: one device found on the network.
package com.hikvision.sadp;

public class SADP_DEVICE_INFO {
    public byte[] szSerialNO = new byte[48];
    public byte[] szDevDesc = new byte[24];
    public byte[] szMAC = new byte[20];
    public byte[] szIPv4Address = new byte[16];
    public byte[] szIPv4SubnetMask = new byte[16];
    public byte[] szIPv4Gateway = new byte[16];
    public byte[] szIPv6Address = new byte[46];
    public byte[] szIPv6Gateway = new byte[46];
    public byte byIPv6MaskLen;
    public byte byDhcpEnabled;
    public int byActivated;
    public byte byOEMCode;
    public int dwPort;
    public int wHttpPort;
    public int dwDeviceType;
    public byte[] szDeviceSoftwareVersion = new byte[48];
}
