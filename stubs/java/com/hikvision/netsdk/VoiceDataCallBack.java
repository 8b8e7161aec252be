// Stand-in for the HCNetSDK Java classes (com.hikvision.netsdk), which no registry serves: receives the device's talk audio.
package com.hikvision.netsdk;

public interface VoiceDataCallBack {
    void fVoiceDataCallBack(int handle, byte[] data, int size, int flag);
}
