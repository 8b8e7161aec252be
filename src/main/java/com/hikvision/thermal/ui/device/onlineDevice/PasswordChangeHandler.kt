package com.hikvision.thermal.ui.device.onlineDevice

import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.devicelogin.DeviceLoginRepo
import com.hikvision.mdns.bean.LoginPassword
import kotlinx.coroutines.launch

class PasswordChangeHandler(
    private val currentPassword: String,
    private val loginRepo: DeviceLoginRepo,
    private val fragment: OnlineThermalDeviceSettingFragment
) : (String) -> Unit {
    override fun invoke(inputText: String) {
        // The input is trimmed before saving; every other account field is fixed; the device checks
        // the current password.
        val loginPassword = LoginPassword("1", "admin", "Administrator", currentPassword, inputText.trim())
        // Once the device took the change, its dialog closes and the change is reported on the main
        // thread; a refusal or a failed request leaves the dialog for a retry.
        loginRepo.modifyLoginPassword(loginPassword) { changed ->
            if (changed) fragment.lifecycleScope.launch {
                fragment.closeInput()
                Toast.makeText(fragment.requireContext(), "修改成功", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
