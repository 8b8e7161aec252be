/*
 * Sends HTTP requests to a thermal device's ISAPI endpoints through one shared OkHttp client and
 * returns the results asynchronously. The host comes either from the login model stored in
 * ThermalSettings or from a DeviceLoginModel passed in. initClient must run before any request,
 * because every method uses the lateinit client that it sets. Every call is enqueued, so lambdas,
 * emitters and continuations run on OkHttp worker threads and not on the caller's thread. Results
 * arrive as plain lambdas, an RxJava Single, a suspending DataResource, or album bytes stored on
 * the entry and in an LruCache keyed by album name.
 */
package hik.common.businesscommon.utils

import android.graphics.Bitmap
import android.util.LruCache
import app.thermal3.CodedMessageException
import hik.common.yyrj.businesscommon.data.DataResource
import hik.common.yyrj.businesscommon.data.Status
import hik.common.yyrj.businesscommon.entry.DeviceLoginModel
import hik.common.yyrj.businesscommon.entry.RemoteAlbumEntry
import io.reactivex.rxjava3.core.SingleEmitter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import logging.Logger
import network.HttpClientHolder
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import app.thermal2.ThermalSettings
import app.devicelogin.DeviceHosts
import java.io.IOException
import kotlin.coroutines.resume

/**
 * 1、描述：使用okhttp请求设备ISAPI接口
 */
class OkHttpManager {

