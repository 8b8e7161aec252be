package bitmaptool

import android.graphics.Bitmap
import android.graphics.Matrix

/** Turns a bitmap by a number of degrees; 0 gives the bitmap itself. */
object BitmapRotator {
    fun rotate(bitmap: Bitmap, degree: Int): Bitmap {
        if (degree % 360 == 0) return bitmap
        val matrix = Matrix().apply { postRotate(degree.toFloat()) }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }
}
