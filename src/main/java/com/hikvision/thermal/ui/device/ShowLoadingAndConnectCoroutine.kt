/*
 * Suspend block that waits, then shows the loading dialog and logs into the device's Wi-Fi module
 * with the fragment's stored password.
 */
package com.hikvision.thermal.ui.device

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class ShowLoadingAndConnectCoroutine(private val fragment: SearchBLEDeviceFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // Wait two seconds on a background dispatcher before logging in
        withContext(Dispatchers.IO) {
            delay(2000)
        }
        // Once withContext returns, these calls run in the calling coroutine's context rather than
        // on the IO dispatcher.
        fragment.loadingDialog.show()
        fragment.loginWifiModule("192.168.8.1", fragment.wifiPassword)
    }
}
