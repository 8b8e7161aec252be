/*
 * Passes the dialog's no-tip checkbox state to the callback when the action runs.
 */
package com.hikvision.thermal.ui.preview

import app.dialog.NotSupportTipDialog

class BooleanCallbackAction(
    private val callback: (Boolean) -> Unit,
    private val dialog: NotSupportTipDialog
) : Function0<Unit> {
    override fun invoke() {
        callback(dialog.isNotTipChecked())
    }
}
