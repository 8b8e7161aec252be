/*
 * Robolectric tests of the Gallery tab, all built on the same seeded folders. The opening helper
 * writes two small JPEGs and a fake video into the dated capture and record folders of the shared
 * ScopedStorage instance, starts the app, switches the bottom bar to Gallery and waits for five
 * list rows. The tests then press the fragment's binding buttons and check its list model, adapter
 * count, dialogs, toasts, the share intent and the files on disk. The last test writes PD pictures
 * with their thumbnails and goes through the report editor to the PDF and back.
 */
package com.hikvision.album

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.graphics.Bitmap
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.guardExpert.thgStart.R
import com.hikvision.thermal.MainActivity
import com.hikvision.thermal.ui.device.idle
import com.hikvision.thermal.ui.device.screen
import com.hikvision.thermal.ui.device.startToDeviceHome
import com.hikvision.thermal.ui.device.waitFor
import org.robolectric.RuntimeEnvironment
import album.AlbumType2
import app.media2.ScopedStorage
import hik.common.yyrj.businesscommon.data.Status
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.MediaStoreStandIn
import android.provider.MediaStore
import java.io.File
import android.view.View
import org.robolectric.annotation.Config
import standin.PdfDocumentStandIn
import com.hikvision.album.pdf.PdfFragment
import com.hikvision.album.pdf.ReportDataHolder
import com.hikvision.album.pdf.SecondaryAnalysisPagerFragment
import com.hikvision.album.pdf.answerBasicInformation
import com.hikvision.album.pdf.pdPicture
import com.hikvision.album.pdf.reportFromTheGrid

/**
 * The Gallery tab, opened from the app's start, on photos and a video that the test writes
 * into the app's date folders: grouped by date, filtered, a selection shared and deleted; the
 * edit bar's report, rename and export to the system album.
 */
@RunWith(RobolectricTestRunner::class)
class ImageManagerFragmentTest {

    /**
     * The date folder may not exist yet, so its parents are made first; the 32×24 bitmap is only
     * there to give a decodable JPEG at quality 90.
     */
    private fun jpeg(file: File) {
        file.parentFile!!.mkdirs()
        val bitmap = Bitmap.createBitmap(32, 24, Bitmap.Config.ARGB_8888)
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
    }

    /** Two photos of two days and a video in the app's folders, then the app's start and its Gallery tab. */
    private fun openGalleryOfTwoPhotosAndAVideo(): Pair<MainActivity, ImageManagerFragment> {
        standin.clearFileProviderRoots()
        val storage = ScopedStorage.instance
        // The storage needs the application context before its date-folder getters are called
        // below.
        storage.setContext(RuntimeEnvironment.getApplication())
        jpeg(File(storage.getCaptureDirForDate("2026-12-15"), "IMG_20261215101010.jpg"))
        jpeg(File(storage.getCaptureDirForDate("2026-12-16"), "IMG_20261216081500.jpg"))
        val video = File(storage.getRecordDirForDate("2026-12-16"), "VID_20261216090000.mp4")
        video.parentFile!!.mkdirs()
        // 2048 bytes counting 0, 1, 2… and wrapping through toByte; this is not a real video, only
        // a file with an .mp4 name in the record folder.
        video.writeBytes(ByteArray(2048) { it.toByte() })
        val activity = startToDeviceHome()
        activity.findViewById<BottomNavigationView>(R.id.bottomNavView).selectedItemId = R.id.BottomNavItemGallery
        idle()
        val fragment = activity.screen as ImageManagerFragment
        val model = fragment.mManagerListViewModel
        // Five rows are two date headers and three items: 2026-12-16 with its photo and video,
        // then 2026-12-15 with its photo. The wait needs both the SUCCESS status and that count.
        waitFor("gallery") { model.albumModels.value?.status == Status.SUCCESS && model.displayModels.size == 5 }
        return activity to fragment
    }

