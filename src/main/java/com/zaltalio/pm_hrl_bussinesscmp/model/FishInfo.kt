/*
 * Mutable holder of an int size, float height and a bitmap defaulting to a new 1x1 ARGB_8888
 * image.
 */
package com.zaltalio.pm_hrl_bussinesscmp.model

import android.graphics.Bitmap

data class FishInfo (
    var size: Int = 0,
    var textBitmap: Bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888),
    var height: Float = 0f,
)
