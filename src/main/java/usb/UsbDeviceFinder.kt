/*
 * Lists the attached USB devices whose vendor and product IDs both appear in the configurable ID
 * arrays, and labels a device with its IDs. findFirstDevice returns the first match from
 * findDevices, or null when nothing matches. The ID arrays are mutable, so reassigning them
 * changes later searches.
 */
package usb

import android.content.Context
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager

object UsbDeviceFinder {

    var vendorIds = arrayOf<Int>(0x2BDF, 0x20AF)
    var productIds = arrayOf<Int>(0x0140, 0x0102, 0x0101)

    var ready = false

    var timestamp = 0L

    fun findFirstDevice(context: Context): UsbDevice? {
        val list = findDevices(context)
        // "First" follows the iteration order of UsbManager's device map values.
        return if (list.isNotEmpty()) list[0] else null
    }

    fun findDevices(context: Context): List<UsbDevice> {
        val deviceList: MutableList<UsbDevice> = arrayListOf()
        val usbManager = context.getSystemService(Context.USB_SERVICE) as UsbManager
        "getUsbDeviceList:size usbDeviceList.size=${deviceList.size}"
        usbManager.deviceList.also {
            "getUsbDeviceList:size usbDeviceMap.values.size=${it.values.size}"
        }.values.forEach {
            "getUsbDeviceList:vId ${it.vendorId} pId ${it.productId}"
            // Any combination of a listed vendor ID and a listed product ID matches; the pairs are
            // not checked against each other.
            if (it.vendorId in vendorIds && it.productId in productIds) {
                deviceList.add(it)
            }
        }
        return deviceList
    }


    //return Triple(F0 or empty, vendor id, product id)
    fun describeDevice(usbDevice: UsbDevice) : Triple<String, String, String> {
        // Only this exact vendor and product pair is labeled "F0". The IDs are returned as decimal
        // strings, so 0x0140 becomes "320".
        return if (usbDevice.vendorId == 0x2BDF && usbDevice.productId == 0x0140) {
            Triple("F0", usbDevice.vendorId.toString(), usbDevice.productId.toString())
        } else {
            Triple("", usbDevice.vendorId.toString(), usbDevice.productId.toString())
        }
    }

}
