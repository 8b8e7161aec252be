package com.hikvision.album.fendetro

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.GradientDrawable
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import album.AlbumListViewModel
import app.dialog6.LoadingToastDialog
import app.media2.ScopedStorage
import app.sensor.RadiometricPicture
import app.thermal2.ThermalSettings
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.guardExpert.thgStart.R
import com.hikvision.album.ImageManagerFragment
import com.hikvision.album.databinding.DataBindingViewHolder
import com.hikvision.album.databinding.RemotePagerItemVideo1Binding
import com.hikvision.album.databinding.RvItemRemoteAlbumBinding
import com.hikvision.album.pdf.shownViewer
import com.dalsabex.viewer.ui.tapAtItsCentre
import com.hikvision.album.fendetro.fragment.FendeTroHorizontalFragment
import com.hikvision.album.fendetro.fragment.FendeTroManagerFragment
import com.hikvision.thermal.MainActivity
import com.hikvision.thermal.ui.device.SadpRelay
import com.hikvision.thermal.ui.device.connectFoundCamera
import com.hikvision.thermal.ui.device.connectStoredModule
import com.hikvision.thermal.ui.device.idle
import com.hikvision.thermal.ui.device.nav
import com.hikvision.thermal.ui.device.pointAt
import com.hikvision.thermal.ui.device.release
import com.hikvision.thermal.ui.device.screen
import com.hikvision.thermal.ui.device.texts
import com.hikvision.thermal.ui.device.waitFor
import com.zaltalio.offline.OfflineFragment
import controller.FilePlayController
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import java.io.File
import java.util.concurrent.TimeUnit
import org.MediaPlayer.PlayM4.Player
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.DeviceStandIn
import standin.SurfaceViewStandIn
import toast.ToastDialog

