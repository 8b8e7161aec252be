/*
 * A draggable FrameLayout marker, inflated from a layout, made of an indicator icon, a description
 * showing a temperature and a delete button. Touches are handled only for custom points.
 * ACTION_DOWN records the start and then either fires the delete callback or selects the view.
 * Each ACTION_MOVE shifts the view by the raw pointer delta and clamps it inside the parent size
 * cached in onLayout. It then stores the bounds in RelativeLayout params and flips the description
 * side when the view nears an edge. getPointIndicatorPosition derives the indicator centre from
 * the current side and bounds, and onDraw adds a white connector once setPointAndLinePosition
 * enables it.
 */
package hik.common.yyrj.uicommon.widget.songoku

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import app.ui.util.dpToPxInt
import logging.Logger
import res.Drawables
import app.dialog6.LayoutIds
import app.dialog6.ViewIds
import kotlin.math.abs

/**
 * Mobile thermal point overlay
 */
class ThermalPointView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), View.OnTouchListener {

    /**
     * Child views bound in init from the inflated layout.
     */
    var pointIndicator: ImageView
    var deleteBtn: ImageView
    var pointDescription: MobilePointTextView
    /**
     * The container's layout direction decides which side the description sits on; applyDirection
     * and calcPointLeft set it.
     */
    var container: LinearLayout
    /**
     * setPointAndLinePosition hides this view and draws its own connector in onDraw instead.
     */
    var line: View

    // region boundaries
    private var layoutLeft = 0
    /**
     * Last clamped bounds in parent coordinates. They are seeded from the view on ACTION_DOWN and
     * read by updateLayoutParams to size and place the view.
     */
    private var layoutRight = 0
    private var layoutTop = 0
    private var layoutBottom = 0

    /**
     * Raw screen coordinates of the previous touch event. Each move's delta is measured from here,
     * and then both values advance to the new event.
     */
    private var lastRawX = 0
    private var lastRawY = 0

    var deleteBtnVisible = false
    /**
     * Only custom points react to touch or change their selection look; onTouch and
     * updateSelectedState return early otherwise.
     */
    var customPoint = false
    /**
     * Invoked when a press lands in the delete strip while the delete button is visible; see
     * isDeleteBtnClicked.
     */
    var onDeleteBtnClicked: (() -> Unit)? = null
    /**
     * Invoked with this view on every ACTION_DOWN that does not hit a visible delete strip.
     */
    var onBtnSelected: ((ThermalPointView) -> Unit)? = null
    /**
     * Set by a delete press on ACTION_DOWN; after that, onTouch ignores every event, and nothing
     * here resets it.
     */
    private var deleteTriggered: Boolean = false

    /** Widget direction state */
    var changeDirection: DescriptionSide = DescriptionSide.None
    /**
     * The side last applied to the container, starting at Left. It drives the indicator position,
     * the delete hit strip and the connector line. changeDirection holds the side proposed by the
     * latest drag, and its None value leaves this unchanged.
     */
    var lastPointDirection: DescriptionSide = DescriptionSide.Left

    // parent bound
    private var parentWidth = 0
    /**
     * Parent size, refreshed on each onLayout and used as the drag limits. Both values stay 0
     * until the first layout pass.
     */
    private var parentHeight = 0
    /**
     * Always 0, so dragging clamps the view exactly to the parent's edges.
     */
    private val edgeMargin = 0
    /**
     * Locale language code; "ar" switches clampAndLayout to a different horizontal formula.
     */
    private var language = "zh"

    /**
     * Pixel band at the parent's edges in which a drag flips the description side; it also pads
     * the overflow check in calcPointLeft.
     */
    var triggerOffset = 3

    /**
     * The setter forwards every value to pointDescription, so the text updates as soon as it is
     * assigned.
     */
    var temperature: String = ""
        set(value) {
            field = value
            pointDescription.setTemperature(value)
        }

