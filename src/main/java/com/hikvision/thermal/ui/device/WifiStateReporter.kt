/*
 * When invoked, reads the dialog's isNotTipSelected at that moment and passes it to the callback.
 */
package com.hikvision.thermal.ui.device

import dialog.NetAccessDialog

// 将弹窗的勾选状态通过回调上报
internal class WifiStateReporter(
    private val callback: (Boolean) -> Unit,
    private val dialog: NetAccessDialog
) : () -> Unit {
    override fun invoke() {
        callback.invoke(dialog.isNotTipSelected())
    }
}
