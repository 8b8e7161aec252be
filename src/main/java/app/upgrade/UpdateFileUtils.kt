/*
 * Handles firmware files on local storage: naming a download from its package URL, placing it
 * under the configured upgrade directory, hashing it with MD5 and reading free space.
 * isFirmwareValid ties these together: it turns the package URL into a local path through
 * getFirmwareFilePath, hashes that file and compares the result with the server's hash.
 * writeStreamToFile and copyAssetToFile copy bytes into files and close both streams when done.
 */
package app.upgrade

import android.content.Context
import android.os.Environment
import app.upgrade4.UpgradeConfig
import com.hikvision.deviceupgrade.entry.DeviceUpdateInfo
import logging.Logger
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.math.BigInteger
import java.security.MessageDigest

object UpdateFileUtils {
    /**
     * Read through a getter, so each use sees the current UpgradeConfig.upgradeFile rather than a
     * value captured when the object was created.
     */
    private val firmwareDir get() = UpgradeConfig.upgradeFile

    /**
     * Returns true if the directory already exists or mkdirs creates it; returns false if the path
     * is an existing file or creation fails.
     */
    fun ensureDirectory(dir: File): Boolean {
        if (dir.exists() && dir.isDirectory) return true
        return dir.mkdirs()
    }

    fun isFirmwareValid(updateInfo: DeviceUpdateInfo): Boolean {
        val filePath = getFirmwareFilePath(updateInfo.packageUrl)
        val localFileMd5 = computeMd5ForPath(filePath)
        Logger.info("UpdateFileUtils", "Md5 localFile:" + localFileMd5 + "  serviceMd5:" + updateInfo.md5 + " ")
        // Case-insensitive, so an uppercase server hash matches the lowercase hex from computeMd5;
        // a missing local file gives null, which does not equal a non-null server hash.
        return localFileMd5.equals(updateInfo.md5, true)
    }

    /**
     * Compute MD5 hash of a firmware file, or null if it doesn't exist or on error.
     */
    fun computeMd5(firmwareFile: File): String? {
        if (!firmwareFile.exists()) return null
        // Streams the file in 1 KB chunks, so a large firmware image is hashed without being
        // loaded whole.
        val buf = ByteArray(1024)
        var inputStream: FileInputStream? = null
        return try {
            val digest = MessageDigest.getInstance("MD5")
            inputStream = FileInputStream(firmwareFile)
            while (true) {
                val len = inputStream.read(buf, 0, buf.size)
                if (len == -1) {
                    break
                }
                digest.update(buf, 0, len)
            }
            try {
                inputStream.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            // Signum 1 keeps the value positive, but toString(16) drops leading zeros, so a digest
            // that begins with byte 0x0f yields only 31 hex digits.
            val res = BigInteger(1, digest.digest()).toString(16)
            Logger.debug("UpdateFileUtils", "md5 res = $res")
            // Left-pads to 32 characters: a 30-digit result gets two '0's in front, giving the
            // fixed-width form that the server hash is compared with.
            if (res.length < 32) {
                val updatedRes = CharArray(32)
                for (i in 0 until 32) {
                    updatedRes[i] = '0'
                }
                for (i2 in 0 until res.length) {
                    updatedRes[32 - res.length + i2] = res[i2]
                }
                val result = String(updatedRes)
                Logger.debug("UpdateFileUtils", "md5 after = $result")
                result
            } else {
                res
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        } finally {
            // Closes the stream on every path, including the case where an exception skipped the
            // close inside the try block.
            inputStream?.let {
                try {
                    it.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
    }

    /** Compute MD5 for a file path directly. */
    fun computeMd5ForPath(filePath: String): String? {
        return computeMd5(File(filePath))
    }

    fun getFileSize(path: String): Int {
        val file = File(path)
        return if (file.exists()) {
            file.length().toInt()
        } else {
            0
        }
    }

    fun getFirmwareFileName(packageUrl: String): String? {
        // Splits on '/' and drops trailing empty parts, so a trailing slash is ignored. The last
        // two parts form the name, with hyphens removed from the first: .../fw/ab-cd/pack.dav
        // gives abcd_pack.dav. Fewer than two parts returns null.
        val segments = packageUrl.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val length = segments.size
        return if (length - 2 >= 0) {
            "${segments.get(length - 2).replace("-", "")}_${segments.get(length - 1)}"
        } else {
            null
        }
    }

    fun getFirmwareFilePath(packageUrl: String): String {
        val fileName = getFirmwareFileName(packageUrl)
        StringBuilder().append("getFirmwareFileFullPath:fileName ").append(fileName)
        val dir = firmwareDir
        return if (!ensureDirectory(dir)) {
            ""
        } else {
            dir.absolutePath + File.separator + fileName
        }
    }

    fun getLocalFirmwareSize(serverUrl: String?): Int {
        return if (serverUrl == null || serverUrl.isBlank()) {
            0
        } else {
            val path = getFirmwareFilePath(serverUrl)
            if (path == null) {
                0
            } else {
                StringBuilder().append("getLocalFirmwareSize:filepath ").append(path)
                getFileSize(path)
            }
        }
    }

    fun isFirmwareDownloaded(serverUrl: String?): Boolean {
        val path = getFirmwareFilePath(serverUrl ?: "")
        return if (path != null) File(path).exists() else false
    }

    /** Returns true when the free external storage in MB is below [romSize]. */
    fun hasEnoughStorage(romSize: Int): Boolean {
        val externalStorageDirectory = Environment.getExternalStorageDirectory()
        // Dividing bytes by 1024 twice gives MB, e.g. 3,221,225,472 free bytes gives 3072.0.
        val available = ((externalStorageDirectory.getFreeSpace()).toFloat() / 1024.0f) / 1024.0f
        Logger.debug("UpdateFileUtils", "可用剩余空间: $available")
        return available < romSize
    }

    fun writeStreamToFile(inputStream: InputStream, filePath: String, overwrite: Boolean, append: Boolean): Boolean {
        val file = File(filePath)
        val parentFile = file.parentFile
        if (parentFile != null && !parentFile.exists()) {
            parentFile.mkdirs()
        }
        // With overwrite the old file is deleted first; otherwise an empty file is created if
        // absent, and the append flag decides whether existing bytes are kept.
        if (overwrite) {
            if (file.exists()) {
                file.delete()
            }
        } else if (!file.exists()) {
            file.createNewFile()
        }
        var isSuccess = false
        val outputStream = FileOutputStream(filePath, append)
        try {
            val buffer = ByteArray(1024)
            while (true) {
                val ch = inputStream.read(buffer)
                if (ch == -1) {
                    break
                }
                outputStream.write(buffer, 0, ch)
            }
            outputStream.flush()
            isSuccess = true
        } catch (e: Exception) {
            // A failed copy deletes the partial file and returns false; both streams are closed in
            // every case, so the caller must not reuse inputStream afterwards.
            if (file.exists()) {
                file.delete()
            }
        } finally {
            outputStream.close()
            inputStream.close()
        }
        return isSuccess
    }

    fun copyAssetToFile(context: Context, assetsFilePath: String, filePath: String, overwrite: Boolean = true): Boolean {
        val manager = context.assets
        return writeStreamToFile(manager.open(assetsFilePath), filePath, overwrite, false)
    }

}