    @Test
    fun galleryGroupsByDateFiltersAndDeletesTheSelection() {
        val (activity, fragment) = openGalleryOfTwoPhotosAndAVideo()
        val model = fragment.mManagerListViewModel
        val photo = File(ScopedStorage.instance.getCaptureDirForDate("2026-12-16"), "IMG_20261216081500.jpg")
        val video = File(ScopedStorage.instance.getRecordDirForDate("2026-12-16"), "VID_20261216090000.mp4")

        // newest date first, each header followed by its items
        val rows = model.displayModels
        // A header and its items carry the same date label, so the labels alone show the grouping:
        // three rows for the 16th, then two for the 15th.
        assertEquals(listOf("2026-12-16", "2026-12-16", "2026-12-16", "2026-12-15", "2026-12-15"), rows.map { it.label })
        // Only header rows are enabled, which is how later steps tell items from headers.
        assertEquals(listOf(true, false, false, true, false), rows.map { it.enabled })
        assertEquals(5, fragment.binding.albumRV.adapter!!.itemCount)

        // the pictures tab leaves the video out
        fragment.binding.rlPic.performClick()
        // Four rows: both headers stay, each with its photo, and the video row is gone.
        assertEquals(4, fragment.binding.albumRV.adapter!!.itemCount)
        assertTrue(model.displayModels.none { it.albumType == AlbumType2.VIDEO })
        // Back to All, so the edit steps see all five rows again.
        fragment.binding.rlAll.performClick()

        // edit mode: the newest photo and the video shared in one chooser, each as a content URI
        fragment.binding.ivSelect.performClick()
        assertEquals(true, model.isEditMode.value)
        // The 16th's non-header row that is not the video is IMG_20261216081500.jpg.
        val newest = model.displayModels.first { it.label == "2026-12-16" && !it.enabled && it.albumType != AlbumType2.VIDEO }
        newest.selected.set(true)
        model.displayModels.first { it.albumType == AlbumType2.VIDEO }.selected.set(true)
        // The flags are set directly rather than by tapping, so the model has to be told to
        // recompute its selection.
        model.onSelectionChanged()
        fragment.binding.ivShare.performClick()
        // Sharing starts a chooser for a result, and the actual send intent sits inside it as
        // EXTRA_INTENT.
        val send = shadowOf(activity).nextStartedActivityForResult.intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.action)
        val uris = send.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM)!!
        // Only content URIs count; their last path segments must be exactly the two selected file
        // names.
        assertEquals(setOf(photo.name, video.name), uris.filter { it.scheme == "content" }.map { it.lastPathSegment }.toSet())

        // the video alone deleted after confirming
        newest.selected.set(false)
        model.onSelectionChanged()
        // With only the video still selected, selectLimit reads 1.
        assertEquals(1, model.selectLimit)
        fragment.binding.ivDelete.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Lets the confirmed delete and the list reload finish before the checks.
        idle()

        assertFalse(video.exists())
        assertTrue(photo.exists())
        // Four rows remain: the 16th keeps its header because its photo stays, and the 15th is
        // untouched.
        assertEquals(4, fragment.binding.albumRV.adapter!!.itemCount)
        assertEquals(false, model.isEditMode.value)
    }

    @Test
    fun theEditBarReportsRenamesAndExports() {
        // Installed before the gallery opens; the export below is read back through the media
        // store.
        MediaStoreStandIn.install()
        val (activity, fragment) = openGalleryOfTwoPhotosAndAVideo()
        val model = fragment.mManagerListViewModel
        val storage = ScopedStorage.instance
        val photo = File(storage.getCaptureDirForDate("2026-12-16"), "IMG_20261216081500.jpg")
        val older = File(storage.getCaptureDirForDate("2026-12-15"), "IMG_20261215101010.jpg")
        val video = File(storage.getRecordDirForDate("2026-12-16"), "VID_20261216090000.mp4")
        val row = { name: String -> model.displayModels.first { it.fileName.get() == name } }
        fun select(vararg names: String) {
            // Every row is rewritten on each call, so earlier choices are cleared. Headers are
            // never selected because they are enabled.
            model.displayModels.forEach { it.selected.set(!it.enabled && it.fileName.get() in names) }
            model.onSelectionChanged()
            idle()
        }
        fragment.binding.ivSelect.performClick()

        // the Report button refuses a video, and plain photos (no report data: the viewer's Report is off for them)
        select(photo.name, video.name)
        fragment.binding.ivPdf.performClick()
        idle()
        assertEquals(activity.getString(R.string.NotSupporMultiTypeToReport), ShadowToast.getTextOfLatestToast())
        select(photo.name, older.name)
        fragment.binding.ivPdf.performClick()
        idle()
        // Two plain photos are the same type, so this goes past the mixed-type check and fails on
        // the missing report data.
        assertEquals(activity.getString(R.string.HotPictureFailedTint), ShadowToast.getTextOfLatestToast())

        // export to the system album: the photo lands in the media store, and the loading dialog closes
        fragment.binding.ivSelect.performClick()
        select(photo.name)
        fragment.binding.ivSave.performClick()
        // The export is finished once the fragment's loading dialog closes.
        waitFor("export") { !fragment.statusDialog.isShowing }
        val images = activity.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)!!
        assertTrue(images.moveToFirst())
        // The stored entry's DATA path must hold the same bytes as the source photo.
        assertTrue(photo.readBytes().contentEquals(File(images.getString(0)).readBytes()))

        // rename: the name goes after the capture time, which the list still sorts by
        select(older.name)
        fragment.binding.root.findViewById<android.view.View>(R.id.tvRename).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        findEdit(dialog.window!!.decorView).setText("Pump7 north")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The new name keeps the capture-time digits of IMG_20261215101010 and the .jpg extension:
        // "20261215101010_" plus the typed text.
        waitFor("renamed") { model.albumModels.value?.status == Status.SUCCESS && model.displayModels.any { it.fileName.get() == "20261215101010_Pump7 north.jpg" } }
        // Item rows stay newest first by capture time even though the renamed file has lost its
        // IMG_ prefix. Within the 16th, the 09:00 video comes before the 08:15 photo.
        assertEquals(listOf(video.name, photo.name, "20261215101010_Pump7 north.jpg"), model.displayModels.filter { !it.enabled }.map { it.fileName.get() })
        // The rename moves the file, so the old name no longer exists.
        assertFalse(older.exists())
    }

    @Test
    @Config(shadows = [PdfDocumentStandIn::class])
    fun threePdPicturesReportedFromTheGridGiveThePdfWhoseBackLeavesIt() {
        val storage = ScopedStorage.instance
        storage.setContext(RuntimeEnvironment.getApplication())
        (1..3).map { "IMG_2026121610000$it.pd.jpeg" }.forEach { name -> // downloaded PD pictures and their thumbnails
            File(storage.getCaptureDirForDate("2026-12-16"), name).apply { parentFile!!.mkdirs() }.writeBytes(pdPicture())
            // Each picture also gets a thumbnail at the path getPictureFilePath returns for true.
            File(storage.getPictureFilePath(name, true)).writeBytes(pdPicture())
        }
        val activity = reportFromTheGrid(3)
        answerBasicInformation()
        waitFor("the editor") { activity.supportFragmentManager.fragments.any { it is SecondaryAnalysisPagerFragment && it.isResumed } }
        // One section for each of the three reported pictures.
        assertEquals(3, ReportDataHolder.getInstance().sectionList.size)
        activity.supportFragmentManager.fragments.first { it is SecondaryAnalysisPagerFragment }.requireView().findViewById<View>(R.id.imageView2).performClick()
        waitFor("the PDF") { activity.supportFragmentManager.fragments.any { it is PdfFragment && it.isResumed } }
        val pdf = activity.supportFragmentManager.fragments.first { it is PdfFragment }
        // The PDF's page tree counts 4 pages: the cover and one per picture. ISO_8859_1 maps each
        // byte to one character, so the binary file can be searched as text.
        assertTrue(File(pdf.requireArguments().getString("pdfFilePath")!!).readText(Charsets.ISO_8859_1).contains("/Count 4")) // the cover and a page each

        // its back arrow leaves it for the gallery and its tabs
        val back = pdf.requireView().findViewById<View>(R.id.back_button)
        assertTrue(back.isShown)
        back.performClick()
        val tabs = activity.findViewById<BottomNavigationView>(R.id.bottomNavView)
        // Done only when no PdfFragment remains and both the current screen and the tabs are
        // shown.
        waitFor("back on the gallery") { activity.supportFragmentManager.fragments.none { it is PdfFragment } && activity.screen.requireView().isShown && tabs.isShown }
    }

    /**
     * Depth-first search for the dialog's text field. A child that is neither an EditText nor a
     * ViewGroup throws a cast error, which runCatching turns into null so it is skipped. The lazy
     * sequence stops at the first match, and first() throws if no field is found.
     */
    private fun findEdit(view: android.view.View): android.widget.EditText =
        view as? android.widget.EditText ?: (0 until (view as android.view.ViewGroup).childCount).asSequence()
            .mapNotNull { runCatching { findEdit(view.getChildAt(it)) }.getOrNull() }.first()
}
