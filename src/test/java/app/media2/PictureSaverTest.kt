/*
 * Checks that PictureSaver writes only the first size bytes named by a JpegData to the given path,
 * and that a size past the end of the buffer returns false and leaves no file behind.
 */
package app.media2

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PictureSaverTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun writesTheFirstJpegSizeBytesAndLeavesNoFileWhenTheSizeIsTooLarge() {
        val buffer = byteArrayOf(0xFF.toByte(), 0xD8.toByte(), 0xFF.toByte(), 0xD9.toByte(), 1, 2)
        val picture = File(folder.root, "thermal_capture.jpg")

        // Size 4 of a 6-byte buffer: the file must hold exactly those 4 bytes, without the
        // trailing 1 and 2.
        assertTrue(PictureSaver.getInstance().writeJpeg(JpegData(buffer, 4), picture.path))
        assertArrayEquals(buffer.copyOf(4), picture.readBytes())

        val broken = File(folder.root, "broken.jpg")
        // A size of 10 asks for more than the 6 bytes the buffer holds.
        assertFalse(PictureSaver.getInstance().saveJpeg(JpegData(buffer, 10), broken.path))
        assertFalse(broken.exists())
    }
}
