// Stand-in for the HCUSBSDK Java interface (com.hcusbsdk), which no registry serves: one SDK structure, filled by the SDK calls or by the caller.
package com.hcusbsdk.Interface;

public class USB_JPEGPIC_WITH_APPENDDATA {
    public byte byIsFreezedata;
    public byte[] byJpegPic = new byte[2097152];
    public byte[] byP2pData = new byte[2097152];
    public byte byTemperatureDataLength;
    public int dwJpegPicHeight;
    public int dwJpegPicLen;
    public int dwJpegPicWidth;
    public int dwP2pDataLen;
    public int dwScale;
    public int iOffset;
}
