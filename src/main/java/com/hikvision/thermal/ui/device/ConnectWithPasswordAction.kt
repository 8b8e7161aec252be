/*
 * Takes the password the user entered, shows the loading dialog, logs into the device's Wi-Fi
 * module with it, and closes the pending dialog.
 */
package com.hikvision.thermal.ui.device

class ConnectWithPasswordAction(private val fragment: SearchBLEDeviceFragment) : (String) -> Unit {
    override fun invoke(password: String) {
        fragment.loadingDialog.show()
        fragment.loginWifiModule("192.168.8.1", password)
        fragment.pendingFragment?.dismiss()
    }
}
