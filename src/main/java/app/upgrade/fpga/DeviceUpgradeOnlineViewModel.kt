/*
 * Drives an online firmware upgrade: it checks free space, downloads the package with
 * FileDownloader, compares the file's MD5 with the PackageInfo digest, starts or stops the upgrade
 * through repository flows and polls the USB upgrade state every two seconds. Results reach the UI
 * only through LiveData fields, posted from coroutines, a plain thread or a scheduler thread.
 * downloadStarted and downloadTaskId are set by startFirmwareDownload and reset by
 * cleanupDownload, so cleanup only targets a real task after a download has started. upgradeTimer
 * belongs to startUpgradeTimer and stopUpgradeTimer, and onCleared shuts it down.
 */
package app.upgrade.fpga

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.context2.AppContextHolder
import app.media.StorageUtil
import app.media2.LocalFileUtils
import app.media2.ScopedStorage
import app.thermal2.ThermalSettings
import app.usb.SingleEventLiveData
import com.dalsabex.f2module.F2UsbModuleHelper
import com.dalsabex.library.data.SingleMutableLiveData
import com.dalsabex.modulelib.bean.UpgradeStateBean
import com.dalsabex.viewercommon.data.SResult
import hik.common.yyrj.businesscommon.BusinessCommon
import hik.common.yyrj.businesscommon.data.DataResource
import hik.common.yyrj.businesscommon.data.Event
import hik.common.yyrj.businesscommon.data.Resource
import hik.common.yyrj.businesscommon.entry.DeviceLoginModel
import hik.common.yyrj.businesscommon.entry.LocalDeviceUpdateInfo
import hik.common.yyrj.businesscommon.ktx.FirmwareCodeList
import hik.common.yyrj.businesscommon.upgradecheck.data.model.PackageInfo
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import logging.Logger
import java.io.File
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread

class DeviceUpgradeOnlineViewModel(private val repository: DeviceListAdapter) : ViewModel() {
    var packageInfo: PackageInfo? = null

    private val filePathData = MutableLiveData<String>()
    val filePath: LiveData<String> = filePathData
    var downloadPath: String = ""
    var enabled: Boolean = true
    private var downloadStarted = false
    /**
     * Holds -1 until startFirmwareDownload stores the id returned by start(); cleanupDownload
     * pauses whatever id is held here.
     */
    private var downloadTaskId: Int = -1
    /**
     * Non-null only between startUpgradeTimer and stopUpgradeTimer or onCleared.
     */
    private var upgradeTimer: ScheduledExecutorService? = null

    val noSpaceEvent = MutableLiveData<Event<Unit>>()

    private val checkResultData = SingleEventLiveData<SResult<Boolean>>()
    val checkResult: LiveData<SResult<Boolean>> = checkResultData

    private val cacheClearData = MutableLiveData<Event<Resource<Unit>>>()
    val cacheClear: LiveData<Event<Resource<Unit>>> = cacheClearData

    private val loginData = MutableLiveData<DeviceLoginModel>()
    /**
     * switchMap subscribes to loginData only while firmwareCodes is active, and each new login
     * model replaces the source with a fresh repository.getFirmwareCodes call.
     */
    private val firmwareCodes: LiveData<Event<DataResource<FirmwareCodeList>>> = loginData.switchMap {
        repository.getFirmwareCodes(it)
    }

    private val loginTrigger = MutableLiveData<DeviceLoginModel>()
    private val upgradeCheckResult = loginTrigger.switchMap { repository.getUpgradeCheck(it) }

    private val tempUnitData = MutableLiveData<Int>()
    /**
     * The login model is read from ThermalSettings at switch time, not when tempUnitData is set.
     */
    private val tempUnitResult = tempUnitData.switchMap {
        repository.getTempUnit(
            ThermalSettings.getLoginModel(),
            it
        )
    }

    private val stopResultData = SingleEventLiveData<SResult<Boolean>>()
    val stopResult: LiveData<SResult<Boolean>> = stopResultData

    private val downloadCompleteData = SingleMutableLiveData<Pair<Boolean, String>>()
    val downloadComplete: LiveData<Pair<Boolean, String>> = downloadCompleteData

    private val fileAvailableData = SingleMutableLiveData<Boolean>()
    val fileAvailable: LiveData<Boolean> = fileAvailableData

