/*
 * Draws an editable colour bar: a gradient bitmap built from a list of colour stops, framed, with
 * min and max labels above it and a draggable handle under it for each stop. setDataList and each
 * drag rebuild the gradient through refreshPalette, and onDraw places each handle from its stop's
 * ratio. onDraw also stores each handle's rectangle on its stop, and onTouchEvent hit-tests and
 * drags those rectangles. initPaints must run before layout, and a list with at least two stops
 * must be set, because onMeasure and onDraw read the handle bitmaps and bmpPseudo.
 */
package com.dalsabex.viewer.ui.colorful

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import java.util.Stack
import java.util.Vector
import kotlin.math.abs
import colorful.ColorGradientGenerator
import colorful.ColorfulMoveBean
import app.resources.ids.R

class ColorfulMoveView(context: Context?, attrs: AttributeSet?) : View(context, attrs) {

    private lateinit var paintText: Paint
    private lateinit var paint: Paint
    private lateinit var paintTest: Paint
    private lateinit var paintFrame: Paint
    private var minLabelOffset = 0.0f
    private var maxLabelOffset = 0.0f


    /**
     * Last touch position. Each ACTION_MOVE resets it, so the drag offset is measured from the
     * previous event, not from the first touch.
     */
    var downX = 0.0f
    var downY = 0.0f


    lateinit var bmpLump: Bitmap
    lateinit var bmpLumpSel: Bitmap
    lateinit var bmpPseudo: Bitmap

    private var barRect = RectF()
    private var frameRect = RectF()
    /**
     * Handle rectangles keyed by the stop's position in moveBeans. They are reused across draws,
     * and each stop's rectF points at one of them.
     */
    private var lumpRects = mutableMapOf<Int, RectF>()
    private var dotRect = RectF()

    private val topMargin = 20.0f
    private val bottomMargin = 20.0f
    private var minLabel: String = "Min"
    private var maxLabel: String = "Max"

    /**
     * Order matters: onDraw paints stops in this order, so later ones lie on top, and ACTION_DOWN
     * takes the first stop whose handle is hit.
     */
    private var moveBeans = Stack<ColorfulMoveBean>()

    private val maxColorCount = 8

    /**
     * The stop picked on ACTION_DOWN and dragged by ACTION_MOVE. It is null when no stop was hit
     * or after ACTION_UP or ACTION_CANCEL.
     */
    var downColorfulMoveBean: ColorfulMoveBean? = null

    private var selectedListener: ((Int, ColorfulMoveBean) -> Unit)? = null

    companion object {}

    // 比例与其他色标重复时略微减小，直到唯一
    private fun adjustDuplicateRatio(downMovBean: ColorfulMoveBean) {
        // Ratios are capped at 1 but have no lower bound here. The caller must first remove the
        // bean from moveBeans, or the loop finds the bean itself and the recursion never ends.
        if (downMovBean.ratio > 1.0f) {
            downMovBean.ratio = 1.0f
        }
        var temp: ColorfulMoveBean? = null
        for (moveBean in moveBeans) {
            if (moveBean.ratio == downMovBean.ratio) {
                temp = moveBean
                break
            }
        }
        if (temp != null) {

            downMovBean.ratio -= 0.0000001f
            adjustDuplicateRatio(downMovBean)
        }
    }

    private fun refreshPalette() {

        // getDataList returns a copy, so the sort below leaves the order of moveBeans, and so the
        // draw and hit-test order, unchanged.
        var list = getDataList()

        list.sortBy { it.ratio }
        // A gradient needs two colour stops; the editor first clears the list, then sets its stops.
        if (list.size < 2) return

        val sectionSize = list.size - 1
        val sectionSteps = Array(sectionSize) {
            0
        }

        // 将256级渐变按相邻色标之间的比例分配，误差计入最后一段
        val totalSteps = 256
        var stepSum = 0
        for (i in 0 until sectionSize) {
            // Each gap between neighbouring stops gets its share of 256 steps, rounded. For ratios
            // 0, 0.1, 0.2 and 1.0 this gives 26, 26 and 205, which sum to 257.
            val step = ((list[i + 1].ratio - list[i].ratio) * totalSteps + 0.5).toInt()
            sectionSteps[i] = step
            stepSum += step
        }

        if (stepSum != totalSteps) {
            // The rounding error goes into the last section. In the example, 205 becomes 204, so
            // the steps sum to exactly 256.
            sectionSteps[sectionSize - 1] = sectionSteps[sectionSize - 1] - (stepSum - totalSteps)
        }

        val colors = Array(list.size) {
            0
        }
        // Colours follow the sorted order, so colors[k] and colors[k+1] are the ends of section k.
        var i = 0
        for (moveBien in list) {
            colors[i++] = moveBien.colorData
        }

        val tempBmp =
            ColorGradientGenerator.createGradientBitmap(sectionSteps, colors, 50).first as Bitmap?

        tempBmp?.let {
            this.bmpPseudo = it
        }

        // The index reported is the position in this ratio-sorted copy, whereas onTouchEvent
        // reports the position in moveBeans.
        for ((index, colorMoveBean) in list.withIndex()) {
            "dealData: index=$index selected=${colorMoveBean.selected} colorData=${colorMoveBean.colorData} "
            if (colorMoveBean.selected) {
                selectedListener?.invoke(index, colorMoveBean)
                break
            }
        }
    }

