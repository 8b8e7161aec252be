// Stand-in for the HCUSBSDK Java interface (com.hcusbsdk), which no registry serves: one SDK structure, filled by the SDK calls or by the caller.
package com.hcusbsdk.Interface;

public class USB_USER_LOGIN_INFO {
    public byte byLoginMode;
    public int dwDevIndex;
    public int dwFd;
    public int dwPID;
    public int dwTimeout;
    public int dwVID;
}
