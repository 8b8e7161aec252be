/*
 * Reports upgrade lifecycle callbacks as analytics events, each tagged with the current device
 * kind. Version checks and download actions send a Bundle with two string parameters, while start
 * and finish send the kind as a single parameter.
 */
package app.upgrade3

import android.os.Bundle
import analytics.TrackerProvider
import app.thermal2.ThermalSettings
import app.upgrade5.UpgradeListener

/**
 * 版本更新相关事件监听
 */
class UpgradeTracker : UpgradeListener {
    /**
     * Recomputed on every read, so each event reflects the device selected at that moment. A
     * deviceType of "2" maps to a fixed label and anything else to ThermalSettings' type name.
     */
    private val deviceKind: String
        get() = if (ThermalSettings.selectedDeviceInfo.deviceType == "2") "SmartphoneModule"
        else ThermalSettings.getDeviceTypeName()

    override fun onVersionChecked(isHasNewVersion: Boolean) {
        val params = Bundle().apply {
            // Keys and values are sent verbatim, so changing their spelling changes what the
            // tracker records.
            putString("DeivceKind", deviceKind)
            putString("CheckResult", if (isHasNewVersion) "Has new version" else "No new version")
        }
        TrackerProvider.getTracker().trackEvent("DeviceInfo_CheckUpdate", params)
    }

    override fun onDownloadState(isDownload: Boolean) {
        val params = Bundle().apply {
            putString("DeivceKind", deviceKind)
            // A false flag is recorded as the upgrade action.
            putString("Action", if (isDownload) "Download" else "Upgrade")
        }
        TrackerProvider.getTracker().trackEvent("Home_Upgrade_Download", params)
    }

    override fun onStart() {
        TrackerProvider.getTracker().trackEventWithParam("Home_DeviceInfo_Upgrade", "DeivceKind", deviceKind)
    }

    override fun onFinish() {
        TrackerProvider.getTracker().trackEventWithParam("Home_Update_Success", "DeivceKind", deviceKind)
    }
}
