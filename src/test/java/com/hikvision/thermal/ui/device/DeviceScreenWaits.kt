package com.hikvision.thermal.ui.device

import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.devicelogin.DeviceHosts
import app.thermal2.ThermalSettings
import app.wifi.WifiConnector
import com.guardExpert.thgStart.R
import com.hikvision.thermal.MainActivity
import com.hikvision.thermal.data.local.DeviceLocalDataSource
import com.hikvision.thermal.data.local.entry.DeviceEntity
import com.google.android.material.appbar.MaterialToolbar
import hik.common.businesscommon.utils.ClickDebouncer
import hik.common.businesscommon.utils.KeystoreCipher
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.SocketAddress
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowWifiInfo
import org.robolectric.util.ReflectionHelpers
import standin.AndroidKeyStoreStandIn
import standin.DeviceStandIn

/** What the device-screen tests share: the main looper moved on 100 ms, a screen's texts, a view by its text, a wait of up to 20 s. */
internal fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

internal fun texts(view: View): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** The view under [view] that shows [text]. */
internal fun find(view: View, text: String): View? {
    if (view is TextView && view.text.toString() == text) return view
    if (view is android.view.ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), text)?.let { return it }
    return null
}

internal fun waitFor(what: String, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 20_000
    while (!condition()) {
        if (System.currentTimeMillis() > end) throw AssertionError("no $what")
        idle()
        Thread.sleep(20)
    }
}

/** The app's start as a first run: splash, consent (agreed), intro guide (skipped), then the device home; the phone on the Wi-Fi [ssid] when given. */
internal fun startToDeviceHome(ssid: String? = null): MainActivity {
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    if (ssid != null) shadowOf(activity.getSystemService(WifiManager::class.java))
        .setConnectionInfo(ShadowWifiInfo.newInstance().also { shadowOf(it).setSSID(ssid) })
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
    activity.findViewById<View>(R.id.agree).performClick()
    idle()
    activity.findViewById<View>(R.id.skip).performClick()
    idle()
    return activity
}

internal fun MainActivity.navHost() = supportFragmentManager.findFragmentById(R.id.navHostFragmentContainerView) as NavHostFragment

internal val MainActivity.nav: NavController get() = navHost().navController

/** The screen that the app graph shows. */
internal val MainActivity.screen: Fragment get() = navHost().childFragmentManager.primaryNavigationFragment!!

/**
 * The fixed device addresses point at [camera], whose login reads the keystore stand-in, its
 * audio talk channels (none given: no HardwareCapability) and its firmware code.
 */
internal fun pointAt(camera: DeviceStandIn, audioTalk: Int? = 0) {
    DeviceHosts.deviceHostOverride = "127.0.0.1"
    DeviceHosts.devicePortOverride = camera.port()
    AndroidKeyStoreStandIn.install()
    if (audioTalk != null) camera.capabilities = "<DeviceCap><HardwareCapability><AudioTalkNum>$audioTalk</AudioTalkNum></HardwareCapability></DeviceCap>"
    camera.isapi["/ISAPI/System/firmwareCodeV2"] = ("<FirmwareCodeList><FirmwareCode><index>1</index><code>" + "0".repeat(48) +
        "00000001" + "0".repeat(8) + "</code><version>V5.5.80 build 240315</version></FirmwareCode></FirmwareCodeList>").toByteArray()
}

/** The phone was asked to join a device's Wi-Fi: it joins. */
internal fun joinDeviceWifi() {
    val connectivity = shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java))
    val wifi = { connectivity.networkCallbacks.filterIsInstance<WifiConnector.WifiNetworkCallback>() }
    waitFor("Wi-Fi request") { wifi().isNotEmpty() }
    wifi().single().onAvailable(ShadowNetwork.newInstance(7))
}

/**
 * [camera] stored on the device home as a Wi-Fi module (at its own address, on its own Wi-Fi, with
 * the saved password and [firmwareCode]), the app started to the home and the
 * module's row connected: the home logs in on its Wi-Fi. Returns the activity and the row.
 */
