package com.hikvision.thermal.ui.device

import coroutines.b1_2
import kotlinx.coroutines.withContext

suspend fun loginDeviceCoroutine(fragment: SearchDeviceFragment) {
    // Waits the 1.5 s on b1_2.b(), then does the dialog and login steps below.
    withContext(b1_2.b()) {
        loginDelayCoroutine()
    }
    fragment.loadingDialog.show()
    fragment.otherDeviceDialog?.dismiss()
    fragment.loginViewModel.loginDeviceBySADP(fragment.selectedDevice, fragment.selectedDevice.password)
}
