package com.hikvision.thermal.ui.device.onlineDevice

import android.widget.Toast
import com.hikvision.mdns.viewmodel.AuthParamViewModel

/**
 * 修改无线参数并提示修改成功。
 */
class ModifyWirelessParamAction(
    private val model: AuthParamViewModel,
    private val fragment: OnlineThermalDeviceSettingFragment
) : (String) -> Unit {

    override fun invoke(inputText: String) {
        // Input is trimmed first. The success toast follows the call directly, and no result is
        // checked.
        model.modifyWireLessParam(inputText.trim())
        Toast.makeText(fragment.requireContext(), "修改成功", Toast.LENGTH_SHORT).show()
    }
}
