/*
 * Same values as MicroJITAPrivateSWIGConstants, with RawMax again equal to RawBitWide minus one.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public interface MicroJITASWIGConstants {
    int GlobalRuleID = 0;
    int RawBitWide = 16384;
    int RawMin = 0;
    int RawMax = 16383;
    int DefaultBrightness = 50;
    int DefaultContrast = 50;
    int DefaultSharpening = 50;
}
