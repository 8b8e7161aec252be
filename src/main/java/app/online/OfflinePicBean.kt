/*
 * Holds a picture's bytes, a separate byte count and its pixel size.
 */
package app.online

import android.util.Size

data class OfflinePicBean(
    val picByteArray: ByteArray,
    val picByteLen: Int,
    val picSize: Size
)
