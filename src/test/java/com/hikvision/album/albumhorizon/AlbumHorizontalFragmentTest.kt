package com.hikvision.album.albumhorizon

import android.content.Intent
import android.graphics.Bitmap
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.media2.ScopedStorage
import app.sensor.RadiometricPicture
import com.guardExpert.thgStart.R
import com.hikvision.album.pdf.idle
import com.hikvision.album.pdf.openGalleryViewer
import com.hikvision.album.pdf.shownViewer
import com.hikvision.album.pdf.waitFor
import com.hikvision.thermal.ui.device.nav
import com.hikvision.thermal.ui.device.navHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * The full-screen viewer, shown over the app's Gallery tab (after the start) by a tap on a picture
 * the test saves: it opens on that picture, shares it, deletes it after confirming (the page
 * leaves), opens the analysis of the radiometric picture left, shows again when the analysis
 * returns, and its back closes it onto the gallery.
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
}
