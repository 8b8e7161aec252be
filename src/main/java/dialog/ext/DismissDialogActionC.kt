/*
 * A function object that calls dismiss on the given CommonDialog, for use where a dialog action is
 * expected.
 */
package dialog.ext

import app.dialog6.CommonDialog

object  DismissDialogActionC: (CommonDialog) -> Unit {

    private fun dismissDialog(commonDialog: CommonDialog) {
        commonDialog.dismiss()
    }

    override operator fun invoke(dialog: CommonDialog) {
        dismissDialog(dialog)
    }
}
