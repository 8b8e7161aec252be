/*
 * Turns OSD draw calls into GL render objects collected in shapes instead of drawing pixels. Text
 * and backgrounds are rasterized into new ARGB bitmaps with the Paint and Canvas borrowed from
 * MeasureOsdRenderer. Each bitmap is wrapped in a BitmapRenderer positioned by a pan offset.
 * Cursors, rectangles and lines become PointRenderer, RectDrawer and LineRenderer objects sized to
 * the RecordRenderer's view. Incoming points are used as given, and pixel sizes are turned into
 * offsets by dividing by viewWidth or viewHeight. shapes only grows after construction, so whoever
 * reads it decides when it is emptied.
 */
package app.preview2

import android.graphics.Bitmap
import android.graphics.Paint
import app.gl.BitmapRenderer
import app.gl.GlRenderer
import app.gl.LineRenderer
import app.gl.PointRenderer
import app.gl.RecordRenderer
import app.gl.RectDrawer
import app.util.BitmapUtils
import com.dalsabex.f1module.hcusbcamerasdk.jna.HCUSBCameraSDKByJNA.FONT_BACKGROUND
import com.dalsabex.f1module.hcusbcamerasdk.jna.HCUSBCameraSDKByJNA.FONT_SHOW_CONTROL
import com.dalsabex.f1module.hcusbcamerasdk.jna.HCUSBCameraSDKByJNA.SHAPE_SHOW_CONTROL
import com.zaltalio.pm_hrl_bussinesscmp.model.OsdPoint
import app.utils.StringUtils
import osd.OsdDrawer
import kotlin.math.absoluteValue

/**
 * 把OSD元素转换为GL渲染对象，保存在shapes中
 */
