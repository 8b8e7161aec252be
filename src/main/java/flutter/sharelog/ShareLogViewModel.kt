/*
 * Builds a share-log bundle: a text report from the user's issue form plus copies of log, crash,
 * UVC log and attachment files, packed into one password-protected zip. zipFiles is the entry
 * point. It runs on the IO dispatcher, calls buildReportText, stages the files in a folder, zips
 * that folder, deletes the staged copies and then posts an Event. On success it sets zipPath and
 * reportText before posting true, so an observer of events reads them only after the signal. An
 * exception or a failed report write posts false instead.
 */
package flutter.sharelog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.context2.AppContextHolder
import app.support.DiagnosticsReporter
import app.media.AppInfo
import app.media.BIOTool
import app.media.DeviceInfo2
import app.media.ZipHelper
import app.thermal2.ModelFiles
import app.thermal2.ThermalSettings
import logging.Logger
import com.hikvision.thermal.BuildConfig
import com.wang.avi.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import hik.common.yyrj.businesscommon.data.Event
import hik.common.businesscommon.utils.FileListHelper
import hik.common.businesscommon.utils.LanguageUtils
import hik.common.businesscommon.utils.WidgetDialog
import java.io.File
import java.util.UUID
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import uvc.UvcLog

class ShareLogViewModel : ViewModel() {

    /**
     * Written only from the IO coroutine, hence postValue elsewhere; each Event carries true for a
     * finished zip and false for any failure.
     */
    private val mutableEvent = MutableLiveData<Event<Boolean>>()

    val events: LiveData<Event<Boolean>> = mutableEvent

    /**
     * Empty until the first successful zipFiles run; afterwards it holds the full path of the
     * latest archive, either the Normal or the Diagnoss zip.
     */
    var zipPath: String = ""

    val mimeType = "application/zip"

    /**
     * Copy of the report text that went into the last successful archive; a failed run leaves the
     * previous value in place.
     */
    var reportText: String = ""

    /**
     * Turns the form map into "Key:\tValue" lines, each ending in a newline, with English labels
     * in the overseas build and Chinese ones otherwise. A null or missing model, serial, firmware
     * or description still emits its bare "Key:" line, but a null issueType emits no line at all.
     * A non-String value makes a cast throw, which the catch in zipFiles handles.
     */
    private fun buildReportText(shareLogInfo: Map<String, Any?>): String {
        val context = AppContextHolder.getAppContext()
        val appVersion = AppInfo.getVersionName(context)
        val sb = StringBuilder()
        (shareLogInfo["issueType"] as String?)?.let {
            val strKey = if (BuildConfig.isOverseasVersion) "Question Type" else "问题分类"
            // Maps issue macro codes to labels; any unrecognised code falls to the last branch,
            // giving "Question Type:\tOther" in the overseas build.
            val strValue: String = when(it) {
                "HMVBlackScreenMacro" -> if (BuildConfig.isOverseasVersion) "Black Screen" else "图像黑屏"
                "HMVScreenFlickerMacro" -> if (BuildConfig.isOverseasVersion) "Blurred Screen" else "图像花屏"
                "HMVAPPRuntimeAbnormalMacro" -> if (BuildConfig.isOverseasVersion) "App Exception" else "APP运行异常"
                "HMVConnectionAbnormalMacro" -> if (BuildConfig.isOverseasVersion) "Network Exception" else"网络连接异常"
                "HMVThermalAbnormalMacro" -> if (BuildConfig.isOverseasVersion) "Temp. Measurement Exception" else"测温异常"
                "HMVFileSizeOutOfLimit" -> if (BuildConfig.isOverseasVersion) "Uploading failed. The file size is too large." else "文件太大无法上传"
                else -> if (BuildConfig.isOverseasVersion) "Other" else "其它"
            }
            sb.append("${strKey}:\t${strValue}\n")
        }
        val strKeyModelName = if (BuildConfig.isOverseasVersion) "Model" else "设备型号"
        if (shareLogInfo["devModelName"] != null) {
            val strValue = shareLogInfo["devModelName"] as String
            sb.append("${strKeyModelName}:\t${strValue}\n")
        } else {
            sb.append("${strKeyModelName}:\n")
        }
        val strKeySN = if (BuildConfig.isOverseasVersion) "S/N" else "设备序列号"
        if (shareLogInfo["devSN"] != null) {
            val strValue = shareLogInfo["devSN"] as String
            // Only the first 9 characters of the serial are reported: a 12-character serial keeps
            // its first 9, and a 6-character one stays whole.
            sb.append("${strKeySN}:\t${strValue.take(9)}\n")
        } else {
            sb.append("${strKeySN}:\n")
        }
        val strKeyFirmCode = if (BuildConfig.isOverseasVersion) "FW Version" else "设备硬件版本号"
        if (shareLogInfo["devFirmCode"] != null) {
            val strValue = shareLogInfo["devFirmCode"] as String

            sb.append("${strKeyFirmCode}:\t${strValue}\n")
        } else {
            sb.append("${strKeyFirmCode}:\n")
        }
        val appName = if (BuildConfig.isOverseasVersion) "App Name" else "应用名称"
        // Overseas builds read the app name resource; other builds use a fixed Chinese name.
        sb.append("${appName}:\t${if (BuildConfig.isOverseasVersion) context.getString(
            R.string.app_name
        ) else "示例热视"}\n")
        val strKeyAppVersion = if (BuildConfig.isOverseasVersion) "App Version" else "应用版本"
        sb.append("${strKeyAppVersion}:\t${appVersion}\n")

