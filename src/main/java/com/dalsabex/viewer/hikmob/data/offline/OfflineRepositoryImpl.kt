/*
 * Implements the offline picture repository over the OlmtLib singleton. Each Single.create body
 * runs its native call when subscribed, turns a non-zero code into an error and, for file output,
 * writes bytes through ScopedStorage paths. Decomposing reads a file into an OfflinePicInfoV2;
 * generating rebuilds bytes from that info, given the old file's length, then either saves them as
 * a new capture with a thumbnail through saveOfflinePic or overwrites the existing file and
 * renames both files with a fresh timestamp through replacePicThumb. olmtInit and olmtRelease run
 * synchronously.
 */
package com.dalsabex.viewer.hikmob.data.offline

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
import app.media2.JpegData
import app.media2.PictureSaver
import app.media2.ScopedStorage
import app.media2.createDefaultFileName
import app.media2.replaceTimeInPath
import app.thermal3.CodedMessageException
import app.thermal3.ThermalOfflineException
import logging.Logger
import io.reactivex.Single
import java.io.File
import java.io.FileOutputStream
import java.util.Calendar
import java.util.Locale

class OfflineRepositoryImpl : OfflineRepository {
    companion object {
        const val TAG = "OfflineRepositoryImpl"
    }

    /**
     * One output object is reused by every olmlProcess call, so each success emits the same
     * instance and a later call overwrites what an earlier subscriber received.
     */
    private val olmtOutput = OlmtOutput()

    override fun decomposeOfflineFile(filePath:String):Single<OfflinePicInfoV2> {
        return Single.create { emitter ->
            val file = File(filePath)
            Logger.log(TAG,"decomposeOfflineFile offlineFilePath: $filePath fileExist: ${File(filePath).exists()}")
            // readBytes throws if the file is missing or unreadable, and Single.create passes such
            // a throw to onError rather than to the caller.
            val byteArrayRef = file.readBytes()
            val offlinePicInfo = OfflinePicInfoV2()
            val errorCode = OlmtLib.getInstance().offlinePicDecomposeV2(byteArrayRef, offlinePicInfo)

            // Native state is released on both branches, just before the result or the error is
            // emitted.
            if (errorCode == 0) {
                OlmtLib.getInstance().olmtRelease()
                emitter.onSuccess(offlinePicInfo)
            } else {
                OlmtLib.getInstance().olmtRelease()
                emitter.onError(ThermalOfflinePicLibException(errorCode))
            }
        }
    }

    override fun generateOfflineFile(
        filePath: String,
        offlinePicInfo: OfflinePicInfoV2,
        thumbImageBuffer: ByteArray
    ): Single<OfflineFileModel> {
        return Single.create { emitter ->
            val byteArrayRef = ByteArrayRef()
            val oldFile = File(filePath)
            // File.length gives 0 for a missing file; this size goes to the generator together
            // with the picture info.
            val oldImageSize = oldFile.length()
            Logger.log(
                TAG,
                "generateOfflineFile offlineFilePath: $filePath  fileExist: ${File(filePath).exists()}"
            )
            Logger.log(TAG,"generateOfflineFile oldImageSize ${oldImageSize}")
            val errorCode = OlmtLib.getInstance().offlinePicGenerateV2(offlinePicInfo, byteArrayRef,oldImageSize.toInt())
            if (errorCode == 0) {
                val offlineFileModel =
                    saveOfflinePic(byteArrayRef.byteArray, thumbImageBuffer)
                // Status decides which field is read, data on success and exception otherwise, and
                // each is asserted non-null.
                if (offlineFileModel.status == Status.SUCCESS) {
                    emitter.onSuccess(offlineFileModel.data!!)
                } else {
                    emitter.onError(offlineFileModel.exception!!)
                }
            } else {
                emitter.onError(ThermalOfflinePicLibException(errorCode))
            }
        }
    }

    override fun replaceOfflineFile(
        fileName: String,
        filePath: String,
        offlinePicInfo: OfflinePicInfoV2,
        thumbImageBuffer: ByteArray
    ): Single<OfflineFileModel> {
        return Single.create { emitter ->
            val byteArrayRef = ByteArrayRef()
            val oldFile = File(filePath)
            val oldImageSize = oldFile.length()
            Logger.log(TAG,"replaceOfflineFile offlineFilePath: $filePath  fileExist: ${File(filePath).exists()}")
            Logger.log(TAG,"replaceOfflineFile oldImageSize ${oldImageSize}")
            val errorCode = OlmtLib.getInstance().offlinePicGenerateV2(offlinePicInfo, byteArrayRef,oldImageSize.toInt())
            // The early return means nothing is written to disk when generation fails.
            if (errorCode != 0) {
                emitter.onError(ThermalOfflinePicLibException(errorCode))
                return@create
            }

            val offlineFileModel =
                replacePicThumb(
                    fileName,
                    filePath,
                    byteArrayRef.byteArray,
                    thumbImageBuffer
                )
            if (offlineFileModel.status == Status.SUCCESS) {
                emitter.onSuccess(offlineFileModel.data!!)
            } else {
                emitter.onError(offlineFileModel.exception!!)
            }
        }

    }

