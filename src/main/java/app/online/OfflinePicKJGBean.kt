/*
 * Holds picture bytes, their length, pixel size and an orientation value.
 */
package app.online

import android.util.Size

data class OfflinePicKJGBean(
    val picByteArray: ByteArray,
    val picByteLen: Int,
    val picSize: Size,
    val orientation: Int
)
