/*
 * Connects the device screens to a local device repository, a remote warranty repository and HTTP
 * update checks, and publishes every result through LiveData. Most public methods launch a
 * coroutine in viewModelScope, collect a Flow and post each emission to a field that observers
 * read through the getter methods at the end of the class. The update checks use OkHttp callbacks
 * and Play Core tasks instead, and post from those threads. Shared mutable state covers the merge
 * cache (deviceModelList, remoteQueryPending), the update throttle (lastUpdateTime, updateJob) and
 * the timer executor, which onCleared shuts down.
 */
package app.device.viewmodel

import android.content.Context
import android.content.pm.PackageManager
import android.os.AsyncTask
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.google.android.gms.tasks.Task
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.hikvision.deviceupgrade.entry.packageinfo.UpdateRequestModel
import com.hikvision.thermal.data.AResult
import com.hikvision.thermal.data.local.entry.DeviceEntity
import app.usb.SingleEventLiveData
import app.thermal2.ThermalSettings
import app.upgrade4.UpgradeConfig
import app.context2.AppContextHolder
import app.thermal2.AppConfig
import app.thermal2.TokenStore
import app.auth.TokenManager
import app.upgrade.HttpClientHolder
import app.privacy.PrivacyNetwork
import app.network2.ServerUrls
import deviceupgrade.update.UpdateCheckRepository
import repository.RemoteWarrantyDeviceRepository
import ui.device.connectfail.DeviceInfoConverter
import hik.common.sight.businesscommon.networkmodule.remotedevice.data.BaseDeviceInfo
import hik.common.sight.businesscommon.networkmodule.remotedevice.data.RemoteWarrantyDevice
import hik.common.yyrj.businesscommon.data.DeviceInfoModel
import hik.common.yyrj.businesscommon.data.Event
import hik.common.yyrj.businesscommon.data.bean.QueryConfig
import hik.common.yyrj.businesscommon.login.deviceability.AppUpdateInfoResult
import hik.common.yyrj.businesscommon.login.deviceability.AppUpdateValue
import hik.common.yyrj.businesscommon.login.deviceability.DeviceUpdateResult
import hik.common.yyrj.businesscommon.login.deviceability.DeviceUpdateValue
import hik.common.yyrj.businesscommon.upgradecheck.data.RequestUpgradeCheckModel
import hik.common.yyrj.businesscommon.upgradecheck.data.model.PackageInfo
import hik.common.businesscommon.utils.LanguageUtils
import hik.common.businesscommon.utils.WidgetDialog
import hik.common.businesscommon.utils.NetworkManager
import app.auth2.Result2
import logging.Logger
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import java.io.IOException
import java.util.Locale
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * 设备管理 ViewModel
 *
 * 负责设备信息的查询、添加、更新和删除操作，并通过 LiveData 提供各项异步操作的结果。
 *
 * @property repository 设备数据仓库
 */
class DeviceViewModel(private val repository: DeviceRepository) : ViewModel() {

    companion object {}

    /**
     * Written by queryAll, including the call made from init. Observers receive it read-only
     * through queryAllResultLive and getQueryAllLiveData.
     */
    internal val queryAllResult = MutableLiveData<AResult<Pair<List<DeviceEntity>, QueryConfig>>>()

    /**
     * 查询所有的结果。
     * 此LiveData对象用于观察查询所有设备的结果。
     */
    private val queryAllResultLive: LiveData<AResult<Pair<List<DeviceEntity>, QueryConfig>>>
        get() = queryAllResult

    /**
     * checkAppUpdate posts the server's isCompatible flag here, but only when the server reports a
     * version newer than the installed one.
     */
    private val updateAvailability = SingleEventLiveData<Boolean>()

    private var updateAvailabilityLive: LiveData<Boolean> = updateAvailability

    /**
     * checkDeviceUpdate posts the device model it was called with when the server answers with
     * upgradeFlag 1.
     */
    private val upgradeDeviceInfo = SingleEventLiveData<DeviceInfoModel>()

