// Stand-in for the HCNetSDK Java classes (com.hikvision.netsdk), which no registry serves: one SDK structure, filled by the SDK calls or by the caller.
package com.hikvision.netsdk;

public class NET_DVR_CLIENTINFO {
    public int lChannel;
    public int lLinkMode;
    public byte[] sMultiCastIP = new byte[48];
}
