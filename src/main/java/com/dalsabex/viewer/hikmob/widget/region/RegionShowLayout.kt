/*
 * Hosts draggable dot, line and box region views as children of one frame. Each view is built from
 * caller points that become its layout margins, and is stored in an insertion-ordered map keyed by
 * its view id. Callers add regions and later read each view's current geometry back through the
 * point-list getters. Child clicks, drags, size changes and operate taps all go through four
 * optional listener fields, which are read at event time, so they can be set before or after
 * regions are added. The focus and visibility methods act on every map at once. A box's operate
 * text is a separate sibling child, placed by hand around its box once it has a measured size.
 */
package com.dalsabex.viewer.hikmob.widget.region

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Point
import android.util.AttributeSet
import android.util.Size
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import app.resources.ids.DrawableIds
import kotlin.math.absoluteValue
import kotlin.math.max

/**
 * Holds dot, line and box region views as children, keyed by view id. Each box also gets a
 * separate operate text child, tracked in boxOperateViews under the box's view id.
 */
class RegionShowLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    /**
     * Iteration order is insertion order, so each point-list getter returns regions in the order
     * they were added.
     */
    val dotViews = LinkedHashMap<Int, DotView>()
    val lineViews = LinkedHashMap<Int, LineView>()
    val boxViews = LinkedHashMap<Int, BoxView>()
    /**
     * Keyed by the owning box's id rather than the text view's own id, so code holding a box id
     * can find its operate text directly.
     */
    private val boxOperateViews = LinkedHashMap<Int, View>()

    /**
     * regionType is 1 for dots, 2 for lines and 3 for boxes; dots always report an empty name.
     */
    private var operateClickListener: ((id: Int, name: String, regionType: Int) -> Unit)? = null
    private var viewClickListener: ((view: View) -> Unit)? = null
    private var viewMoveListener: ((view: View) -> Unit)? = null
    private var viewSizeChangeListener: ((view: View) -> Unit)? = null

    init {
        initViews()
    }

    /**
     * Builds a fresh list on each call from every box's current start and end points, so editing
     * the result does not move any view; with no boxes it is empty.
     */
    fun getBoxPointsList(): MutableList<Pair<Point, Point>> {
        val pointsList: MutableList<Pair<Point, Point>> = ArrayList()
        for ((id, view) in boxViews) {
            view.getStartEndPoints().run {
                pointsList.add(this)
            }
        }
        return pointsList
    }

    fun getDotPointsList(): MutableList<Point> {
        val pointsList: MutableList<Point> = ArrayList()
        for ((id, view) in dotViews) {
            view.getDotPoint().run {
                pointsList.add(this)
            }
        }
        return pointsList
    }

    fun getLinePointsList(): MutableList<Pair<Point, Point>> {
        val pointsList: MutableList<Pair<Point, Point>> = ArrayList()
        for ((id, view) in lineViews) {
            view.getStartEndPoints().run {
                pointsList.add(this)
            }
        }
        return pointsList
    }

    /**
     * Width and height use absolute differences and the margins use the smaller coordinates, so
     * either corner order works: start (300,200) with end (100,50) gives a 200x150 region at
     * (100,50). The operate text reports vId as passed, even when a generated id replaced a
     * non-positive one.
     */
    fun addBoxView(vId: Int, name: String, pointStart: Point, pointEnd: Point, operateTxt: String) {
        val width: Int = (pointEnd.x - pointStart.x).absoluteValue
        val height: Int = (pointEnd.y - pointStart.y).absoluteValue
        val boxRegionSize: Size = Size(width, height)
        val minOf1 = minOf(pointStart.x, pointEnd.x)
        val minOf2 = minOf(pointStart.y, pointEnd.y)
        val boxView = BoxView(context).apply {
            id = if (vId > 0) vId else generateViewId()
            setPaddingRelative(50, 50, 50, 50)
            setBoxRegionSize(boxRegionSize)
            val scaleDotW = getBoxDotWid()
            // The margins move the view up and left by half the scale dot width plus the padding;
            // for example minOf1 = 100, a dot width of 20 and padding 50 give marginStart 100 - 10
            // - 50 = 40.
            layoutParams = MarginLayoutParams(boxRegionSize.width, boxRegionSize.height).apply {
                marginStart =
                    minOf1 - scaleDotW / 2 - paddingStart
                topMargin = minOf2 - scaleDotW / 2 - paddingTop
            }
            setOnClickListener {
                viewClickListener?.invoke(this) // 将点击事件转发
            }

            setOnRegionViewMoveListener {
                viewMoveListener?.invoke(it)
            }

            // On release, the box gets a z one above the highest z among all children, itself
            // included; siblings at 0, 2 and 5 give 6. Its operate text gets the same z so the two
            // stay together. maxZ starts at 0, so negative z values never lower the result.
            setOnRegionViewUpListener {
                val countChilds = this@RegionShowLayout.childCount
                var maxZ = 0f
                for (i in 0 until countChilds) {
                    maxZ = max(maxZ, this@RegionShowLayout.getChildAt(i).z)
                }
                this.z = ++maxZ
                boxOperateViews[this.id]?.z = maxZ
            }
        }
        addView(boxView)
        boxViews[boxView.id] = boxView

        // The text starts invisible with no placed position; setAllOperateViewVisible or
        // setRegionViewFocus shows it.
        val textView = AppCompatTextView(context).apply {
            id = View.generateViewId()
            text = operateTxt
            setTextColor(Color.WHITE)
            setPaddingRelative(14, 8, 14, 8)
            setBackgroundResource(DrawableIds.operateTextBackground)
            isSingleLine = true
            maxLines = 1
            textSize = 10f
            gravity = android.view.Gravity.CENTER
            visibility = View.INVISIBLE
            setOnClickListener {
                operateClickListener?.invoke(vId, name, 3)
            }
        }
        // Added after its box, so at equal z it draws on top of it.
        addView(textView, MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        boxOperateViews[boxView.id] = textView
        // Registered after the text exists so that every box resize can reposition that same text
        // through layoutOperateViewWhenReady.
        boxView.setOnRegionViewSizeChangeListener {
            viewSizeChangeListener?.invoke(boxView)
            layoutOperateViewWhenReady(boxView, textView)
        }
    }

    /**
     * The dot is added invisible with wrap-content size and is only placed inside post. The
     * vertical centering needs dotView.height, which is still 0 before the first layout. For
     * dotPoint (200,300), bitmap dot width 30, padding 25 and height 80: marginStart = 200 - 15 -
     * 25 = 160 and topMargin = 300 - 40 = 260.
     */
    fun addDotView(vId: Int, dotPoint: Point) {
        val dotView = DotView(context).apply {
            id = if (vId > 0) vId else generateViewId()
            setPaddingRelative(25, 25, 25, 25)
            visibility = View.INVISIBLE
            layoutParams = MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            setOnClickListener {
                viewClickListener?.invoke(this) // 将点击事件转发
            }
            setOnRegionViewMoveListener {
                viewMoveListener?.invoke(it)
            }
            // Same raise-to-top rule as for boxes, but with no separate operate text to keep in
            // step.
            setOnRegionViewUpListener {
                val countChilds = this@RegionShowLayout.childCount
                var maxZ = 0f
                for (i in 0 until countChilds) {
                    maxZ = max(maxZ, this@RegionShowLayout.getChildAt(i).z)
                }
                this.z = ++maxZ
            }
            setOnRegionViewSizeChangeListener {
                viewSizeChangeListener?.invoke(this@apply)
            }
            setOnOperateViewClickListener {
                operateClickListener?.invoke(vId, "", 1)
            }

        }
        addView(dotView)
        dotViews[dotView.id] = dotView
        dotView.post {
            val radius: Int = dotView.getBmpDotWid()
            dotView.layoutParams = (dotView.layoutParams as MarginLayoutParams).apply {
                marginStart =
                    dotPoint.x - radius / 2 - dotView.paddingStart
                topMargin = dotPoint.y - dotView.height / 2
            }
            dotView.visibility = View.VISIBLE
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
    }


    /**
     * Unlike boxes, the line keeps wrap-content size and receives both the size and the actual
     * points, so the view knows which way the line runs. Clicks come through the line's own region
     * click callback rather than setOnClickListener.
     */
    fun addLineView(
        vId: Int,
        name: String,
        pointStart: Point,
        pointEnd: Point,
        operateTxt: String
    ) {
        val lineWidth: Int = (pointEnd.x - pointStart.x).absoluteValue
        val lineHeight: Int = (pointEnd.y - pointStart.y).absoluteValue
        val lineRegionSize: Size = Size(lineWidth, lineHeight)
        val minOf1 = minOf(pointStart.x, pointEnd.x)
        val minOf2 = minOf(pointStart.y, pointEnd.y)
        val lineView = LineView(context).apply {
            id = if (vId > 0) vId else generateViewId()
            setPaddingRelative(50, 50, 50, 50)
            val scaleDotW = getLineDotWid()
            layoutParams = MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                marginStart =
                    minOf1 - scaleDotW / 2 - paddingStart
                topMargin = minOf2 - scaleDotW / 2 - paddingTop
            }

            setNameTxt(operateTxt)
            setLineRegionSize(lineRegionSize)
            setLinePoints(pointStart, pointEnd)
            setOnRegionViewClickListener {
                viewClickListener?.invoke(it) // 将点击事件转发
            }
            setOnRegionViewMoveListener {
                viewMoveListener?.invoke(it)
            }
            setOnRegionViewUpListener {
                val countChilds = this@RegionShowLayout.childCount
                var maxZ = 0f
                for (i in 0 until countChilds) {
                    maxZ = max(maxZ, this@RegionShowLayout.getChildAt(i).z)
                }
                this.z = ++maxZ
            }
            setOnRegionViewSizeChangeListener {
                viewSizeChangeListener?.invoke(this)
            }

            setOnOperateViewClickListener {
                operateClickListener?.invoke(vId, name, 2)
            }

        }
        addView(lineView)
        lineViews[lineView.id] = lineView
    }


    /**
     * Applies to every stored region; boxes, dots and lines each handle their own operate points.
     */
    fun setAllOperatePointVisible(visible: Boolean) {
        dotViews.forEach { it.value.setOperatePointShow(visible) }
        lineViews.forEach { it.value.setOperatePointShow(visible) }
        boxViews.forEach { it.value.setOperatePointShow(visible) }
    }

    /**
     * Box texts are toggled directly by visibility and are not repositioned here. Their placement
     * comes only from size changes or from setRegionViewFocus.
     */
    fun setAllOperateViewVisible(visible: Boolean) {
        dotViews.forEach { it.value.setOperateViewShow(visible) }
        lineViews.forEach { it.value.setOperateViewShow(visible) }
        for ((vId, view) in boxOperateViews) {
            view.visibility = if (visible) View.VISIBLE else View.INVISIBLE
        }
    }

    /**
     * Hiding first clears operate points and views so none stay over hidden regions. Showing
     * brings back only the regions, with their operate controls still hidden.
     */
    fun setAllRegionViewShow(show: Boolean) {
        if (!show) {
            setAllOperatePointVisible(false)
            setAllOperateViewVisible(false)
        }
        dotViews.forEach { (vid, view) ->
            view.setRegionShow(show)
        }
        lineViews.forEach { (vid, view) ->
            view.setRegionShow(show)
        }
        boxViews.forEach { (vid, view) ->
            view.setRegionShow(show)
        }
    }

    /**
     * Only the view whose map key equals viewId gets its operate points and view shown; an id
     * matching no region leaves every operate control hidden.
     */
    fun setRegionViewFocus(viewId: Int) {
        setAllOperatePointVisible(false)
        setAllOperateViewVisible(false)
        for ((vId, view) in dotViews) {
            (viewId == vId).also {
                view.setOperatePointShow(it)
                view.setOperateViewShow(it)
            }
        }
        for ((vId, view) in lineViews) {
            (viewId == vId).also {
                view.setOperatePointShow(it)
                view.setOperateViewShow(it)
            }
        }
        for ((vId, view) in boxViews) {
            (viewId == vId).also { isFocus ->
                view.setOperatePointShow(isFocus)
                // The focused box's text is placed around the box before being made visible, so it
                // appears in the box's current position.
                boxOperateViews[vId].run {
                    if (isFocus) {
                        this?.let {
                            layoutOperateViewWhenReady(view, it)
                        }
                        this?.visibility = View.VISIBLE
                    } else
                        this?.visibility = View.INVISIBLE
                }
            }

        }
    }


    /**
     * Removes only the views tracked in the four maps, including box operate texts, then empties
     * each map.
     */
    fun removeAllRegionViews() {
        dotViews.forEach { (vid, view) ->
            removeView(view)
        }
        dotViews.clear()
        lineViews.forEach { (vid, view) ->
            removeView(view)
        }
        lineViews.clear()
        boxViews.forEach { (vid, view) ->
            removeView(view)
        }
        boxViews.clear()
        boxOperateViews.forEach { (vid, view) ->
            removeView(view)
        }
        boxOperateViews.clear()
    }

    /**
     * A text view that has never been measured reports 0x0, so placement is posted to run after
     * the next layout pass; a measured one is placed at once.
     */
    private fun layoutOperateViewWhenReady(boxView: BoxView, operateView: View) {
        if (operateView.width == 0 && operateView.height == 0) {
            boxView.post {
                layoutOperateViewAroundBox(boxView, operateView)
            }
        } else {
            layoutOperateViewAroundBox(boxView, operateView)
        }
    }

    /**
     * Prefers above the box region if there is more room than the text height, then below, and
     * otherwise places it inside. With text height 30, region top 20 and bottom 400, and parent
     * height 800, there is no room above (20 > 30 fails) but room below (400 > 30), so the text
     * goes at top 400. Because layout() is called directly, a later layout pass of this frame
     * places the text again from its layout params.
     */
    private fun layoutOperateViewAroundBox(boxView: BoxView, operateView: View) {
        val lineRegionRect = boxView.getBoxRegionRect()
        val parentView = (boxView.parent as? View) ?: return

        // The vertical bounds are 0 and the parent's own height.
        val parentLeft = parentView.left
        val parentTop = 0
        val parentRight = parentView.right
        val parentBottom = parentView.height

        val width = lineRegionRect.width()
        val height = lineRegionRect.height()

        val left = lineRegionRect.left
        val top = lineRegionRect.top
        val right = lineRegionRect.right
        val bottom = lineRegionRect.bottom
        when {

            (top - parentTop) > operateView.height -> {
                // 90度：上方
                val otvLeft = (left + (width / 2) - (operateView.width / 2))
                val otvTop = (top - operateView.height)
                operateView.layout(
                    otvLeft, otvTop,
                    otvLeft + operateView.width,
                    otvTop + operateView.height
                )
            }

            (parentBottom - bottom) > operateView.height -> {
                // 270度：下方
                val otvLeft = (left + (width / 2) - (operateView.width / 2))
                val otvTop = (top + height)
                operateView.layout(
                    otvLeft, otvTop,
                    otvLeft + operateView.width,
                    otvTop + operateView.height
                )
            }

            else -> {
                // default：中部
                val otvLeft = (left + (width / 4) - (operateView.width / 2))
                val otvTop = (top + operateView.height * 3)
                operateView.layout(
                    otvLeft, otvTop,
                    otvLeft + operateView.width,
                    otvTop + operateView.height
                )
            }
        }
    }

    /**
     * Each setter replaces the single stored listener, and null turns that event off.
     */
    fun setOnRegionViewMoveListener(listener: ((view: View) -> Unit)?) {
        viewMoveListener = listener
    }

    fun setOnRegionViewClickListener(shapeClickListener: ((view: View) -> Unit)?) {
        viewClickListener = shapeClickListener
    }

    fun setOnRegionOperateViewClickListener(listener: ((vId: Int, name: String, regionType: Int) -> Unit)?) {
        this.operateClickListener = listener
    }

    fun setOnRegionViewSizeChangeListener(listener: ((view: View) -> Unit)?) {
        viewSizeChangeListener = listener
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
    }

    private fun initViews() {
    }

    companion object
}
