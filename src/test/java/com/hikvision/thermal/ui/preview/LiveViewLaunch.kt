package com.hikvision.thermal.ui.preview

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.thermal2.ThermalSettings
import com.guardExpert.thgStart.R
import com.hikvision.netsdk.HCNetSDK
import com.hikvision.netsdk.NET_DVR_DEVICEINFO_V30
import com.hikvision.thermal.MainActivity
import com.hikvision.thermal.data.local.DeviceLocalDataSource
import com.hikvision.thermal.data.local.entry.DeviceEntity
import com.hikvision.thermal.ui.device.idle
import com.hikvision.thermal.ui.device.nav
import com.hikvision.thermal.ui.device.startToDeviceHome
import com.hikvision.thermal.ui.device.texts
import com.hikvision.thermal.ui.device.waitFor
import hik.common.yyrj.businesscommon.entry.DeviceLoginModel
import hik.common.yyrj.businesscommon.login.deviceability.ThermalDeviceType
import hik.common.yyrj.businesscommon.login.deviceability.getLoggingDeviceType
import org.junit.Assert.assertEquals
import standin.AndroidKeyStoreStandIn
import standin.DeviceStandIn

/**
 * What the live-view tests share: [camera] logged in by the SDK and its login as the device login
 * leaves it (of [type], on [channelNo]), stored on the device home as that type under [name]; the
 * app started to the home and the row's preview tapped, which opens [destination]. Returns the
 * activity and the SDK login handle.
 */
internal fun openLiveViewFromTheDeviceHome(
    camera: DeviceStandIn, type: ThermalDeviceType, channelNo: Int, name: String, destination: Int, loggedIn: Boolean = true
): Pair<MainActivity, Int> {
    AndroidKeyStoreStandIn.install() // the device requests decrypt the login's password
    val sdk = HCNetSDK.getInstance()
    sdk.NET_DVR_Init()
    val userId = sdk.NET_DVR_Login_V30("127.0.0.1", camera.port(), "admin", "Abc12345", NET_DVR_DEVICEINFO_V30())
    ThermalSettings.instance.loginModel = DeviceLoginModel(
        ipAddress = "127.0.0.1:${camera.port()}", port = camera.port(), username = "admin", passwd = "Abc12345",
        loginHandler = userId, channelNo = channelNo, serialNo = camera.serialNumber, deviceType = type
    )
    if (!loggedIn) sdk.NET_DVR_Logout_V30(userId)
    DeviceLocalDataSource().add(DeviceEntity().apply {
        serialNumber = camera.serialNumber; deviceName = name; deviceType = getLoggingDeviceType(type)
    })
    ThermalSettings.saveDeviceStatus(camera.serialNumber, 1)

    val activity = startToDeviceHome()
    val list = { activity.findViewById<RecyclerView?>(R.id.rvList) }
    waitFor("listed device") { list()?.let { name in texts(it) } == true }
    val visited = mutableListOf<Int>()
    activity.nav.addOnDestinationChangedListener { _, destination, _ -> visited += destination.id }
    list()!!.findViewById<View>(R.id.tvPreview).performClick()
    idle()
    assertEquals(destination, visited.getOrNull(1))
    return activity to userId
}
