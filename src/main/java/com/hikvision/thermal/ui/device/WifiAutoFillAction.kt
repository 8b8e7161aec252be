/*
 * Compares the phone's current Wi-Fi network with a saved device entity. On a match, it copies the
 * device's serial number and credentials into the fragment's auto-connect info, and for a type "5"
 * device it turns auto-connect on. Separately, a ready device with no saved network name is stored
 * again with the current network name.
 */
package com.hikvision.thermal.ui.device

import android.net.wifi.WifiManager
import com.hikvision.thermal.data.local.entry.DeviceEntity
import app.thermal2.ThermalSettings

internal class WifiAutoFillAction(
        fragment: DeviceFragment,
        entity: DeviceEntity
) : () -> Unit {
    private val fragment = fragment
    private val entity = entity

    override operator fun invoke() {
        val wifiManager: WifiManager = this.fragment.requireActivity().getSystemService("wifi") as WifiManager
        val ssid = wifiManager.getConnectionInfo().getSSID()
        // getSSID may return the name in double quotes; a contains test still matches it where
        // equality would not.
        if (ssid.contains(this.entity.wifiSsid)) {
            DeviceFragment.getAutoConnectInfo(this.fragment).serialNumber = this.entity.serialNumber
            DeviceFragment.getAutoConnectInfo(this.fragment).passwd = this.entity.passwd
            DeviceFragment.getAutoConnectInfo(this.fragment).username = this.entity.username
            if (this.entity.deviceType == "5") {
                DeviceFragment.setAutoConnectFlag(this.fragment, true)
            }
            StringBuilder().append("autoConnectDeviceInfo:").append(DeviceFragment.getAutoConnectInfo(this.fragment))
        }
        // Store the current network name for a known device that has none saved yet
        if (ThermalSettings.isDeviceReady(this.entity.serialNumber) && this.entity.wifiSsid.isBlank()) {
            val viewModel = DeviceFragment.getDeviceViewModel(this.fragment)
            // The new entity is filled field by field; any DeviceEntity field not copied here
            // keeps its default, so new fields must be added to this list to survive the update.
            val entity2 = DeviceEntity()
            entity2.serialNumber = this.entity.serialNumber
            entity2.deviceName = this.entity.deviceName
            entity2.deviceAliasName = this.entity.deviceAliasName
            entity2.deviceModel = this.entity.deviceModel
            entity2.firmwareVersion = this.entity.firmwareVersion
            entity2.firmwareCode = this.entity.firmwareCode
            entity2.loginTimeStamp = this.entity.loginTimeStamp
            entity2.deviceType = this.entity.deviceType
            entity2.supportAudioTalk = this.entity.supportAudioTalk
            entity2.supportRemoteGallery = this.entity.supportRemoteGallery
            entity2.devType = this.entity.devType
            entity2.ipAddress = this.entity.ipAddress
            entity2.username = this.entity.username
            entity2.passwd = this.entity.passwd
            // The network name is the only value that differs from the stored entity.
            entity2.wifiSsid = ssid
            entity2.wifiPassword = this.entity.wifiPassword
            viewModel.addOrUpdate(entity2)
        }
    }
}
