/*
 * Dismisses the dialog held in a reference cell, and does nothing while the cell's element is
 * still null.
 */
package com.hikvision.album.albumhorizon

import hik.common.yyrj.uicommon.widget.CommonViewerDialogFragment
import kotlin.jvm.internal.Ref

/**
 * 关闭仍持有的 [CommonViewerDialogFragment].
 */
internal class DismissDialogAction(
    private val dialogRef: Ref.ObjectRef<CommonViewerDialogFragment>
) : () -> Unit {
    override fun invoke() {
        dialogRef.element?.dismiss()
    }
}
