// Stand-in for the HCUSBSDK Java interface (com.hcusbsdk), which no registry serves: one SDK structure, filled by the SDK calls or by the caller.
package com.hcusbsdk.Interface;

public class USB_ROI_MAX_TEMPERATURE_SEARCH {
    public byte byJpegPicEnabled;
    public byte byMaxTemperatureOverlay;
    public byte byROIRegionNum;
    public byte byRegionsOverlay;
    public ThermalROIRegion[] struThermalROIRegion = new ThermalROIRegion[10];
    { for (int i = 0; i < struThermalROIRegion.length; i++) struThermalROIRegion[i] = new ThermalROIRegion(); }
    public static class ThermalROIRegion {
        public byte byROIRegionEnabled;
        public byte byROIRegionID;
        public int dwDistance;
        public int dwROIRegionHeight;
        public int dwROIRegionWidth;
        public int dwROIRegionX;
        public int dwROIRegionY;
    }
}
