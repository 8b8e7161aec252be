/*
 * Turns the scan fragment's loading state off and then dismisses the dialog held in the shared
 * ref.
 */
package com.hikvision.thermal.ui.device

import hik.common.yyrj.uicommon.widget.CommonViewerDialogFragment
import kotlin.jvm.internal.Ref

internal class SetLoadingOffDismissAction(
    private val fragment: ScanDeviceFragment,
    private val dialog: Ref.ObjectRef<CommonViewerDialogFragment?>,
) : Function0<Unit> {
    override fun invoke() {
        // Loading is cleared first, so it is turned off even when the ref holds no dialog.
        fragment.setLoading(false)
        dialog.element?.dismiss()
    }
}
