/*
 * Writes a bitmap as a PNG file under a directory, creating the directory and replacing any
 * existing file, and reports success as a boolean.
 */
package app.utils

import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream

// 对 [Bitmap] 的一些操作都放这里吧。

/**
 * 保存Bitmap 到本地（PNG 格式）
 */
fun saveBitmap(bitmap: Bitmap?, path: String?, name: String?): Boolean {
    // A null bitmap returns false before anything is created on disk.
    if (bitmap == null) {
        return false
    }
    // A null path falls back to the filesystem root separator.
    val dir = File(path ?: File.separator)
    if (!dir.exists()) {
        dir.mkdirs()
    }
    val file = File(dir.toString() + File.separator + name)
    if (file.exists()) {
        file.delete()
    }
    // Writing happens only once no file remains at the path.
    if (!file.exists()) {
        try {
            file.createNewFile()
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
        var fos: FileOutputStream
        fos = try {
            FileOutputStream(file)
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
        try {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
            fos.flush()
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        } finally {
            try {
                fos.close()
            } catch (e1: Exception) {
                e1.printStackTrace()
            }
        }
    }
    return true
}
