/*
 * Acts only when given true. It applies the hotspot channel and shows the status dialog, then
 * starts the retry scan after 5 s, which repeats every 2 s. After 30 s it unregisters the scan
 * receiver, clears the handler and dismisses the dialog.
 */
package com.hikvision.thermal.ui.device.onlineDevice

import logging.Logger

/**
 * WiFi 切换频段：设置热点频段并轮询扫描设备 SSID，超时后停止。
 */
class WifiChannelSwitchAction(
    private val channel: Int,
    private val fragment: OnlineThermalDeviceSettingFragment
) : (Boolean) -> Unit {

    override fun invoke(isReverse: Boolean) {
        if (isReverse) {
            Logger.d("OTDeviceSettingFragment", "WiFi切换频段: $channel")
            fragment.viewModel.setHotSpotLevel(channel)
            fragment.statusDialog.show()
            val retryRunnable = RetryScanRunnable(fragment)
            fragment.handler.postDelayed(retryRunnable, 5000)
            fragment.handler.postDelayed({
                hideStatusDialog(fragment)
            }, 30 * 1000L)
        }
    }

    private fun hideStatusDialog(fragment: OnlineThermalDeviceSettingFragment) {
        fragment.requireContext().unregisterReceiver(fragment.scanResultReceiver)
        // This also cancels the retry loop, because that loop reposts itself on the same handler.
        fragment.handler.removeCallbacksAndMessages(null)
        fragment.statusDialog.dismiss()
    }
}
