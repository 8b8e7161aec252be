/*
 * Classifies the active connection into a NetworkType using ConnectivityManager's active
 * NetworkInfo: no network, Wi-Fi, 2G/3G/4G by mobile subtype code, or unknown. Types other than
 * Wi-Fi and mobile, such as ethernet, fall to NETWORK_UNKNOWN.
 */
package hik.common.businesscommon.utils

import android.content.Context
import android.net.ConnectivityManager
import android.telephony.TelephonyManager

object NetworkTypeDetector {

    fun getNetworkType(context: Context): NetworkType {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network and a network that reports itself unavailable both give NETWORK_NO
        // before any type check is made.
        val networkInfo = connectivityManager.activeNetworkInfo ?: return NetworkType.NETWORK_NO
        if (!networkInfo.isAvailable) {
            return NetworkType.NETWORK_NO
        }
        return when (networkInfo.type) {
            ConnectivityManager.TYPE_WIFI -> NetworkType.NETWORK_WIFI
            ConnectivityManager.TYPE_MOBILE -> when (networkInfo.subtype) {
                // IWLAN is grouped with LTE as 4G. Subtype codes not listed in any branch, such as
                // NR, fall through to the name check below.
                TelephonyManager.NETWORK_TYPE_LTE, TelephonyManager.NETWORK_TYPE_IWLAN -> NetworkType.NETWORK_4G
                TelephonyManager.NETWORK_TYPE_HSDPA, TelephonyManager.NETWORK_TYPE_HSUPA,
                TelephonyManager.NETWORK_TYPE_HSPA, TelephonyManager.NETWORK_TYPE_EVDO_0,
                TelephonyManager.NETWORK_TYPE_EVDO_A, TelephonyManager.NETWORK_TYPE_EVDO_B,
                TelephonyManager.NETWORK_TYPE_EHRPD, TelephonyManager.NETWORK_TYPE_HSPAP, TelephonyManager.NETWORK_TYPE_UMTS,
                TelephonyManager.NETWORK_TYPE_TD_SCDMA -> NetworkType.NETWORK_3G
                TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_EDGE,
                TelephonyManager.NETWORK_TYPE_CDMA, TelephonyManager.NETWORK_TYPE_1xRTT, TelephonyManager.NETWORK_TYPE_IDEN,
                TelephonyManager.NETWORK_TYPE_GSM -> NetworkType.NETWORK_2G
                else -> {
                    // Unlisted subtype codes are matched by subtypeName, ignoring case. For
                    // example, a code named "wcdma" gives NETWORK_3G, while any other name, or
                    // null, gives NETWORK_UNKNOWN.
                    val subType = networkInfo.subtypeName
                    when {
                        subType.equals("TD-SCDMA", ignoreCase = true) || subType.equals("WCDMA", ignoreCase = true) || subType.equals("CDMA2000", ignoreCase = true) -> NetworkType.NETWORK_3G
                        else -> NetworkType.NETWORK_UNKNOWN
                    }
                }
            }
            else -> NetworkType.NETWORK_UNKNOWN
        }
    }
}
