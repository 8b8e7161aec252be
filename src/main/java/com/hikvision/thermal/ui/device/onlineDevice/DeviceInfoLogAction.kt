/*
 * Handles a feedback item selection by collecting the temporary login device's serial number,
 * type, alias and firmware version into text, wrapping it in a diagnostics report and writing that
 * to the debug log.
 */
package com.hikvision.thermal.ui.device.onlineDevice

import app.context2.AppContextHolder
import app.logging3.AppLogger
import app.support.DiagnosticsReporter
import hik.common.yyrj.businesscommon.itemselect.ItemSelectBean

/**
 * 反馈选项：记录当前登录设备信息日志。
 */
class DeviceInfoLogAction(
    private val fragment: OnlineThermalDeviceSettingFragment
) : (ItemSelectBean) -> Unit {

    override fun invoke(select: ItemSelectBean) {
        val params = select.code
        val paramsName = select.name
        "clFeedback: code $params name $paramsName"

        val text = buildString {
            AppContextHolder.getAppContext()
            val loginDevice = fragment.loginViewModel.tempLoginDevice
            // With no temporary login device the text stays empty, yet a report is still built and
            // logged.
            if (loginDevice != null) {
                append("SerialNumber:" + loginDevice.serialNo + "\n")
                // A null device type prints as null here.
                append("DeviceType:" + loginDevice.deviceType?.value + "\n")
                append("DeviceTypeAlias:" + loginDevice.deviceTypeAlias + "\n")
                append("FirmwareVersion:" + loginDevice.softwareVersion + "\n")
            }
        }

        val logText = DiagnosticsReporter.buildErrorReport(0, "", text)
        AppLogger.debug2("OnlineT", "OTSeting logText=$logText")
    }
}
