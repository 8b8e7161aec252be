/*
 * Runs a two-way voice talk with a device through the HCNetSDK and the audio engine. start reads
 * the channel's audio compression and checks that the engine handles it. It then opens the engine,
 * starts decode-and-play, opens the SDK voice session whose data callback feeds inputData, and
 * starts capture whose record callback sends each buffer through sendVoiceData. Each failed step
 * undoes the earlier ones, and stop tears down in reverse order. The singleton keeps the engine,
 * the session handle and the running flag that these steps share.
 */
package app.voice;

import com.hikvision.audio.AudioCodecParam;
import com.hikvision.audio.AudioEngine;
import com.hikvision.audio.AudioEngineCallBack;
import com.hikvision.netsdk.HCNetSDK;
import com.hikvision.netsdk.NET_DVR_AUDIO_CHANNEL;
import com.hikvision.netsdk.NET_DVR_COMPRESSION_AUDIO;
import com.hikvision.netsdk.VoiceDataCallBack;

public class VoiceTalkManager {

    private static final String TAG = "VoiceTalkManager";

    private static VoiceTalkManager instance = null;
    /**
     * Set only after every step of start succeeds and cleared by stop; start refuses to run again
     * while it is true.
     */
    private boolean running = false;

    private int channelNo;
    private AudioEngine audioEngine = null;
    /**
     * -1 means no session; startVoiceCom refuses to open a second one while it is 0 or above, and
     * sendVoiceData drops data while it is -1.
     */
    private int voiceComHandle = -1;
    /**
     * Built once in the constructor, so the same instance is added to and later removed from the
     * dispatcher.
     */
    private ExceptionDispatcher.Listener exceptionListener = null;

    static public synchronized VoiceTalkManager getInstance() {
        if (instance == null) {
            instance = new VoiceTalkManager();
        }

        return instance;
    }

    /**
     * 音频编解码参数填充，未知的编码类型不设置编码参数
     */
    private void fillCodecParam(NET_DVR_COMPRESSION_AUDIO audioPara, AudioCodecParam codecParam) {
        // Maps the device's encoding type to engine codec settings. For types 5 and 7 the rates
        // come from the device's index fields, so sampling index 3 and bit-rate index 4 give 48000
        // Hz and 64000 bps. An unlisted type leaves codec type and rates as AudioCodecParam starts
        // them.
        switch (audioPara.byAudioEncType) {
            case 0:
                codecParam.nCodecType = 3;
                codecParam.nSampleRate = 16000;
                codecParam.nBitRate = 16000;
                break;
            case 1:
                codecParam.nCodecType = 2;
                codecParam.nSampleRate = 8000;
                codecParam.nBitRate = 64000;
                break;
            case 2:
                codecParam.nCodecType = 1;
                codecParam.nSampleRate = 8000;
                codecParam.nBitRate = 64000;
                break;
            case 5: //MP2L2
                codecParam.nCodecType = 5;
                codecParam.nSampleRate = sampleRateOf(audioPara.byAudioSamplingRate);
                codecParam.nBitRate = bitRateOf(audioPara.byAudioBitRate);
                logging.Logger.d("", "VoiceTalkManagerMP2L2 param.nBitRate:" + codecParam.nBitRate + "");
                logging.Logger.d("", "VoiceTalkManagerMP2L2 param.nSampleRate:" + codecParam.nSampleRate + "");
                break;
            case 6:
                codecParam.nCodecType = 4;
                codecParam.nSampleRate = 8000;
                codecParam.nBitRate = 16000;
                break;
            case 7: //AAC
                codecParam.nCodecType = 6;
                codecParam.nSampleRate = sampleRateOf(audioPara.byAudioSamplingRate);
                codecParam.nBitRate = bitRateOf(audioPara.byAudioBitRate);
                logging.Logger.d("", "VoiceTalkManagerAAC param.nBitRate:" + codecParam.nBitRate + "");
                logging.Logger.d("", "VoiceTalkManagerAAC param.nSampleRate:" + codecParam.nSampleRate + "");
                break;

        }
        // Every type, listed or not, gets 2-byte samples on a single channel.
        codecParam.nBitWidth = 2;
        codecParam.nChannel = 1;
    }


