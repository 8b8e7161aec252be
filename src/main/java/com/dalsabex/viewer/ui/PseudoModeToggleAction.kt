/*
 * Turns pseudo mode on or off. Turning it on shows the diagnose panel on the UI thread, sends a
 * type 1 output config with enable false, and clears the capture flag. Turning it off hides the
 * panel, stops pseudo mode in the view model, re-enables type 1 output, and sets the capture flag.
 */
package com.dalsabex.viewer.ui

import com.dalsabex.f2module.F2UsbModuleHelper
import com.dalsabex.modulelib.bean.ImageOutputCfgBean

import app.android.ext.runOnUiThread
class PseudoModeToggleAction(
    private val enabled: Boolean,
    private val fragment: PreviewFragment
) : () -> Unit {
    override fun invoke() {
        if (enabled) {
            fragment.runOnUiThread(ShowDiagnoseAction(fragment))
            val bean = ImageOutputCfgBean()
            bean.type = 1
            bean.enable = false
            F2UsbModuleHelper.USB_SetImageOutputCfg(bean)
            fragment.setCaptureFlag(false)
        } else {
            fragment.runOnUiThread(HideDiagnoseAction(fragment))
            val viewModel = fragment.previewViewModel
            viewModel.stopPseudoMode()
            val bean = ImageOutputCfgBean()
            bean.type = 1
            bean.enable = true
            F2UsbModuleHelper.USB_SetImageOutputCfg(bean)
            fragment.setCaptureFlag(true)
        }
    }
}
