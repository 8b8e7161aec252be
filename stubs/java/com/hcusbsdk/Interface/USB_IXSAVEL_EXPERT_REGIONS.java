// Stand-in for the HCUSBSDK Java interface (com.hcusbsdk), which no registry serves: one SDK structure, filled by the SDK calls or by the caller.
package com.hcusbsdk.Interface;

public class USB_IXSAVEL_EXPERT_REGIONS {
    public byte byRegionNum;
    public ExpertRegions[] struExpertRegions = new ExpertRegions[10];
    { for (int i = 0; i < struExpertRegions.length; i++) struExpertRegions[i] = new ExpertRegions(); }
    public static class ExpertRegions {
        public byte byAverageTempEnable;
        public byte byEnabled;
        public byte byHighestTempEnable;
        public byte byLowestTempEnable;
        public byte byPointNum;
        public byte byReflectiveEnable;
        public byte byRegionID;
        public byte byRule;
        public byte byShowAlarmColorEnabled;
        public byte byType;
        public int dwAlarm;
        public int dwAlert;
        public int dwDistance;
        public int dwEmissivity;
        public int dwReflectiveTemperature;
        public RegionCoordinate[] struRegionCoordinate = new RegionCoordinate[10];
        { for (int i = 0; i < struRegionCoordinate.length; i++) struRegionCoordinate[i] = new RegionCoordinate(); }
        public String szName;
        public static class RegionCoordinate {
            public int dwPointX;
            public int dwPointY;
        }
    }
}
