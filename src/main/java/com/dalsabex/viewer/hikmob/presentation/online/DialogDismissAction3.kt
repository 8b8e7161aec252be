/*
 * Stateless singleton that dismisses the CommonDialog given to each invoke.
 */
package com.dalsabex.viewer.hikmob.presentation.online

import app.dialog6.CommonDialog

internal object DialogDismissAction3 : (CommonDialog) -> Unit {
    override fun invoke(dialog: CommonDialog) {
        dialog.dismiss()
    }
}
