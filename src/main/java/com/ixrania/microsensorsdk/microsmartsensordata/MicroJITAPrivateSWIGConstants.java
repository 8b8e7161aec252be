/*
 * Shared integer constants; RawMax is RawBitWide minus one, so RawMin through RawMax covers
 * exactly 16384 values.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public interface MicroJITAPrivateSWIGConstants {
    int GlobalRuleID = 0;
    int RawBitWide = 16384;
    int RawMin = 0;
    int RawMax = 16383;
    int DefaultBrightness = 50;
    int DefaultContrast = 50;
    int DefaultSharpening = 50;
}
