/*
 * Answers MeasureLayer queries for the GL path without drawing anything. Font metrics and text
 * widths come from a Paint, and IFR_POINT values are mapped into the -1..1 range by createPoint.
 * CanvasOsdRenderer borrows this paint and canvas, so text sizes set on either side carry over.
 * toOsdPoint swaps the axes and flips one of them, depending on FlagHolder.isFlag().
 */
package app.preview2

import android.graphics.Canvas
import android.graphics.Paint
import app.util.FlagHolder
import com.dalsabex.f1module.hcusbcamerasdk.jna.HCUSBCameraSDKByJNA.FONT_SHOW_CONTROL
import com.dalsabex.f1module.hcusbcamerasdk.jna.HCUSBCameraSDKByJNA.IFR_POINT
import com.zaltalio.pm_hrl_bussinesscmp.model.OsdPoint
import osd.MeasureLayer

class MeasureOsdRenderer(private val width: Int, override val height: Int) : MeasureLayer {

    // 用于测量
    val paint = Paint()
    /**
     * Has no bitmap here. CanvasOsdRenderer sets one on it when rasterizing.
     */
    val canvas = Canvas()

    override fun getFontBottom(style: FONT_SHOW_CONTROL): Float {
        paint.textSize = style.fontSize.toFloat()
        return paint.fontMetrics.bottom
    }

    override fun getOrigin(): OsdPoint = OsdPoint(0F, 0F)

    override fun getFontTop(style: FONT_SHOW_CONTROL) = with(paint) {
        textSize = style.fontSize.toFloat()
        fontMetrics.top
    }

    override fun getFontHeight(style: FONT_SHOW_CONTROL) = with(paint) {
        textSize = style.fontSize.toFloat()
        fontMetrics.run {
            bottom - top
        }
    }

    /**
     * The width comes from a fixed sample string, whatever the list holds, plus a margin from
     * toNormalizedValue.
     */
    override fun measureTextList(list: List<String>, style: FONT_SHOW_CONTROL) = measureText(
        "Max 255.5°C", style
    ) + toNormalizedValue(canvas.width, 30)


    /**
     * With the flag on, (200, 300) gives x 0.3 → -0.4 and y 0.8 → -0.6. With it off, it gives x
     * 0.7 → 0.4 and y 0.2 → 0.6.
     */
    override fun toOsdPoint(point: IFR_POINT) = if (FlagHolder.isFlag()) {
        createPoint(
            toNormalizedValue(width, point.y),
            toNormalizedValue(height, 1000 - point.x)
        )
    } else {
        // inverting y
        createPoint(
            toNormalizedValue(width, 1000 - point.y),
            toNormalizedValue(height, point.x)
        )
    }


    override fun toCanvasPoint(point: IFR_POINT): OsdPoint =
        createPoint(
            toNormalizedValue(width, point.x),
            toNormalizedValue(height, point.y)
        )


    override fun measureText(text: String, style: FONT_SHOW_CONTROL) =
        with(paint) {
            textSize = style.fontSize.toFloat()
            measureText(text)
        }

    /**
     * Maps 0..1 to -1..1 with y inverted, so 0 becomes 1 on the y axis.
     */
    private fun createPoint(x: Float, y: Float): OsdPoint =
        OsdPoint(x * 2 - 1, 1 - y * 2)

    /**
     * Divides cur by 1000, and total does not affect the result. For example, 250 gives 0.25.
     */
    private fun toNormalizedValue(total: Int, cur: Int): Float {
        return (cur / 1000f)
    }

    companion object
}
