/*
 * A stateless dialog callback that just dismisses the ConfirmDialog it receives.
 */
package com.hikvision.album.albumhorizon

import app.dialog6.ConfirmDialog

/**
 * 关闭弹窗.
 */
internal object ConfirmDismissAction : (ConfirmDialog) -> Unit {
    override fun invoke(dialog: ConfirmDialog) {
        dialog.dismiss()
    }
}
