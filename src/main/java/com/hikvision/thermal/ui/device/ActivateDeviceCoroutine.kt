/*
 * Suspend block that asks the view model to activate the device over HTTPS, using the fragment's
 * stored Wi-Fi password.
 */
package com.hikvision.thermal.ui.device

import kotlinx.coroutines.CoroutineScope

class ActivateDeviceCoroutine(private val fragment: SearchBLEDeviceFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        fragment.authLoginViewModel.activeDeviceByHttps("192.168.8.1", fragment.wifiPassword)
    }
}
