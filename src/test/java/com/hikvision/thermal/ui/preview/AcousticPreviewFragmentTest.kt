package com.hikvision.thermal.ui.preview

import android.os.Looper
import android.view.View
import androidx.navigation.NavController
import com.guardExpert.thgStart.R
import com.hikvision.netsdk.HCNetSDK
import com.hikvision.thermal.MainActivity
import com.hikvision.thermal.ui.device.nav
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
 * An acoustic imager stored on the device home (as a login stores one: type "3") opens the
 * acoustic live view from its preview button; the view plays the camera's stream through PlayM4,
 * turns its window with the phone once its lock is opened, and leaves for the device home when the
 * stream cannot start.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SurfaceViewStandIn::class])
class AcousticPreviewFragmentTest {

    private val camera = DeviceStandIn.start("admin", "Abc12345")
    private val sdk = HCNetSDK.getInstance()
    private var userId = -1

    @After
    fun tearDown() {
        sdk.NET_DVR_Logout_V30(userId)
        camera.close()
    }

    /** The camera logged in and stored as an acoustic imager; the app started and its row's preview tapped. */
    private fun openFromTheDeviceHome(loggedIn: Boolean = true): Pair<MainActivity, NavController> {
        val (activity, user) = openLiveViewFromTheDeviceHome(camera, ThermalDeviceType.ACOUSTIC_IMAGING_CAMERA, 1,
            "Acoustic imager", R.id.acousticPreviewFragment, loggedIn)
        userId = user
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
    fun aStreamThatCannotStartLeavesTheViewForTheDeviceHome() {
        val (_, nav) = openFromTheDeviceHome(loggedIn = false)
        waitFor("back on the device home") { nav.currentDestination?.id == R.id.deviceFragment }
    }
}
