/*
 * Implements the offline repository by calling the OlmtLib singleton and storing its output
 * through ScopedStorage and PictureSaver. Decomposing reads a file's bytes and emits the filled
 * OfflinePicInfoV2. Generating and replacing run the library's V2 generator into a ByteArrayRef,
 * then either save a new pair of files under a default name or overwrite an existing file and its
 * thumbnail. A library status of 0 means success, and any other code becomes the emitted error.
 */
package hik.business.yyrj.offlinethermal.data.offline

import com.dalsabex.thermallib.ByteArrayRef
import com.dalsabex.thermallib.OfflinePicInfoV2
import com.dalsabex.thermallib.OlmtInitData
import com.dalsabex.thermallib.OlmtInput
import com.dalsabex.thermallib.OlmtLib
import com.dalsabex.thermallib.OlmtOutput

import hik.common.yyrj.businesscommon.data.Resource
import hik.common.yyrj.businesscommon.data.Status
import hik.common.yyrj.businesscommon.entry.OfflineFileModel
import hik.common.yyrj.businesscommon.ktx.ThermalOfflinePicLibException

import java.io.File
import java.io.FileOutputStream

import logging.Logger

import io.reactivex.Single
import io.reactivex.SingleEmitter

import app.media2.JpegData
import app.media2.PictureSaver
import app.media2.ScopedStorage
import app.media2.createDefaultFileName
import app.thermal3.CodedMessageException
import app.thermal3.ThermalOfflineException

/**
 * Holds no state of its own; every library call goes to the shared OlmtLib instance.
 */
class OfflineRepositoryImpl : OfflineRepository {

    companion object {
        const val TAG = "OfflineRepositoryImpl"
    }

    /**
     * Work runs on subscription, and an exception such as a failed read reaches the subscriber
     * through onError via Single.create.
     */
    override fun decomposeOfflineFile(filePath: String): Single<OfflinePicInfoV2> {
        return Single.create { emitter ->
            val resFile: File = File(filePath)
            Logger.log(
                TAG,
                "decomposeOfflineFile offlineFilePath: $filePath fileExist: ${File(filePath).exists()}"
            )
            val offlineBuffer = resFile.readBytes()
            val offlinePicInfoV2 = OfflinePicInfoV2()
            // The library fills offlinePicInfoV2 in place, and only its return code says whether
            // that content is usable.
            val picDecomposeResult = OlmtLib.getInstance()
                .offlinePicDecomposeV2(offlineBuffer, offlinePicInfoV2)
            if (picDecomposeResult == 0) {
                emitter.onSuccess(offlinePicInfoV2)
            } else {
                emitter.onError(ThermalOfflinePicLibException(picDecomposeResult))
            }
        }
    }

    override fun generateOfflineFile(
        filePath: String,
        offlinePicInfo: OfflinePicInfoV2,
        thumbImageBuffer: ByteArray
    ): Single<OfflineFileModel> {
        return Single.create { emitter ->
            val imageBuffer = ByteArrayRef()
            // File.length() gives 0 for a missing file, so an absent path still reaches the
            // generator with size 0.
            val oldImageSize = File(filePath).length()
            Logger.log(
                TAG,
                "generateOfflineFile offlineFilePath: $filePath  fileExist: ${File(filePath).exists()}"
            )
            Logger.log(TAG, "generateOfflineFile2 oldImageSize $oldImageSize")
            // The generator writes the new file bytes into imageBuffer, and status 0 means they
            // are ready to save.
            val picGenerateResult =
                OlmtLib.getInstance()
                    .offlinePicGenerateV2(offlinePicInfo, imageBuffer, oldImageSize.toInt())
            if (picGenerateResult == 0) {
                val resource = saveOfflinePic(imageBuffer.byteArray, thumbImageBuffer)
                if (resource.status === Status.SUCCESS) {
                    // saveOfflinePic sets data on success and exception on error, which these
                    // non-null assertions rely on.
                    emitter.onSuccess(resource.data!!)
                } else {
                    emitter.onError(resource.exception!!)
                }
            } else {
                emitter.onError(ThermalOfflinePicLibException(picGenerateResult))
            }
        }
    }

    override fun olmlProcess(
        olmtInput: OlmtInput,
        needIspProcess: Boolean,
        needToUpdateMatrix: Boolean,
        olmtOutput: OlmtOutput
    ): Single<OlmtOutput> {
        // olmtOutput is both filled by the library and emitted, so the caller receives the same
        // instance it passed in.
        return Single.create<OlmtOutput> { emitter: SingleEmitter<OlmtOutput> ->
            Logger.log("olmlProcess", "olmlProcess: start")
            val result = OlmtLib.getInstance().olmtProcess(
                olmtInput,
                olmtOutput,
                needIspProcess,
                needToUpdateMatrix,
                false
            )
            Logger.log("olmlProcess", "olmlProcess: end")
            if (result == 0) {
                emitter.onSuccess(olmtOutput)
            } else {
                emitter.onError(ThermalOfflineException(result))
            }
        }
    }

