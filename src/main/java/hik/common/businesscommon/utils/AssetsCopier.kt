/*
 * Copies the files in the "guide" assets folder into app storage once, and a shared-preference
 * flag skips every later run. copyGuideAssets lists the folder and sends each .jpeg to two fixed
 * directories. Every other name goes to a directory that getTargetFile picks by suffix. Each
 * opened asset stream is handed to copyStream, which writes the bytes and closes both streams.
 */
package hik.common.businesscommon.utils

import android.content.Context
import app.media2.LocalFileUtils
import app.media2.ScopedStorage
import logging.Logger
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

object AssetsCopier {
    /**
     * The suffix picks the directory: .raw goes to the capture directory and .jpg to the thumbnail
     * directory. Any other name, including one with no suffix, goes to the record directory. The
     * directory is created if needed before the File is built.
     */
    private fun getTargetFile(name: String): File {
        val targetDir = if (name.endsWith(".raw")) {
            ScopedStorage.getInstance().getCaptureDirForItem("")
        } else if (name.endsWith(".jpg")) {
            ScopedStorage.getInstance().getThumbnailDir()
        } else {
            ScopedStorage.getInstance().getRecordDirForTimestamp("")
        }
        LocalFileUtils.ensureDirectory(targetDir)
        // File(dir, child) treats the child's leading slash as relative, so the result is
        // targetDir/name.
        val finalTargetFile = File(targetDir, "/$name")
        return finalTargetFile
    }

    private fun copyStream(fromStream: InputStream, target: File) {
        // Both streams are always closed. Errors are only logged, so callers cannot tell a
        // failed copy.
        try {
            fromStream.use {
                // FileOutputStream truncates an existing target, so running the copy again
                // overwrites the file rather than appending to it.
                FileOutputStream(target).use { fos ->
                    var len: Int
                    val buf = ByteArray(1024)
                    while (fromStream.read(buf, 0, buf.size).also { len = it } != -1) {
                        fos.write(buf, 0, len)
                    }
                    Logger.debug("AssetsUtil", "Assets target length" + target.length())
                    fos.flush()
                }
            }
        } catch (e: Exception) {
            Logger.error("AssetsUtil", e.toString())
        }
    }



    /**
     * It is declared suspend but calls no suspending function, so the file I/O blocks whatever
     * thread the caller's dispatcher runs it on.
     */
    suspend fun copyGuideAssets(context: Context) {
        val preference = context.getSharedPreferences("guide_move", Context.MODE_PRIVATE)
        if (preference.getBoolean("guide", false)) return
        val fileList: Array<String>? = context.assets.list("guide");
        if (fileList != null) {
            fileList.forEach { fileName ->
                if (fileName.endsWith(".jpeg")) {
                    val thumbOutputDir = ScopedStorage.getInstance().getThumbnailDir()
                    val captureOutputDir = ScopedStorage.getInstance().getCaptureDirForItem("")
                    LocalFileUtils.ensureDirectory(thumbOutputDir)
                    LocalFileUtils.ensureDirectory(captureOutputDir)
                    // Each .jpeg asset is opened twice because copyStream closes the stream it
                    // reads from. One copy lands in the thumbnail directory and the other in the
                    // capture directory.
                    context.assets.open("guide/$fileName").apply {
                        copyStream(this, File(thumbOutputDir, "/$fileName"))
                    }
                    context.assets.open("guide/$fileName").apply {
                        copyStream(this, File(captureOutputDir, "/$fileName"))
                    }
                } else {
                    context.assets.open("guide/$fileName").apply {
                        copyStream(this, getTargetFile(fileName))
                    }
                }
            }
            // commit writes the flag synchronously. The flag is set whenever the asset list is
            // non-null, even if some copies only logged errors, so those files are never copied
            // again.
            preference.edit().putBoolean("guide", true).commit()
        }
    }
}
