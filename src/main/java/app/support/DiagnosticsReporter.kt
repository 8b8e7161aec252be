/*
 * Assembles plain-text diagnostics and picks recent log files for support use. The two report
 * builders read app data through the context from AppContextHolder and phone data from
 * DeviceInfo2, write their sections in a fixed order and end with the caller's device text.
 * listLogFiles filters a directory's entries by a date taken from each file name.
 */
package app.support

import android.Manifest
import app.android.ext.hasPermission
import app.context2.AppContextHolder
import app.media.AppInfo
import app.media.DeviceInfo2
import java.io.File
import java.time.LocalDate
import java.time.format.DateTimeFormatter

object DiagnosticsReporter {
    /**
     * Unlike buildErrorReport, adds the camera permission state and the caller's USB line to the
     * Info section, labels the message MESSAGE, and writes no error code line.
     */
    fun buildFullReport(code: Int, message: String, deviceInfoText: String, usbMsg: String): String {
        val context = AppContextHolder.getAppContext()
        val hasCameraPermission = context.hasPermission(Manifest.permission.CAMERA)
        val packageName = AppInfo.getPackageName(context)
        val targetSdkVersion = AppInfo.getTargetSdkVersion(context)
        val versionCode = AppInfo.getVersionCode(context)
        val versionName = AppInfo.getVersionName(context)
        val err = StringBuilder()
        err.append("------ Info ------\n")
        err.append("CameraPermission:$hasCameraPermission\n")
        err.append("$usbMsg\n")
        err.append("AppPackageName:$packageName\n")
        err.append("TargetSdkVersion:$targetSdkVersion\n")
        err.append("VersionCode:$versionCode\n")
        err.append("VersionName:$versionName\n")
        err.append("------ ErrorMessage ------\n")
        err.append("MESSAGE:$message\n")
            .append("------ PhoneDeviceInfo ------\n")
            .append("Manufacturer:${DeviceInfo2.getManufacturer()}\n")
            .append("Model:${DeviceInfo2.getModel()}\n")
        // Each ABI is followed by a space and the label is skipped when the list is empty, but the
        // newline below is always written, so [arm64-v8a, armeabi-v7a] gives "ABIs:arm64-v8a
        // armeabi-v7a " and an empty list leaves a blank line.
        val abiList = DeviceInfo2.getSupportedAbis()
        if (abiList.isNotEmpty()) {
            err.append("ABIs:")
            for (s in abiList) {
                err.append("$s ")
            }
        }
        // deviceInfoText is appended as given, with no trailing newline added.
        err.append("\n")
            .append("SDKVersionCode:${DeviceInfo2.getSdkVersion()}\n")
            .append("SDKVersionName:${DeviceInfo2.getRelease()}\n")
            .append("------ DeviceInfo ------\n")
            .append(deviceInfoText)
        return err.toString()
    }

    /**
     * Same layout as buildFullReport without the permission and USB lines, but with an ErrorCode
     * line taken from code.
     */
    fun buildErrorReport(code: Int, message: String, deviceInfoText: String): String {
        val context = AppContextHolder.getAppContext()
        val packageName = AppInfo.getPackageName(context)
        val targetSdkVersion = AppInfo.getTargetSdkVersion(context)
        val versionCode = AppInfo.getVersionCode(context)
        val versionName = AppInfo.getVersionName(context)
        val err = StringBuilder()
        err.append("------ Info ------\n")
            .append("AppPackageName:$packageName\n")
            .append("TargetSdkVersion:$targetSdkVersion\n")
            .append("VersionCode:$versionCode\n")
            .append("VersionName:$versionName\n")
            .append("------ ErrorMessage ------\n")
            .append("ErrorCode:$code\n")
            .append("Message:$message\n")
            .append("------ PhoneDeviceInfo ------\n")
            .append("Manufacturer:${DeviceInfo2.getManufacturer()}\n")
            .append("Model:${DeviceInfo2.getModel()}\n")
        val abiList = DeviceInfo2.getSupportedAbis()
        if (abiList.isNotEmpty()) {
            err.append("ABIs:")
            for (s in abiList) {
                err.append("$s ")
            }
        }
        err.append("\n")
            .append("SDKVersionCode:${DeviceInfo2.getSdkVersion()}\n")
            .append("SDKVersionName:${DeviceInfo2.getRelease()}\n")
            .append("------ DeviceInfo ------\n")
            .append(deviceInfoText)
        return err.toString()
    }

    /**
     * Returns the entries of logsDir whose name, without extension and up to the first underscore,
     * parses as yyyyMMdd and falls within the last 30 days including today. A missing directory,
     * or a listing that comes back null such as when logsDir is a plain file, gives an empty list.
     */
    fun listLogFiles(logsDir: String): List<File> {
        "getXLogFiles: logsDir $logsDir"
        val fileList = File(logsDir)
        if (!fileList.exists()) {
            return emptyList()
        }
        val xLogFiles = fileList.listFiles()?.mapNotNull { file ->
            val isFileDate = try {
                val nameWithoutExtension = file.nameWithoutExtension
                "initView: nameWithoutExtension=$nameWithoutExtension"
                // With no underscore the whole name is parsed; names that fail to parse throw, and
                // the catch below drops that file.
                val nameDate = nameWithoutExtension.substringBefore("_")
                "initView: nameDate=$nameDate"
                // The window is recomputed for each file from the device's current local date.
                val now = LocalDate.now()
                val startLocalDate = now.minusDays(30)
                val nameLocalDate =
                    LocalDate.parse(nameDate, DateTimeFormatter.ofPattern("yyyyMMdd"))
                "initView: nowLocalDate=$now"
                "initView: startLocalDate=$startLocalDate"
                "initView: nameLocalDate=$nameLocalDate"
                // Both bounds are inclusive: a name dated 30 days ago is kept, while one dated 31
                // days ago or tomorrow is dropped.
                val isAfter = nameLocalDate >= startLocalDate
                val isBefore = nameLocalDate <= now
                "initView: isAfter=$isAfter isBefore=$isBefore"
                (isAfter && isBefore)
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
            if (isFileDate) {
                file
            } else {
                null
            }
        }?.toList() ?: emptyList()
        return if (xLogFiles.isNotEmpty()) {
            xLogFiles
        } else {
            emptyList()
        }
    }
}
