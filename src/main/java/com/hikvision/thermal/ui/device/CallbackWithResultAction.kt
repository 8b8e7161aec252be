/*
 * Calls the callback with the dialog's isNotTipSelected value read at invocation time, not at
 * construction.
 */
package com.hikvision.thermal.ui.device

import dialog.NetAccessDialog

internal class CallbackWithResultAction(
        callback: (Boolean) -> Unit,
        dialog: NetAccessDialog
) : () -> Unit {
    private val callback = callback
    private val dialog = dialog

    override operator fun invoke() {
        this.callback.invoke(dialog.isNotTipSelected())
    }
}
