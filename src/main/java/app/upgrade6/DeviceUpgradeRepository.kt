/*
 * Adapts the device firmware upgrade steps to the UpgradeDataSource contract. checkStatus, login,
 * fetchDeviceInfo and loadUpdateModel wrap LiveData results from the update-check and firmware
 * services in channel flows, while startDownload and cancelDownload drive a FileDownloader task
 * directly. Each flow unwraps every event with peekContent and maps its state into
 * UpgradeDataResource values, some of which carry this class's own error codes. Credentials come
 * from the local repository as stored login info and an access token. The updateInfo field links
 * startDownload to cancelDownload, and device-facing flows call networkApi.start() while
 * fetchDeviceInfo and startDownload call networkApi.cancel().
 */
package app.upgrade6

import android.os.AsyncTask
import androidx.lifecycle.asFlow
import app.devicelogin.DeviceHosts
import app.upgrade.UpdateFileUtils
import app.upgrade.UpdateUtils
import app.upgrade4.UpgradeConfig
import app.upgrade5.UpgradeController
import app.upgrade5.UpgradeDataSource
import app.upgrade5.UpgradeRepository
import kotlinx.coroutines.Dispatchers
import com.hikvision.deviceupgrade.entry.DeviceUpdateInfo
import com.hikvision.deviceupgrade.entry.DownloadListener
import com.hikvision.deviceupgrade.entry.UpdateModel
import com.hikvision.deviceupgrade.entry.UpgradeLoginInfoModel
import com.hikvision.deviceupgrade.entry.inner.Error
import com.hikvision.deviceupgrade.entry.inner.ErrorType
import com.hikvision.deviceupgrade.entry.inner.UpgradeDataResource
import com.hikvision.deviceupgrade.entry.inner.UpgradeState
import com.hikvision.deviceupgrade.entry.packageinfo.UpdateRequestModel
import deviceupgrade.update.UpdateCheckRepository
import firmware.FirmwareUpdateRepositoryImpl
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import logging.logD
import logging.logI
import com.liulishuo.filedownloader.util.FileDownloadLog
import java.io.File

/**
 * Implements UpgradeDataSource by combining stored device credentials with the update check,
 * firmware service and download queue. Each suspend call returns a flow that runs on Dispatchers.IO.
 */
