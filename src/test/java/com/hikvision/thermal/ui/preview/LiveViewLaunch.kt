package com.hikvision.thermal.ui.preview

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.thermal2.ThermalSettings
import com.guardExpert.thgStart.R
import com.hikvision.netsdk.HCNetSDK
import com.hikvision.thermal.MainActivity
import com.hikvision.thermal.ui.device.SadpRelay
import com.hikvision.thermal.ui.device.connectFoundCamera
import com.hikvision.thermal.ui.device.idle
import com.hikvision.thermal.ui.device.nav
import com.hikvision.thermal.ui.device.release
import com.hikvision.thermal.ui.device.waitFor
import org.junit.Assert.assertEquals
import standin.DeviceStandIn

/**
 * What the live-view tests share: [camera] (started with the default password, set up as the
 * device it stands for) added by the app's LAN search and login, the device home listing it and
 * its row's preview tapped, which opens [destination]; [beforePreview] runs just before the tap.
 */
internal fun openLiveViewFromTheDeviceHome(camera: DeviceStandIn, destination: Int, beforePreview: () -> Unit = {}): MainActivity {
    val activity = SadpRelay(camera).use { connectFoundCamera(camera) }
    activity.nav.navigateUp()
    val row = { activity.findViewById<RecyclerView?>(R.id.rvList)?.getChildAt(0) }
    waitFor("listed device") { row() != null }
    beforePreview()
    val visited = mutableListOf<Int>()
    activity.nav.addOnDestinationChangedListener { _, destination, _ -> visited += destination.id }
    row()!!.findViewById<View>(R.id.tvPreview).performClick()
    idle()
    assertEquals(destination, visited.getOrNull(1))
    return activity
}

/** Logs the app's device login out (its stream stops) and stops [camera]. */
internal fun leaveLiveView(camera: DeviceStandIn) {
    HCNetSDK.getInstance().NET_DVR_Logout_V30(ThermalSettings.getLoginModel().loginHandler)
    release(camera)
}
