package hik.common.businesscommon.utils

import java.io.Closeable
import java.io.IOException

/**
 * Closes streams in finally blocks; a failure to close is printed and otherwise ignored.
 */
object CloseUtils {
    @JvmStatic
    fun closeQuietly(closeable: Closeable?) {
        try {
            closeable?.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
}
