/*
 * Bitmap, asset and byte helpers that read the Context through a weak reference set by
 * setContextRef. The calls that need a context return an empty string, null or 0 while none is set
 * or after it is collected. decodeScaled reads a resource's size first and lets calcSampleSize
 * pick the downsampling factor; getIconBitmap decodes the icon this way. packRgb and toRgb convert
 * between a red-low packed integer and an Android color.
 */
package app.util

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import resources.ResourceIds
import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.lang.ref.WeakReference

object BitmapUtils {
    private var contextRef: WeakReference<Context>? = null
    fun setContextRef(ref: WeakReference<Context>?) {
        contextRef = ref
    }

    fun roundUpToTen(number: Int): Int {
        // 判断是否已经能被 10 整除
        if (number % 10 == 0) {
            return number
        }

        // 计算大于该数字且能被 10 整除的最小整数
        return (number / 10 + 1) * 10
    }

    fun readAssetText(fileName: String): String {
        val stringBuilder = StringBuilder()
        try {
            val inputStream = contextRef?.get()?.assets?.open(fileName) ?: return ""
            val bufferedReader = BufferedReader(InputStreamReader(inputStream))
            var line = bufferedReader.readLine()
            while (line != null) {
                stringBuilder.append(line)
                // Each line, the last included, ends with a newline; an IOException returns
                // whatever was read so far.
                stringBuilder.append("\n")
                line = bufferedReader.readLine()
            }
            bufferedReader.close()
            inputStream?.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return stringBuilder.toString()
    }

    fun packRgb(red: Int, green: Int, blue: Int): Int {
        // Red sits in bits 0-7, green in 8-15 and blue in 16-23; a channel above 255 spills into
        // the next channel's bits.
        return red or (green shl 8) or (blue shl 16)
    }

    fun toRgb(color: Int): Int {
        val red = color and 0xFF
        val green = (color and 0xFF00) shr 8
        val blue = (color and 0xFF0000) shr 16
        // Example: 0x563412 unpacks to red 0x12, green 0x34 and blue 0x56, the inverse of packRgb.
        return Color.rgb(red, green, blue)
    }

    fun createWhiteColor(color: Int): FloatArray {
        return floatArrayOf(1.0f, 1.0f, 1.0f, 1.0f)
    }

    fun getByteRange(byteArray: ByteArray, start: Int, end: Int): ByteArray? {
        "${"getRangeByteArray"}:size ${byteArray.size} start $start end $end"
        // A start equal to the size still goes on and gives an empty array when end equals the
        // size; an end past the size or before start throws, which is caught below and returns
        // null.
        if (byteArray.size < start) {
            return null
        }
        return try {
            byteArray.copyOfRange(start, end)
        } catch (e: Exception) {
            "${"getRangeByteArray"}:$e "
            null
        }
    }

    fun bitmapToJpeg(bitmap: Bitmap): ByteArray {
        val stream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
        return stream.toByteArray()
    }

    fun getIconBitmap(): Bitmap? {
        return contextRef?.get()?.resources?.let { resources ->
            decodeScaled(
                resources,
                ResourceIds.icon,
                200,
                37
            )
        }
    }

    fun calcSampleSize(oldWidth: Int, oldHeight: Int,newWidth: Int,newHeight: Int): Int {
        // Takes the larger rounded ratio: 1000x370 down to 200x37 gives a height ratio of 10 and a
        // width ratio of 5, so 10.
        val sx = oldHeight.toFloat() / newHeight
        val sy = oldWidth.toFloat() / newWidth
        return if (sx > sy) {
            Math.round(sx)
        } else {
            Math.round(sy)
        }
    }

    fun getDefaultBitmap(): Bitmap? {
            return contextRef?.get()?.resources?.let { resources ->
                decodeResource(resources, ResourceIds.defaultImage)
            }
    }

    private fun decodeResource(resources: Resources, resId: Int): Bitmap? {
        return BitmapFactory.decodeResource(resources, resId)
    }

    fun getScreenWidth(): Int {
        return contextRef?.get()?.resources?.displayMetrics?.widthPixels ?: 0
    }

    fun decodeScaled(resources: Resources, resId: Int, newWidth: Int, newHeight: Int): Bitmap? {
            // First pass reads only the bounds to pick the sample size
            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = true
            BitmapFactory.decodeResource(resources, resId, options)
            options.inSampleSize = calcSampleSize(options.outWidth, options.outHeight, newWidth, newHeight)
            options.inJustDecodeBounds = false
            return BitmapFactory.decodeResource(resources, resId, options)
    }
}
