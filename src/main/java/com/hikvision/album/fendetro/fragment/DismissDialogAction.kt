/*
 * Dialog callback that closes the download progress dialog if one exists, leaves the current
 * navigation destination, then dismisses the dialog it was invoked from.
 */
package com.hikvision.album.fendetro.fragment

import androidx.navigation.fragment.findNavController
import app.dialog6.CommonDialog

/**
 * [FendeTroManagerFragment]中的内部类
 **/
private class DismissDialogAction(private val fragment: FendeTroManagerFragment) : (CommonDialog) -> Unit {
    override fun invoke(it: CommonDialog) {
        fragment.downloadProgressDialog?.dismiss()
        fragment.findNavController().navigateUp()
        it.dismiss()
    }
}