    private var upgradeDeviceInfoLive: LiveData<DeviceInfoModel> = upgradeDeviceInfo

    /**
     * Properties initialise in declaration order, so this runs after queryAllResult is set but
     * before every field declared below it. queryAll must therefore touch nothing except
     * repository and queryAllResult.
     */
    init {
        queryAll(QueryConfig(false, true, "打开 app init 触发刷新"))
    }

    /**
     * The update-check repository runs its work on the shared AsyncTask thread pool.
     * getUpdateInfoList is its only caller here.
     */
    private val taskExecutor = UpdateCheckRepository(AsyncTask.THREAD_POOL_EXECUTOR)

    internal val remoteRepository = RemoteWarrantyDeviceRepository(PrivacyNetwork.getDeviceApi())

    /**
     * Starts true. The first mergeRemoteDeviceModels call that passes the configuration check
     * emits the caller's list and clears this flag. Later calls can then emit the cache instead.
     */
    private var remoteQueryPending = true

    /**
     * Holds the last successfully merged list. After the first call, mergeRemoteDeviceModels emits
     * it straight away while the remote fetch is running.
     */
    internal val deviceModelList = mutableListOf<DeviceInfoModel>()

    // 包装到 Event 中，防止重复消费
    internal val packageUpdateResult = MutableLiveData<Event<Pair<List<PackageInfo>, Boolean>>>()

    /**
     * fetchRemoteDeviceInfo can post here twice: first a locally built Success, then each result
     * from the remote repository.
     */
    internal val remoteWarrantyResult = MutableLiveData<Result2<RemoteWarrantyDevice>>()

    /**
     * Receives every result emitted by unbindDevice.
     */
    internal val remoteSerialResult = MutableLiveData<Result2<String>>()

    /**
     * Nothing in this class posts to this field. It is readable only through deviceResultLive.
     */
    private val deviceResult = SingleEventLiveData<AResult<DeviceEntity?>>()

    private val deviceResultLive: LiveData<AResult<DeviceEntity?>>
        get() = deviceResult

    /**
     * Receives the results of delete, which also serves deleteDevice.
     */
    internal val serialResult = SingleEventLiveData<AResult<String>>()

    private val serialResultLive: LiveData<AResult<String>>
        get() = serialResult

    /**
     * Receives the results of updateFirmwareCode.
     */
    private val firmwareResult = SingleEventLiveData<AResult<String>>()

    private val firmwareResultLive: LiveData<AResult<String>>
        get() = firmwareResult

    /**
     * Fed by updateAliasName and updateDeviceName. updateLoginPasswd collects its results without
     * posting them.
     */
    private val loginPasswdResult = SingleEventLiveData<AResult<String>>()

    private val loginPasswdResultLive: LiveData<AResult<String>>
        get() = loginPasswdResult

    /**
     * Receives the results of addOrUpdate, which also serves addDevice.
     */
    internal val loginCheckResult = SingleEventLiveData<AResult<Pair<Boolean, DeviceEntity>>>()

    private val loginCheckResultLive: LiveData<AResult<Pair<Boolean, DeviceEntity>>>
        get() = loginCheckResult

    /**
     * Receives the results of update, which also serves updateDevice.
     */
    internal val entityResult = SingleEventLiveData<AResult<DeviceEntity>>()

    private val entityResultLive: LiveData<AResult<DeviceEntity>>
        get() = entityResult

    private val unitResult = SingleEventLiveData<AResult<Unit>>()

    private val unitResultLive: LiveData<AResult<Unit>>
        get() = unitResult

    /**
     * startTimer posts the elapsed milliseconds here once more than 5000 ms have passed.
     */
    private val elapsedTimeResult = SingleEventLiveData<Long>()

    private val elapsedTimeResultLive: LiveData<Long>
        get() = elapsedTimeResult

    /**
     * Null whenever no timer is running. startTimer creates it, and stopTimer shuts it down and
     * resets it to null.
     */
    private var timerExecutor: ScheduledExecutorService? = null

