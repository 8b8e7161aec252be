package recording

import com.hikvision.audio.AudioCodecParam
import com.hikvision.audio.AudioEngineCallBack
import com.hikvision.audio.AudioEngine as SdkAudioEngine

/**
 * The microphone capture behind a recording: 16 kHz mono 16-bit PCM from the AudioEngine SDK,
 * each captured block handed to the callback that [setRecordDataCallBack] gets.
 */
class AudioEngine private constructor() {

    private var engine: SdkAudioEngine? = null

    /**
     * Opens the microphone and starts capturing into [callBack]; a capture already running is
     * closed first. Returns the SDK's result of starting.
     */
    fun setRecordDataCallBack(callBack: AudioEngineCallBack.RecordDataCallBack): Int {
        closeAudio()
        val sdk = SdkAudioEngine(1)
        sdk.open()
        val param = AudioCodecParam().apply {
            nCodecType = 6
            nSampleRate = 16000
            nBitRate = 16000
            nBitWidth = 2
            nChannel = 1
        }
        sdk.setAudioParam(param, 1)
        sdk.setAudioCallBack(callBack, 1)
        engine = sdk
        return sdk.startRecord()
    }

    /** Stops the capture and closes the microphone; nothing open gives ERROR_OK. */
    fun closeAudio(): Int {
        val sdk = engine ?: return SdkAudioEngine.ERROR_OK
        engine = null
        sdk.stopRecord()
        return sdk.close()
    }

    companion object {
        private val shared by lazy { AudioEngine() }

        @JvmStatic
        fun getInstance(): AudioEngine = shared
    }
}
