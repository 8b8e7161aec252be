/*
 * Action with no arguments. It builds an image-output config with type 2 and enable set to true,
 * then sends that config to the USB module.
 */
package com.dalsabex.viewer.ui

import com.dalsabex.f2module.F2UsbModuleHelper
import com.dalsabex.modulelib.bean.ImageOutputCfgBean

internal object EnableImageOutputAction : () -> Unit {
    override fun invoke() {
        // 启用图像输出
        val bean = ImageOutputCfgBean()
        bean.type = 2
        bean.enable = true
        F2UsbModuleHelper.USB_SetImageOutputCfg(bean)
    }
}
