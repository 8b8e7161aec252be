/*
 * Dismisses the dialog held by the shared ref, read when invoked, so a dialog stored after
 * construction is still closed.
 */
package com.hikvision.thermal.ui.device

import hik.common.yyrj.uicommon.widget.CommonViewerDialogFragment
import kotlin.jvm.internal.Ref

internal class DismissDialogAction(
    private val dialog: Ref.ObjectRef<out CommonViewerDialogFragment?>,
) : Function0<Unit> {
    override fun invoke() {
        dialog.element?.dismiss()
    }
}
