/*
 * Converts bitmaps to and from compressed bytes, and derives bitmaps from others by cropping,
 * rotating, scaling or drawing a Drawable. The methods keep no state and each result comes from
 * one Android graphics call. cropBitmap first forces its rectangle into the source's bounds. The
 * rotate and scale methods apply a Matrix over the full source, with filtering on.
 */
package app.media

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import java.io.ByteArrayOutputStream

object BitmapUtils {
    @JvmStatic
    fun compressToBytes(bitmap: Bitmap, bitmapCompressFormat: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG, quality: Int = 100): ByteArray {
        val byteArrayOutputStream = ByteArrayOutputStream()
        bitmap.compress(bitmapCompressFormat, quality, byteArrayOutputStream)
        return byteArrayOutputStream.toByteArray()
    }

    @JvmStatic
    fun decodeBitmap(byteArray: ByteArray): Bitmap {
        return BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)
    }


    @JvmStatic
    fun cropBitmap(bitmap: Bitmap, offsetX: Int, offsetY: Int, dstCropWidth: Int, dstCropHeight: Int): Bitmap {
        var cropOffsetX = offsetX
        var cropOffsetY = offsetY
        var cropWidth = dstCropWidth
        var cropHeight = dstCropHeight

        // Clamp the crop rectangle to the bitmap bounds
        if (cropOffsetX < 0 || cropOffsetX > bitmap.width) {
            StringBuilder().append("crop: cropOffsetX fixed ").append(cropOffsetX).append("  ").append(bitmap.width)
            cropOffsetX = 0
        }
        // A width of zero or less means the full bitmap width.
        if (cropWidth <= 0) {
            StringBuilder().append("crop: cropWidth <= 0 ").append(cropWidth).append(' ').append(bitmap.width)
            cropWidth = bitmap.width
        }
        // Trims the width to what fits past the offset, e.g. bitmap width 100, offset 30,
        // requested 90 gives 70.
        if (cropOffsetX + cropWidth > bitmap.width) {
            cropWidth = bitmap.width - cropOffsetX
            StringBuilder().append("crop: width fixed ").append(cropOffsetX).append(' ').append(cropWidth).append(' ').append(bitmap.width)
        }

        // The vertical offset follows the same rule as the horizontal one.
        if (cropOffsetY < 0 || cropOffsetY > bitmap.height) {
            StringBuilder().append("crop: cropOffsetY fixed ").append(cropOffsetY).append(' ').append(bitmap.height)
            cropOffsetY = 0
        }
        if (cropHeight <= 0) {
            StringBuilder().append("crop: cropHeight <= 0 ").append(cropHeight).append(' ').append(bitmap.height)
            cropHeight = bitmap.height
        }


        if (cropOffsetY + cropHeight > bitmap.height) {
            cropHeight = bitmap.height - cropOffsetY
            StringBuilder().append("crop: height fixed ").append(cropOffsetY).append(' ').append(cropHeight).append(' ').append(bitmap.height)
        }
        return Bitmap.createBitmap(bitmap, cropOffsetX, cropOffsetY, cropWidth, cropHeight)
    }


    @JvmStatic
    fun rotateBitmap(bitmap: Bitmap, rotateDegrees: Float): Bitmap {
        val matrix = Matrix()
        matrix.setRotate(rotateDegrees)
        // The output takes the size of the rotated bounds, e.g. 100x50 rotated by 90 degrees gives
        // 50x100.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }


    @JvmStatic
    fun scaleBitmap(bitmap: Bitmap, dstScaleWidth: Float, dstScaleHeight: Float): Bitmap {
        // Scale factors are target over source size, e.g. a target of 200 on a 100-pixel width
        // gives 2.0, so the output is 200 wide.
        val scaleWidth = dstScaleWidth / bitmap.width
        val scaleHeight = dstScaleHeight / bitmap.height
        val matrix = Matrix()
        matrix.setScale(scaleWidth, scaleHeight)
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }


    fun drawableToBitmap(drawable: Drawable): Bitmap {
        // A drawable without its own size (a plain colour, -1) is drawn on one pixel
        val drawableWidth = drawable.intrinsicWidth.coerceAtLeast(1)
        val drawableHeight = drawable.intrinsicHeight.coerceAtLeast(1)
        // ARGB_8888 keeps the drawable's transparency.
        val bitmap = Bitmap.createBitmap(drawableWidth, drawableHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas()
        canvas.setBitmap(bitmap)
        // The bounds cover the whole bitmap, so the drawable is drawn to fill it.
        drawable.setBounds(0, 0, drawableWidth, drawableHeight)
        drawable.draw(canvas)
        return bitmap
    }
}
