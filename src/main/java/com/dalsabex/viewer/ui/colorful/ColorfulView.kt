/*
 * Draws a grid of solid color cells from per-cell HSL values and lets the user pick one by touch.
 * setGridData stores the origin, grid size, gap and colors, then requests a layout. onMeasure then
 * calls generateAllList, which turns the measured size into one ColorfulBean per cell, holding its
 * rectangle and ARGB color. onDraw, selectColor and updateSelected all walk that list and share
 * selectedRow and selectedCol, so before the first measure pass nothing is drawn or hit. Touching
 * a new cell frames it, shows a bubble bitmap above it for one second and reports its row, column
 * and color to the listener.
 */
package com.dalsabex.viewer.ui.colorful

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import colorful.ColorfulBean
import app.resources.ids.ColorIds
import app.resources.ids.DrawableIds

class ColorfulView(context: Context?, attrs: AttributeSet?) : View(context, attrs) {

    /**
     * Fill paint shared by the cells and the bubble; its color is set to each cell's color just
     * before that cell is drawn.
     */
    private lateinit var paint: Paint
    private lateinit var path: Path
    private lateinit var paintFrame: Paint
    /**
     * Decoded once at construction; its pixel size sets the bubble's width and height.
     */
    private lateinit var selectedBitmap: Bitmap
    private var rows: Int = 0        // Number of rows
    private var cols: Int = 0        // Number of columns
    private var gap: Int = 0         // Spacing between cells
    private var cellWidth: Int = 0       // Width of one cell
    /**
     * Both indexes start at 0, so the top-left cell is framed before any touch.
     */
    private var selectedRow = 0
    private var selectedCol = 0
    /**
     * Set when a new cell is touched and cleared by a callback posted one second later.
     */
    private var showBubble = false
    private var colorListener: ((rowIndex: Int, colIndex: Int, color: Int) -> Unit)? = null //点击颜色回调
    /**
     * Every cell rectangle is offset by this point, but the cell sizes use the full measured size,
     * so a nonzero origin moves part of the grid past the view's edges.
     */
    private var mOrigin = PointF()
    private var mColorArray = arrayOf<Array<FloatArray>>()  // HSL values of each cell

    private var frameRect = RectF()
    private var bubbleRect = RectF()
    private var bubbleFrame = RectF()

    private var coloList: ArrayList<ColorfulBean> =
        arrayListOf() //one element mean one color square

    init {
        initPaints()
    }

    private fun initPaints() {
        paint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
        }

        path = Path()

