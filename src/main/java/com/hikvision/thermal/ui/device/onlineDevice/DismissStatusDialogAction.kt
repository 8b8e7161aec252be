/*
 * Dismisses whatever dialog the shared reference holds at the moment of invocation, so the dialog
 * may be assigned after this action is built.
 */
package com.hikvision.thermal.ui.device.onlineDevice

import hik.common.yyrj.uicommon.widget.CommonViewerDialogFragment
import kotlin.jvm.internal.Ref

/**
 * 关闭引用中持有的弹窗（为空时不做处理）。
 */
class DismissStatusDialogAction(
    private val dialogRef: Ref.ObjectRef<CommonViewerDialogFragment?>
) : () -> Unit {

    override fun invoke() {
        dialogRef.element?.dismiss()
    }
}
