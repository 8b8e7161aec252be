// Stand-in for the HCUSBSDK Java interface (com.hcusbsdk), which no registry serves: one SDK structure, filled by the SDK calls or by the caller.
package com.hcusbsdk.Interface;

public class USB_VIDEO_PARAM {
    public byte byEnable;
    public int dwBitrate;
    public int dwFramerate;
    public int dwHeight;
    public int dwParamType;
    public int dwValue;
    public int dwVideoFormat;
    public int dwWidth;
}
