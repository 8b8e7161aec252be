/*
 * Converts a raw YUV frame, such as an NV21 preview buffer, into a Bitmap by compressing it to
 * JPEG at quality 70 and decoding the result.
 */
package app.camera

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.graphics.YuvImage

import java.io.ByteArrayOutputStream
import java.io.IOException

object ImageConverter {

    fun decodeYuv(imageFormat: Int, data: ByteArray?,
                  width: Int, height: Int): Bitmap? {
        val image = YuvImage(data, imageFormat, width, height, null)
        val stream = ByteArrayOutputStream()
        // The Rect covers the whole frame, so nothing is cropped.
        image.compressToJpeg(Rect(0, 0, width, height), 70, stream)
        try {
            stream.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return BitmapFactory.decodeByteArray(stream.toByteArray(), 0, stream.size())
    }
}
