/*
 * Consumes a one-shot login event and starts a login. When the fragment has a device address, it
 * logs in to that address; otherwise it switches to AP mode and logs in to a fixed default
 * address.
 */
package com.hikvision.thermal.ui.device

import hik.common.yyrj.businesscommon.data.Event
import logging.Logger

// 处理登录事件：有设备地址时登录该地址，否则使用默认地址登录
internal class ObserveLoginEventJob(
    private val fragment: ScanDeviceFragment,
    private val event: Event<Unit>
) {
    suspend fun run() {
        Logger.d("ScanDeviceFragment", "开始登录设备")
        val deviceAddress = fragment.getDeviceAddress()
        // When the address is null, the && short-circuits, so the event is checked only once, in
        // the fallback branch below.
        if (deviceAddress != null && event.getContentIfNotHandled() != null) {
            fragment.setConnecting(false)
            fragment.setShowingDialog(false)
            fragment.startLogin(deviceAddress)
            return
        }

        // Reached when there is no address, or when the first event check returned null; scanning
        // is stopped before the default-address login.
        if (event.getContentIfNotHandled() != null) {
            fragment.setApMode(true)
            fragment.setScanning(false)
            fragment.setConnecting(false)
            fragment.setShowingDialog(false)
            fragment.startLogin("192.168.8.1")
        }
    }
}
