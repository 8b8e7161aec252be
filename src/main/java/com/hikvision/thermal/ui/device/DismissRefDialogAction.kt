/*
 * Reads the ref only at invoke time and dismisses that dialog; an empty ref makes this a no-op.
 */
package com.hikvision.thermal.ui.device

import hik.common.yyrj.uicommon.widget.CommonViewerDialogFragment
import kotlin.jvm.internal.Ref

private class DismissRefDialogAction(
    private val dialog: Ref.ObjectRef<CommonViewerDialogFragment?>,
) : Function0<Unit> {
    override fun invoke() {
        dialog.element?.dismiss()
    }
}
