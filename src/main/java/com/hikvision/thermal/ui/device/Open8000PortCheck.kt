/*
 * Asks the auth view model whether port 8000 is open on the device, logging in with the default
 * account and the fragment's stored device password.
 */
package com.hikvision.thermal.ui.device

import com.hikvision.mdns.bean.AuthLoginBean
import app.thermal2.ThermalSettings

// 检查默认账号下8000端口是否已开启
internal fun open8000PortForDefaultAccount(fragment: ScanDeviceFragment) {
    // The address is fixed here rather than taken from the scanned device, and needTryPassword is
    // set to true.
    fragment.authLoginViewModel.is8000PortOpen(
        AuthLoginBean(
            ip = "192.168.8.1",
            userName = ThermalSettings.getDefaultAccount(),
            password = fragment.getDevicePassword()
        ), needTryPassword = true
    )
}
