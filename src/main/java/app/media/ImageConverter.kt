/*
 * Turns camera YUV frames into JPEG bytes or Bitmaps, either by JPEG encoding and decoding or by a
 * RenderScript YUV-to-RGB intrinsic. The object holds one RenderScript context and one intrinsic,
 * created on the first nv21ToBitmap call and reused afterwards. Each conversion call allocates and
 * frees its own buffers.
 */
package app.media

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ImageFormat
import android.graphics.Rect
import android.graphics.YuvImage
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicYuvToRGB
import android.renderscript.Type
import android.util.Size
import java.io.ByteArrayOutputStream
import java.io.IOException

@Suppress("DEPRECATION")
object ImageConverter {

    private var renderScript: RenderScript? = null // Created lazily in nv21ToBitmap
    private var yuvToRgbScript: ScriptIntrinsicYuvToRGB? = null // Created lazily in nv21ToBitmap

    /**
     * Goes through a full JPEG encode and decode, so the result is lossy unless quality stays at
     * 100.
     */
    fun toBitmap(yuvImageData: ByteArray, yuvImgSize: Size, imageFormat: Int = ImageFormat.NV21): Bitmap {
        val jpegData = toJpeg(yuvImageData, yuvImgSize, imageFormat)
        return BitmapUtils.decodeBitmap(jpegData)
    }

    fun toJpeg(yuvImageData: ByteArray, yuvImgSize: Size, imageFormat: Int = ImageFormat.NV21, quality: Int = 100): ByteArray {
        val yuvImage = YuvImage(yuvImageData, imageFormat, yuvImgSize.width, yuvImgSize.height, null)
        // Compresses the whole frame; if compressToJpeg returns false, whatever the stream holds,
        // possibly nothing, is still returned.
        ByteArrayOutputStream().use { out ->
            if (yuvImage.compressToJpeg(
                    Rect(
                        0, 0, yuvImgSize.width, yuvImgSize.height
                    ), quality, out
                )
            ) {
                try {
                    out.flush()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }


            return out.toByteArray()
        }
    }

    /**
     * The buffer must be NV21 for the given size, for example 640×480 needs 640·480·3/2 = 460800
     * bytes.
     */
    fun nv21ToBitmap(context: Context, nv21Data: ByteArray, yuvImgSize: Size): Bitmap {
        // Initialize RenderScript
        if (renderScript == null) {
            renderScript = RenderScript.create(context)
        }
        if (yuvToRgbScript == null) {
            yuvToRgbScript = ScriptIntrinsicYuvToRGB.create(renderScript!!, Element.U8_4(renderScript))
        }

        // Input allocation setup
        val inType = Type.Builder(renderScript!!, Element.U8(renderScript))
            .setX(nv21Data.size) // NV21 buffer
        // The input is a flat 1-D byte allocation the length of the NV21 buffer; the intrinsic
        // reads the Y and VU planes from it.
        val inAllocation = Allocation.createTyped(renderScript, inType.create(), Allocation.USAGE_SCRIPT)

        // Output allocation setup
        val outType =
            Type.Builder(renderScript!!, Element.RGBA_8888(renderScript)).setX(yuvImgSize.width).setY(yuvImgSize.height)
        // The output is a 2-D RGBA allocation of width × height, matching the ARGB_8888 bitmap it
        // is copied into.
        val outAllocation = Allocation.createTyped(renderScript, outType.create(), Allocation.USAGE_SCRIPT)

        // Perform the conversion
        inAllocation.copyFrom(nv21Data)
        yuvToRgbScript?.setInput(inAllocation)
        yuvToRgbScript?.forEach(outAllocation)

        // Copy the result to a Bitmap
        val bitmap = Bitmap.createBitmap(yuvImgSize.width, yuvImgSize.height, Bitmap.Config.ARGB_8888)
        outAllocation.copyTo(bitmap)
        // Only the per-call allocations are freed; the cached context and script stay alive for
        // later calls.
        inAllocation.destroy()
        outAllocation.destroy()

        return bitmap
    }
}
