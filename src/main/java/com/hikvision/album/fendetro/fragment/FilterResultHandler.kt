/*
 * Applies the result of the time-filter picker, which arrives as start text, end text and a status
 * code. Codes 0 and 200 store the two strings in devicePath and deviceDirectory, set the filter
 * icon off or on, show the status dialog, clear the adapter and then reload. Code 500 only shows a
 * warning.
 */
package com.hikvision.album.fendetro.fragment

import dialog.ext.DismissDialogActionB
import hik.common.yyrj.uicommon.R
import app.dialog6.CommonDialog
import widget.Drawables
import widget.Styles

/**
 * [FendeTroManagerFragment]中的内部类
 **/
internal class FilterResultHandler(private val fragment: FendeTroManagerFragment) : (String, String, Int) -> Unit {
    override fun invoke(startTime: String, endTime: String, code: Int) {
        // Any code other than 0, 200 or 500 is ignored.
        when (code) {
            // 取消筛选
            0 -> {
                fragment.remoteAlbumViewModel.setFilted(false)
                fragment.devicePath = startTime
                fragment.deviceDirectory = endTime
                fragment.remoteAlbumBinding.ivScan.setImageResource(Drawables.filterOff)
                fragment.statusDialog.show()
                fragment.remoteAlbumViewModel.clearDataAndCancelRequest(fragment.albumAdapter)
                // The clear above runs first, dropping old entries and cancelling pending
                // requests. Cancelling then calls resetAndLoad, whereas code 200 calls requestData
                // instead.
                fragment.resetAndLoad()
            }
            // 按时间筛选
            200 -> {
                fragment.remoteAlbumViewModel.setFilted(true)
                fragment.devicePath = startTime
                fragment.deviceDirectory = endTime
                fragment.remoteAlbumBinding.ivScan.setImageResource(Drawables.filterOn)
                fragment.statusDialog.show()
                fragment.remoteAlbumViewModel.clearDataAndCancelRequest(fragment.albumAdapter)
                fragment.requestData()
            }
            // 开始时间晚于结束时间
            500 -> {
                fragment.run {
                    // Filter state and data stay untouched here. The warning has a single confirm
                    // button that dismisses it.
                    CommonDialog(requireContext(), Styles.commonDialog)
                        .setContentRes(R.string.TheStartTimeShouldBeEarlierThanTheEndTime).setCancelTextRes(R.string.UndoMerge)
                        .setConfirmText(R.string.ConfirmVRJ8P15E).hideCancelButton()
                        .hideDivLine().setLeftClickListener(DismissDialogActionB)
                        .setRightClickListener { it.dismiss() }
                        .show()
                }
            }
        }
    }
}
