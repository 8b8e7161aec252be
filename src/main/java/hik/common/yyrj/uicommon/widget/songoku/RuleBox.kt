/*
 * A draggable, resizable rectangle that sits in a parent layout. On the first finger down, onTouch
 * copies the view bounds and the touch point in parent coordinates, then picks a mode from where
 * the finger landed: a corner, an edge or the middle. A second finger switches to pinch mode. Each
 * move event runs through handleTouchAction, which edits the cached bounds, clamps them to the
 * parent size and minSize, lays the view out and reports the inner rectangle to the
 * DescriptionCallback. On lift or cancel, the position is written into RelativeLayout params and
 * onDescriptionRemoved fires.
 */
package hik.common.yyrj.uicommon.widget.songoku

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import logging.Logger
import app.dialog6.ColorRes
import java.util.Locale
import kotlin.math.sqrt

class RuleBox @JvmOverloads constructor(
    context: Context, attr: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attr, defStyleAttr), View.OnTouchListener {


    /**
     * Set true on each move and cleared when the gesture ends.
     */
    private var dragging = false

    /**
     * Last touch point in parent coordinates (touch x plus the cached left), so each move's dx is
     * the finger travel since the previous event.
     */
    private var touchOffsetX = 0

    private var touchOffsetY = 0

    /**
     * Working bounds in parent coordinates, copied from the view on each down and edited by the
     * resize helpers before layout(). Inside this class they hide View's left, right, top and
     * bottom, which is why applyLayoutParams calls getTop() and getLeft().
     */
    private var left = 0

    private var right = 0

    private var top = 0

    private var bottom = 0

    //鼠标的拖拽方向
    private var dragDirection = 0

    /**
     * How far, in px, the box may pass the parent's top and left edges; the resize limits also
     * widen right and bottom by it.
     */
    private var edgeMargin = 0

    /**
     * Parent size read in onLayout; moveBox and the resize helpers clamp against it, so it is 0
     * until the first layout.
     */
    private var parentWidth = 0

    private var parentHeight = 0

    private var listener: DescriptionCallback? = null

    private val primaryColor = -316886

    private val secondaryColor = -13577019


    private var showStatus = false

    /**
     * Setting a name redraws the view; onDraw draws the label only when the name is not empty.
     */
    var boxName = ""
        set(value) {
            field = value
            invalidate()
        }
    private val paint: Paint = Paint()

    // 边缘拖拽判定的临界值
    private val edgeThreshold = 80

    // 双指按下时两指之间的距离
    private var pinchStartDistance = 1f

    // 盒子的最小尺寸
    private var minSize = 100

    // 盒子的内边距
    private var boxPadding = 10


    private val circleColor: Int

    private var language: String


    init {
        circleColor = resources.getColor(ColorRes.boxCornerColor)
        language = "zh"
        // The view listens to its own touches, so onTouch sees each event before the view's own
        // onTouchEvent.
        setOnTouchListener(this)
        initMinSize()
        val locale: Locale = context.resources.configuration.locale
        // Replaces the "zh" default with the configuration locale's language code.
        language = locale.language ?: "zh"
    }


    // 整体移动盒子
    private fun moveBox(v: View, dx: Int, dy: Int) {
        // Shifts the whole box and keeps its size. If a side passes its limit, that side is pinned
        // and the opposite side is recomputed from the width or height. Example: parentWidth 500,
        // width 200, left 280, dx 40 gives right 520, which is clamped to 500, so left becomes
        // 300. This method lays out and reports by itself, because handleTouchAction skips both
        // for MOVE.
        var left = v.left + dx
        var top = v.top + dy
        var right = v.right + dx
        var bottom = v.bottom + dy

        if (left < -edgeMargin) {
            left = -edgeMargin
            right = left + v.width
        }
        if (right > parentWidth) {
            right = parentWidth

            // right 到了盒子的最大边界，left也要重新计算
            left = right - v.width
        }
        if (top < -edgeMargin) {
            top = -edgeMargin
            bottom = top + v.height
        }
        if (bottom > parentHeight) {
            bottom = parentHeight
            top = bottom - v.height
        }
        Logger.log("raydrag", "" + left + "  " + top + "  " + right + "  " + bottom + "  " + dx)
        v.layout(left, top, right, bottom)
        this.left = left
        this.right = right
        this.top = top
        this.bottom = bottom
        listener?.onDescriptionMoved(getRectanglePointPosition())
    }


    //根据拖拽的位置变换左边
    private fun resizeLeft(v: View, dx: Int) {
        // Changes only the cached left edge; the view is laid out afterwards by handleTouchAction.
        // The minimum-size check runs last and wins. Example: right 400, edgeMargin 0, minSize 175
        // and a new left of 300 end with left 225.
        left += dx
        // 宽度不能小于最小值
        if (left < -edgeMargin) {
            left = -edgeMargin
        }
        if (right - left - edgeMargin * 2 < minSize) {
            left = right - edgeMargin * 2 - minSize
        }
    }

    //根据拖拽的位置变换右边
    private fun resizeRight(v: View, dx: Int) {
        // Mirror of resizeLeft for the right edge, limited to parentWidth plus edgeMargin and kept
        // at least minSize from left.
        right = (right + dx)
        if (right > parentWidth + edgeMargin) {
            right = parentWidth + edgeMargin
        }
        if (right - left - edgeMargin * 2 < minSize) {
            right = left + edgeMargin * 2 + minSize
        }
    }

    //根据拖拽的位置变换下边
    private fun resizeBottom(v: View, dy: Int) {
        // Limits the bottom edge to parentHeight plus edgeMargin, then keeps it at least minSize
        // below top.
        bottom = bottom + dy
        if (bottom > parentHeight + edgeMargin) {
            bottom = parentHeight + edgeMargin
        }
        if (bottom - top - edgeMargin * 2 < minSize) {
            bottom = top + minSize + edgeMargin * 2
        }
    }

    //根据拖拽的位置变换上边
    private fun resizeTop(v: View, dy: Int) {
        // Limits the top edge to -edgeMargin, then keeps it at least minSize above bottom.
        top += dy
        if (top < -edgeMargin) {
            top = -edgeMargin
        }
        if (bottom - top - edgeMargin * 2 < minSize) {
            top = bottom - (edgeMargin * 2) - minSize
        }
    }

    // 处理拖拽和缩放手势
    private fun handleTouchAction(v: View, event: MotionEvent, action: Int) {
        // Only move, up, pointer-up and cancel act here; the down actions were handled in onTouch
        // before this call.
        if (action == MotionEvent.ACTION_MOVE) {

            // 在屏幕中移动的时候
            dragging = true
            // The touch is turned into parent coordinates with the cached left and top. dx and dy
            // are measured from the previous converted point.
            val x = event.x.toInt() + left
            val y = event.y.toInt() + top
            val dx = x - touchOffsetX
            val dy = y - touchOffsetY

            StringBuilder().append("dx: ").append(event.x.toInt()).append("   dy: ")
                .append(event.x.toInt()).append("  dragDirection ").append(dragDirection).append(' ')
            // Corner modes call one horizontal and one vertical helper; edge modes call just one.
            when (dragDirection) {
                RIGHT_BOTTOM -> {
                    resizeRight(v, dx)
                    resizeBottom(v, dy)
                }
                LEFT_BOTTOM -> {
                    resizeLeft(v, dx)
                    resizeBottom(v, dy)
                }
                RIGHT_TOP -> {
                    resizeRight(v, dx)
                    resizeTop(v, dy)
                }
                LEFT_TOP -> {
                    resizeLeft(v, dx)
                    resizeTop(v, dy)
                }
                RIGHT -> resizeRight(v, dx)
                LEFT -> resizeLeft(v, dx)
                TOP -> resizeTop(v, dy)
                BOTTOM -> resizeBottom(v, dy)
                MOVE -> moveBox(v, dx, dy)
                NORMAL_STATUS -> {}
                // Each side moves by (size × scale − size) / 70, using integer division. Example:
                // width 300 with fingers going from 100 to 150 px apart gives scale 1.5, (450 −
                // 300) / 70 = 2, so left and right each move 2 px. Scale is measured against the
                // starting spacing, so the box keeps growing on every move while the fingers stay
                // apart.
                RESIZE -> {
                    val distance = pinchDistance(event)
                    val scale = distance / pinchStartDistance
                    val deltaLeft: Int =
                        ((right - left) * scale - (right - left)).toInt() / 70
                    val deltaTop: Int =
                        ((bottom - top) * scale - (bottom - top)).toInt() / 70
                    if (distance > 10f) {
                        resizeLeft(v, -deltaLeft)
                        resizeTop(v, -deltaTop)
                        resizeRight(v, deltaLeft)
                        resizeBottom(v, deltaTop)
                    }
                }
            }
            // MOVE is left out because moveBox already laid out and reported.
            if (dragDirection != MOVE) {
                v.layout(left, top, right, bottom)
                // 不是移动盒子的时候
                listener?.onDescriptionMoved(getRectanglePointPosition())
            }
            // Stored so the next move measures from this point.
            touchOffsetX = x
            touchOffsetY = y
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_POINTER_UP || action == MotionEvent.ACTION_CANCEL) {
            dragging = false
            dragDirection = NORMAL_STATUS
            // Writes the position into layout params so that a later layout pass of the parent
            // keeps it instead of the old margins.
            applyLayoutParams()
            listener?.onDescriptionRemoved()
        }
    }

    // 计算两个点之间的距离
    private fun pinchDistance(event: MotionEvent): Float {
        // Needs two pointers. RESIZE is set on pointer down and cleared on pointer up, so the move
        // path reaches this only while two fingers are down.
        val dx: Float = event.getX(0) - event.getX(1)
        val dy: Float = event.getY(0) - event.getY(1)
        return sqrt(dx * dx + dy * dy)
    }

    /**
     * One shared RectF; callers get the same instance each time, and its values change on the next
     * call.
     */
    private val rectangle: RectF = RectF()

    private fun getRectanglePointPosition(): RectF {
        // Insets the cached bounds by boxPadding plus 10 on every side: bounds 0,0,300,200 with
        // padding 10 give 20,20,280,180.
        rectangle.set(
            left + boxPadding + 10f, top + boxPadding + 10f,
            right - boxPadding - 10f, bottom - boxPadding - 10f
        )
        return rectangle
    }


    private fun applyLayoutParams() {
        val params = RelativeLayout.LayoutParams(width, height)
        params.topMargin = getTop()
        params.marginStart = getLeft()
        StringBuilder().append("setLayoutParameter() getWidth: ").append(width)
        StringBuilder().append("setLayoutParameter() getHeight: ").append(height)
        StringBuilder().append("setLayoutParameter() getTop: ").append(getTop())
        StringBuilder().append("setLayoutParameter() getLeft: ").append(getLeft())
        layoutParams = params
    }

    private fun drawBoxName(canvas: Canvas) {
        paint.color = Color.parseColor("#66000000");
        paint.textSize = spToPx(context, 14f).toFloat()
        val textBounds = Rect()
        paint.getTextBounds(boxName, 0, boxName.length, textBounds)

        //绘制矩形区域
        val bgRectWidth = 15
        val bgRectHeight = 15

        // The label box sits at the lower left, 15 px wider than the text on each side. Example:
        // height 300, padding 10 and text height 20 give y1 220 and y2 270, with the baseline at
        // 255.
        val x1 = boxPadding + 20f
        val y1 = height - boxPadding - (bgRectHeight*2).toFloat() - textBounds.height() - 20

        val x2 = x1 + bgRectWidth*2 + textBounds.width()
        val y2 = y1 + textBounds.height() + bgRectHeight*2

        // 绘制文字的圆角背景
        canvas.drawRoundRect(
            RectF(
                x1, y1, x2, y2
            ), dpToPx(1), dpToPx(1), paint
        )

        //绘制文字
        paint.setColor(Color.WHITE);
        canvas.drawText(boxName, x1 + bgRectWidth,
            (y1+y2)/2 + textBounds.height() / 2 , paint);

    }

    /**
     * Adds 0.5 before truncating to round to the nearest pixel: 14sp at scale 3 gives 42.
     */
    fun spToPx(context: Context, spValue: Float): Int {
        val fontScale = context.resources.displayMetrics.scaledDensity
        return (spValue * fontScale + 0.5f).toInt()
    }

    /**
     * Rounds half away from zero: 70 dip at density 2.75 gives 193, and −10 at 1.5 gives −15.
     */
    fun dipToPx(context: Context, dip: Int): Int {
        val density = context.resources.displayMetrics.density
        return (dip * density + if (dip >= 0) 0.5f else -0.5f).toInt()
    }

    /**
     * Draws circles of radius 10 with centres inset boxPadding + 5 from each corner of the view.
     */
    private fun drawCornerCircles(canvas: Canvas) {
        paint.color = circleColor
        val circleRadius = 10f
        val circleX = (boxPadding + 5).toInt()
        val circleY = (boxPadding + 5).toInt()
        canvas.drawCircle(circleX.toFloat(), circleY.toFloat(), circleRadius, paint)
        canvas.drawCircle(
            (width - circleX).toFloat(), circleY.toFloat(), circleRadius, paint
        )
        canvas.drawCircle(
            circleX.toFloat(), (height - circleY).toFloat(), circleRadius, paint
        )
        canvas.drawCircle(
            (width - circleX).toFloat(), (height - circleY).toFloat(), circleRadius, paint
        )
    }

    /**
     * x and y are relative to the view. Corners are tested before edges, so a touch near two edges
     * picks the corner. Example: a 300 by 200 box touched at (250, 30) gives RIGHT_TOP. When the
     * box is narrower than two thresholds, the left and top tests win because they come first.
     */
    private fun getDragDirection(v: View, x: Int, y: Int): Int {
        val left = v.left
        val right = v.right
        val bottom = v.bottom
        val top = v.top
        if (x < edgeThreshold && y < edgeThreshold) {
            return LEFT_TOP
        }
        if (y < edgeThreshold && right - left - x < edgeThreshold) {
            return RIGHT_TOP
        }
        if (x < edgeThreshold && bottom - top - y < edgeThreshold) {
            return LEFT_BOTTOM
        }
        if (right - left - x < edgeThreshold && bottom - top - y < edgeThreshold) {
            return RIGHT_BOTTOM
        }
        if (x < edgeThreshold) {
            return LEFT
        }
        if (y < edgeThreshold) {
            return TOP
        }
        if (right - left - x < edgeThreshold) {
            return RIGHT
        }
        return if (bottom - top - y < edgeThreshold) {
            BOTTOM
        } else MOVE
    }

    // 初始化盒子的最小尺寸
    private fun initMinSize() {
        minSize = dipToPx(context, 70)
        StringBuilder().append("initParamValue......................:theMostSmallSize  ")
            .append(minSize).append(' ')
    }


    /**
     * Corner circles appear only while showStatus is set; the label is drawn over the image
     * content.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // 只有处在选中状态的时候才能显示矩形的区域的四个自定义图标
        if (showStatus) {
            drawCornerCircles(canvas)
        }
        if (boxName.isNotEmpty()) {
            drawBoxName(canvas)
        }
    }

    override fun onFocusChanged(
        gainFocus: Boolean, direction: Int, previouslyFocusedRect: Rect?
    ) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect)
        // Gaining focus selects the box and reports its rectangle; losing focus leaves showStatus
        // unchanged.
        if (gainFocus) {
            showStatus = true
            listener?.onDescriptionMoved(getRectanglePointPosition())
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Assumes the parent is a View; the cached size updates on every layout of this box.
        parentWidth = (parent as View).width
        parentHeight = (parent as View).height
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // Masking drops the pointer index, so a pointer down or up from any finger matches.
        val action = event.action and MotionEvent.ACTION_MASK
        Logger.log("SonGoKuBox", event.x.toString() + " action: " + event.action)
        when (action) {
            MotionEvent.ACTION_DOWN -> {
                left = v.left
                right = v.right
                top = v.top
                bottom = v.bottom
                touchOffsetX = event.x.toInt() + left
                touchOffsetY = event.y.toInt() + top
                // The mode comes from the first touch point and stays fixed until the gesture ends
                // or a second finger goes down.
                dragDirection = getDragDirection(v, event.x.toInt(), event.y.toInt())
            }
            MotionEvent.ACTION_POINTER_DOWN -> {
                left = v.left
                right = v.right
                top = v.top
                bottom = v.bottom
                touchOffsetX = event.x.toInt() + left
                touchOffsetY = event.y.toInt() + top
                // A second finger replaces any edge or move mode with pinch mode; the offsets use
                // the first pointer's position.
                dragDirection = RESIZE
                pinchStartDistance = pinchDistance(event)
            }
            MotionEvent.ACTION_UP -> {
                // Reports the final rectangle before handleTouchAction commits the layout and
                // calls onDescriptionRemoved.
                listener?.onDescriptionMoved(getRectanglePointPosition())
            }
        }
        handleTouchAction(v, event, action)
        invalidate()
        // Returning false lets onTouchEvent run. The view keeps receiving the gesture only if that
        // call consumes the down event, as it does for a clickable view.
        return false
    }

    fun setOnRuleBoxChangeListener(onRuleBoxChangeListener: DescriptionCallback) {
        listener = onRuleBoxChangeListener
    }

    /**
     * Selects or deselects the box and redraws so the corner circles follow.
     */
    fun setShowStatus(show: Boolean) {
        showStatus = show
        invalidate()
    }

    private fun dpToPx(dpValue: Int): Float {
        return dpValue * resources.displayMetrics.density
    }

    /**
     * Takes effect on the next draw or report; no redraw is requested here.
     */
    fun setBoxPaddingSize(size: Int) {
        boxPadding = size
    }

    /**
     * Drag-mode codes, compared only with each other; NORMAL_STATUS makes move events do nothing.
     */
    companion object {
        // 拖拽方向
        private const val NORMAL_STATUS = 0
        private const val LEFT_TOP = 17
        private const val RIGHT_TOP = 18
        private const val LEFT_BOTTOM = 19
        private const val RIGHT_BOTTOM = 20
        private const val TOP = 21
        private const val LEFT = 22
        private const val BOTTOM = 23
        private const val RIGHT = 24
        private const val MOVE = 25
        private const val RESIZE = 33
    }
}
