/*
 * Converts Android bitmaps through rotation, JPEG re-encoding, scaling and conversion to planar
 * YUV bytes. Each method takes a bitmap and returns a new result without keeping shared state. The
 * JPEG helpers encode into an in-memory stream and decode those bytes back into a bitmap.
 * getYUVByBitmap reads pixels row by row and passes them to rgb2YCbCr420, which builds a luma
 * plane followed by one interleaved chroma plane.
 */
package com.dalsabex.thermallib

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

object BitmapUtil {

    /**
     * Bitmap重新赋于旋转角度
     * @param bitmap 原始bitmap
     * @param orientationDegree 旋转角度
     */
    fun adjustPhotoRotation(bitmap: Bitmap, orientationDegree: Int): Bitmap {
        // The matrix rotates about the origin, so rotated pixels can land at negative coordinates
        // until the translation below shifts them back.
        val matrix = Matrix()
        matrix.setRotate(orientationDegree.toFloat())
        val targetX: Float
        val targetY: Float
        // Example: with 90 degrees, a 640x480 bitmap's rotated x values run from -480 to 0, and a
        // shift of 480 (the height) moves them to 0..480.
        if (orientationDegree == 90) {
            targetX = bitmap.height.toFloat()
            targetY = 0f
        } else if (orientationDegree == 180) {
            targetX = bitmap.width.toFloat()
            targetY = bitmap.height.toFloat()
        } else {
            targetX = 0f
            targetY = bitmap.width.toFloat()
        }
        val values = FloatArray(9)
        matrix.getValues(values)
        val x1 = values.get(Matrix.MTRANS_X)
        val y1 = values.get(Matrix.MTRANS_Y)
        // The shift is the target minus any translation already in the matrix, so the net offset
        // equals (targetX, targetY).
        matrix.postTranslate(targetX - x1, targetY - y1)
        val canvasBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        val paint = Paint()
        val canvas = Canvas(canvasBitmap)
        canvas.drawBitmap(bitmap, matrix, paint)
        return canvasBitmap
    }

    /**
     * 质量压缩
     */
    fun compressImage(image: Bitmap): Bitmap {
        val baos = ByteArrayOutputStream()
        var options = 90
        // Each pass of the loop below clears the stream, re-encodes at the current quality and
        // then lowers that quality by 10 for the next pass. The loop runs while the encoded size
        // is over 500 KB and the quality is not negative.
        image.compress(Bitmap.CompressFormat.JPEG, 80, baos)
        while (baos.toByteArray().size / 1024 > 500 && options >= 0) {
            baos.reset()
            image.compress(Bitmap.CompressFormat.JPEG, options, baos)
            options -= 10
        }
        val isBm = ByteArrayInputStream(baos.toByteArray())
        // The non-null assertion throws if BitmapFactory cannot decode the bytes.
        return BitmapFactory.decodeStream(isBm, null, null)!!
    }


