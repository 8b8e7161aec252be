package com.dalsabex.f1module

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager

internal class UsbPermissionRequest(private val usbDevice: UsbDevice) : () -> Unit {

    override fun invoke() {
        requestPermission()
    }

    private fun requestPermission() {
        UsbSDK.logE("申请 usb 权限")
        val usbManager =
            UsbSDK.appContext.getSystemService(Context.USB_SERVICE) as UsbManager
        try {

            val broadcast = Intent(UsbSDK.ACTION_USB_PERMISSION)
            // Naming the package lets the broadcast reach the receiver registered as not exported.
            broadcast.setPackage(UsbSDK.appContext.packageName)
            val requestCode = 0
            val pendingIntent = PendingIntent.getBroadcast(UsbSDK.appContext, requestCode, broadcast, requestCode)
            usbManager.requestPermission(usbDevice, pendingIntent)
        } catch (e: Exception) {
            UsbSDK.logE("zfq zevent 异常取消")

            UsbSDK.deviceListener?.onCancel(usbDevice)
        }
    }
}
