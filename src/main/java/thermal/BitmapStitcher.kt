/*
 * Merges a second image onto the full-resolution fir bitmap so that it appears where it sits on
 * screen. Each method reads the on-screen positions of the two views and turns the fir bitmap's
 * size into a pixel ratio. It then hands the bitmaps, offsets and scale to
 * WatermarkUtil.addWatermark, which builds the result.
 */
package thermal

import android.graphics.Bitmap
import android.view.View
import app.media.WatermarkUtil
import app.ui.util.dpToPx
import hik.common.yyrj.businesscommon.entry.AGCLocation

/**
 * 图片合并
 */
object BitmapStitcher {

    /**
     * fir图与agc图合图
     * @param firView fir视图
     * @param firBitmap fir图片
     * @param agcView agc视图
     * @param agcBitmap agc图片
     */
    fun mergeFirAndAgc(
        firView: View,
        firBitmap: Bitmap,
        agcView: View,
        agcBitmap: Bitmap
    ): Bitmap {
        // fir视图位置
        val visLocationArray = IntArray(2)
        // Screen positions are used because the two views may sit in different parents, so only
        // the difference between their absolute positions gives the overlay's offset inside the
        // fir view.
        firView.getLocationOnScreen(visLocationArray)
        val visViewLeft = visLocationArray[0]
        val visViewTop = visLocationArray[1]
        // agc视图位置
        val irreLocationArray = IntArray(2)
        agcView.getLocationOnScreen(irreLocationArray)
        val irreViewLeft = irreLocationArray[0]
        val irreViewTop = irreLocationArray[1]

        // fir图实际与显示像素比
        val visPixelRatio = firBitmap.width * 1f / firView.width

        // 位置参数使用默认值
        return WatermarkUtil.addWatermark(
            firBitmap,
            offsetX = ((irreViewLeft - visViewLeft) * visPixelRatio),
            offsetY = ((irreViewTop - visViewTop) * visPixelRatio),
            watermark = agcBitmap,
            watermarkScale = visPixelRatio
        )
    }

    /**
     * fir图与色带合图
     * @param firView fir视图
     * @param firBitmap fir图片
     * @param scaleView 色带视图
     * @param scaleBitmap 色带图片
     */
    fun mergeFirAndScale(
        firView: View,
        firBitmap: Bitmap,
        scaleView: View,
        scaleBitmap: Bitmap
    ): Bitmap {
        // fir视图位置
        val visLocationArray = IntArray(2)
        // Only the horizontal screen offset is taken here; the vertical position is a fixed 7 dp
        // margin instead.
        firView.getLocationOnScreen(visLocationArray)
        val visViewLeft = visLocationArray[0]
        // 色带视图位置
        val irreLocationArray = IntArray(2)
        scaleView.getLocationOnScreen(irreLocationArray)
        val irreViewLeft = irreLocationArray[0]
        // fir图实际与显示像素比
        val visPixelRatio: Float = firBitmap.width * 1f / firView.width
        // px = 7dp
        val topMargin: Float = (firView.dpToPx(7f) * visPixelRatio)
        // The mode 1, the two offsets, the bitmap and the scale are passed by position, so their
        // order must match addWatermark's parameters.
        return WatermarkUtil.addWatermark(
            firBitmap, 1, ((irreViewLeft - visViewLeft) * visPixelRatio), topMargin,
            scaleBitmap, visPixelRatio
        )
    }

    /**
     * fir图与agc图按位置合图
     */
    fun mergeByLocation(
        firView: View,
        firBitmap: Bitmap,
        agcView: View,
        agcBitmap: Bitmap,
        location: AGCLocation
    ): Bitmap {
        // fir视图位置
        val visLocationArray = IntArray(2)
        firView.getLocationOnScreen(visLocationArray)
        // agc视图位置
        val multiLocationArray = IntArray(2)
        agcView.getLocationOnScreen(multiLocationArray)
        // 缩放比例
        val scale: Float = firBitmap.height * 1.1f / firView.height

        // The list must hold at least two entries, or indexing throws IndexOutOfBoundsException.
        val temperaturePosition1 = location.temperaturePositionList[0].position
        val temperaturePosition2 = location.temperaturePositionList[1].position
        val topMargin: Float = ((firBitmap.width - temperaturePosition1.width - temperaturePosition1.positionX).toFloat())
        // With bitmap height 480, agc height 100 and scale 2.2, this gives (480 - 220 - 48) / 2 =
        // 106.
        val leftMargin: Float =
            ((firBitmap.height - agcBitmap.height * scale - firBitmap.height * 0.1) / 2).toFloat()
        // 合图
        return WatermarkUtil.addWatermark(
            firBitmap, 2, topMargin, leftMargin, agcBitmap, scale
        )
    }
}
