// Stand-in for the HCNetSDK Java classes (com.hikvision.netsdk), which no registry serves: receives the preview stream: type 1 the stream header, 2 stream data.
package com.hikvision.netsdk;

public interface RealPlayCallBack {
    void fRealDataCallBack(int realHandle, int dataType, byte[] data, int size);
}
