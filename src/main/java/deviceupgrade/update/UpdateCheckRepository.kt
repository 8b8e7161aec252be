/*
 * Asks an update server over OkHttp for firmware package info and delivers the results through
 * LiveData, each wrapped in UpgradeEvent and UpgradeDataResource. The single-device check builds a
 * URL from the region and server choice and races the asynchronous call against a ten-second
 * timer. When a package URL is present and UpgradeConfig.autoCheck is on, it chains into
 * getUpdateMessage, whose second request fills in version and content before success is posted.
 * The list check enqueues one call per request from the worker executor, and a shared counter lets
 * the last call to complete post the list it has gathered. Every result is posted with postValue
 * from OkHttp or timer threads, so observers receive it on the main thread.
 */
package deviceupgrade.update

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.upgrade.HttpClientHolder
import app.upgrade.SupportedLocales
import app.upgrade4.UpgradeConfig
import logging.Logger
import com.google.gson.Gson
import com.hikvision.deviceupgrade.entry.inner.UpgradeDataResource
import com.hikvision.deviceupgrade.entry.inner.UpgradeEvent
import com.hikvision.deviceupgrade.entry.inner.UpgradeState
import com.hikvision.deviceupgrade.entry.packageinfo.DeviceUpdateResult
import com.hikvision.deviceupgrade.entry.packageinfo.PackageInfo
import com.hikvision.deviceupgrade.entry.packageinfo.UpdateRequestModel
import com.hikvision.deviceupgrade.entry.packageinfo.UpdateResponse
import app.network2.ServerUrls
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

/**
 * workerExecutor is used only by checkUpdateList, which builds and enqueues its calls off the
 * caller's thread.
 */
