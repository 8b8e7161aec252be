// Stand-in for the HCUSBSDK Java interface (com.hcusbsdk), which no registry serves: one SDK structure, filled by the SDK calls or by the caller.
package com.hcusbsdk.Interface;

public class USB_SYSTEM_LOCALTIME {
    public byte byDay;
    public byte byExternalTimeSourceEnabled;
    public byte byHour;
    public byte byMinute;
    public byte byMonth;
    public byte bySecond;
    public short wMillisecond;
    public short wYear;
}
