/*
 * Decides which permission request a USB device needs and runs exactly one of the two callbacks.
 * Apps targeting below API 28 go straight to the USB request. For newer targets, a device with a
 * video-class interface first needs the CAMERA runtime permission, and other devices go straight
 * to the USB request.
 */
package app.media

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbDevice
import androidx.core.content.ContextCompat

/**
 * UsbCameraPermission
 *
 * USB 相机权限检查与请求逻辑
 */
object UsbCameraPermission {

    /**
     * 检查设备是否为 USB 视频类设备（设备类或任一接口类为 USB_CLASS_VIDEO）
     */
    private fun hasUsbCameraInterface(device: UsbDevice): Boolean {
        // A device whose own class is not video may still expose a video interface, so each
        // interface is checked after the device class.
        if (device.deviceClass == UsbConstants.USB_CLASS_VIDEO) return true
        for (i in 0 until device.interfaceCount) {
            if (device.getInterface(i).interfaceClass == UsbConstants.USB_CLASS_VIDEO) return true
        }
        return false
    }

    /** 是否已有相机权限 */
    private fun hasCameraPermission(context: Context): Boolean {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) ==
                PackageManager.PERMISSION_GRANTED
    }

    /**
     * 根据 targetSdk 与设备类型决定申请相机权限还是直接申请 USB 权限
     * @param requestCameraPermission 请求相机权限
     * @param requestUsbPermission 请求 USB 设备权限
     */
    fun requestPermission(
        context: Context,
        usbDevice: UsbDevice,
        requestCameraPermission: () -> Unit,
        requestUsbPermission: () -> Unit
    ) {
        // pm is true when targetSdkVersion is below 28. For example, an app targeting 27 requests
        // USB permission directly for any device.
        val pm = context.applicationInfo.targetSdkVersion < 28
        when {
            pm -> requestUsbPermission()
            hasUsbCameraInterface(usbDevice) -> {
                // For a video device, USB permission is requested only when CAMERA is already
                // granted. Otherwise only the camera callback runs, and this method does not
                // request USB permission afterwards.
                if (hasCameraPermission(context)) requestUsbPermission()
                else requestCameraPermission()
            }
            else -> requestUsbPermission()
        }
    }
}