class UpdateCheckRepository(
    private val workerExecutor: Executor
) {

    /**
     * Returns an empty LiveData at once; the value arrives later from the timer, from this call's
     * callback, or from the follow-up message request.
     */
    fun checkCurrentDeviceUpdateInfo(
        updateRequestModel:UpdateRequestModel,isTestServer:Boolean
    ): LiveData<UpgradeEvent<UpgradeDataResource<PackageInfo>>> {

        val packageInfo = MutableLiveData<UpgradeEvent<UpgradeDataResource<PackageInfo>>>()

        val baseUrl = if(updateRequestModel.isRegionChina){
            "https://api-cn.example"
        }else{
            "https://api-global.example"
        }
        // The test server ignores region, while production outside China adds a "v2" segment; for
        // example, firmwareCode F1 and serialNo S1 outside China give
        // "$baseUrl/v3/packages/v2/F1/S1".
        val urlPath =  if(isTestServer){
            // v3
            "https://api-test.example/v3/packages/${updateRequestModel.firmwareCode}/${updateRequestModel.serialNo}"
        }else{
            if(updateRequestModel.isRegionChina){
                "$baseUrl/v3/packages/${updateRequestModel.firmwareCode}/${updateRequestModel.serialNo}"
            }else{
                "$baseUrl/v3/packages/v2/${updateRequestModel.firmwareCode}/${updateRequestModel.serialNo}"
            }
        }

        val request = Request.Builder()
            .get()
            .url(ServerUrls.pointed(urlPath))
            .build()

        // Set by whichever of the timeout and the callback comes first, so this check posts a
        // single result.
        val finished = AtomicBoolean(false)
        Logger.debug(TAG, "checkCurrentDeviceUpdateInfo start $urlPath")
        val okHttpClient = HttpClientHolder.client
        val call = okHttpClient.newCall(request)
        // startTime serves only the elapsed-time log lines in the callbacks.
        val startTime=System.currentTimeMillis()
        // A Handler needs a Looper; the main one is used when the caller's thread has none.
        // Report an error and cancel the call if no result arrived within 10 seconds
        Handler(Looper.myLooper() ?: Looper.getMainLooper()).postDelayed({
            // The timer posts ERROR only if no callback has claimed the result. Cancelling
            // afterwards makes OkHttp report onFailure, whose own compareAndSet then fails, so
            // nothing is posted twice.
            if (finished.compareAndSet(false, true)) {
                Logger.error("CheckUpdateRepositoryImpl", "onFailure: handler")
                val error = UpgradeDataResource<PackageInfo>(UpgradeState.ERROR)
                packageInfo.postValue(UpgradeEvent(error))
                call.cancel()
            }
        }, 10000)

        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                Logger.error(TAG, "onFailure: $e requestFinished:${finished.get()}")
                Logger.debug(TAG, "time use:  ${System.currentTimeMillis() - startTime}")
                // A network failure posts ERROR only when the timer has not fired yet.
                if(finished.compareAndSet(false, true)) {
                    val error = UpgradeDataResource<PackageInfo>(UpgradeState.ERROR)
                    packageInfo.postValue(UpgradeEvent(error))
                }
            }
            override fun onResponse(call: Call, response: Response) {
                // The body is read before finished is claimed, so when it is null this returns
                // without claiming and the timer can still post ERROR.
                val responseString = response.body?.string() ?: return
                // A response that arrives after the timeout is dropped.
                if (!finished.compareAndSet(false, true)) return
                Logger.debug(TAG, "time use:  ${System.currentTimeMillis() - startTime}  responseString $responseString")
                val gson=Gson()
                try {
                    val responseEntity = gson.fromJson<UpdateResponse>(responseString,UpdateResponse::class.java)
                    // The request's firmwareCode is copied into the parsed packageInfo;
                    // getUpdateMessage later puts it in its query.
                    responseEntity?.packageInfo?.firmwareCode = updateRequestModel.firmwareCode
                    // A null packageUrl skips the follow-up request and posts SUCCESS with the
                    // package info as parsed.
                    if (responseEntity.packageInfo.packageUrl == null) {
                        val success = UpgradeDataResource(UpgradeState.SUCCESS, responseEntity?.packageInfo)
                        packageInfo.postValue(UpgradeEvent(success))
                    } else {
                        // With autoCheck on, nothing is posted here; UpdateMessageCallback posts
                        // the result once the content request ends.
                        if (UpgradeConfig.autoCheck) {
                            getUpdateMessage(packageInfo, responseEntity, isTestServer)
                        } else {
                            val success = UpgradeDataResource(UpgradeState.SUCCESS, responseEntity?.packageInfo)
                            packageInfo.postValue(UpgradeEvent(success))
                        }
                    }
                    Logger.debug(TAG, "packageinfo: " + responseEntity?.packageInfo)
                }catch (e: Exception) {
                    Logger.error(TAG, "checkUpdateList onResponseError: $e")
                    val error = UpgradeDataResource<PackageInfo>(UpgradeState.ERROR)
                    packageInfo.postValue(UpgradeEvent(error))
                }
            }
        })
        return packageInfo
    }

    /**
     * With an empty requestList no call is enqueued, the counter never reaches the size, and the
     * LiveData gets no value.
     */
    fun checkUpdateList(
        requestList: List<UpdateRequestModel>,
        isTestServer: Boolean
    ): LiveData<UpgradeEvent<UpgradeDataResource<CopyOnWriteArrayList<PackageInfo>>>> {

        val packageInfos =
            MutableLiveData<UpgradeEvent<UpgradeDataResource<CopyOnWriteArrayList<PackageInfo>>>>()
        // Callbacks add from OkHttp threads concurrently; entries follow completion order, not
        // request order.
        val packageInfoList = CopyOnWriteArrayList<PackageInfo>()
        // Counts every finished call, success or failure; the call that raises it to
        // requestList.size posts the list.
        val completed = AtomicInteger(0)
        workerExecutor.execute {
            for ((index, packageRequest) in requestList.withIndex()) {
                val baseUrl = if (packageRequest.isRegionChina) "https://api-cn.example" else "https://api-global.example"
                val urlPath =  if(isTestServer){
                    // v3
                    "https://api-test.example/v3/packages/${packageRequest.firmwareCode}/${packageRequest.serialNo}"
                }else{
                    if(packageRequest.isRegionChina){
                        "$baseUrl/v3/packages/${packageRequest.firmwareCode}/${packageRequest.serialNo}"
                    }else{
                        "$baseUrl/v3/packages/v2/${packageRequest.firmwareCode}/${packageRequest.serialNo}"
                    }
                }
                Logger.debug(TAG, "checkUpdateList url $urlPath")
                val request = Request.Builder()
                    .get()
                    .url(ServerUrls.pointed(urlPath))
                    .build()
                val okHttpClient = HttpClientHolder.client
                val call = okHttpClient.newCall(request)
                // Each callback gets its index; only the one that completes last posts the list.
                call.enqueue(PackageListCallback(index, requestList, packageInfos, packageInfoList, packageRequest, completed))
            }
        }
        return packageInfos
    }

    /**
     * One instance per request; the list, counter and LiveData are shared by all instances from
     * one checkUpdateList call.
     */
    private class PackageListCallback(
        val index: Int,
        val packageList: List<UpdateRequestModel>,
        val packageInfos: MutableLiveData<UpgradeEvent<UpgradeDataResource<CopyOnWriteArrayList<PackageInfo>>>>,
        val packageInfoList:CopyOnWriteArrayList<PackageInfo>,
        val packageRequest:UpdateRequestModel,
        val completed: AtomicInteger
    ) : Callback {

        override fun onFailure(call: Call, e: IOException) {
            Logger.error(TAG, "onFailure: $e")
            // The list is posted when the last callback to complete finishes and holds every
            // response that was added.
            if (completed.incrementAndGet() == packageList.size) {
                Logger.debug(TAG, "delivery result onFailure")
                // A failed call still reports SUCCESS; its package is just absent. With three
                // requests where the second fails, the list posted at count 3 holds two entries.
                val error = UpgradeDataResource(UpgradeState.SUCCESS,packageInfoList)
                packageInfos.postValue(UpgradeEvent(error))
            }
        }

        /**
         * No timeout guards these calls; parse errors are only logged, and the call still counts
         * as completed, so one bad response does not hold back delivery.
         */
        override fun onResponse(call: Call, response: Response) {
            val reponseString = response.body?.string()
            Logger.debug(TAG, "responseString: $reponseString")
            Logger.debug(TAG, "responseString:index  $index")
            val gson=Gson()
            try {
                val responseEntity = gson.fromJson<UpdateResponse>(reponseString,UpdateResponse::class.java)
                responseEntity?.packageInfo?.firmwareCode = packageRequest.firmwareCode
                packageInfoList.add(responseEntity.packageInfo)
                Logger.debug(TAG, "packageinfo: " + responseEntity?.packageInfo)
            }catch (e: Exception) {
                Logger.error(TAG, "checkUpdateList onResponseError: $e")
            }

            // The increment comes after the add, so the call that posts sees every entry added by
            // earlier completions.
            if (completed.incrementAndGet() == packageList.size) {
                Logger.debug(TAG, "delivery result size: ${packageInfoList.size}")
                Logger.debug(TAG, "delivery requestList size: ${packageList.size}")
                val error = UpgradeDataResource(UpgradeState.SUCCESS,packageInfoList)
                packageInfos.postValue(UpgradeEvent(error))
            }
        }

    }

    /**
     * 检查更新的更新内容
     */
    fun getUpdateMessage(packageInfo: MutableLiveData<UpgradeEvent<UpgradeDataResource<PackageInfo>>>,
                         responseEntity:UpdateResponse,
                         isTestServer: Boolean){
        // The content prompts come from a separate data-center base, chosen by the same test flag.
        val baseUrl = if (isTestServer) {
            "https://dc-test.example/datacenter/api/v1"
        } else {
            "https://dc.example/datacenter/api/v1"
        }
        // The language comes from a fixed "en" locale; a traditional-Chinese locale would be sent
        // as "zh-TW".
        val locale = Locale("en");

        var language = locale.language
        if (SupportedLocales.isTraditionalChinese(locale)) {
            language = "zh-TW"
        }
        Logger.debug(TAG, "getUpdateMessage Language$language")
        // For example, language "en" and firmwareCode F1 give
        // "/device-upgrade-content-prompts?languageType=en&firmwareIdentificationCode=F1" after
        // the base.
        val url = baseUrl + "/device-upgrade-content-prompts" + "?languageType=$language&firmwareIdentificationCode=${responseEntity.packageInfo.firmwareCode}"
        val request = Request.Builder()
            .get()
            .url(ServerUrls.pointed(url))
            .build()
        val okHttpClient = HttpClientHolder.client
        val call = okHttpClient.newCall(request)
        call.enqueue(UpdateMessageCallback(packageInfo, responseEntity))
    }
    /**
     * Finishes a single-device check; every path that posts reports SUCCESS with the package info,
     * so this request only adds content and never turns the check into an error.
     */
    private class UpdateMessageCallback(val packageInfo: MutableLiveData<UpgradeEvent<UpgradeDataResource<PackageInfo>>>,
                                        val responseEntity:UpdateResponse
    ) : Callback {
        override fun onFailure(call: Call, e: IOException) {
            Logger.error(TAG, "getUpdateMessage error ${e.message}")
            packageInfo.postValue(
                UpgradeEvent(
                    UpgradeDataResource(
                        UpgradeState.SUCCESS,
                        responseEntity.packageInfo
                    )
                )
            )
        }

        override fun onResponse(call: Call, response: Response) {
            // A null body returns without posting, and the earlier timer cannot step in, because
            // finished was already claimed.
            val responseString = response.body?.string() ?: return
            try {
                val deviceUpdateResult =Gson().fromJson(responseString,
                    DeviceUpdateResult::class.java)
                Logger.debug(TAG, "getUpdateMessage ${deviceUpdateResult.version}")
                val version = deviceUpdateResult.version
                // The fields are set on the same packageInfo object that is posted next, so
                // observers see them on the delivered value.
                responseEntity.packageInfo.BFFVersion = deviceUpdateResult.version
                responseEntity.packageInfo.BFFContent = deviceUpdateResult.languageContent
                packageInfo.postValue(
                    UpgradeEvent(
                        UpgradeDataResource(
                            UpgradeState.SUCCESS,
                            responseEntity.packageInfo
                        )
                    )
                )
            }catch (e:Exception){
                // A parse failure still posts SUCCESS, with whatever fields were set before the
                // exception.
                Logger.debug(TAG, "getUpdateMessage try error ${e.message}")
                packageInfo.postValue(
                    UpgradeEvent(
                        UpgradeDataResource(
                            UpgradeState.SUCCESS,
                            responseEntity.packageInfo
                        )
                    )
                )
            }
        }
    }

    companion object{
        /**
         * All log lines, including those in the nested callback classes, use this tag.
         */
        const val TAG= "CheckUpdateRepositoryImpl"
    }
}
