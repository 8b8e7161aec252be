package com.hikvision.thermal.ui.device

import android.Manifest
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.content.pm.PackageManager
import android.net.wifi.WifiManager
import android.util.Base64
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.navigation.NavController
import app.devicelogin.DeviceHosts
import com.google.android.material.appbar.MaterialToolbar
import com.dalsabex.viewer.ui.tapAtItsCentre
import com.guardExpert.thgStart.R
import com.hikvision.thermal.data.local.DeviceLocalDataSource
import com.hikvision.thermal.MainActivity
import com.sun.net.httpserver.HttpServer
import java.net.HttpURLConnection
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URL
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.DeviceStandIn

/**
 * BLE Wi-Fi module set-up from the app's start: the new module found by the Bluetooth LE scan is
 * listed with its serial number, joining its Wi-Fi (named after the serial number, with the
 * password decrypted from its advertisement) leads to its activation with that password at its
 * fixed address (the camera stand-in), its login, and it is stored with the devices.
 */
@RunWith(RobolectricTestRunner::class)
class SearchBLEDeviceTest {

    /**
     * Started with a null password, so the app has to activate it and set the password.
     */
    private val module = DeviceStandIn.start("admin", null)

    /** The module answers its /SDK/ reads without an account; the rest goes to the camera stand-in. */
    private val front = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/") { x ->
            val body = x.requestBody.readBytes()
            if (x.requestURI.path == "/SDK/capabilities") {
                val xml = "<SDKCap><isSupportPhysicalAuthorization>false</isSupportPhysicalAuthorization></SDKCap>".toByteArray()
                x.sendResponseHeaders(200, xml.size.toLong())
                x.responseBody.use { it.write(xml) }
                return@createContext
            }
            val c = URL("http://127.0.0.1:${module.port()}${x.requestURI}").openConnection() as HttpURLConnection
            c.requestMethod = x.requestMethod
            // Host and Content-length are left out because HttpURLConnection sets them for the new
            // connection itself. Only each header's first value is copied.
            x.requestHeaders.forEach { (k, v) -> if (k != null && k != "Host" && k != "Content-length") c.setRequestProperty(k, v.first()) }
            if (body.isNotEmpty()) c.apply { doOutput = true }.outputStream.use { it.write(body) }
            // Responses of 400 or more are read from the error stream, which may be null; an empty
            // array stands in for it then.
            val out = (if (c.responseCode < 400) c.inputStream else c.errorStream)?.use { it.readBytes() } ?: ByteArray(0)
            c.getHeaderField("WWW-Authenticate")?.let { x.responseHeaders.set("WWW-Authenticate", it) }
            // For HttpServer, -1 means no body, whereas 0 would start a chunked body.
            x.sendResponseHeaders(c.responseCode, if (out.isEmpty()) -1 else out.size.toLong())
            x.responseBody.use { it.write(out) }
        }
        start()
    }

    @After
    fun tearDown() {
        front.stop(0)
        release(module)
    }

    /** The module's advertisement: serial number and the first half of the encrypted password, the rest as its name. */
    private fun advertisement(serial: String, password: String): ScanResult {
        // With the nine-character serial used below, the key is 9 serial bytes plus its first 7,
        // making 16 bytes (AES-128). The IV is 9 + 6 + 1, also 16 bytes.
        val sn = serial.toByteArray()
        val key = SecretKeySpec(sn + sn.copyOf(7), "AES")
        val iv = IvParameterSpec(sn + ByteArray(6) + byteArrayOf(1))
        // NoPadding needs whole 16-byte blocks, so the password is zero-filled to 16 bytes.
        // "Abc12345" becomes one block.
        val secret = Cipher.getInstance("AES/CBC/NoPadding").apply { init(Cipher.ENCRYPT_MODE, key, iv) }
            .doFinal(password.toByteArray().copyOf(16))
        // The serial fills bytes 7 to 15 and the first 8 cipher bytes fill 16 to 23. The remaining
        // 8 cipher bytes go out as the device name, encoded as 12 Base64 characters.
        val data = ByteArray(24).also { it[2] = 1; sn.copyInto(it, 7); secret.copyInto(it, 16, 0, 8) }
        val name = Base64.encodeToString(secret.copyOfRange(8, 16), Base64.NO_WRAP).toByteArray()
        // Two AD structures follow. The first is manufacturer data (type 0xFF): its length byte
        // counts the type, the two identifier bytes and the 24 data bytes, giving 27. The second
        // is the complete local name (type 0x09), with length 12 + 1 = 13.
        val bytes = byteArrayOf((data.size + 3).toByte(), 0xFF.toByte(), 0x34, 0x12) + data +
            byteArrayOf((name.size + 1).toByte(), 0x09) + name
        // parseFromBytes is reached by reflection, so the record is parsed the way the platform
        // parses a received one.
        val record = ScanRecord::class.java.getMethod("parseFromBytes", ByteArray::class.java).invoke(null, bytes) as ScanRecord
        val bt = RuntimeEnvironment.getApplication().getSystemService(BluetoothManager::class.java).adapter
        return ScanResult(bt.getRemoteDevice("00:11:22:33:44:55"), record, -50, 0)
    }

    @Test
    fun anAdvertisedModuleIsJoinedActivatedLoggedInAndStored() {
        pointAt(module)
        DeviceHosts.devicePortOverride = front.address.port
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION)
        val bt = app.getSystemService(BluetoothManager::class.java).adapter
        shadowOf(bt).setEnabled(true)
        app.getSystemService(WifiManager::class.java).isWifiEnabled = true

        val activity = openBlePage()
        val host = activity.navHost()
        val nav: NavController = host.navController
        assertEquals(R.id.searchBLEDeviceFragment, nav.currentDestination?.id)

        // single() also checks that the page started exactly one LE scan.
        val scan: ScanCallback = shadowOf(bt.bluetoothLeScanner).scanCallbacks.single()
        scan.onScanResult(ScanSettingsAll, advertisement("Q12345678", "Abc12345"))
        idle()
        val page = host.childFragmentManager.primaryNavigationFragment as SearchBLEDeviceFragment
        val list = page.binding.deviceBLEListRV
        // The list is measured and laid out by hand; without a layout no view holder exists for
        // position 0.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Q12345678", row.findViewById<TextView>(R.id.tvBLESerialNumber).text.toString())
        row.findViewById<View>(R.id.btnBLEConnect).performClick()
        idle()
        // The confirmation dialog is looked up under the tag it was shown with, and its ToOpen
        // button is pressed.
        val ask = page.childFragmentManager.findFragmentByTag("SearchBLEDeviceFragment") as DialogFragment
        find(ask.requireDialog().window!!.decorView, activity.getString(R.string.ToOpen))!!.performClick()
        idle()

        joinDeviceWifi()
        // The login finishes asynchronously, so the test polls the store until the module appears,
        // matched by the SSID named after its serial.
        waitFor("stored module") { DeviceLocalDataSource().queryAll().any { it.wifiSsid == "Q12345678" } }
        val stored = DeviceLocalDataSource().queryAll().first { it.wifiSsid == "Q12345678" }
        assertEquals("Abc12345", module.password)
        assertEquals("Abc12345", stored.wifiPassword)
        assertEquals(module.serialNumber, stored.serialNumber)
        assertEquals("192.168.8.1", stored.ipAddress)
    }

    /** Without the scan permission the page asks for it; an empty answer (another request pending) comes as granted, and the page asks no more. */
    @Test
    fun anEmptyPermissionAnswerIsNotAskedAgain() {
        val activity = openBlePage()
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT), asked.requestedPermissions.toList())
        activity.onRequestPermissionsResult(asked.requestCode, arrayOf(), intArrayOf())
        idle()
        // The same request object means no new permission request followed the empty answer.
        assertSame(asked, shadowOf(activity).lastRequestedPermission)
    }

    /** A refused scan permission sends the user to the app's settings; allowed there, "Search Again" on the page scans. */
    @Test
    fun afterARefusedPermissionSearchAgainScans() {
        val app = RuntimeEnvironment.getApplication()
        val bt = app.getSystemService(BluetoothManager::class.java).adapter
        shadowOf(bt).setEnabled(true)
        val activity = openBlePage()
        val asked = shadowOf(activity).lastRequestedPermission
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED))
        idle()
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).nextStartedActivity.action)
        // After the refusal, the page has registered no scan.
        assertTrue(shadowOf(bt.bluetoothLeScanner).scanCallbacks.isEmpty())

        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        tapAtItsCentre(find(activity.window.decorView, activity.getString(R.string.SearchAgain))!!)
        // After the grant, one tap on Search Again yields exactly one scan.
        assertEquals(1, shadowOf(bt.bluetoothLeScanner).scanCallbacks.size)
    }

    /** The app's start, then the toolbar's Add Device and the Wi-Fi module's entry: the BLE search page. */
    private fun openBlePage(): MainActivity {
        val activity = startToDeviceHome()
        activity.findViewById<MaterialToolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.AppbarItemDeviceAdd, 0)
        idle()
        activity.findViewById<View>(R.id.ivWifiModuleDevice).performClick()
        idle()
        return activity
    }

    private companion object {
        /**
         * Passed as the callback type when the fake scan result is delivered.
         */
        const val ScanSettingsAll = android.bluetooth.le.ScanSettings.CALLBACK_TYPE_ALL_MATCHES
    }
}
