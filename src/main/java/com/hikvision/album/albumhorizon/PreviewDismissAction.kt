/*
 * Closes the viewer dialog stored in a reference cell, and skips the call while that cell holds
 * null.
 */
package com.hikvision.album.albumhorizon

import hik.common.yyrj.uicommon.widget.CommonViewerDialogFragment
import kotlin.jvm.internal.Ref

/**
 * 关闭持有的 [CommonViewerDialogFragment].
 */
internal class PreviewDismissAction(
    private val dialogRef: Ref.ObjectRef<CommonViewerDialogFragment>
) : () -> Unit {
    override fun invoke() {
        dialogRef.element?.dismiss()
    }
}