    /**
     * Only initClient assigns this field; calling a request method or cancelAll before it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var okHttpClient: OkHttpClient

    companion object {
        /**
         * Created on the first getInstance call; SYNCHRONIZED mode gives concurrent first callers
         * the same instance.
         */
        private val instanceLazy by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { OkHttpManager() }
        fun getInstance() = instanceLazy
    }

    /**
     * 删除存储文件
     * */
    fun deleteStorageFile(requestData: String, function: (Boolean) -> Unit) {
        // The host is read from the stored login model at call time, so a changed login takes
        // effect on the next delete.
        val isapiUrl =
            "${DeviceHosts.deviceUrl(ThermalSettings.getLoginModel().ipAddress, "http")}/ISAPI/ContentMgmt/storageFile/delete?format=json\r\n"
        val requestBody =
            requestData.toRequestBody("application/json;charset=utf-8".toMediaTypeOrNull())
        val request = Request.Builder()
                .url(isapiUrl)
                .delete(requestBody)
                .build()
        // Both callbacks run off the main thread. A transport failure reports false.
        okHttpClient.newCall(request).enqueue(object : Callback {

            override fun onFailure(call: Call, e: IOException) {
                function(false)
            }

            override fun onResponse(call: Call, response: Response) {
                // The body is read and discarded; only a successful HTTP status code reports
                // true.
                response.body?.byteStream()?.readBytes()
                function(response.isSuccessful)

            }
        })
    }

    /**
     *
     * 描述：查询远程相册
     */
    fun searchRemoteAlbum(requestData: String, function: (String) -> Unit) {
        val isapiUrl =
            "${DeviceHosts.deviceUrl(ThermalSettings.getLoginModel().ipAddress)}/ISAPI/ContentMgmt/searchFendeTro?format=json\r\n"
        val requestBody = requestData.toRequestBody("application/json;charset=utf-8".toMediaTypeOrNull())
        val request = Request.Builder()
                .url(isapiUrl)
                .post(requestBody)
                .build()
        okHttpClient.newCall(request).enqueue(object : Callback {

            override fun onFailure(call: Call, e: IOException) {
                Logger.error("OkHttpManager", "getOffline e $e")
                // A transport failure is reported as an empty string, which looks the same as an
                // empty response body.
                function("")
            }

            override fun onResponse(call: Call, response: Response) {
                // If the body is null, function is not called.
                response.body?.byteStream()?.readBytes()?.let { byte ->
                    function(String(byte))
                }

            }
        })
    }

    /**
     *
     * 描述：获取离线文件
     */
    fun getOfflineFile(
        deviceLoginModel: DeviceLoginModel,
        emitter: SingleEmitter<ByteArray>,
        isThermalImage: Boolean,
        bitmap: Bitmap? = null
    ) {
        val channelNo = deviceLoginModel.channelNo
        // Uses the IP and channel of the passed model, not the stored login model.
        val isapiUrl =
            "${DeviceHosts.deviceUrl(deviceLoginModel.ipAddress, "http")}/ISAPI/Thermal/channels/$channelNo/ixsavel/OffLineCapture?format=json\r\n"
        val request = Request.Builder()
                .url(isapiUrl)
                .get()
                .build()
        Logger.info("getOfflineFile", "start: ${System.currentTimeMillis()}")
        okHttpClient.newCall(request).enqueue(object : Callback {

            override fun onFailure(call: Call, e: IOException) {
                Logger.error("OkHttpManager", "getOffline e $e")
                emitter.onError(e)
            }

            override fun onResponse(call: Call, response: Response) {
                response.body?.byteStream()?.readBytes()?.let { byteArray ->
                    if (String(byteArray).contains("statusString")) {
                        emitter.onError(CodedMessageException(10000))
                    } else {
                        emitter.onSuccess(byteArray)
                    }
                } ?: emitter.onError(CodedMessageException(10000))
            }
        })
    }

    /**
     *
     * 描述：获取相册图片
     */
    fun loadAlbumPicture(
        url: String, bodyString: String, album: RemoteAlbumEntry,
        lruCache: LruCache<String, Pair<Long, ByteArray?>>, isDownLoad: Boolean,
        function: (Boolean, ByteArray?) -> Unit
    ) {
        var time: Long? = null
        // Cache entries are Pair(timestamp, bytes). A hit copies the bytes into album and keeps
        // the cached timestamp for the freshness check below.
        lruCache[album.name]?.let { (fir, sec) ->
            album.jpegBuffer = sec
            time = fir
        }
        // Only thumbnail requests can skip the network, for example a cached pair (42, bytes) with
        // album.timestamp 42. That case reports success with null because album already holds the
        // bytes, while timestamp 43 fetches again.
        if (album.jpegBuffer != null && bodyString.contains("thumbnail") && album.timestamp == time) {
            function(true, null)
            return
        }
        val requestBody = bodyString.toRequestBody("application/json;charset=utf-8".toMediaTypeOrNull())
        val request = Request.Builder()
                .url(url)
                .post(requestBody)
                .build()
        okHttpClient.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                Logger.error("OkHttpManager", "getOffline e $e")
                "onFailure: 图片下载失败   ${e.message}"
                // Only thumbnail failures clear the buffer, which the cache lookup above may have
                // filled. Failures on full images leave it as it is.
                if (bodyString.contains("thumbnail")) {
                    album.jpegBuffer = null
                }
                function(false, null)
            }

            override fun onResponse(call: Call, response: Response) {

                // If the body is null, function is not called either way.
                response.body?.byteStream()?.readBytes()?.let { byte ->
                    if (byte.size < 400) {
                        function(false, null)
                        return
                    }
                    val croppedBytes = cropJpegBytes(byte)
                    // Thumbnails are always cached. Full images are cached only when not
                    // downloading and when the name does not contain .dat.
                    if (bodyString.contains("thumbnail")) {
                        album.jpegBuffer = croppedBytes
                        lruCache.put(album.name, Pair(album.timestamp, croppedBytes))
                        album.pictureType = "thumbnail"
                    } else {
                        album.pictureType = "origina"
                        if (!album.name.contains(".dat") && isDownLoad == false) {
                            album.jpegBuffer = croppedBytes
                            lruCache.put(album.name, Pair(album.timestamp, croppedBytes))
                        }
                    }
                    // Bytes are handed back only for downloads. Other callers get null and read
                    // album.jpegBuffer where it was set.
                    function(true, if (isDownLoad == true) croppedBytes else null)
                }
            }
        })
    }

    /**
     *
     * 描述：取消所有请求
     */
    fun cancelAll() {
        // Cancels the queued and running calls of the shared client. Their callbacks then go to
        // onFailure, so callers see false, an empty string, an error or a null result.
        okHttpClient.dispatcher.cancelAll()
    }

    suspend fun getISAPIResponse(url: String): DataResource<String> {
        return withContext(Dispatchers.IO) {
            // url is a path added to the host from the stored login model.
            val request = Request.Builder()
                    .url(DeviceHosts.deviceUrl(ThermalSettings.getLoginModel().ipAddress, "http") + url)
                    .get()
                    .build()
            // Turns the enqueued call into a suspension. A transport failure resumes with
            // Status.ERROR and empty data.
            return@withContext suspendCancellableCoroutine { cancellableContinuation ->
                okHttpClient.newCall(request).enqueue(object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        Logger.error("OkHttpManager", "getISAPIResponse onFailure error $e")
                        cancellableContinuation.resume(
                            DataResource(
                                Status.ERROR,
                                "",
                                null
                            )
                        )
                    }

                    // Any HTTP status, 404 included, counts as SUCCESS here, and the body text is
                    // returned unchanged.
                    override fun onResponse(call: Call, response: Response) {
                        Logger.info("OkHttpManager", "getISAPIResponse onResponse: Success")
                        // If the body is null, the continuation is not resumed.
                        response.body?.byteStream()?.readBytes()?.let { byte ->
                            cancellableContinuation.resume(
                                DataResource(
                                    Status.SUCCESS,
                                    String(byte),
                                    null
                                )
                            )
                        }
                    }
                })
            }
        }
    }

    /**
     * 初始化
     */
    fun initClient() {
        // Must be called before any request. Calling it again replaces the client used by later
        // requests.
        okHttpClient = HttpClientHolder.instance.createClient()
    }
}
