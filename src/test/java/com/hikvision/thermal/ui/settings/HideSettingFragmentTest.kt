/*
 * Tests the hidden debug-settings fragment inside a plain FragmentActivity. Clicking its switches
 * flips UpgradeConfig.copyDone and the multi-device mode in ThermalSettings. The ping button
 * connects to the typed IP and port and writes a success or failure label, but only after the
 * connecting text has been shown.
 */
package com.hikvision.thermal.ui.settings

import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.thermal2.ThermalSettings
import app.upgrade4.UpgradeConfig
import com.guardExpert.thgStart.R
import com.dalsabex.viewer.ui.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.net.InetAddress
import java.net.ServerSocket

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HideSettingFragmentTest {

    @Test
    fun debugSwitchesFlipTheirSettingsAndThePingReachesAListeningPort() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, HideSettingFragment()).commitNow()
        val host = activity.findViewById<TextView>(R.id.hostStatus)
        // The flag is global and may start either way, so the test checks only that it flips.
        val before = UpgradeConfig.copyDone
        activity.findViewById<TextView>(R.id.changeHost).performClick()
        assertEquals(!before, UpgradeConfig.copyDone)
        // The host label must match whichever of the two labels the flag's new value selects.
        assertEquals(if (UpgradeConfig.copyDone) "测试服务器" else "正式服务器", host.text.toString())
        val multi = ThermalSettings.isMultiDeviceMode()
        activity.findViewById<TextView>(R.id.changeLogStatus).performClick()
        assertEquals(!multi, ThermalSettings.isMultiDeviceMode())

        // Port 0 binds any free port on loopback; the backlog lets the connect succeed without
        // accept, and use closes the socket afterwards.
        ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { server ->
            activity.findViewById<EditText>(R.id.pingTestIPEdit).setText("127.0.0.1")
            activity.findViewById<EditText>(R.id.pingTestPortEdit).setText(server.localPort.toString())
            activity.findViewById<TextView>(R.id.pingTestButton).performClick()
            val result = activity.findViewById<TextView>(R.id.pingTestResult)
            // The connection runs off the main thread, so the test polls until the connecting text
            // is replaced.
            waitUntil("the connection's result") { result.text.toString() != "Socket 连接中" }
            assertEquals("socket连接成功", result.text.toString())
        }
    }

    @Test
    fun aPingWithoutAPortReportsAFailure() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, HideSettingFragment()).commitNow()
        // The port field is left empty, so no connection can be made and the failure label is
        // expected.
        activity.findViewById<EditText>(R.id.pingTestIPEdit).setText("127.0.0.1")
        activity.findViewById<TextView>(R.id.pingTestButton).performClick()
        val result = activity.findViewById<TextView>(R.id.pingTestResult)
        waitUntil("the connection's result") { result.text.toString() != "Socket 连接中" }
        assertEquals("socket连接失败", result.text.toString())
    }
}
