/*
 * Stateless singleton callback that dismisses whichever CommonDialog it is invoked with.
 */
package com.dalsabex.viewer.hikmob.presentation.online

import app.dialog6.CommonDialog

internal object DialogDismissAction : (CommonDialog) -> Unit {
    override fun invoke(dialog: CommonDialog) {
        dialog.dismiss()
    }
}
