/*
 * Click handler that moves from the BLE device search screen to the login error help screen, then
 * dismisses the dialog held in the shared reference.
 */
package com.hikvision.thermal.ui.device

import androidx.navigation.fragment.findNavController
import com.guardExpert.thgStart.R
import hik.common.yyrj.uicommon.widget.CommonViewerDialogFragment
import kotlin.jvm.internal.Ref

class NavLoginErrHelpAction(private val fragment: SearchBLEDeviceFragment,
                            private val dialogRef: Ref.ObjectRef<CommonViewerDialogFragment>) : () -> Unit {
    override fun invoke() {
        // Plain navigate throws when the current destination lacks this action, and in that case
        // the dismiss below is never reached.
        fragment.findNavController().navigate(R.id.action_searchBLEDeviceFragment_to_loginErrHelpFragment)
        dialogRef.element?.dismiss()
    }
}
