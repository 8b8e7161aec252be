/*
 * Singleton callback that dismisses the CommonDialog passed to it, holding no state.
 */
package com.dalsabex.viewer.hikmob.presentation.online

import app.dialog6.CommonDialog

internal object DialogDismissAction2 : (CommonDialog) -> Unit {
    override fun invoke(dialog: CommonDialog) {
        dialog.dismiss()
    }
}
