/*
 * Reusable function object that dismisses whatever CommonDialog it is invoked with.
 */
package com.dalsabex.viewer.hikconfig.mobilesetting

import app.dialog6.CommonDialog

internal object DismissDialogAction : (CommonDialog) -> Unit {
    override fun invoke(it: CommonDialog) {
        it.dismiss()
    }
}
