package com.hikvision.album.pdf

import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager2.widget.ViewPager2
import app.media2.ScopedStorage
import app.sensor.RadiometricPicture
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.guardExpert.thgStart.R
import com.hikvision.album.ImageManagerFragment
import com.hikvision.album.albumhorizon.AlbumHorizontalFragment
import com.hikvision.thermal.MainActivity
import com.hikvision.thermal.reflect.ThermalReflectObject
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A thermal report from a saved radiometric picture, as the app makes it: the viewer's report
 * button opens the basic-information page; its result (what the Flutter page hands back) starts the
 * decomposition, the report editor builds the PDF, and PdfFragment shows its pages.
 */
@RunWith(RobolectricTestRunner::class)
class ThermalReportTest {

    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun waitFor(what: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!what() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            idle(50)
        }
        assertTrue(what())
    }

    @Test
    fun aReportFromASavedPictureIsBuiltAndShown() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(1000)
        activity.findViewById<View>(R.id.agree).performClick()
        idle()
        activity.findViewById<View>(R.id.skip).performClick()
        idle()
        val raw = File(ScopedStorage.instance.getCaptureDirForDate("2026-12-16"), "IMG_20261216090000.raw")
        raw.parentFile!!.mkdirs()
        RadiometricPicture.save(raw, 16, 12, { x, _ -> 20f + x })

        // Gallery tab → viewer → report
        activity.findViewById<BottomNavigationView>(R.id.bottomNavView).selectedItemId = R.id.BottomNavItemGallery
        idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragmentContainerView) as NavHostFragment
        val gallery = host.childFragmentManager.primaryNavigationFragment as ImageManagerFragment
        waitFor { gallery.mManagerListViewModel.displayModels.size == 2 }
        activity.showImageDetailDialog()
        waitFor { (host.childFragmentManager.primaryNavigationFragment as? AlbumHorizontalFragment)?.binding?.albumHorizontalRV?.childCount ?: 0 > 0 }
        activity.findViewById<View>(R.id.ivPdf).performClick()
        idle()
        waitFor { activity.supportFragmentManager.fragments.any { it is PdfInfoFlutterFragment } }

        // the basic-information page's answer, as FlutterSettingPlugin hands it on
        ThermalReflectObject.reportInfoConfigSuccess(mapOf("reportExport" to mapOf("companyName" to "Acme", "companyAddr" to "1 Road",
            "companyWebAddr" to "acme.example", "mobile" to "123", "email" to "a@acme.example", "reportTitle" to "Plant A")))
        waitFor { activity.supportFragmentManager.fragments.any { it is SecondaryAnalysisPagerFragment && it.isResumed } }
        val editor = activity.supportFragmentManager.fragments.first { it is SecondaryAnalysisPagerFragment }
        assertEquals(1, ReportDataHolder.getInstance().summaries.size)

        editor.requireView().findViewById<View>(R.id.imageView2).performClick() // the binding's savePdf
        waitFor { activity.supportFragmentManager.fragments.any { it is PdfFragment && it.isResumed } }
        val pdf = activity.supportFragmentManager.fragments.first { it is PdfFragment }
        assertTrue(File(pdf.requireArguments().getString("pdfFilePath")!!).exists())
        // the cover and the picture's page
        assertEquals(2, pdf.requireView().findViewById<ViewPager2>(R.id.viewPager).adapter!!.itemCount)
    }
}
