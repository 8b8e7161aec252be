/*
 * Acts as an Int callback that opens a one-button confirmation dialog with texts read from string
 * resources; confirming runs a WifiScanAction bound to the received value.
 */
package com.hikvision.thermal.ui.device.onlineDevice

import androidx.fragment.app.DialogFragment
import app.dialog6.CommonOneButtonDialog
import com.guardExpert.thgStart.R

class FrequencyBandHandler(
    private val fragment: OnlineThermalDeviceSettingFragment
) : (Int) -> Unit {
    override fun invoke(param: Int) {
        val title = fragment.getString(R.string.FrequencyBandAlart)
        val message = fragment.getString(R.string.FrequenchBandSure)
        val confirmText = fragment.getString(R.string.UndoMerge)
        val action = WifiScanAction(fragment, param)
        // The dialog is stored on the fragment, so the fragment keeps a reference to it while it
        // is shown; the second text argument is left empty.
        fragment.confirmDialog = CommonOneButtonDialog(title, "", message, confirmText, action)
        fragment.confirmDialog?.show(fragment.childFragmentManager, "")
    }
}
