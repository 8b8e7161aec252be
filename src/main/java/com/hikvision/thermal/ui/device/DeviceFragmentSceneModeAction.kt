/*
 * Leaves the scene mode prompt: it marks scene mode as not shown in the fragment's view model and
 * opens the scene mode screen. It then dismisses the dialog held in dialogRef.
 */
package com.hikvision.thermal.ui.device

import androidx.navigation.fragment.findNavController
import app.android.ext.navigateSafely
import app.thermal3.fragmentViewModel
import com.guardExpert.thgStart.R.id
import hik.common.yyrj.uicommon.widget.CommonViewerDialogFragment
import kotlin.jvm.internal.Ref

internal class DeviceFragmentSceneModeAction(
    private val fragment: DeviceFragment,
    private val dialogRef: Ref.ObjectRef<CommonViewerDialogFragment>,
) : () -> Unit {

    override fun invoke() {
        fragment.fragmentViewModel().setSceneModeShown(false)
        fragment.findNavController().navigateSafely(
            id.action_deviceConnectEntryFragment_to_sceneModeFragment
        )
        // The ref's element is read only now, so it is whatever dialog was stored by the time the
        // action runs; if it is null, nothing is dismissed.
        dialogRef.element?.dismiss()
    }
}
