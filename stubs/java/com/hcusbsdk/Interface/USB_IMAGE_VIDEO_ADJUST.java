// Stand-in for the HCUSBSDK Java interface (com.hcusbsdk), which no registry serves: one SDK structure, filled by the SDK calls or by the caller.
package com.hcusbsdk.Interface;

public class USB_IMAGE_VIDEO_ADJUST {
    public byte byBadPointCursor;
    public byte byBadPointCursorShiftMode;
    public byte byCorridor;
    public byte byCursor;
    public byte byCursorColor;
    public byte byDeleteBadPoint;
    public byte byDigitalZoom;
    public byte byImageFlipStyle;
    public byte byMappingStyle;
    public byte byPointXShiftLeft;
    public byte byPointXShiftRight;
    public byte byPointYShiftDown;
    public byte byPointYShiftUp;
    public byte byPowerLineFrequencyMode;
    public int dwBadCursorPointX;
    public int dwBadCursorPointY;
    public int dwCursorPointX;
    public int dwCursorPointY;
}
