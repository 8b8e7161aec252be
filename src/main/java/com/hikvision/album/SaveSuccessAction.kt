package com.hikvision.album

import app.ui.util.showDialog
import hik.common.yyrj.uicommon.R

internal class SaveSuccessAction(private val fragment: ImageManagerFragment) : () -> Unit {
    companion object {
        private fun showSaveSuccess(fragment: ImageManagerFragment) {
            fragment.statusDialog.dismiss()
            showDialog(fragment.requireActivity(), R.string.SaveSuccessful)
        }
    }

    override fun invoke() {
        // Dialog changes must run on the UI thread; runOnUiThread runs at once if already there.
        fragment.requireActivity().runOnUiThread {
            showSaveSuccess(fragment)
        }
    }
}
