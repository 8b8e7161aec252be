/*
 * Invoking this callable singleton shows a toast through UsbSDK's application context, so
 * UsbSDK.init must have run first.
 */
package com.dalsabex.f1module

import app.media.ToastUtil

/**
 * 调用 requestPermission 方法前必须确保已授予摄像头权限
 */
internal object CameraPermissionNotice : () -> Unit {

    override fun invoke() {
        showNotice()
    }

    private fun showNotice() {
        ToastUtil.show(
            UsbSDK.appContext,
            "调用 requestPermission 方法前必须确保已授予摄像头权限"
        )

    }
}
