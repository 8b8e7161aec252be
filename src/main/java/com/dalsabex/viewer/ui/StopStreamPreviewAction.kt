/*
 * Stops the stream preview for the USB module type that DeviceManager reports. When AppConfig asks
 * for it, it also appends rows about that stop to a spreadsheet file named after the firmware
 * version. Two separate checks pick the rows: isFrozen with a positive maxSize writes one labelled
 * row, and isSaved with a positive minSize writes another, so one call can write two rows. Each
 * row joins a fixed label, both pendingFiles entries and the shared failedFiles list, which gets a
 * new timestamp and result before every write.
 */
package com.dalsabex.viewer.ui

import app.context2.AppContextHolder
import app.thermal2.ThermalSettings
import app.valsavel.AppConfig
import app.valsavel.ExcelExporter
import app.usb.CameraConfig
import app.usb.DeviceManager
import com.dalsabex.f1module.F1UsbModuleHelper
import com.dalsabex.f2module.F2UsbModuleHelper
import com.dalsabex.viewercommon.data.bean.UsbModuleType
import java.io.File

object StopStreamPreviewAction : () -> Unit {
    override fun invoke() {
        // Module types other than F2 and F1 take the empty branch: nothing is stopped and no row
        // is written.
        when (DeviceManager.getUsbModuleType()) {
            UsbModuleType.F2 -> {
                // The F2 helper reports success, and that flag later picks the result label of
                // each row.
                val success = F2UsbModuleHelper.stopStreamPreview(
                    AppContextHolder.getAppContext(),
                    CameraConfig.provider.isEnabled()
                )
                StringBuilder().append("stopStreamPreview: F2 success=").append(success)
                // maxSize works as a row budget: with maxSize 2, the first two stops while
                // isFrozen is set each log a row, and the third logs none.
                if (AppConfig.isFrozen && AppConfig.maxSize > 0) {
                    // Clearing first makes index 0 hold the timestamp and index 1 the result when
                    // the row is built.
                    AppConfig.failedFiles.clear()
                    AppConfig.failedFiles.add(AppConfig.createTimestamp())
                    AppConfig.failedFiles.add(if (success) "成功" else "失败")
                    // pendingFiles must hold at least two entries, since indexes 0 and 1 are read;
                    // null entries become empty strings.
                    ExcelExporter.writeRows(
                        File(ExcelExporter.storagePath + File.separator + ThermalSettings.Instance.getFirmwareVersion()),
                        arrayOf(
                            "设置取流",
                            AppConfig.pendingFiles[0].orEmpty(),
                            AppConfig.pendingFiles[1].orEmpty(),
                            AppConfig.failedFiles[0].orEmpty(),
                            AppConfig.failedFiles[1].orEmpty()
                        )
                    )
                    AppConfig.maxSize = AppConfig.maxSize - 1
                }
                // This check runs on its own after the first block, so failedFiles is rebuilt with
                // a new timestamp for this second row.
                if (AppConfig.isSaved && AppConfig.minSize > 0) {
                    AppConfig.failedFiles.clear()
                    AppConfig.failedFiles.add(AppConfig.createTimestamp())
                    AppConfig.failedFiles.add(if (success) "成功" else "失败")
                    ExcelExporter.writeRows(
                        File(ExcelExporter.storagePath + File.separator + ThermalSettings.Instance.getFirmwareVersion()),
                        arrayOf(
                            "相册取流",
                            AppConfig.pendingFiles[0].orEmpty(),
                            AppConfig.pendingFiles[1].orEmpty(),
                            AppConfig.failedFiles[0].orEmpty(),
                            AppConfig.failedFiles[1].orEmpty()
                        )
                    )
                    AppConfig.minSize = AppConfig.minSize - 1
                }
            }
            UsbModuleType.F1 -> {
                // The F1 stop returns no result here, so its rows carry one fixed result label and
                // not a success flag.
                F1UsbModuleHelper.stopStreamPreview()
                if (AppConfig.isFrozen && AppConfig.maxSize > 0) {
                    AppConfig.failedFiles.clear()
                    AppConfig.failedFiles.add(AppConfig.createTimestamp())
                    AppConfig.failedFiles.add("完成")
                    ExcelExporter.writeRows(
                        File(ExcelExporter.storagePath + File.separator + ThermalSettings.Instance.getFirmwareVersion()),
                        arrayOf(
                            "设置取流",
                            AppConfig.pendingFiles[0].orEmpty(),
                            AppConfig.pendingFiles[1].orEmpty(),
                            AppConfig.failedFiles[0].orEmpty(),
                            AppConfig.failedFiles[1].orEmpty()
                        )
                    )
                    AppConfig.maxSize = AppConfig.maxSize - 1
                }
                if (AppConfig.isSaved && AppConfig.minSize > 0) {
                    AppConfig.failedFiles.clear()
                    AppConfig.failedFiles.add(AppConfig.createTimestamp())
                    AppConfig.failedFiles.add("完成")
                    ExcelExporter.writeRows(
                        File(ExcelExporter.storagePath + File.separator + ThermalSettings.Instance.getFirmwareVersion()),
                        arrayOf(
                            "相册取流",
                            AppConfig.pendingFiles[0].orEmpty(),
                            AppConfig.pendingFiles[1].orEmpty(),
                            AppConfig.failedFiles[0].orEmpty(),
                            AppConfig.failedFiles[1].orEmpty()
                        )
                    )
                    AppConfig.minSize = AppConfig.minSize - 1
                }
            }
            else -> {}
        }
    }
}
