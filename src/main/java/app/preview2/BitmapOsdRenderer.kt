/*
 * Draws OSD elements (text with an optional rounded background, a cursor, rectangles, lines and
 * logo images) straight into the Bitmap passed in, and answers MeasureLayer's font and size
 * queries with the same Paint. Each draw or measure call first sets the fields it needs on the one
 * shared Paint. Any field a call leaves alone keeps the value from the call before it. drawText
 * sizes its background with getFontTop, getFontBottom and measureText before painting the glyphs.
 * Point conversions and the origin are delegated to OsdFormatter, using this canvas's size.
 */
package app.preview2

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import app.util.BitmapUtils
import app.util.OsdFormatter
import com.dalsabex.f1module.hcusbcamerasdk.jna.HCUSBCameraSDKByJNA.FONT_BACKGROUND
import com.dalsabex.f1module.hcusbcamerasdk.jna.HCUSBCameraSDKByJNA.FONT_SHOW_CONTROL
import com.dalsabex.f1module.hcusbcamerasdk.jna.HCUSBCameraSDKByJNA.IFR_POINT
import com.dalsabex.f1module.hcusbcamerasdk.jna.HCUSBCameraSDKByJNA.SHAPE_SHOW_CONTROL
import com.zaltalio.pm_hrl_bussinesscmp.model.OsdPoint
import app.utils.StringUtils
import osd.MeasureLayer
import osd.OsdDrawer

/**
 * 用Bitmap来绘制OSD
 */