    /**
     * Holds the running update-list check. Each accepted getUpdateInfoList call cancels the
     * previous one, so only the newest request keeps collecting.
     */
    private var updateJob: Job? = null

    /**
     * Wall-clock milliseconds at which the last accepted getUpdateInfoList coroutine started. It
     * is zero until the first call, so the first call always passes the throttle.
     */
    private var lastUpdateTime = 0L

    /**
     * Builds a model from a remote warranty record. Both the name and the model come from
     * deviceModelCode, and null strings become "". isRegister is always true.
     */
    internal fun RemoteWarrantyDevice.toDeviceInfoModel(): DeviceInfoModel {
        val model = DeviceInfoModel()
        model.serialNumber = serialNumber
        model.deviceName = deviceModelCode ?: ""
        model.deviceModel = deviceModelCode ?: ""
        model.deviceAliasName = alias ?: ""
        model.firmwareVersion = firmwareVersion ?: ""
        model.fpgaVersion = fpgaVersion ?: ""
        model.isRegister = true
        // The end time arrives as a string. "1700000000000" becomes that Long, while "" or any
        // non-numeric text becomes 0L.
        model.warrantyEndTimeStamp = warrantyEndTime.toLongOrNull() ?: 0L
        model.warrantyStatus = warrantyStatus
        model.isExtendedWarranty = isExtendedWarranty
        model.pictureUrl = picture ?: ""
        return model
    }

    /**
     * The serial number is passed through DeviceInfoConverter.tailSerialNumber. The other four
     * fields are copied unchanged.
     */
    internal fun toBaseDeviceInfo(deviceManagerModel: DeviceInfoModel): BaseDeviceInfo {
        val info = BaseDeviceInfo()
        info.serialNumber = DeviceInfoConverter.tailSerialNumber(deviceManagerModel.serialNumber)
        info.alias = deviceManagerModel.deviceAliasName
        info.fpgaVersion = deviceManagerModel.fpgaVersion
        info.firmwareCode = deviceManagerModel.firmwareCode
        info.firmwareVersion = deviceManagerModel.firmwareVersion
        return info
    }

    /**
     * Unlike the overload above, this copies the serial number as it stands and turns null
     * optional fields into "".
     */
    internal fun toBaseDeviceInfo(remoteWarrantyDevice: RemoteWarrantyDevice): BaseDeviceInfo {
        val info = BaseDeviceInfo()
        info.serialNumber = remoteWarrantyDevice.serialNumber
        info.alias = remoteWarrantyDevice.alias ?: ""
        info.fpgaVersion = remoteWarrantyDevice.fpgaVersion ?: ""
        info.firmwareCode = remoteWarrantyDevice.firmwareCode ?: ""
        info.firmwareVersion = remoteWarrantyDevice.firmwareVersion ?: ""
        return info
    }

    /**
     * 检查设备固件是否有更新
     * @param deviceInfoModel 设备信息
     */
    fun checkDeviceUpdate(deviceInfoModel: DeviceInfoModel) {
        // Returns before any network work only when analytics is enabled and AppConfig.enabled is
        // false. Any other combination goes on to the request.
        if (ThermalSettings.isAnalyticsEnabled && !AppConfig.enabled) {
            return
        }

        // UpgradeConfig.copyDone chooses between two base addresses. checkAppUpdate makes the same
        // choice.
        val baseUrl = if (UpgradeConfig.copyDone) "https://tdatacenter.vendor.example/datacenter/api/v1" else "https://global-datacenter.vendor.example/datacenter/api/v1"
        var url = baseUrl + "/device-upgrade-content-prompts"
        val appUpdateValue = DeviceUpdateValue()

        appUpdateValue.let {
            it.languageType = "en;cn"
            it.deviceModel = deviceInfoModel.deviceModel
            it.firmwareIdentificationCode = deviceInfoModel.firmwareCode
            it.version = deviceInfoModel.firmwareVersion
        }
        val gson = GsonBuilder().disableHtmlEscaping().create()
        gson.toJson(appUpdateValue)

        // The app context's configuration locale supplies the language code, for example "en".
        // Traditional Chinese locales are sent as "zh-TW" instead of their bare language code.
        val locale: Locale = AppContextHolder.getAppContext().resources.configuration.locale

        var language = locale.language

        if (LanguageUtils.isTraditionalChinese(locale)) {
            language = "zh-TW"
        }

        // The query string carries only the language and the firmware code. deviceModel and
        // firmwareVersion are not sent.
        url = "$url?languageType=$language&firmwareIdentificationCode=${deviceInfoModel.firmwareCode}"

        val request = Request.Builder().get().url(ServerUrls.pointed(url)).build()
        // enqueue runs the callbacks on an OkHttp worker thread. That is why results are published
        // with postValue.
        HttpClientHolder.client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                Logger.i("DeviceViewModel", "getDeviceUpdateInfo fail ${e.message}")
            }

