package com.hikvision.album.pdf

import android.app.AlertDialog
import android.graphics.Bitmap
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.media2.ScopedStorage
import app.sensor.RadiometricPicture
import androidx.lifecycle.ViewModelProvider
import androidx.test.platform.app.InstrumentationRegistry
import app.report.model.DualImageOfflinePicInfo
import app.thermal2.SharedViewModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.hikvision.album.ImageManagerFragment
import com.hikvision.album.albumhorizon.AlbumHorizontalFragment
import com.hikvision.album.data.album.AlbumRepositoryImpl
import com.guardExpert.thgStart.R
import com.idlefish.flutterboost.FlutterBoost
import com.hikvision.thermal.MainActivity
import com.hikvision.thermal.ui.device.navHost
import com.hikvision.thermal.ui.device.startToDeviceHome
import io.flutter.plugin.common.MethodChannel
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import standin.PdfDocumentStandIn

/** The gallery and report tests' waits: the main looper moved on [ms]; a condition waited for up to 30 s. */
internal fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

internal fun waitFor(what: () -> Boolean) {
    val end = System.currentTimeMillis() + 30_000
    while (!what() && System.currentTimeMillis() < end) {
        Thread.sleep(20)
        idle(50)
    }
    assertTrue(what())
}

/** The app's start, the Gallery tab once it lists [rows] rows (date headers and pictures), the viewer shown by a tap on the grid's [cell]. */
internal fun openGalleryViewer(rows: Int, cell: Int = 1, beforeGallery: (MainActivity) -> Unit = {}): Pair<MainActivity, AlbumHorizontalFragment> {
    val activity = startToDeviceHome()
    beforeGallery(activity)
    activity.findViewById<BottomNavigationView>(R.id.bottomNavView).selectedItemId = R.id.BottomNavItemGallery
    idle()
    val gallery = activity.navHost().childFragmentManager.primaryNavigationFragment as ImageManagerFragment
    waitFor { gallery.mManagerListViewModel.displayModels.size == rows && gallery.binding.albumRV.findViewHolderForAdapterPosition(cell) != null }
    tap(gallery.binding.albumRV.findViewHolderForAdapterPosition(cell)!!.itemView)
    waitFor { shownViewer(gallery)?.binding?.albumHorizontalRV?.childCount ?: 0 > 0 }
    return activity to shownViewer(gallery)!!
}

/** The app's start, the Gallery tab's [pictures] pictures (of one day) selected and reported as a General report: its basic-information page. */
internal fun reportFromTheGrid(pictures: Int): MainActivity {
    val activity = startToDeviceHome()
    activity.findViewById<BottomNavigationView>(R.id.bottomNavView).selectedItemId = R.id.BottomNavItemGallery
    idle()
    val gallery = activity.navHost().childFragmentManager.primaryNavigationFragment as ImageManagerFragment
    val grid = gallery.binding.albumRV
    waitFor { gallery.mManagerListViewModel.displayModels.size == pictures + 1 && grid.findViewHolderForAdapterPosition(pictures) != null }
    gallery.binding.ivSelect.performClick()
    idle()
    (1..pictures).forEach { tap(grid.findViewHolderForAdapterPosition(it)!!.itemView) }
    assertTrue(gallery.binding.ivPdf.isShown)
    gallery.binding.ivPdf.performClick()
    // the report's two kinds (another dialog of the app's start may open over it later, so not just the latest)
    fun kinds() = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && (it as? AlertDialog)?.listView?.count == 2 } as AlertDialog?
    waitFor { kinds() != null }
    kinds()!!.listView.performItemClick(null, 0, 0) // General Thermal Report
    waitFor { activity.supportFragmentManager.fragments.any { it is PdfInfoFlutterFragment && it.isResumed } }
    return activity
}

/** A finger's tap (the gallery's cells take touches, not clicks). */
internal fun tap(view: View) = listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
    MotionEvent.obtain(0, 0, it, 1f, 1f, 0).apply { view.dispatchTouchEvent(this) }.recycle()
}

/** The viewer that the gallery shows over itself, if any. */
internal fun shownViewer(gallery: ImageManagerFragment) =
    gallery.childFragmentManager.fragments.firstOrNull { it is AlbumHorizontalFragment && it.isResumed } as AlbumHorizontalFragment?

