/*
 * Holds a max, float label values and Bitmaps; the defaults create fresh lists for each instance.
 */
package com.zaltalio.pm_hrl_bussinesscmp.model

import android.graphics.Bitmap

data class Tick(
    var max : Int = 0,
    var textList: MutableList<Float> = mutableListOf(),
    var textBitmapList : MutableList<Bitmap> = mutableListOf()
)
