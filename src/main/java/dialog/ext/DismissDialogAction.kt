/*
 * A function object that dismisses the CommonDialog it is invoked with, passable as a dialog
 * action.
 */
package dialog.ext

import app.dialog6.CommonDialog

object  DismissDialogAction: (CommonDialog) -> Unit {

    private fun dismissDialog(commonDialog: CommonDialog) {
        commonDialog.dismiss()
    }

    override operator fun invoke(dialog: CommonDialog) {
        dismissDialog(dialog)
    }
}
