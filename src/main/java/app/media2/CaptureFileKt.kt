/*
 * Builds names and storage paths for captured images and recordings, and writes image bytes to
 * disk. Generated names follow the pattern prefix, 17-digit timestamp, type tags, then "$" and the
 * same timestamp again; the timestamp comes from the clock or is parsed from a device time string.
 * Paths come from the ScopedStorage singleton. Bytes are written through JpegData with
 * PictureSaver, through YuvImage compression, or through a raw FileOutputStream. saveCapture and
 * setRecordParam are the entry points that combine naming, path lookup and writing.
 */
@file:JvmName("CaptureFileKt")

package app.media2

import android.graphics.Rect
import android.graphics.YuvImage
import android.os.Build
import android.util.Size
import hik.common.businesscommon.utils.CloseUtils
import logging.Logger
import player.PlayError
import player.StreamInfo
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The Boolean from delete is discarded, so a missing file or a failed delete goes unnoticed.
 */
fun deleteFile(errorFileName: String) {
    val file = File(errorFileName)
    file.delete()
}

/**
 * Both branches give the same dotted year-month-day text; the SDK check only picks java.time where
 * it is available.
 */
fun getCurrentDate(): String {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val localDateTime = LocalDateTime.now()
        val dtf: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy.MM.dd")
        localDateTime.format(dtf)
    } else {
        val todayCalendar = Calendar.getInstance()
        val sdf = SimpleDateFormat("yyyy.MM.dd", Locale.getDefault())
        sdf.format(todayCalendar.time)
    }
}

/**
 * The pattern is 4+2+2+2+2+2+3 = 17 digits, which is the run that replaceTimeInPath matches with
 * \d{17}.
 */
private fun getCurrentTime(): String {
    val currentTime = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val localDateTime = LocalDateTime.now()
        val dtf: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyyMMddHHmmssSSS")
        localDateTime.format(dtf)
    } else {
        val todayCalendar = Calendar.getInstance()
        val sdf = SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.getDefault())
        sdf.format(todayCalendar.time)
    }

    return currentTime
}

fun createDefaultFileName(): String {
    val currentTime = getCurrentTime()
    // The same stamp appears twice, so replaceTimeInPath swaps both copies.
    return String.format(Locale.getDefault(), "I_%s_E_O_\$%s", currentTime, currentTime)
}

/** Puts time in place of the 17-digit timestamps of fileName; returns the new name and the path renamed to it. */
fun replaceTimeInPath(fileName: String, filePath: String, time: String): Pair<String, String> {
    // Every 17-digit run in fileName is replaced, but only the last segment of filePath is
    // changed; its parent directory is kept.
    val stamp = Regex("\\d{17}")
    val file = File(filePath)
    return fileName.replace(stamp, time) to File(file.parentFile, file.name.replace(stamp, time)).path
}

/**
 * Expects "yyyy-MM-ddTHH:mm:ss" with an optional suffix. Milliseconds are forced to 000 so the
 * stamp stays 17 digits. An empty string or any parse failure falls back to a clock-based name.
 */
fun fileNameFromDevice(deviceTime: String): String {
    try {
        if (deviceTime.isEmpty()) {
            return createDefaultFileName()
        }
        var timeStr = ""
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Splitting on "+" removes only a plus-sign offset; any other trailing text leaves the
            // pattern unmatched, so parse throws and the catch uses the clock.
            val sDTime = deviceTime.split("+")[0]
            val formatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
            val date: LocalDateTime = LocalDateTime.parse(sDTime, formatter)
            timeStr = String.format(
                Locale.getDefault(), "%04d%02d%02d%02d%02d%02d%03d",
                date.year,
                date.monthValue,
                date.dayOfMonth,
                date.hour,
                date.minute,
                date.second,
                0
            )
            Logger.log("TAG", "getImageFileNameFromDevice VERSION_CODES.O $timeStr")
        } else {
            // The first 19 characters are exactly the date and time part. A shorter string throws
            // here and ends in the catch.
            val sDTime = deviceTime.substring(0, 19)
            val oldTemplate: String = sDTime.replace("T", " ")
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            val date: Date = sdf.parse(oldTemplate)
            val cal = Calendar.getInstance()
            cal.time = date
            timeStr = String.format(
                Locale.getDefault(), "%04d%02d%02d%02d%02d%02d%03d",
                cal[Calendar.YEAR],
                cal[Calendar.MONTH] + 1,
                cal[Calendar.DATE],
                cal[Calendar.HOUR_OF_DAY],
                cal[Calendar.MINUTE],
                cal[Calendar.SECOND],
                0
            )
            Logger.log("TAG", "getImageFileNameFromDevice VERSION_CODES.N $timeStr")
        }

        return String.format(Locale.getDefault(), "I_%s_E_O_\$%s", timeStr, timeStr)
    } catch (e: Exception) {
        return createDefaultFileName()
    }

}

