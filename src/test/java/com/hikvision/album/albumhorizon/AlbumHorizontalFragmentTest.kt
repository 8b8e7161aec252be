package com.hikvision.album.albumhorizon

import android.content.Intent
import android.graphics.Bitmap
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.media2.ScopedStorage
import app.sensor.RadiometricPicture
import com.guardExpert.thgStart.R
import com.hikvision.album.pdf.idle
import com.hikvision.album.pdf.openGalleryViewer
import com.hikvision.album.pdf.waitFor
import com.hikvision.thermal.ui.device.nav
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * The full-screen viewer, opened from the app's Gallery tab (after the start) on pictures the test
 * saves: it swipes to the next picture, shares it, deletes it after confirming, and opens the
 * analysis of a radiometric picture.
 */
@RunWith(RobolectricTestRunner::class)
class AlbumHorizontalFragmentTest {

    @Test
    fun viewerSwipesSharesDeletesAndOpensTheAnalysis() {
        standin.clearFileProviderRoots()
        val storage = ScopedStorage.instance
        storage.setContext(org.robolectric.RuntimeEnvironment.getApplication())
        val raw = File(storage.getCaptureDirForDate("2026-12-16"), "IMG_20261216090000.raw")
        raw.parentFile!!.mkdirs()
        RadiometricPicture.save(raw, 16, 12, { x, _ -> 20f + x })
        val photo = File(storage.getCaptureDirForDate("2026-12-16"), "IMG_20261216081500.jpg")
        photo.outputStream().use { Bitmap.createBitmap(32, 24, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }

        // the app's start (splash, consent, guide), then the Gallery tab and its viewer
        val (activity, viewer) = openGalleryViewer(3)
        val pager = viewer.binding.albumHorizontalRV
        assertEquals(2, pager.adapter!!.itemCount)

        // swipe to the second page: the photo
        pager.smoothScrollToPosition(1)
        waitFor { pager.scrollState == RecyclerView.SCROLL_STATE_IDLE && viewer.horizontalViewModel.currentPosition == 1 }
        assertEquals(1, (pager.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition())
        assertEquals("IMG_20261216081500.jpg", viewer.selectedName)

        // share it: one chooser with the photo
        viewer.binding.shareBtn.performClick()
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)

        // delete it after confirming
        idle(1000)
        viewer.binding.deleteBtn.performClick()
        idle()
        val dialog = viewer.childFragmentManager.findFragmentByTag("delete") as androidx.fragment.app.DialogFragment
        dialog.requireView().findViewById<TextView>(R.id.sure_btn).performClick()
        waitFor { !photo.exists() }
        assertTrue(raw.exists())

        // the radiometric picture opens in the analysis
        pager.scrollToPosition(0)
        idle(1000)
        viewer.selectedName = raw.name
        viewer.binding.editBtn.performClick()
        waitFor { activity.nav.currentDestination?.id == R.id.offlineFragment }
    }
}
