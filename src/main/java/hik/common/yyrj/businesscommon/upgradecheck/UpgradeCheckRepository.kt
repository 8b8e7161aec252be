/*
 * Queries an upgrade server over HTTP for device firmware package information and returns the
 * results as LiveData holding one-shot Event-wrapped DataResource values with SUCCESS or ERROR
 * status. Each public method creates its own MutableLiveData and posts to it later from a network
 * thread, a timer or a worker. The host check is the exception: it waits for its response on the
 * caller's thread before returning. The single-device check and the host check race a timer
 * against the request, and an AtomicBoolean flag decides which side posts. The batch check counts
 * finished calls and posts once the last one returns, and callList is the only state shared across
 * calls.
 */
package hik.common.yyrj.businesscommon.upgradecheck

import android.os.Handler
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.thermal2.ThermalSettings
import app.thread.startThread
import com.google.gson.Gson
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import hik.common.yyrj.businesscommon.data.DataResource
import hik.common.yyrj.businesscommon.data.Event
import hik.common.yyrj.businesscommon.data.Status.ERROR
import hik.common.yyrj.businesscommon.data.Status.SUCCESS
import hik.common.yyrj.businesscommon.upgradecheck.data.RequestUpgradeCheckModel
import hik.common.yyrj.businesscommon.upgradecheck.data.ResponseUpgradeCheckModel
import hik.common.yyrj.businesscommon.upgradecheck.data.WrapPackageInfo
import hik.common.yyrj.businesscommon.upgradecheck.data.WrapRequestUpgradeCheckModel
import hik.common.yyrj.businesscommon.upgradecheck.data.model.PackageInfo
import java.io.IOException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.URL
import java.net.UnknownHostException
import java.util.ArrayList
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import logging.Logger
import network.HttpClientHolder
import app.network2.ServerUrls

/**
 * The Executor runs only the batch check's setup loop. The network callbacks arrive on OkHttp's
 * own threads.
 */
