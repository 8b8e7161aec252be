/*
 * Handles the password the user typed for one of two device screens; each public constructor fills
 * only that screen's fields, and invoke picks the branch by which fragment is non-null.
 */
package com.hikvision.thermal.ui.device

import hik.common.yyrj.businesscommon.login.SADPDevice

internal class LoginWithPasswordAction private constructor(
    private val fragment: ScanDeviceFragment?,
    private val deviceName: String,
    private val searchFragment: SearchDeviceFragment?,
    private val device: SADPDevice?,
) : Function1<String, Unit> {

    constructor(fragment: ScanDeviceFragment, deviceName: String) : this(fragment, deviceName, null, null)

    /**
     * The scan fragment is null and deviceName is empty, so invoke always takes the search branch.
     */
    constructor(fragment: SearchDeviceFragment, device: SADPDevice) : this(null, "", fragment, device)

    // 用户输入了密码
    override fun invoke(password: String) {
        if (fragment != null) {
            // 用密码登录
            fragment.connectWithPassword(deviceName, password)
            fragment.loginDialog?.dismiss()
        } else if (searchFragment != null && device != null) {
            // The loading dialog goes up before the SADP login request, and the lock dialog closes
            // after it is sent.
            searchFragment.loadingDialog.show()
            searchFragment.loginViewModel.loginDeviceBySADP(device, password)
            searchFragment.lockDialogData?.dismiss()
        }
    }
}
