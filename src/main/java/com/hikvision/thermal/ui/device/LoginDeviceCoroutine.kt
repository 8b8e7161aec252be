package com.hikvision.thermal.ui.device

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loginDeviceCoroutine(fragment: SearchDeviceFragment) {
    // Waits the 1.5 s on Dispatchers.IO, then does the dialog and login steps below.
    withContext(Dispatchers.IO) {
        loginDelayCoroutine()
    }
    fragment.loadingDialog.show()
    fragment.otherDeviceDialog?.dismiss()
    fragment.loginViewModel.loginDeviceBySADP(fragment.selectedDevice, fragment.selectedDevice.password)
}