class UpgradeCheckRepository (
    private val executor: Executor
) {

    /**
     * Holds the calls started by the most recent checkUpdateList batch. They stay here after
     * finishing and are cancelled and removed only when the next batch starts. The copy-on-write
     * list lets that loop remove entries while it iterates over a snapshot.
     */
    private val callList = CopyOnWriteArrayList<Call?>()

    /**
     * checkCurrentDeviceUpdateInfo and checkUpdateList build their URLs from the China,
     * international and pre-release entries. The pre-release entry is used only when
     * ThermalSettings reports a test environment, and checkConnectionWithHost uses a literal URL
     * instead.
     */
    companion object {
        const val TYPE_IS_TEST = true  //是否使用自测用uat环境

        const val TAG = "UpgradeCheckRepository"
        const val DEVICE_UPDATE_EZVIZ_API_CHINA = "https://cn.upgrade.example"
        const val DEVICE_UPDATE_EZVIZ_API_INTERNATIONAL = "https://intl.upgrade.example"
        const val DEVICE_UPDATE_PRE_RELEASE = "https://test.upgrade.example/v3/packages/"
        const val DEVICE_UPDATE_PRE_RELEASE_TEST = "https://cn.upgrade.example/v3/packages/0000000000000000000000000000000000000000000000000000/517677919"
        const val DEVICE_UPDATE_DEBUG = "https://test.upgrade.example/upgrade/package/query?firmwareCode="

        const val DEVICE_UPDATE_DEBUG_TEST = "https://test.upgrade.example/upgrade/package/query?firmwareCode=0000000000000000000000000000000000000000000000000000"
    }

    /**
     * Checks whether the fixed query URL answers with HTTP 200. The request runs on the calling
     * thread, so the result has already been posted by the time the LiveData is handed back.
     * LiveData keeps that latest value for observers that attach afterwards.
     */
    fun checkConnectionWithHost(): LiveData<Event<DataResource<Boolean>>> {

        //此处开始请求，拿到网络
        val packageInfoDataResource: MutableLiveData<Event<DataResource<Boolean>>> = MutableLiveData()
        val startTime = System.currentTimeMillis()

        val urlPath = "https://test.upgrade.example/upgrade/package/query?firmwareCode="

        val url1 = URL(urlPath)
        val connection = url1.openConnection() as HttpURLConnection
        // This bounds only the connect phase. The watchdog thread below can post ERROR well before
        // this limit, while getResponseCode keeps blocking until it returns or throws.
        connection.setConnectTimeout(5000)
        var sleeptime = 0
        // Shared by the watchdog thread and the calling thread. Whichever side wins
        // compareAndSet(false, true) posts the single result, and the other side posts nothing.
        val connectFinished = AtomicBoolean(false)
        var thread = startThread {
            while(!connectFinished.get()){//轮询
                Logger.d("UpgradeCheckRepository","sleeptime "+sleeptime)
                // 2000 - 1300 = 700, and each pass sleeps 100 ms, so ERROR is posted after about
                // seven passes unless the response arrives first. This loop and the
                // response below post to the same LiveData, and only whichever finishes first posts.
                if(sleeptime >= 2000 - 1300 && connectFinished.compareAndSet(false, true)){//拿不到结果时，主动范围
                    Logger.d("UpgradeCheckRepository","RequestFinished timeout")
                    packageInfoDataResource.postValue(Event(DataResource(ERROR)))
                    return@startThread
                }
                Thread.sleep(100)
                sleeptime += 100
            }
        }
        // The watchdog is started only if startThread returned it unstarted, because calling start
        // a second time on a Thread throws IllegalThreadStateException.
        if(thread.state == Thread.State.NEW){
            thread.start()
        }
        try {
            // getResponseCode() blocks the calling thread until a response arrives or the 5000 ms
            // connect timeout expires. Any status other than 200, or any exception, reports ERROR
            // unless the timeout has already posted.
            if(connection.getResponseCode() == 200 && connectFinished.compareAndSet(false, true)){
                Logger.d("UpgradeCheckRepository","connect waste ${System.currentTimeMillis() - startTime}")
                packageInfoDataResource.postValue(Event(DataResource(SUCCESS, true)))
            }else if(connectFinished.compareAndSet(false, true)){
                Logger.d("UpgradeCheckRepository","connect waste ${System.currentTimeMillis() - startTime}")
                packageInfoDataResource.postValue(Event(DataResource(ERROR)))
            }
        }catch (e: java.lang.Exception){
            if(connectFinished.compareAndSet(false, true)){
                packageInfoDataResource.postValue(Event(DataResource(ERROR)))
            }
        }finally {
            // Runs on every path, including after a watchdog ERROR, so the connection is released
            // once getResponseCode returns or throws.
            connection.disconnect()
        }

        return packageInfoDataResource
    }


    // 检查单个设备升级信息
    fun checkCurrentDeviceUpdateInfo(requestUpgradeCheckModel: RequestUpgradeCheckModel):LiveData<Event<DataResource<PackageInfo>>> {
        // Returned at once. The value is posted later from the 1000 ms timer or from an OkHttp
        // callback.
        val packageInfoDataResource: MutableLiveData<Event<DataResource<PackageInfo>>> = MutableLiveData()
        val regionDomain = if (requestUpgradeCheckModel.isRegionChina) {
            DEVICE_UPDATE_EZVIZ_API_CHINA
        } else {
            DEVICE_UPDATE_EZVIZ_API_INTERNATIONAL
        }

        //固件升级管理灰度生产环境域名
        val urlPath = if (ThermalSettings.isTestEnvironment()){
            DEVICE_UPDATE_PRE_RELEASE + "${requestUpgradeCheckModel.firmwareCode}/${requestUpgradeCheckModel.serialNo}"//测试环境
        }else if(requestUpgradeCheckModel.isRegionChina){
            "$regionDomain" + "/v3/packages/" + "${requestUpgradeCheckModel.firmwareCode}/${requestUpgradeCheckModel.serialNo}"
        }else{
            "$regionDomain" + "/v3/packages/v2/" + "${requestUpgradeCheckModel.firmwareCode}/${requestUpgradeCheckModel.serialNo}"
        }
        val request: Request = Request.Builder().get().url(urlPath).build()
        // This check's own flag. The timeout and onFailure post only while it is false, so
        // whichever runs first delivers the one ERROR.
        val requestFinished = AtomicBoolean(false)

        Logger.d(TAG, "checkCurrentDeviceUpdateInfo start")

        val call = HttpClientHolder.instance.getClient().newCall(request)
        val startTime = System.currentTimeMillis()
        // Handler() binds to the calling thread's Looper, so this method needs a caller that has
        // one, such as the main thread. After 1000 ms, if the flag is still false, it posts ERROR
        // and cancels the call. OkHttp then reports through onFailure, where the flag is already
        // set.
        Handler().postDelayed({//1s之后主动返回错误
                if(requestFinished.compareAndSet(false, true)){
                    Logger.e(TAG,"checkCurrentDeviceUpdateInfo onFailure: handler")
                    packageInfoDataResource.postValue(Event(DataResource(ERROR)))
                    call.cancel()
                }
        }, 1000)
        call.enqueue(object : Callback {
            // Network errors and the timer's cancel both arrive here, and the flag check stops a
            // second ERROR from being posted.
            override fun onFailure(call: Call, e: IOException) {
                Logger.e(TAG,"checkCurrentDeviceUpdateInfo onFailure: $e requestFinished:${requestFinished.get()}")
                Logger.d(TAG,"time use:  ${System.currentTimeMillis() - startTime}")
                if(requestFinished.compareAndSet(false, true)){
                    packageInfoDataResource.postValue(Event(DataResource(ERROR)))
                }
            }

            override fun onResponse(call: Call, response: Response) {
                val responseBody = response.body
                // If the body is null, nothing is posted here and the flag stays false, so the
                // 1000 ms timer delivers ERROR.
                if (responseBody != null) {
                    val responseString = responseBody.string()
                    if (responseString != null) {
                        // Uses set rather than compareAndSet. A pending timer then sees true and
                        // stays silent, and this branch posts its own SUCCESS or ERROR below.
                        requestFinished.set(true)
                        Logger.d(TAG,"time use:  ${System.currentTimeMillis() - startTime}")
                        val gson = Gson()
                        try {
                            // Gson returns null for an empty body, and reading packageInfo from
                            // that null throws into the catch below, which posts ERROR. Malformed
                            // JSON takes the same path.
                            val responseUpgradeCheckModel = gson.fromJson(responseString,
                                ResponseUpgradeCheckModel::class.java)

                            val packageInfo = responseUpgradeCheckModel?.packageInfo
                            packageInfo?.let {
                                // Replaces the server's firmwareCode with the one that was
                                // requested. SUCCESS is still posted when packageInfo is null,
                                // carrying null data.
                                it.firmwareCode  = requestUpgradeCheckModel.firmwareCode
                            }
                            packageInfoDataResource.postValue(Event(DataResource(SUCCESS, responseUpgradeCheckModel.packageInfo)))
                            Logger.d(TAG, "packageinfo: ${responseUpgradeCheckModel.packageInfo}")
                        }catch (e:Exception){
                            Logger.e(TAG,"checkUpdateList onResponseError: $e")
                            packageInfoDataResource.postValue(Event(DataResource(ERROR)))
                        }
                    }
                }
            }
        })
        return packageInfoDataResource
    }

    // 批量检测在线升级信息列表
    fun checkUpdateList(
        wrapModel: WrapRequestUpgradeCheckModel,
    ): LiveData<Event<DataResource<WrapPackageInfo>>> {
        val packageInfoDataResource: MutableLiveData<Event<DataResource<WrapPackageInfo>>> =
            MutableLiveData()
        // Collects the PackageInfo entries parsed from every response of this batch. Callbacks run
        // on OkHttp threads, so getPackageInfoUpdate adds to this list under its lock.
        val packageInfoList = ArrayList<PackageInfo>()
        // Counts calls that have finished through either callback. The call that brings the count
        // to requestList.size posts the batch result.
        val completedCount = AtomicInteger(0)

        executor.execute {
            val client : OkHttpClient = HttpClientHolder.instance.getClient()
            // Cancels every call from earlier batches before starting new ones. A cancelled call
            // reports through the onFailure of its own batch, which has its own counter and
            // LiveData.
            for (tmpCall in callList) {
                if (tmpCall != null) {
                    tmpCall.cancel()
                    callList.remove(tmpCall)
                    val tagTmp = tmpCall.request().tag()
                    "checkUpdateList:cancel tag=$tagTmp"
                }
            }
            // index is captured per request and used only in log lines.
            for ((index, requestUpgradeCheckModel) in wrapModel.requestList.withIndex()){
                val regionDomain = if (requestUpgradeCheckModel.isRegionChina) {
                    DEVICE_UPDATE_EZVIZ_API_CHINA
                } else {
                    DEVICE_UPDATE_EZVIZ_API_INTERNATIONAL
                }

                val urlPath = if (ThermalSettings.isTestEnvironment()){
                    DEVICE_UPDATE_PRE_RELEASE + "${requestUpgradeCheckModel.firmwareCode}/${requestUpgradeCheckModel.serialNo}"//测试环境
                }else if(requestUpgradeCheckModel.isRegionChina){
                    "$regionDomain" + "/v3/packages/" + "${requestUpgradeCheckModel.firmwareCode}/${requestUpgradeCheckModel.serialNo}"
                }else{
                    "$regionDomain" + "/v3/packages/v2/" + "${requestUpgradeCheckModel.firmwareCode}/${requestUpgradeCheckModel.serialNo}"
                }

                "checkUpdateList: $urlPath"
                // The serialNo tag is read back in the callbacks' log lines. The URL passes
                // through ServerUrls.pointed before the request is built.
                val request: Request = Request.Builder().tag(requestUpgradeCheckModel.serialNo).get().url(ServerUrls.pointed(urlPath)).build()

                val call = client.newCall(request)
                // Recorded so that the next checkUpdateList can cancel it.
                callList.add(call)
                call.enqueue(object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        val tag = call.request().tag()
                        Logger.d(TAG, "checkUpdateList onFailure:index=$index tag=$tag $e")
                        // Only the callback that completes last posts a result, and by then
                        // every response of the batch has been parsed into the list.
                        // An empty requestList starts no call and posts nothing.
                        if (completedCount.incrementAndGet() == wrapModel.requestList.size) {
                            Logger.e(TAG,"checkUpdateList delivery onFailure getOnline index=" + index + "  " + requestUpgradeCheckModel.firmwareCode + "/" + requestUpgradeCheckModel.serialNo)
                            val info = WrapPackageInfo(packageInfoList, wrapModel.needTryIPDirectConnectDeviceAfterQuery)
                            // Example: with three requests, if two responses parse into entries
                            // and this failure finishes last, SUCCESS is posted with two entries.
                            // If no entry was collected, ERROR is posted instead.
                            if(packageInfoList.isEmpty()){
                                packageInfoDataResource.postValue(Event(DataResource(ERROR)))
                                if(e is UnknownHostException || e is SocketTimeoutException){
                                }
                            }else{
                                packageInfoDataResource.postValue(Event(DataResource(SUCCESS, info)))
                            }
                        }
                    }

                    override fun onResponse(call: Call, response: Response) {
                        val tag = call.request().tag()
                        val responseBody = response.body
                        if (responseBody != null) {
                            val responseString = responseBody.string()
                            if (responseString != null) {
                                // Parse failures and incomplete package data are swallowed inside
                                // getPackageInfoUpdate. Such a response still counts as finished
                                // below but adds nothing.
                                getPackageInfoUpdate(responseString,packageInfoList)

                                Logger.d(TAG, "checkUpdateList delivery:index=$index tag=$tag ${requestUpgradeCheckModel.serialNo} ${requestUpgradeCheckModel.firmwareCode}")
                                //最后一个请求返回时
                                if (completedCount.incrementAndGet() == wrapModel.requestList.size) {
                                    Logger.e(TAG,"checkUpdateList delivery onResponse getOnline index=" + index + " size: "+ packageInfoList.size +" " + requestUpgradeCheckModel.firmwareCode + "/" + requestUpgradeCheckModel.serialNo)
                                    val info = WrapPackageInfo(packageInfoList, wrapModel.needTryIPDirectConnectDeviceAfterQuery)
                                    // Unlike the failure branch, this posts SUCCESS even when
                                    // packageInfoList is empty, so the final status depends on
                                    // which kind of callback finishes last.
                                    packageInfoDataResource.postValue(Event(DataResource(SUCCESS, info)))
                                }

                            }
                        }
                    }
                })
            }
        }

        return packageInfoDataResource
    }


    /**
     * Parses one response and adds its packageInfo only when packageInfo and its firmwareCode,
     * version, packageUrl and md5 are all non-null. Any exception, including malformed JSON, is
     * printed and logged and nothing is added. The caller then counts the response as finished as
     * usual.
     */
    private fun getPackageInfoUpdate(responseString : String,packageInfoList:MutableList<PackageInfo>){
        Logger.e(TAG, "getOnline responseString: $responseString")
        val gson: Gson
        gson = Gson()
        try {
            val responseUpgradeCheckModel: ResponseUpgradeCheckModel = gson.fromJson(
                responseString,
                ResponseUpgradeCheckModel::class.java
            )

            if (responseUpgradeCheckModel?.packageInfo != null && responseUpgradeCheckModel.packageInfo.firmwareCode != null&&
                responseUpgradeCheckModel.packageInfo.version != null&&
                responseUpgradeCheckModel.packageInfo.packageUrl != null&&
                responseUpgradeCheckModel.packageInfo.md5 != null) {
                // Responses from one batch can be parsed on several OkHttp threads at once, and
                // ArrayList is not thread-safe, so each add holds the list's monitor.
                synchronized(packageInfoList) {
                    packageInfoList.add(responseUpgradeCheckModel.packageInfo)
                }
            }
            Logger.d(TAG, "packageinfo: getOnline size=" + packageInfoList.size + " ---" +  responseUpgradeCheckModel?.packageInfo)
        } catch (e: Exception) {
            e.printStackTrace()
            Logger.d(TAG, "packageinfo:getOnline error " + e.message)
        }

    }

}
