/*
 * Glide bitmap transformation that tints a picture. It draws the source into a pooled ARGB_8888
 * bitmap of the source's own size, then paints the color with SRC_ATOP, so transparent pixels stay
 * transparent. equals, hashCode and the disk cache key depend only on the color, letting Glide
 * cache one result per color.
 */
package app.transform

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PorterDuff
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Glide transformation that lays a colour over the picture's opaque pixels (alpha of the colour
 * sets how strong the tint is).
 */
class TintTransformation(private val color: Int) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val result = pool.get(toTransform.width, toTransform.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        canvas.drawBitmap(toTransform, 0f, 0f, null)
        canvas.drawColor(color, PorterDuff.Mode.SRC_ATOP)
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("app.transform.TintTransformation$color".toByteArray())
    }

    override fun equals(other: Any?) = other is TintTransformation && other.color == color

    override fun hashCode() = color.hashCode()
}
