/*
 * Builds directories by joining a root and a relative path with no added separator, each with a
 * hidden .crop subdirectory, and also deletes files, measures them and looks up public media
 * directories.
 */
package app.utils

import android.content.Context
import android.os.Environment
import java.io.File
import java.io.FileInputStream

fun createDirs(context: Context?, rootPath: String, filePath: String) {
    val dir = File(rootPath + filePath)
    val cropDir = File(rootPath + filePath + "/.crop")

    if (!dir.exists()) {
        if (dir.isDirectory == false) {
            dir.delete()
        }
        dir.mkdirs()
    }

    if (!cropDir.exists()) {
        // A parent that is a plain file is deleted so mkdirs can make a directory there.
        if (cropDir.parentFile != null && cropDir.parentFile.isDirectory == false) {
            cropDir.parentFile.delete()
        }
        cropDir.mkdirs()
    }
}

/**
 * 删除文件
 * @return 是否删除成功
 */
fun String.deleteFile(): Boolean {
    // Returns false when nothing exists at the path.
    val file = File(this)
    return if (file.exists()) {
        file.delete()
    } else false
}

fun getCropDir(context: Context?, rootPath: String, path: String): File {
    val cropDir = File(rootPath + path + "/.crop")
    if (!cropDir.exists()) {

        if (cropDir.parentFile != null && cropDir.parentFile.isDirectory == false) {
            cropDir.parentFile.delete()
        }
        cropDir.mkdirs()
    }
    // Returned whether or not mkdirs succeeded, so callers may need to check that it exists.
    return cropDir
}

/**
 * 获取文件大小
 * @param file 文件
 * @return 文件大小
 */
fun getFileSize(file: File?): Long {
    // A null or missing file gives 0.
    return if (file != null && file.exists()) {
        FileInputStream(file).use { it.available().toLong() }
    } else 0L
}

/**
 * 获取图片目录
 */
fun getPicturesPath(): String {
    return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).absolutePath
}

/**
 * 获取视频目录
 */
fun getMoviesPath(): String {
    return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).absolutePath
}
