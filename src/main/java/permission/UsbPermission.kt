/*
 * Requests USB access for the first device that UsbDeviceFinder returns. An existing grant calls
 * hasPermission at once. Otherwise UsbCameraPermission.requestPermission receives two callbacks:
 * one reports denial through onPermissionDenied, and the other sends the system USB permission
 * request.
 */
package permission

import android.content.Context
import android.content.Intent
import android.hardware.usb.UsbManager
import intent.PendingIntentFactory
import app.media.UsbCameraPermission
import usb.UsbDeviceFinder

/**
 * 检查并请求USB权限
 * 包含完整的权限检查和请求逻辑，未找到USB设备时直接返回
 *
 * @param hasPermission 已有权限时的回调
 * @param onRequestUsbFailed 请求USB权限失败时的回调
 * @param onPermissionDenied USB权限被拒绝时的回调
 */
fun Context.requestUsbPermission(
    hasPermission: () -> Unit,
    onRequestUsbFailed: (() -> Unit)? = null,
    onPermissionDenied: (() -> Unit)? = null,
) {
    val usbManager = getSystemService(Context.USB_SERVICE) as UsbManager
    // No device means a silent return, and none of the three callbacks runs.
    val device = UsbDeviceFinder.findFirstDevice(this) ?: return
    if (usbManager.hasPermission(device)) {
        hasPermission()
        return
    }
    UsbCameraPermission.requestPermission(this, device, requestCameraPermission = {
        onPermissionDenied?.invoke()
    }, requestUsbPermission = {
        try {
            // The user's answer comes back as a broadcast of this package-scoped intent, not
            // through this function's callbacks.
            val permissionIntent = Intent("com.dalsabex.library.action.USB_PERMISSION").apply {
                setPackage(this@requestUsbPermission.packageName)
            }
            val mutablePendingIntent = PendingIntentFactory.getMutableBroadcast(this@requestUsbPermission, permissionIntent)
            if (UsbDeviceFinder.ready) {
                UsbDeviceFinder.timestamp = System.currentTimeMillis()
            }
            usbManager.requestPermission(device, mutablePendingIntent)
        } catch (e: Exception) {
            // Failures while building or sending the request reach only onRequestUsbFailed.
            onRequestUsbFailed?.invoke()
        }
    })
}