    private val packageCheckData = SingleMutableLiveData<Pair<Boolean, PackageInfo>>()
    val packageCheck: LiveData<Pair<Boolean, PackageInfo>> = packageCheckData

    private val progressData: MutableLiveData<Int> = MutableLiveData()

    private val upgradeStateData: SingleMutableLiveData<UpgradeStateBean> = SingleMutableLiveData()
    val upgradeState: LiveData<UpgradeStateBean> = upgradeStateData

    private var localUpdateInfo: LocalDeviceUpdateInfo? = null

    fun isDownloading(): Boolean {
        return downloadStarted
    }

    /**
     * When space is short it returns before creating a task, so downloadStarted and downloadTaskId
     * keep their previous values and the listener gets no callbacks.
     */
    fun startFirmwareDownload(packageUrl: String, fileDownloadListener: FileDownloadListener) {
        // At least 256 MB of free space is required
        if (StorageUtil.getAvailableSpace(AppContextHolder.getAppContext()) < 268435456L) {
            noSpaceEvent.value = Event(Unit)
            return
        }

        // A null path from ScopedStorage becomes an empty string; the false argument to setPath
        // tells FileDownloader the path is a file, not a directory.
        val firmwareFilePath = ScopedStorage.getInstance().getFirmwarePath(packageUrl) ?: ""
        "startFirmwareDownload:packageUrl ${packageUrl}"
        "startFirmwareDownload:firmwareFilePath ${firmwareFilePath}"
        downloadTaskId = FileDownloader.getImpl().create(packageUrl).setPath(firmwareFilePath, false)
            .setCallbackProgressTimes(300).setMinIntervalUpdateSpeed(400).setListener(fileDownloadListener).start()
        // isDownloading reports true from here until cleanupDownload runs.
        downloadStarted = true
    }

    /**
     * Each value the repository flow emits is posted to checkResult; the collection is cancelled
     * along with viewModelScope.
     */
    fun startUpgrade(upgradeFilePath: String) = viewModelScope.launch {
        repository.startUpgradeFlow(upgradeFilePath)
            .onStart {

            }.catch {

            }.onCompletion {

            }.collect {
                checkResultData.postValue(it)
            }
    }

    fun startUpgradeTimer() {
        // Stopping first means a second call never leaves an older executor polling, and the null
        // check then always creates a fresh single-thread executor.
        stopUpgradeTimer()
        if (null == upgradeTimer) {
            upgradeTimer = Executors.newScheduledThreadPool(1)
        }
        // nowTime is captured once, so every tick measures from the same start; with delay 0 and
        // period 2000 ms, ticks run at 0, 2000, 4000 ms and so on.
        val nowTime = System.currentTimeMillis()
        upgradeTimer?.scheduleAtFixedRate(
            { postUpgradeState(nowTime, this@DeviceUpgradeOnlineViewModel) },
            0,
            2000,
            TimeUnit.MILLISECONDS
        )
    }

    /**
     * Pauses the stored task, drops the foreground notification and deletes FileDownloader's
     * "<path>.temp" partial file for the current packageInfo URL; when packageInfo is null,
     * nothing is deleted.
     */
    fun cleanupDownload() {
        FileDownloader.getImpl().pause(downloadTaskId)
        FileDownloader.getImpl().stopForeground(true)
        downloadStarted = false
        packageInfo?.run {
            val firmwareFilePath = ScopedStorage.getInstance().getFirmwarePath(packageUrl) ?: ""
            val tempFile = File("${firmwareFilePath}.temp")
            if (tempFile.exists()) {
                tempFile.delete()
                Logger.e("DeviceUpgradeOnlineView", "file exist--delete")
            }
        }
    }

    /**
     * shutdownNow interrupts a running tick and drops pending ones; setting the field to null lets
     * startUpgradeTimer build a new executor.
     */
    fun stopUpgradeTimer() {
        upgradeTimer?.let {
            it.shutdownNow()
        }
        upgradeTimer = null
    }

