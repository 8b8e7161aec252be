/*
 * Posts to the UI thread so it may be invoked from a worker, then dismisses the fragment's status
 * dialog and shows the save-success toast.
 */
package com.hikvision.album

import app.thermal3.showToastRes
import hik.common.yyrj.uicommon.R

internal class SaveSuccessAction(private val fragment: ImageManagerFragment) : () -> Unit {
    companion object {
        private fun showSaveSuccess(fragment: ImageManagerFragment) {
            fragment.statusDialog.dismiss()
            fragment.showToastRes(R.string.SaveSuccessful)
        }
    }

    override fun invoke() {
        fragment.requireActivity().runOnUiThread {
            showSaveSuccess(fragment)
        }
    }
}
