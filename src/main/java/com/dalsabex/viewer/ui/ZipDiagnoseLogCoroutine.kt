/*
 * Zips the mobile log folder, using the log password, into a file named from
 * fragment.temperatureText inside the diagnose log folder. It then deletes the source logs and
 * runs DiagnoseDoneAction on the UI thread.
 */
package com.dalsabex.viewer.ui

import app.android.ext.runOnUiThread
import app.dialog.LoadingDialog
import app.media.ZipHelper
import app.thermal2.ModelFiles
import app.thermal2.ThermalSettings
import java.io.File

internal class ZipDiagnoseLogCoroutine(
    private val fragment: PreviewFragment,
    private val dialog: LoadingDialog
)
{
    suspend fun run() {
        val fileName = fragment.temperatureText
        val fileSrcPath = ThermalSettings.instance.getMobileLogPath(fragment.requireContext())
        val filePath =
            ThermalSettings.instance.getDiagnossLogPath(fragment.requireContext()) + "/" + fileName
        val file = File(filePath)
        file.parentFile?.mkdirs()
        file.createNewFile()
        ZipHelper.zip(fileSrcPath, filePath, ModelFiles.getLogPassword())
        
        val fileSrf = File(fileSrcPath)
        // Only direct children are deleted; File.delete fails on non-empty subdirectories, and
        // then on the folder itself.
        fileSrf.listFiles()?.forEach { 
            it.delete()
        }
        val deleted = fileSrf.delete()
        "删除源日志: ${deleted}"
        fragment.runOnUiThread(DiagnoseDoneAction(fragment, dialog))
    }
}
