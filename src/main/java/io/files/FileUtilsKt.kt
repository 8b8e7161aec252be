package io.files

import java.io.File
import java.io.IOException
import kotlin.io.copyRecursively as ioCopyRecursively
import kotlin.io.deleteRecursively as ioDeleteRecursively
import kotlin.io.extension as ioExtension
import kotlin.io.nameWithoutExtension as ioNameWithoutExtension
import kotlin.io.readBytes as ioReadBytes

fun File.readBytes(): ByteArray = ioReadBytes()

/**
 * overwrite defaults to false. onError receives the failing file and its IOException and returns
 * an OnErrorAction.
 */
fun File.copyRecursively(target: File, overwrite: Boolean = false, onError: (File, IOException) -> OnErrorAction): Boolean
{
    return ioCopyRecursively(target, overwrite, onError)
}

/**
 * Deletes a file or directory and returns a result.
 *
 * For a directory, deletes it and all its content.
 *
 * The result is `true` if the file was deleted successfully, `false` otherwise.
 */
fun File.deleteRecursively(): Boolean = ioDeleteRecursively()

/**
 * Returns the file name with the extension removed.
 */
val File.nameWithoutExtension: String
    get(): String {
        return ioNameWithoutExtension
    }

/**
 * Returns the file extension only.
 */
val File.extension: String
    get(): String {
        return ioExtension
    }
