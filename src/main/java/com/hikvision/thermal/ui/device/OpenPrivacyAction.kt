/*
 * Click handler that opens the privacy content screen with the restore_device key, using the
 * fragment's context, and then closes the referenced dialog.
 */
package com.hikvision.thermal.ui.device

import com.hikvision.thermal.ui.privacy.PrivacyContentFragment
import hik.common.yyrj.uicommon.widget.CommonViewerDialogFragment
import kotlin.jvm.internal.Ref

class OpenPrivacyAction(private val fragment: SearchBLEDeviceFragment,
                        private val dialogRef: Ref.ObjectRef<CommonViewerDialogFragment>) : () -> Unit {
    override fun invoke() {
        // requireContext throws if the fragment is no longer attached, and then the dialog is not
        // dismissed.
        PrivacyContentFragment.start(fragment.requireContext(), "restore_device")
        dialogRef.element?.dismiss()
    }
}
