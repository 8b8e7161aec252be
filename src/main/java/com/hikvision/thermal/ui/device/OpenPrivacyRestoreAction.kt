/*
 * Opens the privacy content screen for device restore from any fragment's context, then dismisses
 * the dialog held in the shared ref.
 */
package com.hikvision.thermal.ui.device

import androidx.fragment.app.Fragment
import com.hikvision.thermal.ui.privacy.PrivacyContentFragment
import hik.common.yyrj.uicommon.widget.CommonViewerDialogFragment
import kotlin.jvm.internal.Ref

/** Used by the QR scan and the LAN search. */
internal class OpenPrivacyRestoreAction(
    private val fragment: Fragment,
    private val dialog: Ref.ObjectRef<CommonViewerDialogFragment?>,
) : Function0<Unit> {
    override fun invoke() {
        // requireContext throws if the fragment is not attached, so the action must run while it
        // is.
        PrivacyContentFragment.Launcher.start(
            fragment.requireContext(),
            "restore_device"
        )
        dialog.element?.dismiss()
    }
}
