package com.hikvision.thermal.ui.preview

import android.Manifest
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.SeekBar
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.DialogFragment
import androidx.test.platform.app.InstrumentationRegistry
import androidx.exifinterface.media.ExifInterface
import app.dialog3.MultiSwitchDialog
import app.preview.ThermalRepositoryImpl
import app.media2.ScopedStorage
import app.sensor.RadiometricPicture
import app.thermal2.ThermalSettings
import com.dalsabex.thermallib.ByteArrayRef
import com.dalsabex.thermallib.JpegInfo
import com.dalsabex.thermallib.OfflinePicInfoV2
import com.dalsabex.thermallib.OlmtLib
import com.dalsabex.thermallib.STOfflineDataDeviceInfo
import com.dalsabex.viewer.ui.drag
import com.dalsabex.viewer.ui.tapAtItsCentre
import com.guardExpert.thgStart.R
import com.hikvision.album.albumhorizon.AlbumHorizontalForPreviewFragment
import com.hikvision.album.databinding.DataBindingViewHolder
import com.hikvision.album.databinding.PagerItemVideoBinding
import com.hikvision.thermal.MainActivity
import com.hikvision.thermal.ui.device.idle
import com.hikvision.thermal.ui.device.nav
import com.hikvision.thermal.ui.device.screen
import com.hikvision.thermal.ui.device.waitFor
import hik.common.yyrj.businesscommon.data.Status
import hik.common.yyrj.businesscommon.login.deviceability.ThermalDeviceType
import hik.common.yyrj.uicommon.widget.ZaltaLioSeekBar
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import java.io.File
import java.time.Duration
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import org.MediaPlayer.PlayM4.Player
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowAudioTrack
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import thermal2.FusionMode
import standin.DeviceStandIn
import standin.SurfaceViewStandIn

