/*
 * Runs on the UI thread to dismiss the status dialog, and updates the tab indicator only when
 * pageCounter reads zero at that moment.
 */
package com.hikvision.album.fendetro.fragment

import app.android.ext.runOnUiThread
/**
 * [FendeTroManagerFragment]中的内部类
 **/
private class ShowStatusAction(private val fragment: FendeTroManagerFragment) : () -> Unit {
    override fun invoke() {
        fragment.requireActivity().runOnUiThread {
            fragment.run {
                statusDialog.dismiss()
                if (pageCounter.get() == 0) {
                    updateSelectedTabsIndicator()
                }
            }
        }
    }
}
