/*
 * Fetches an offline thermal capture from a device over HTTP, splits it with the thermal library
 * and stores it in local storage. getOfflineFile builds the request from the login model's address
 * and channel, sends it asynchronously on the shared OkHttp client, and reports the outcome
 * through an Rx SingleEmitter. The response body is read whole and decomposed into an
 * OfflinePicInfoV2, and then saveOfflinePic writes both the received file and the extracted
 * thermal JPEG. init must run before any request, because the client is a lateinit field filled
 * from HttpClientHolder. cropVisibleBitmap scales and crops a visible-light bitmap to the thermal
 * frame using the fusion match parameters.
 */
package com.dalsabex.viewer.hikmob.data.online

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix

import com.dalsabex.thermallib.OfflinePicInfo
import com.dalsabex.thermallib.OfflinePicInfoV2
import com.dalsabex.thermallib.OlmtLib

import app.thermal3.CodedErrorException
import app.thermal3.CodedMessageException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

import hik.common.yyrj.businesscommon.data.Resource
import hik.common.yyrj.businesscommon.data.Status
import hik.common.yyrj.businesscommon.entry.DeviceLoginModel
import hik.common.yyrj.businesscommon.entry.OfflineFileModel
import hik.common.yyrj.businesscommon.ktx.ThermalOfflinePicLibException

import java.io.IOException

import logging.Logger

import app.media2.JpegData
import app.media2.PictureSaver
import app.media2.ScopedStorage
import app.media2.createDefaultFileName

import app.upgrade.HttpClientHolder

import io.reactivex.SingleEmitter
import app.devicelogin.DeviceHosts

class OkHttpManager {
    /**
     * Assigned only by init; any use before that throws UninitializedPropertyAccessException.
     */
    private lateinit var okHttpClient: OkHttpClient