    /**
     * 音频解码引擎是否支持语音参数
     */
    private boolean isCodecSupported(NET_DVR_COMPRESSION_AUDIO audioPara, int flag) {
        // Types 0, 1, 2 and 6 always pass, and other unlisted types always fail. Types 5 and 7
        // pass only when flag is not 1 and both index fields fall in the ranges below. start
        // passes its type argument as flag, so a type of 1 refuses these two encodings.
        switch (audioPara.byAudioEncType) {
            case 0:
            case 1:
            case 2:
            case 6:
                return true;
            case 5://MP2L2
            case 7://AAC
                if (1 == flag) {
                    return false;
                }

                // Sampling indexes 0 to 5 are accepted; sampleRateOf maps 2 to 5 and gives its
                // 16000 default for 0 and 1.
                switch (audioPara.byAudioSamplingRate) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                        break;
                    default:
                        return false;
                }

                // Bit-rate indexes 0 to 14 are accepted; bitRateOf gives its 16000 default for 0
                // and 2.
                switch (audioPara.byAudioBitRate) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                    case 10:
                    case 11:
                    case 12:
                    case 13:
                    case 14:
                        break;
                    default:
                        return false;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * 开启语音对讲
     */
    private boolean startVoiceCom(int lUserID, int dwChannelNum, VoiceDataCallBack callback) {
        // Refuses while a session is open and leaves the existing handle in place.
        if (voiceComHandle >= 0) {
            return false;
        }
        voiceComHandle = HCNetSDK.getInstance().NET_DVR_StartVoiceCom_MR_V30(lUserID, dwChannelNum, callback);
        // On failure the handle is left at -1, so a later call may try again; the SDK's last error
        // goes to the shared error handler.
        if (-1 == voiceComHandle) {
            errors.ErrorCodes.getInstance().handleError(HCNetSDK.getInstance().NET_DVR_GetLastError());
            return false;
        }
        return true;
    }


    /**
     * 触发音频引擎，启动音频播放
     *
     * @param audioParam 音频播放参数
     * @param direction  开启的方向 0采集编码， 1解码播放
     * @return 是否启动成功
     */
    private boolean startAudio(NET_DVR_COMPRESSION_AUDIO audioParam, int direction) {
        if (audioEngine == null) {
            return false;
        }

        AudioCodecParam codecParam = new AudioCodecParam();
        // direction 0 sets mode 1 and starts recording; any other value sets mode 2 and starts
        // playing. Each engine call must return 0, and the method returns false at the first
        // non-zero result.
        fillCodecParam(audioParam, codecParam);

        if (0 == direction) {
            //设置音频采集参数（模式1）
            int errCode = audioEngine.setAudioParam(codecParam, 1);
            logging.Logger.d(TAG, "VoiceTalkManager  setAudioParam  errorCode:  " + Integer.toHexString(errCode));
            if (!isSuccess(errCode)) {
                return false;
            }
            //启动音频采集
            errCode = audioEngine.startRecord();
            logging.Logger.d(TAG, "VoiceTalkManager startRecord  errorCode: " + Integer.toHexString(errCode));
            if (!isSuccess(errCode)) {
                return false;
            }
        } else {
            //设置音频播放参数（模式2）
            int errCode = audioEngine.setAudioParam(codecParam, 2);
            if (!isSuccess(errCode)) {
                return false;
            }
            //启动音频播放
            errCode = audioEngine.startPlay();
            logging.Logger.d(TAG, "VoiceTalkManager startPlay  errorCode: " + Integer.toHexString(errCode));
            if (!isSuccess(errCode)) {
                return false;
            }
        }

        return true;
    }

    /**
     * With no open session it does nothing, so repeated calls are harmless; it returns true in
     * every case.
     */
    private boolean stopVoiceCom() {
        if (voiceComHandle >= 0) {
            HCNetSDK.getInstance().NET_DVR_StopVoiceCom(voiceComHandle);
            voiceComHandle = -1;
        }

        return true;
    }


    /**
     * Stops recording for direction 0 and playback for any other value; it does nothing while no
     * engine has been created.
     */
    synchronized private void stopAudio(int direction) {
        if (audioEngine == null) {
            return;
        }
        if (0 == direction) {
            audioEngine.stopRecord();
        } else {
            audioEngine.stopPlay();
        }
    }


    /**
     * 发送语音数据
     */
    private boolean sendVoiceData(byte[] data, int length) {
        // Reached from the engine's record callback; a buffer that arrives while no session is
        // open is dropped with a log line.
        if (-1 == voiceComHandle) {
            logging.Logger.d(TAG, "startVoiceCom order error");
            return false;
        }

        if (!HCNetSDK.getInstance().NET_DVR_VoiceComSendData(voiceComHandle, data, length)) {
            logging.Logger.d(TAG, "NET_DVR_VoiceComSendData failed! SDK error: " + HCNetSDK.getInstance().NET_DVR_GetLastError());
            return false;
        }
        return true;
    }

    /*将设备端的语音数据送入音频引擎解码播放*/
    public int inputData(byte[] data, int length) {
        // Returns -1 while no engine exists, otherwise whatever the engine returns for that
        // buffer.
        if (audioEngine == null) {
            return -1;
        }
        return audioEngine.inputData(data, length);
    }


    /**
     * 开启语音对讲
     *
     * @return 是否语音对讲启动成功
     */
    public boolean start(int channel, int dwChannelNum, int type) {
        channelNo = channel;

        if (running) {
            return false;
        }

        NET_DVR_COMPRESSION_AUDIO audioPara = new NET_DVR_COMPRESSION_AUDIO();
        boolean result;
        // Type 0 uses the plain compression query; any other type uses the _V50 query, with
        // dwChannelNum naming the audio channel.
        if (type == 0) {
            result = HCNetSDK.getInstance().NET_DVR_GetCurrentAudioCompress(channelNo, audioPara);
        } else {
            NET_DVR_AUDIO_CHANNEL dwAudioChannel = new NET_DVR_AUDIO_CHANNEL();
            dwAudioChannel.dwChannelNum = dwChannelNum;
            result = HCNetSDK.getInstance().NET_DVR_GetCurrentAudioCompress_V50(channelNo, dwAudioChannel, audioPara);
        }
        if (!result) {
            errors.ErrorCodes.getInstance().handleError(HCNetSDK.getInstance().NET_DVR_GetLastError());
            return false;
        }

        // This check comes before any engine is created, so a rejection has nothing to undo.
        if (!isCodecSupported(audioPara, type)) {
            return false;
        }

        // Each start that gets this far replaces the field with a fresh engine.
        audioEngine = new AudioEngine(3);
        int errorCode = audioEngine.open();
        if (!isSuccess(errorCode)) {
            return false;
        }
        logging.Logger.d(TAG, "VoiceTalkManager open AudioEngine errorCode: " + Integer.toHexString(errorCode));
        //开启音频解码播放
        if (!startAudio(audioPara, 1)) {
            voiceComHandle = -1;
            audioEngine.close();
            return false;
        }

        //通过startVoice回调获取数据，并送给音频引擎解码
        VoiceDataCallBack voiceCallback = new VoiceDataCallBack() {
            // For each block the SDK delivers, the bytes and size go to inputData; the handle and
            // flag arguments are not used, and the result is discarded.
            @Override
            public void fVoiceDataCallBack(int handle, byte[] bytes, int size, int flag) {
                logging.Logger.d(TAG, "VoiceTalkManager   fVoiceDataCallBack, length: " + size);
                inputData(bytes, size);
            }
        };
        if (!startVoiceCom(channelNo, dwChannelNum, voiceCallback)) {
            // Undoes the playback started above and closes the engine.
            stopAudio(1);
            audioEngine.close();
            return false;
        }

        //开启音频采集
        AudioEngineCallBack.RecordDataCallBack recordCb = new AudioEngineCallBack.RecordDataCallBack() {
            // Each captured buffer goes straight to the device through sendVoiceData, which only
            // logs a failure.
            @Override
            public void onRecordDataCallBack(byte[] bytes, int length) {
                logging.Logger.d(TAG, "VoiceTalkManager   onRecordDataCallBack, length: " + length);
                sendVoiceData(bytes, length);
            }
        };
        // The callback is set before startAudio begins recording, so capture has a destination
        // from its first buffer.
        audioEngine.setAudioCallBack(recordCb, 2);

        // If capture fails, both the session and playback are undone before the engine closes,
        // leaving voiceComHandle at -1 and running false.
        if (!startAudio(audioPara, 0)) {
            stopVoiceCom();
            stopAudio(1);
            audioEngine.close();
            return false;
        }

        // The listener is added only after full success, and stop removes the same instance.
        ExceptionDispatcher.getInstance().addListener(exceptionListener);

        running = true;

        return true;
    }

    public void stop() {
        // Does nothing unless start succeeded. Capture stops first, so no more buffers reach
        // sendVoiceData. The session then closes before playback stops and the engine closes, and
        // channelNo is reset to -1.
        if (running) {
            stopAudio(0);
            stopVoiceCom();
            stopAudio(1);
            audioEngine.close();
            channelNo = -1;
            ExceptionDispatcher.getInstance().removeListener(exceptionListener);
            running = false;
        }
    }

    private boolean isSuccess(int errorCode) {
        if (errorCode == 0) {
            return true;
        }
        return false;
    }

    private void onException(int iType, int iUserID, int iHandle) {
    }

    private VoiceTalkManager() {
        // The lambda wraps the private onException so the dispatcher can reach it through the
        // public Listener interface.
        exceptionListener = (iType, iUserID, iHandle) -> {
            onException(iType, iUserID, iHandle);
        };
    }

    /**
     * 码率
     */
    private int bitRateOf(int bitRate) {
        // Turns the device's bit-rate index into bits per second, with 16000 for unlisted indexes
        // such as 0 and 2. The table does not rise with the index: 6 gives 192000 while 7 gives
        // 40000.
        switch (bitRate) {
            case 1:
                return 8000;
            case 3:
                return 32000;
            case 4:
                return 64000;
            case 5:
                return 128000;
            case 6:
                return 192000;
            case 7:
                return 40000;
            case 8:
                return 48000;
            case 9:
                return 56000;
            case 10:
                return 80000;
            case 11:
                return 96000;
            case 12:
                return 112000;
            case 13:
                return 144000;
            case 14:
                return 160000;
            default:
                return 16000;
        }
    }


    /**
     * 采样率
     */
    private int sampleRateOf(int rate) {
        // Turns the sampling index into Hz; 0, 1 and any unlisted index give 16000, and 4 gives
        // 44100 while 5 gives 8000.
        switch (rate) {
            case 2:
                return 32000;
            case 3:
                return 48000;
            case 4:
                return 44100;
            case 5:
                return 8000;
            default:
                return 16000;
        }
    }

    public boolean isRunning() {
        return running;
    }
}
