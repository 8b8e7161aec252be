// Stand-in for the HCNetSDK Java classes (com.hikvision.netsdk), which no registry serves: told when a session or a preview breaks.
package com.hikvision.netsdk;

public interface ExceptionCallBack {
    void fExceptionCallBack(int type, int userId, int handle);
}
