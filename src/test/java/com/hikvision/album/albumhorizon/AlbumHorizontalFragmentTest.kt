package com.hikvision.album.albumhorizon

import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.hikvision.thermal.MainActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.media2.ScopedStorage
import app.sensor.RadiometricPicture
import com.guardExpert.thgStart.R
import com.hikvision.album.ImageManagerFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/**
 * The full-screen viewer, opened from the app's Gallery tab (after the start) on pictures the test
 * saves: it swipes to the next picture, shares it, deletes it after confirming, and opens the
 * analysis of a radiometric picture.
 */
@RunWith(RobolectricTestRunner::class)
class AlbumHorizontalFragmentTest {

    private fun idleUntil(done: () -> Boolean) {
        repeat(150) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(10)
        }
    }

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

        // the app's start (splash, consent, guide), then the Gallery tab
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        activity.findViewById<android.view.View>(R.id.agree).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<android.view.View>(R.id.skip).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<BottomNavigationView>(R.id.bottomNavView).selectedItemId = R.id.BottomNavItemGallery
        shadowOf(Looper.getMainLooper()).idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragmentContainerView) as NavHostFragment
        val gallery = host.childFragmentManager.primaryNavigationFragment as ImageManagerFragment
        idleUntil { gallery.mManagerListViewModel.displayModels.size == 3 }
        gallery.showImageDetailDialog()
        idleUntil { host.childFragmentManager.primaryNavigationFragment is AlbumHorizontalFragment }
        val viewer = host.childFragmentManager.primaryNavigationFragment as AlbumHorizontalFragment
        val pager = viewer.binding.albumHorizontalRV
        idleUntil { pager.childCount > 0 }
        assertEquals(2, pager.adapter!!.itemCount)

        // swipe to the second page: the photo
        pager.smoothScrollToPosition(1)
        idleUntil { pager.scrollState == RecyclerView.SCROLL_STATE_IDLE && viewer.horizontalViewModel.currentPosition == 1 }
        assertEquals(1, (pager.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition())
        assertEquals("IMG_20261216081500.jpg", viewer.selectedName)

        // share it: one chooser with the photo
        viewer.binding.shareBtn.performClick()
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)

        // delete it after confirming
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        viewer.binding.deleteBtn.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = viewer.childFragmentManager.findFragmentByTag("delete") as androidx.fragment.app.DialogFragment
        dialog.requireView().findViewById<TextView>(R.id.sure_btn).performClick()
        idleUntil { !photo.exists() }
        assertFalse(photo.exists())
        assertTrue(raw.exists())

        // the radiometric picture opens in the analysis
        pager.scrollToPosition(0)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        viewer.selectedName = raw.name
        viewer.binding.editBtn.performClick()
        idleUntil { host.navController.currentDestination?.id == R.id.offlineFragment }
        assertEquals(R.id.offlineFragment, host.navController.currentDestination?.id)
    }
}
