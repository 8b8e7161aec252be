/*
 * Context extensions that read the connected Wi-Fi SSID and whether the Wi-Fi radio is switched
 * on.
 */
package hik.common.businesscommon.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Build

fun Context.getWifiSsid(): String? {
    var ssid: String? = null
    // From Android 10 the SSID comes from the active network's WifiInfo; other transports leave it
    // null.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        val cm = getSystemService(ConnectivityManager::class.java)
        val nc = cm.getNetworkCapabilities(cm.activeNetwork)
        val transportInfo = nc?.transportInfo
        if (transportInfo is WifiInfo) {
            ssid = transportInfo.ssid
        }
    }
    // Fall back to WifiManager when no SSID could be obtained from the active network
    if (ssid == null) {
        val wifiManager = this.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        ssid = wifiManager.connectionInfo.ssid
    }
    return ssid
}

/**
 * Reports whether Wi-Fi is turned on, not whether a network is connected.
 */
val Context.isWifiEnabled2: Boolean
    get() {
        val wifiManager = applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        return wifiManager.isWifiEnabled
    }
