// Stand-in for the HCUSBSDK Java interface (com.hcusbsdk), which no registry serves: one SDK structure, filled by the SDK calls or by the caller.
package com.hcusbsdk.Interface;

public class USB_SYSTEM_ISP_BIN_FILE {
    public int dwDataLenth;
    public byte[] pData = new byte[0];
}
