package com.hikvision.thermal.ui.device.onlineDevice

import com.hikvision.mdns.bean.AuthLoginBean
import hik.common.businesscommon.utils.KeystoreCipher
import kotlinx.coroutines.delay
import app.thermal2.ThermalSettings

/**
 * 延迟 2 秒后检查设备 8000 端口是否开放。
 */
class DelayedAuthPortCheck(private val fragment: OnlineThermalDeviceSettingFragment) {
    suspend fun run() {
        // Waits 2 s before reading settings. Cancelling the coroutine during the delay skips the
        // check.
        delay(2000)
        val devInfo = ThermalSettings.getSelectedDeviceInfo()
        // The stored password is decrypted before it is placed in the bean.
        val authLoginBean = AuthLoginBean(
            devInfo.ipAddress,
            devInfo.username,
            KeystoreCipher().decrypt(devInfo.passwd)
        )
        // The port check runs only while the security log is visible.
        if (fragment.isSecurityLogVisible()) {
            fragment.authLoginViewModel.is8000PortOpen(authLoginBean)
        }
    }
}
