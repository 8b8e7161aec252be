/*
 * Runs a device firmware upgrade and reports each stage through LiveData. A caller first logs in
 * with loginDevice, which writes the serial number and login handle back into the model.
 * startUpgrade then uses isSupportPhysicalAuth to choose between two paths: an HTTPS POST of the
 * file to the device, or the network SDK's own upgrade call. Both paths run on the injected
 * executor, post a start event at once, then post LOADING events with progress, and end with
 * SUCCESS (after a reboot request) or ERROR. closeUpgrade acts on the upgradeHandle and httpClient
 * fields that the running upgrade writes back into this instance.
 */
package firmware

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.devicelogin.DeviceHosts
import app.upgrade.DeviceSerialUtils
import app.upgrade.HttpClientHolder
import app.upgrade.UpgradeLiveDataFactory
import com.dalsabex.hcnetlib.HCNetSDKByJNA
import com.dalsabex.hcnetlib.HCNetSDKJNAInstance
import com.hikvision.deviceupgrade.entry.UpdateModel
import com.hikvision.deviceupgrade.entry.UpdateStatus
import com.hikvision.deviceupgrade.entry.UpgradeLoginInfoModel
import com.hikvision.deviceupgrade.entry.UpgradeStepStatus
import com.hikvision.deviceupgrade.entry.inner.Error
import com.hikvision.deviceupgrade.entry.inner.ErrorType
import com.hikvision.deviceupgrade.entry.inner.UpgradeDataResource
import com.hikvision.deviceupgrade.entry.inner.UpgradeEvent
import com.hikvision.deviceupgrade.entry.inner.UpgradeResult
import com.hikvision.deviceupgrade.entry.inner.UpgradeState
import com.hikvision.netsdk.HCNetSDK
import com.hikvision.netsdk.INT_PTR
import com.hikvision.netsdk.NET_DVR_DEVICEINFO_V30
import hik.common.businesscommon.utils.KeystoreCipher
import logging.Logger
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okio.BufferedSink
import java.io.File
import java.io.FileInputStream
import java.util.concurrent.Executor

/**
 * All blocking SDK and HTTP work runs on the executor, and results reach observers through
 * postValue from that worker thread.
 */
class FirmwareUpdateRepositoryImpl(private val executor: Executor) {

    //固件升级句柄
    private var upgradeHandle = -1

    /**
     * runHttpsUpgrade replaces this with the client that performs the upload, so closeUpgrade's
     * cancelAll reaches that upload's dispatcher.
     */
    private var httpClient: OkHttpClient? = OkHttpClient()

    /**
     * The device's own password: the model carries the stored (keystore-encrypted) password
     * encrypted once more (DeviceUpgradeRepository.getLoginInfo / getAccessToken); decrypt gives
     * back what it cannot decrypt as it is.
     */
    private fun devicePassword(model: UpgradeLoginInfoModel): String =
        KeystoreCipher().run { decrypt(decrypt(model.psw)) }

    /**
     * Returns the bytes before the first zero byte, or a copy of the whole array if it has no
     * zero. Null input, an empty array and an array starting with zero all give null. Example:
     * [0x3C, 0x61, 0x00, 0x62] stops at index 2 and returns a two-byte copy.
     */
    private fun trimNullTerminator(byteArray: ByteArray?): ByteArray? {
        if (byteArray == null) {
            return null
        }
        var length = 0
        while (length < byteArray.size && byteArray[length] != 0.toByte()) {
            length++
        }
        if (length == 0) {
            return null
        }
        Logger.info(TAG, "xml lenght: $length")
        val newByteArray = ByteArray(length)
        System.arraycopy(byteArray, 0, newByteArray, 0, length)
        return newByteArray
    }