/**
 * The device's SD-card album, opened from the device home's gallery button on a camera that the home
 * logged in to: its folder list shows each folder's thumbnails (three of a folder of four) and file
 * count, its folder lists the camera's files and a thumbnail opens the single view, which downloads
 * the picture whole and says so in a notice; the folder's grid opens the tapped file in the single
 * view (a video plays from its page's play button and the seek bar, on the bar that a tap at the picture
 * brings up, moves it; played to its end and again, it plays whole), downloads the selected radiometric picture into
 * the gallery and says so in the notice, the picture opening in the analysis with its temperatures
 * (also from its page's Edit), a clip so downloaded playing on its page, and deletes a file from the camera.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SurfaceViewStandIn::class])
class DeviceAlbumTest {

    private val camera = DeviceStandIn.start("admin", "Abc12345")

    @After
    fun tearDown() = release(camera).also { RxJavaPlugins.reset() }

    private fun RecyclerView.laidOut(): RecyclerView = apply { measure(0, 0); layout(0, 0, 1080, 1920) }

    /** A finger's tap (the grid's cells take touches, not clicks). */
    private fun View.tap() = listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
        MotionEvent.obtain(0, 0, it, 1f, 1f, 0).apply { dispatchTouchEvent(this) }.recycle()
    }

    /** The name of the page that the single view shows (of the folder's [files]). */
    private fun MainActivity.shownPage(files: Int = 3): String {
        val pages = findViewById<RecyclerView>(R.id.albumRecyclerView)
        waitFor("the pages") { pages.laidOut().adapter!!.itemCount == files }
        idle()
        val shown = (pages.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        return (screen as FendeTroHorizontalFragment).thumbnailAdapter!!.albumsList[shown].name
    }

    /** An older video, of 20 s: a recording (each frame after its length) behind the camera's 40-byte header. */
    private fun clip(): ByteArray {
        val frame = DeviceStandIn.picture(0)
        return java.io.ByteArrayOutputStream().also { out ->
            out.write(ByteArray(40)); java.io.DataOutputStream(out).apply { repeat(500) { writeInt(frame.size); write(frame) } }
        }.toByteArray()
    }

    /**
     * The camera's folder 100MEDIA (newest first: a radiometric picture of a 20 °C scene warming to the
     * right with an 80 °C spot, then two photos), stored with its album, the home logged in to it on
     * its Wi-Fi and its gallery button tapped: the folder list, its row loaded.
     */
    private fun folderList(): Pair<MainActivity, View> {
        val radiometric = File.createTempFile("camera", ".jpg")
        RadiometricPicture.save(radiometric, 16, 12, { x, y -> if (x == 12 && y == 3) 80f else 20f + x })
        camera.files["100MEDIA/IMG_20261216101530.jpg"] = radiometric.readBytes()
        camera.files["100MEDIA/IMG_20261216090000_VIS.jpg"] = DeviceStandIn.picture(0)
        camera.files["100MEDIA/IMG_20261215090000_VIS.jpg"] = DeviceStandIn.picture(5000)
        pointAt(camera, audioTalk = null)
        camera.capabilities = "<DeviceCap><isSupportSearchFendeTro>true</isSupportSearchFendeTro></DeviceCap>"
        val (activity, row) = connectStoredModule(camera, remoteGallery = true)
        row().findViewById<View>(R.id.tvGallery).performClick()
        idle()
        assertEquals(R.id.fendeTroFolderListFragment, activity.nav.currentDestination?.id)
        val folders = activity.findViewById<RecyclerView>(R.id.rvDirectory)
        waitFor("the folder's row") { folders.laidOut().findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.file_num)?.text?.isNotEmpty() == true }
        val folder = folders.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("100MEDIA", folder.findViewById<TextView>(R.id.tv_dir_name).text.toString())
        // its count of files
        assertTrue("${camera.files.keys.count { it.startsWith("100MEDIA/") }}" in folder.findViewById<TextView>(R.id.file_num).text)
        assertEquals(View.VISIBLE, folder.findViewById<View>(R.id.img3).visibility)
        return activity to folder
    }

    @Test
    fun aThumbnailOpensTheSingleViewWhichDownloadsThePictureWhole() {
        // a second folder, of four photos: each folder's row shows three thumbnails
        (1..4).forEach { camera.files["099MEDIA/IMG_2026121410000${it}_VIS.jpg"] = DeviceStandIn.picture(it * 1000L) }
        val (activity, folder) = folderList()
        val rows = activity.findViewById<RecyclerView>(R.id.rvDirectory)
        val thumbnails = { row: Int -> listOf(R.id.img1, R.id.img2, R.id.img3).map { rows.laidOut().findViewHolderForAdapterPosition(row)?.itemView?.findViewById<ImageView>(it)?.drawable } }
        waitFor("each folder's thumbnails") { (0..1).all { row -> thumbnails(row).all { it is BitmapDrawable } } }
        folder.findViewById<View>(R.id.img1).performClick()
        idle()
        assertEquals(R.id.PreView, activity.nav.currentDestination?.id)
        assertEquals("IMG_20261216101530.jpg", activity.shownPage())

        activity.findViewById<View>(R.id.downloadBtn).performClick()
        assertTrue(ShadowDialog.getLatestDialog() is LoadingToastDialog) // the shared loading toast while it downloads
        // the app's notice (shown for 2 s, as the download's result comes in, before the picture is written)
        val done = activity.getString(R.string.DownloadingCompleted)
        waitFor("the download's notice") { (ShadowDialog.getLatestDialog() as? ToastDialog)?.run { isShowing && done in texts(window!!.decorView) } == true }
        // the radiometric picture as the camera holds it, its end mark kept
        val captures = ScopedStorage.instance.getCaptureDirForDate("2026-12-16").parentFile!!
        val saved = { captures.walk().firstOrNull { it.name.contains("\$IMG_20261216101530") && it.length() > 0 } }
        waitFor("the downloaded picture") { saved() != null }
        assertArrayEquals(camera.files["100MEDIA/IMG_20261216101530.jpg"], saved()!!.readBytes())
    }

    @Test
    fun theFolderGridOpensDownloadsAndDeletesItsFiles() {
        standin.clearFileProviderRoots()
        camera.files["100MEDIA/VID_20261215080000.mp4"] = clip()
        val (activity, folder) = folderList()
        folder.findViewById<View>(R.id.rl_root).performClick()
        idle()
        assertEquals(R.id.get_remote_content, activity.nav.currentDestination?.id)

        // the grid: a date row above each day's files
        val manager = activity.screen as FendeTroManagerFragment
        val grid = { manager.remoteAlbumBinding.albumRV.laidOut() } // its view, made again on return
        val listed = manager.remoteAlbumViewModel.remoteAlbumList
        val cell = { name: String -> grid().findViewHolderForAdapterPosition(listed.indexOfFirst { it.name == name })!!.itemView }
        val loaded = { !manager.statusDialog.isShowing && !manager.remoteAlbumViewModel.isLoading }
        waitFor("the folder's files") { loaded() && listed.count { !it.isDate } == 4 && grid().childCount == 6 }

        // the oldest photo opens in the single view
        cell("IMG_20261215090000_VIS.jpg").tap()
        idle()
        assertEquals(R.id.PreView, activity.nav.currentDestination?.id)
        assertEquals("IMG_20261215090000_VIS.jpg", activity.shownPage(4))
        activity.nav.navigateUp()
        idle()

        // the video opens on its page, whose play button, tapped where it shows, plays it from the camera
        waitFor("the grid again") { loaded() && grid().childCount == 6 }
        cell("VID_20261215080000.mp4").tap()
        idle()
        assertEquals("VID_20261215080000.mp4", activity.shownPage(4))
        val pages = activity.findViewById<RecyclerView>(R.id.albumRecyclerView).apply { requestLayout() } // laid out in its window again
        idle()
        val video = (pages.findViewHolderForAdapterPosition(3) as DataBindingViewHolder<*>).binding as RemotePagerItemVideo1Binding
        tapAtItsCentre(video.startOrStopBtn)
        waitFor("the playing clip") { video.augustusVideo.filePlayController.isPlaying }
        // the bar hidden whole while it plays; a tap at the picture's centre brings it up with its seek bar,
        // which, tapped at three quarters, moves the clip there
        assertFalse(video.capture.isShown || video.progressBar.isShown)
        idle()
        tapAtItsCentre(video.videoParent)
        assertTrue(video.capture.isShown)
        // the count of its seconds from here on a clock that the test moves (RxJava's, as OnlineReFragmentTest's); the clip plays in real time
        val clock = TestScheduler()
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        tapAtItsCentre(video.progressBar, 0.75f)
        val port = (video.augustusVideo.filePlayController as FilePlayController).playState
        assertEquals(375f, Player.getInstance().getCurrentFrameNum(port).toFloat(), 25f) // of its 500 frames, to the second
        // played to its end and 5 s later again from its play button, it plays whole: not stopped 20 s after the first end
        waitFor("the clip's end") { video.startOrStopBtn.isShown }
        clock.advanceTimeBy(5, TimeUnit.SECONDS)
        idle()
        tapAtItsCentre(video.startOrStopBtn)
        waitFor("the clip playing again") { clock.triggerActions(); video.startTime.text.toString() == "00:00/00:20" }
        clock.advanceTimeBy(16, TimeUnit.SECONDS)
        idle()
        assertEquals("00:16/00:20", video.startTime.text.toString())
        assertFalse(video.startOrStopBtn.isShown)
        assertTrue(video.augustusVideo.filePlayController.isPlaying)
        RxJavaPlugins.reset()
        activity.nav.navigateUp()
        idle()

        // select the radiometric picture and download it
        waitFor("the grid again") { loaded() && grid().childCount == 6 }
        manager.remoteAlbumBinding.selectBtn.performClick()
        idle()
        cell("IMG_20261216101530.jpg").tap()
        idle()
        // the chosen cell's mark shows, apart from an unchosen one's, and the video's cell shows its mark
        val bound = { name: String -> (grid().getChildViewHolder(cell(name)) as DataBindingViewHolder<*>).binding as RvItemRemoteAlbumBinding }
        val colour = { name: String -> bound(name).thumbnailSelectedState.run { assertTrue(isShown && width > 0 && height > 0); (drawable.current as GradientDrawable).color!!.defaultColor } }
        assertNotEquals(colour("IMG_20261216090000_VIS.jpg"), colour("IMG_20261216101530.jpg"))
        assertTrue(bound("VID_20261215080000.mp4").videoImageIndicator.run { isShown && height > 0 })
        manager.remoteAlbumBinding.ivDown.performClick()
        val captures = ScopedStorage.instance.getCaptureDirForDate("2026-12-16").parentFile!!
        waitFor("the downloaded picture") { captures.walk().any { it.name.contains("\$IMG_20261216101530") && it.length() > 0 } }
        // the progress dialog closes, the notice shows and the reloaded local gallery holds the picture
        val done = activity.getString(R.string.DownloadingCompleted)
        waitFor("the download's notice") { manager.downloadProgressDialog?.isShowing == false && (ShadowDialog.getLatestDialog() as? ToastDialog)?.run { isShowing && done in texts(window!!.decorView) } == true }
        val local = ViewModelProvider(activity)[AlbumListViewModel::class.java].albumModels
        waitFor("the picture in the local gallery") { local.value?.data?.any { it.fileName.get()!!.contains("\$IMG_20261216101530") } == true }

        // select a photo and delete it from the camera
        manager.remoteAlbumBinding.tvCancel.performClick()
        idle()
        manager.remoteAlbumBinding.selectBtn.performClick()
        idle()
        cell("IMG_20261216090000_VIS.jpg").tap()
        idle()
        manager.remoteAlbumBinding.ivDelect.performClick()
        idle()
        val sheet = (manager.childFragmentManager.findFragmentByTag("delete") as DialogFragment).requireView()
        // its buttons shown, and labelled
        assertEquals(listOf(activity.getString(android.R.string.cancel), activity.getString(R.string.Confirm)),
            listOf(R.id.cancel_btn, R.id.sure_btn).map { sheet.findViewById<TextView>(it).apply { assertTrue(isShown) }.text.toString() })
        sheet.findViewById<View>(R.id.sure_btn).performClick()
        waitFor("the photo gone from the camera and the grid") {
            !camera.files.containsKey("100MEDIA/IMG_20261216090000_VIS.jpg") && listed.count { !it.isDate } == 3 && grid().childCount == 5
        }
        assertEquals(3, camera.files.size)

        // the gallery: the downloaded picture opens in the analysis with its temperatures
        activity.nav.navigateUp()
        idle()
        activity.nav.navigateUp()
        idle()
        activity.findViewById<BottomNavigationView>(R.id.bottomNavView).selectedItemId = R.id.BottomNavItemGallery
        idle()
        val gallery = activity.screen as ImageManagerFragment
        waitFor("the gallery's picture") { gallery.binding.albumRV.findViewHolderForAdapterPosition(1) != null }
        gallery.binding.albumRV.findViewHolderForAdapterPosition(1)!!.itemView.tap()
        waitFor("the viewer") { shownViewer(gallery)?.binding?.albumHorizontalRV?.childCount ?: 0 > 0 }
        com.hikvision.album.pdf.idle(1000)
        shownViewer(gallery)!!.binding.editBtn.performClick()
        waitFor("the analysis") { (activity.screen as? OfflineFragment)?.binding?.finish?.isEnabled == true }
        val analysis = activity.screen as OfflineFragment
        assertEquals(80f, analysis.viewModel.highestPoint.temperature, 0.1f)
        assertEquals(20f, analysis.viewModel.lowestPoint.temperature, 0.1f)
    }

    /**
     * Two clips side by side in the single view: the older one's page, dragged a fifth into view and let
     * go, leaves the newer one's page shown, whose play button plays its clip there, from the camera.
     */
    @Test
    fun aClipPlaysOnItsOwnPageAfterTheNextPageWasDraggedIntoView() {
        camera.files["100MEDIA/VID_20261215080000.mp4"] = clip()
        camera.files["100MEDIA/VID_20261215070000.mp4"] = clip()
        val (activity, folder) = folderList()
        folder.findViewById<View>(R.id.rl_root).performClick()
        idle()
        val manager = activity.screen as FendeTroManagerFragment
        val grid = { manager.remoteAlbumBinding.albumRV.laidOut() }
        val listed = manager.remoteAlbumViewModel.remoteAlbumList
        waitFor("the folder's files") { !manager.statusDialog.isShowing && !manager.remoteAlbumViewModel.isLoading && listed.count { !it.isDate } == 5 && grid().childCount == 7 }
        grid().findViewHolderForAdapterPosition(listed.indexOfFirst { it.name == "VID_20261215080000.mp4" })!!.itemView.tap()
        idle()
        assertEquals("VID_20261215080000.mp4", activity.shownPage(5))
        val pages = activity.findViewById<RecyclerView>(R.id.albumRecyclerView).apply { requestLayout() } // laid out in its window again
        idle()
        // a slow drag of a fifth of the page to the left, held before the lift: the next page comes into view and goes again
        run {
            val t = android.os.SystemClock.uptimeMillis()
            fun touch(action: Int, x: Int, dt: Long) = pages.dispatchTouchEvent(MotionEvent.obtain(t, t + dt, action, x.toFloat(), pages.height / 2f, 0))
            touch(MotionEvent.ACTION_DOWN, pages.width * 4 / 5, 0)
            for (i in 1..4) touch(MotionEvent.ACTION_MOVE, pages.width * (20 - i) / 25, 100L * i)
            assertTrue(pages.findViewHolderForAdapterPosition(4) != null)
            touch(MotionEvent.ACTION_MOVE, pages.width * 3 / 5, 1000)
            touch(MotionEvent.ACTION_UP, pages.width * 3 / 5, 1010)
        }
        waitFor("the clip's page again") { pages.scrollState == RecyclerView.SCROLL_STATE_IDLE && (pages.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition() == 3 }
        val video = (pages.findViewHolderForAdapterPosition(3) as DataBindingViewHolder<*>).binding as RemotePagerItemVideo1Binding
        tapAtItsCentre(video.startOrStopBtn)
        waitFor("the clip playing on its page") { video.augustusVideo.filePlayController.isPlaying }
    }

    /**
     * A camera that the LAN search logged in: its file [name] of 100MEDIA, selected and downloaded in
     * the folder's grid (the notice shown, then [downloaded]), opened on its page.
     */
    private fun downloadedFromTheGridOnItsPage(name: String, downloaded: (MainActivity) -> Unit = {}): MainActivity {
        camera.password = ThermalSettings.getDefaultPassword2()
        camera.devType = 0xA40001
        val activity = SadpRelay(camera).use { connectFoundCamera(camera, "<isSupportSearchFendeTro>true</isSupportSearchFendeTro>") }
        activity.findViewById<View>(R.id.ivClose).performClick()
        val row = { activity.findViewById<RecyclerView?>(R.id.rvList)?.getChildAt(0) }
        waitFor("the camera's Pictures And Video") { row()?.findViewById<View>(R.id.tvGallery)?.isShown == true }
        row()!!.findViewById<View>(R.id.tvGallery).performClick()
        idle()
        val folders = activity.findViewById<RecyclerView>(R.id.rvDirectory)
        waitFor("the folder's row") { folders.laidOut().findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.file_num)?.text?.isNotEmpty() == true }
        folders.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.rl_root).performClick()
        idle()
        val manager = activity.screen as FendeTroManagerFragment
        val listed = manager.remoteAlbumViewModel.remoteAlbumList
        val cell = { manager.remoteAlbumBinding.albumRV.laidOut().findViewHolderForAdapterPosition(listed.indexOfFirst { it.name == name })?.itemView }
        waitFor("the folder's file") { !manager.statusDialog.isShowing && cell() != null }
        manager.remoteAlbumBinding.selectBtn.performClick()
        idle()
        cell()!!.tap()
        manager.remoteAlbumBinding.ivDown.performClick()
        val done = activity.getString(R.string.DownloadingCompleted)
        waitFor("the download's notice") { (ShadowDialog.getLatestDialog() as? ToastDialog)?.run { isShowing && done in texts(window!!.decorView) } == true }
        downloaded(activity)
        manager.remoteAlbumBinding.tvCancel.performClick()
        idle()
        cell()!!.tap()
        idle()
        assertEquals(name, activity.shownPage(1))
        return activity
    }

    /** A camera that the LAN search logged in: its radiometric picture, downloaded from its folder's grid, opens in the analysis from the picture's page's Edit. */
    @Test
    fun editOnARadiometricPicturesPageOpensItsAnalysis() {
        camera.files["100MEDIA/IMG_20261216101530.jpg"] = File.createTempFile("camera", ".jpg").also { RadiometricPicture.save(it, 16, 12, { x, y -> if (x == 12 && y == 3) 80f else 20f + x }) }.readBytes()
        val activity = downloadedFromTheGridOnItsPage("IMG_20261216101530.jpg") { activity ->
            val local = ViewModelProvider(activity)[AlbumListViewModel::class.java].albumModels
            waitFor("the picture in the local gallery") { local.value?.data?.any { it.fileName.get()!!.contains("\$IMG_20261216101530") } == true }
        }
        com.hikvision.album.pdf.idle(700)
        activity.findViewById<View>(R.id.editBtn).apply { assertTrue(isShown) }.performClick()
        waitFor("the analysis") { (activity.screen as? OfflineFragment)?.binding?.finish?.isEnabled == true }
        val analysis = activity.screen as OfflineFragment
        assertEquals(80f, analysis.viewModel.highestPoint.temperature, 0.1f)
        assertEquals(20f, analysis.viewModel.lowestPoint.temperature, 0.1f)
    }

    /**
     * A camera that the LAN search logged in: its clip, downloaded from its folder's grid, plays on the
     * clip's page from its play button, tapped as soon as the clip's copy is in whole (mostly still the
     * camera's file with its header, which the app takes off a moment after the download).
     */
    @Test
    fun aClipDownloadedFromTheGridPlaysOnItsPage() {
        val clip = clip().also { camera.files["100MEDIA/VID_20261215080000.mp4"] = it }
        val activity = downloadedFromTheGridOnItsPage("VID_20261215080000.mp4")
        val pages = activity.findViewById<RecyclerView>(R.id.albumRecyclerView).apply { requestLayout() } // laid out in its window again
        idle()
        val video = (pages.findViewHolderForAdapterPosition(0) as DataBindingViewHolder<*>).binding as RemotePagerItemVideo1Binding
        val copy = { ScopedStorage.instance.getRecordDir().walk().firstOrNull { it.name.endsWith("\$VID_20261215080000.mp4") } }
        waitFor("the clip's copy in whole") { (copy()?.length() ?: 0) >= clip.size - 40 }
        tapAtItsCentre(video.startOrStopBtn)
        waitFor("the clip past its first second (or an error's toast)") { ShadowToast.getLatestToast() != null || video.startTime.text.startsWith("00:02") }
        assertNull(ShadowToast.getTextOfLatestToast())
        assertTrue(video.augustusVideo.filePlayController.isPlaying)
    }
}