    /**
     * Stays false until setPointAndLinePosition runs, so onDraw draws no connector before then.
     */
    private var lineDrawEnabled = false
    /**
     * Vertical position of the connector in this view's pixels; setPointAndLinePosition also
     * places the indicator from it.
     */
    private var lineOffset = 0f
    private val linePaint = Paint()

    /**
     * A single mutable instance reused by getPointIndicatorPosition, so callers holding it see
     * later updates.
     */
    val indicatorPoint: ThermalPointPosition

    /** Click vs drag handling */
    private var isClickCandidate: Boolean = false
    /**
     * Raw coordinates of ACTION_DOWN. A move farther than 5 px on both axes from here clears
     * isClickCandidate.
     */
    private var downRawX = 0
    private var downRawY = 0

    /**
     * Called on each ACTION_MOVE with this view's id, the indicator position and whether the raw
     * pointer moved since the previous event.
     */
    var onPointDragged: ((pointId: Int, position: ThermalPointPosition, dragged: Boolean) -> Unit)? = null

    /**
     * Inflates the layout into this view, binds the children and registers this view as its own
     * touch listener. setWillNotDraw(false) is needed because a FrameLayout skips onDraw by
     * default. A null language falls back to "zh".
     */
    init {
        LayoutInflater.from(context).inflate(LayoutIds.thermalPointView, this)
        pointIndicator = findViewById(ViewIds.pointIndicator)
        deleteBtn = findViewById(ViewIds.deleteBtn)
        pointDescription = findViewById(ViewIds.pointDescription)
        container = findViewById(ViewIds.container)
        line = findViewById(ViewIds.line)
        setOnTouchListener(this)
        setWillNotDraw(false)
        language = context.resources.configuration.locale.language ?: "zh"
        indicatorPoint = ThermalPointPosition(0f, 0f)
    }

    /** Apply widget direction based on latest layout */
    private fun applyDirection() {
        // Left lays the container out left-to-right and Right lays it out right-to-left. None
        // keeps both the direction and lastPointDirection as they were.
        when (changeDirection) {
            DescriptionSide.Left -> {
                container.setLayoutDirection(View.LAYOUT_DIRECTION_LTR)
                lastPointDirection = DescriptionSide.Left
            }
            DescriptionSide.Right -> {
                container.setLayoutDirection(View.LAYOUT_DIRECTION_RTL)
                lastPointDirection = DescriptionSide.Right
            }
            else -> {}
        }
        Logger.debug("changeDirection","widgetWidth: " + width)
    }

    /** Handle dragging movement */
    private fun dragView(v: View, event: MotionEvent) {
        // Delta since the previous event in raw pixels; onTouch advances lastRawX/Y after this
        // call.
        val dx = event.rawX.toInt() - lastRawX
        val dy = event.rawY.toInt() - lastRawY
        clampAndLayout(v, dx, dy)
    }

    /** Update and clamp layout bounds */
    private fun clampAndLayout(v: View, dx: Int, dy: Int) {
        // For "ar", left is parentWidth minus the last raw x minus dx, and right adds this view's
        // width. Otherwise both edges shift by dx; for example, left 100 with dx 12 gives 112.
        var left = if (language == "ar") parentWidth - lastRawX - dx else v.left + dx
        var right = if (language == "ar") parentWidth + this.width - lastRawX - dx else v.right + dx
        var top = v.top + dy
        var bottom = v.bottom + dy

        // Compute direction
        changeDirection = when {
            // The checks run in order: the left band picks Left, the right band picks Right, and a
            // right edge more than one width plus the band from the parent edge picks Left;
            // anything else is None. Example with parentWidth 1000, width 200 and offset 3: right
            // 998 gives Right, right 700 (left 500) gives Left, and right 850 gives None.
            left <= triggerOffset -> DescriptionSide.Left
            right >= parentWidth - triggerOffset -> {
                Logger.debug("raydrag","after " + left + "  " + top + "  " + right + "  " + bottom + " dx: " + dx + " parentWidth: " + parentWidth)
                DescriptionSide.Right
            }
            right < parentWidth - this.width - triggerOffset -> DescriptionSide.Left
            else -> DescriptionSide.None
        }

        // constrain to parent
        if (left < -edgeMargin) { left = -edgeMargin; right = left + v.width }
        // Clamping keeps the size by moving the opposite edge too: right 1050 with width 200 in a
        // 1000 px parent becomes 800..1000. It runs after the direction choice, so that choice
        // sees unclamped bounds.
        if (right > parentWidth + edgeMargin) { right = parentWidth + edgeMargin; left = right - v.width }
        if (top < -edgeMargin) { top = -edgeMargin; bottom = top + v.height }
        if (bottom > parentHeight + edgeMargin) { bottom = parentHeight + edgeMargin; top = bottom - v.height }
        Logger.debug("changeDirection: ", changeDirection.name)

        // Stored so that updateLayoutParams can persist the position, since v.layout alone can be
        // undone by the next layout pass.
        layoutLeft = left
        layoutRight = right
        layoutTop = top
        layoutBottom = bottom

        v.layout(left, top, right, bottom)
    }

