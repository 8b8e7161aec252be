package app.share

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ShareUtilsTest {

    /** FileProvider keeps each authority's roots in a static cache; every test has its own folders. */
    @org.junit.Before
    fun forgetFileProviderRoots() {
        androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }
            .let { (it.get(null) as HashMap<*, *>).clear() }
    }

    @Test
    fun sharesAPhotoThroughTheChooserWithAContentUri() {
        standin.clearFileProviderRoots()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val photo = File(activity.filesDir, "Pictures/2026-12-16/IMG_20261216081500.jpg")
        photo.parentFile!!.mkdirs()
        photo.writeBytes(byteArrayOf(0xFF.toByte(), 0xD8.toByte(), 0xFF.toByte(), 0xD9.toByte()))

        shareFile(activity, photo.absolutePath, 7)

        val started = shadowOf(activity).nextStartedActivityForResult
        assertNotNull(started)
        assertEquals(7, started.requestCode)
        assertEquals(Intent.ACTION_CHOOSER, started.intent.action)
        val send = started.intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content", uri.scheme)
        assertEquals("com.guardExpert.thgStart.FileProvider", uri.authority)
        assertEquals("/files/Pictures/2026-12-16/IMG_20261216081500.jpg", uri.path)
    }
}
