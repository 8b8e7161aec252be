/*
 * Starts a WiFi scan and then reposts itself every 2000 ms, looping until the handler's callbacks
 * are cleared.
 */
package com.hikvision.thermal.ui.device.onlineDevice

class RetryScanRunnable(
    private val fragment: OnlineThermalDeviceSettingFragment
) : Runnable {
    override fun run() {
        val context = fragment.requireContext()
        fragment.startWifiScan(context)
        fragment.handler.postDelayed(this, 2000)
    }
}
