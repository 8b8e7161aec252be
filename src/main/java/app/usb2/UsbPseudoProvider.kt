/*
 * Chooses the pseudo list from the F1 or F2 module API, depending on the USB module type
 * DeviceManager reports, creating a new API object on each call; any other type yields an empty
 * list.
 */
package app.usb2

import app.usb.DeviceManager
import com.dalsabex.viewercommon.data.bean.PseudoBean
import com.dalsabex.viewercommon.data.bean.UsbModuleType
import com.dalsabex.viewercommon.data.device.api.F1UsbModuleApi
import com.dalsabex.viewercommon.data.device.api.F2UsbModuleApi

object UsbPseudoProvider {

    fun getPseudoList2(): List<PseudoBean> = when (DeviceManager.getUsbModuleType()) {
        UsbModuleType.F1 -> F1UsbModuleApi().getPseudoList()
        UsbModuleType.F2 -> F2UsbModuleApi().getPseudoList()
        else -> mutableListOf()
    }

}
