/*
 * Click handler that dismisses whichever dialog the shared reference holds, and does nothing while
 * it is still null.
 */
package com.hikvision.thermal.ui.device

import hik.common.yyrj.uicommon.widget.CommonViewerDialogFragment
import kotlin.jvm.internal.Ref

class CloseDialogAction(private val dialogRef: Ref.ObjectRef<CommonViewerDialogFragment>) : () -> Unit {
    override fun invoke() {
        dialogRef.element?.dismiss()
    }
}
