/*
 * Path helpers and file utilities for media on external storage. Folder paths for captures,
 * recordings, thumbnails and logs are built from one base folder under the storage root. The other
 * helpers are independent of one another and share no state beyond those fixed strings. They
 * ensure or recursively delete directories, hash a file into a padded hex string, turn URLs and
 * file names into display and album names or times, save a bitmap to the MediaStore image
 * collection, and reformat compact time strings.
 */
package app.media2

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import app.thermal3.currentCompactDateTime
import app.thermal3.currentDateTime
import logging.Logger
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.math.BigInteger
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.TimeZone

object LocalFileUtils {

    /**
     * Capture, record, thumbnail and log paths are all built from this folder, so changing it
     * moves all of them together.
     */
    private var baseDir = Environment.getExternalStorageDirectory().absolutePath + File.separator + "thermal"
    private var rootDir = Environment.getExternalStorageDirectory().absolutePath + File.separator + "T-Vision"
    private val logDir = baseDir + File.separator + "log"
    private val rawExtension = ".raw"
    private val jpegExtension = ".jpeg"
    private val emptySuffix = ""
    private val TAG = "LocalFileUtils"

    fun ensureDirectory(dir: File): Boolean {
        // `&&` binds tighter than `||`, so mkdirs runs only when the path is missing or is not a
        // directory. If a plain file already sits at the path, mkdirs fails and the result is
        // false.
        return dir.exists() && dir.isDirectory || dir.mkdirs()
    }

    fun deleteRecursive(file: File) {
        if (!file.exists()) return

        // A non-empty directory cannot be deleted, so its children are removed first, depth-first.
        // Any delete result that is false is ignored.
        if (file.isDirectory) {
            Logger.debug(TAG, file.absolutePath)
            // If the listing fails (null), the method returns without trying to delete this
            // directory itself.
            val files = file.listFiles() ?: return
            files.forEach { child ->
                if (child.isDirectory) {
                    deleteRecursive(child)
                } else {
                    child.delete()
                }
            }
        }
        file.delete()
    }


    /**
     * 根据文件路径计算md5
     */
    fun md5ForPath(filePath: String): String? {
        val file = File(filePath)
        return getMd5(file)
    }

