// Stand-in for the AudioEngine SDK (com.hikvision.audio), which no registry serves: receives captured audio.
package com.hikvision.audio;

public interface AudioEngineCallBack {
    interface RecordDataCallBack {
        void onRecordDataCallBack(byte[] data, int length);
    }
}
