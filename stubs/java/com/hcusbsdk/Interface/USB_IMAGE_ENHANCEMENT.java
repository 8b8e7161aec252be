// Stand-in for the HCUSBSDK Java interface (com.hcusbsdk), which no registry serves: one SDK structure, filled by the SDK calls or by the caller.
package com.hcusbsdk.Interface;

public class USB_IMAGE_ENHANCEMENT {
    public byte byAISuperResolution;
    public byte byBirdWatchingMode;
    public byte byChannelID;
    public byte byHighLightLevel;
    public byte byHighLightMode;
    public byte byHookEdgeLevel;
    public byte byHookEdgeMode;
    public byte byIspAgcMode;
    public byte byLSEDetailEnabled;
    public byte byNoiseReduceMode;
    public byte byPaletteMode;
    public byte byWideTemperatureMode;
    public byte byWideTemperatureWork;
    public int dwFrameNoiseReduceLevel;
    public int dwGeneralLevel;
    public int dwInterFrameNoiseReduceLevel;
    public int dwLSEDetailLevel;
    public int dwWideTemperatureDownThreshold;
    public int dwWideTemperatureUpThreshold;
}
