/*
 * Shows the fragment's status dialog, then runs the save-to-native-album request on the fragment's
 * executor, passing it ExportSuccessAction so the dialog is closed afterwards.
 */
package com.hikvision.album

import android.view.View

internal class ExportAction(private val fragment: ImageManagerFragment, private val view: View) : () -> Unit {
    companion object {
        private fun handleClick(fragment: ImageManagerFragment, view: View) {
            fragment.mManagerListViewModel.onSaveToNativeAlbumClicked(view, ExportSuccessAction(fragment))
        }
    }

    override fun invoke() {
        fragment.statusDialog.show()
        fragment.executor.execute {
            handleClick(fragment, view)
        }
    }
}