/**
 * A Wi-Fi thermal module (its visible and thermal channels) added by the LAN search's login opens
 * the network live view from its device-home row's preview button, as a Wi-Fi module: its
 * play window plays the camera's stream; a capture saves the camera's radiometric picture into the
 * gallery once the module's information is in, shows it as the album thumbnail and opens it in the analysis from its page; a recording on the camera stops on its own at the
 * two-hour limit and says so in a toast; the image settings menu sets the camera's picture, the imaging menu its mode and the settings menu its
 * unit, high-temperature alarm, temperature range and distance, the fuse-distance bar its fusion distance; a box drawn with the box tool reaches it as a region; the talk button opens the camera's two-way audio once the microphone is
 * allowed: the microphone's sound goes to the camera in its codec and the camera's sound plays.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SurfaceViewStandIn::class])
class OnlineReFragmentTest {

    private val camera = DeviceStandIn.start("admin", ThermalSettings.getDefaultPassword2()).apply {
        devType = 0xA40001 // a thermal camera of the app's region to the LAN search
        deviceType = "wifiModuleThermalCamera"
        channels = 2
    }

    @After
    fun tearDown() {
        RxJavaPlugins.reset()
        ShadowAudioRecord.clearSource()
        leaveLiveView(camera)
    }

    private fun open(): OnlineReFragment {
        val activity = openLiveViewFromTheDeviceHome(camera, R.id.onlineReFragment)
        assertEquals(ThermalDeviceType.WIFI_MODEL_DEVICE to 2, ThermalSettings.getLoginModel().run { deviceType to channelNo })
        val fragment = activity.screen as OnlineReFragment
        waitFor("playing stream") { fragment.player?.isPlaying == true }
        return fragment
    }

    /** The module's information loaded into the live view (about 2.5 s after it opens). */
    private fun informationIn(fragment: OnlineReFragment) =
        waitFor("the module's information") { fragment.onlineViewModel.deviceInfoLiveData.value?.peekContent()?.status == Status.SUCCESS }

    /** The module's thermal channel answers a radiometric picture: its thermal picture (with its temperatures) and the device's data, which it returns. */
    private fun cameraAnswersARadiometricPicture(): ByteArray {
        val jpeg = File.createTempFile("thermal", ".jpg").apply { RadiometricPicture.save(this, 16, 12, { x, _ -> 20f + x }) }.readBytes()
        val picture = ByteArrayRef()
        OlmtLib.getInstance().offlinePicGenerateV2(OfflinePicInfoV2().apply {
            thermalJpeg = JpegInfo(jpeg.size, jpeg)
            visibleJpeg = JpegInfo(0, ByteArray(0))
            deviceInfo = STOfflineDataDeviceInfo(camera.model, camera.serialNumber, 0, ByteArray(0), 0, 0)
        }, picture, 0)
        camera.thermalPicture = picture.byteArray
        return picture.byteArray!!.copyOfRange(jpeg.size, picture.byteArray!!.size)
    }

    /** A shown view tapped. */
    private fun tap(view: View) {
        assertTrue(view.isShown)
        view.performClick()
    }

    /** A first-menu button, then an item of its second menu: the dialog that the item opens. */
    private fun menuDialog(fragment: OnlineReFragment, menu: View, item: Int, tag: String): View {
        tap(menu)
        tap(fragment.binding.secondMenu.findViewById(item))
        idle()
        return (fragment.childFragmentManager.findFragmentByTag(tag) as DialogFragment).requireView()
    }

    @Test
    fun thePlayWindowPlaysTheCamerasStream() {
        val fragment = open()
        val width = Player.MPInteger()
        val height = Player.MPInteger()
        assertTrue(Player.getInstance().getPictureSize(fragment.player!!.playState, width, height))
        assertEquals(160 to 120, width.value to height.value)
    }

    @Test
    fun aCaptureSavesTheCamerasPictureIntoTheGalleryAndShowsItAsTheAlbumThumbnail() {
        val data = cameraAnswersARadiometricPicture()
        val fragment = open()
        informationIn(fragment)

        tap(fragment.binding.takePictureOrVideoBtn)
        waitFor("album thumbnail") { fragment.albumPath.isNotEmpty() && fragment.binding.picturePreviewBtn.drawable != null }
        // the gallery's picture: the radiometric picture, its time written into the EXIF
        val saved = ScopedStorage.getInstance().getCaptureDir().walk().single { it.isFile && it.name.endsWith(".raw") }
        assertArrayEquals(data, saved.readBytes().takeLast(data.size).toByteArray())
        assertNotNull(ExifInterface(saved.path).getAttribute(ExifInterface.TAG_DATETIME_ORIGINAL))
        // the album button shows the thumbnail and opens the picture's page
        assertEquals(ScopedStorage.getInstance().getThumbnailDir(), File(fragment.albumPath).parentFile)
        val activity = fragment.requireActivity() as MainActivity
        tap(fragment.binding.picturePreviewBtn)
        waitFor("the picture's page") { activity.nav.currentDestination?.id == R.id.albumHorizontalForPreviewFragment }
        // the page shows the picture
        val page = (activity.screen as AlbumHorizontalForPreviewFragment).binding
        waitFor("the picture on its page") { (page.albumHorizontalRV.adapter?.itemCount ?: 0) > 0 }
        // its analysis button opens it in the analysis
        waitFor("the analysis button") { page.editBtn.isShown && page.editBtn.isEnabled }
        tap(page.editBtn)
        waitFor("the analysis of the picture") {
            (activity.screen as? com.zaltalio.offline.OfflineFragment)?.binding?.run { thermalImage.drawable != null && finish.isEnabled } == true
        }
    }

    @Test
    fun aRecordingStopsOnItsOwnAtTheTwoHourLimit() {
        val fragment = open()
        val clock = TestScheduler()
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }

        fragment.binding.ivChangeCaptureMode.performClick()
        fragment.binding.takePictureOrVideoBtn.performClick()
        idle()
        assertTrue(fragment.onlineViewModel.paused)
        waitFor("recording") { camera.isapi.containsKey("/ISAPI/ContentMgmt/record/control/manual/start") }

        clock.advanceTimeBy(7199, TimeUnit.SECONDS)
        idle()
        assertEquals("01:59:59", fragment.onlineViewModel.titleBarText.get())
        assertTrue(fragment.onlineViewModel.paused)

        clock.advanceTimeBy(1, TimeUnit.SECONDS)
        idle()
        assertFalse(fragment.onlineViewModel.paused)
        waitFor("stopped recording") { camera.isapi.containsKey("/ISAPI/ContentMgmt/record/control/manual/stop") }
        // and says so in the shared toast (ToastHelper)
        waitFor("limit toast") { ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.toastMessage)?.text == fragment.getString(R.string.TheRequest) }
    }

    @Test
    fun theImageSettingsMenuSetsTheCamerasBrightnessAndContrast() {
        val fragment = open()
        fragment.binding.actionImageParamBtn.performClick()
        idle()
        val color = { camera.isapi["/ISAPI/image/channels/2/color"]?.toString(Charsets.UTF_8).orEmpty() }
        fun ZaltaLioSeekBar.slideTo(value: Int) = (0 until childCount).map { getChildAt(it) }.filterIsInstance<SeekBar>().single().setProgress(value)
        fragment.binding.secondMenu.brightnessSlide.slideTo(70)
        waitFor("brightness") { "<brightnessLevel>70</brightnessLevel>" in color() }
        fragment.binding.secondMenu.contrastSlide.slideTo(40)
        waitFor("contrast") { "<contrastLevel>40</contrastLevel>" in color() }
    }

    /** The rules menu's box, tapped for the first time, shows its guide over the live view, which its button closes. */
    @Test
    fun theBoxRuleShowsItsGuideTheFirstTime() {
        val fragment = open()
        val guide = menuDialog(fragment, fragment.binding.actionThermalRuleBtn, R.id.actionBoxTemperatureBtn, "RectGuideDialog")
        assertEquals(fragment.getString(R.string.PreviewTempRect), guide.findViewById<TextView>(R.id.tv_title).text.toString())
        tap(guide.findViewById(R.id.btn_ok))
        idle()
        assertNull(fragment.childFragmentManager.findFragmentByTag("RectGuideDialog"))
    }

    /** The settings menu's unit set to °F: the alarm dialog shows its 55 °C default in °F, and 176 °F reaches the module as 80 °C; its temperature range's second range reaches the module. */
    @Test
    fun theHighTemperatureAlarmSetInTheSettingsMenuReachesTheCameraInItsUnit() {
        val fragment = open()
        assertFalse(fragment.binding.actionAccuracyBtn.isShown) // its items are the accuracy mode's only
        val units = menuDialog(fragment, fragment.binding.actionSettingBtn, R.id.actionTemperatureUnitBtn, "BaseBottomDialog")
        tap(units.findViewById(R.id.fahrenheit))
        waitFor("°F on the module") { fragment.binding.secondMenu.statusDialog?.isShowing == false }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)) // the menu takes one tap in half a second

        tap(fragment.binding.secondMenu.findViewById(R.id.actionTempAlarmBtn))
        idle()
        val dialog = (fragment.childFragmentManager.findFragmentByTag("TempAlarmDialog") as DialogFragment).requireDialog()
        dialog.findViewById<SwitchCompat>(R.id.switchButton).isChecked = true
        assertEquals("131.0", dialog.findViewById<EditText>(R.id.etInput).text.toString())
        dialog.findViewById<EditText>(R.id.etInput).setText("176")
        tap(dialog.findViewById(R.id.btnPositive))
        waitFor("alarm") {
            camera.isapi["/ISAPI/Thermal/channels/2/ixsavel/basicParam"]?.toString(Charsets.UTF_8).orEmpty()
                .let { "<alarmEnabled>true</alarmEnabled>" in it && "<alarm>80.0</alarm>" in it }
        }
        // the temperature range's second range, tapped where it shows, reaches the module
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        tap(fragment.binding.secondMenu.findViewById(R.id.actionTemperatureRangeBtn))
        idle()
        tapAtItsCentre((fragment.childFragmentManager.findFragmentByTag("BaseBottomDialog") as DialogFragment).requireView().findViewById(R.id.tempLevel2))
        waitFor("range") { "<temperatureRange>100~550</temperatureRange>" in camera.isapi["/ISAPI/Thermal/channels/2/ixsavel/basicParam"]?.toString(Charsets.UTF_8).orEmpty() }
    }

    /** On a module whose range ends at 450 °C, the alarm dialog in °F offers up to 842 °F and keeps 900 °F from the module. */
    @Test
    fun theAlarmDialogOfA450DegreeModuleRefusesAThresholdAboveItsRange() {
        camera.isapi["/ISAPI/Thermal/channels/2/ixsavel/basicParam/capabilities"] =
            "<IxsavelBasicParamCap><temperatureRange>-20~150,100~450</temperatureRange></IxsavelBasicParamCap>".toByteArray()
        val fragment = open()
        informationIn(fragment)
        val units = menuDialog(fragment, fragment.binding.actionSettingBtn, R.id.actionTemperatureUnitBtn, "BaseBottomDialog")
        tap(units.findViewById(R.id.fahrenheit))
        waitFor("°F on the module") { fragment.binding.secondMenu.statusDialog?.isShowing == false }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        tap(fragment.binding.secondMenu.findViewById(R.id.actionTempAlarmBtn))
        idle()
        val dialog = (fragment.childFragmentManager.findFragmentByTag("TempAlarmDialog") as DialogFragment).requireDialog()
        assertTrue(dialog.findViewById<TextView>(R.id.tvTip).text.endsWith("-4.0-842.0℉"))
        dialog.findViewById<SwitchCompat>(R.id.switchButton).isChecked = true
        dialog.findViewById<EditText>(R.id.etInput).setText("900")
        tap(dialog.findViewById(R.id.btnPositive))
        idle()
        assertTrue(dialog.isShowing)
    }

    /** The alarm dialog, shown when the app is ended in the background and restored from its saved state: the restored dialog, whose listener is gone, closes. */
    @Test
    fun theAlarmDialogClosesWhenTheLiveViewIsRestored() {
        val fragment = open()
        menuDialog(fragment, fragment.binding.actionSettingBtn, R.id.actionTempAlarmBtn, "TempAlarmDialog")
        val state = Bundle()
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(fragment.requireActivity(), state)
        val restored = Robolectric.buildActivity(MainActivity::class.java).setup(state).get()
        idle()
        assertNull((restored.screen as OnlineReFragment).childFragmentManager.findFragmentByTag("TempAlarmDialog"))
    }

    /** The settings menu's distance on a module whose capabilities list a distance: the distance confirmed in its dialog reaches the module. */
    @Test
    fun aDistanceConfirmedInTheSettingsMenuReachesTheCamera() {
        camera.isapi["/ISAPI/Thermal/channels/2/ixsavel/basicParam/capabilities"] =
            "<IxsavelBasicParamCap><distance><min>0.3</min><max>655</max></distance></IxsavelBasicParamCap>".toByteArray()
        val fragment = open()
        informationIn(fragment)
        val dialog = menuDialog(fragment, fragment.binding.actionSettingBtn, R.id.actionDistanceBtn, "BaseBottomDialog")
        dialog.findViewById<EditText>(R.id.value_text).setText("12")
        tap(dialog.findViewById(R.id.confirm))
        waitFor("12 m on the module") { ThermalRepositoryImpl().getAllDeviceInfo(ThermalSettings.getLoginModel().loginHandler).blockingGet().distance == 12f }
    }

    /** The imaging menu of a module with picture-in-picture shows its modes, thermal chosen; visible light and back reach the module. */
    @Test
    fun theImagingMenuSwitchesTheModuleToVisibleLightAndBack() {
        camera.isapi["/ISAPI/Thermal/channels/2/pip/capabilities"] = "<PipCap><pipMode>thermal,fusion,pip,visible</pipMode></PipCap>".toByteArray()
        val fragment = open()
        informationIn(fragment)
        val menu = fragment.binding.secondMenu
        val onModule = { ThermalRepositoryImpl().getAllDeviceInfo(ThermalSettings.getLoginModel().loginHandler).blockingGet().thermalMode }
        for (mode in listOf(FusionMode.MODE_VISIBLE_LIGHT, FusionMode.MODE_THERMAL)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)) // the menu takes one tap in half a second
            tap(fragment.binding.actionImagingBtn)
            listOf(menu.actionModeThermalBtn, menu.actionModeFuseBtn, menu.actionModePipBtn, menu.actionModeVisibleLightBtn).forEach { assertTrue(it.isShown) }
            val (from, to) = if (mode == FusionMode.MODE_THERMAL) menu.actionModeVisibleLightBtn to menu.actionModeThermalBtn
                else menu.actionModeThermalBtn to menu.actionModeVisibleLightBtn
            assertTrue(from.isSelected)
            tap(to)
            waitFor("$mode set") { to.isSelected && !from.isSelected && menu.statusDialog?.isShowing == false }
            assertEquals(mode, onModule())
        }
    }

    /** The imaging menu's fuse distance opens the bar under the picture at the distance that fusion sends (the saved 1.0 m); dragged, its OK sends what it shows, where the bar opens next; dragged again, closing the menu closes the bar and sends nothing. */
    @Test
    fun theFuseDistanceBarSendsTheDistanceItShows() {
        camera.isapi["/ISAPI/Thermal/channels/2/pip/capabilities"] = "<PipCap><pipMode>thermal,fusion,pip,visible</pipMode></PipCap>".toByteArray()
        val fragment = open()
        informationIn(fragment)
        tap(fragment.binding.actionImagingBtn)
        tap(fragment.binding.secondMenu.actionFuseDistance)
        idle()
        val bar = fragment.binding.onlineFuseDistanceSlide
        assertEquals("1.0", bar.indexText.text.toString())
        val track = (0 until bar.childCount).map { bar.getChildAt(it) }.filterIsInstance<SeekBar>().single()
        assertTrue(track.isShown)
        drag(track, track.width / 4f, track.height / 2f, track.width * 3 / 4f, track.height / 2f)
        val shown = bar.indexText.text.toString()
        assertTrue(shown, shown.toFloat() in 1.5f..3.0f)
        tap(fragment.binding.btnPositive)
        waitFor("$shown m on the module") { "<distance>$shown</distance>" in camera.isapi["/ISAPI/Thermal/channels/2/pip"]?.toString(Charsets.UTF_8).orEmpty() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)) // the menu takes one tap in half a second
        tap(fragment.binding.secondMenu.actionFuseDistance)
        assertEquals(shown, bar.indexText.text.toString())
        // dragged back, then the menu closed instead: the bar goes with it and the module keeps its distance
        drag(track, track.width * 3 / 4f, track.height / 2f, track.width / 4f, track.height / 2f)
        assertNotEquals(shown, bar.indexText.text.toString())
        tap(fragment.binding.actionImagingBtn)
        assertFalse(fragment.binding.fuseDistanceLayout.isShown)
        Thread.sleep(500); idle()
        assertTrue("<distance>$shown</distance>" in camera.isapi["/ISAPI/Thermal/channels/2/pip"]?.toString(Charsets.UTF_8).orEmpty())
    }

    /** The box tool, once the module's information is in: a box dragged on the picture reaches the module as a region; its sheet switches its highest reading off there. */
    @Test
    fun aBoxDrawnWithTheBoxToolReachesTheModuleAsARegion() {
        camera.isapi["/ISAPI/Thermal/channels/2/ixsavel/0/capabilities"] = "<IxsavelRegionCap><maxRegionNum>10</maxRegionNum></IxsavelRegionCap>".toByteArray()
        val fragment = open()
        informationIn(fragment)
        val guide = menuDialog(fragment, fragment.binding.actionThermalRuleBtn, R.id.actionBoxTemperatureBtn, "RectGuideDialog")
        tap(guide.findViewById(R.id.btn_ok))
        idle()
        val picture = fragment.binding.moveView
        assertTrue(picture.isShown)
        drag(picture, picture.width / 4f, picture.height / 4f, picture.width * 3 / 4f, picture.height * 3 / 4f)
        val scene = { camera.isapi["/ISAPI/Thermal/channels/2/ixsavel/1"]?.toString(Charsets.UTF_8).orEmpty() }
        waitFor("the region on the module") { "<enabled>true</enabled><name>R1</name>" in scene() && "<type>region</type>" in scene() }
        // the tool put away, the box tapped shows its operate text, which opens its readings sheet
        tap(fragment.binding.secondMenu.actionBoxTemperatureBtn)
        val boxes = fragment.binding.rectangleContainerAll
        tap(boxes.boxViews.values.single())
        idle()
        tap(com.hikvision.thermal.ui.device.find(boxes, "R1")!!)
        idle()
        val sheet = (fragment.childFragmentManager.findFragmentByTag("MultiSwitchDialog") as MultiSwitchDialog).requireView()
        sheet.findViewById<SwitchCompat>(R.id.switchButtonTmpMax).isChecked = false
        tap(sheet.findViewById(R.id.btnPositive))
        waitFor("the highest reading off on the module") { "<displayMaxTemperatureEnabled>false</displayMaxTemperatureEnabled>" in scene() }
    }

    @Test
    fun theTalkButtonOpensAndClosesTheCamerasTwoWayAudio() {
        camera.isapi["/ISAPI/System/TwoWayAudio/channels/1"] =
            "<TwoWayAudioChannel><id>1</id><audioCompressionType>G.711ulaw</audioCompressionType></TwoWayAudioChannel>".toByteArray()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val fragment = open()

        // the microphone hears a steady 1000; the camera keeps what it is sent and says it back
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInByteArray(b: ByteArray, offset: Int, size: Int, blocking: Boolean): Int {
                for (i in offset until offset + size step 2) { b[i] = 0xe8.toByte(); b[i + 1] = 0x03 }
                return size
            }
        })
        val played = AtomicReference<ByteArray>()
        val speaker = ShadowAudioTrack.OnAudioDataWrittenListener { _, data, _ -> played.set(data) }
        ShadowAudioTrack.addAudioDataListener(speaker)
        fragment.binding.actionMicPhoneBtn.performClick()
        waitFor("open talk") { fragment.binding.actionMicPhoneBtn.isSelected }
        assertNotNull(camera.isapi["/ISAPI/System/TwoWayAudio/channels/1/open"])
        waitFor("the camera's audio on the speaker") { played.get() != null }
        ShadowAudioTrack.removeAudioDataListener(speaker)
        // sent as G.711 µ-law (1000 is 0xCE), played back decoded (0xCE is 988)
        assertTrue(camera.isapi["/ISAPI/System/TwoWayAudio/channels/1/audioData"]!!.all { it == 0xce.toByte() })
        assertTrue(played.get().toList().chunked(2).all { (lo, hi) -> (lo.toInt() and 0xff) or (hi.toInt() shl 8) == 988 })

        fragment.binding.actionMicPhoneBtn.performClick()
        waitFor("closed talk") {
            camera.isapi.containsKey("/ISAPI/System/TwoWayAudio/channels/1/close") && !fragment.binding.actionMicPhoneBtn.isSelected
        }
    }

    /**
     * The capture's page over the capture, an older video and a still older picture (each on
     * its date): a swipe goes from file to file (no untitled date page between them), and the
     * playing video's capture saves its shown picture with its notice.
     */
    @Test
    fun theCapturesPageSwipesFromFileToFileAndAVideosCaptureIsSaved() {
        val storage = ScopedStorage.getInstance().apply { setContext(RuntimeEnvironment.getApplication()) }
        val frame = java.io.ByteArrayOutputStream().also { Bitmap.createBitmap(64, 48, Bitmap.Config.RGB_565).compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
        File(storage.getCaptureDirForDate("2020-01-01"), "IMG_20200101101010.jpg").apply { parentFile!!.mkdirs() }.writeBytes(frame)
        val video = File(storage.getRecordDirForDate("2020-01-02"), "VID_20200102090000.mp4").apply { parentFile!!.mkdirs() }
        java.io.DataOutputStream(video.outputStream()).use { out -> repeat(100) { out.writeInt(frame.size); out.write(frame) } } // a recording: each frame after its length
        cameraAnswersARadiometricPicture()
        val fragment = open()
        tap(fragment.binding.takePictureOrVideoBtn)
        waitFor("album thumbnail") { fragment.albumPath.isNotEmpty() && fragment.binding.picturePreviewBtn.drawable != null }
        val activity = fragment.requireActivity() as MainActivity
        tap(fragment.binding.picturePreviewBtn)
        waitFor("the capture's page") { activity.nav.currentDestination?.id == R.id.albumHorizontalForPreviewFragment }
        val page = activity.screen as AlbumHorizontalForPreviewFragment
        val pager = page.binding.albumHorizontalRV
        waitFor("its three files") { pager.adapter?.itemCount == 3 }
        assertTrue(page.binding.imageLoaderTitle.text.endsWith(".raw"))
        // a swipe: the next page is the video's
        run {
            val t = android.os.SystemClock.uptimeMillis()
            fun touch(action: Int, x: Int, dt: Long) = pager.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + dt, action, x.toFloat(), pager.height / 2f, 0))
            touch(android.view.MotionEvent.ACTION_DOWN, pager.width * 4 / 5, 0)
            for (i in 1..4) touch(android.view.MotionEvent.ACTION_MOVE, pager.width * (4 - i) / 5, 10L * i)
            touch(android.view.MotionEvent.ACTION_UP, 0, 50)
        }
        waitFor("the video's page") { pager.scrollState == 0 && page.binding.imageLoaderTitle.text.toString() == video.name }

        // the video plays; its capture saves the picture on show, with its notice
        val videoPage = (pager.findViewHolderForAdapterPosition(1) as DataBindingViewHolder<*>).binding as PagerItemVideoBinding
        assertTrue(videoPage.startOrStopBtn.isShown)
        videoPage.startOrStopBtn.performClick()
        waitFor("the playing video") { videoPage.albumItemViewModel!!.isVideoPlaying.get() }
        val jpegs = { storage.getCaptureDir().walk().filter { it.name.endsWith(".jpg") }.toSet() }
        val before = jpegs()
        tapAtItsCentre(videoPage.videoItemContainer) // a tap at the picture brings up the bar with its capture
        assertTrue(videoPage.capture.isShown)
        videoPage.capture.performClick()
        waitFor("the notice") { (ShadowDialog.getLatestDialog() as? toast.ToastDialog)?.isShowing == true }
        assertEquals(64, android.graphics.BitmapFactory.decodeFile((jpegs() - before).single().path).width)
        // the page takes the new picture among the files
        waitFor("its four files") { pager.adapter?.itemCount == 4 }
    }
}
