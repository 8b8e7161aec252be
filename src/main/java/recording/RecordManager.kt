/*
 * Starts a recording by opening the transformer on the file and routing each audio engine callback
 * into it. Stopping closes the transformer first and closes audio only if that call returned 0.
 * The result is therefore either the nonzero stop code or 0.
 */
package recording

import com.hikvision.audio.AudioEngineCallBack

/**
 * @FileName :RecordManager
 */
object RecordManager {

    @JvmStatic
    fun start(filePath: String) {
        MediaTransformer.getInstance().initTransform(filePath)
        AudioEngine.getInstance().setRecordDataCallBack(object : AudioEngineCallBack.RecordDataCallBack {
            override fun onRecordDataCallBack(data: ByteArray, len: Int) {
                MediaTransformer.getInstance().transformAudio(data, len)
            }

        })
    }

    @JvmStatic
    fun stop(): Int {
        val i = MediaTransformer.getInstance().stop()
        "RecordManager@stop: stopTransform $i"
        if (i != 0) {
            return i
        }
        val closeAudio = AudioEngine.getInstance().closeAudio()
        "RecordManager@stop: closeAudio $closeAudio"
        return i
    }
}
