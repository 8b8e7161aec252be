/*
 * Fetches diagnostic data from the USB module and writes it into a per-day cache text file, with
 * each dump preceded by a timestamped separator line.
 */
package com.hikvision.thermal

import com.dalsabex.f2module.F2UsbModuleHelper
import app.media.BIOTool
import app.media.DateFormatter
import app.media2.ScopedStorage

// 读取USB模组的系统诊断数据，追加写入按日期命名的FPGA日志文件
private fun saveFpgaLog() {
    // Dashes become underscores, so the name follows FPGALog_yyyy_MM_dd.txt.
    val dateStr = DateFormatter.format2("yyyy-MM-dd").replace("-", "_")
    val logFile = ScopedStorage.getInstance().getCacheFile("FPGALog_${dateStr}.txt")
    // Creates missing parent directories, and a file with no parent path skips this step.
    if (logFile.parentFile?.exists() == false) {
        logFile.parentFile?.mkdirs()
    }
    val filePath = logFile.absolutePath

    // When no data is returned, nothing is written.
    F2UsbModuleHelper.USB_GetSystemDiagnosedData()?.let { bytes ->
        val timeStr = DateFormatter.format2()
        val separator = "\n---------======= $timeStr ======----------\n"

        val success1 = BIOTool.writeText(
            separator,
            Charsets.UTF_8,
            filePath,
            false,
            true
        )
        "onCreate:日志文件保存 txt1 success=${success1} filePath=${filePath}"

        val success2 = BIOTool.writeBytes(bytes, filePath, false, true)
        "onCreate:日志文件保存 txt2 success=${success2} filePath=${filePath}"
    }
}
