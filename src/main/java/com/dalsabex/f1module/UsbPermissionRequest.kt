/*
 * A callable that asks the system UsbManager for access to one USB device. The answer comes back
 * as a broadcast carrying UsbSDK.ACTION_USB_PERMISSION, which the receiver registered by UsbSDK
 * handles. If building or sending the request throws, the listener's onCancel is called instead,
 * so callers see a failed request the same way as a refusal.
 */
package com.dalsabex.f1module

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import android.os.Build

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
            // Limiting the intent to this package lets the receiver UsbSDK registers as not
            // exported still get the reply.
            broadcast.setPackage(UsbSDK.appContext.packageName)
            val requestCode = 0
            // The system adds the device and grant result to the intent, so it must stay mutable.
            val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else 0
            val pendingIntent = PendingIntent.getBroadcast(UsbSDK.appContext, requestCode, broadcast, flags)
            usbManager.requestPermission(usbDevice, pendingIntent)
        } catch (e: Exception) {
            UsbSDK.logE("zfq zevent 异常取消")

            UsbSDK.deviceListener?.onCancel(usbDevice)
        }
    }
}
