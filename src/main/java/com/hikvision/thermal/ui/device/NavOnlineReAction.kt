/*
 * Click handler that moves from the BLE device search screen to the online re screen, then
 * dismisses the dialog held in the shared reference.
 */
package com.hikvision.thermal.ui.device

import androidx.navigation.fragment.findNavController
import com.guardExpert.thgStart.R
import hik.common.yyrj.uicommon.widget.CommonViewerDialogFragment
import kotlin.jvm.internal.Ref
import app.android.ext.navigateSafely

class NavOnlineReAction(private val fragment: SearchBLEDeviceFragment,
                        private val dialogRef: Ref.ObjectRef<CommonViewerDialogFragment>) : () -> Unit {
    override fun invoke() {
        // Uses the project's navigateSafely extension rather than navigate, and the dialog is
        // dismissed after that call returns.
        fragment.findNavController().navigateSafely(R.id.action_searchBLEDeviceFragment_to_onlineReFragment)
        dialogRef.element?.dismiss()
    }
}
