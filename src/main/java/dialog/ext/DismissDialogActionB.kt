/*
 * A stateless function object that dismisses whichever CommonDialog it receives, usable as a
 * dialog callback.
 */
package dialog.ext

import app.dialog6.CommonDialog

object DismissDialogActionB : (CommonDialog) -> Unit {
    private fun dismissDialog(commonDialog: CommonDialog) {
        commonDialog.dismiss()
    }

    override operator fun invoke(dialog: CommonDialog) {
        dismissDialog(dialog)
    }
}