    /**
     * The SDK login supplies the userId used to reboot after a successful upload. A failed login
     * ends the run here with an SDK_INVOKE error, before any file is read.
     */
    private fun runHttpsUpgrade(
        upgradeLoginInfoModel: UpgradeLoginInfoModel,
        upgradeLiveData: MutableLiveData<UpgradeEvent<UpgradeDataResource<UpdateModel>>>,
        filePath: String, repository: FirmwareUpdateRepositoryImpl
    ) {
        val deviceInfoV30 = NET_DVR_DEVICEINFO_V30()
        val userId = HCNetSDK.getInstance().NET_DVR_Login_V30(
            DeviceHosts.deviceHost(upgradeLoginInfoModel.ipAddress),
            DeviceHosts.devicePort(upgradeLoginInfoModel.ipAddress, upgradeLoginInfoModel.port),
            upgradeLoginInfoModel.userName,
            devicePassword(upgradeLoginInfoModel),
            deviceInfoV30
        )

        if (userId < 0) {
            //SDK登录错误
            val error = Error(
                ErrorType.SDK_INVOKE,
                HCNetSDK.getInstance().NET_DVR_GetLastError()
            )
            upgradeLiveData.postValue(UpgradeEvent(UpgradeDataResource(UpgradeState.ERROR, null, error)))
            return
        }

        // This one model instance is changed in place and reposted for every progress event, so
        // observers keep receiving the same object with new field values.
        val updateModel = UpdateModel(
            false,
            0,
            UpdateStatus.NETSDK_UPGRADING,
            UpgradeStepStatus.UPDATE_STEAP_0,
            1
        )

        // Both a non-200 response and a thrown exception report this same UPGRADE error.
        val error = Error(
            ErrorType.UPGRADE,
            -2
        )

        // Step 1 is set before the body is built because writeTo posts this model with each
        // progress update.
        updateModel.updateStatus = UpdateStatus.NETSDK_UPGRADING
        updateModel.upgradeStepStatus = UpgradeStepStatus.UPDATE_STEAP_1

        val firmware = File(filePath)
        val requestBody = object : RequestBody() {
            override fun contentType(): MediaType? {
                return "application/octet-stream".toMediaTypeOrNull()
            }

            // Giving the real file size lets OkHttp send a fixed Content-Length header rather than
            // a chunked body.
            override fun contentLength(): Long {
                return firmware.length()
            }

            // Reads the file in 64 KiB chunks and writes each chunk to the socket sink. After each
            // chunk it posts the share of bytes sent so far as a whole percentage. For an empty
            // file, read returns -1 at once, so the division below never runs.
            override fun writeTo(sink: BufferedSink) {
                val fileInputStream = FileInputStream(firmware)
                val fileTotalSize = firmware.length()
                val buffer = ByteArray(1024 * 64)//缓存区
                var len: Int
                var read = 0L
                while (fileInputStream.read(buffer).also { len = it } != -1) {
                    sink.write(buffer, 0, len)
                    read += len
                    // Multiplying before dividing keeps integer precision. Example: for a
                    // 10,000,000-byte file, the first chunk gives 65,536 * 100 / 10,000,000 = 0,
                    // and after 16 chunks 1,048,576 * 100 / 10,000,000 = 10.
                    val progress = (read * 100 / fileTotalSize).toInt()
                    Logger.debug("startUpgrade", "升级进度：$progress")
                    updateModel.updateProgress = progress
                    upgradeLiveData.postValue(
                        UpgradeEvent(
                            UpgradeDataResource(
                                UpgradeState.LOADING,
                                updateModel
                            )
                        )
                    )
                }
                fileInputStream.close()
            }
        }
        var url = DeviceHosts.deviceUrl(upgradeLoginInfoModel.ipAddress) + "/ISAPI/System/updateFirmware"
        val request = Request.Builder()
            .url(url)
            .post(requestBody)
            .build()
        try {
            val httpClient = HttpClientHolder.getInstance()
                .buildClient(upgradeLoginInfoModel.userName, devicePassword(upgradeLoginInfoModel))
            // The client is stored before the blocking call, so closeUpgrade on another thread can
            // cancel this upload while it is in progress.
            repository.httpClient = httpClient
            // execute blocks until the whole body is sent and the response arrives. A cancel or
            // network failure throws, and the catch below turns that into ERROR.
            val response = httpClient!!.newCall(request).execute()
            val inputStream = response.body?.byteStream()
            val responseBytes = inputStream?.readBytes()
            // The body is cut at its first zero byte and decoded only so that it can be logged.
            val result = trimNullTerminator(responseBytes)
            val string = if (result != null) String(result, Charsets.UTF_8) else null
            Logger.warn(TAG, "result:${string}")
            // Only code 200 counts as success. Any other status, including other 2xx codes, ends
            // as ERROR.
            if (response.code == 200) {
                updateModel.isFinished = true
                updateModel.updateStatus = UpdateStatus.NETSDK_UPGRADE_SUCCESS
                // The reboot goes through the SDK session opened above, and its result is not
                // checked before SUCCESS is posted.
                HCNetSDK.getInstance().NET_DVR_RebootDVR(userId)
                upgradeLiveData.postValue(UpgradeEvent(UpgradeDataResource(UpgradeState.SUCCESS, updateModel, null)))
                Logger.info(TAG, "upgrade response code ${response.code}  string:$string")
            } else {
                updateModel.isFinished = true
                updateModel.updateStatus = UpdateStatus.NETSDK_UPGRADE_FAIL
                Logger.info(TAG, "upgrade response error code ${response.code}  string:$string")
                // ERROR carries no model. The finished and FAIL fields set above reach observers
                // only through the same instance that earlier LOADING events delivered.
                upgradeLiveData.postValue(UpgradeEvent(UpgradeDataResource(UpgradeState.ERROR, null, error)))
            }
        } catch (e: Exception) {
            updateModel.isFinished = true
            updateModel.updateStatus = UpdateStatus.NETSDK_UPGRADE_FAIL
            upgradeLiveData.postValue(UpgradeEvent(UpgradeDataResource(UpgradeState.ERROR, null, error)))
            Logger.info(TAG, "upgrade response catch error ${e.message}")
        }
    }

