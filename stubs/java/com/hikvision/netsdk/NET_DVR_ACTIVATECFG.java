// Stand-in for the HCNetSDK Java classes (com.hikvision.netsdk), which no registry serves: one SDK structure, filled by the SDK calls or by the caller.
package com.hikvision.netsdk;

public class NET_DVR_ACTIVATECFG {
    public byte[] sPassword = new byte[48];
}