class CanvasOsdRenderer(
    private val renderer: RecordRenderer,
    private val measure: MeasureOsdRenderer
) : OsdDrawer {

    /**
     * Objects are stored in call order. A text background is added just before its text because
     * drawText calls drawBackground first.
     */
    val shapes = mutableListOf<GlRenderer>()
    /**
     * Borrowed from measure, so text sizes set here also change what measure reports until it
     * resets them.
     */
    private val paint = measure.paint
    private val canvas = measure.canvas

    init {
        shapes.clear()
    }

    /**
     * Subtracts the height as a fraction of viewHeight. Height 40 with viewHeight 800 gives 0.05,
     * so y 0.5 becomes 0.45.
     */
    private fun offsetTop(y: Float, height: Float): Float {
        val offset = if (y >= 0) {
            normalizeHeight(height)
        } else {
            normalizeHeight(height)
        }
        return y - offset
    }


    /**
     * Adds the height fraction, so the same numbers turn 0.5 into 0.55.
     */
    private fun offsetBottom(y: Float, height: Float): Float {
        val offset = if (y >= 0) {
            normalizeHeight(height)
        } else {
            normalizeHeight(height)
        }
        return y + offset
    }

    /**
     * Adds width / viewWidth. Width 100 with viewWidth 1000 turns x 0.2 into 0.3.
     */
    private fun offsetRight(x: Float, width: Float): Float {
        val offset = if (x > 0) {
            normalizeWidth(width)
        } else {
            normalizeWidth(width)
        }
        return x + offset
    }


    override fun drawText(
        text: String, point: OsdPoint,
        style: FONT_SHOW_CONTROL
    ) {
        if (text.isEmpty() || style.bShow.toInt() != 1) {
            return
        }
        val fontTop = measure.getFontTop(style)
        val textLen = measure.measureText(text, style)
        val fontHeight = measure.getFontBottom(style)
        if (style.background.bShow.toInt() == 1) {
            drawBackground(
                OsdPoint(point.x, point.y + fontTop),
                OsdPoint(point.x + textLen, point.y + fontHeight),
                style.background
            )
        }
        with(paint) {
            textSize = style.fontSize.toFloat()
            color = BitmapUtils.toRgb(style.colorRGBA)
        }
        // The width is the measured text length truncated to whole pixels. The height is bottom
        // minus the negative top, so top -30 and bottom 8 give 38.
        val width = textLen.toInt()
        val height = (fontHeight - fontTop).absoluteValue.toInt()
        // 创建一个空白的Bitmap，并将其作为画布
        val bitmap = Bitmap.createBitmap(
            width,
            height,
            Bitmap.Config.ARGB_8888
        )
        // Retargets the shared canvas to this new bitmap, so drawing starts at its origin.
        canvas.setBitmap(bitmap)
        // The baseline is the bitmap height minus 10. With top -30 and bottom 8 it is 28 px down.
        canvas.drawText(
            text,
            0f,
            fontHeight - fontTop - 10,
            paint
        )
        // fy  1是顶  -1是底
        val textLogo =
            BitmapRenderer(bitmap).apply {
                // Shifts right by the bitmap width fraction and up by its height fraction from the
                // given point.
                setPan(
                    offsetRight(point.x, bitmap.width.toFloat()),
                    offsetBottom(point.y, bitmap.height.toFloat())
                )
                setOriginal(true)
                updateMatrix()
            }

        shapes.add(textLogo)
    }

    override fun drawCursor(
        point: OsdPoint, style: SHAPE_SHOW_CONTROL
    ) {
        if (style.bShow.toInt() != 1) return
        // The cursor is added as a GL point centred on point, sized to the view and colored from
        // createWhiteColor.
        shapes.add(
            PointRenderer().apply {
                setVideoSize(
                    renderer.viewWidth,
                    renderer.viewHeight
                )
                setCenter(point.x, point.y)
                setColors(
                    BitmapUtils.createWhiteColor(
                        style.colorRGBA
                    ).toList()
                )
            }
        )
    }

    override fun drawBackground(
        leftTop: OsdPoint, rightBottom: OsdPoint,
        style: FONT_BACKGROUND
    ) {
        if (style.bShow.toInt() != 1) return
        with(paint) {
            color = BitmapUtils.toRgb(style.colorRGBA)
            // Set after color, because assigning color also resets alpha.
            alpha = (style.fAlpha * 255f).toInt()
            this.style = Paint.Style.FILL
        }

        // 创建一个空白的Bitmap，并将其作为画布
        val width = (leftTop.x - rightBottom.x).absoluteValue.toInt()
        val height = (leftTop.y - rightBottom.y).absoluteValue.toInt()
        // Bitmap.createBitmap throws for a zero or negative size, so degenerate rectangles add
        // nothing.
        if (width <= 0 || height <= 0) return
        val bitmap = Bitmap.createBitmap(
            width,
            height,
            Bitmap.Config.ARGB_8888
        )
        canvas.setBitmap(bitmap)


        canvas.drawRoundRect(
            0f,
            0f,
            width.toFloat(),
            height.toFloat(),
            5f,
            5f,
            paint
        )
        val bgLogo =
            BitmapRenderer(bitmap).apply {
                // Unlike text, the vertical offset is subtracted (offsetTop) from leftTop.y.
                setPan(
                    offsetRight(leftTop.x, bitmap.width.toFloat()),
                    offsetTop(leftTop.y, bitmap.height.toFloat())
                )
                setOriginal(true)
                updateMatrix()
                // Only background bitmaps get level 0; text bitmaps keep BitmapRenderer's own
                // level.
                level = 0
            }
        shapes.add(bgLogo)
    }

    override fun drawRect(
        leftTop: OsdPoint,
        rightBottom: OsdPoint,
        style: SHAPE_SHOW_CONTROL
    ) {
        shapes.add(
            RectDrawer().apply {
                // Corner points go to RectDrawer unchanged, without the pixel-based offsets used
                // for bitmaps.
                setRect(
                    leftTop.x,
                    leftTop.y,
                    rightBottom.x,
                    rightBottom.y
                )
                setColorList(
                    BitmapUtils.createWhiteColor(
                        style.colorRGBA
                    ).toList()
                )
                setVideoSize(
                    renderer.viewWidth,
                    renderer.viewHeight
                )
            }
        )
    }


    override fun drawLine(
        start: OsdPoint,
        end: OsdPoint,
        style: SHAPE_SHOW_CONTROL
    ) {
        shapes.add(
            LineRenderer().apply {
                setVertexCoords(start.x, start.y, end.x, end.y)
                setColor(
                    BitmapUtils.createWhiteColor(style.colorRGBA)
                )
                setVideoSize(
                    renderer.viewWidth,
                    renderer.viewHeight
                )
            }
        )
    }

    override fun drawLogo(leftTop: OsdPoint, bitmap: Bitmap) {
        // The result uses getIconBitmap at the fixed pan (-0.7, -0.92), not the leftTop or bitmap
        // arguments. If getIconBitmap returns null, nothing is added.
        BitmapUtils.getIconBitmap()?.also {
            shapes.add(
                BitmapRenderer(it).apply {
                    setOriginal(true)
                    setPan(-0.7f, -0.92f)
                    updateMatrix()
                }
            )
        }
    }

    /**
     * Pixel height as a fraction of the GL view height.
     */
    private fun normalizeHeight(height: Float) = height / renderer.viewHeight

    private fun normalizeWidth(width: Float) = width / renderer.viewWidth


    companion object
}
