/*
 * Writes a file or a directory's contents into a zip archive with zip4j, optionally with AES
 * encryption. The output's parent directories are created first, and an existing archive is
 * deleted when overwrite is set. Errors are printed and swallowed, so callers get no signal of
 * failure.
 */
package app.media

import java.io.File
import net.lingala.zip4j.model.ZipParameters
import net.lingala.zip4j.model.enums.EncryptionMethod
import net.lingala.zip4j.ZipFile as ZipArchive

object ZipHelper {
    fun zip(srcFilePath: String, zipFilePath: String, password: String? = null, overwrite: Boolean = true) {
        try {
            // A missing source returns silently without creating any archive.
            if (!File(srcFilePath).exists()) {
                return
            }
            val file = File(zipFilePath)
            val parentFile = file.parentFile
            if (parentFile != null && !parentFile.exists()) {
                parentFile.mkdirs()
            }
            // With overwrite false, an existing archive at that path is opened and the new entries
            // are added to it.
            if (overwrite) {
                if (file.exists()) {
                    file.delete()
                }
            }
            val zipFile = ZipArchive(zipFilePath)
            val zipParameters = ZipParameters()
            // The same parameters are used for every entry, so with a password all added files and
            // folders are AES-encrypted.
            if (password != null) {
                zipParameters.isEncryptFiles = true
                zipParameters.encryptionMethod = EncryptionMethod.AES
                // Set password
                zipFile.setPassword(password.toCharArray())
            }
            val srcFile = File(srcFilePath)
            if (srcFile.isFile) {
                zipFile.addFile(srcFile, zipParameters)
            } else if (srcFile.isDirectory) {
                srcFile.listFiles()?.apply {
                    forEach { childFile ->
                        if (childFile.isFile) {
                            zipFile.addFile(childFile, zipParameters)
                        } else if (childFile.isDirectory) {
                            zipFile.addFolder(childFile, zipParameters)
                        }
                    }
                }
            }
            zipFile.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
