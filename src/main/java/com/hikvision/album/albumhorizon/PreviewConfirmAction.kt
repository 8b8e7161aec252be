/*
 * Dismisses the dialog, then, only for mode 1, sends empty message 1 to the fragment's main
 * handler, if one is set, 50 ms later.
 */
package com.hikvision.album.albumhorizon

import app.dialog6.ConfirmDialog

/**
 * 关闭弹窗；[mode] 为 1 时延迟 50ms 向 Handler 发送消息 1.
 */
internal class PreviewConfirmAction(
    private val mode: Int,
    private val fragment: AlbumHorizontalForPreviewFragment
) : (ConfirmDialog) -> Unit {
    override fun invoke(dialog: ConfirmDialog) {
        dialog.dismiss()
        if (mode == 1) {
            fragment.mainHandler?.sendEmptyMessageDelayed(1, 50L)
        }
    }
}
