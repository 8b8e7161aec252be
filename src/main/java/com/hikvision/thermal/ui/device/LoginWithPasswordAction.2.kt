package com.hikvision.thermal.ui.device

import hik.common.yyrj.businesscommon.login.SADPDevice

private class LoginWithPasswordAction(
    private val fragment: SearchDeviceFragment,
    private val device: SADPDevice,
) : (String) -> Unit {
    override fun invoke(password: String) {
        // The loading dialog appears before the login request starts, and the more dialog closes
        // last.
        fragment.loadingDialog.show()
        fragment.loginViewModel.loginDeviceBySADP(device, password)
        fragment.moreDialog?.dismiss()
    }
}
