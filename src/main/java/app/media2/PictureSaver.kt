/*
 * Writes a JpegData buffer to a file path through a lazily created singleton. writeJpeg first
 * makes sure the file exists, then writes the first jpegSize bytes of jpegBuffer and reports
 * success as a Boolean. If the write fails, it deletes the partial file. The stream is closed in
 * every case, and saveJpeg simply delegates to writeJpeg.
 */
package app.media2

import logging.Logger
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class PictureSaver private constructor() {
    fun writeJpeg(jpegData: JpegData, filePath: String): Boolean {
        val file = prepareFile(filePath) ?: return false
        var outStream: FileOutputStream? = null
        return try {
            outStream = FileOutputStream(file)
            // Throws if jpegBuffer is null or jpegSize exceeds its length; the catch below turns
            // that into false.
            outStream.write(jpegData.jpegBuffer, 0, jpegData.jpegSize)
            outStream.flush()
            true
        } catch (e: Exception) {
            e.printStackTrace()
            if (!file.delete()) {
                Logger.warn(TAG, "yyrj_deviceconfig_delete picFile failed")
            }
            false
        } finally {
            try {
                outStream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 将图片数据写入文件
     */
    fun saveJpeg(jpegData: JpegData, filePath: String): Boolean {
        return writeJpeg(jpegData, filePath)
    }

    /**
     * Creates the file when it is missing, while an existing file is returned as is and truncated
     * later by FileOutputStream. Returns null only when creation throws.
     */
    private fun prepareFile(filePath: String): File? {
        val file = File(filePath)
        if (!file.exists()) {
            try {
                if (file.path.contains("thermal")) {
                    Logger.warn(TAG, "wrong path ${file.path}")
                }
                file.createNewFile()
            } catch (e: IOException) {
                e.printStackTrace()
                return null
            }
        }
        return file
    }

    companion object {
        val instance: PictureSaver by lazy { PictureSaver() }
        val instanceLazy: PictureSaver get() = instance

        @JvmName("obtainInstance")
        fun getInstance(): PictureSaver = instance
        private const val TAG = "CaptureBusiness"

        private const val WIDTH: Int = 88
        private const val HEIGHT: Int = 72
        private const val QUALITY: Int = 100
    }
}
