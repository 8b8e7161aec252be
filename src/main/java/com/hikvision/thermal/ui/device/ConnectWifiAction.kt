/*
 * Dialog confirm handler that joins the device's own Wi-Fi network, with the serial number as the
 * network name, and then closes the dialog.
 */
package com.hikvision.thermal.ui.device

import app.wifi.WifiConnector
import hik.common.yyrj.businesscommon.login.BLEDevice
import hik.common.yyrj.uicommon.widget.CommonViewerDialogFragment
import kotlin.jvm.internal.Ref
import logging.Logger
import app.media.PrefsUtil

class ConnectWifiAction(private val fragment: SearchBLEDeviceFragment,
                        private val device: BLEDevice,
                        private val dialogRef: Ref.ObjectRef<CommonViewerDialogFragment>) : () -> Unit {
    override fun invoke() {
        // If Wi-Fi is off, the fragment prompts the user and no connection is attempted, but the
        // dialog is still dismissed below.
        if (!fragment.isWifiDisabledAndPrompt()) {
            fragment.loadingDialog.show()
            Logger.d("SearchBLEDeviceFragment", "WIFI名称为" + device.serialNumber
                    + " " + device.serialNumber)
            WifiConnector.instance.connect(device.serialNumber,
                device.wifiPassword,
                "WPA",
                fragment.wifiConnectedListener)
            // The fragment keeps the network name and password, so later steps such as
            // ShowLoadingAndConnectCoroutine can log in with the same password.
            fragment.wifiSsid = device.serialNumber
            fragment.wifiPassword = device.wifiPassword
            PrefsUtil.putString2("BLE_GET_PWD", device.wifiPassword)
        }
        dialogRef.element?.dismiss()
    }
}