     /**
      * Replaces the layout params with RelativeLayout params that match the stored bounds, placing
      * the view through topMargin and marginStart. The delayed post only logs the position two
      * seconds later.
      */
     private fun updateLayoutParams() {
        val params = RelativeLayout.LayoutParams(
            layoutRight - layoutLeft,
            layoutBottom - layoutTop
        )
        params.topMargin = layoutTop
        params.marginStart = layoutLeft
        Logger.debug("setLayoutParam","widgetWidth: " + measuredWidth + "  topMargin: " + top + " leftMargin:" + left)
        this.layoutParams = params
        Logger.debug("setLayoutParam", "0 sec later left: $left width:$width")
        postDelayed({ Logger.debug("setLayoutParam", "2 sec later left: $left width:$width") }, 2000)
    }

    /**
     * Turns a marker x into this view's left margin inside a container of the given width. If a 50
     * dp view would overflow the right edge, it flips the description to Right and shifts left;
     * otherwise it only subtracts half of 10 dp and does not reset the side. With dp values
     * mapping 1:1, width 300 and offset 3, marginLeft 260 overflows (313 > 300) and gives 218,
     * while marginLeft 100 gives 95.
     */
    fun calcPointLeft(marginLeft: Float, rectangleContainerWidth: Int): Int {
        val pointViewWidth = dpToPxInt(50)
        val desPaddingLeft = dpToPxInt(10)
        var result = marginLeft

        if (marginLeft + pointViewWidth + triggerOffset > rectangleContainerWidth) {
            container.layoutDirection = View.LAYOUT_DIRECTION_RTL
            lastPointDirection = DescriptionSide.Right
            result = marginLeft - pointViewWidth + desPaddingLeft / 2 + triggerOffset
        } else {
            result = marginLeft - desPaddingLeft / 2
        }
        return result.toInt()
    }

    /**
     * Writes the indicator centre into the shared indicatorPoint and returns it, in parent
     * coordinates. x is half of dpToPxInt(10) inside the right edge for Right, or inside the left
     * edge otherwise, and y is top plus half of dpToPxInt(40). Example with a 1:1 mapping, left
     * 100 and top 200 on the Left side: (105, 220).
     */
    fun getPointIndicatorPosition(): ThermalPointPosition {
        return if (lastPointDirection == DescriptionSide.Right) {
            indicatorPoint.x = right.toFloat() - dpToPxInt(10) / 2f
            indicatorPoint.y = top + dpToPxInt(40) / 2f
            indicatorPoint
        } else {
            indicatorPoint.x = left + dpToPxInt(10) / 2f
            indicatorPoint.y = top + dpToPxInt(40) / 2f
            indicatorPoint
        }
    }

