/*
 * Reads whole streams or files into strings, and writes streams, byte arrays, text, files and
 * assets to a path. Every write goes through writeStream, which creates missing parent
 * directories, applies the overwrite and append choices, copies in 1024-byte chunks and closes
 * both streams. The other write methods only build the input stream and pass their flags through.
 * Failures during reading or copying come back as an empty string or false; exceptions thrown
 * while a stream is being opened are not caught here.
 */
package app.media

import android.content.Context
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.nio.charset.Charset

object BIOTool {


    /**
     * Decodes with the given charset in 1024-char blocks; any exception returns "", so a failed
     * read looks the same as an empty stream.
     */
    fun readStream(inputStream: InputStream, charset: Charset = Charset.forName("UTF-8")): String {
        val output = StringBuilder()
        try {
            val reader = inputStream.reader(charset)
            val chars = CharArray(1024)
            var len: Int
            while (true) {
                len = reader.read(chars)
                if (len == -1) break
                val tempString = String(chars, 0, len)
                output.append(tempString)
            }
            inputStream.close()
            return output.toString()
        } catch (ignored: Exception) {
            return ""
        }
    }

    fun readFile(filePath: String, charset: Charset = Charset.forName("UTF-8")): String {
        val file = File(filePath)
        // A missing file also gives "", like an empty one.
        if (!file.exists()) return ""
        val data = FileInputStream(file)
        return readStream(data, charset)
    }


    fun writeStream(inputStream: InputStream, filePath: String, overwrite: Boolean = true, append: Boolean = false): Boolean {
        val file = File(filePath)
        if (file.parentFile != null && !file.parentFile.exists()) file.parentFile.mkdirs()
        // Overwriting removes the old file; otherwise make sure the target exists
        if (overwrite) {
            if (file.exists()) file.delete()
        } else if (!file.exists()) file.createNewFile()

        // The length is taken before opening so a failed append can be cut back to it, e.g. a
        // 500-byte file that fails mid-append is truncated to 500 bytes again.
        val start = file.length()
        // With append false this stream empties any existing file, even when overwrite is false.
        val fileOutputStream = FileOutputStream(filePath, append)
        try {
            val bytes = ByteArray(1024)
            var read: Int
            while (inputStream.read(bytes).also { read = it } != -1) {
                fileOutputStream.write(bytes, 0, read)
            }
            fileOutputStream.flush()
            return true
        } catch (ignored: Exception) {
            // Drop the partial write: an appended part is cut off, a file written anew is removed
            if (append) fileOutputStream.channel.truncate(start) else if (file.exists()) file.delete()
        } finally {
            // Both streams are closed whether or not the copy succeeded, so the caller's input
            // stream cannot be reused afterwards.
            fileOutputStream.close()
            inputStream.close()
        }
        return false
    }


    fun copyFile(srcFilePath: String, filePath: String, overwrite: Boolean = true, append: Boolean = false): Boolean {
        val srcFile = File(srcFilePath)
        // A missing source returns false before the destination is touched.
        if (!srcFile.exists()) return false
        val inputStream = FileInputStream(srcFilePath)
        return writeStream(inputStream, filePath, overwrite, append)
    }


    fun writeBytes(byteArray: ByteArray, filePath: String, overwrite: Boolean = true, append: Boolean = false): Boolean {
        return writeStream(ByteArrayInputStream(byteArray), filePath, overwrite, append)
    }


    fun copyAsset(context: Context, assetsFilePath: String, filePath: String, overwrite: Boolean = true): Boolean {
        // Assets are always written from the start, never appended.
        return writeStream(context.assets.open(assetsFilePath), filePath, overwrite, false)
    }


    fun writeText(content: String, charset: Charset = Charset.forName("UTF-8"), filePath: String, overwrite: Boolean = true, append: Boolean = false): Boolean {
        return writeBytes(content.toByteArray(charset), filePath, overwrite, append)
    }
}
