package com.hikvision.thermal.ui.device

import com.hikvision.thermal.ui.privacy.PrivacyContentFragment
import hik.common.yyrj.uicommon.widget.CommonViewerDialogFragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Ref

private class OpenPrivacyRestoreAction(
    private val fragment: ScanDeviceFragment,
    private val dialog: Ref.ObjectRef<CommonViewerDialogFragment?>,
) : Function0<Unit> {
    override fun invoke() {
        // Opens the privacy page with the restore_device key before dismissing; requireContext
        // throws if the fragment is detached.
        PrivacyContentFragment.launcher.start(
            fragment.requireContext(),
            "restore_device"
        )
        dialog.element?.dismiss()
    }
}