    /**
     * 图片按比例大小压缩方法
     *
     * @param image （根据Bitmap图片压缩）
     * @return
     */
    fun compressScale(image: Bitmap): Bitmap {
        val baos = ByteArrayOutputStream()
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos)
        // 判断如果图片大于1M,进行压缩避免在生成图片（BitmapFactory.decodeStream）时溢出
        if (baos.toByteArray().size / 1024 > 1024) {
            baos.reset()
            image.compress(Bitmap.CompressFormat.JPEG, 80, baos)
        }
        val isBm = ByteArrayInputStream(baos.toByteArray())
        var newOpts = BitmapFactory.Options()
        val imageLength = 640f
        val imageHeight = 360f
        var scale = 1
        // 开始读入图片，此时把options.inJustDecodeBounds设回true了
        newOpts.inJustDecodeBounds = true
        // This pass only fills outWidth and outHeight. The stream is used up, so a second stream
        // over the same bytes is made for the real decode.
        BitmapFactory.decodeStream(isBm, null, newOpts)
        newOpts.inJustDecodeBounds = false
        val w = newOpts.outWidth
        val h = newOpts.outHeight
        // Example: 1920x1080 is wider than 640, so the scale is 1920/640 = 3. A square image
        // matches neither branch and stays at 1.
        if (w > h && w > imageLength) {
            scale = (w / imageLength).toInt()
        } else if (w < h && h > imageHeight) {
            scale = (h / imageHeight).toInt()
        }
        if (scale <= 0) {
            scale = 1
        }
        newOpts.inSampleSize = scale
        val isBitmap = ByteArrayInputStream(baos.toByteArray())
        return BitmapFactory.decodeStream(isBitmap, null, newOpts)!!
    }

    /**
     * 将bitmap转成指定宽高
     * @param bitmap
     * @param newWidth
     * @param newHeight
     * @return
     */
    fun getNewBitmap(bitmap: Bitmap, newWidth: Int, newHeight: Int): Bitmap {

        val width = bitmap.width
        val height = bitmap.height
        // Example: 100x50 resized to 200x100 gives both factors as 2.0. Float division keeps
        // fractional factors for downscaling.
        val scaleWidth = newWidth.toFloat() / width
        val scaleHeight = newHeight.toFloat() / height
        val matrix = Matrix()
        matrix.setScale(scaleWidth, scaleHeight)
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true)
    }

    /**
     * 获取bitmap的yuv数据
     * @param bitmap
     */
    fun getYUVByBitmap(bitmap: Bitmap?): ByteArray? {
        if (bitmap == null) {
            return null
        }
        val inputWidth = bitmap!!.width
        val inputHeight = bitmap!!.height

        // construct the yuv pixel array
        // from bitmap pixel array
        val argb = IntArray(inputWidth * inputHeight)

        // Pixels are copied row-major with a stride of inputWidth, which is the layout the
        // converter indexes by j * width + i.
        bitmap!!.getPixels(argb, 0, inputWidth, 0, 0, inputWidth, inputHeight)
        val yuv = rgb2YCbCr420(argb, inputWidth, inputHeight)
        return yuv
    }

    /**
     * 把rgb的int数组, 转换成 yuv 数据
     * @param pixels
     * @param width
     * @param height
     * @return
     */
    fun rgb2YCbCr420(pixels: IntArray, width: Int, height: Int): ByteArray {
        val frameSize = width * height
        val uvIndex = frameSize
        val uvStride = (width + 1) and 1.inv()
        var yIndex = 0

        // 用于存放yuv数据
        val yuv = ByteArray(frameSize + (height + 1) / 2 * uvStride)

        var R: Int
        var G: Int
        var B: Int
        var Y: Int
        var U: Int
        var V: Int
        // 分别取R，G，B三个数的低八位
        for (j in 0 until height) {
            for (i in 0 until width) {
                R = pixels[j * width + i] shr 16 and 0xff
                G = pixels[j * width + i] shr 8 and 0xff
                B = pixels[j * width + i] and 0xff
                // 根据公式套
                Y = (66 * R + 129 * G + 25 * B + 128 shr 8) + 16
                U = (-38 * R - 74 * G + 112 * B + 128 shr 8) + 128
                V = (112 * R - 94 * G - 18 * B + 128 shr 8) + 128
                // Y,U,V的值一般只占八位
                Y = if (Y < 16) 16 else if (Y > 255) 255 else Y
                U = if (U < 0) 0 else if (U > 255) 255 else U
                V = if (V < 0) 0 else if (V > 255) 255 else V
                // 赋值给yuv数组
                yuv[yIndex] = Y.toByte()
                // j是在行数，i是在列数
                // 由于j是行数，width是每行的宽度
                // j/2*uvStride为u/v所在行的偏移，每两个相邻像素共用一组uv分量
                yuv[uvIndex + 0 + (j shr 1) * uvStride + (i and 1.inv())] = U.toByte()
                yuv[uvIndex + 1 + (j shr 1) * uvStride + (i and 1.inv())] = V.toByte()
                yIndex++
            }
        }
        return yuv
    }
}