    /**
     * This and the next two checks share one MD5 comparison and differ only in which LiveData they
     * post to; hashing reads the whole file, so it runs on Dispatchers.IO, and a null digest
     * becomes an empty string that is compared without regard to case.
     */
    fun checkFirmwareFileAvailableForCheckingNew(firmwareFilePath: String, packageInfo: PackageInfo) = viewModelScope.launch(
        Dispatchers.IO) {
        val md5Value = LocalFileUtils.md5ForPath(firmwareFilePath) ?: ""
        val md5Result = md5Value.equals(packageInfo.md5, ignoreCase = true)
        packageCheckData.postValue(Pair(md5Result, packageInfo))
    }

    fun checkFirmwareFileAvailableForDoUpgrade(firmwareFilePath: String, packageInfo: PackageInfo) = viewModelScope.launch(
        Dispatchers.IO) {
        val md5Value = LocalFileUtils.md5ForPath(firmwareFilePath) ?: ""
        val md5Result = md5Value.equals(packageInfo.md5, ignoreCase = true)
        fileAvailableData.postValue(md5Result)
    }

    fun checkFirmwareFileAvailableForDownloadComplete(firmwareFilePath: String, packageInfo: PackageInfo) = viewModelScope.launch(
        Dispatchers.IO) {
        val md5Value = LocalFileUtils.md5ForPath(firmwareFilePath) ?: ""
        val md5Result = md5Value.equals(packageInfo.md5, ignoreCase = true)
        downloadCompleteData.postValue(Pair(md5Result, firmwareFilePath))
    }

    fun deleteFirmwareFile(filePath: String) {
        // If no entry has this localUrl, the previously held localUpdateInfo is kept and cleared
        // instead.
        localUpdateInfo = BusinessCommon.getInstance().getLocalDeviceUpdateInfoList()
            .find { it.localUrl == filePath } ?: localUpdateInfo
        localUpdateInfo?.let {
            it.localUrl = ""
        }
        // Copies the cleared URL onto every entry with the same firmcode, so all entries that
        // share the firmware code lose their local path before the file is deleted.
        applyLocalUrls()
        val firmwareFile = File(filePath)
        firmwareFile.delete()
    }

    private fun applyLocalUrls() {
        val allDeviceUpdateInfo = BusinessCommon.getInstance().getLocalDeviceUpdateInfoList()
        // Entries are changed in place, so only objects shared with the BusinessCommon list see
        // the change.
        allDeviceUpdateInfo.forEach { deviceUpdateInfo ->
            localUpdateInfo?.let {
                if (deviceUpdateInfo.firmcode == it.firmcode) {
                    deviceUpdateInfo.localUrl = it.localUrl
                }
            }
        }
    }

    /**
     * Stops the polling executor so it no longer posts state for a ViewModel that is gone.
     */
    override fun onCleared() {
        stopUpgradeTimer()
        super.onCleared()
    }

    /**
     * Same pattern as startUpgrade; each value from repository.stopUpgradeFlow is posted to
     * stopResult.
     */
    fun stopUpgrade() = viewModelScope.launch {
        repository.stopUpgradeFlow()
            .onStart {

            }.catch {

            }.onCompletion {

            }.collect {
                stopResultData.postValue(it)
            }
    }

    fun clearCache() {
        // Runs on a new thread, hence postValue; observers get loading, then either success or the
        // exception wrapped in Resource.error.
        thread {
            cacheClearData.postValue(Event(Resource.loading(null)))
            try {
                ScopedStorage.getInstance().clearCache()
                cacheClearData.postValue(Event(Resource.success(Unit)))
            } catch (e: Exception) {
                cacheClearData.postValue(Event(Resource.error(e)))
            }
        }
    }

    companion object {
        /**
         * Kept static and given the ViewModel explicitly; it runs on the scheduler thread on every
         * tick, reads the state from the USB helper and posts it through postValue because this is
         * not the main thread.
         */
        private fun postUpgradeState(nowTime: Long, viewModel: DeviceUpgradeOnlineViewModel) {
            val diff = System.currentTimeMillis() - nowTime
            "startUpgradeTimer: diffMilliseconds ${diff} ${nowTime} "
            val upgradeState = F2UsbModuleHelper.USB_GetUpgradeState()
            viewModel.upgradeStateData.postValue(upgradeState)
            "startUpgradeTimer: upgradeState ${upgradeState} ${viewModel.upgradeTimer} ${viewModel}"
        }
    }
}