    companion object {
        const val TAG = "OkHttpManager"
        /**
         * Shared instance, built once on first access; SYNCHRONIZED makes concurrent first
         * accesses get the same object.
         */
        val instance: OkHttpManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            OkHttpManager()
        }
    }

    /**
     * Brings the visible image to the thermal frame: each axis is scaled by its match factor over
     * 128, then a thermalWidth x thermalHeight window is cut at the match offsets. For example, a
     * 1920-wide image with scaleHor 96 becomes 1440 wide. createBitmap throws
     * IllegalArgumentException if the window runs past the scaled image. The input bitmap is
     * recycled, so callers must not use it afterwards.
     */
    private fun cropVisibleBitmap(
        offlinePicInfo: OfflinePicInfo,
        thermalWidth: Int,
        thermalHeight: Int,
        visibleBitmap:Bitmap
    ):Bitmap {

        val visibleWidth = visibleBitmap.width
        val visibleHeight = visibleBitmap.height

        val scaleWidth =
            (visibleWidth * offlinePicInfo.dspFusionParams.tvfMatchParam.scaleHor) / 128
        val scaleHeight =
            (visibleHeight * offlinePicInfo.dspFusionParams.tvfMatchParam.scaleVer) / 128

        val matrix = Matrix()
        // The matrix factors turn the target sizes back into ratios of the source size, so
        // createBitmap yields scaleWidth x scaleHeight up to rounding.
        matrix.postScale(scaleWidth.toFloat() / visibleWidth, scaleHeight.toFloat() / visibleHeight)

        val scaledBitmap = Bitmap.createBitmap(visibleBitmap, 0, 0, visibleWidth, visibleHeight, matrix, false)
        // The source is released as soon as a separate scaled copy exists.
        if (scaledBitmap !== visibleBitmap) visibleBitmap.recycle()

        Logger.d(
            TAG,
            "cropVisibleBitmap() scaledBitmap = [ w:${scaledBitmap.width},h:${scaledBitmap.height} ]   "
        )

        val cropBitmap = Bitmap.createBitmap(
            scaledBitmap,
            offlinePicInfo.dspFusionParams.tvfMatchParam.offsetHor,
            offlinePicInfo.dspFusionParams.tvfMatchParam.offsetVer,
            thermalWidth,
            thermalHeight,
            null,
            false
        )
        // When the window covers the whole scaled image, createBitmap can hand back the same
        // object, which must stay alive because it is the result.
        if (cropBitmap !== scaledBitmap) scaledBitmap.recycle()

        Logger.d(TAG, "cropVisibleBitmap() 裁剪图片 = [ w:${cropBitmap.width},h:${cropBitmap.height} ]")
        return cropBitmap
    }

    /**
     * Returns at once; the emitter is signalled later from OkHttp's callback thread, so decoding
     * and file writes run off the caller's thread. Network failures reach onError as the
     * IOException itself.
     */
    fun getOfflineFile(
            deviceLoginModel: DeviceLoginModel,
            emitter: SingleEmitter<String>,
            isThermalImage: Boolean
    ) {

        val path = "${DeviceHosts.deviceUrl(deviceLoginModel.ipAddress, "http")}/ISAPI/Thermal/channels/${deviceLoginModel.channelNo}/ixsavel/OffLineCapture?format=json\r\n"
        val request = Request.Builder()
                .url(path)
                .get()
                .build()

        Logger.d("getOfflineFile", "start: ${System.currentTimeMillis()}")
        okHttpClient.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                Logger.e(TAG, "getOffline e $e")
                emitter.onError(e)
            }

            override fun onResponse(call: Call, response: Response) {
                val stream = response.body?.byteStream()
                var startTime = System.currentTimeMillis()
                Logger.d("getOfflineFile", "costTime1: ${System.currentTimeMillis() - startTime}")
                // use closes the stream after reading; the whole body is held in memory as one
                // array, and a missing body leaves it null.
                val floodBuffer = stream?.use { it.readBytes() }
                if (floodBuffer == null) {
                    emitter.onError(CodedErrorException(-1))
                } else {
                    val offlinePicInfo = OfflinePicInfoV2()
                    // A nonzero return code is passed on inside ThermalOfflinePicLibException;
                    // only zero means offlinePicInfo was filled.
                    val code = OlmtLib.getInstance().offlinePicDecomposeV2(floodBuffer, offlinePicInfo)
                    if (code != 0) {
                        emitter.onError(ThermalOfflinePicLibException(code))
                        return
                    }

                    Logger.d("getOfflineFile", "decomposeResult resultString :${offlinePicInfo.deviceInfo.devSerialno}")

                    val visibleBitmap =BitmapFactory.decodeByteArray(offlinePicInfo.visibleJpeg.buf, 0, offlinePicInfo.visibleJpeg.length)

                    val thermalBitmap =BitmapFactory.decodeByteArray(offlinePicInfo.thermalJpeg.buf, 0, offlinePicInfo.thermalJpeg.length)

                    // buf can be longer than the JPEG, so copyOf(length) keeps only the first
                    // length bytes; this trimmed thermal image is saved beside the full file.
                    val alarmJpegData = offlinePicInfo.thermalJpeg.buf.copyOf(offlinePicInfo.thermalJpeg.length)

                    // floodBuffer is the untouched response body, which becomes the capture file.
                    val result = saveOfflinePic(floodBuffer, alarmJpegData)
                    Logger.d("getOfflineFile", "costTime2: ${System.currentTimeMillis() - startTime}")

                    visibleBitmap?.recycle()
                    thermalBitmap?.recycle()

                    // On success the emitter gets the stored model's thumbnailsPath; otherwise it
                    // gets CodedMessageException(10000), the same code saveOfflinePic uses.
                    if (result.status == Status.SUCCESS) {
                        //success
                        emitter.onSuccess(result.data?.thumbnailsPath!!)
                    } else {
                        emitter.onError(CodedMessageException(10000))
                    }

                    emitter.onSuccess("")


                }

            }
        })
    }

    /**
     * Writes two files under one generated name: offlineFile as the capture file via writeJpeg,
     * and offlinePic as a picture via saveJpeg. It returns an error when no capture path is
     * available or the first write fails, and otherwise success with the name and both paths. It
     * runs on the calling thread.
     */
    fun saveOfflinePic(
            offlineFile: ByteArray,
            offlinePic: ByteArray
    ): Resource<OfflineFileModel> {
        val picData = JpegData()
        picData.jpegBuffer = offlinePic
        picData.jpegSize = offlinePic.size

        val floodJpegData = JpegData()
        floodJpegData.jpegBuffer = offlineFile
        floodJpegData.jpegSize = offlineFile.size

        val fileName = createDefaultFileName()
        // A null path ends the call here with an error, before anything is written.
        val filePathWithExt = ScopedStorage.getInstance().getCaptureFileWithExt(fileName, true)
                ?: return Resource.error(CodedMessageException(10000))
        val picFilePathWithExt = ScopedStorage.getInstance().getPictureFilePath(fileName, true)

        Logger.d(
                "saveOfflinePicqq",
                "saveOfflinePic() called with: offlineFile = [ $offlineFile ], offlinePic = [ $offlinePic ]"
        )
        val floodWriteResult = PictureSaver.getInstance().writeJpeg(floodJpegData, filePathWithExt)
        if (!floodWriteResult) {
            return Resource.error(CodedMessageException(10000))
        }
        PictureSaver.getInstance().saveJpeg(picData, picFilePathWithExt)
        return Resource.success(OfflineFileModel(fileName, filePathWithExt, picFilePathWithExt))
    }

    /**
     * Must run before getOfflineFile; it points the client at the app-wide HttpClientHolder
     * instance.
     */
    fun init() {
        okHttpClient = HttpClientHolder.client
    }

}
