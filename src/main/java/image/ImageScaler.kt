package image

import android.graphics.Bitmap
import android.util.Size

/**
 * NV12 frame operations of the preview: nearest-neighbour scaling, rotation by quarter turns,
 * mirroring, conversion to an ARGB bitmap, and the module's raw picture (YUY2) as NV12.
 */
object ImageScaler {

    /** Scales an NV12 frame of [src] to [dst]. */
    fun scale(nv12: ByteArray, src: Size, dst: Size): ByteArray = transform(nv12, src, dst, 0, false)

    /** Scales to [dst] and turns the picture by [degree] (0, 90, 180, 270); [dst] is the result's size. */
    fun rotateScale(nv12: ByteArray, src: Size, dst: Size, degree: Int): ByteArray =
        transform(nv12, src, dst, degree, false)

    /**
     * Scales and turns the picture; for 90 and 270 the result is dst.height x dst.width. With
     * [mirror] the picture is also flipped left to right.
     */
    fun scaleAndRotate(nv12: ByteArray, src: Size, dst: Size, degree: Int, mirror: Boolean): ByteArray {
        val out = if (degree == 90 || degree == 270) Size(dst.height, dst.width) else dst
        return transform(nv12, src, out, degree, mirror)
    }

    /** An I420 / NV12 buffer of exactly size's length: cut, or filled with black, to fit. */
    fun scale(yuv: ByteArray, size: Size): ByteArray {
        val len = size.width * size.height * 3 / 2
        if (yuv.size == len) return yuv
        val out = ByteArray(len)
        val ySize = size.width * size.height
        java.util.Arrays.fill(out, ySize, len, 128.toByte())
        System.arraycopy(yuv, 0, out, 0, minOf(len, yuv.size))
        return out
    }

    /**
     * Builds the [dst] NV12 frame: each output pixel reads the source pixel it maps to, after
     * undoing the turn and the mirror.
     */
    private fun transform(nv12: ByteArray, src: Size, dst: Size, degree: Int, mirror: Boolean): ByteArray {
        val sw = src.width
        val sh = src.height
        val dw = dst.width
        val dh = dst.height
        val out = ByteArray(dw * dh * 3 / 2)
        if (sw <= 0 || sh <= 0 || dw <= 0 || dh <= 0) return out
        val turned = degree == 90 || degree == 270
        // size of the picture before it is turned
        val uw = if (turned) dh else dw
        val uh = if (turned) dw else dh
        val srcY = sw * sh
        for (y in 0 until dh) {
            for (x in 0 until dw) {
                var ux: Int
                var uy: Int
                when (degree) {
                    90 -> { ux = y; uy = uh - 1 - x }
                    180 -> { ux = uw - 1 - x; uy = uh - 1 - y }
                    270 -> { ux = uw - 1 - y; uy = x }
                    else -> { ux = x; uy = y }
                }
                if (mirror) ux = uw - 1 - ux
                val sx = ux * sw / uw
                val sy = uy * sh / uh
                out[y * dw + x] = nv12.getOrElse(sy * sw + sx) { 0 }
                if (x % 2 == 0 && y % 2 == 0) {
                    val si = srcY + (sy / 2) * sw + (sx / 2) * 2
                    val di = dw * dh + (y / 2) * dw + x
                    out[di] = nv12.getOrElse(si) { 128.toByte() }
                    if (di + 1 < out.size) out[di + 1] = nv12.getOrElse(si + 1) { 128.toByte() }
                }
            }
        }
        return out
    }

    /** An NV12 frame as an ARGB bitmap (BT.601). */
    fun toBitmap(nv12: ByteArray, size: Size): Bitmap {
        val w = size.width
        val h = size.height
        val pixels = IntArray(w * h)
        val ySize = w * h
        for (y in 0 until h) {
            for (x in 0 until w) {
                val yy = (nv12.getOrElse(y * w + x) { 0 }.toInt() and 0xff) - 16
                val ui = ySize + (y / 2) * w + (x / 2) * 2
                val u = (nv12.getOrElse(ui) { 128.toByte() }.toInt() and 0xff) - 128
                val v = (nv12.getOrElse(ui + 1) { 128.toByte() }.toInt() and 0xff) - 128
                val c = 1.164f * maxOf(yy, 0)
                val r = (c + 1.596f * v).toInt().coerceIn(0, 255)
                val g = (c - 0.392f * u - 0.813f * v).toInt().coerceIn(0, 255)
                val b = (c + 2.017f * u).toInt().coerceIn(0, 255)
                pixels[y * w + x] = (0xff shl 24) or (r shl 16) or (g shl 8) or b
            }
        }
        return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888)
    }

    /**
     * The module's picture section (YUY2: Y0 U Y1 V per two pixels) of [size] as NV12; the
     * chroma of each pair of lines is taken from the upper one. Empty input gives an empty array.
     */
    fun toPixelArray(yuy2: ByteArray, size: Size): ByteArray {
        val w = size.width
        val h = size.height
        if (yuy2.isEmpty() || yuy2.size < w * h * 2) return ByteArray(0)
        val out = ByteArray(w * h * 3 / 2)
        for (y in 0 until h) {
            for (x in 0 until w) {
                out[y * w + x] = yuy2[(y * w + x) * 2]
            }
            if (y % 2 == 0) {
                for (x in 0 until w step 2) {
                    val s = (y * w + x) * 2
                    val d = w * h + (y / 2) * w + x
                    out[d] = yuy2[s + 1]
                    out[d + 1] = yuy2[s + 3]
                }
            }
        }
        return out
    }
}