    override fun olmlProcess(
        olmtInput: OlmtInput,
        needIspProcess: Boolean,
        needToUpdateMatrix: Boolean
    ): Single<OlmtOutput> {
        return Single.create { emitter ->
            Logger.log("olmlProcess","olmlProcess: start")
            val resultCode = OlmtLib.getInstance().olmtProcess(olmtInput, olmtOutput, needIspProcess, needToUpdateMatrix,false)
            Logger.log("olmlProcess","olmlProcess: end")
            if (resultCode == 0) {
                emitter.onSuccess(olmtOutput)
            } else {
                emitter.onError(ThermalOfflineException(resultCode))
            }
        }
    }

    /**
     * Runs on the caller's thread, unlike the Single-based operations, and reports success only
     * for code 0.
     */
    override fun olmtInit(olmtInitData: OlmtInitData): Boolean {
        val resultCode = OlmtLib.getInstance().olmtInit(olmtInitData)
        Logger.log(TAG,"olmtInit $resultCode ")
        return resultCode == 0
    }

    override fun olmtRelease() {
        OlmtLib.getInstance().olmtRelease()
    }

    fun replacePicThumb(
        fileName: String,
        filePath: String,
        offlineFile: ByteArray,
        picBuffer: ByteArray
    ): Resource<OfflineFileModel> {
        // Fails before touching storage when the file to replace is absent.
        if (!File(filePath).exists()) {
            return Resource.error(CodedMessageException(10001))
        }
        // Append is false, so the new bytes fully replace the old file content.
        val picOut = FileOutputStream(filePath, false)
        picOut.write(offlineFile)
        picOut.close()
        // The thumbnail path comes from the name without its .raw suffix, so a.raw maps to the
        // picture path for a.
        val newPicFileName = fileName.removeSuffix(".raw")
        val thumbFileName = ScopedStorage.getInstance().getPictureFilePath(newPicFileName, false)
        val thumbOut = FileOutputStream(thumbFileName, false)
        thumbOut.write(picBuffer)
        thumbOut.flush()
        thumbOut.close()
        // Builds a 17-digit timestamp: four year digits, then two each for month, day, hour,
        // minute and second, then three for milliseconds; one is added to the month because
        // Calendar months start at 0.
        val calendar = Calendar.getInstance()
        val nullText = String.format(
            Locale.getDefault(), "%04d%02d%02d%02d%02d%02d%03d",
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH) + 1,
            calendar.get(Calendar.DAY_OF_MONTH),
            calendar.get(Calendar.HOUR_OF_DAY),
            calendar.get(Calendar.MINUTE),
            calendar.get(Calendar.SECOND),
            calendar.get(Calendar.MILLISECOND)
        )
        val time = String.format(Locale.getDefault(), "%s", nullText)
        // The first value of the pair becomes the new file name and the second the new path; the
        // thumbnail gets the same time under its .jpg name.
        val (path, newFilePath) = replaceTimeInPath(fileName, filePath, time)
        val (_, newThumbFilePath) = replaceTimeInPath(
            fileName.replace(
                ".raw",
                ".jpg"
            ), thumbFileName, time
        )
        // Each rename is checked on its own, and a failed one leaves the old name or path in the
        // returned model.
        val renameSuccess = File(filePath).renameTo(File(newFilePath))
        Logger.log("rename", "renameResul:$renameSuccess")
        val thumbRenameSuccess = File(thumbFileName).renameTo(File(newThumbFilePath))
        val model = OfflineFileModel(
            fileName = if (renameSuccess) path else fileName,
            filePath = if (renameSuccess) newFilePath else filePath,
            thumbnailsPath = if (thumbRenameSuccess) newThumbFilePath else thumbFileName
        )
        return Resource.success(model)
    }

    /**
     * @param offlineFile 生成的offline缓存文件
     * @param offlinePic  生成的列表缩略图
     */
    fun saveOfflinePic(offlineFile: ByteArray, offlinePic: ByteArray): Resource<OfflineFileModel> {
        // Both buffers, the main file and the thumbnail, are wrapped as JpegData with their byte
        // counts.
        val outputImageObj = JpegData()
        val jpegSize = offlinePic.size
        outputImageObj.jpegBuffer = offlinePic
        outputImageObj.jpegSize = jpegSize

        val offlineFileObj = JpegData()
        offlineFileObj.jpegBuffer = offlineFile
        offlineFileObj.jpegSize = offlineFile.size

        // One generated name serves both the capture path and the thumbnail path.
        val fileName = createDefaultFileName()

        val picturePath = ScopedStorage.getInstance().getCaptureFileWithExt(fileName, true)
            ?: return Resource.error(CodedMessageException(10000))
        val thumbnailsFilePath = ScopedStorage.getInstance().getPictureFilePath(fileName, true)
        Logger.log(
            "saveOfflinePic",
            "saveOfflinePic() called with: offlineFile = [ $offlineFile ], offlinePic = [ $offlinePic ]"
        )

        // Only this write decides the outcome; if it fails, an error returns before any thumbnail
        // is saved.
        val originIsSucess = PictureSaver.getInstance().writeJpeg(offlineFileObj, picturePath)
        if (!originIsSucess) {
            return Resource.error(CodedMessageException(10000))
        }

        // Nothing from the thumbnail save is checked, so success follows once the main file is
        // written.
        PictureSaver.getInstance().saveJpeg(outputImageObj, thumbnailsFilePath)
        val offlineFileModel = OfflineFileModel(fileName, picturePath, thumbnailsFilePath)
        return Resource.success(offlineFileModel)
    }

}