    private fun measureHeight(
        defaultHeight: Int,
        measureSpec: Int,
    ): Int {

        var resultHeight = defaultHeight

        val specMode = MeasureSpec.getMode(measureSpec)
        val specSize = MeasureSpec.getSize(measureSpec)
        when (specMode) {

            // The height is computed from the content and the spec size is ignored: paddings, the
            // two margins, the label height, the gradient bitmap height and one handle height.
            MeasureSpec.AT_MOST -> {
                // Ascent is negative and descent positive, so this is the ascent's size less the
                // descent's.
                val textH = abs(paintText.ascent() + paintText.descent())

                val paddings = paddingTop + paddingBottom

                val headTail = topMargin + textH + bottomMargin
                val paletteHeight = bmpPseudo.height
                val done = paddings + headTail.toInt() + paletteHeight
                resultHeight = done + bmpLump.height

            }
            MeasureSpec.EXACTLY -> {
                resultHeight = specSize
            }
        }

        return resultHeight
    }

    private fun measureWidth(
        defaultWidth: Int,
        measureSpec: Int,
    ): Int {
        var resultWidth = defaultWidth

        val specMode = MeasureSpec.getMode(measureSpec)
        val specSize = MeasureSpec.getSize(measureSpec)
        when (specMode) {
            // With UNSPECIFIED the suggested minimum width is kept. Otherwise the full spec size
            // is used.
            MeasureSpec.AT_MOST, MeasureSpec.EXACTLY -> resultWidth = specSize
        }

        return resultWidth
    }

    fun initPaints() {
        paintText = Paint()
        paintText.style = Paint.Style.FILL_AND_STROKE
        paintText.isAntiAlias = true
        paintText.textSize = 40f
        paintText.color = 0xffffffff.toInt()

        paint = Paint()
        paint.isAntiAlias = true
        paint.style = Paint.Style.FILL

        paintFrame = Paint()
        paintFrame.isAntiAlias = true
        paintFrame.style = Paint.Style.STROKE
        paintFrame.color = 0xffffffff.toInt()
        paintFrame.strokeWidth = 3f

        paintTest = Paint()
        paintTest.style = Paint.Style.STROKE
        paintTest.isAntiAlias = true
        paintTest.color = Color.RED
        paintTest.strokeWidth = 1f
        // These two handle bitmaps set the handle size, which the layout uses for the bar inset
        // and the handle row height.
        bmpLump = BitmapFactory.decodeResource(resources, R.drawable.point_nor)
        bmpLumpSel = BitmapFactory.decodeResource(resources, R.drawable.point_sel)

    }