    /**
     * Change select/unselect status
     */
    fun updateSelectedState(visible: Boolean) {
        // Non-custom points keep their look regardless of selection.
        if (!customPoint) {
            return
        }
        // Selection shows the delete button and the selected drawables. Deselection hides the
        // button with INVISIBLE, which keeps its space in the layout.
        if (visible) {
            deleteBtn.visibility = View.VISIBLE
            pointIndicator.setImageResource(Drawables.pointIndicatorSelected)
            pointDescription.background = context.getDrawable(Drawables.pointDescriptionSelected)
        } else {
            deleteBtn.visibility = View.INVISIBLE
            pointIndicator.setImageResource(Drawables.pointIndicatorNormal)
            pointDescription.background = context.getDrawable(Drawables.pointDescriptionNormal)
        }
    }

    /**
     * Draws a horizontal white line at lineOffset. For Right it runs 20 dp leftward to an end set
     * from fixed dp sizes, and for Left it runs 30 dp from half of 10 dp; neither uses this view's
     * measured width.
     */
    private fun drawLineIndicator(canvas: Canvas?) {
        linePaint.color = Color.WHITE
        if (lastPointDirection == DescriptionSide.Right) {
            val endX = dpToPxInt(50) - dpToPxInt(10) / 2
            val startX = endX - dpToPxInt(20)
            val startY = lineOffset
            Logger.debug("ThermalPointView","lineOffset right " + lineOffset)
            canvas?.drawLine(startX.toFloat(), startY, endX.toFloat(), startY, linePaint)
        } else {
            val startX = dpToPxInt(10) / 2
            val startY = lineOffset
            Logger.debug("ThermalPointView","lineOffset left " + lineOffset)
            val endX = startX + dpToPxInt(30)
            canvas?.drawLine(startX.toFloat(), startY, endX.toFloat(), startY, linePaint)
        }
    }

