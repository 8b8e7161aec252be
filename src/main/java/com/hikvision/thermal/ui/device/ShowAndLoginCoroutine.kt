/*
 * Waits 2000 ms on the IO dispatcher, then shows the fragment's scan-login dialog and passes the
 * held login model to its view model's loginDevice.
 */
package com.hikvision.thermal.ui.device

import hik.common.yyrj.businesscommon.entry.DeviceLoginModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

/**
 * 等待后显示扫码登录弹窗并登录设备
 */
internal class ShowAndLoginCoroutine(private val fragment: ScanDeviceFragment, private val deviceLogin: Ref.ObjectRef<DeviceLoginModel>) {

    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            LoginDelayCoroutine().invoke()
        }
        // Runs only after withContext returns, so the dialog shows after the delay, in the
        // caller's context.
        fragment.scanLoginDialog.show()
        fragment.loginViewModel.loginDevice(deviceLogin.element)
    }

}
