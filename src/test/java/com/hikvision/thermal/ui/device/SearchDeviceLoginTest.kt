package com.hikvision.thermal.ui.device

import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.devicelogin.DeviceHosts
import app.thermal2.ThermalSettings
import com.google.android.material.appbar.MaterialToolbar
import com.guardExpert.thgStart.R
import com.hikvision.thermal.MainActivity
import hik.common.businesscommon.utils.ClickDebouncer
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.SocketAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import standin.DeviceStandIn

/**
 * LAN search and login from the device home: add device → LAN camera, the SADP search finds the
 * camera, its connect button logs in with the default password (a new camera is activated first),
 * the screen closes and the device home lists the camera.
 */
@RunWith(RobolectricTestRunner::class)
class SearchDeviceLoginTest {

    private val camera = DeviceStandIn.start("admin", ThermalSettings.getDefaultPassword2())

    /**
     * Passes SADP to the camera, which answers as a camera at 192.168.1.8 (DeviceHosts: the stand-in);
     * each answer goes to the socket that asked (by its Uuid: the search's repeated inquiries and the activation ask from two).
     */
    private val sadp = DatagramSocket(InetSocketAddress(InetAddress.getLoopbackAddress(), 0)).also { s ->
        Thread {
            val buf = ByteArray(8192)
            val askers = HashMap<String, SocketAddress>()
            while (!s.isClosed) runCatching {
                val p = DatagramPacket(buf, buf.size).also(s::receive)
                val text = String(p.data, 0, p.length)
                val uuid = text.substringAfter("<Uuid>").substringBefore("</Uuid>")
                if (p.port != camera.sadpPort()) askers[uuid] = p.socketAddress
                val out = if (p.port == camera.sadpPort()) text.replace(">127.0.0.1</IPv4", ">192.168.1.8</IPv4") else text
                val to = if (p.port == camera.sadpPort()) askers[uuid] else InetSocketAddress("127.0.0.1", camera.sadpPort())
                s.send(DatagramPacket(out.toByteArray(), out.toByteArray().size, to))
            }
        }.apply { isDaemon = true }.start()
    }

    @After
    fun tearDown() {
        sadp.close()
        System.clearProperty("sadp.address")
        release(camera)
    }

    @Test
    fun foundCameraLogsInAndTheHomeListsIt() {
        val activity = connectFoundCamera()
        activity.nav.navigateUp()
        waitFor("listed camera") {
            activity.findViewById<RecyclerView?>(R.id.rvList)?.let { list -> texts(list).any { it.contains(camera.deviceName) || it.contains(camera.serialNumber) } } == true
        }
    }

    /** A new camera: the login's error 250 (not activated) activates it with the default password, then logs in. */
    @Test
    fun newCameraIsActivatedThenLogsIn() {
        camera.activated = false
        camera.password = null
        connectFoundCamera()
        assertEquals(ThermalSettings.getDefaultPassword2(), camera.password)
    }

    /** From the device home to the LAN search, the found camera's connect, and the login that closes the search. */
    private fun connectFoundCamera(): MainActivity {
        ThermalSettings.getDeviceStatuses().clear() // an earlier test's login leaves the stand-in's serial ready
        pointAt(camera, audioTalk = 1)
        System.setProperty("sadp.address", "127.0.0.1:${sadp.localPort}")
        // a thermal camera (SADP type range) of this app's region, as LoginViewModelTest's
        camera.devType = 0xA40001
        val activity = startToDeviceHome()
        val nav = activity.nav
        activity.findViewById<MaterialToolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.AppbarItemDeviceAdd, 0)
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<View>(R.id.ivManualDevice).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.searchDeviceFragment, nav.currentDestination?.id)

        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragmentContainerView) as NavHostFragment
        val found = (host.childFragmentManager.primaryNavigationFragment as SearchDeviceFragment).binding.deviceListRV
        waitFor("found camera") { found.findViewById<View>(R.id.btnConnect) != null }
        assertTrue(camera.serialNumber.takeLast(9) in texts(found))
        // the connect's debounce keeps the last tap's time process-wide, and each test's clock starts anew
        ReflectionHelpers.setStaticField(ClickDebouncer::class.java, "lastClickTime", -1000L)
        found.findViewById<View>(R.id.btnConnect).performClick()

        waitFor("login") { nav.currentDestination?.id != R.id.searchDeviceFragment }
        assertEquals(camera.serialNumber, ThermalSettings.getLoginModel().serialNo)
        assertEquals(R.id.deviceConnectEntryFragment, nav.currentDestination?.id)
        return activity
    }
}
