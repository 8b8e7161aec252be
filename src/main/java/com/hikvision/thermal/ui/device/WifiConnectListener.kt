/*
 * Reacts to the result code of a Wi-Fi connection attempt made before login. Unless the shared
 * finished flag is already set, it cancels the pending timeout. Codes 1 and 2 then connect to the
 * device now or after a delay, and code 4 closes the device repo and shows a network error dialog.
 */
package com.hikvision.thermal.ui.device

import ui.device.connectfail.ConnectFailHelper
import hik.common.yyrj.businesscommon.data.DeviceInfoModel
import hik.common.businesscommon.utils.getWifiSsid
import kotlin.jvm.internal.Ref

internal class WifiConnectListener(
        finished: Ref.BooleanRef,
        fragment: DeviceFragment,
        timeoutRunnable: Runnable,
        val model: DeviceInfoModel
) : (Int) -> Unit {
    private val finished = finished
    private val fragment = fragment
    private val timeoutRunnable = timeoutRunnable

    private fun connectAfterWifiDelay(): Unit = run {
        DeviceFragment.connectDevice(this.fragment, model)
    }
    private fun connectAfterWifiDelayLong(): Unit = run {
        DeviceFragment.connectDevice(this.fragment, model)
    }

    override fun invoke(connect: Int) {
        val wasFinished = this.finished.element
        if (!wasFinished) {
            StringBuilder().append("connectWiFiBeforeLogin connect:").append(connect)
            // The timeout is removed first so it cannot fire after a result; codes other than 1, 2
            // and 4 stop here.
            DeviceFragment.getMainHandler(this.fragment).removeCallbacks(this.timeoutRunnable)
            if (connect == 1) {
                val context = this.fragment.requireContext()
                val wifiSsid = context.getWifiSsid()
                // If the current SSID is part of the serial number, the connect runs now;
                // otherwise it runs 1500 ms later without a second SSID check.
                if (wifiSsid != null && model.serialNumber.contains(wifiSsid)) {
                    DeviceFragment.connectDevice(this.fragment, model)
                } else {
                    DeviceFragment.getMainHandler(this.fragment).postDelayed({ connectAfterWifiDelayLong() }, 1500L)
                }
            } else if (connect == 2) {
                val context = this.fragment.requireContext()
                val wifiSsid = context.getWifiSsid()
                if (wifiSsid != null && model.serialNumber.contains(wifiSsid)) {
                    DeviceFragment.connectDevice(this.fragment, model)
                } else {
                    // Code 2 uses the same check but retries after 1000 ms.
                    DeviceFragment.getMainHandler(this.fragment).postDelayed({ connectAfterWifiDelay() }, 1000L)
                }
            } else if (connect == 4) {
                DeviceFragment.getDeviceRepo(this.fragment).dismiss()
                ConnectFailHelper.showNetworkErrorDialog(this.fragment, true)
            }
            return
        }
    }
}