    /**
     * This runs synchronously on the caller's thread, outside any Single wrapper.
     */
    override fun olmtInit(olmtInitData: OlmtInitData): Int {
        val initResult = OlmtLib.getInstance().olmtInit(olmtInitData)
        Logger.log(TAG, "olmtInit $initResult ")
        return initResult
    }

    /**
     * Runs the same generation as generateOfflineFile, but overwrites filePath and the thumbnail
     * derived from fileName instead of creating new files.
     */
    override fun replaceOfflineFile(
        fileName: String,
        filePath: String,
        offlinePicInfo: OfflinePicInfoV2,
        thumbImageBuffer: ByteArray
    ): Single<OfflineFileModel> {
        return Single.create { emitter ->
            val imageBuffer = ByteArrayRef()
            val oldImageSize = File(filePath).length()
            Logger.log(
                TAG,
                "replaceOfflineFile offlineFilePath: $filePath  fileExist: ${File(filePath).exists()}"
            )
            Logger.log(TAG, "replaceOfflineFile oldImageSize $oldImageSize")
            val picGenerateResult =
                OlmtLib.getInstance()
                    .offlinePicGenerateV2(offlinePicInfo, imageBuffer, oldImageSize.toInt())
            Logger.log(TAG, "replaceOfflineFile picGenerateResult $picGenerateResult")
            if (picGenerateResult != 0) {
                emitter.onError(ThermalOfflinePicLibException(picGenerateResult))
                // Returning here keeps the emitter from getting a second terminal signal from the
                // replace step.
                return@create
            }
            val resource = replacePicThumb(
                fileName, filePath, imageBuffer.byteArray, thumbImageBuffer
            )
            if (resource.status === Status.SUCCESS) {
                emitter.onSuccess(resource.data!!)
            } else {
                emitter.onError(resource.exception!!)
            }
        }
    }

    /**
     * Fails with code 10001 when filePath does not exist, so it only rewrites files already
     * present. The offline bytes replace the whole file because append is false. For example,
     * fileName "scan.raw" gives the thumbnail name "scan", while a name without ".raw" is passed
     * unchanged.
     */
    fun replacePicThumb(
        fileName: String, filePath: String, offlineFile: ByteArray, picBuffer: ByteArray
    ): Resource<OfflineFileModel> {
        return if (!File(filePath).exists()) {
            Resource.error(CodedMessageException(10001))
        } else {
            FileOutputStream(filePath, false).use {
                it.write(offlineFile)
            }
            val thumbFilePath = ScopedStorage.getInstance()
                .getPictureFilePath(fileName.removeSuffix(".raw"), false)
            // Exceptions from either write propagate into the calling Single.create lambda and
            // surface as onError.
            FileOutputStream(thumbFilePath, false).use {
                it.write(picBuffer)
                it.flush()
            }
            Resource.success(OfflineFileModel(fileName, filePath, thumbFilePath))
        }

    }

    /**
     * Wraps both buffers as JpegData with their sizes, then writes the offline data to a capture
     * path and the picture to a thumbnail path that share one generated name. Returns code 10000
     * when no capture path is available or the capture write fails.
     */
    fun saveOfflinePic(offlineFile: ByteArray, offlinePic: ByteArray): Resource<OfflineFileModel> {
        val picData = JpegData()
        picData.jpegBuffer = offlinePic
        picData.jpegSize = offlinePic.size
        val offlineData = JpegData()
        offlineData.jpegBuffer = offlineFile
        offlineData.jpegSize = offlineFile.size
        val fileName = createDefaultFileName()
        val offlinePath =
            ScopedStorage.getInstance().getCaptureFileWithExt(fileName, true)
        if (null == offlinePath) {
            return Resource.error(CodedMessageException(10000))
        }
        val thumbPath =
            ScopedStorage.getInstance().getPictureFilePath(fileName, true)
        Logger.log(
            "saveOfflinePic", "saveOfflinePic() called with: offlineFile = [ $offlineFile ], offlinePic = [ $offlinePic ]"
        )
        val saveOfflinePic =
            PictureSaver.getInstance().writeJpeg(offlineData, offlinePath)
        if (saveOfflinePic) {
            // The thumbnail is written only after the capture write succeeds.
            PictureSaver.getInstance().saveJpeg(picData, thumbPath)
        } else {
            return Resource.error(CodedMessageException(10000))
        }
        return Resource.success(OfflineFileModel(fileName, offlinePath, thumbPath))
    }

    /**
     * Calls the library's release directly, with no Single wrapper or status check.
     */
    override fun olmtRelease() {
        OlmtLib.getInstance().olmtRelease()
    }

}
