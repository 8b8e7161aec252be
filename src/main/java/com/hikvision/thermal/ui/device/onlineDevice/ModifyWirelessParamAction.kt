package com.hikvision.thermal.ui.device.onlineDevice

import com.hikvision.mdns.viewmodel.AuthParamViewModel

/**
 * 修改无线参数；设备应答成功后，页面提示修改成功。
 */
class ModifyWirelessParamAction(
    private val model: AuthParamViewModel
) : (String) -> Unit {

    override fun invoke(inputText: String) {
        // Input is trimmed first. The success toast waits for the module's answer: the fragment
        // shows it when isModifyWirelessParamSuccess reports true.
        model.modifyWireLessParam(inputText.trim())
    }
}
