/*
 * Suspend block that asks the view model whether port 8000 is open on the device. It logs in with
 * the default account and the fragment's stored Wi-Fi password.
 */
package com.hikvision.thermal.ui.device

import kotlinx.coroutines.CoroutineScope
import com.hikvision.mdns.bean.AuthLoginBean
import app.thermal2.ThermalSettings

class Check8000PortCoroutine(private val fragment: SearchBLEDeviceFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        fragment.authLoginViewModel.is8000PortOpen(
            AuthLoginBean("192.168.8.1",
                ThermalSettings.getDefaultAccount(), fragment.wifiPassword), true)
    }
}
