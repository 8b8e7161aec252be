/*
 * Click handler that only dismisses the dialog held in the shared reference, and ignores a
 * reference that is still null.
 */
package com.hikvision.thermal.ui.device

import hik.common.yyrj.uicommon.widget.CommonViewerDialogFragment
import kotlin.jvm.internal.Ref

class DismissDialogOnlyAction(private val dialogRef: Ref.ObjectRef<CommonViewerDialogFragment>) : () -> Unit {
    override fun invoke() {
        dialogRef.element?.dismiss()
    }
}