/**
 * A thermal report from a saved radiometric picture: the basic-information page (MainActivity's pair
 * observer), the picture decomposed by the album repository, the report editor (reset-page observer)
 * showing its page; its save writes the PDF, which PdfFragment (bundle observer) shows and shares.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PdfDocumentStandIn::class])
class ThermalReportTest {

    /** The report editor on a saved radiometric picture, from the device home. */
    private fun editorOnASavedPicture(activity: MainActivity): SecondaryAnalysisPagerFragment {
        val raw = File(ScopedStorage.instance.getCaptureDirForDate("2026-12-16"), "IMG_20261216090000.raw")
        raw.parentFile!!.mkdirs()
        RadiometricPicture.save(raw, 16, 12, { x, _ -> 20f + x })

        // The viewer's report button opens the basic-information page (MainActivity's pair observer), whose
        // decomposition stops in LocalFileUtils.parseFileInfo (its hidden suffix and delimiters are blank);
        // so the picture is decomposed here by the album repository, as parseOfflineFile does, and the end
        // of the decomposition is announced as PdfInfoFlutterFragment does.
        val shared = ViewModelProvider(activity)[SharedViewModel::class.java]
        shared.setPair(2 to false)
        waitFor { activity.supportFragmentManager.fragments.any { it is PdfInfoFlutterFragment && it.isResumed } }
        ReportDataHolder.getInstance().summaries.clear()
        // the gallery's thumbnail of the picture, which parseOfflineFile passes on as thumbnailsPath
        val thumb = File(ScopedStorage.instance.getThumbnailDir(), "IMG_20261216090000.jpg")
        thumb.parentFile!!.mkdirs()
        thumb.outputStream().use { Bitmap.createBitmap(16, 12, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val summary = DualImageOfflinePicInfo().apply { filePath = raw.path; thumbnailsPath = thumb.path; title = "Plant A&&Line 2" }
        assertEquals(0, AlbumRepositoryImpl().decomposeOfflineFileByAnalyzer(raw.path, summary))
        ReportDataHolder.getInstance().summaries.add(summary)
        shared.triggerResetPage()
        waitFor { activity.supportFragmentManager.fragments.any { it is SecondaryAnalysisPagerFragment && it.isResumed } }
        return activity.supportFragmentManager.fragments.first { it is SecondaryAnalysisPagerFragment } as SecondaryAnalysisPagerFragment
    }

    @Test
    fun theReportEditorOpensOnASavedPicture() {
        standin.clearFileProviderRoots()
        val activity = startToDeviceHome()
        val editor = editorOnASavedPicture(activity)

        // the editor's pages: the decomposed picture
        assertEquals(1, editor.requireView().findViewById<ViewPager2>(R.id.view_pager).adapter!!.itemCount)

        // save: the cover and the picture's page are drawn into the PDF, which PdfFragment then shows
        editor.requireView().findViewById<View>(R.id.imageView2).performClick() // the save button (binding.savePdf)
        waitFor { activity.supportFragmentManager.fragments.any { it is PdfFragment && it.isResumed } }
        val pdf = activity.supportFragmentManager.fragments.first { it is PdfFragment }
        val path = pdf.requireArguments().getString("pdfFilePath")!!
        // a PDF of two pages, the cover and the picture's page, which PdfFragment shows
        val written = File(path).readText(Charsets.ISO_8859_1)
        assertTrue(written.startsWith("%PDF-") && written.contains("/Count 2"))
        assertEquals(2, pdf.requireView().findViewById<ViewPager2>(R.id.viewPager).adapter!!.itemCount)
        pdf.requireView().findViewById<View>(R.id.ivshare).performClick()
        idle(2000)
        val share = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        // the PDF goes as a content URI of the app's FileProvider
        @Suppress("DEPRECATION")
        val uri = share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("com.guardExpert.thgStart.FileProvider", uri.authority)
    }

    @Test
    fun aPdfThatCannotBeWrittenLeavesTheEditorShown() {
        val activity = startToDeviceHome()
        val editor = editorOnASavedPicture(activity)
        // the storage takes no file: the app's external cache folder is not a folder
        activity.externalCacheDir!!.apply { deleteRecursively(); writeText("") }
        editor.requireView().findViewById<View>(R.id.imageView2).performClick() // save
        waitFor { editor.childFragmentManager.findFragmentByTag("report") == null } // the progress dialog closes
        idle(1000)
        assertTrue(activity.supportFragmentManager.fragments.none { it is PdfFragment })
        assertTrue(editor.requireView().findViewById<View>(R.id.view_pager).isShown)
    }

    /** The report editor of a history-curve report of two saved pictures, its three curves switched on, from the device home. */
    private fun historyCurveEditor(activity: MainActivity): SecondaryAnalysisPagerFragment {
        // a history-curve report of two saved pictures, decomposed as in the test above (the basic-information page stops at the hidden delimiters)
        val shared = ViewModelProvider(activity)[SharedViewModel::class.java]
        shared.setPair(3 to false)
        waitFor { activity.supportFragmentManager.fragments.any { it is PdfInfoFlutterFragment && it.isResumed } }
        // its three curves (highest, centre, lowest) switched on: two curve pages
        FlutterBoost.instance().engine.dartExecutor.sendFromDart("hm_flutter_core", "setting.updateTmpCurveDefaultInfo",
            hashMapOf("High" to true, "Center" to true, "Low" to true), object : MethodChannel.Result {
                override fun success(result: Any?) {}
                override fun error(code: String, message: String?, details: Any?) {}
                override fun notImplemented() {}
            })
        ReportDataHolder.getInstance().summaries.clear()
        listOf("20261215090000", "20261216090000").forEachIndexed { i, time ->
            val raw = File(ScopedStorage.instance.getCaptureDirForDate("2026-12-16"), "I_${time}_E_O_\$$time.raw")
            raw.parentFile!!.mkdirs()
            RadiometricPicture.save(raw, 16, 12, { x, _ -> 20f + x + i })
            val summary = DualImageOfflinePicInfo().apply { filePath = raw.path; title = "Plant A&&Line 2" }
            assertEquals(0, AlbumRepositoryImpl().decomposeOfflineFileByAnalyzer(raw.path, summary))
            ReportDataHolder.getInstance().summaries.add(summary)
        }
        shared.triggerResetPage()
        waitFor { activity.supportFragmentManager.fragments.any { it is SecondaryAnalysisPagerFragment && it.isResumed } }
        return activity.supportFragmentManager.fragments.first { it is SecondaryAnalysisPagerFragment } as SecondaryAnalysisPagerFragment
    }

    @Test
    fun aHistoryCurveReportShowsEachCurvePage() {
        val activity = startToDeviceHome()
        val editor = historyCurveEditor(activity)
        // the editor's second curve page (the lowest temperature's), scrolled to
        val pages = editor.requireView().findViewById<ViewPager2>(R.id.view_pager)
        assertEquals(2, pages.adapter!!.itemCount)
        pages.currentItem = 1
        idle(500)
        editor.requireView().findViewById<View>(R.id.imageView2).performClick() // save
        waitFor { activity.supportFragmentManager.fragments.any { it is PdfFragment && it.isResumed } }
        // the PDF's pages: the cover, then the two curve pages, each scrolled to
        val pdf = activity.supportFragmentManager.fragments.first { it is PdfFragment }
        val pager = pdf.requireView().findViewById<ViewPager2>(R.id.viewPager)
        assertEquals(3, pager.adapter!!.itemCount)
        pager.currentItem = 1
        idle(500)
        pager.currentItem = 2
        idle(500)
        assertTrue(pdf.childFragmentManager.fragments.any { it is TempCurveFragment && it.isResumed })
    }

    /**
     * [editor]'s [page]s, shown when [activity] is ended in the background and made again from its saved state: the pager's
     * restored pages are made again.
     */
    private fun assertThePagesAreMadeAgainOnARestore(activity: MainActivity, editor: Fragment, page: Class<out Fragment>) {
        assertTrue(editor.childFragmentManager.fragments.any { page.isInstance(it) && it.isResumed })
        val state = Bundle()
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(activity, state)
        val restored = Robolectric.buildActivity(MainActivity::class.java).setup(state).get()
        idle()
        val restoredEditor = restored.supportFragmentManager.fragments.first { it is SecondaryAnalysisPagerFragment }
        assertTrue(restoredEditor.childFragmentManager.fragments.any { page.isInstance(it) && it.isResumed })
    }

    @Test
    fun theCurvePagesAreMadeAgainWhenTheReportEditorIsRestored() {
        val activity = startToDeviceHome()
        assertThePagesAreMadeAgainOnARestore(activity, historyCurveEditor(activity), TempCurveFragment::class.java)
    }

    @Test
    fun aThermalPictureReportedFromTheGalleryStopsAtTheHiddenDelimiters() {
        val raw = File(ScopedStorage.instance.getCaptureDirForDate("2026-12-16"), "IMG_20261216090000.raw")
        raw.parentFile!!.mkdirs()
        RadiometricPicture.save(raw, 16, 12, { x, _ -> 20f + x })
        reportFromTheGrid(1)
        // the picture goes the thermal way (not the acoustic one), whose name parsing finds no time where the delimiters are blank
        val stop = org.junit.Assert.assertThrows(StringIndexOutOfBoundsException::class.java) { answerBasicInformation(); idle(100) }
        assertTrue(stop.stackTrace.any { it.className.endsWith("LocalFileUtils") })
    }
}