    /**
     * After logging in, starts the SDK upgrade with the file path. It then polls once a second
     * while the reported state equals NETSDK_UPGRADING's value, posting progress and step, and
     * decides the outcome from a fresh state read after the loop.
     */
    private fun runNetSdkUpgrade(
        upgradeLoginInfoModel: UpgradeLoginInfoModel,
        upgradeLiveData: MutableLiveData<UpgradeEvent<UpgradeDataResource<UpdateModel>>>,
        filePath: String, repository: FirmwareUpdateRepositoryImpl
    ) {
        val deviceInfoV30 = NET_DVR_DEVICEINFO_V30()
        val userId = HCNetSDK.getInstance().NET_DVR_Login_V30(
            DeviceHosts.deviceHost(upgradeLoginInfoModel.ipAddress),
            DeviceHosts.devicePort(upgradeLoginInfoModel.ipAddress, upgradeLoginInfoModel.port),
            upgradeLoginInfoModel.userName,
            devicePassword(upgradeLoginInfoModel),
            deviceInfoV30
        )

        if (userId < 0) {
            //SDK登录错误
            val error = Error(
                ErrorType.SDK_INVOKE,
                HCNetSDK.getInstance().NET_DVR_GetLastError()
            )
            upgradeLiveData.postValue(UpgradeEvent(UpgradeDataResource(UpgradeState.ERROR, null, error)))
            return
        }

        // A negative handle means the SDK refused to start, and the SDK's last error code is
        // reported.
        val upgradeHandle = HCNetSDK.getInstance().NET_DVR_Upgrade(userId, filePath)
        if (upgradeHandle < 0) {
            //升级SDK错误
            val error = Error(
                ErrorType.SDK_INVOKE,
                HCNetSDK.getInstance().NET_DVR_GetLastError()
            )
            upgradeLiveData.postValue(UpgradeEvent(UpgradeDataResource(UpgradeState.ERROR, null, error)))
            return
        }
        // Stored on the repository so closeUpgrade can close this handle later.
        repository.upgradeHandle = upgradeHandle
        val updateModel = UpdateModel(
            false,
            0,
            UpdateStatus.NETSDK_UPGRADING,
            UpgradeStepStatus.UPDATE_STEAP_0,
            upgradeHandle
        )
        // Any state other than the upgrading value ends the loop, whether that state means success
        // or failure.
        while (HCNetSDK.getInstance().NET_DVR_GetUpgradeState(upgradeHandle) == UpdateStatus.NETSDK_UPGRADING.value) {
            //升级中
            try {
                // Polls once a second. An interrupt is only printed and polling continues, so
                // interrupting the executor thread does not end the loop.
                Thread.sleep(1000)
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
            val progress = HCNetSDK.getInstance().NET_DVR_GetUpgradeProgress(upgradeHandle)
            Logger.debug("startUpgrade", "升级进度：$progress")
            updateModel.updateProgress = progress
            updateModel.updateStatus = UpdateStatus.NETSDK_UPGRADING
            // The pointer is prefilled with the progress value, but only the call's return value
            // is read afterwards.
            val pInt = INT_PTR()
            pInt.iValue = progress
            val upgradeStep = HCNetSDK.getInstance().NET_DVR_GetUpgradeStep(upgradeHandle, pInt)
            // Every step value except UPDATE_STEAP_2's, including error returns, is shown as step
            // 1.
            if (upgradeStep == UpgradeStepStatus.UPDATE_STEAP_2.value) {
                updateModel.upgradeStepStatus = UpgradeStepStatus.UPDATE_STEAP_2
            } else {
                updateModel.upgradeStepStatus = UpgradeStepStatus.UPDATE_STEAP_1
            }
            upgradeLiveData.postValue(UpgradeEvent(UpgradeDataResource(UpgradeState.LOADING, updateModel)))
        }
        updateModel.isFinished = true

        // The state is read again rather than kept from the loop. The success value triggers a
        // reboot and SUCCESS. Any other value is passed through unchanged as the code of an
        // UPGRADE error.
        val upgradeState = HCNetSDK.getInstance().NET_DVR_GetUpgradeState(upgradeHandle)
        if (upgradeState == UpdateStatus.NETSDK_UPGRADE_SUCCESS.value) {
            updateModel.updateStatus = UpdateStatus.NETSDK_UPGRADE_SUCCESS
            HCNetSDK.getInstance().NET_DVR_RebootDVR(userId)
            upgradeLiveData.postValue(UpgradeEvent(UpgradeDataResource(UpgradeState.SUCCESS, updateModel, null)))
        } else {
            updateModel.updateStatus = UpdateStatus.NETSDK_UPGRADE_FAIL
            val error = Error(
                ErrorType.UPGRADE,
                upgradeState
            )
            upgradeLiveData.postValue(UpgradeEvent(UpgradeDataResource(UpgradeState.ERROR, null, error)))
        }
    }

    /**
     * Logs in through the JNA binding. The strings are copied into the struct's fixed byte arrays,
     * and write/read sync the Java fields with native memory around the native call. On success,
     * the serial number and handle are written into the caller's model, which is then returned. A
     * negative handle reports the SDK's last error, and any exception reports SDK_INVOKE with -1.
     */
    fun loginDevice(upgradeLoginInfoModel: UpgradeLoginInfoModel): LiveData<UpgradeEvent<UpgradeDataResource<UpgradeLoginInfoModel>>> {
        return UpgradeLiveDataFactory.fetchAsLiveData(executor) {
            try {
                val loginInfo = HCNetSDKByJNA.NET_DVR_USER_LOGIN_INFO()
                val host = DeviceHosts.deviceHost(upgradeLoginInfoModel.ipAddress)
                val password = devicePassword(upgradeLoginInfoModel)
                // The count copied is the value's encoded byte count. A value longer than the field
                // makes arraycopy throw, which the catch reports as SDK_INVOKE with -1.
                System.arraycopy(
                    host.toByteArray(),
                    0,
                    loginInfo.sDeviceAddress,
                    0,
                    host.length
                )
                // Copies the user name's full UTF-8 byte count. A longer name than the field holds
                // also ends in the catch.
                System.arraycopy(
                    upgradeLoginInfoModel.userName.toByteArray(),
                    0,
                    loginInfo.sUserName,
                    0,
                    upgradeLoginInfoModel.userName.toByteArray().size
                )
                System.arraycopy(
                    password.toByteArray(),
                    0,
                    loginInfo.sPassword,
                    0,
                    password.toByteArray().size
                )

                // toShort keeps the low 16 bits, so 8000 stays 8000 while 65535 becomes -1 in
                // Kotlin with the same bit pattern.
                loginInfo.wPort = DeviceHosts.devicePort(upgradeLoginInfoModel.ipAddress, upgradeLoginInfoModel.port).toShort()
                // Pushes the Java fields into native memory. Without this, the native call would
                // read the struct's memory without these values.
                loginInfo.write()

                val deviceInfoV40 = HCNetSDKByJNA.NET_DVR_DEVICEINFO_V40()
                deviceInfoV40.write()
                // Writing before the call and reading after it makes the Java fields of
                // deviceInfoV40 reflect what the native login filled in.
                val userHandler = HCNetSDKJNAInstance.getInstance().NET_DVR_Login_V40(loginInfo.pointer, deviceInfoV40.pointer)
                deviceInfoV40.read()
                if (userHandler >= 0) {
                    // The serial number comes from the nested V30 block, trimmed at its null
                    // terminator and converted to text.
                    upgradeLoginInfoModel.serialNo =
                        DeviceSerialUtils.toText(DeviceSerialUtils.trimNull(deviceInfoV40.struDeviceV30.sSerialNumber))
                    upgradeLoginInfoModel.handle = userHandler
                    UpgradeResult(upgradeLoginInfoModel)
                } else {
                    UpgradeResult(Error(ErrorType.SDK_INVOKE, HCNetSDK.getInstance().NET_DVR_GetLastError()))
                }
            } catch (e: Exception) {
                UpgradeResult(Error(ErrorType.SDK_INVOKE, -1))
            }
        }
    }

    //开始升级
    fun startUpgrade(
        filePath: String,
        upgradeLoginInfoModel: UpgradeLoginInfoModel
    ): LiveData<UpgradeEvent<UpgradeDataResource<UpdateModel>>> {
        // The flag alone chooses the path, and the serial number is logged so each upgrade shows
        // which path it took.
        return if (upgradeLoginInfoModel.isSupportPhysicalAuth) {
            Logger.warn(TAG, "device upgrade LOG: HTTPS;DEVICE SN: ${upgradeLoginInfoModel.serialNo}")
            startHttpsUpgrade(filePath, upgradeLoginInfoModel)
        } else {
            Logger.warn(TAG, "device upgrade LOG: NETSDK;DEVICE SN: ${upgradeLoginInfoModel.serialNo}")
            startNetSdkUpgrade(filePath, upgradeLoginInfoModel)
        }
    }

    //https升级
    fun startHttpsUpgrade(
        filePath: String,
        upgradeLoginInfoModel: UpgradeLoginInfoModel
    ): LiveData<UpgradeEvent<UpgradeDataResource<UpdateModel>>> {
        // Each call gets a fresh LiveData. postValue keeps only the latest pending value until the
        // main thread runs, so fast progress posts can replace earlier ones, including this start
        // event, before observers see them.
        val upgradeInfoLiveData = MutableLiveData<UpgradeEvent<UpgradeDataResource<UpdateModel>>>()
        upgradeInfoLiveData.postValue(
            UpgradeEvent(
                UpgradeDataResource.start()
            )
        )
        // this is passed so the worker can store its HTTP client on this instance for
        // closeUpgrade.
        executor.execute { runHttpsUpgrade(upgradeLoginInfoModel, upgradeInfoLiveData, filePath, this) }
        return upgradeInfoLiveData
    }

    //netSdk升级
    fun startNetSdkUpgrade(
        filePath: String,
        upgradeLoginInfoModel: UpgradeLoginInfoModel
    ): LiveData<UpgradeEvent<UpgradeDataResource<UpdateModel>>> {
        val upgradeInfoLiveData = MutableLiveData<UpgradeEvent<UpgradeDataResource<UpdateModel>>>()
        upgradeInfoLiveData.postValue(
            UpgradeEvent(
                UpgradeDataResource.start()
            )
        )
        // this is passed so the worker can store the SDK upgrade handle on this instance for
        // closeUpgrade.
        executor.execute { runNetSdkUpgrade(upgradeLoginInfoModel, upgradeInfoLiveData, filePath, this) }
        return upgradeInfoLiveData
    }

    //停止升级
    fun closeUpgrade(upgradeLoginInfoModel: UpgradeLoginInfoModel): LiveData<UpgradeEvent<UpgradeDataResource<Boolean>>> {
        // On the HTTPS path with a non-null client, the result is true without checking whether
        // anything was running. Otherwise the stored SDK handle is closed, and false from the SDK
        // becomes its last error code.
        return UpgradeLiveDataFactory.fetchAsLiveData(executor) {
            if (upgradeLoginInfoModel.isSupportPhysicalAuth) { //https升级取消逻辑 直接取消所有请求
                httpClient?.run {
                    // Cancels every queued and running call on this client's dispatcher, not only
                    // the firmware upload.
                    dispatcher.cancelAll()
                    return@fetchAsLiveData UpgradeResult(true)
                }
            }
            if (HCNetSDK.getInstance().NET_DVR_CloseUpgradeHandle(upgradeHandle)) {
                UpgradeResult(true)
            } else {
                UpgradeResult(Error(ErrorType.SDK_INVOKE, HCNetSDK.getInstance().NET_DVR_GetLastError()))
            }
        }
    }

    companion object {
        private const val TAG = "FirmwareUpdateRepositoryImpl"
    }
}
