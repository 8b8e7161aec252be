/*
 * Adapts a NetAccessDialog into a no-argument action that forwards its not-tip selection.
 */
package com.hikvision.thermal.ui.device

import dialog.NetAccessDialog

class ForwardResultAction(
        private val callback: (isNotTipChecked: Boolean) -> Unit,
        private val dialog: NetAccessDialog
) :
        () -> Unit {
    override fun invoke() {
        // The selection is read when invoked, not when constructed.
        callback.invoke(dialog.isNotTipSelected())
    }
}
