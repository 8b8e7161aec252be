// Stand-in for the AudioEngine SDK (com.hikvision.audio), which no registry serves: the audio format of a capture or playback.
package com.hikvision.audio;

public class AudioCodecParam {
    public int nCodecType;
    public int nSampleRate = 8000;
    public int nBitRate;
    public int nBitWidth = 2;
    public int nChannel = 1;
}