    /**
     * Marks the point as custom or not and shows or hides the delete button. The indicator's
     * params are reassigned unchanged, which requests a relayout.
     */
    fun setCustomPointStatus(customPoint: Boolean) {
        this.customPoint = customPoint
        val layoutParams = pointIndicator.layoutParams
        if (this.customPoint) {
            deleteBtn.visibility = View.VISIBLE
        } else {
            deleteBtn.visibility = View.INVISIBLE
        }
        pointIndicator.layoutParams = layoutParams
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // Drawn after super so the connector lies over the background, and only once
        // setPointAndLinePosition has run.
        if (lineDrawEnabled) {
            drawLineIndicator(canvas)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Caches the parent size as the drag limits on every layout; the cast requires the parent
        // to be a View.
        parentWidth = (parent as View).width
        parentHeight = (parent as View).height
    }

    // coordinate transform
    fun calcTopOffset(marginTop: Float): Int {
        // Centres a 40 dp tall area on marginTop: 200 with a 1:1 mapping gives 180. toInt
        // truncates toward zero.
        var x = marginTop - dpToPxInt(40) / 2
        return x.toInt()
    }

    /**
     * Enables the drawn connector and sets lineOffset to margin plus half of 40 dp, taking the
     * absolute value when margin is negative. The indicator's top margin becomes lineOffset minus
     * that half. With a 1:1 mapping, margin 30 gives offset 50 and topMargin 30, while margin -30
     * gives offset 10 and topMargin -10.
     */
    fun setPointAndLinePosition(margin: Int) {
        lineDrawEnabled = true
        lineOffset = if (margin < 0) {
            abs(margin + dpToPxInt(40) / 2).toFloat()
        } else {
            (margin + dpToPxInt(40) / 2).toFloat()
        }
        Logger.debug("ThermalPointView","lineOffset calculate " + (margin + dpToPxInt(40)).toFloat())
        line.visibility = View.INVISIBLE
        val layoutParams = pointIndicator.layoutParams as LinearLayout.LayoutParams
        if (margin < 0) {
            layoutParams.topMargin = (lineOffset - dpToPxInt(40) / 2).toInt()
        } else {
            layoutParams.topMargin = (lineOffset - dpToPxInt(40) / 2).toInt()
        }
        pointIndicator.layoutParams = layoutParams
        // Redraws so onDraw paints the connector at the new offset.
        invalidate()
    }

    /**
     * Hit-tests the event's view-local x against a 25 dp strip: the right end when the description
     * is on the Left, the left end when it is on the Right. None never matches, and y is not
     * checked. Example with width 200 and a 1:1 mapping on the Left side: x > 175 hits.
     */
    private fun isDeleteBtnClicked(event: MotionEvent): Boolean {
        Logger.debug("ThermalPointView","isDeleteBtnClicked() direction: $lastPointDirection eventx: ${event.x} width-dip(25): ${width - dpToPxInt(25)} dip25: ${dpToPxInt(25)}")
        if (lastPointDirection == DescriptionSide.Left) {
            if (event.x > width - dpToPxInt(25)) {
                Logger.debug("ThermalPointView","DeleteBtnCliced left")
                return true
            }
        } else if (lastPointDirection == DescriptionSide.Right) {
            if (event.x < dpToPxInt(25)) {
                Logger.debug("ThermalPointView","DeleteBtnCliced right")
                return true
            }
        }
        return false
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // Returns false for non-custom points and after a delete press, so the event passes on.
        // Every other action, including up and cancel, returns true to keep the gesture.
        if (!customPoint ) {
            return false
        }
        if (deleteTriggered) {
            return false
        }
        "${event.x} action: ${event.action}"
        // Masking drops the pointer index bits, so multi-touch variants map to their base action.
        val action = event.action and MotionEvent.ACTION_MASK
        when (action) {
            MotionEvent.ACTION_MOVE -> {
                Logger.debug("ThermalPointView","ACTION_MOVE")
                // Computed before dragView and before lastRawX/Y advance, so this delta matches
                // the one used for the layout.
                val dx = event.rawX.toInt() - lastRawX
                val dy = event.rawY.toInt() - lastRawY
                dragView(v, event)
                // The gesture stops counting as a click only when the drag exceeds 5 px on both
                // axes.
                if ((abs(downRawX - event.rawX) > 5f)
                    && (abs(downRawY - event.rawY) > 5f)) {
                     Logger.debug( "ThermalPointView", "is not click dx=" + (downRawX - event.rawX) + " dy=" + (downRawY - event.rawY))
                    isClickCandidate = false
                }

                lastRawX = event.rawX.toInt()
                lastRawY = event.rawY.toInt()
                // Check if position has changed
                val positionChanged = (dx != 0 || dy != 0)
                // Notify
                onPointDragged?.invoke(this.id, getPointIndicatorPosition(), positionChanged)
                // The order is redraw, persist the bounds, then apply the side chosen in
                // clampAndLayout. The callback above therefore used the previous side.
                invalidate()
                updateLayoutParams()
                applyDirection()
                // A move fires the delete callback only inside the delete strip, while
                // isClickCandidate is still set and the button is visible.
                if (isDeleteBtnClicked(event) && isClickCandidate) {
                    if (deleteBtn.visibility != View.INVISIBLE) {
                        onDeleteBtnClicked?.invoke()
                    }
                }
                return true 
            }
            MotionEvent.ACTION_DOWN -> {
                // Seeds the stored bounds and both raw anchors from the press, so the first move
                // measures from the press point.
                layoutLeft = v.left
                layoutRight = v.right
                layoutTop = v.top
                layoutBottom = v.bottom
                downRawX = event.rawX.toInt()
                downRawY = event.rawY.toInt()
                lastRawX = event.rawX.toInt()
                lastRawY = event.rawY.toInt()
                // A press in the visible delete strip fires the callback and sets deleteTriggered,
                // so this view ignores all later touches.
                if (isDeleteBtnClicked(event) && deleteBtn.visibility != View.INVISIBLE) {
                    onDeleteBtnClicked?.invoke()
                    deleteTriggered = true
                    return true
                }
                // Any other press reports this view as selected and shows its selected look.
                onBtnSelected?.invoke(this)
                // return as processed, so moving event can be captured
                updateSelectedState(true)
                Logger.debug("ThermalPointView","ACTION_DOWN")
                return true 
            }
            else -> return  true
        }
    }

    companion object
}
