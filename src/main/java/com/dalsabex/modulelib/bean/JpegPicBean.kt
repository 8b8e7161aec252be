/*
 * Carries JPEG picture bytes with a length, a Size and a frame time; data-class equality compares
 * picData by array reference.
 */
package com.dalsabex.modulelib.bean

import android.util.Size

data class JpegPicBean(
        var picData: ByteArray,
        var picDataLength: Int,
        var picSize: Size,
        var frameTime: Int)
