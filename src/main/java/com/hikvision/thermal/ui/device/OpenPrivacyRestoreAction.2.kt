package com.hikvision.thermal.ui.device

import com.hikvision.thermal.ui.privacy.PrivacyContentFragment
import hik.common.yyrj.uicommon.widget.CommonViewerDialogFragment
import kotlin.jvm.internal.Ref

private class OpenPrivacyRestoreAction(
    private val fragment: SearchDeviceFragment,
    private val moreDialog: Ref.ObjectRef<CommonViewerDialogFragment?>,
) : () -> Unit {
    override fun invoke() {
        // requireContext throws if the fragment is detached, and then the dialog below is not
        // dismissed.
        val context = fragment.requireContext()
        PrivacyContentFragment.launcher.start(context, "restore_device")
        moreDialog.element?.dismiss()
    }
}