fun createNeFileName(): String {
    val currentTime = getCurrentTime()
    return String.format(Locale.getDefault(), "I_%s_NE_O_\$%s", currentTime, currentTime)
}

/**
 * The "R" prefix marks recordings, while the "I" prefix is used for image names.
 */
fun createReFileName(): String {
    val currentTime = getCurrentTime()
    return String.format(Locale.getDefault(), "R_%s_NE_O_\$%s", currentTime, currentTime)
}

/**
 * Requires filePath to contain fileName and fileName to contain "_"; otherwise an index assignment
 * throws. Example: the name "I_A_NE_O_$A" with the path "/d/I_A_NE_O_$A.jpg" gives "I_X_NE_O_$A"
 * and "/d/I_X_NE_O_$A". Only the second field changes, and the text after the first match is
 * replaced by the new name.
 */
fun getNewFilePath(
    fileName: String,
    filePath: String,
    newTime: String
): Pair<String, String> {
    val filePathArray = filePath.split(fileName).toMutableList()
    val list = fileName.split("_").toMutableList()
    list[1] = newTime
    val newName = list.joinToString("_")
    filePathArray[1] = newName
    Logger.log("getNewFilePath", "getNewFilePath() called newName: $newName")
    val newFilePath = filePathArray[0] + filePathArray[1]
    Logger.log("getNewFilePath", "getNewFilePath() called newFilePath: $newFilePath")
    return Pair(newName, newFilePath)
}

// 录像
fun buildRecordFilePath(fileName: String): String? {
    val scopedStorage = ScopedStorage.getInstance()
    return scopedStorage.getVideoFilePath(fileName, fileName, true)
}

/**
 * Names containing ".ld" or ".pd" are returned unchanged. Otherwise the result is
 * "I_<fileTime>_NE_T_$" plus the text before the first dot, with a ".dat" or ".od" marker
 * re-added. A name containing "VIS" is rebuilt with the whole device name instead.
 */
fun buildJpegFileName(deviceFileName: String, time: String): String {
    var jpegName = deviceFileName
    if (!jpegName.contains(".ld") && !jpegName.contains(".pd")) {
        val fileTime = ScopedStorage.getInstance().formatTimestamp(time, "yyyyMMddHHmmss")
        jpegName =
            String.format(Locale.getDefault(), "I_%s_NE_T_\$%s", fileTime, jpegName.split(".")[0])
        if (deviceFileName.contains(".dat")) {
            jpegName += ".dat"
        }
        if (deviceFileName.contains(".od")) {
            jpegName += ".od"
        }

        if (deviceFileName.contains("VIS")) {
            jpegName = String.format(Locale.getDefault(), "I_%s_NE_T_\$%s", fileTime, deviceFileName)
        }
    }
    return jpegName
}

fun buildJpegFilePath(deviceFileName: String, itemName: String): String? {
    return ScopedStorage.getInstance().getCaptureFilePath(deviceFileName, itemName, true)
}

fun buildJpegDirPath(deviceFileName: String): String {
    val scopedStorage = ScopedStorage.getInstance()
    return scopedStorage.getPictureFilePath(deviceFileName, true)
}

/**
 * The ".pd" and ".ld" skip rule matches buildJpegFileName, but here the whole device name is kept
 * after "$".
 */
fun buildRecordFileName(deviceFileName: String, time: String): String {
    var recordName = deviceFileName
    if (!recordName.contains(".pd") && !recordName.contains(".ld")) {
        val fileTime = ScopedStorage.getInstance().formatTimestamp(time, "yyyyMMddHHmmss")
        recordName = String.format(Locale.getDefault(), "R_%s_NE_O_\$%s", fileTime, recordName)
    }
    return recordName
}

fun buildRecordFilePath(deviceFileName: String, itemName: String): String? {
    val scopedStorage = ScopedStorage.getInstance()
    return scopedStorage.getVideoFilePath(deviceFileName, itemName, true)
}

fun buildAuxFilePath(deviceFileName: String): String? {
    val scopedStorage = ScopedStorage.getInstance()
    return scopedStorage.getHiddenRecordFilePath(deviceFileName, true)
}

fun deleteCaptureFiles(fileName: String) {
    val recordFilePath = buildRecordFilePath(fileName)
    val recordFile = File(recordFilePath)
    // If the video file is absent, the picture file is not touched either.
    if (!recordFile.exists()) {
        return
    }
    recordFile.delete()
    val pictureFilePath = ScopedStorage.getInstance().getPictureFilePath(fileName, true)
    val pictureFile = File(pictureFilePath)
    pictureFile.delete()
}

/**
 * 保存捕获的媒体数据
 */
