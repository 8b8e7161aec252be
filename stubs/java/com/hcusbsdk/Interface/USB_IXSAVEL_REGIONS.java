// Stand-in for the HCUSBSDK Java interface (com.hcusbsdk), which no registry serves: one SDK structure, filled by the SDK calls or by the caller.
package com.hcusbsdk.Interface;

public class USB_IXSAVEL_REGIONS {
    public byte byRegionNum;
    public Region[] struRegion = new Region[10];
    { for (int i = 0; i < struRegion.length; i++) struRegion[i] = new Region(); }
    public static class Region {
        public byte byRegionEnabled;
        public byte byRegionID;
        public int dwRegionHeight;
        public int dwRegionWidth;
        public int dwRegionX;
        public int dwRegionY;
    }
}
