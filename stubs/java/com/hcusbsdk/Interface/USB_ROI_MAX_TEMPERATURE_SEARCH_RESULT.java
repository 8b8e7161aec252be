// Stand-in for the HCUSBSDK Java interface (com.hcusbsdk), which no registry serves: one SDK structure, filled by the SDK calls or by the caller.
package com.hcusbsdk.Interface;

public class USB_ROI_MAX_TEMPERATURE_SEARCH_RESULT {
    public byte[] byJpegPic = new byte[2097152];
    public byte byROIRegionNum;
    public int dwJpegPicLen;
    public int dwMaxP2PTemperature;
    public int dwThermalP2PMaxTemperaturePointX;
    public int dwThermalP2PMaxTemperaturePointY;
    public int dwVisibleP2PMaxTemperaturePointX;
    public int dwVisibleP2PMaxTemperaturePointY;
    public ThermalROIRegionInfo[] struThermalROIRegionInfo = new ThermalROIRegionInfo[10];
    { for (int i = 0; i < struThermalROIRegionInfo.length; i++) struThermalROIRegionInfo[i] = new ThermalROIRegionInfo(); }
    public static class ThermalROIRegionInfo {
        public byte byROIRegionID;
        public int dwMaxROIRegionTemperature;
        public int dwThermalROIRegionMaxTemperaturePointX;
        public int dwThermalROIRegionMaxTemperaturePointY;
        public int dwVisibleROIRegionMaxTemperaturePointX;
        public int dwVisibleROIRegionMaxTemperaturePointY;
    }
}
