package com.hikvision.album.albumhorizon

import hik.common.yyrj.uicommon.widget.CommonViewerDialogFragment as WidgetDialog
import kotlin.jvm.internal.Ref

/**
 * 关闭仍持有的 [WidgetDialog].
 */
internal class DismissDialogAction(
    private val dialogRef: Ref.ObjectRef<WidgetDialog>
) : () -> Unit {
    override fun invoke() {
        // Nothing happens if the reference was never set.
        dialogRef.element?.dismiss()
    }
}
