package com.hikvision.thermal.ui.preview

import android.os.Looper
import android.view.View
import android.view.WindowManager
import androidx.navigation.NavController
import app.thermal2.ThermalSettings
import com.guardExpert.thgStart.R
import com.hikvision.thermal.MainActivity
import com.hikvision.thermal.ui.device.nav
import com.hikvision.thermal.ui.device.navHost
import com.hikvision.thermal.ui.device.screen
import com.hikvision.thermal.ui.device.waitFor
import hik.common.yyrj.businesscommon.login.deviceability.ThermalDeviceType
import hik.pm.widget.augustus.window.display.view.AugustusWindowDisplay
import java.time.Duration
import org.MediaPlayer.PlayM4.Player
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.DeviceStandIn
import standin.SurfaceViewStandIn

/**
 * An acoustic imager added by the LAN search's login opens the acoustic live view from its
 * device-home row's preview button; the view plays the camera's stream through PlayM4, turns its
 * window with the phone once its lock is opened, and leaves for the device home when the stream
 * cannot start.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SurfaceViewStandIn::class])
class AcousticPreviewFragmentTest {

    // an acoustic imager: a thermal type of the app's region to the LAN search, whose low 16 bits (8513) the SDK reports
    private val camera = DeviceStandIn.start("admin", ThermalSettings.getDefaultPassword2()).apply { devType = 0xA40000 or 8513 }

    @After
    fun tearDown() = leaveLiveView(camera)

    /** The camera added by the app's login; its row's preview tapped (after [beforePreview]). */
    private fun openFromTheDeviceHome(beforePreview: () -> Unit = {}): Pair<MainActivity, NavController> {
        val activity = openLiveViewFromTheDeviceHome(camera, R.id.acousticPreviewFragment, beforePreview)
        assertEquals(ThermalDeviceType.ACOUSTIC_IMAGING_CAMERA, ThermalSettings.getLoginModel().deviceType)
        return activity to activity.nav
    }

    @Test
    fun aStoredAcousticImagerOpensTheAcousticViewWhichPlaysTheStream() {
        val (activity, nav) = openFromTheDeviceHome()
        assertEquals(R.id.acousticPreviewFragment, nav.currentDestination?.id)
        val player = activity.findViewById<AugustusWindowDisplay>(R.id.liveViewWindow).livePlayController
        waitFor("playing stream") { player.isPlaying }
        val width = Player.MPInteger()
        val height = Player.MPInteger()
        assertTrue(Player.getInstance().getPictureSize(player.playState, width, height))
        assertEquals(160 to 120, width.value to height.value)
    }

    @Test
    fun theWindowTurnsWithThePhoneOnlyOnceTheLockIsOpened() {
        val (activity, _) = openFromTheDeviceHome()
        val window = activity.findViewById<AugustusWindowDisplay>(R.id.liveViewWindow)
        waitFor("playing stream") { window.livePlayController.isPlaying }
        val fragment = activity.screen as AcousticPreviewFragment
        // the phone held upright, then turned on its side, as the orientation sensor reports it
        val sensor = fragment.OrientationListener(activity)
        sensor.onOrientationChanged(20)
        sensor.onOrientationChanged(90)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertEquals(0f, window.rotation)

        activity.findViewById<View>(R.id.iv_lock).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertEquals(-90f, window.rotation)
    }

    @Test
    fun theScreenMayDimAgainOnceTheViewIsClosed() {
        val (activity, nav) = openFromTheDeviceHome()
        waitFor("playing stream") { activity.findViewById<AugustusWindowDisplay>(R.id.liveViewWindow).livePlayController.isPlaying }
        val keepOn = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        assertTrue(activity.window.attributes.flags and keepOn != 0)
        activity.findViewById<View>(R.id.closeOnlineFragment).apply { assertTrue(isShown) }.performClick()
        waitFor("back on the device home") { nav.currentDestination?.id == R.id.deviceFragment && activity.navHost().childFragmentManager.fragments.none { it is AcousticPreviewFragment } }
        assertEquals(0, activity.window.attributes.flags and keepOn)
    }

    @Test
    fun aStreamThatCannotStartLeavesTheViewForTheDeviceHome() {
        // the camera's password changed since the login: its stream is refused
        val (_, nav) = openFromTheDeviceHome { camera.password = "Other678" }
        waitFor("back on the device home") { nav.currentDestination?.id == R.id.deviceFragment }
    }
}
