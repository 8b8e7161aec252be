package com.hikvision.thermal.ui.device.onlineDevice

import android.widget.Toast
import app.devicelogin.DeviceLoginRepo
import com.hikvision.mdns.bean.LoginPassword

class PasswordChangeHandler(
    private val currentPassword: String,
    private val loginRepo: DeviceLoginRepo,
    private val fragment: OnlineThermalDeviceSettingFragment
) : (String) -> Unit {
    override fun invoke(inputText: String) {
        // The input is trimmed before saving; every other account field is fixed; the device checks
        // the current password.
        val loginPassword = LoginPassword("1", "admin", "Administrator", currentPassword, inputText.trim())
        loginRepo.modifyLoginPassword(loginPassword)
        Toast.makeText(fragment.requireContext(), "修改成功", Toast.LENGTH_SHORT).show()
    }
}
