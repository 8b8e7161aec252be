/*
 * Dismisses the dialog it receives, for use as a (CommonDialog) -> Unit callback.
 */
package com.hikvision.thermal.ui.preview

import app.dialog6.CommonDialog

object DialogDismissAction : Function1<CommonDialog, Unit> {
    override fun invoke(dialog: CommonDialog) {
        dialog.dismiss()
    }
}