class DeviceUpgradeRepository(
    private val localDeviceInfoRepository: UpgradeRepository,
    private val networkApi: UpgradeController
) :
    UpgradeDataSource {
    companion object {
        private const val TAG = "DeviceUpgradeRepository"
    }

    /**
     * Set by login to the model it sends to the device. The fallback retry changes ipAddress on
     * this same object, so afterwards this field holds the address that was tried last.
     */
    var loginInfo: UpgradeLoginInfoModel? = null
    /**
     * Both service objects run their work on the shared AsyncTask thread pool and report results
     * as LiveData, which the flows below adapt with asFlow.
     */
    private val upgradeApi = UpdateCheckRepository(AsyncTask.THREAD_POOL_EXECUTOR)
    private val upgradeService = FirmwareUpdateRepositoryImpl(
        AsyncTask.THREAD_POOL_EXECUTOR
    )
    /**
     * Holds the package being downloaded. Each accepted startDownload replaces it, and
     * cancelDownload reads it to find the partial file, so it is state shared by those two calls.
     */
    private var updateInfo = DeviceUpdateInfo()

    /**
     * Starts from a default login model that uses the stored access token as its password. When
     * stored login info exists, its address, user, password and physical-auth flag overwrite those
     * fields before the firmware service is asked to close the upgrade. Every result is forwarded
     * unchanged. A LiveData-backed flow never completes, so the returned flow stays open until its
     * collector is cancelled.
     */
    override suspend fun checkStatus(): Flow<UpgradeDataResource<Boolean>> {
        return channelFlow {
            networkApi.start()
            val localLoginInfo = localDeviceInfoRepository.getLoginInfo()
            val accessToken = localDeviceInfoRepository.getAccessToken()
            val remoteLoginInfo = UpgradeLoginInfoModel(
                DeviceHosts.deviceHost("10.15.12.1"),
                userName = "admin",
                psw = accessToken,
                isSupportPhysicalAuth = false
            )
            if (localLoginInfo != null) {
                remoteLoginInfo.ipAddress = localLoginInfo.ipAddress
                remoteLoginInfo.userName = localLoginInfo.userName
                remoteLoginInfo.psw = localLoginInfo.psw
                remoteLoginInfo.isSupportPhysicalAuth = localLoginInfo.isSupportPhysicalAuth
            }
            // collectLatest cancels the send for an older event when a newer one arrives, so a
            // slow collector may only see the latest state.
            upgradeService.closeUpgrade(remoteLoginInfo)
                .asFlow().collectLatest {
                    send(it.peekContent())
                }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Pauses the FileDownloader task with this id and deletes the file at localUrl plus ".temp".
     * The path comes from updateInfo, not from id, so it matches only when id belongs to the
     * latest startDownload. A missing file is skipped.
     */
    override fun cancelDownload(id: Int) {
        FileDownloader.getImpl().pause(id)
        val file = File(updateInfo.localUrl + ".temp")
        if (file.exists()) {
            logI(TAG, "file exist")
            file.delete()
        }
    }


    /**
     * Runs four guards in order and returns the first one that fails as an ERROR resource, without
     * starting a download. The codes are -99999 for uninitialised config, -8 for the upgrade file
     * check, -3 for the storage check and -4 for a blank URL. When all guards pass, it returns
     * SUCCESS carrying the FileDownloader id, which the caller needs for cancelDownload.
     */
    override fun startDownload(
        packageUrl: String,
        downloadListener: DownloadListener
    ): UpgradeDataResource<Int> {
        if (!UpgradeConfig.isInitialized) {
            return UpgradeDataResource(
                UpgradeState.ERROR,
                null,
                Error(ErrorType.UPGRADE, -99999)
            )
        }
        if (UpgradeConfig.upgradeFile == File("")) {
            return UpgradeDataResource(
                UpgradeState.ERROR,
                null,
                Error(ErrorType.UPGRADE, -8)
            )
        }
        if (UpdateFileUtils.hasEnoughStorage(UpgradeConfig.bufferSize)) {
            return UpgradeDataResource(
                UpgradeState.ERROR,
                null,
                Error(ErrorType.UPGRADE, -3)
            )
        }
        if (packageUrl.isBlank()) {
            return UpgradeDataResource(
                UpgradeState.ERROR,
                null,
                Error(ErrorType.UPGRADE, -4)
            )
        }
        // Stops networkApi before the download begins; nothing in this method calls start again.
        networkApi.cancel()

        // A fresh DeviceUpdateInfo carries only the URL, and enqueueDownload fills localUrl when
        // it is empty.
        updateInfo = DeviceUpdateInfo(packageUrl = packageUrl)
        // Adapts FileDownloader callbacks to the caller's DownloadListener one to one. A failure
        // is wrapped as error code -6 carrying the throwable.
        val taskListener = object : FileDownloadListener() {
            override fun error(task: BaseDownloadTask, e: Throwable) {
                downloadListener.error(Error(ErrorType.UPGRADE, -6, e))
            }

            override fun progress(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                downloadListener.progress(soFarBytes, totalBytes)
            }

            override fun completed(task: BaseDownloadTask) {
                downloadListener.completed()

            }

            override fun paused(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                downloadListener.paused()
            }

            // pending and paused drop the byte counts; only progress passes them on.
            override fun pending(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                downloadListener.pending()
            }


            override fun warn(task: BaseDownloadTask) {
                downloadListener.warn()
            }
        }
        // The id returned by start() is the one cancelDownload later pauses.
        val id = enqueueDownload(updateInfo, taskListener)
        return UpgradeDataResource(UpgradeState.SUCCESS, data = id)
    }


    /**
     * Derives the target path from the package URL only when localUrl is empty, then turns on
     * FileDownloader's global log flag, which stays on for every later task, and starts the task.
     * Passing false to setPath treats localUrl as a file path rather than a directory. Progress
     * callbacks are capped at 300 for the whole download, and speed is recomputed at most every
     * 400 ms.
     */
    private fun enqueueDownload(updateInfo: DeviceUpdateInfo, listener: FileDownloadListener): Int {
        if (updateInfo.localUrl.isEmpty()) {
            updateInfo.localUrl = UpdateFileUtils.getFirmwareFilePath(updateInfo.packageUrl)
        }
        logD(TAG, "localUpdateInfo: $updateInfo")
        FileDownloadLog.NEED_LOG = true
        return FileDownloader.getImpl().create(updateInfo.packageUrl)
            .setPath(updateInfo.localUrl, false)
            .setCallbackProgressTimes(300)
            .setMinIntervalUpdateSpeed(400)
            .setListener(listener)
            .start()
    }

    /**
     * Emits LOADING, then logs in at the default host on port 8000 as admin with the stored access
     * token. A SUCCESS counts only if the device's serial matches serialNo after trimming;
     * otherwise it becomes ERROR -5. An error with code 7 triggers one retry at the fallback
     * address using the same model, and any other error is forwarded with the service's own error.
     * Later LOADING events from the service are dropped.
     */
    override suspend fun login(serialNo: String): Flow<UpgradeDataResource<UpgradeLoginInfoModel>> {
        return channelFlow {
            networkApi.start()
            send(UpgradeDataResource(UpgradeState.LOADING))
            val accessToken = localDeviceInfoRepository.getAccessToken()
            loginInfo = UpgradeLoginInfoModel(DeviceHosts.deviceHost("10.15.12.1"), 8000, "admin", accessToken)
            loginInfo?.let {
                upgradeService.loginDevice(it).asFlow()
                    .collectLatest { uiState ->
                        val resource = uiState.peekContent()
                        when (resource.state) {
                            UpgradeState.SUCCESS -> {
                                if (isSameSerial(serialNo, resource.data)) {
                                    send(UpgradeDataResource(UpgradeState.SUCCESS, data = resource.data))
                                } else {
                                    send(
                                        UpgradeDataResource(
                                            UpgradeState.ERROR,
                                            null,
                                            Error(ErrorType.UPGRADE, -5)
                                        )
                                    )
                                }
                            }

                            UpgradeState.ERROR -> {
                                // The retry is nested inside the outer collectLatest, so a new
                                // event from the first login cancels it. Errors from the retry are
                                // forwarded as they are, with no second retry.
                                if (isAuthError(resource)) {
                                    // Retry the login at the fallback address
                                    it.ipAddress = "192.168.8.1"
                                    upgradeService.loginDevice(it).asFlow()
                                        .collectLatest { uiState ->
                                            val resource = uiState.peekContent()
                                            when (resource.state) {
                                                UpgradeState.SUCCESS -> {
                                                    if (isSameSerial(serialNo, resource.data)) {
                                                        send(
                                                            UpgradeDataResource(
                                                                UpgradeState.SUCCESS,
                                                                data = resource.data
                                                            )
                                                        )
                                                    } else {
                                                        send(
                                                            UpgradeDataResource(
                                                                UpgradeState.ERROR,
                                                                null,
                                                                Error(ErrorType.UPGRADE, -5)
                                                            )
                                                        )
                                                    }
                                                }

                                                UpgradeState.ERROR -> {
                                                    send(
                                                        UpgradeDataResource(
                                                            UpgradeState.ERROR,
                                                            null,
                                                            resource.error
                                                        )
                                                    )
                                                }
                                                UpgradeState.LOADING -> {
                                                }
                                            }
                                        }
                                } else {
                                    send(UpgradeDataResource(UpgradeState.ERROR, null, resource.error))
                                }
                            }
                            UpgradeState.LOADING -> {
                            }
                        }
                    }
            }
        }.flowOn(Dispatchers.IO)
    }


    /**
     * Builds a check request from the stored update info for serialNo, or from a blank one holding
     * only the serial, passing !autoCheck as the second argument. A SUCCESS with no data, or with
     * packageUrl, md5 or version missing, is still sent as SUCCESS, but with the unchanged local
     * info and error -1 attached. Consumers must therefore read the error even on SUCCESS. A
     * service ERROR becomes ERROR -2 with the local info, and the service's own error is dropped.
     */
    override suspend fun fetchDeviceInfo(serialNo: String): Flow<UpgradeDataResource<DeviceUpdateInfo>> {
        return channelFlow {
            // Calls cancel rather than start, unlike login and checkStatus.
            networkApi.cancel()
            val localUpdateInfo = localDeviceInfoRepository.fetchUpdateInfo(serialNo) ?: DeviceUpdateInfo(serialNum = serialNo)
            val request =
                UpdateRequestModel(
                    localUpdateInfo.firmwareCode,
                    !UpgradeConfig.autoCheck,
                    serialNo
                )
            upgradeApi.checkCurrentDeviceUpdateInfo(request, UpgradeConfig.copyDone)
                .asFlow()
                .collectLatest { uiState ->
                    val resource = uiState.peekContent()
                    when (resource.state) {
                        UpgradeState.SUCCESS -> {
                            if (resource.data == null) {
                                send(
                                    UpgradeDataResource(
                                        UpgradeState.SUCCESS,
                                        localUpdateInfo,
                                        Error(ErrorType.UPGRADE, -1)
                                    )
                                )
                            } else if (resource.data!!.packageUrl == null
                                || resource.data!!.md5 == null
                                || resource.data!!.version == null
                            ) {
                                send(
                                    UpgradeDataResource(
                                        UpgradeState.SUCCESS,
                                        localUpdateInfo,
                                        Error(ErrorType.UPGRADE, -1)
                                    )
                                )
                            } else {
                                localUpdateInfo.md5 = resource.data!!.md5 ?: ""
                                localUpdateInfo.version = resource.data!!.version
                                val packageUrl = resource.data!!.packageUrl
                                // Switch plain http download links to https (the test server's stay as given)
                                if (packageUrl != null
                                    && packageUrl.startsWith("http", ignoreCase = true)
                                ) {
                                    localUpdateInfo.packageUrl =
                                        if (packageUrl.startsWith("http://", ignoreCase = true) && !UpgradeConfig.copyDone) {
                                            "https://" + packageUrl.substring("http://".length)
                                        } else {
                                            packageUrl
                                        }
                                }
                                // From here on, installPackage and the downloaded-file checks use
                                // the URL as received from the server, not the rewritten one.
                                localDeviceInfoRepository.installPackage(resource.data!!)
                                val isExistPackage =
                                    UpdateFileUtils.isFirmwareDownloaded(resource.data!!.packageUrl)
                                // The size comes from the local file when one is already
                                // downloaded for this URL, and otherwise from
                                // UpdateUtils.getNetFirmwareSize. The whole block runs on
                                // Dispatchers.IO.
                                val packageSize = if (isExistPackage) {
                                    UpdateFileUtils.getLocalFirmwareSize(resource.data!!.packageUrl)
                                } else {
                                    UpdateUtils.getNetFirmwareSize(resource.data!!.packageUrl!!)
                                }

                                localUpdateInfo.packageSize = packageSize
                                // Compares the locally known oldVersion with the server version.
                                // When no info was stored, the result depends on
                                // DeviceUpdateInfo's default oldVersion.
                                localUpdateInfo.isExistNewVersion = UpdateUtils.isNewerVersion(localUpdateInfo.oldVersion, resource.data!!.version)
                                localUpdateInfo.isLocalExistNewPackage = isExistPackage
                                localUpdateInfo.BFFVersion = resource.data!!.BFFVersion
                                localUpdateInfo.BFFContent = resource.data!!.BFFContent
                                send(UpgradeDataResource(UpgradeState.SUCCESS, localUpdateInfo))
                            }
                        }
                        UpgradeState.ERROR -> {
                            send(
                                UpgradeDataResource(
                                    UpgradeState.ERROR,
                                    localUpdateInfo,
                                    Error(ErrorType.UPGRADE, -2)
                                )
                            )
                        }
                        UpgradeState.LOADING -> {
                        }
                    }
                }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Starts networkApi, then forwards every startUpgrade result unchanged. upgradeLoginModel must
     * be non-null, because the cast to the non-null type throws on null inside the flow.
     */
    override suspend fun loadUpdateModel(
        serialNo: String,
        upgradeLoginModel: UpgradeLoginInfoModel?
    ): Flow<UpgradeDataResource<UpdateModel?>> {
        return channelFlow {
            networkApi.start()
            upgradeService.startUpgrade(serialNo, upgradeLoginModel as UpgradeLoginInfoModel).asFlow().collectLatest { uiState ->
                send(uiState.peekContent())
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * True only for an ERROR resource whose error is present and has code 7; login uses this to
     * choose the fallback retry.
     */
    private fun isAuthError(resource: UpgradeDataResource<UpgradeLoginInfoModel>): Boolean {
        val error = resource.error
        return resource.state == UpgradeState.ERROR && error != null
                && error.errorCode == 7
    }

    /**
     * Compares both serials after UpdateUtils.trimSerialNumber, so differences that function
     * removes do not count. The model's serialNo may be null and is passed through as it is.
     */
    private fun isSameSerial(
        serialNum: String,
        upgradeLoginInfoModel: UpgradeLoginInfoModel?
    ): Boolean {
        return UpdateUtils.trimSerialNumber(serialNum) == UpdateUtils.trimSerialNumber(
            upgradeLoginInfoModel?.serialNo
        )
    }


}
