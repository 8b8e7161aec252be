/*
 * Receives WiFi scan results and, when a network's SSID equals the device serial code, connects to
 * it on the UI thread. After the connect call it unregisters itself and clears the fragment
 * handler's callbacks, which ends the retry-scan loop and the pending timeout.
 */
package com.hikvision.thermal.ui.device.onlineDevice

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import logging.Logger
import app.media.PrefsUtil
import app.wifi.WifiConnector

class ScanResultReceiver(
    private val fragment: OnlineThermalDeviceSettingFragment
) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != WifiManager.SCAN_RESULTS_AVAILABLE_ACTION) return
        val wifiManager = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val scanResults: List<ScanResult> = wifiManager.scanResults
        scanResults.forEach { scanResult ->
            if (scanResult.SSID == fragment.getDeviceSerialCode()) {
                try {
                    fragment.runOnUiThread {
                        Logger.d("OTDeviceSettingFragment", "WiFiReceiver 成功接收, WiFi开始连接")

                        // The password is read from preferences, with a fixed fallback when none
                        // is stored, and the security type is passed as WPA.
                        WifiConnector.instance.connect(
                            scanResult.SSID,
                            PrefsUtil.getString3("BLE_GET_PWD", "12345678"),
                            "WPA",
                            fragment.wifiConnectListener
                        )

                        fragment.requireContext().unregisterReceiver(this)
                        // Passing null removes every pending callback and message on this handler,
                        // not only the scan retry.
                        fragment.handler.removeCallbacksAndMessages(null)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
