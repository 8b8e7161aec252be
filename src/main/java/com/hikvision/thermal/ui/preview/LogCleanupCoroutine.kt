/*
 * Zips the handheld log directory into a file named by the fragment's statusText, under the
 * diagnosis log path, using the password from ModelFiles, then deletes the source logs. Once that
 * is done, it switches to the UI thread, navigates up and opens the diagnose feedback page with
 * the selected device's details. The file work runs on whatever dispatcher launches this block.
 */
package com.hikvision.thermal.ui.preview

import androidx.navigation.fragment.findNavController
import com.hikvision.thermal.ui.settings.FlutterNavigationManager
import app.device3.DeviceImageLoader
import app.android.ext.runOnUiThread
import kotlinx.coroutines.CoroutineScope
import app.thermal2.ModelFiles
import app.thermal2.ThermalSettings
import app.media.ZipHelper
import java.io.File

class LogCleanupCoroutine(
    private val fragment: OnlineReFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val str: String = fragment.statusText
        val settings = ThermalSettings
        val sourcePath = settings.getHandheldLogPath(fragment.requireContext())
        val targetPath =
            settings.getDiagnossLogPath(fragment.requireContext()) + "/" + str
        val zipFile = File(targetPath)
        // Creates any missing parent folders so that createNewFile can succeed when the diagnosis
        // folder does not exist yet.
        val parentFile = zipFile.parentFile
        if (parentFile != null) {
            parentFile.mkdirs()
        }
        zipFile.createNewFile()
        ZipHelper.zip(sourcePath, targetPath, ModelFiles.getLogPassword())
        // Deletes only direct children. File.delete returns false for a non-empty subdirectory,
        // and the final delete of the source folder then fails as well.
        val file = File(sourcePath)
        val files = file.listFiles()
        if (files != null) {
            for (child in files) {
                child.delete()
            }
        }
        file.delete()
        fragment.runOnUiThread {
            val settings = ThermalSettings
            val deviceAliasName = settings.getSelectedDeviceInfo().deviceAliasName
            // Fall back to the device name when no alias is set
            val name = if (deviceAliasName.isEmpty()) settings.getSelectedDeviceInfo()
                .deviceName else deviceAliasName
            fragment.findNavController().navigateUp()
            // Sends the last nine characters of the serial number, or the whole serial if it is
            // shorter, plus PNG bytes for the device type alias.
            FlutterNavigationManager.getInstance().pushDiagnoseLogFeedBack(
                name,
                settings.getSelectedDeviceInfo().deviceModel,
                settings.getSelectedDeviceInfo().serialNumber.takeLast(9),
                settings.getSelectedDeviceInfo().firmwareVersion,
                DeviceImageLoader
                    .toPngBytes(fragment.onlineViewModel.deviceLoginModel.deviceTypeAlias),
                true
            )
        }
    }
}
