/*
 * Sends the user from the scan screen to the help page for a wrong account or password, then
 * closes the dialog that triggered it.
 */
package com.hikvision.thermal.ui.device

import androidx.navigation.fragment.findNavController
import app.android.ext.navigateSafely
import com.guardExpert.thgStart.R
import hik.common.yyrj.uicommon.widget.CommonViewerDialogFragment
import kotlin.jvm.internal.Ref

internal class OpenLoginErrHelpAction(
    private val fragment: ScanDeviceFragment,
    private val dialog: Ref.ObjectRef<CommonViewerDialogFragment?>,
) : Function0<Unit> {
    override fun invoke() {
        // Navigation runs first; the dialog held in the ref is dismissed afterwards, and an empty
        // ref skips that step.
        fragment.findNavController().navigateSafely(R.id.action_scanDeviceFragment_to_loginErrHelpFragment) // 打开账号或密码错误的帮助指导页
        dialog.element?.dismiss()
    }
}