    private fun getMd5(file: File): String? {
        if (!file.exists()) return null
        // Reads in 1024-byte chunks, so files of any size are hashed without loading them whole
        // into memory.
        val buffer = ByteArray(1024)
        var len: Int
        var fis: FileInputStream? = null
        try {
            val digest = MessageDigest.getInstance("")
            fis = FileInputStream(file)
            while (fis.read(buffer, 0, 1024).also { len = it } != -1) {
                digest.update(buffer, 0, len)
            }
            // Signum 1 makes the digest bytes a positive magnitude, so the hex string has no minus
            // sign. Leading zero nibbles are dropped, though: if the first byte is 0x0A, the
            // string starts with "a" and has 31 digits, so zeroNum is 1.
            val bigInt = BigInteger(1, digest.digest())
            val md5Res = bigInt.toString(16)
            Logger.info(TAG, "md5 res = $md5Res")
            if (md5Res.length < 32) {
                // left-pad with zeros to 32 hex digits
                val array = CharArray(32) {
                    '0'
                }
                val zeroNum = 32 - md5Res.length
                md5Res.forEachIndexed { index, s ->
                    array[zeroNum + index] = s
                }
                val md5After = String(array)
                Logger.info(TAG, "md5 after = $md5After")
                return md5After
            }
            return md5Res
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                fis?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return null
    }

    fun getJpegExtension(): String {
        return jpegExtension
    }

    fun getRawExtension(): String {
        return rawExtension
    }

    fun getExternalStorageRoot(): String {
        return Environment.getExternalStorageDirectory().absolutePath + ""
    }

    fun getCapturePath(): String {
        return "$baseDir/capture"
    }

    fun getRecordPath(): String {
        return "$baseDir/record"
    }

    fun getBasePath(): String {
        return baseDir
    }

    fun getThermalPicPath(): String {
        return Environment.getExternalStorageDirectory().absolutePath + "/thermalPic"
    }

    fun getThumbnailsPath(): String {
        return "$baseDir/.thumbnails"
    }

    fun getPackageFileName(packageUrl: String): String? {
        val pattern = Regex("/")
        // Trailing empty parts are dropped, so "x/y/" gives the parts x and y. A limit of 0 means
        // the input is split without a limit.
        val fileParts = pattern.split(packageUrl, 0).dropLastWhile {
            it.isEmpty()
        }
        val fileDic: String
        val fileName: String
        val fileSplitParts = fileParts.toTypedArray()
        // At least two segments are needed. For "a/b-c/f.bin" the result is "bc_f.bin"; a single
        // segment such as "f.bin" gives null.
        if (fileSplitParts.size - 2 >= 0) {
            fileDic = fileSplitParts[fileSplitParts.size - 2]
            fileName = fileSplitParts[fileSplitParts.size - 1]
            return fileDic.replace("-", "") + "_" + fileName
        } else {
            return null
        }
    }

    /** The time of a captured picture's name ("I_<17-digit time>_…"); null for any other name. */
    fun parseFileName(fileName: String): FormattedFileInfo? =
        Regex("^I_(\\d{17})_").find(fileName)?.let { FormattedFileInfo(name = fileName, timeSuffix = it.groupValues[1]) }

    fun parseFileInfo(fileName: String): FormattedFileInfo? {
        // The separator is matched as literal text, not as a regex. Only names containing exactly
        // one separator take the first branch.
        val nameDateParts = fileName.split("_$")
        if (nameDateParts.size == 2) {
            // Indexing into the pieces throws if the name does not split into enough of them;
            // nothing here catches that.
            val datePart = nameDateParts[0].split(*charArrayOf())[1]
            val timeExtParts = nameDateParts[1].split(*charArrayOf())
            val time = timeExtParts[0]
            val extension = timeExtParts[1]
            val date: String
            val filename: String
            // When there are three pieces, the third is appended to the date and the filename
            // becomes time.extension. Otherwise the filename is the time piece alone.
            if (timeExtParts.size == 3) {
                date = datePart + "." + extension + "." + timeExtParts[2]
                filename = "$time.$extension"
            } else {
                date = "$datePart.$extension"
                filename = time
            }
            return FormattedFileInfo(time, datePart, extension, date, filename)
        } else {
            //磁盘文件
            val time = when {
                fileName.endsWith(emptySuffix) -> {
                    val timeString = fileName.split(emptySuffix)[0]
                    Regex("[^0-9]").replace(timeString, "")
                }
                fileName.endsWith(emptySuffix) -> {
                    val timeString = fileName.split(emptySuffix)[0]
                    Regex("[^0-9]").replace(timeString, "")
                }
                fileName.endsWith("jpeg") -> {
                    Regex("[^0-9]").replace(fileName, "")
                }
                fileName.endsWith(emptySuffix) -> {
                    val stripped = fileName.replace(emptySuffix, "")
                    Regex("[^0-9]").replace(stripped, "")
                }
                else -> {
                    currentCompactDateTime()
                }
            }
            // The album name is the shown name with the extension text removed. A name matching
            // neither check gives null.
            return if (fileName.endsWith(jpegExtension)) {
                FormattedFileInfo(timeSuffix = time, showName = fileName, saveToAlbumName = fileName.replace(jpegExtension, ""))
            } else if (fileName.endsWith(emptySuffix)) {
                FormattedFileInfo(timeSuffix = time, showName = fileName, saveToAlbumName = fileName.replace(emptySuffix, ""))
            } else {
                null
            }
        }
    }

    fun formatTime(time: String): String {
        // Needs at least 12 characters, or substring throws. Any characters past the twelfth are
        // ignored. For example, "123456789012" becomes "1234-56-78 90:12".
        val year = time.substring(0, 4)
        val month = time.substring(4, 6)
        val day = time.substring(6, 8)
        val hour = time.substring(8, 10)
        val minute = time.substring(10, 12)
        return "$year-$month-$day $hour:$minute"
    }

    /**
     * 保存bitmap到相册
     */
    fun saveBitmapToGallery(context: Context, fileName: String, bitmap: Bitmap): Boolean {
        val relativePath = Environment.DIRECTORY_PICTURES + "/" + ScopedStorage.appFolder
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            // RELATIVE_PATH is only set from Android Q on. On older versions, the MediaStore
            // places the image in its default location.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.Images.Media.RELATIVE_PATH, relativePath)
            }
        }

        val uri = context.contentResolver.insert(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            values
        ) ?: return false

        // use closes the stream even on the early return. True is returned once the stream is
        // open, whatever compress returns.
        context.contentResolver.openOutputStream(uri)?.use { outputStream ->
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            return true
        }
        return false
    }

    /**
     * 格式化日期
     */
    fun formatDate(dateStr: String): String {
        var dateStr = dateStr
        // Input is cut to 14 characters before it is matched, so any extra trailing characters are
        // ignored.
        if (dateStr.length > 14) {
            dateStr = dateStr.substring(0, 14)
        }
        val pattern = Regex("")
        if (pattern.matches(dateStr)) {
            // On Android O and later, java.time does the parsing, and a parse failure there is not
            // caught. Older versions use SimpleDateFormat in UTC for both sides, and a failure
            // falls back to the current time.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val inputFormatter = DateTimeFormatter.ofPattern("")
                val outputFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
                LocalDateTime.parse(dateStr, inputFormatter).format(outputFormatter)
            } else {
                val oldSdf = SimpleDateFormat("", Locale.getDefault()).apply {
                    timeZone = TimeZone.getTimeZone("UTC")
                }
                val newSdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).apply {
                    timeZone = TimeZone.getTimeZone("UTC")
                }
                try {
                    val date = oldSdf.parse(dateStr)
                    newSdf.format(date)
                } catch (e: Exception) {
                    e.printStackTrace()
                    currentDateTime()
                }
            }
        } else {
            // Input that does not match the pattern gives the current time rather than an error.
            return currentDateTime()
        }
    }
}
