/*
 * Pairs an integer time with an optional bitmap and turns that bitmap into JPEG bytes through
 * BitmapUtils when asked.
 */
package com.zaltalio.pm_hrl_bussinesscmp.model

import android.graphics.Bitmap

import androidx.annotation.Keep

import app.util.BitmapUtils

@Keep
data class Frame(
    val time: Int,
   val bitmap: Bitmap?
) {
    /**
     * Returns null when there is no bitmap; the bytes are encoded again on every call.
     */
    fun getByteArray(): ByteArray? {
        return if (bitmap == null) {
            return null
        } else {
            BitmapUtils.bitmapToJpeg(bitmap!!)
        }
    }
}
