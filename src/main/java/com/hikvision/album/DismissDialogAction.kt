/*
 * Shared callback that closes whichever ConfirmDialog2 it is given.
 */
package com.hikvision.album

import app.dialog6.ConfirmDialog2

internal object DismissDialogAction : Function1<ConfirmDialog2, Unit> {
    override fun invoke(dialog: ConfirmDialog2) {
        dialog.dismiss()
    }
}
