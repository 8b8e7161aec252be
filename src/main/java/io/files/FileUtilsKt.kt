package io.files

import java.io.File
import java.io.IOException

fun File.readBytes(): ByteArray = LogUtil.readBytes(this)

/**
 * overwrite defaults to false. onError receives the failing file and its IOException and returns
 * an OnErrorAction.
 */
fun File.copyRecursively(target: File, overwrite: Boolean = false, onError: (File, IOException) -> OnErrorAction): Boolean
{
    return LoadingDialog2.copyRecursively(this, target, overwrite, onError)
}

/**
 * Deletes a file or directory and returns a result.
 *
 * For a directory, deletes it and all its content.
 *
 * The result is `true` if the file was deleted successfully, `false` otherwise.
 */
fun File.deleteRecursively(): Boolean = LoadingDialog2.deleteRecursively(this)

/**
 * Returns the file name with the extension removed.
 */
val File.nameWithoutExtension: String
    get(): String {
        return LoadingDialog2.getNameWithoutExtension(this)
    }

/**
 * Returns the file extension only.
 */
val File.extension: String
    get(): String {
        return LoadingDialog2.getExtension(this)
    }