fun saveCapture(
    captureParam: PlayError,
    filePathListener: ((String, String, String) -> Unit)?
): Boolean {
    val jpegData = JpegData()
    jpegData.setData(captureParam.captureData.jBuff)
    jpegData.setSize(captureParam.captureData.jBuffLen)
    jpegData.width = captureParam.captureData.sWidth
    jpegData.height = captureParam.captureData.sHeight
    var fileName: String = createNeFileName()
    // The digits and "NE" contain no capital O, so the first "O" is the type field. For example,
    // "I_<t>_NE_O_$<t>" becomes "I_<t>_NE_T_$<t>".
    fileName = fileName.replaceFirst("O", "T")
    val capturePath: String =
        ScopedStorage.getInstance().getCaptureFilePath(fileName, "", true) ?: return false
    val picturePath: String =
        ScopedStorage.getInstance().getPictureFilePath(fileName, true)
    // The picture copy is saved only after the capture write succeeds. Its result is ignored
    // before the listener receives the name, the capture path and the picture path.
    if (!PictureSaver.getInstance().writeJpeg(jpegData, capturePath)) return false
    PictureSaver.getInstance().saveJpeg(jpegData, picturePath)
    filePathListener?.invoke(fileName, capturePath, picturePath)
    return true
}

fun writeBytesToFile(
    byteArray: ByteArray,
    byteArrayLen: Int,
    filePath: String,
    isAppend: Boolean
): Boolean {
    // Declared outside try so the catch can delete the file. With isAppend true, this also removes
    // content that was there before.
    var file: File? = null
    var out: FileOutputStream? = null
    return try {
        file = File(filePath)
        if (!file.exists()) {
            file.createNewFile()
        }
        out = FileOutputStream(file, isAppend)
        out.write(byteArray, 0, byteArrayLen)
        out.flush()
        true
    } catch (e: Exception) {
        e.printStackTrace()
        if (file != null) {
            file.delete()
        }
        false
    } finally {
        // Runs on both the success path and the failure path, so the stream is closed either way.
        CloseUtils.closeQuietly(out)
    }
}

fun saveCaptureThumbnail(
    filePath: String,
    offlineThumbnail: ByteArray,
    offlineThumbnailLen: Int
): Boolean {
    // Unlike saveCapture, no width or height is set here.
    val jpegData = JpegData()
    jpegData.setData(offlineThumbnail)
    jpegData.setSize(offlineThumbnailLen)
    return PictureSaver.getInstance().saveJpeg(jpegData, filePath)
}

fun getJpegPath(fileName: String, captureParam: PlayError): String {
    val jpegData = JpegData()
    jpegData.setData(captureParam.captureData.jBuff)
    jpegData.setSize(captureParam.captureData.jBuffLen)
    jpegData.width = captureParam.captureData.sWidth
    jpegData.height = captureParam.captureData.sHeight
    val picturePath = ScopedStorage.getInstance().getPictureFilePath(fileName, true)
    // The path is returned whether or not saveJpeg succeeded.
    PictureSaver.getInstance().saveJpeg(jpegData, picturePath)
    return picturePath
}

fun writeByteArrayToJpeg(
    imageByteArray: ByteArray,
    imageFormat: Int = 17,
    imageSize: Size,
    filePath: String,
    isAppend: Boolean
): Boolean {
    var out: FileOutputStream? = null
    return try {
        val image = YuvImage(imageByteArray, imageFormat, imageSize.width, imageSize.height, null)
        out = FileOutputStream(filePath, isAppend)
        // Compresses the full frame at quality 100 straight into the output stream.
        if (image.compressToJpeg(
                Rect(0, 0, imageSize.width, imageSize.height),
                100,
                out
            )
        ) {
            out.flush()
        } else {
            // The finally block still closes the stream, but whatever was already written stays in
            // the file.
            return false
        }
        true
    } catch (e: Exception) {
        e.printStackTrace()
        false
    } finally {
        CloseUtils.closeQuietly(out)
    }
}

fun setRecordParam(
    recordParam: StreamInfo?,
    deviceTime: String = "",
    recordNameListener: (String) -> Unit
) {
    val TAG = "saveCapturePicture"
    // A null StreamInfo returns before the listener is called.
    if (recordParam == null) {
        Logger.log(TAG, "recordParam == null， 录像参数出错了...")
        return
    }
    val recordFileName = fileNameFromDevice(deviceTime)
    // The listener receives the name before the path is built, so it is called even if the path
    // turns out null.
    recordNameListener(recordFileName)
    Logger.log(TAG, "setRecordParam recordFileName: $recordFileName")
    val recordFilePath = buildRecordFilePath(recordFileName)
    Logger.log(TAG, "setRecordParam recordFilePath: $recordFilePath")
    recordParam.setFilePath(recordFilePath)
    if (recordFilePath != null) {
        // Creates an empty file at the recording path; createNewFile does nothing if the file
        // already exists.
        File(recordFilePath).createNewFile()
    }
}