        val strKeySysVersion = if (BuildConfig.isOverseasVersion) "OS Version" else "操作系统版本"
        sb.append("${strKeySysVersion}:\tAndroid ${DeviceInfo2.getRelease()}\n")

        val strKeySysLanguage = if (BuildConfig.isOverseasVersion) "System Language" else "系统语言"
        // This value is written after a tab and a space, unlike the other lines, which have only
        // the tab.
        sb.append("${strKeySysLanguage}:\t ${LanguageUtils.getCurrentLocale().language}\n")

        val strKeyEquipVersion = if (BuildConfig.isOverseasVersion) "Mobile Device Model" else "移动设备版本"
        sb.append("${strKeyEquipVersion}:\t${DeviceInfo2.getManufacturer()} ${DeviceInfo2.getModel()}\n")

        // The Market line appears only in overseas builds where isYnFlavor is false; there a null
        // purchaseChannel gives "Market:" and any unknown code gives "Other".
        if (BuildConfig.isOverseasVersion){
            if (!ThermalSettings.isYnFlavor) {
                (shareLogInfo["purchaseChannel"] as String?)?.let {
                    val strKey = "Market"
                    val strValue: String = when (it) {
                        "HMVPurchaseChannelAmazonMacro" -> "Amazon"
                        "HMVPurchaseChannelStoreMacro" -> "Store"
                        else -> "Other"
                    }
                    sb.append("${strKey}:\t${strValue}\n")
                } ?: sb.append("Market:\n")
            }
        }
        val strDeesc = if (BuildConfig.isOverseasVersion) "Description" else "描述"
        if (shareLogInfo["issueDesc"] != null) {
            val strValues = shareLogInfo["issueDesc"] as String
            sb.append("${strDeesc}:\t${strValues}\n")
        } else {
            sb.append("${strDeesc}:\n")
        }
        return sb.toString()
    }

    /**
     * Reads diagnosticPage and additionalLog as Booleans and attachPathArr as an optional list of
     * file paths. diagnosticPage picks the branch: true stages into a diagnosis folder and writes
     * the Diagnoss zip, false stages into logs/Normal and writes the Normal zip. The call returns
     * at once, and the result arrives on events.
     */
    fun zipFiles(content: Map<String, Any?>) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val context = AppContextHolder.getAppContext()
                val reportText = buildReportText(content)
                val logFileSDPath =
                    ThermalSettings.exportPath + "/" + ThermalSettings.projectName + "/logs"
                val crashFileSDPath =
                    ThermalSettings.exportPath + "/" + ThermalSettings.projectName + "/crashs"

                // Fourteen digits, year down to second, in the device's zone; both archive names
                // use it, so two runs in the same second produce the same file name.
                val timeStamp = DateTimeFormatter.ofPattern("yyyyMMddHHmmss").format(ZonedDateTime.now(ZoneId.systemDefault()))

                // The archive is placed directly in the logs folder, not in its Normal subfolder,
                // so it is not inside the folder being zipped.
                val strLogFileFullPath_normal = "$logFileSDPath/${WidgetDialog.getPrefix()}${
                    context.getString(
                        R.string.app_name
                    )
                }_${timeStamp}_Android_Normal.zip"

                val logNormalPath = "$logFileSDPath/Normal/"
                // Resolves to logs/Normal/uvcSdkLog, so UVC logs end up in a subfolder of the
                // Normal archive.
                val uvcSdkLogNormalPath = "$logNormalPath" + "uvcSdkLog"

                // Unlike the normal archive, this name carries no WidgetDialog prefix.
                val strLogFileFullPath_diagnossFaultJust =
                    "${logFileSDPath}/${context.getString(R.string.app_name)}_${timeStamp}_Android_Diagnoss.zip"

                val diagnossLogPath = ThermalSettings.getDiagnossLogPath(context)
                // A missing or non-Boolean value makes these casts throw, and the catch below
                // turns that into a false event.
                val needDianosticMsg = content["diagnosticPage"] as Boolean
                val needUploadLogAndCrash = content["additionalLog"] as Boolean
                val accessoryInfoList = content["attachPathArr"] as List<String>?
                val zipOutFilePath = if (needUploadLogAndCrash) {
                    // When additionalLog is true, the diagnosis log path itself is the staging
                    // folder; otherwise the folder from getDiagnossWithoutGaiaLogPath is used.
                    diagnossLogPath
                } else {
                    ThermalSettings.getDiagnossWithoutGaiaLogPath(AppContextHolder.getAppContext())
                }
                // uvcSdkLog 目录始终取自诊断日志路径
                val zipOutFilePath_uvcSdkLog = "$diagnossLogPath/uvcSdkLog"
                // The normal branch's report file gets a fresh random name on each run.
                val strLogFileFullPath_txt =
                    logNormalPath + UUID.randomUUID() + ".txt"
                val uvcSdkLogPath = UvcLog.getUvcLogPath()

                if (needDianosticMsg) {
                    // 问题诊断页面
                    val logTxtFilePath = zipOutFilePath + "/${UUID.randomUUID()}.txt"
                    // The Boolean result of writeText decides, after staging, whether the archive
                    // is built and success is posted.
                    val logTxtSucc = BIOTool.writeText(reportText, filePath = logTxtFilePath)

                    if (needUploadLogAndCrash) {
                        // Inside this block the staging folder is the diagnosis log path, so the
                        // uvcSdkLog folder lies inside it and is zipped along with the crash
                        // files.
                        FileListHelper.listFiles(crashFileSDPath).forEach {
                            val crashFilePath = zipOutFilePath + "/" + it.name
                            BIOTool.writeStream(it.inputStream(), crashFilePath)
                        }

                        FileListHelper.listFiles(uvcSdkLogPath).forEach {
                            val crashFilePath = zipOutFilePath_uvcSdkLog + "/" + it.name
                            BIOTool.writeStream(it.inputStream(), crashFilePath)
                        }
                    }

                    // Attachments keep only their file name, so two attachments with the same name
                    // from different folders overwrite each other here.
                    if (accessoryInfoList?.isNotEmpty() == true){
                        accessoryInfoList.forEach {
                            val attachName = File(it)
                            val dstFilePath = zipOutFilePath + "/${attachName.name}"
                            BIOTool.copyFile(it, dstFilePath)
                        }
                    }

                    // Zip first, then delete: the cleanup below removes staged copies by the names
                    // found in the source folders, so it has to run after ZipHelper has read them.
                    if (logTxtSucc) {
                        // 把文件夹下文件压缩为一个zip包并输出到指定路径
                        ZipHelper.zip(zipOutFilePath, strLogFileFullPath_diagnossFaultJust, ModelFiles.getLogPassword())
                        // 删除log txt及临时文件
                        File(logTxtFilePath).delete()
                        // Re-lists the crash source folder and deletes the staged file of each
                        // name; the originals in crashs are left in place.
                        FileListHelper.listFiles(crashFileSDPath).forEach {
                            File(zipOutFilePath + "/" + it.name).delete()
                        }
                        // Deletes each entry listed in the staged uvcSdkLog folder; the folder
                        // itself is not removed here.
                        FileListHelper.listFiles(zipOutFilePath_uvcSdkLog).forEach {
                            it.delete()
                        }
                        if (accessoryInfoList?.isNotEmpty() == true){
                            accessoryInfoList.forEach {
                                val attachName = File(it)
                                File("$zipOutFilePath/${attachName.name}").delete()
                            }
                        }
                        // Both fields are set before postValue so that an observer receiving true
                        // can read them.
                        this@ShareLogViewModel.zipPath = strLogFileFullPath_diagnossFaultJust
                        this@ShareLogViewModel.reportText = reportText
                        mutableEvent.postValue(Event(true))
                    } else {
                        mutableEvent.postValue(Event(false))
                    }
                } else {
                    // 普通日志页面
                    val logTxtSucc = BIOTool.writeText(reportText, filePath = strLogFileFullPath_txt)

                    // 将log.txt和需要上传的log日志文件拷贝到分享的文件夹
                    if (needUploadLogAndCrash) {
                        // Only the normal branch copies the app log files, as chosen by
                        // DiagnosticsReporter.listLogFiles, into the Normal folder.
                        val logFileList = DiagnosticsReporter.listLogFiles(logFileSDPath)
                        logFileList.forEach {
                            val dstFilePath = logNormalPath + "/" + it.name
                            BIOTool.writeStream(it.inputStream(), dstFilePath)
                        }

                        FileListHelper.listFiles(crashFileSDPath).forEach {
                            val crashFilePath = logNormalPath + "/" + it.name
                            BIOTool.writeStream(it.inputStream(), crashFilePath)
                        }

                        FileListHelper.listFiles(uvcSdkLogPath).forEach {
                            val crashFilePath = uvcSdkLogNormalPath + "/" + it.name
                            BIOTool.writeStream(it.inputStream(), crashFilePath)
                        }
                    }

                    if (accessoryInfoList?.isNotEmpty() == true){
                        accessoryInfoList.forEach {
                            val attachName = File(it)
                            val dstFilePath = logNormalPath + "/${attachName.name}"
                            BIOTool.copyFile(it, dstFilePath)
                        }
                    }

                    if (logTxtSucc) {
                        // 把文件夹下文件压缩为一个zip包并输出到指定路径
                        ZipHelper.zip(logNormalPath, strLogFileFullPath_normal, ModelFiles.getLogPassword())
                        // 删除log txt及临时文件
                        File(strLogFileFullPath_txt).delete()
                        FileListHelper.listFiles(crashFileSDPath).forEach {
                            File(logNormalPath + "/" + it.name).delete()
                        }
                        FileListHelper.listFiles(uvcSdkLogNormalPath).forEach {
                            it.delete()
                        }

                        // Cleanup re-lists the log source folder rather than the staging one, so
                        // only staged copies whose names still exist in logs are deleted.
                        DiagnosticsReporter.listLogFiles(logFileSDPath).forEach {
                            val dstFlieLog = logNormalPath + "/" + it.name
                            File(dstFlieLog).delete()
                        }
                        if (accessoryInfoList?.isNotEmpty() == true){
                            accessoryInfoList.forEach {
                                val attachName = File(it)
                                File("$logNormalPath/${attachName.name}").delete()
                            }
                        }
                        // The normal branch finishes like the diagnostic one: the fields are set
                        // first, then true is posted.
                        this@ShareLogViewModel.zipPath = strLogFileFullPath_normal
                        this@ShareLogViewModel.reportText = reportText
                        mutableEvent.postValue(Event(true))
                    } else {
                        mutableEvent.postValue(Event(false))
                    }
                }
            } catch (e: Exception) {
                // Any exception from casting, copying or zipping ends here: it is logged and a
                // false event is posted, while zipPath and reportText keep their earlier values.
                Logger.e(TAG, "share log error :" + e)
                mutableEvent.postValue(Event(false))
            }
        }
    }

    companion object {
        private const val TAG = "ShareLogViewModel"
    }
}
