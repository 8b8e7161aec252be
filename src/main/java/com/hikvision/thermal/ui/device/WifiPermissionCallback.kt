/*
 * Receives a permission result and calls the fragment's onPermissionGranted only on grant; a
 * denial does nothing.
 */
package com.hikvision.thermal.ui.device

// 权限通过后通知界面
internal class WifiPermissionCallback(
    private val fragment: ScanDeviceFragment
) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        this.onPermissionResult(granted)
    }

    fun onPermissionResult(granted: Boolean) {
        if (granted) {
            fragment.onPermissionGranted()
        }
    }
}
