/*
 * Mode 1 calls navigateDelay(50). Mode 2 checks selectLimit: above 16 it shows the picture-count
 * error, 1 to 16 opens the rename dialog, and 0 or below does nothing. Other modes are ignored.
 */
package com.hikvision.album

import hik.common.yyrj.uicommon.R

internal class SelectionCheckAction(private val mode: Int, private val fragment: ImageManagerFragment) : () -> Unit {
    override fun invoke() {
        if (mode == 1) fragment.mManagerListViewModel.navigateDelay(50)
        else if (mode == 2) {
            if (fragment.mManagerListViewModel.selectLimit > 16) {
                fragment.showErrorMessage(fragment.resources.getString(R.string.HotPictureCountTint), 0)
            } else {
                if (fragment.mManagerListViewModel.selectLimit > 0) {
                    fragment.launchRenameDialog()
                }
            }
        }
    }

}
