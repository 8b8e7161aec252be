/*
 * Feeds a Player port an IMKH-headed stream while RecordComponent pre-records it, then reads the
 * file back as length-prefixed frames. The file is expected to start with the three 16-byte
 * frames, with no header before them. A second test shows startPreRecord refusing when the
 * shadowed external storage reports too little free space.
 */
package recording2

import android.os.Environment
import org.MediaPlayer.PlayM4.Player
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowStatFs
import java.io.DataInputStream
import java.io.File

/**
 * A player's pre-record: the play port hands its stream (the 40-byte IMKH header, then frames)
 * to RecordComponent, whose StreamSaver writes it through StreamConvert into the record file.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RecordComponentTest {

    private fun storage(freeBytes: Long) {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        // Free space is registered as blocks of 4096 bytes: 1 GiB becomes 262,144 free blocks and
        // 64 MiB becomes 16,384.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1, 1, (freeBytes / 4096).toInt())
    }

    @Test
    fun preRecordWritesThePlayersStreamToTheFile() {
        storage(1L shl 30)
        val player = Player.getInstance()
        val port = player.getPort()
        // A 40-byte header whose first four bytes are the ASCII IMKH marker and whose other bytes
        // are zero.
        val header = ByteArray(40).also { "IMKH".toByteArray().copyInto(it) }
        assertTrue(player.openStream(port, header, 40, 1 shl 20))
        val file = File(Environment.getExternalStorageDirectory(), "record.mp4")
        val record = RecordComponent()

        assertTrue(record.startPreRecord(port, file.path, header, 40, "", 0, true))
        player.inputData(port, header, 40)
        // Frame n holds bytes n*10 through n*10+15, so frame 2 is 20 to 35 and each frame is
        // distinct in the file.
        val frames = (1..3).map { n -> ByteArray(16) { (n * 10 + it).toByte() } }
        frames.forEach { player.inputData(port, it, it.size) }
        Thread.sleep(500) // the transform thread drains the queue
        assertTrue(record.stopRecordAndClear(port))

        DataInputStream(file.inputStream()).use { input ->
            frames.forEach { frame ->
                assertEquals(frame.size, input.readInt())
                assertArrayEquals(frame, ByteArray(frame.size).also { input.readFully(it) })
            }
        }
        player.closeStream(port)
        player.freePort(port)
    }

    @Test
    fun noRecordWithoutFreeSpace() {
        storage(64L shl 20)
        val record = RecordComponent()
        assertFalse(record.startPreRecord(0, "unused.mp4", ByteArray(40), 40, "", 0, true))
        // With 64 MiB free, the start fails, the component reports error code 6 and it does not
        // record.
        assertEquals(6, record.getLastError3().errorCode)
        assertFalse(record.isRecording)
    }
}
