package com.hikvision.album.albumhorizon

import android.content.Intent
import android.graphics.Bitmap
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.media2.ScopedStorage
import app.sensor.RadiometricPicture
import com.dalsabex.viewer.ui.tapAtItsCentre
import com.guardExpert.thgStart.R
import com.hikvision.album.databinding.DataBindingViewHolder
import com.hikvision.album.databinding.PagerItemVideoBinding
import com.hikvision.album.pdf.idle
import com.hikvision.album.pdf.openGalleryViewer
import com.hikvision.album.pdf.shownViewer
import com.hikvision.album.pdf.waitFor
import com.hikvision.thermal.ui.device.nav
import com.hikvision.thermal.ui.device.navHost
import controller.FilePlayController
import org.MediaPlayer.PlayM4.Player
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.SurfaceViewStandIn
import java.io.File

/**
 * The full-screen viewer, shown over the app's Gallery tab (after the start) by a tap on a picture
 * the test saves: it opens on that picture, shares it, deletes it after confirming (the page
 * leaves), opens the analysis of the radiometric picture left, shows again when the analysis
 * returns, and its back closes it onto the gallery. A clip that it plays moves where its seek bar is
 * tapped and plays on, and plays again from its play button once it ended.
 */
@RunWith(RobolectricTestRunner::class)
class AlbumHorizontalFragmentTest {

    @Test
    fun viewerOpensOnTheTappedPictureSharesDeletesAndOpensTheAnalysis() {
        standin.clearFileProviderRoots()
        val storage = ScopedStorage.instance
        storage.setContext(org.robolectric.RuntimeEnvironment.getApplication())
        val raw = File(storage.getCaptureDirForDate("2026-12-16"), "IMG_20261216090000.raw")
        raw.parentFile!!.mkdirs()
        RadiometricPicture.save(raw, 16, 12, { x, _ -> 20f + x })
        val photo = File(storage.getCaptureDirForDate("2026-12-16"), "IMG_20261216081500.jpg")
        photo.outputStream().use { Bitmap.createBitmap(32, 24, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }

        // the app's start (splash, consent, guide), then the Gallery tab: a tap on the photo (below the date and the newer picture)
        val (activity, viewer) = openGalleryViewer(3, cell = 2)
        val pager = viewer.binding.albumHorizontalRV
        assertEquals(2, pager.adapter!!.itemCount)
        waitFor { (pager.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() == 1 }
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
        val sheet = (viewer.childFragmentManager.findFragmentByTag("delete") as androidx.fragment.app.DialogFragment).requireView()
        // its buttons shown, and labelled
        assertEquals(listOf(activity.getString(android.R.string.cancel), activity.getString(R.string.Confirm)),
            listOf(R.id.cancel_btn, R.id.sure_btn).map { sheet.findViewById<TextView>(it).apply { assertTrue(isShown) }.text.toString() })
        sheet.findViewById<TextView>(R.id.sure_btn).performClick()
        waitFor { !photo.exists() }
        assertTrue(raw.exists())
        // its page leaves: the radiometric picture is the one left
        assertEquals(1, pager.adapter!!.itemCount)
        assertEquals(raw.name, viewer.selectedName)

        // the radiometric picture opens in the analysis; back from it, the viewer shows again
        idle(1000)
        viewer.binding.editBtn.performClick()
        waitFor { activity.nav.currentDestination?.id == R.id.offlineFragment }
        idle()
        assertTrue(!activity.findViewById<android.view.View>(R.id.bottomNavView).isShown) // no tabs over the analysis
        activity.nav.navigateUp()
        idle()
        val gallery = activity.navHost().childFragmentManager.primaryNavigationFragment as com.hikvision.album.ImageManagerFragment
        waitFor { shownViewer(gallery)?.dialog?.isShowing == true }

        // its back button closes it onto the gallery
        shownViewer(gallery)!!.binding.backButton.performClick()
        idle()
        assertEquals(null, shownViewer(gallery))
        assertTrue(gallery.isResumed && gallery.requireView().isShown)
    }

    @Test
    @Config(shadows = [SurfaceViewStandIn::class])
    fun aPlayingClipMovesWhereItsSeekBarIsTappedAndPlaysAgainAfterItsEnd() {
        standin.clearFileProviderRoots()
        val storage = ScopedStorage.instance
        storage.setContext(org.robolectric.RuntimeEnvironment.getApplication())
        // a clip of 4 s as the app records one: 100 frames (25 a second), each after its length
        val frame = java.io.ByteArrayOutputStream().also { Bitmap.createBitmap(32, 24, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
        val clip = File(storage.getRecordDirForDate("2026-12-16"), "VID_20261216090000.mp4")
        clip.parentFile!!.mkdirs()
        java.io.DataOutputStream(clip.outputStream()).use { out -> repeat(100) { out.writeInt(frame.size); out.write(frame) } }

        val (_, viewer) = openGalleryViewer(2)
        val page = (viewer.binding.albumHorizontalRV.findViewHolderForAdapterPosition(0) as DataBindingViewHolder<*>).binding as PagerItemVideoBinding
        val player = page.augustusVideo.filePlayController
        val shown = { Player.getInstance().getCurrentFrameNum((player as FilePlayController).playState) }
        tapAtItsCentre(page.startOrStopBtn)
        // the page's start callback comes after the window's clearing of its centre icon, which covered the picture
        waitFor { player.isPlaying && shown() > 0 && page.albumItemViewModel!!.isVideoPlaying.get() }
        // a tap at the picture brings up its bar, whose seek bar, tapped at three quarters, moves the clip to 3 s and plays on
        tapAtItsCentre(page.videoItemContainer)
        tapAtItsCentre(page.progressBar, 0.75f)
        assertEquals(75f, shown().toFloat(), 2f)
        waitFor { shown() > 80 }
        assertTrue(page.albumItemViewModel!!.isVideoPlaying.get())
        // paused and played on from its bar, it ends: its play button shows and plays it again from the start
        tapAtItsCentre(page.pause)
        tapAtItsCentre(page.pause)
        waitFor { page.startOrStopBtn.isShown }
        tapAtItsCentre(page.startOrStopBtn)
        waitFor { player.isPlaying && shown() in 1..50 }
    }
}
