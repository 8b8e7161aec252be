package com.hikvision.thermal.ui.device

import kotlin.jvm.functions.Function1

private class LoginWithPasswordAction(
    private val fragment: ScanDeviceFragment,
    private val deviceName: String
) : Function1<String, Unit> {
    // 用户输入了密码
    override fun invoke(password: String) {
        // 用密码登录
        fragment.connectWithPassword(deviceName, password)
        // The dialog closes only after connectWithPassword returns; a null dialog is skipped.
        fragment.loginDialog?.dismiss()
    }
}
