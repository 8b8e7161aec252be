package com.hikvision.thermal.ui.device

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.thermal2.ThermalSettings
import com.dalsabex.viewer.ui.tapAtItsCentre
import com.google.android.material.appbar.MaterialToolbar
import com.guardExpert.thgStart.R
import com.hikvision.thermal.MainActivity
import hik.common.businesscommon.utils.networkCallback
import hik.common.businesscommon.utils.networkCapabilities
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowNetwork
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.Duration
import kotlin.math.abs
import org.robolectric.util.ReflectionHelpers
import standin.DeviceStandIn

/**
 * LAN search and login from the device home: add device → LAN camera, the SADP search finds the
 * camera, its connect button logs in with the default password (a new camera is activated first),
 * the screen closes and the device home lists the camera, whose toolbar still reaches Add Device
 * (at 320 dp, and at 360 dp after an activation).
 */
@RunWith(RobolectricTestRunner::class)
class SearchDeviceLoginTest {

    private val camera = DeviceStandIn.start("admin", ThermalSettings.getDefaultPassword2())
    private val sadp = SadpRelay(camera)

    @After
    fun tearDown() {
        sadp.close()
        release(camera)
    }

    @Test
    fun foundCameraLogsInAndTheHomeListsIt() {
        val activity = connectFoundCamera()
        activity.nav.navigateUp()
        waitFor("listed camera") {
            activity.findViewById<RecyclerView?>(R.id.rvList)?.let { list -> texts(list).any { it.contains(camera.deviceName) || it.contains(camera.serialNumber) } } == true
        }
        addDeviceThroughTheToolbar(activity)
    }

    /** A new camera: the login's error 250 (not activated) activates it with the default password, then logs in. */
    @Test
    @Config(qualifiers = "w360dp-h760dp")
    fun newCameraIsActivatedThenLogsIn() {
        camera.activated = false
        camera.password = null
        val activity = connectFoundCamera()
        assertEquals(ThermalSettings.getDefaultPassword2(), camera.password)
        activity.nav.navigateUp()
        waitFor("listed camera") { activity.findViewById<RecyclerView?>(R.id.rvList)?.let { camera.deviceName in texts(it) } == true }
        addDeviceThroughTheToolbar(activity)
    }

    /** A search that SADP cannot start (its inquiry can't be sent: port 0) shows No device found and no spinner of a search that isn't running. */
    @Test
    fun aSearchThatCannotStartShowsNoDeviceFound() {
        System.setProperty("sadp.address", "127.0.0.1:0")
        val activity = startToDeviceHome()
        activity.findViewById<MaterialToolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.AppbarItemDeviceAdd, 0)
        idle()
        activity.findViewById<View>(R.id.ivManualDevice).performClick()
        idle()
        val spinner = activity.findViewById<View>(R.id.search_devices_progressBar)
        waitFor("no device found") { assertFalse(spinner.isShown); activity.findViewById<View>(R.id.tvReConnect).isShown }
        repeat(60) { idle(); Thread.sleep(20); assertFalse(spinner.isShown) } // past the 5 s countdown of a search
    }

    /** On Wi-Fi the search runs a minute; when it ends, the camera that it found stays listed, without No device found. */
    @Test
    fun onWifiTheEndOfTheSearchKeepsTheFoundCamera() {
        camera.devType = 0xA40001
        val activity = startToDeviceHome()
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val wifiCallback = networkCallback("requestWifiNetwork")
        val wifi = ShadowNetwork.newInstance(8)
        shadowOf(cm).setNetworkCapabilities(wifi, networkCapabilities(NetworkCapabilities.TRANSPORT_WIFI, false))
        wifiCallback.onAvailable(wifi)
        wifiCallback.onCapabilitiesChanged(wifi, networkCapabilities(NetworkCapabilities.TRANSPORT_WIFI, true))
        try {
            activity.findViewById<MaterialToolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.AppbarItemDeviceAdd, 0)
            idle()
            activity.findViewById<View>(R.id.ivManualDevice).performClick()
            idle()
            val found = (activity.screen as SearchDeviceFragment).binding.deviceListRV
            waitFor("found camera") { found.findViewById<View>(R.id.btnConnect) != null }
            // a minute goes by, the Wi-Fi search's countdown (begun a little after the search) not yet run out
            repeat(62) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800)); Thread.sleep(1000) }
            idle()
            assertFalse(activity.findViewById<View>(R.id.tvReConnect).isShown)
            assertTrue(camera.serialNumber.takeLast(9) in texts(found))
        } finally {
            wifiCallback.onLost(wifi) // the process-wide network manager keeps no Wi-Fi for the next test
        }
    }

    /** While the LAN search finds nothing, its ripple's rings grow one after another: 2.5 s on, no two of the first three are the same size. */
    @Test
    fun theSearchRipplesRingsGrowOneAfterAnother() {
        DatagramSocket(InetSocketAddress(InetAddress.getLoopbackAddress(), 0)).use { quiet -> // a LAN where no camera answers
            System.setProperty("sadp.address", "127.0.0.1:${quiet.localPort}")
            val activity = startToDeviceHome()
            activity.findViewById<MaterialToolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.AppbarItemDeviceAdd, 0)
            idle()
            // the ripple's frames run only as the test moves the clock (idling alone would run its rings out)
            ShadowChoreographer.setPaused(true)
            try {
                activity.findViewById<View>(R.id.ivManualDevice).performClick()
                repeat(25) { idle() }
                val ripple = (activity.screen as SearchDeviceFragment).binding.eternalRipple
                assertTrue(ripple.isShown)
                val rates = (1..3).map { ReflectionHelpers.getField<Float>(ripple, "rate$it") }
                for (i in 0 until 3) for (j in i + 1 until 3) assertTrue("rings ${i + 1} and ${j + 1} at $rates", abs(rates[i] - rates[j]) > 0.1f)
            } finally {
                ShadowChoreographer.setPaused(false)
            }
            // back from the search, which ends it with its screen: its minute's end would stop a later test's search
            activity.nav.navigateUp()
            idle()
        }
    }

    /** A tap on the home toolbar's Add Device reaches it: the connect entry opens. */
    private fun addDeviceThroughTheToolbar(activity: MainActivity) {
        tapAtItsCentre(find(activity.findViewById<MaterialToolbar>(R.id.toolbar), activity.getString(R.string.AddDevice))!!)
        assertEquals(R.id.deviceConnectEntryFragment, activity.nav.currentDestination?.id)
    }

    /** A thermal camera (SADP type range) of this app's region, as LoginViewModelTest's, found and connected. */
    private fun connectFoundCamera(): MainActivity {
        camera.devType = 0xA40001
        return connectFoundCamera(camera)
    }
}
