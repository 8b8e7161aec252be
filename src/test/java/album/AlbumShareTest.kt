package album

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import app.context2.AppContextHolder
import app.media2.ScopedStorage
import com.dalsabex.viewer.ui.waitUntil
import com.hikvision.album.data.album.AlbumRepositoryImpl
import hik.common.yyrj.businesscommon.data.Status
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/**
 * The gallery's share action on a photo and a video that the test writes into the app's folders:
 * one chooser with ACTION_SEND_MULTIPLE and a content URI for each.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AlbumShareTest {

    @Test
    fun sharesThePictureAndTheVideoOfTheSelectionInOneChooser() {
        standin.clearFileProviderRoots()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        AppContextHolder.init(activity.application)
        val storage = ScopedStorage.instance
        storage.setContext(activity.application)
        val photo = File(storage.getCaptureDirForDate("2026-12-16"), "IMG_20261216081500.jpg")
        photo.parentFile!!.mkdirs()
        photo.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val video = File(storage.getRecordDirForDate("2026-12-16"), "VID_20261216090000.mp4")
        video.parentFile!!.mkdirs()
        video.writeBytes(ByteArray(512))

        val model = AlbumListViewModel(activity.application, AlbumRepositoryImpl())
        model.loadAlbums(activity.filesDir.absolutePath, activity)
        waitUntil("gallery") { model.albumModels.value?.status == Status.SUCCESS }
        val items = model.displayModels.filter { !it.enabled }
        assertEquals(2, items.size)
        model.shareItems(items, activity)

        val chooser = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.action)
        assertEquals("*/*", send.type)
        val uris = send.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals(listOf("content", "content"), uris.map { it.scheme })
        assertEquals(setOf(photo.name, video.name), uris.map { it.lastPathSegment }.toSet())
    }
}
