/*
 * Callback that dismisses the password error dialog held in the shared reference at call time;
 * null is skipped.
 */
package com.hikvision.thermal.ui.device

import hik.common.yyrj.uicommon.widget.CommonViewerDialogFragment
import kotlin.jvm.internal.Ref

private class DismissPasswordDialog(
    private val passwordErrorDialog: Ref.ObjectRef<CommonViewerDialogFragment?>,
) : () -> Unit {
    override fun invoke() {
        passwordErrorDialog.element?.dismiss()
    }
}
