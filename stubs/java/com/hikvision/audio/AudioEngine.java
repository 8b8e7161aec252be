// Stand-in for the AudioEngine SDK (com.hikvision.audio), which no registry serves: captures from the microphone with AudioRecord and plays with AudioTrack, 16-bit PCM in the asked sample rate and channels; G.711 (codec 1 A-law, 2 µ-law) is encoded on capture and decoded for playback, other codecs are handed as PCM.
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
                if (cb != null) {
                    byte[] data = encode(recordParam.nCodecType, buf, n);
                    cb.onRecordDataCallBack(data, data.length);
                }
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
        byte[] pcm = decode(playParam.nCodecType, data, length);
        int n = track.write(pcm, 0, pcm.length);
        return n < 0 ? ERROR_DEVICE : ERROR_OK;
    }

    private static boolean g711(int codec) {
        return codec == 1 || codec == 2;
    }

    /** Captured PCM in the codec: G.711 one byte a sample (A-law codec 1, µ-law codec 2), else as it is. */
    static byte[] encode(int codec, byte[] pcm, int length) {
        if (!g711(codec)) return java.util.Arrays.copyOf(pcm, length);
        byte[] out = new byte[length / 2];
        for (int i = 0; i < out.length; i++) {
            int v = (short) ((pcm[2 * i] & 0xff) | pcm[2 * i + 1] << 8);
            out[i] = (byte) (codec == 2 ? toUlaw(v) : toAlaw(v));
        }
        return out;
    }

    /** The codec's data as 16-bit little-endian PCM. */
    static byte[] decode(int codec, byte[] data, int length) {
        if (!g711(codec)) return java.util.Arrays.copyOf(data, length);
        byte[] out = new byte[length * 2];
        for (int i = 0; i < length; i++) {
            int v = codec == 2 ? fromUlaw(data[i] & 0xff) : fromAlaw(data[i] & 0xff);
            out[2 * i] = (byte) v;
            out[2 * i + 1] = (byte) (v >> 8);
        }
        return out;
    }

    private static int toUlaw(int v) {
        int sign = v < 0 ? 0x80 : 0;
        v = Math.min(Math.abs(v), 32635) + 0x84;
        int exp = 7;
        for (int mask = 0x4000; (v & mask) == 0 && exp > 0; mask >>= 1) exp--;
        return ~(sign | exp << 4 | (v >> (exp + 3)) & 0x0f) & 0xff;
    }

    private static int fromUlaw(int u) {
        u = ~u & 0xff;
        int t = (((u & 0x0f) << 3) + 0x84) << ((u & 0x70) >> 4);
        return (u & 0x80) != 0 ? 0x84 - t : t - 0x84;
    }

    private static int toAlaw(int v) {
        int mask = v >= 0 ? 0xd5 : 0x55;
        v = v >= 0 ? v >> 3 : (-v - 1) >> 3;
        int seg = 0;
        while (seg < 8 && v > (0x20 << seg) - 1) seg++;
        if (seg >= 8) return 0x7f ^ mask;
        return ((seg << 4) | (v >> (seg < 2 ? 1 : seg)) & 0x0f) ^ mask;
    }

    private static int fromAlaw(int a) {
        a ^= 0x55;
        int seg = (a & 0x70) >> 4;
        int t = ((a & 0x0f) << 4) + (seg == 0 ? 8 : 0x108);
        if (seg > 1) t <<= seg - 1;
        return (a & 0x80) != 0 ? t : -t;
    }
}