internal fun connectStoredModule(camera: DeviceStandIn, firmwareCode: String? = null, remoteGallery: Boolean = false): Pair<MainActivity, () -> View> {
    DeviceLocalDataSource().add(DeviceEntity().apply {
        serialNumber = camera.serialNumber; deviceName = "Wi-Fi module"; deviceModel = camera.model; deviceType = "5"; ipAddress = "192.168.8.1"
        firmwareCode?.let { this.firmwareCode = it }; firmwareVersion = camera.firmwareVersion; supportRemoteGallery = remoteGallery
        username = "admin"; passwd = KeystoreCipher().encrypt("Abc12345"); wifiSsid = "HIK-${camera.port()}"; wifiPassword = "wifi1234" // a new network each test (the Wi-Fi connector keeps the last)
    })
    ThermalSettings.saveDeviceStatus(camera.serialNumber, 0)
    val activity = startToDeviceHome()
    val row = { activity.findViewById<RecyclerView>(R.id.rvList).getChildAt(0) }
    waitFor("the module's row") { row() != null }
    row().findViewById<View>(R.id.tvDeviceConnect).performClick()
    joinDeviceWifi()
    waitFor("logged-in module") { ThermalSettings.isDeviceReady(camera.serialNumber) }
    idle()
    return activity to row
}

/** Undoes [pointAt], stops the camera and forgets its login, so that no later device home polls it. */
internal fun release(camera: DeviceStandIn) {
    ThermalSettings.getDeviceStatuses().clear()
    DeviceHosts.deviceHostOverride = "127.0.0.1" // as the surefire property sets it: no test reaches a fixed address
    DeviceHosts.devicePortOverride = 0
    camera.close()
}

/**
 * Passes SADP (its address set as "sadp.address") to [camera], which answers as a camera at 192.168.1.8 (DeviceHosts: the stand-in);
 * each answer goes to the socket that asked (by its Uuid: the search's repeated inquiries and the activation ask from two).
 */
internal class SadpRelay(private val camera: DeviceStandIn) : AutoCloseable {
    private val socket = DatagramSocket(InetSocketAddress(InetAddress.getLoopbackAddress(), 0)).also { s ->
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
        System.setProperty("sadp.address", "127.0.0.1:${s.localPort}")
    }

    override fun close() {
        socket.close()
        System.clearProperty("sadp.address")
    }
}

/**
 * From the device home to the LAN search, the found [camera]'s connect (with the default password),
 * and the login that closes the search (the SADP passed on by a [SadpRelay]); the camera's capabilities hold [capabilities] too.
 */
internal fun connectFoundCamera(camera: DeviceStandIn, capabilities: String = ""): MainActivity {
    ThermalSettings.getDeviceStatuses().clear() // an earlier test's login leaves the stand-in's serial ready
    pointAt(camera, audioTalk = 1)
    camera.capabilities = camera.capabilities.replace("</DeviceCap>", "$capabilities</DeviceCap>")
    val activity = startToDeviceHome()
    val nav = activity.nav
    activity.findViewById<MaterialToolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.AppbarItemDeviceAdd, 0)
    shadowOf(Looper.getMainLooper()).idle()
    activity.findViewById<View>(R.id.ivManualDevice).performClick()
    shadowOf(Looper.getMainLooper()).idle()
    assertEquals(R.id.searchDeviceFragment, nav.currentDestination?.id)

    val found = (activity.navHost().childFragmentManager.primaryNavigationFragment as SearchDeviceFragment).binding.deviceListRV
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

/** A home row's settings page opened, its delete tapped and confirmed. */
internal fun deleteFromTheSettingsPage(activity: MainActivity, row: View) {
    row.findViewById<View>(R.id.tvDeviceSetting).performClick()
    idle()
    assertTrue(activity.findViewById<View>(R.id.tvDelete).isShown)
    activity.findViewById<View>(R.id.tvDelete).performClick()
    idle()
    val sheet = activity.screen.childFragmentManager.findFragmentByTag("DeleteDeviceDialog") as DialogFragment
    sheet.requireDialog().findViewById<View>(R.id.btnPositive).performClick()
}
