/*
 * A function object that dismisses the dialog held in the shared reference, then starts
 * CheckWifiOpenRetryJob in the fragment's lifecycleScope to clear loading after 500 ms.
 */
package com.hikvision.thermal.ui.device

import androidx.lifecycle.lifecycleScope
import hik.common.yyrj.uicommon.widget.CommonViewerDialogFragment
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/**
 * 关闭弹窗，延迟后恢复状态
 */
internal class DismissLoadingAndRecheck(
    private val dialogRef: Ref.ObjectRef<CommonViewerDialogFragment?>,
    private val fragment: ScanDeviceFragment
) : () -> Unit {
    override fun invoke() {
        // If the reference holds null, nothing is dismissed, but the loading reset below still
        // runs.
        dialogRef.element?.dismiss()

        fragment.lifecycleScope.launch {
            CheckWifiOpenRetryJob(fragment).run()
        }
    }
}
