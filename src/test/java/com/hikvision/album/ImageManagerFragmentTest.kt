package com.hikvision.album

import android.app.AlertDialog
import android.graphics.Bitmap
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.guardExpert.thgStart.R
import album.AlbumListViewModel
import album.AlbumType2
import app.dialog.themedActivity
import app.media2.ScopedStorage
import com.dalsabex.viewer.ui.waitUntil
import hik.common.yyrj.businesscommon.data.Status
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The Gallery tab, opened through the app's nav graph, on photos and a video that the test writes
 * into the app's date folders.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ImageManagerFragmentTest {

    private fun jpeg(file: File) {
        file.parentFile!!.mkdirs()
        val bitmap = Bitmap.createBitmap(32, 24, Bitmap.Config.ARGB_8888)
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
    }

    @Test
    fun galleryGroupsByDateFiltersAndDeletesTheSelection() {
        val activity = themedActivity(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        app.context2.AppContextHolder.init(activity.application)
        val storage = ScopedStorage.instance
        storage.setContext(activity.application)
        val older = File(storage.getCaptureDirForDate("2026-12-15"), "IMG_20261215101010.jpg")
        val photo = File(storage.getCaptureDirForDate("2026-12-16"), "IMG_20261216081500.jpg")
        val video = File(storage.getRecordDirForDate("2026-12-16"), "VID_20261216090000.mp4")
        jpeg(older)
        jpeg(photo)
        video.parentFile!!.mkdirs()
        video.writeBytes(ByteArray(2048) { it.toByte() })

        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        val graph = host.navController.navInflater.inflate(R.navigation.nav_graph_app)
        graph.setStartDestination(R.id.imageManagerFragment)
        host.navController.graph = graph
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = host.childFragmentManager.primaryNavigationFragment as ImageManagerFragment
        val model = ViewModelProvider(activity)[AlbumListViewModel::class.java]
        waitUntil("gallery") { model.albumModels.value?.status == Status.SUCCESS }

        // newest date first, each header followed by its items
        val rows = model.displayModels
        assertEquals(listOf("2026-12-16", "2026-12-16", "2026-12-16", "2026-12-15", "2026-12-15"), rows.map { it.label })
        assertEquals(listOf(true, false, false, true, false), rows.map { it.enabled })
        assertEquals(5, fragment.binding.albumRV.adapter!!.itemCount)

        // the pictures tab leaves the video out
        fragment.binding.rlPic.performClick()
        assertEquals(4, fragment.binding.albumRV.adapter!!.itemCount)
        assertTrue(model.displayModels.none { it.albumType == AlbumType2.VIDEO })
        fragment.binding.rlAll.performClick()

        // edit mode: select the video and delete it after confirming
        fragment.binding.ivSelect.performClick()
        assertEquals(true, model.isEditMode.value)
        model.displayModels.first { it.albumType == AlbumType2.VIDEO }.selected.set(true)
        model.onSelectionChanged()
        assertEquals(1, model.selectLimit)
        fragment.binding.ivDelete.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(video.exists())
        assertTrue(photo.exists())
        assertEquals(4, fragment.binding.albumRV.adapter!!.itemCount)
        assertEquals(false, model.isEditMode.value)
    }
}
