/*
 * Saves an offline capture: it stores a thumbnail, writes the picture bytes to tempPath, then
 * writes the optional spatial data and the exif bytes to that same path. It reports the outcome to
 * the flow collector as SResult values.
 */
package app.usb

import app.media2.saveCaptureThumbnail
import app.media2.writeBytesToFile
import com.dalsabex.viewercommon.data.SResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * ↓↓↓↓↓↓↓↓↓↓↓↓↓—————————————————————————usb协程通讯↓↓↓↓↓↓↓↓——————————————
 */
suspend fun FlowCollector<SResult<String>>.saveOfflinePicFileF1(
    thumbName: String,
    pic: ByteArray,
    tempPath: String,
    gsData: ByteArray,
    exiftData: ByteArray
) {
    // If any write throws, the remaining writes are skipped and only Error -100 is emitted before
    // returning.
    val results = try {
        // 封面0
        val result = saveCaptureThumbnail(thumbName, pic, pic.size)

        // 图片1
        val result1 = writeBytesToFile(pic, pic.size, tempPath, false)

        // 空间坐标2
        val result2 =
            //不为空才写, 为空直接给false不走写入
            if (gsData.isNotEmpty()) {
                writeBytesToFile(
                    gsData,
                    gsData.size, tempPath, true
                )
            } else {
                // Empty gsData counts as a failed step, so Error -2 is emitted and Success never
                // is, even when every other write worked.
                false
            }
        // exif3
        val result3 = writeBytesToFile(exiftData, exiftData.size, tempPath, true)
        listOf(result, result1, result2, result3)
    } catch (e: Exception) {
        emit(SResult.Error(-100, e.message ?: ""))
        return
    }
    val (result, result1, result2, result3) = results

        // Each failed step emits its own Error, so a collector can receive several; for example, a
        // failed thumbnail and exif write emit -99 and then -3.
        if (!result) {
            emit(SResult.Error(-99, "result is false"))
        }
        if (!result1) {
            emit(SResult.Error(-1, "result1 is false"))
        }
        if (!result2) {
            emit(SResult.Error(-2, "result2 is false"))
        }
        if (!result3) {
            emit(SResult.Error(-3, "result3 is false"))
        }
        // Success is emitted only when every write above succeeded.
        if (result && result1 && result2 && result3) {
            // The message is fixed, and tempPath is the payload.
            emit(SResult.Success("saveOfflinePicFileF1 success", tempPath))
        }
}
