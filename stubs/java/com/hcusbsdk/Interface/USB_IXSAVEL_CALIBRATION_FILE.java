// Stand-in for the HCUSBSDK Java interface (com.hcusbsdk), which no registry serves: one SDK structure, filled by the SDK calls or by the caller.
package com.hcusbsdk.Interface;

public class USB_IXSAVEL_CALIBRATION_FILE {
    public int dwFileLenth;
    public byte[] pCalibrationFile = new byte[0];
}
