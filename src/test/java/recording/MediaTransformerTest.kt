package recording

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import java.io.DataInputStream
import java.io.File
import java.nio.ByteBuffer

/**
 * Recording a stream to a file: video frames go into the file as they come, audio only once the
 * third video frame has arrived, through the MediaTransform library (its stand-in in stubs/).
 */
class MediaTransformerTest {

    @Test
    fun videoFramesThenAudioAreWrittenToTheRecordingFile() {
        val file = File.createTempFile("record", ".mp4").apply { deleteOnExit() }
        val transformer = MediaTransformer.getInstance()
        transformer.initTransform(file.path)

        transformer.transformAudio(ByteArray(4) { 9 }, 4) // before any video: dropped
        val frame = ByteArray(8) { it.toByte() }
        repeat(3) { transformer.onVideoFrame(ByteBuffer.wrap(frame), 4, 2, 0L) }
        transformer.transformAudio(ByteArray(4) { 7 }, 4)
        assertEquals(0, transformer.stop())

        val kinds = mutableListOf<Int>()
        DataInputStream(file.inputStream()).use { input ->
            while (input.available() > 0) {
                val type = input.readUnsignedByte()
                input.readLong() // time stamp
                if (type == 0) {
                    assertEquals(4, input.readInt())
                    assertEquals(2, input.readInt())
                }
                val data = ByteArray(input.readInt()).also { input.readFully(it) }
                assertArrayEquals(if (type == 0) frame else ByteArray(4) { 7 }, data)
                kinds += type
            }
        }
        assertEquals(listOf(0, 0, 0, 1), kinds)
    }
}
