/*
 * Turns a YUV_420_888 camera Image into one byte array laid out as NV21: the cropped luma bytes
 * first, then V and U samples alternating. imageToYuv allocates the array once, sized from the
 * first image's crop, and copyPlanes fills it on each call, so later images must have the same
 * crop size. Every call returns and overwrites that same array.
 */
package hik.common.businesscommon.utils

import android.graphics.ImageFormat
import android.graphics.Rect
import android.media.Image

object DeviceViewModel {
    /**
     * Luma byte count of the crop, set together with the buffer; the chroma offsets start here.
     */
    private var bufferSize: Int = -1
    private var yuvBuffer: ByteArray? = null;

    // Copies the Y plane, then interleaves the V and U planes after it (NV21 layout)
    private fun copyPlanes(image: Image, outputBuffer: ByteArray) {
        image.format
        val crop = image.cropRect
        val planes = image.planes
        for ((i, plane) in planes.withIndex()) {
            val outputStride: Int
            var outputOffset: Int
            when (i) {
                0 -> {
                    outputStride = 1
                    outputOffset = 0
                }

                1 -> {
                    outputStride = 2
                    // U goes to the odd positions after the luma block and V (next case) to the
                    // even ones.
                    outputOffset = bufferSize + 1
                }

                2 -> {
                    outputStride = 2
                    outputOffset = bufferSize
                }

                else -> {
                    continue
                }
            }
            val planeBuffer = plane.buffer
            val rowStride = plane.rowStride
            val pixelStride = plane.pixelStride
            val planeCrop = if (i == 0) {
                crop
            } else {
                // Chroma planes are subsampled by two in each direction, so the crop is halved.
                Rect(
                    crop.left / 2, crop.top / 2,
                    crop.right / 2, crop.bottom / 2
                )
            }
            val planeWidth = planeCrop.width()
            val planeHeight = planeCrop.height()
            val rowBuffer = ByteArray(plane.rowStride)
            // Reads only up to the last needed sample: width 320 with pixelStride 2 gives 319*2+1
            // = 639 bytes, not 640.
            val rowLength =
                if (pixelStride == 1 && outputStride == 1) planeWidth else (planeWidth - 1) * pixelStride + 1
            for (row in 0 until planeHeight) {
                planeBuffer.position(
                    (row + planeCrop.top) * rowStride +
                            planeCrop.left * pixelStride
                )
                if (pixelStride == 1 && outputStride == 1) {
                    planeBuffer.get(outputBuffer, outputOffset, rowLength)
                    outputOffset += rowLength
                } else {
                    planeBuffer.get(rowBuffer, 0, rowLength)
                    for (col in 0 until planeWidth) {
                        outputBuffer[outputOffset] = rowBuffer[col * pixelStride]
                        outputOffset += outputStride
                    }
                }
            }
        }
    }

    @Synchronized
    fun imageToYuv(image: Image): ByteArray {
        if (yuvBuffer == null) {
            bufferSize = image.cropRect.width() * image.cropRect.height()
            val bitsPerPixel = ImageFormat.getBitsPerPixel(ImageFormat.YUV_420_888)
            // YUV_420_888 is 12 bits per pixel, so a 640x480 crop gives 307200 luma bytes plus
            // 153600 chroma bytes, 460800 in all.
            yuvBuffer = ByteArray(bufferSize * bitsPerPixel / 8)
        }
        val buffer = yuvBuffer!!
        copyPlanes(image, buffer)
        return buffer
    }

}