class BitmapOsdRenderer(private val bitmap: Bitmap, private val degree: Int) : OsdDrawer,
    MeasureLayer {

    /**
     * Shared by every method. Only the fields a method sets are reset, so for example drawLine
     * draws with whatever stroke width and style the previous call left.
     */
    private val paint = Paint()
    private var canvas: Canvas = Canvas()
    override val height: Int
        get() = canvas.height

    init {
        paint.isDither = true
        // Every draw call below changes the constructor's bitmap in place, and height reports that
        // bitmap's height.
        canvas = Canvas(bitmap)
    }

    override fun drawLogo(leftTop: OsdPoint, bitmap: Bitmap) {

        // The image's bottom edge sits at leftTop.y. For y = 100 and a 40 px tall image it covers
        // y 60..100. The parameter bitmap shadows the class field.
        canvas.drawBitmap(
            bitmap,
            leftTop.x,
            leftTop.y - bitmap.height,
            null
        )

    }

    override fun drawText(text: String, point: OsdPoint, style: FONT_SHOW_CONTROL) {
        if (text.isEmpty() || style.bShow.toInt() != 1) {
            return
        }
        // fontTop is negative (above the baseline) and the bottom is positive. With top -30,
        // bottom 8 and point.y 100, the background spans y 70..108 and is as wide as the measured
        // text.
        val fontTop = getFontTop(style)
        val textLen = measureText(text, style)
        val fontHeight = getFontBottom(style)
        if (style.background.bShow.toInt() == 1) {
            drawBackground(
                OsdPoint(point.x, point.y + fontTop),
                OsdPoint(point.x + textLen, point.y + fontHeight),
                style.background
            )
        }
        // Set after drawBackground because that call changes the same Paint's color, alpha and
        // style.
        with(paint) {
            this.style = Paint.Style.FILL
            textSize = style.fontSize.toFloat()
            color = BitmapUtils.toRgb(style.colorRGBA)
        }
        // point is the text baseline, not its top-left corner.
        canvas.drawText(text, point.x, point.y, paint)
    }

    override fun drawCursor(point: OsdPoint, style: SHAPE_SHOW_CONTROL) {
        if (style.bShow.toInt() == 1) {
            val x = point.x
            val y = point.y
            // Each of the four arms runs from l to 2 * unit away from the centre along its axis,
            // leaving a gap around the centre dot. With size 28, unit = 1 and the arms cover
            // 0.5..2 px.
            val unit = style.size / 28.0f
            val l = unit / 2.0f
            val directions = arrayOf(
                floatArrayOf(1f, 0f),
                floatArrayOf(-1f, 0f),
                floatArrayOf(0f, 1f),
                floatArrayOf(0f, -1f)
            )

            // 画点
            with(paint) {
                color = BitmapUtils.toRgb(style.colorRGBA)
                strokeWidth = 5f
                this.style = Paint.Style.STROKE
            }
            // The 5 px stroke width makes this centre point visible as a dot.
            canvas.drawPoint(point.x, point.y, paint)
            for (i in 0..3) {
                canvas.drawLine(
                    x + directions[i][0] * l,
                    y + directions[i][1] * unit * 2,
                    x + directions[i][0] * unit * 2,
                    y + directions[i][1] * l,
                    paint
                )
            }
        }
    }

    /**
     * 文字的top，为负值
     */
    override fun getFontTop(style: FONT_SHOW_CONTROL): Float {
        // Sets textSize on the shared Paint as a side effect, which later calls inherit.
        return with(paint) {
            textSize = style.fontSize.toFloat()
            fontMetrics.top
        }
    }

    override fun getFontHeight(style: FONT_SHOW_CONTROL): Float {
        return with(paint) {
            textSize = style.fontSize.toFloat()
            fontMetrics.run {
                bottom - top
            }
        }
    }

    override fun getFontBottom(style: FONT_SHOW_CONTROL): Float {
        return with(paint) {
            textSize = style.fontSize.toFloat()
            fontMetrics.bottom
        }
    }

    override fun measureTextList(list: List<String>, style: FONT_SHOW_CONTROL): Float {
        // Picks the string with the most characters, not the widest in pixels. Empty strings are
        // ignored, and on a tie the later string wins because of >=. An empty list yields "",
        // which measures 0.
        val maxLenText = list.fold("") { acc, s ->
            if (!s.isEmpty())
                if (s.length >= acc.length) {
                    s
                } else {
                    acc
                }
            else acc
        }
        // A margin from OsdFormatter.scaleToFloat(canvas.width, 30) is added to the text width.
        return measureText(maxLenText, style) + OsdFormatter.scaleToFloat(canvas.width, 30)
    }

    override fun drawBackground(leftTop: OsdPoint, rightBottom: OsdPoint, style: FONT_BACKGROUND) {
        if (style.bShow.toInt() != 1) {
            return
        }
        with(paint) {
            color = BitmapUtils.toRgb(style.colorRGBA)
            // Must follow the color assignment, because setting a Paint color also replaces its
            // alpha. For example, fAlpha 0.5 gives 127 after truncation.
            alpha = (style.fAlpha * 255).toInt()
            this.style = Paint.Style.FILL
        }
        // Filled rectangle with 5 px corner radii.
        canvas.drawRoundRect(
            leftTop.x,
            leftTop.y,
            rightBottom.x,
            rightBottom.y,
            5f,
            5f,
            paint
        )
    }

    /**
     * Scales each coordinate against the canvas size through OsdFormatter.scaleToFloat.
     */
    override fun toOsdPoint(point: IFR_POINT) = OsdPoint(
        OsdFormatter.scaleToFloat(canvas.width, point.x),
        OsdFormatter.scaleToFloat(canvas.height, point.y)
    )

    override fun drawRect(
        leftTop: OsdPoint,
        rightBottom: OsdPoint,
        style: SHAPE_SHOW_CONTROL
    ) {
        // Outline only, 3 px wide.
        with(paint) {
            this.style = Paint.Style.STROKE
            color = BitmapUtils.toRgb(style.colorRGBA)
            strokeWidth = 3f
        }
        canvas.drawRect(leftTop.x, leftTop.y, rightBottom.x, rightBottom.y, paint)
    }

    override fun drawLine(
        start: OsdPoint,
        end: OsdPoint,
        style: SHAPE_SHOW_CONTROL
    ) {
        paint.color = BitmapUtils.toRgb(style.colorRGBA)
        canvas.drawLine(
            start.x,
            start.y,
            end.x,
            end.y,
            paint
        )
    }


    override fun toCanvasPoint(point: IFR_POINT) =
        OsdFormatter.getRealPoint(canvas, point)


    /**
     * Width in pixels at the style's font size, which is also left on the shared Paint.
     */
    override fun measureText(text: String, style: FONT_SHOW_CONTROL): Float =
        with(paint) {
            textSize = style.fontSize.toFloat()
            measureText(text)
        }

    override fun getOrigin(): OsdPoint =
        OsdFormatter.getCenterPoint(canvas)

    companion object
}
