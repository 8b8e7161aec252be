package com.hikvision.thermal.ui.device

import hik.common.yyrj.uicommon.widget.CommonViewerDialogFragment
import kotlin.jvm.internal.Ref

/**
 * Reads the ref when invoked, so it does nothing while no dialog is set.
 */
class DismissDialogAction(private val dialogRef: Ref.ObjectRef<CommonViewerDialogFragment>) : () -> Unit {
    override fun invoke() {
        dialogRef.element?.dismiss()
    }
}
