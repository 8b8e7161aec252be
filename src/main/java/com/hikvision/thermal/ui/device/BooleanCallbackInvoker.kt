/*
 * Wraps a Boolean callback as a no-argument function tied to the dialog.
 */
package com.hikvision.thermal.ui.device

import dialog.NetAccessDialog

/**
 * 把对话框“不再提示”的勾选状态传给回调
 * @param callback 接收勾选状态的回调
 * @param dialog NetAccessDialog
 */
internal class BooleanCallbackInvoker(
    private val callback: (Boolean) -> Unit,
    private val dialog: NetAccessDialog
) : () -> Unit {
    override fun invoke() {
        // Reads the checkbox state when invoked, not when built.
        callback.invoke(dialog.isNotTipSelected())
    }
}