        paintFrame = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            color = ContextCompat.getColor(context, ColorIds.frameColor)
            strokeWidth = 6f
        }

        selectedBitmap = BitmapFactory.decodeResource(resources, DrawableIds.selectedColor)
    }

    private fun generateAllList(wid: Int, hei: Int) {
        // Returning here keeps any previous list; mColorArray must hold at least rows arrays of
        // cols HSL triples, or the lookup below throws.
        if (cols == 0) return
        coloList.clear()
        // Example: wid 300, cols 3 and gap 10 give 93 px cells, the columns starting at
        // origin.x + 0, 103 and 206.
        cellWidth = (wid - (cols - 1) * gap) / cols
        for (row in 0 until rows) {
            // Example: hei 200, rows 2 and gap 10 give 95 px rows, with tops at origin.y + 0 and
            // 105; integer division drops any remainder.
            val cellHeight = (hei - (this.rows - 1) * gap) / this.rows
            val top = mOrigin.y + row * (gap + cellHeight)
            val bottom = top + cellHeight

            for (col in 0 until cols) {
                val cellWidth = (wid - (this.cols - 1) * gap) / this.cols
                val left = mOrigin.x + col * (gap + cellWidth)
                val right = left + cellWidth
                val rectF = RectF(left, top, right, bottom)
                val color = ColorUtils.HSLToColor(mColorArray[row][col])
                coloList.add(ColorfulBean(row, col, rectF, color))
            }
        }
        "initXX: coloList add end coloList size=${coloList.size}"
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        for (colorModel in coloList) {
            val rowIndex = colorModel.rowIndex
            val colIndex = colorModel.colIndex
            val rect = colorModel.rectF
            val color = colorModel.colorData
            paint.color = color
            canvas?.drawRect(rect, paint)

            if (selectedRow == rowIndex && selectedCol == colIndex) {
                frameRect.set(rect)
                // Insetting by half the 6 px stroke (3 px per side) keeps the whole frame line
                // inside the cell.
                frameRect.inset(paintFrame.strokeWidth / 2f, paintFrame.strokeWidth / 2f)
                canvas?.drawRoundRect(frameRect, 3f, 3f, paintFrame)

                if (showBubble) {// Draw a bubble above the selected cell
                    // The bubble matches the bitmap's size, is centered on the frame horizontally
                    // and sits with its bottom on the frame's top edge.
                    val left = frameRect.left + frameRect.width() / 2 - selectedBitmap.width / 2
                    val top = frameRect.top - selectedBitmap.height
                    val right = frameRect.right - frameRect.width() / 2 + selectedBitmap.width / 2
                    val bottom = frameRect.top
                    bubbleRect.set(left, top, right, bottom)

                    bubbleFrame.set(bubbleRect)
                    // The colored backing stops 10 px above the bitmap's bottom; paint still holds
                    // this cell's color, so the bubble shows the picked color.
                    bubbleFrame.bottom -= 10f
                    canvas?.drawRoundRect(bubbleFrame, 10f, 10f, paint)

                    // Draw the marker bitmap over the bubble
                    canvas?.drawBitmap(selectedBitmap, null, bubbleRect, null)
                }
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Cells are rebuilt on every measure pass, which is how the requestLayout in setGridData
        // takes effect.
        generateAllList(measuredWidth, measuredHeight)
    }

    @Suppress("KotlinConstantConditions")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event == null)
            return super.onTouchEvent(event)
        // DOWN returns true so the view keeps receiving the gesture; MOVE keeps selecting whatever
        // cell is under the finger, and other actions fall back to View.
        return when (event.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> {
                selectColor(event.x, event.y)
                true
            }

            MotionEvent.ACTION_MOVE -> {
                "qqqonTouchEvent: event.x=${event.x}" +
                        " colIndex=${event.y}"
                selectColor(event.x, event.y)
            }

            else -> super.onTouchEvent(event)
        }
    }

    /**
     * RectF.contains includes the left and top edges but not the right and bottom ones, so with
     * gap 0 a shared edge belongs to the right or lower cell. Points in gaps match nothing, and
     * touching the cell that is already selected returns at once, so dragging inside one cell
     * neither restarts the bubble nor repeats the listener call. The listener runs after the
     * selection and redraw are set.
     */
    private fun selectColor(x: Float, y: Float): Boolean {
        for (colorModel in coloList) {
            val rowIndex = colorModel.rowIndex
            val colIndex = colorModel.colIndex
            val rect = colorModel.rectF
            val color = colorModel.colorData
            if (rect.contains(x, y)) {
                if (selectedRow == rowIndex && selectedCol == colIndex) {
                    return false
                }
                selectedRow = rowIndex
                selectedCol = colIndex
                showBubble = true
                invalidate()
                "qqqonTouchEvent: rowIndex=$rowIndex colIndex=$colIndex"

                postDelayed({
                    showBubble = false
                    invalidate()
                }, 1000)
                colorListener?.invoke(rowIndex, colIndex, color)
            }
        }
        return false
    }

    fun setColorListener(colorListener: ((rowIndex: Int, colIndex: Int, color: Int) -> Unit)?) {
        this.colorListener = colorListener
    }

    /**
     * The selection is not reset here; if the old row or column lies outside the new grid, no cell
     * gets a frame.
     */
    fun setGridData(
        startPoint: PointF, row: Int, col: Int,
        dis: Int, colorArray3d: Array<Array<FloatArray>>
    ) {
        mOrigin = startPoint
        rows = row
        cols = col
        gap = dis
        mColorArray = colorArray3d
        requestLayout()
        invalidate()
    }

    /**
     * Picks the first cell in row-major order whose ARGB equals color, without a bubble or
     * listener call; with no match the selection stays unchanged.
     */
    fun updateSelected(color: Int) {
        val selectedBean = coloList.firstOrNull {
            it.colorData == color
        }
        "updateSelected: size=${coloList.size} selectedBean=$selectedBean"
        if (selectedBean != null) {
            selectedRow = selectedBean.rowIndex
            selectedCol = selectedBean.colIndex
            invalidate()
        }
    }

    companion object
}
