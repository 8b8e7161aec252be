/*
 * Singleton callback, without state, that dismisses whatever CommonDialog it receives.
 */
package com.dalsabex.viewer.hikmob.presentation.online

import app.dialog6.CommonDialog

internal object DialogDismissAction4 : (CommonDialog) -> Unit {
    override fun invoke(dialog: CommonDialog) {
        dialog.dismiss()
    }
}