    /**
     * The view keeps its own copy of the stops, so later changes to dataList do not show until
     * this is called again.
     */
    fun setDataList(dataList: Vector<ColorfulMoveBean>) {
        this.moveBeans.clear()
        this.moveBeans.addAll(dataList)
        refreshPalette()
        invalidate()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        // Nothing is drawn until initPaints has run.
        if (!::paintText.isInitialized) {
            return
        }
        val labelMinwidth = paintText.measureText(minLabel)
        val labelMaxwidth = paintText.measureText(maxLabel)
        val textH = abs(paintText.ascent() + paintText.descent())
        val textH2 = abs(paintText.ascent() + paintText.descent())
        //绘制最小值刻度
        canvas?.drawText(
            minLabel,
            0.0f + bmpLump.width * 1.0f / 2 + minLabelOffset,
            textH + topMargin,
            paintText
        )

        //绘制最大值刻度
        canvas?.drawText(
            maxLabel,
            this.width - bmpLump.width * 1.0f / 2 - labelMaxwidth - maxLabelOffset,
            textH + topMargin,
            paintText
        )

        //绘制伪彩条
        barRect.set(0.0f + bmpLump.width * 1.0f / 2, topMargin + textH + bottomMargin,
            this.width * 1.0f - bmpLump.width * 1.0f / 2,
            topMargin + textH + bottomMargin + bmpPseudo.height * 1.0f)
        frameRect.set(barRect)
        // frameRect keeps the outer edge for the stroke, and the bitmap is shrunk by half the
        // stroke so it sits inside the frame line.
        barRect.inset(paintFrame.strokeWidth / 2, paintFrame.strokeWidth / 2)

        canvas?.drawBitmap(bmpPseudo, null, barRect, null)
        canvas?.drawRect(frameRect, paintFrame)
        val size = moveBeans.size
        for (i in 0 until size) {
            val colorfulMoveBean = moveBeans.get(i)
            val ratio = colorfulMoveBean.ratio
            val color = colorfulMoveBean.colorData
            val isSelected = colorfulMoveBean.selected
            paint.setColor(color)
            // The handle is centred on the stop's position along the bar. With a view width of
            // 1000, handle width 40 and stroke 3, the bar runs from 21.5 to 978.5 (width 957), so
            // ratio 0.5 gives left 480 and centre 500.
            val offsetLeft = barRect.left - bmpLump.width * 1.0f / 2 + barRect.width() * ratio
            var rectF = lumpRects[i]

            if (rectF == null) {
                rectF = RectF()
                lumpRects[i] = rectF
            }

            rectF.set(
                offsetLeft,
                barRect.bottom,
                offsetLeft + bmpLump.width,
                barRect.bottom + bmpLump.height)

            if (isSelected) {

                canvas?.drawBitmap(bmpLumpSel, null, rectF, null)
            } else {

                canvas?.drawBitmap(bmpLump, null, rectF, null)
            }

            // Stored for hit testing in onTouchEvent, so touches only match handles as they were
            // last drawn.
            colorfulMoveBean.rectF = rectF

            // A square as wide as the handle, at its bottom edge and shrunk 6 px per side, is
            // filled with the stop's colour.
            dotRect.set(rectF.left,
                rectF.bottom - rectF.width() + 1,
                rectF.right,
                rectF.bottom + 1)

            dotRect.inset(6.0f, 6.0f)

            canvas?.drawOval(dotRect, paint)

        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // super.onMeasure has already set default dimensions, which stay in place until initPaints
        // has run.
        if (!::paintText.isInitialized) {
            return
        }

        val width =
            measureWidth(suggestedMinimumWidth, widthMeasureSpec)
        val height = measureHeight(suggestedMinimumHeight, heightMeasureSpec)
        setMeasuredDimension(width, height)
    }


    override fun onTouchEvent(event: MotionEvent?): Boolean {

        event ?: return super.onTouchEvent(event)

        // Masking with 0xff removes the pointer index bits, the same as actionMasked.
        when (event.action.and(0xff)) {

            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y

                // If any movable stop is under the finger, fixed stops are ignored in the next
                // pass. This way overlapping handles give priority to ones that can be dragged.
                var hasNewFlagBean = false
                for (moveBean in moveBeans) {
                    if (moveBean.rectF.contains(event.x, event.y) && moveBean.canMove) {
                        hasNewFlagBean = true
                        break
                    }
                }

                var isFindSelected = false
                var selectedIndex = -1
                for ((index, moveBean) in moveBeans.withIndex()) {
                    if (moveBean.rectF.contains(event.x,
                            event.y) && (!hasNewFlagBean || moveBean.canMove)
                    ) {
                        isFindSelected = true
                        downColorfulMoveBean = moveBean
                        selectedIndex = index
                        break
                    }
                }

                if (isFindSelected) {
                    //重置
                    for (temp in moveBeans) {
                        temp.selected = false
                    }
                    downColorfulMoveBean?.selected = true
                    selectedListener?.invoke(selectedIndex, downColorfulMoveBean!!)
                    invalidate()
                }

                // Down is always consumed, even when no handle is hit, so the view keeps receiving
                // move events.
                return true
            }

            MotionEvent.ACTION_MOVE -> {

                val dx = event.x - downX
                val dy = event.y - downY
                downColorfulMoveBean?.let { downMoveBean ->
                    if (downMoveBean.canMove) {
                        // The dragged stop comes out of the stack before adjustDuplicateRatio, so
                        // it is not compared with itself. It is then added back at the end, where
                        // it is drawn on top.
                        moveBeans.remove(downMoveBean)
                        val rect = downMoveBean.rectF

                        var newLeft = rect.left + dx

                        val width = rect.width()
                        // The clamps keep the handle's centre between the bar's left and right
                        // edges.
                        if (newLeft < barRect.left - width / 2) {
                            newLeft = barRect.left - width / 2
                        }

                        if (newLeft > barRect.right - width / 2) {
                            newLeft = barRect.right - width / 2
                        }

                        rect.left = newLeft
                        rect.right = rect.left + width
                        // The ratio is the handle's left edge divided by the bar width.
                        downMoveBean.ratio = (newLeft / barRect.width())
                        "onTouchEvent:ratio  ${downMoveBean.ratio}"
                        adjustDuplicateRatio(downMoveBean)

                        moveBeans.add(downMoveBean)

                        refreshPalette()
                        invalidate()
                    }
                }

                downX = event.x
                downY = event.y

                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                downX = 0.0f
                downY = 0.0f
                // Clearing the dragged stop stops later move events from moving it, and the
                // selection flag stays on it.
                downColorfulMoveBean = null
                return super.onTouchEvent(event)
            }
            else -> return super.onTouchEvent(event)
        }
    }

    fun getDataList(): Vector<ColorfulMoveBean> {
        // A copy, so callers can sort or change the list without affecting the view's own order.
        return Vector(moveBeans)
    }

    fun setOnSelectedListener(selectedListener: ((Int, ColorfulMoveBean) -> Unit)?) {
        this.selectedListener = selectedListener
    }

}
