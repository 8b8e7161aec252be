/*
 * Returns a mutable copy of the source bitmap with a watermark drawn at one of four corners, each
 * offset inward by offsetX and offsetY. When watermarkScale is not 1, the watermark is first
 * scaled with filtering, and its size is truncated: a 200×100 watermark at 0.5 becomes 100×50. The
 * copy is drawn on, not the source pixels.
 */
package app.media

import android.graphics.Bitmap
import android.graphics.Canvas

/**
 * WatermarkUtil
 *
 * 图片水印相关处理
 */
object WatermarkUtil {

    /**
     * 图像添加水印
     * @param bitmapSrc 需要添加水印的图片
     * @param location 添加的位置（0左上，1左下，2右上，3右下）
     * @param offsetX 水印距对应边的水平偏移(像素值)
     * @param offsetY 水印距对应边的垂直偏移(像素值)
     * @param watermark 水印图片
     * @param watermarkScale 水印缩放比例(1为原始大小)
     */
    fun addWatermark(bitmapSrc: Bitmap, location:Int=0, offsetX: Float = 0f, offsetY: Float = 0f, watermark: Bitmap, watermarkScale:Float=1f): Bitmap {
        // When the source has no config, this assignment sets the source bitmap's own config to
        // ARGB_8888 before copying.
        val config = bitmapSrc.config ?: Bitmap.Config.ARGB_8888.also { bitmapSrc.config = it }
        // The copy is mutable because Canvas can draw only into a mutable bitmap.
        val bitmapSave = bitmapSrc.copy(config, true)
        val canvas = Canvas(bitmapSave)

        // 考虑缩放水印
        val watermarkUse = if (watermarkScale!=1f) Bitmap.createScaledBitmap(
            watermark,
            (watermark.width*watermarkScale).toInt(),
            (watermark.height*watermarkScale).toInt(),
            true
        ) else watermark

        // 绘制水印
        when (location) {
            0 -> canvas.drawBitmap(watermarkUse, offsetX, offsetY, null)
            // For the bottom-left corner, y is measured up from the bottom edge. Height 1000,
            // watermark height 50 and offsetY 20 give y = 930.
            1 -> canvas.drawBitmap(watermarkUse, offsetX, bitmapSave.height - watermarkUse.height - offsetY, null)
            2 -> canvas.drawBitmap(watermarkUse, bitmapSave.width - watermarkUse.width - offsetX, offsetY, null)
            // For the bottom-right corner, x is measured in from the right edge. Width 800,
            // watermark width 100 and offsetX 10 give x = 690.
            3 -> canvas.drawBitmap(watermarkUse, bitmapSave.width - watermarkUse.width - offsetX, bitmapSave.height - watermarkUse.height - offsetY, null)
        }

        // A location outside 0–3 draws nothing and returns the unmarked copy.
        return bitmapSave
    }
}
