/*
 * Completion callback for export that may be invoked from a worker thread and posts its work to
 * the UI thread.
 */
package com.hikvision.album

import app.thermal3.showToastRes
import hik.common.yyrj.uicommon.R

/**
 * 导出到相册提示
 */
internal class ExportSuccessAction(private val fragment: ImageManagerFragment) : () -> Unit {
    companion object {

        private fun showSaveSuccess(fragment: ImageManagerFragment) {
            fragment.statusDialog.dismiss()
            fragment.showToastRes(R.string.SaveSuccessful)
        }
    }

    override fun invoke() {
        // requireActivity throws if the fragment is detached by the time the export finishes.
        fragment.requireActivity().runOnUiThread {
            showSaveSuccess(fragment)
        }
    }
}
