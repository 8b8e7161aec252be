package com.hikvision.thermal.ui.device

import hik.common.yyrj.uicommon.widget.CommonViewerDialogFragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Ref

private class DismissDialogAction(
    private val dialog: Ref.ObjectRef<CommonViewerDialogFragment?>,
) : Function0<Unit> {
    override fun invoke() {
        // Reads the ref when invoked, so a dialog assigned later is dismissed.
        dialog.element?.dismiss()
    }
}
