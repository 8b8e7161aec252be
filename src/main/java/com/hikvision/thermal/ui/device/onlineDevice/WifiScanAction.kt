/*
 * Switches the WiFi channel. If the location check fails, it requests the scene permission and
 * lets the callback's Boolean decide; otherwise it switches at once. In either case an analytics
 * event is sent.
 */
package com.hikvision.thermal.ui.device.onlineDevice

import android.os.Bundle
import analytics.TrackerProvider

/**
 * WiFi 频段切换：按需请求权限后切换频段，并上报事件。
 */
class WifiScanAction(
    private val fragment: OnlineThermalDeviceSettingFragment,
    private val hotSpotLevel: Int
) : () -> Unit {

    override fun invoke() {
        if (!fragment.runLocationCheck()) {
            fragment.permissionTool.requestPermissionWithCallback(
                fragment.scenePermission,
                WifiChannelSwitchAction(hotSpotLevel, fragment)
            )
        } else {
            WifiChannelSwitchAction(hotSpotLevel, fragment).invoke(true)
        }
        // The event goes out at once with an empty bundle, before any permission answer arrives.
        val tracker = TrackerProvider.getTracker()
        val eventName = "WifiThermalCameraChange_Wifi"
        val params = Bundle()
        tracker.trackEvent(eventName, params)
    }
}
