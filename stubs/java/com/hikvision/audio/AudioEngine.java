// Stand-in for the AudioEngine SDK (com.hikvision.audio), which no registry serves: captures from the microphone with AudioRecord and plays with AudioTrack, as 16-bit PCM in the asked sample rate and channels (it encodes and decodes no compressed format: the data given and handed out is PCM).
package com.hikvision.audio;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.AudioTrack;
import android.media.MediaRecorder;

public class AudioEngine {
    public static final int ERROR_OK = 0;
    public static final int ERROR_NOT_OPEN = 0x80000001;
    public static final int ERROR_PARAM = 0x80000002;
    public static final int ERROR_ORDER = 0x80000003;
    public static final int ERROR_DEVICE = 0x80000004;

    /** 1 capture, 2 playback, 3 both */
    private final int mode;
    private boolean open;
    private AudioCodecParam recordParam;
    private AudioCodecParam playParam;
    private AudioEngineCallBack.RecordDataCallBack recordCallBack;
    private AudioRecord record;
    private Thread recordThread;
    private volatile boolean recording;
    private AudioTrack track;

    public AudioEngine(int mode) {
        this.mode = mode;
    }

    public int open() {
        if (mode < 1 || mode > 3) return ERROR_PARAM;
        open = true;
        return ERROR_OK;
    }

    public int close() {
        stopRecord();
        stopPlay();
        open = false;
        return ERROR_OK;
    }

    /** which: 1 capture, 2 playback */
    public int setAudioParam(AudioCodecParam param, int which) {
        if (!open) return ERROR_NOT_OPEN;
        if (param == null || param.nSampleRate <= 0 || param.nChannel < 1 || param.nChannel > 2) return ERROR_PARAM;
        if (which == 1) recordParam = param; else if (which == 2) playParam = param; else return ERROR_PARAM;
        return ERROR_OK;
    }

    public int setAudioCallBack(AudioEngineCallBack.RecordDataCallBack callBack, int type) {
        recordCallBack = callBack;
        return ERROR_OK;
    }

    public int startRecord() {
        if (!open) return ERROR_NOT_OPEN;
        if (recordParam == null || (mode & 1) == 0) return ERROR_ORDER;
        if (recording) return ERROR_OK;
        int channel = recordParam.nChannel == 2 ? AudioFormat.CHANNEL_IN_STEREO : AudioFormat.CHANNEL_IN_MONO;
        int min = AudioRecord.getMinBufferSize(recordParam.nSampleRate, channel, AudioFormat.ENCODING_PCM_16BIT);
        // 40 ms a block
        final int block = Math.max(320, recordParam.nSampleRate * recordParam.nChannel * 2 / 25);
        try {
            record = new AudioRecord(MediaRecorder.AudioSource.MIC, recordParam.nSampleRate, channel,
                    AudioFormat.ENCODING_PCM_16BIT, Math.max(min, block * 2));
            record.startRecording();
        } catch (RuntimeException e) {
            record = null;
            return ERROR_DEVICE;
        }
        recording = true;
        final AudioRecord r = record;
        recordThread = new Thread(() -> {
            byte[] buf = new byte[block];
            while (recording) {
                int n = r.read(buf, 0, buf.length);
                if (n <= 0) break;
                AudioEngineCallBack.RecordDataCallBack cb = recordCallBack;
                if (cb != null) cb.onRecordDataCallBack(java.util.Arrays.copyOf(buf, n), n);
            }
        }, "AudioEngine-record");
        recordThread.setDaemon(true);
        recordThread.start();
        return ERROR_OK;
    }

    public int stopRecord() {
        recording = false;
        if (record != null) {
            try {
                record.stop();
            } catch (RuntimeException ignored) {
                // already stopped
            }
            record.release();
            record = null;
        }
        return ERROR_OK;
    }

    public int startPlay() {
        if (!open) return ERROR_NOT_OPEN;
        if (playParam == null || (mode & 2) == 0) return ERROR_ORDER;
        if (track != null) return ERROR_OK;
        int channel = playParam.nChannel == 2 ? AudioFormat.CHANNEL_OUT_STEREO : AudioFormat.CHANNEL_OUT_MONO;
        int min = AudioTrack.getMinBufferSize(playParam.nSampleRate, channel, AudioFormat.ENCODING_PCM_16BIT);
        try {
            track = new AudioTrack(AudioManager.STREAM_MUSIC, playParam.nSampleRate, channel,
                    AudioFormat.ENCODING_PCM_16BIT, Math.max(min, 4096), AudioTrack.MODE_STREAM);
            track.play();
        } catch (RuntimeException e) {
            track = null;
            return ERROR_DEVICE;
        }
        return ERROR_OK;
    }

    public int stopPlay() {
        if (track != null) {
            try {
                track.stop();
            } catch (RuntimeException ignored) {
                // already stopped
            }
            track.release();
            track = null;
        }
        return ERROR_OK;
    }

    /** Plays PCM given by the device. */
    public int inputData(byte[] data, int length) {
        if (track == null) return ERROR_ORDER;
        if (data == null || length <= 0 || length > data.length) return ERROR_PARAM;
        int n = track.write(data, 0, length);
        return n < 0 ? ERROR_DEVICE : ERROR_OK;
    }
}