            // The body is read in full and parsed with Gson as DeviceUpdateResult. Parse or read
            // errors are logged, and finally always closes the response so the connection is
            // released.
            override fun onResponse(call: Call, response: Response) {
                try {
                    val bytes = response.body?.byteStream()?.readBytes()
                    if (bytes != null) {
                        val xmlStr = String(bytes, Charsets.UTF_8)
                        val appUpdateInfoResult = Gson().fromJson(xmlStr, DeviceUpdateResult::class.java)
                        // Only an upgradeFlag of exactly 1 notifies observers. Any other value is
                        // only logged.
                        if (appUpdateInfoResult.upgradeFlag == 1) {
                            upgradeDeviceInfo.postValue(deviceInfoModel)
                        }
                        Logger.i("DeviceViewModel", "getDeviceUpdateInfo ${appUpdateInfoResult.upgradeFlag}")
                    }
                } catch (e: Exception) {
                    Logger.d("DeviceViewModel", "getDeviceUpdateInfo catch ${e.message}")
                } finally {
                    response.close()
                }
            }
        })
    }

    /**
     * 检查APP是否有更新
     * @param context 上下文对象
     */
    fun checkGooglePlayUpdate(context: Context) {
        // Play Core fetches the update information asynchronously. The listener fires on both
        // success and failure, and handleAppUpdateInfo filters the outcome.
        val appUpdateManager = AppUpdateManagerFactory.create(context)
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        appUpdateInfoTask.addOnCompleteListener {
            handleAppUpdateInfo(it)
        }
    }

    /**
     * 对比版本大小
     * @param versionCode 服务器获取到的版本号
     * @return 版本新则返回true
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun isNewerVersion(versionCode: String): Boolean {
        // getPackageInfo sits outside the try, so NameNotFoundException reaches the caller as
        // declared. Parsing errors inside the try make the method return false.
        val runningContext = AppContextHolder.getAppContext()
        val packageInfo = runningContext.packageManager.getPackageInfo(runningContext.packageName, 0)
        val oldVersionList = packageInfo.versionName.split(".")
        Logger.d("DeviceViewModel", "oldVersionList ${packageInfo.versionName}")
        try {
            val array = versionCode.split(".")
            // Compares dotted parts numerically from the left, treating missing installed parts as
            // 0. Installed "2.3.1" against server "2.10" gives 2=2, then 3<10, so true. Against
            // "2.3.0" every part is equal, so false. Any non-numeric part, such as "2.3-beta",
            // throws and returns false.
            for (i in array.indices) {
                if (oldVersionList.getOrElse(i) { "0" }.toInt() > array[i].toInt()) {
                    return false
                } else if (oldVersionList.getOrElse(i) { "0" }.toInt() < array[i].toInt()) {
                    return true
                }
            }
        } catch (e: Exception) {
            return false
        }
        return false
    }

    /**
     * 处理应用更新信息获取结果
     * @param task 应用更新信息获取任务
     */
    private fun handleAppUpdateInfo(task: Task<AppUpdateInfo>) {
        // A failed task is ignored without logging. A successful one goes on only if an update is
        // available and IMMEDIATE updates are allowed.
        if (task.isSuccessful) {
            val appUpdateInfo = task.result
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(
                    AppUpdateType.IMMEDIATE
                )
            ) {
                // Play's answer alone does not notify observers. The app's own server is queried
                // next, and only its result reaches updateAvailability.
                checkAppUpdate()
                Logger.d("DeviceViewModel", "getGooglePlayUpdate: 有更新")
            } else {
                Logger.d("DeviceViewModel", "getGooglePlayUpdate: 无更新")
            }
        }
    }

    fun checkAppUpdate() {
        val baseUrl =
            if (UpgradeConfig.copyDone) "https://tdatacenter.vendor.example/datacenter/api/v1" else "https://global-datacenter.vendor.example/datacenter/api/v1"
        // The same analytics and AppConfig gate as in checkDeviceUpdate.
        if (ThermalSettings.isAnalyticsEnabled && !AppConfig.enabled) {
            return
        }

        val runningContext = AppContextHolder.getAppContext()

        val packageInfo =
            runningContext.packageManager.getPackageInfo(runningContext.packageName, 0)
        val appUpdateValue = AppUpdateValue()
        appUpdateValue.let {
            it.appVersion = packageInfo.versionName
            it.platform = "android"
        }

        val gson = GsonBuilder().disableHtmlEscaping().create()
        val requestData = gson.toJson(appUpdateValue)
        requestData.toRequestBody("application/json;charset=utf-8".toMediaTypeOrNull())

        // The request is a GET. The installed versionName is sent as the appVersion query
        // parameter, and the JSON built above is not attached.
        val url =
            "$baseUrl/versions/compatibility?bizCode=viewer&platform=android&appVersion=${appUpdateValue.appVersion}"
        val request = Request.Builder().get().url(ServerUrls.pointed(url)).build()
        HttpClientHolder.client.newCall(request).enqueue(object :
            Callback {
            // Network failures are dropped here without a log entry or any posted value.
            override fun onFailure(call: Call, e: IOException) {
            }

            // isNewerVersion runs on this OkHttp thread. Its NameNotFoundException is caught by
            // the catch below, and the response is always closed in finally.
            override fun onResponse(call: Call, response: Response) {
                try {
                    val bytes = response.body?.byteStream()?.readBytes()
                    if (bytes != null) {
                        val xmlStr = String(bytes, Charsets.UTF_8)
                        Logger.d("DeviceViewModel", "getAppUpdate xmlStr $xmlStr")
                        val appUpdateInfoResult =
                            Gson().fromJson(xmlStr, AppUpdateInfoResult::class.java)
                        val latestVersion = appUpdateInfoResult.latestVersion
                        // A null latestVersion, or one not newer than the installed version, posts
                        // nothing. Observers only ever see the isCompatible flag.
                        if (latestVersion != null) {
                            if (isNewerVersion(latestVersion)) {
                                updateAvailability.postValue(appUpdateInfoResult.isCompatible)
                            }
                        }
                    }
                } catch (e: Exception) {
                    Logger.d("DeviceViewModel", "getAppUpdate ${e.message}")
                } finally {
                    response.close()
                }
            }
        })
    }

    /**
     * Results flow into remoteWarrantyResult, first from local settings and then from the remote
     * repository.
     */
    fun fetchRemoteDeviceInfo(serialNumber: String) {
        viewModelScope.launch {
            val selectedDeviceInfo = ThermalSettings.getSelectedDeviceInfo()
            // A non-zero stored warranty end time produces an immediate Success with code 200, so
            // observers get warranty data before the network answers. The warranty fields come
            // from the selected device in ThermalSettings, and only the serial number comes from
            // the argument.
            if (selectedDeviceInfo.warrantyEndTimeStamp != 0L) {
                val result1 = RemoteWarrantyDevice()
                result1.serialNumber = serialNumber
                result1.warrantyStatus = selectedDeviceInfo.warrantyStatus
                result1.warrantyEndTime = selectedDeviceInfo.warrantyEndTimeStamp.toString()
                result1.isExtendedWarranty = selectedDeviceInfo.isExtendedWarranty
                remoteWarrantyResult.postValue(Result2.Success(200, result1))
            }
            // Every emission of the remote Flow is posted. Because postValue does not suspend,
            // collectLatest skips none of them.
            val result = remoteRepository.getDevice(serialNumber)
            result.collectLatest {
                remoteWarrantyResult.postValue(it)
            }
        }
    }

    /**
     * Calls within 1000 ms of the last accepted start are ignored. With a start at t=10000, a call
     * at t=10800 returns, while one at t=11000 proceeds.
     */
    fun getUpdateInfoList(requestList: List<RequestUpgradeCheckModel>, isManual: Boolean) {
        if (System.currentTimeMillis() - lastUpdateTime < 1000L) {
            return
        }
        updateJob?.cancel()
        updateJob = viewModelScope.launch {
            lastUpdateTime = System.currentTimeMillis()
            // Each request keeps only its firmware code, region flag and serial number.
            val updateRequestModelList = requestList.map {
                UpdateRequestModel(it.firmwareCode, it.isRegionChina, it.serialNo)
            }
            // checkUpdateList's result is turned into a Flow with asFlow. Collection therefore
            // runs inside updateJob and stops when the next accepted call cancels it or
            // viewModelScope is cleared.
            taskExecutor.checkUpdateList(updateRequestModelList, UpgradeConfig.copyDone).asFlow()
                .collect(UpgradeInfoCollector(this@DeviceViewModel, isManual))
        }
    }

    /**
     * Emits a list at least once per collection. Without WidgetDialog.isConfigured it emits only
     * the caller's list and finishes, without any network work.
     */
    fun mergeRemoteDeviceModels(list: MutableList<DeviceInfoModel>): Flow<MutableList<DeviceInfoModel>> {
        return channelFlow {
            if (!WidgetDialog.isConfigured) {
                send(list)
                return@channelFlow
            }
            if (remoteQueryPending) {
                send(list)
                remoteQueryPending = false
            } else {
                // After the first call, observers immediately see the previously merged cache
                // unless it is empty.
                send(if (deviceModelList.isEmpty()) list else deviceModelList)
            }
            // Network connection and token setup (logout action, configuration, tokens from
            // TokenStore) all complete before getAllDevice is called.
            NetworkManager.getInstance().connectNetwork()
            val instance = TokenManager
            instance.logoutAction = ClearLocalCacheAction
            instance.configure("release", "datacenter", SaveTokensAction)
            instance.setToken(
                TokenStore.getAccessToken(),
                TokenStore.getRefreshToken(),
                TokenStore.getSsoUserId()
            )
            NetworkManager.getInstance().connectNetwork()
            remoteRepository.getAllDevice().collectLatest { result ->
                if (result is Result2.Success) {
                    val remoteDevices = result.data
                    if (remoteDevices == null) {
                        send(list)
                        return@collectLatest
                    }

                    // A local device matches when its serial number contains the remote serial as
                    // a substring, for example local "ABC123456" and remote "123456". Each match
                    // overwrites the fields, so the last matching remote record wins. The caller's
                    // objects are changed in place.
                    for (localDeviceInfoModel in list) {
                        for (remoteWarrantyDevice in remoteDevices) {
                            if (localDeviceInfoModel.serialNumber?.contains(remoteWarrantyDevice.serialNumber.toString()) == true) {
                                localDeviceInfoModel.warrantyEndTimeStamp = remoteWarrantyDevice.warrantyEndTime.toLongOrNull() ?: 0L
                                localDeviceInfoModel.isRegister = true
                                localDeviceInfoModel.isExtendedWarranty = remoteWarrantyDevice.isExtendedWarranty
                                localDeviceInfoModel.warrantyStatus = remoteWarrantyDevice.warrantyStatus
                                localDeviceInfoModel.deviceAliasName = remoteWarrantyDevice.alias ?: ""
                                localDeviceInfoModel.pictureUrl = remoteWarrantyDevice.picture ?: ""
                            }
                        }
                    }
                    // The cache is replaced only after a successful, non-null fetch. Errors and
                    // null data emit the unmerged list and leave the cache as it was. Result2 types
                    // other than Success and Error emit nothing.
                    deviceModelList.clear()
                    // The cache now holds the same model objects as the caller's list, so later
                    // changes to those objects show in both.
                    deviceModelList.addAll(list)
                    send(list)
                } else if (result is Result2.Failure) {
                    // On failure the list goes out unmerged, so the collector still receives data.
                    send(list)
                }
            }
        }
    }

    /**
     * Each repository wrapper launches in viewModelScope and posts every emission. The empty catch
     * swallows upstream exceptions, so a failing repository Flow posts nothing and does not fail
     * the scope. The returned Job lets callers cancel or join.
     */
    fun queryAll(queryConfig: QueryConfig): Job =
        viewModelScope.launch {
            repository.queryAll(queryConfig)
                .onStart { }
                .catch { }
                .onCompletion { }
                .collectLatest { result ->
                    queryAllResult.postValue(result)
                }
        }

    /**
     * Results go to serialResult.
     */
    fun delete(serialNumber: String): Job =
        viewModelScope.launch {
            repository.delete(serialNumber)
                .onStart { }
                .catch { }
                .onCompletion { }
                .collectLatest { result ->
                    serialResult.postValue(result)
                }
        }

    /**
     * Results go to loginPasswdResult.
     */
    fun updateAliasName(serialNumber: String, deviceAliasName: String): Job =
        viewModelScope.launch {
            repository.updateAliasName(serialNumber, deviceAliasName)
                .onStart { }
                .catch { }
                .onCompletion { }
                .collectLatest { result ->
                    loginPasswdResult.postValue(result)
                }
        }

    /**
     * Results go to firmwareResult.
     */
    fun updateFirmwareCode(serialNumber: String, firmwareCode: String): Job =
        viewModelScope.launch {
            repository.updateFirmwareCode(serialNumber, firmwareCode)
                .onStart { }
                .catch { }
                .onCompletion { }
                .collectLatest { result ->
                    firmwareResult.postValue(result)
                }
        }

    /**
     * Results go to loginCheckResult.
     */
    fun addOrUpdate(model: DeviceEntity): Job =
        viewModelScope.launch {
            repository.addOrUpdate(model)
                .onStart { }
                .catch { }
                .onCompletion { }
                .collectLatest { result ->
                    loginCheckResult.postValue(result)
                }
        }

    /**
     * Results are collected and discarded, so callers can only wait on the returned Job.
     */
    fun updateLoginPasswd(serialNumber: String, loginPasswd: String): Job =
        viewModelScope.launch {
            repository.updateLoginPasswd(serialNumber, loginPasswd)
                .onStart { }
                .catch { }
                .onCompletion { }
                .collectLatest { }
        }

    /**
     * Results go to entityResult.
     */
    fun update(model: DeviceEntity): Job =
        viewModelScope.launch {
            repository.update(model)
                .onStart { }
                .catch { }
                .onCompletion { }
                .collectLatest { result ->
                    entityResult.postValue(result)
                }
        }

    // The USB module records of MainActivity (attach, detach, delete, rename) go through the
    // same repository calls as the device screens.
    fun addDevice(model: DeviceEntity): Job = addOrUpdate(model)

    /**
     * Shares update, so its results arrive in entityResult.
     */
    fun updateDevice(model: DeviceEntity): Job = update(model)

    /**
     * Shares delete, so its results arrive in serialResult.
     */
    fun deleteDevice(serialNumber: String): Job = delete(serialNumber)

    /**
     * Shares updateAliasName, so its results arrive in loginPasswdResult.
     */
    fun updateDeviceName(serialNumber: String, deviceAliasName: String): Job = updateAliasName(serialNumber, deviceAliasName)

    /**
     * Unlike the local wrappers, this returns no Job. Each remote result is posted to
     * remoteSerialResult.
     */
    fun unbindDevice(serialNumber: String) {
        viewModelScope.launch {
            remoteRepository.unbindDevice(serialNumber).collectLatest {
                remoteSerialResult.postValue(it)
            }
        }
    }

    /**
     * 启动计时器：每秒检查一次，超过 5 秒后发布已经过的毫秒数
     */
    fun startTimer() {
        // stopTimer leaves timerExecutor null, so every start gets a new single-thread executor
        // and at most one timer runs. The start time is captured once. Ticks run immediately and
        // then every second, and nothing is posted until more than 5000 ms have passed. A tick
        // near 6000 ms then posts about 6000, and posting continues every second until stopped.
        stopTimer()
        if (timerExecutor == null) {
            timerExecutor = Executors.newScheduledThreadPool(1)
        }
        val currentTimeMillis = System.currentTimeMillis()
        timerExecutor?.scheduleAtFixedRate({
            val diffMilliseconds = System.currentTimeMillis() - currentTimeMillis
            if (diffMilliseconds > 5000L) {
                elapsedTimeResult.postValue(diffMilliseconds)
            }
        }, 0L, 1L, TimeUnit.SECONDS)
    }

    /**
     * Safe to call with no timer running. shutdownNow cancels pending ticks, and the reset to null
     * lets startTimer build a new executor.
     */
    fun stopTimer() {
        timerExecutor?.shutdownNow()
        timerExecutor = null
    }

    /**
     * Stops the timer thread so it does not outlive the ViewModel. viewModelScope coroutines are
     * cancelled by the lifecycle library.
     */
    override fun onCleared() {
        super.onCleared()
        stopTimer()
    }

    fun getQueryAllLiveData(): LiveData<AResult<Pair<List<DeviceEntity>, QueryConfig>>> {
        return queryAllResultLive
    }

    /**
     * Backed by updateAvailability, which only checkAppUpdate writes.
     */
    fun getUpdateAvailabilityLiveData(): LiveData<Boolean> {
        return updateAvailabilityLive
    }

    /**
     * Backed by upgradeDeviceInfo, which only checkDeviceUpdate writes.
     */
    fun getUpgradeDeviceInfoLiveData(): LiveData<DeviceInfoModel> {
        return upgradeDeviceInfoLive
    }

    fun getLoginPasswdLiveData(): LiveData<AResult<String>> {
        return loginPasswdResultLive
    }

    fun getFirmwareLiveData(): LiveData<AResult<String>> {
        return firmwareResultLive
    }

    fun getLoginCheckLiveData(): LiveData<AResult<Pair<Boolean, DeviceEntity>>> {
        return loginCheckResultLive
    }

    fun getUnitLiveData(): LiveData<AResult<Unit>> {
        return unitResultLive
    }

    fun getSerialLiveData(): LiveData<AResult<String>> {
        return serialResultLive
    }

    fun getElapsedTimeLiveData(): LiveData<Long> {
        return elapsedTimeResultLive
    }

    /**
     * Returns the mutable field typed as LiveData, so observers cannot post through this
     * reference.
     */
    fun getRemoteWarrantyLiveData(): LiveData<Result2<RemoteWarrantyDevice>> {
        return remoteWarrantyResult
    }

    /**
     * Returns the MutableLiveData itself, so holders of the result can also write to it. Values
     * arrive wrapped in Event.
     */
    fun getPackageUpdateResult(): MutableLiveData<Event<Pair<List<PackageInfo>, Boolean>>> {
        return packageUpdateResult
    }

    /**
     * 获取远程序列号的LiveData对象
     *
     * @return LiveData对象，包含远程序列号的查询结果
     */
    fun getRemoteSerialLiveData(): LiveData<Result2<String>> {
        return remoteSerialResult
    }

    /**
     * 获取设备实体的 LiveData，以便观察设备信息的变化。
     *
     * @return 一个表示设备实体的 LiveData 对象。
     */
    fun getEntityLiveData(): LiveData<AResult<DeviceEntity>> {
        return entityResultLive
    }
}
