/*
 * Feeds audio and video buffers into the MediaTransform encoder through one shared instance.
 * initTransform must come first: it sets the running flag and resets the frame count. stop clears
 * both before closing the encoder, so frames that arrive afterwards are dropped. Audio is held
 * back until more than two video frames have arrived, and both kinds pass through the synchronized
 * doTransform, so audio and video calls never overlap.
 */
package recording

import com.dalsabex.transformlib.MediaTransform
import java.nio.ByteBuffer

/**
 * Filename   :MediaTransformer
 * Description:视频转码
 */
class MediaTransformer {

    @Volatile
    private var running = false
    @Volatile
    private var videoFrameCount = 0

    companion object {
        private var sInstance: MediaTransformer? = null

        fun getInstance(): MediaTransformer =
            sInstance ?: synchronized(MediaTransformer::class.java) {
                sInstance ?: MediaTransformer().also { sInstance = it }
            }
    }

    /**
     * 启动音频转码，第一步，视频帧回调之后，才启动音频转码
     */
    fun transformAudio(data: ByteArray, length: Int) {
        if (running) {
            if (videoFrameCount > 2) {
                // Audio timestamps are measured from the same fixed constant as every video frame
                // after the first, which keeps both streams on one time base.
                val time = System.currentTimeMillis() - 1636184000000L
                doTransform(1, data, time, length, 0, 0)
            }
        }
    }

    /**
     *
     * @param type Type: 1:audio  2:video
     * @param data Data: audio/video data
     * @param time TimeStamp: ms
     * @param len  DataSize: audio_data.length/video_data.length
     * @param videoW sizeX Only need for video, VideoWidth
     * @param videoH sizeY  only need for video, VideoHeight
     */
    @Synchronized
    fun doTransform(type: Int, data: ByteArray, time: Long, len: Int, videoW: Int, videoH: Int) {
        if (!running) return
        when (type) {
            1 -> {
                val audioResult = MediaTransform.startAudioTransform(data, time, len)
                "doTransform: audioResult $audioResult"
            }
            2 -> {
                val videoResult = MediaTransform.startVideoTransform(data, time, len, videoW, videoH)
                "doTransform: videoResult $videoResult"
            }
        }
    }

    fun initTransform(filePath: String) {
        running = true
        videoFrameCount = 0

        MediaTransform.transformInit(filePath)
    }

    @Synchronized
    fun stop(): Int {
        running = false
        videoFrameCount = 0
        val stopTransform = MediaTransform.stopTransform()
        "stopTransform: end $stopTransform"
        return stopTransform
    }

    fun onVideoFrame(byteBuffer: ByteBuffer, width: Int, height: Int, time: Long) {
        if (running) {
            videoFrameCount++
            val timestamp = if (videoFrameCount <= 2) {
                if (videoFrameCount == 1) {
                    System.currentTimeMillis()
                } else {
                    1636184000000L
                }
            } else 1636184000000L
            val time = System.currentTimeMillis() - timestamp
            val len = byteBuffer.remaining()
            val data = ByteArray(len)
            // Copies exactly the remaining bytes and leaves the buffer's position at its limit.
            // For example, 1000 remaining bytes give a 1000-byte array and len 1000.
            byteBuffer.get(data, 0, byteBuffer.remaining())
            doTransform(2,  data, time, len, width, height)
        }
    }

}
