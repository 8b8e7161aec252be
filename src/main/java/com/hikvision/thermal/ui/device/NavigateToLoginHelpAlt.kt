/*
 * Callback that navigates to the login error help screen and afterwards dismisses the dialog
 * stored in moreDialog; if that reference is null, navigation still happens.
 */
package com.hikvision.thermal.ui.device

import androidx.navigation.fragment.findNavController
import com.guardExpert.thgStart.R
import hik.common.yyrj.uicommon.widget.CommonViewerDialogFragment
import kotlin.jvm.internal.Ref
import app.android.ext.navigateSafely
private class NavigateToLoginHelpAlt(
    private val fragment: SearchDeviceFragment,
    private val moreDialog: Ref.ObjectRef<CommonViewerDialogFragment?>,
) : () -> Unit {
    override fun invoke() {
        fragment.findNavController().navigateSafely(R.id.action_searchDeviceFragment_to_loginErrHelpFragment)
        moreDialog.element?.dismiss()
    }
}
