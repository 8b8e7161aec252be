/*
 * Mutable settings built around an Android Size, with every other field defaulting to zero.
 */
package com.dalsabex.f1module.bean

import android.util.Size

data class OfflinePicConfig(
    var size: Size,
    var scale: Int = 0,
    var left: Int = 0,
    var top: Int = 0,
    var procMode: Int = 0,
    var frameTime: Int = 0
)
