/*
 * Blends an FIR frame in NV12 with a visible-light frame in NV21 into one NV12 image of dualSize.
 * The FIR frame is converted to I420 and scaled to dualSize. The visible frame is converted,
 * scaled by a factor and then cropped to a window set by the translation. Both pass through
 * ImageScaler and go to native OlmtLib, visible first, which writes NV16. Only result code 1 leads
 * to the NV12 output. Any other code, or a missing input, gives null.
 */
package thermal.fusion

import android.util.Size
import image.ImageScaler
import com.dalsabex.thermallib.OlmtLib
import com.louisgeek.gyuv.GYUV

object DualImageFuser {
    /**
     * I420 holds a full Y plane plus two quarter-size chroma planes, hence width*height*3/2; for
     * example, 256x192 gives 73728 bytes.
     */
    private fun convertAndScale(firNV12: ByteArray, firSize: Size, dualSize: Size): ByteArray {
        val firI420Size = firSize.width * firSize.height * 3 / 2
        val firI420 = ByteArray(firI420Size)
        val gYUV = GYUV.a
        gYUV.gyuvNV12ToI420(firNV12, firSize.width, firSize.height, firI420)

        val scaledFirI420Size = dualSize.width * dualSize.height * 3 / 2
        val scaledFirI420 = ByteArray(scaledFirI420Size)
        gYUV.gyuvI420Scale(firI420, firSize.width, firSize.height, scaledFirI420, dualSize.width, dualSize.height, 3)
        return scaledFirI420
    }

    private fun prepareVisibleImage(
        visNV21: ByteArray,
        visSize: Size,
        scale: Float,
        translateX: Int,
        translateY: Int,
        dualSize: Size
    ): ByteArray {
        val visI420Size = visSize.width * visSize.height * 3 / 2
        val visI420 = ByteArray(visI420Size)
        val gyuv = GYUV.a

        gyuv.gyuvNV21ToI420(visNV21, visSize.width, visSize.height, visI420)

        val scaledWidth = (visSize.width * scale).toInt()
        val scaledHeight = (visSize.height * scale).toInt()

        // Each side is raised separately to at least the dualSize side so the crop fits, which can
        // change the aspect ratio. For example, 640x480 at scale 0.5 becomes 320x240 and then, for
        // a 480x360 dualSize, 480x360.
        val scaledFinalWidth = if (scaledWidth < dualSize.width) dualSize.width else scaledWidth
        val scaledFinalHeight = if (scaledHeight < dualSize.height) dualSize.height else scaledHeight

        val farI420Size = scaledFinalWidth * scaledFinalHeight * 3 / 2
        val farI420 = ByteArray(farI420Size)

        gyuv.gyuvI420Scale(visI420, visSize.width, visSize.height, farI420, scaledFinalWidth, scaledFinalHeight, 3)

        // The translation is multiplied by scale and truncated toward zero; for example,
        // translateX -101 at scale 1.5 gives -151.
        var startX: Int = (translateX * scale).toInt()
        var startY: Int = (translateY * scale).toInt()

        // Only a negative translation moves the crop window; otherwise it starts at the edge
        if (startX < 0) {
            // For example, -151 becomes offset 151, capped at scaledFinalWidth minus
            // dualSize.width so the window stays inside the scaled image.
            startX = Math.abs(startX)
            if (startX > scaledFinalWidth - dualSize.width) {
                startX = scaledFinalWidth - dualSize.width
            }
        } else {
            startX = 0
        }


        if (startY < 0) {
            startY = Math.abs(startY)
            if (startY > scaledFinalHeight - dualSize.height) {
                startY = scaledFinalHeight - dualSize.height
            }
        } else {
            startY = 0
        }


        var maxStartX = scaledFinalWidth - dualSize.width
        var maxStartY = scaledFinalHeight - dualSize.height


        if (startX < 0) startX = 0
        if (startX > maxStartX) startX = maxStartX

        if (startY < 0) startY = 0
        if (startY > maxStartY) startY = maxStartY


        // Offsets are made even so the crop starts on a 2x2 I420 chroma block; for example, 151
        // becomes 150.
        if (startX % 2 == 1) {
            startX -= 1
        }
        if (startY % 2 == 1) {
            startY -= 1
        }

        val cropTargetSize = dualSize.width * dualSize.height * 3 / 2

        val nearI420 = ByteArray(cropTargetSize)

        gyuv.gyuvI420Crop(farI420, scaledFinalWidth, scaledFinalHeight, nearI420, dualSize.width, dualSize.height, startX, startY)

        return nearI420
    }

    fun fuse(
        firNV12: ByteArray?,
        firSize: Size,
        visNV21: ByteArray?,
        visSize: Size,
        visScale: Float,
        visTranslateX: Int,
        visTranslateY: Int,
        dualSize: Size
    ): ByteArray? {
        // A non-positive visible size returns null before any buffer is sized from it.
        if (firNV12 == null || visNV21 == null || visSize.width <= 0 || visSize.height <= 0) {
            "tvfProcess: firNV12 is null ${firNV12 == null} visNV21 is null ${visNV21 == null}"
            return null
        }
        // Convert FIR and visible to I420 and scale to dualSize
        val firScaledNV12 = convertAndScale(firNV12, firSize, dualSize)
        val firScaledNV12AfterImageScaler = ImageScaler.scale(firScaledNV12, dualSize)
        val visScaledI420 = prepareVisibleImage(visNV21, visSize, visScale, visTranslateX, visTranslateY, dualSize)
        val visScaledI420AfterImageScaler = ImageScaler.scale(visScaledI420, dualSize)

        // Call native fusion (NV16)
        val resultNV16 = ByteArray(dualSize.width * dualSize.height * 2)
        // The visible I420 is the first argument and the FIR I420 the second. resultNV16 is sized
        // width*height*2 for full-height chroma.
        val resultCode = OlmtLib.getInstance().newOlmtProcess2(visScaledI420AfterImageScaler, firScaledNV12AfterImageScaler, resultNV16)
        if (resultCode == 1) {
            // Convert NV16 -> NV12 for output
            val resultNV12Size = dualSize.width * dualSize.height * 3 / 2
            val resultNV12 = ByteArray(resultNV12Size)

            GYUV.a.gyuvNV16ToNV12(resultNV16, dualSize.width, dualSize.height, resultNV12)

            return resultNV12
        } else {
            "fuseFunction: tvfProcessData resultCode $resultCode"
            return null
        }
    }
}
