/*
 * Groups a size, scale, left and top offsets, procMode and frameTime values.
 */
package app.online

import android.util.Size

data class OfflinePicConfig(
    val size: Size,
    val scale: Int,
    val left: Int,
    val top: Int,
    val procMode: Int,
    val frameTime: Int
)
