package com.hikvision.album.albumhorizon

import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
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
import org.robolectric.annotation.Config
import java.io.File
import java.time.Duration

/**
 * The full-screen viewer, opened from the Gallery tab of the app's graph on pictures the test
 * saves: it swipes to the next picture, shares it, deletes it after confirming, and opens the
 * analysis of a radiometric picture.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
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
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        app.context2.AppContextHolder.init(activity.application)
        val storage = ScopedStorage.instance
        storage.setContext(activity.application)
        val raw = File(storage.getCaptureDirForDate("2026-12-16"), "IMG_20261216090000.raw")
        raw.parentFile!!.mkdirs()
        RadiometricPicture.save(raw, 16, 12, { x, _ -> 20f + x })
        val photo = File(storage.getCaptureDirForDate("2026-12-16"), "IMG_20261216081500.jpg")
        photo.outputStream().use { Bitmap.createBitmap(32, 24, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }

        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        val graph = host.navController.navInflater.inflate(R.navigation.nav_graph_app)
        graph.setStartDestination(R.id.imageManagerFragment)
        host.navController.graph = graph
        shadowOf(Looper.getMainLooper()).idle()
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
