package com.hikvision.thermal.ui.preview

import android.os.Looper
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.thermal2.ThermalSettings
import com.guardExpert.thgStart.R
import com.hikvision.netsdk.HCNetSDK
import com.hikvision.netsdk.NET_DVR_DEVICEINFO_V30
import com.hikvision.thermal.MainActivity
import com.hikvision.thermal.data.local.DeviceLocalDataSource
import com.hikvision.thermal.data.local.entry.DeviceEntity
import com.hikvision.thermal.ui.device.idle
import com.hikvision.thermal.ui.device.startToDeviceHome
import com.hikvision.thermal.ui.device.texts
import com.hikvision.thermal.ui.device.waitFor
import hik.common.yyrj.businesscommon.BusinessCommon
import hik.common.yyrj.businesscommon.entry.DeviceLoginModel
import hik.common.yyrj.businesscommon.login.deviceability.ThermalDeviceType
import hik.common.yyrj.businesscommon.login.deviceability.getLoggingDeviceType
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
    private val visited = mutableListOf<Int>()

    @After
    fun tearDown() {
        sdk.NET_DVR_Logout_V30(userId)
        camera.close()
    }

    /** The camera logged in and stored as an acoustic imager; the app started and its row's preview tapped. */
    private fun openFromTheDeviceHome(loggedIn: Boolean = true): Pair<MainActivity, NavController> {
        sdk.NET_DVR_Init()
        userId = sdk.NET_DVR_Login_V30("127.0.0.1", camera.port(), "admin", "Abc12345", NET_DVR_DEVICEINFO_V30())
        ThermalSettings.instance.loginModel = DeviceLoginModel(
            ipAddress = "127.0.0.1:${camera.port()}", port = camera.port(), username = "admin", passwd = "Abc12345",
            loginHandler = userId, channelNo = 1, serialNo = camera.serialNumber
        )
        if (!loggedIn) sdk.NET_DVR_Logout_V30(userId)
        DeviceLocalDataSource().add(DeviceEntity().apply {
            serialNumber = camera.serialNumber; deviceName = "Acoustic imager"
            deviceType = getLoggingDeviceType(ThermalDeviceType.ACOUSTIC_IMAGING_CAMERA)
        })
        ThermalSettings.saveDeviceStatus(camera.serialNumber, 1)
        BusinessCommon.getManager().setMode(BusinessCommon.MODE_LOGIN)

        // the app's start to the device home (splash, consent, guide)
        val activity = startToDeviceHome()
        val list = { activity.findViewById<RecyclerView?>(R.id.rvList) }
        waitFor("listed device") { list()?.let { "Acoustic imager" in texts(it) } == true }

        val nav = (activity.supportFragmentManager.findFragmentById(R.id.navHostFragmentContainerView) as NavHostFragment).navController
        nav.addOnDestinationChangedListener { _, destination, _ -> visited += destination.id }
        list()!!.findViewById<View>(R.id.tvPreview).performClick()
        idle()
        assertEquals(R.id.acousticPreviewFragment, visited.getOrNull(1))
        return activity to nav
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
        val fragment = (activity.supportFragmentManager.findFragmentById(R.id.navHostFragmentContainerView) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as AcousticPreviewFragment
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
