/*
 * Overlays an image with editable measurement shapes: rectangle boxes named from an R1 to R3
 * queue, each with a description label; point markers with id and delete labels; lines with id and
 * delete labels; and a single AGC box used in a separate mode. Every shape is a child view keyed
 * by its view id in a LinkedHashMap, and its labels sit in parallel maps under the same key,
 * except box descriptions, which are keyed by their own id and linked through parentId and
 * childId. Callers add shapes, push hottest and coldest positions back through onBoxChanged and
 * onLineChanged, and onDraw paints these as arrows. setMode picks which views show and whether a
 * touch creates the AGC box, and positions are converted between pixels and fractions of the
 * container's layoutParams size.
 */
package hik.common.yyrj.uicommon.widget.songoku

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.util.SparseArray
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat
import app.dialog6.DrawableRes
import hik.common.businesscommon.utils.dpToPx
import app.ui.util.dpToPxInt
import hik.common.yyrj.uicommon.R
import logging.Logger
import java.util.LinkedHashMap
import java.util.LinkedList
import kotlin.math.sqrt

class SonGoKuBoxContainer @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attributeSet, defStyleAttr), View.OnTouchListener {
    private var topIndicatorView: ImageView? = null
    private var bottomIndicatorView: ImageView? = null
    private var centerIndicatorView: ImageView? = null
    /**
     * Hold the endpoints most recently reported by whichever line's position listener fired last
     * in addLine; as lateinit properties, reading either before any line has reported throws
     * UninitializedPropertyAccessException.
     */
    lateinit var p1test: Point
    lateinit var p2test: Point
    internal var boxListener: BoxListener? = null
    var pointListener: MarkerListener? = null
    var agcInterface: BoxChangeListener? = null
    var onLineChangedListener: LineViewRepaintListener? = null
    /**
     * Inner rectangle of the AGC box in container pixels, set when the box is created and each
     * time it reports a move; it is what gets re-sent through onRectangleChanged when the box
     * reports its description removed.
     */
    var agcRectF: RectF? = null
    private val paint = Paint()
    private val path = Path()
    private val highlightColor = -316886
    private val normalColor = -13577019

    /**
     * Side length in pixels of the AGC box that a touch creates; boxPadding is that box's padding,
     * and computeAgcBoxRect insets the reported rectangle by boxPadding plus a further 10 px on
     * each side.
     */
    private val boxSize = dpToPxInt(80)
    private val boxPadding = dpToPxInt(10)
    /**
     * Hottest and coldest marker positions keyed by box view id; addBox seeds each entry with
     * (0,0) for both, and onBoxChanged overwrites them, so an entry exists for every box added
     * through addBox. linePointArray does the same for line view ids, seeded by addLine.
     */
    private val boxPointArray = SparseArray<BoxPositionInfo>()
    private val linePointArray = SparseArray<BoxPositionInfo>()
    /**
     * Box view id to box model; its insertion order decides which names the remaining boxes get
     * when removeBox renames them.
     */
    val tempBoxMap = LinkedHashMap<Int, ThermalBox>()
    /**
     * Keyed by the description view id rather than the box id; each TextDescription's parentId
     * holds its box's view id, and that box model's childId holds the description view id, which
     * is how removeBox and setDeleteButtonsVisible find a box's label.
     */
    internal val boxDelBtnDescriptionMap = LinkedHashMap<Int, TextDescription>()
    /**
     * Point view id to that point's delete label; pointIdLabelMap holds its "Pn" label under the
     * same key, and updatePointLabels always sets the two to opposite visibility.
     */
    private val pointDeleteLabelMap = LinkedHashMap<Int, TextView>()
    private val pointIdLabelMap = LinkedHashMap<Int, TextView>()
    /**
     * Line view id to the line's name label; lineDeleteMap holds its delete button under the same
     * key, both created in addLine.
     */
    internal val lineLabelMap = LinkedHashMap<Int, TextView>()
    internal val lineDeleteMap = LinkedHashMap<Int, TextView>()
    /**
     * Keyed by the model's id, which addThermalPoint also assigns as the point's view id, so each
     * key doubles as a findViewById lookup.
     */
    val thermalPointMap = LinkedHashMap<Int, ThermalPoint2>()
    private val lineMap = LinkedHashMap<Int, ThermalLine>()
    /**
     * Holds at most one entry: addAgcBox clears it before inserting, and onTouch only calls
     * addAgcBox while it is empty.
     */
    private val agcBoxMap = LinkedHashMap<Int, ThermalBox>()

    private var mode = ThermalDisplayMode.TEMP_MODE

    companion object {
        private const val TAG = "SonGoKuBoxContainer"
    }

    // R1, R2, R3
    internal val boxNames = listOf("R1", "R2", "R3")
    /**
     * Names not yet handed out, taken front first by getAvailableBoxName; removeBox and clearAll
     * refill it with all of boxNames before any renaming.
     */
    private val availableBoxNames = LinkedList(boxNames)
    private var language = ""

    /**
     * Registers the container as its own touch listener so onTouch can create the AGC box, and
     * clears the will-not-draw flag because ViewGroups otherwise skip onDraw and the marker arrows
     * would never paint.
     */
    init {
        // Enable the container to receive touch events
        setOnTouchListener(this)

        // Ensure onDraw() gets called
        setWillNotDraw(false)
        // Fixing the direction to LTR makes marginStart act as a left margin; the RTL and non-LTR
        // branches in computeAgcBoxRect, positionDeleteButton and addBox only come into play if
        // the direction is changed after construction.
        layoutDirection = View.LAYOUT_DIRECTION_LTR
    }

    fun setBoxListener(listener: BoxListener) {
        boxListener = listener
    }

    fun setLanguage(language: String) {
        this.language = language
    }

    /**
     * Looks up by line view id, the value addLine returns, not by the ThermalLine's own id field;
     * getLinePoints uses the same key and returns null for an unknown id.
     */
    fun getLine(lineViewId: Int): ThermalLine? {
        return lineMap[lineViewId]
    }

    fun getLinePoints(id: Int): List<Point>? {
        val line = lineMap[id]
        return line?.originEndpoint
    }

    /**
     * Converts dp to pixels with round-half-up: at density 2.75, 12 dp gives 33 + 0.5 = 33.5,
     * which truncates to 33 px.
     */
    private fun Int.toPixels(): Int {
        return (this * context.resources.displayMetrics.density + 0.5f).toInt()
    }

    /**
     * Paints one up arrow at each recorded hottest position and one down arrow at each coldest
     * position, for boxes first and then lines, in SparseArray key order.
     */
    private fun drawTempMarkers(canvas: Canvas) {
        // max and min markers of each box
        boxPointArray.run {
            for (i in 0 until size()) {
                val key = keyAt(i)
                val boxPositionInfo = valueAt(i)
                // An entry whose hottest and coldest positions are both still (0,0) is the seed
                // value from addBox or addLine, so nothing has been reported yet and no arrows are
                // drawn; a real reading of exactly (0,0) for both would be skipped the same way.
                if (boxPositionInfo.maxPointPosition.x == 0f && boxPositionInfo.maxPointPosition.y == 0f && boxPositionInfo.minPointPosition.x == 0f && boxPositionInfo.minPointPosition.y == 0f) {
                    continue
                }

                drawUpArrow(canvas, PointF(boxPositionInfo.maxPointPosition.x, boxPositionInfo.maxPointPosition.y))
                drawDownArrow(canvas, PointF(boxPositionInfo.minPointPosition.x, boxPositionInfo.minPointPosition.y))
            }
        }

        // max and min markers of each line
        linePointArray.run {
            for (i in 0 until size()) {
                val key = keyAt(i)
                val boxPositionInfo = valueAt(i)
                if (boxPositionInfo.maxPointPosition.x == 0f && boxPositionInfo.maxPointPosition.y == 0f && boxPositionInfo.minPointPosition.x == 0f && boxPositionInfo.minPointPosition.y == 0f) {
                    continue
                }
                drawUpArrow(canvas, PointF(boxPositionInfo.maxPointPosition.x, boxPositionInfo.maxPointPosition.y))
                drawDownArrow(canvas, PointF(boxPositionInfo.minPointPosition.x, boxPositionInfo.minPointPosition.y))
            }
        }
    }

    /**
     * Draws an equilateral triangle pointing up with the given point as its centroid: a 12 dp
     * white triangle first, then an 8 dp colored one over it, so a white rim surrounds the colored
     * arrow. The shared paint and path are reset and recolored on every call.
     */
    private fun drawUpArrow(canvas: Canvas, center: PointF) {
        paint.style = Paint.Style.FILL
        paint.isAntiAlias = true
        val borderSize = 12.toPixels().toFloat()
        val arrowSize = 8.toPixels().toFloat()

        // Calculate the vertices of the white border triangle
        path.reset()
        // The apex lies s·√3/3 above the centroid and the base s·√3/6 below it, two thirds and one
        // third of the height s·√3/2; with s = 24 px the apex is about 13.9 px up, the base about
        // 6.9 px down, and the base runs 12 px to each side.
        path.moveTo(center.x, center.y - borderSize * sqrt(3.0).toFloat() / 3)
        path.lineTo(center.x - borderSize / 2, center.y + sqrt(3.0).toFloat() * borderSize / 6)
        path.lineTo(center.x + borderSize / 2, center.y + borderSize * sqrt(3.0).toFloat() / 6)
        path.close() // Close the path to complete the triangle

        // Draw the border triangle
        paint.color = Color.WHITE
        canvas.drawPath(path, paint)

        // Calculate the vertices of the inner colored triangle
        path.reset()
        path.moveTo(center.x, center.y - arrowSize * sqrt(3.0).toFloat() / 3)
        path.lineTo(center.x - arrowSize / 2, center.y + sqrt(3.0).toFloat() * arrowSize / 6)
        path.lineTo(center.x + arrowSize / 2, center.y + arrowSize * sqrt(3.0).toFloat() / 6)
        path.close() // Close the path to complete the triangle

        // Draw the inner triangle
        paint.color = Color.parseColor("#FF4800")
        // Drawn after the white triangle so the smaller colored fill lands on top.
        canvas.drawPath(path, paint)
    }

    /**
     * Mirror image of drawUpArrow: the same two-triangle centroid geometry with the apex below the
     * point and the base above, filled with a different inner color.
     */
    private fun drawDownArrow(canvas: Canvas, center: PointF) {
        paint.style = Paint.Style.FILL
        paint.isAntiAlias = true
        val borderSize = 12.toPixels().toFloat()
        val arrowSize = 8.toPixels().toFloat()

        // Calculate the vertices of the white border triangle
        path.reset()
        path.moveTo(center.x, center.y + borderSize * sqrt(3.0).toFloat() / 3)
        path.lineTo(center.x - borderSize / 2, center.y - sqrt(3.0).toFloat() * borderSize / 6)
        path.lineTo(center.x + borderSize / 2, center.y - borderSize * sqrt(3.0).toFloat() / 6)
        path.close() // Close the path to complete the triangle

        // Draw the border triangle
        paint.color = Color.WHITE
        canvas.drawPath(path, paint)

        // Calculate the vertices of the inner colored triangle
        path.reset()
        path.moveTo(center.x, center.y + arrowSize * sqrt(3.0).toFloat() / 3)
        path.lineTo(center.x - arrowSize / 2, center.y - sqrt(3.0).toFloat() * arrowSize / 6)
        path.lineTo(center.x + arrowSize / 2, center.y - arrowSize * sqrt(3.0).toFloat() / 6)
        path.close() // Close the path to complete the triangle

        // Draw the inner triangle
        paint.color = Color.parseColor("#0084FF")
        canvas.drawPath(path, paint)
    }

    /**
     * Turns a laid-out box view into fractions of the container size, removing the padding from
     * each edge. With a box at left 180, padding 20 and a container 1000 wide, startX is 200 /
     * 1000 = 0.2. relayoutBoxes and addBox apply the inverse, so the divisor must be the
     * container's real pixel size in layoutParams rather than a size constant such as
     * MATCH_PARENT.
     */
    internal fun computeNormalizedRect(boxView: View): BoxPosition {
        val realBoxLeft = boxView.left + boxView.paddingStart
        // paddingStart is used for all four sides, which matches setupBoxView giving the box the
        // same padding on every side.
        val realBoxTop = boxView.top + boxView.paddingStart
        val realBoxRight = boxView.right - boxView.paddingStart
        val realBoxBottom = boxView.bottom - boxView.paddingStart
        return BoxPosition(
            startX = realBoxLeft.toFloat() / layoutParams.width,
            startY = realBoxTop.toFloat() / layoutParams.height,
            endX = realBoxRight.toFloat() / layoutParams.width,
            endY = realBoxBottom.toFloat() / layoutParams.height,
        )
    }

    /**
     * Hides the temperature boxes (also clearing their show status), their descriptions, the
     * points with both of their labels, and the lines with both of their labels, and then shows
     * the AGC box if one exists.
     */
    private fun showAgcModeViews() {
        for (boxId in tempBoxMap.keys) {
            val boxView = findViewById<RuleBox>(boxId)
            boxView?.visibility = View.GONE
            boxView?.setShowStatus(false)
        }

        for (description in boxDelBtnDescriptionMap.keys) {
            val descriptionView = findViewById<View>(description) ?: continue
            descriptionView.visibility = View.GONE
        }

        for (agcBoxKey in agcBoxMap.keys) {
            val agcBoxView = findViewById<View>(agcBoxKey) ?: continue
            agcBoxView.visibility = View.VISIBLE
        }

        for (thermalPointId in thermalPointMap.keys) {
            val thermalPointView = findViewById<OfflinePointView>(thermalPointId) ?: continue
            thermalPointView.visibility = View.GONE
        }

        for (thermalPointLabel in pointDeleteLabelMap) {
            thermalPointLabel.value.visibility = View.GONE
        }

        for (thermalPointIdLabel in pointIdLabelMap) {
            thermalPointIdLabel.value.visibility = View.GONE
        }

        for (line in lineMap) {
            val lineView = findViewById<LineView>(line.key)
            lineView.visibility = View.GONE
        }

        for (lineLabel in lineLabelMap) {
            lineLabel.value.visibility = View.GONE
        }

        for (lineDelBtn in lineDeleteMap) {
            lineDelBtn.value.visibility = View.GONE
        }
    }

    /**
     * Applies the shared frame image, the model's name and an equal padding on all sides, and
     * gives the box the view id that the maps use as its key.
     */
    private fun setupBoxView(boxView: RuleBox, ruleModel: ThermalBox, boxId: Int) {
        boxView.isFocusable = true
        boxView.isClickable = true
        boxView.adjustViewBounds = true

        boxView.boxName = ruleModel.boxName

        boxView.setImageResource(DrawableRes.boxFrame)
        boxView.setPadding(
            ruleModel.padding, ruleModel.padding, ruleModel.padding, ruleModel.padding
        )

        boxView.setBoxPaddingSize(ruleModel.padding)

        boxView.id = boxId
    }

    /**
     * Places a box's description label. With no stored position the box is centered in the parent,
     * so relative rules put the label centered above it. With a position, margins are computed
     * from the box's pixel top and left, putting the label above the box, below it, or inside it,
     * depending on the space left at the top and at the bottom.
     */
    private fun createDescriptionLayoutParams(
        ruleModel: ThermalBox, ruleDescription: TextDescription, boxId: Int
    ): LayoutParams {
        val descriptionLayoutParams = LayoutParams(
            ruleDescription.width, ruleDescription.height
        )

        if (ruleModel.position == null) {
            descriptionLayoutParams.addRule(CENTER_HORIZONTAL)
            descriptionLayoutParams.addRule(ABOVE, boxId)
        } else {
            // Reverses computeNormalizedRect: the fraction times the container size gives the
            // inner edge, and subtracting the padding gives the view's outer edge.
            val realBoxTop = (ruleModel.position!!.startY * layoutParams.height).toInt() - ruleModel.padding
            val realBoxLeft = (ruleModel.position!!.startX * layoutParams.width).toInt() - ruleModel.padding

            val realBoxRight = realBoxLeft + realBoxLeft + ruleModel.width
            val horizontalMargin = realBoxRight / 2 - ruleDescription.width / 2

            // Space between the box's bottom edge and the container's bottom; for a container 600
            // high, a box top of 10 and a box height of 100, this is 490.
            val bottomAvailableSpace = layoutParams.height - realBoxTop - ruleModel.height

            // Inside placement only when neither side fits. In the example above, with a label 40
            // high, the top space of 10 is too small but 490 is enough, so the next branch puts
            // the label at topMargin 10 + 100 = 110, just under the box.
            if (bottomAvailableSpace < ruleDescription.height && realBoxTop < ruleDescription.height) {
                // not enough space above or below, place the description inside the box
                val halfDescriptionWidth = ruleDescription.width / 2
                val offSetMargin = realBoxLeft + halfDescriptionWidth

                descriptionLayoutParams.topMargin = realBoxTop + ruleDescription.height
                descriptionLayoutParams.marginStart = offSetMargin
            } else if (realBoxTop + 1 <= ruleDescription.height && ruleDescription.height < bottomAvailableSpace) {
                // top not have enough space to fit description but enough at bottom,
                // we just place the description at the bottom
                descriptionLayoutParams.topMargin = realBoxTop + ruleModel.height
                descriptionLayoutParams.marginStart = horizontalMargin
            } else {
                // at this scenario, we place the description at the top
                descriptionLayoutParams.topMargin = realBoxTop - ruleDescription.height
                descriptionLayoutParams.marginStart = horizontalMargin
            }
        }
        return descriptionLayoutParams
    }

    /**
     * Styles a box's description label; the id generated here is replaced by addBox straight
     * afterwards. The auto-size call scales text between 5 and 10 in steps of 1 in unit 1, which
     * is TypedValue.COMPLEX_UNIT_DIP.
     */
    private fun setupDescriptionView(descriptionTextView: AppCompatTextView, ruleDescription: TextDescription) {
        descriptionTextView.id = generateViewId()
        descriptionTextView.text = ruleDescription.content
        descriptionTextView.gravity = Gravity.CENTER
        descriptionTextView.visibility = if (ruleDescription.isVisible) VISIBLE else GONE
        descriptionTextView.width = ruleDescription.width
        descriptionTextView.height = ruleDescription.height
        descriptionTextView.textSize = 10f
        descriptionTextView.setPadding(1.toPixels(), 0, 1.toPixels(), 0)
        descriptionTextView.setTextColor(Color.WHITE)
        descriptionTextView.setBackgroundResource(DrawableRes.deleteLabelBackground)
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(descriptionTextView, 5, 10, 1, 1)
    }

    /**
     * Creates a point's id label and delete label on first use and only toggles their visibility
     * afterwards; showId makes the id label visible and the delete label gone, and false does the
     * reverse. The labels are added with a size but no margins, and the drag listener set in
     * setThermalPointViewMoveOrChangeListener is what positions them.
     */
    private fun updatePointLabels(point: OfflinePointView, showId: Boolean) {
        val pointNb = pointIdLabelMap.size
        val pointId = pointIdLabelMap[point.id]
        val pointIdView: TextView
        if (pointId != null) {
            pointIdView = pointIdLabelMap[point.id]!!
            pointIdView.visibility = if (showId) { VISIBLE } else { GONE }
        } else {
            // Numbering counts the id labels already present: with three labels in the map, the
            // new point is named P4.
            val pointIdStr = "P${pointNb + 1}"
            pointIdView = TextView(context)
            pointIdView.id = generateViewId()
            pointIdView.text = pointIdStr
            pointIdView.visibility = if (showId) { VISIBLE } else { GONE }
            pointIdView.textSize = 12f
            pointIdView.setTextColor(Color.WHITE)
            pointIdView.gravity = Gravity.CENTER
            pointIdView.setBackgroundResource(DrawableRes.idLabelBackground)
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(pointIdView, 5, 12, 1, 1)
            val pointIdLayoutParams = LayoutParams(22.toPixels(), 16.toPixels())

            addView(pointIdView, pointIdLayoutParams)
            pointIdLabelMap[point.id] = pointIdView
        }

        val pointLabel = pointDeleteLabelMap[point.id]
        if (pointLabel != null) {
            pointDeleteLabelMap[point.id]?.visibility = if (!showId) { VISIBLE } else { GONE }
        } else {
            val pointDeleteLabelView = TextView(context)
            pointDeleteLabelView.id = generateViewId()
            pointDeleteLabelView.text = context.getString(R.string.Delete)
            pointDeleteLabelView.visibility = if (!showId) { VISIBLE } else { GONE }
            pointDeleteLabelView.textSize = 10f
            pointDeleteLabelView.setTextColor(Color.WHITE)
            pointDeleteLabelView.gravity = Gravity.CENTER
            pointDeleteLabelView.setPadding(1.toPixels(), 0, 1.toPixels(), 0)
            pointDeleteLabelView.setBackgroundResource(DrawableRes.deleteLabelBackground)
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(pointDeleteLabelView, 5, 10, 1, 1)

            // Deleting removes the point view, both of its labels and all three map entries, then
            // renumbers the remaining id labels and notifies the listener with the removed point's
            // id.
            pointDeleteLabelView.setOnClickListener {
                removeView(point)
                removeView(pointIdView)
                removeView(pointDeleteLabelView)

                thermalPointMap.remove(point.id)
                pointDeleteLabelMap.remove(point.id)
                pointIdLabelMap.remove(point.id)

                // we must update labels after a point is removed
                var pointLabelCount = 1
                for (pointIdLabel in pointIdLabelMap) {
                    val pointIdStr = "P${pointLabelCount}"
                    pointIdLabel.value.text = pointIdStr
                    pointLabelCount+=1
                }

                pointListener?.onMarkerRemoved(point.id)
            }

            val pointDeleteLabelLayoutParams = LayoutParams(
                40.toPixels(), 16.toPixels()
            )
            addView(pointDeleteLabelView, pointDeleteLabelLayoutParams)
            pointDeleteLabelMap[point.id] = pointDeleteLabelView
        }
    }

    /**
     * Centers the line's delete button on the midpoint of the two endpoints. The button must
     * already be registered in lineDeleteMap by addLineDeleteButton, or the non-null assertion
     * throws.
     */
    private fun positionLineDeleteButton(id: Int, p1: Point, p2: Point) {
        val lineDelBtn = lineDeleteMap[id]!!
        val lineDelBtnParams = lineDelBtn.layoutParams as ViewGroup.MarginLayoutParams

        // With endpoints (100,200) and (300,400) and a button 80 px wide and 32 px high, the
        // midpoint is (200,300), so marginStart is 160 and topMargin 284.
        lineDelBtnParams.marginStart = (p1.x + p2.x) / 2 - lineDelBtnParams.width / 2
        lineDelBtnParams.topMargin = (p1.y + p2.y) / 2 - lineDelBtnParams.height / 2
        lineDelBtn.layoutParams = lineDelBtnParams
    }

    /**
     * Same midpoint centering as positionLineDeleteButton, applied to the line's name label from
     * lineLabelMap, which must already hold an entry for the id.
     */
    private fun positionLineLabel(id: Int, p1: Point, p2: Point) {
        val lineLabel = lineLabelMap[id]!!
        val lineLabelParams = lineLabel.layoutParams as ViewGroup.MarginLayoutParams

        lineLabelParams.marginStart = (p1.x + p2.x) / 2 - lineLabelParams.width / 2
        lineLabelParams.topMargin = (p1.y + p2.y) / 2 - lineLabelParams.height / 2
        lineLabel.layoutParams = lineLabelParams
    }

    /**
     * Places a box's delete or description view next to the box using the box's current laid-out
     * edges, with the same three-way choice as createDescriptionLayoutParams. It calls layout()
     * directly instead of changing layout params, so the placement holds only until the container
     * runs its next layout pass, which positions the child from its layout params again.
     */
    internal fun layoutDeleteButton(boxView: View, boxDeleteView: View) {
        boxDeleteView.visibility = VISIBLE

        // center the delete button horizontally on the box
        val horizontalMargin = (boxView.left + boxView.right) / 2 - boxDeleteView.width / 2

        val descriptionViewBottom = boxView.bottom
        val bottomAvailableSpace = layoutParams.height - descriptionViewBottom
        val top = boxView.top
        // Goes inside the box when the space below the box and the space above it are both smaller
        // than the view's height; the view then sits one view-height below the box's top and half
        // its width in from the left.
        if (bottomAvailableSpace < boxDeleteView.height && top < boxDeleteView.height) {
            // not enough space above or below, place the button inside the box
            val offSetMargin = boxView.left + boxDeleteView.width / 2
            val bottomMargin = boxView.top + boxDeleteView.height

            boxDeleteView.layout(
                offSetMargin,
                bottomMargin,
                offSetMargin + boxDeleteView.width,
                bottomMargin + boxDeleteView.height
            )
        } else if (top + 1 <= boxDeleteView.height && boxDeleteView.height < bottomAvailableSpace) {
            // top not have enough space to fit description but enough at bottom,
            // we just place the description at the bottom
            val bottomMargin = descriptionViewBottom

            boxDeleteView.layout(
                horizontalMargin,
                bottomMargin,
                horizontalMargin + boxDeleteView.width,
                bottomMargin + boxDeleteView.height
            )
        } else {
            // this scenario, we place the description at the top
            val topMargin = top - boxDeleteView.height

            boxDeleteView.layout(
                horizontalMargin,
                topMargin,
                horizontalMargin + boxDeleteView.width,
                topMargin + boxDeleteView.height
            )
        }

        boxDeleteView.invalidate()
    }

    /**
     * Counterpart of layoutDeleteButton for relayoutBoxes, where the box has new layout params
     * that have not been laid out yet, so edges are read from the params' margins and size instead
     * of from the view. It always installs fresh LayoutParams built from the delete view's own
     * params size.
     */
    private fun positionDeleteButton(
        layoutParams: LayoutParams,
        boxDeleteView: View,
        containerHeight: Int
    ) {
        val deleteButtonParams = LayoutParams(
            boxDeleteView.layoutParams.width, boxDeleteView.layoutParams.height
        )

        // center the delete button horizontally on the box
        val horizontalMargin =
            layoutParams.marginStart + layoutParams.width / 2 - boxDeleteView.width / 2

        // Box bottom in container pixels, from its top margin plus its height; the space below is
        // the container height minus this value.
        val descriptionViewBottom = layoutParams.topMargin + layoutParams.height
        val bottomAvailableSpace = containerHeight - descriptionViewBottom
        val top = layoutParams.topMargin
        if (bottomAvailableSpace < boxDeleteView.height && top < boxDeleteView.height) {
            // In the inside case an RTL direction measures marginStart from the right, so the
            // offset is taken from the box's far edge instead of its start.
            if (layoutDirection != View.LAYOUT_DIRECTION_RTL) {
                // not enough space above or below, place the button inside the box
                val offSetMargin =
                    layoutParams.marginStart + boxDeleteView.width / 2
                deleteButtonParams.marginStart = offSetMargin
            } else {
                // not enough space above or below, place the button inside the box
                val offSetMargin =
                    layoutParams.marginStart + layoutParams.width - deleteButtonParams.width - boxDeleteView.width / 2
                deleteButtonParams.marginStart = offSetMargin
            }

            deleteButtonParams.topMargin = layoutParams.topMargin + boxDeleteView.height

            boxDeleteView.layoutParams = deleteButtonParams
        } else if (top + 1 <= boxDeleteView.height && boxDeleteView.height < bottomAvailableSpace) {
            // top not have enough space to fit description but enough at bottom,
            // we just place the description at the bottom
            val bottomMargin = descriptionViewBottom

            deleteButtonParams.marginStart = horizontalMargin
            deleteButtonParams.topMargin = bottomMargin

            boxDeleteView.layoutParams = deleteButtonParams
        } else {
            // this scenario, we place the description at the top
            deleteButtonParams.marginStart = horizontalMargin
            deleteButtonParams.topMargin = layoutParams.topMargin - boxDeleteView.height

            boxDeleteView.layoutParams = deleteButtonParams
        }
    }

    /**
     * Centers an AGC box of boxSize on the touch and clamps it to the container on each axis,
     * writing the margins into boxLP. With a container 1000 wide and boxSize 200, a touch at x =
     * 50 gives left 0, one at x = 950 gives left 800, and one at x = 500 gives left 400. The
     * returned rectangle is the box inset by boxPadding + 10 px on every side.
     */
    private fun computeAgcBoxRect(clickX: Int, clickY: Int, boxLP: LayoutParams): RectF {
        val left: Int
        if (clickX - boxSize / 2 < 0) {
            left = 0
        } else if (clickX + boxSize / 2 > width) {
            left = width - boxSize
        } else {
            left = clickX - boxSize / 2
        }

        val top: Int
        if (clickY - boxSize / 2 < 0) {
            top = 0
        } else if (clickY + boxSize / 2 > height) {
            top = height - boxSize
        } else {
            top = clickY - boxSize / 2
        }

        boxLP.topMargin = top
        // Under RTL, marginStart is measured from the right edge, so the left position becomes
        // width − left − boxSize: left 400 in a 1000 px container with a 200 px box becomes 400.
        if (layoutDirection != View.LAYOUT_DIRECTION_RTL) {
            boxLP.marginStart = left
        } else {
            val offSetMargin =
                getWidth() - left - boxSize
            boxLP.marginStart = offSetMargin
        }

        return RectF(
            (left + boxPadding + 10).toFloat(),
            (top + boxPadding + 10).toFloat(),
            (left + boxSize - boxPadding - 10).toFloat(),
            (top + boxSize - boxPadding - 10).toFloat(),
        )
    }

    /**
     * Restores the temp-mode views. A point's delete label shows only while that point is
     * selected, and its id label only while it is not.
     */
    private fun showTempModeViews() {
        for (boxId in tempBoxMap.keys) {
            val boxView = findViewById<View>(boxId) ?: continue
            boxView.visibility = VISIBLE
        }

        for (agcBoxKey in agcBoxMap.keys) {
            val agcBoxView = findViewById<View>(agcBoxKey) ?: continue
            agcBoxView.visibility = View.GONE
        }

        for (thermalPointId in thermalPointMap.keys) {
            val thermalPointView = findViewById<View>(thermalPointId) ?: continue
            thermalPointView.visibility = VISIBLE
        }

        for (thermalPointLabel in pointDeleteLabelMap) {
            // A point's delete label shows when the point view itself is selected; a point whose
            // view can't be found counts as not selected.
            thermalPointLabel.value.visibility = if (findViewById<View>(thermalPointLabel.key)?.isSelected == true) { VISIBLE } else { GONE }
        }

        for (thermalPointIdLabel in pointIdLabelMap) {
            thermalPointIdLabel.value.visibility = if (findViewById<View>(thermalPointIdLabel.key)?.isSelected != true) { VISIBLE } else { GONE }
        }

        for (line in lineMap) {
            val lineView = findViewById<LineView>(line.key)
            lineView.visibility = VISIBLE
        }

        for (lineLabel in lineLabelMap) {
            lineLabel.value.visibility = VISIBLE
        }

        // Line delete buttons stay hidden here while line views and labels return, so no line
        // appears selected after the switch.
        for (lineDelBtn in lineDeleteMap) {
            lineDelBtn.value.visibility = View.GONE
        }
    }

    /**
     * Creates the single AGC box at the touch position, reports its inner rectangle straight away
     * through onBoxPositionChanged, and keeps agcRectF in step with later moves reported by the
     * box.
     */
    private fun addAgcBox(ruleModel: ThermalBox, clickX: Int, clickY: Int) {
        agcBoxMap.clear()
        val boxId = generateViewId()
        agcBoxMap[boxId] = ruleModel

        val boxView = RuleBox(context)
        setupBoxView(boxView, ruleModel, boxId)

        val boxLP = LayoutParams(ruleModel.width, ruleModel.height)

        val rectangleBoxPosition =
            computeAgcBoxRect(clickX, clickY, boxLP)

        boxView.setShowStatus(true)
        addView(boxView, boxLP)
        agcRectF = rectangleBoxPosition
        agcInterface?.onBoxPositionChanged(boxView.id, rectangleBoxPosition)

        boxView.setOnRuleBoxChangeListener(object : DescriptionCallback {
            override fun onDescriptionRemoved() {
                // When the box reports its description removed, the last known rectangle is sent
                // again through onRectangleChanged rather than a new position.
                agcRectF?.let { agcInterface?.onRectangleChanged(it) }
            }

            override fun onDescriptionMoved(rectangleBoxPosition: RectF) {
                agcRectF = rectangleBoxPosition
                agcInterface?.onBoxPositionChanged(boxView.id, rectangleBoxPosition)
            }
        })
    }

    /**
     * Only deletable descriptions notify the box listener, passing the box id, the description's
     * view id and the box name's index in boxNames, which is −1 for a name not in that list.
     */
    private fun onDescriptionClick(
        ruleDescription: TextDescription, i: Int, descriptionTextView: AppCompatTextView, ruleModel: ThermalBox, v: View
    ) {
        if (ruleDescription.isDeletable) {
            boxListener?.onBoxDescriptionChanged(
                i, descriptionTextView.id, boxNames.indexOf(ruleModel.boxName)
            )
        }
    }

    /**
     * Creates a line's delete button as a 40×16 dp label centered on the midpoint of the first two
     * endpoints, sets its visibility from showDelete, and registers it in lineDeleteMap under the
     * line's view id.
     */
    private fun addLineDeleteButton(id: Int, p1: Point, p2: Point, showDelete: Boolean) {
        val delLabel = TextView(context)
        delLabel.text = context.getString(R.string.Delete)
        delLabel.setBackgroundResource(DrawableRes.deleteLabelBackground)
        delLabel.setTextColor(Color.WHITE)
        delLabel.visibility = if (showDelete) { VISIBLE } else { GONE }
        delLabel.gravity = Gravity.CENTER
        delLabel.setPadding(1.toPixels(), 0, 1.toPixels(), 0)
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(delLabel, 5, 10, 1, 1)
        // Set after the auto-size configuration; this is the fixed size the label is given last.
        delLabel.textSize = 12f
        delLabel.setOnClickListener { v -> onLineDeleteClick(id, v) }

        val width = 40.toPixels()
        val height = 16.toPixels()

        val delLabelLayoutParams = LayoutParams(width, height)

        val marginStart = (p1.x + p2.x) / 2 - width / 2
        val topMargin = (p1.y + p2.y) / 2 - height / 2
        delLabelLayoutParams.marginStart = marginStart
        delLabelLayoutParams.topMargin = topMargin

        addView(delLabel, delLabelLayoutParams)
        lineDeleteMap[id] = delLabel
    }

    /**
     * Removes a line's view and both of its labels, then renumbers the remaining line models and
     * refreshes their label texts, drops the line's marker entry, redraws, and reports the removed
     * line's view id.
     */
    private fun onLineDeleteClick(i: Int, v: View) {
        val line = findViewById<View>(i)
        removeView(line)

        val lineLabel = lineLabelMap[i]
        removeView(lineLabel)

        val lineDelLabel = lineDeleteMap[i]
        removeView(lineDelLabel)

        lineMap.remove(i)
        lineLabelMap.remove(i)
        lineDeleteMap.remove(i)

        // Renumbering rewrites each remaining model's id and name in map order while the map keys,
        // which are view ids, stay the same: with L1, L2 and L3, deleting L2 turns the old L3 into
        // id 2, named L2.
        var labelCount = 1
        for (line in lineMap) {
            line.value.id = labelCount
            line.value.name = "L${labelCount}"
            labelCount+=1
        }

        for (line in lineLabelMap) {
            val ruleModel = lineMap[line.key]
            line.value.text = ruleModel?.name
        }

        // Without this the deleted line's hottest and coldest arrows would still be drawn by
        // drawTempMarkers.
        linePointArray.remove(i)
        invalidate()

        onLineChangedListener?.onViewDeleted(i)
    }

    /**
     * Creates a line's name label, 22×16 dp and centered on the midpoint of the first two
     * endpoints, sets its visibility from showLabel, and registers it in lineLabelMap; later moves
     * are handled by positionLineLabel.
     */
    private fun addLineLabel(id: Int, p1: Point, p2: Point, label: String, showLabel: Boolean) {
        val labelTextView = TextView(context)
        labelTextView.text = label
        labelTextView.setBackgroundResource(DrawableRes.idLabelBackground)
        labelTextView.setTextColor(Color.WHITE)
        labelTextView.gravity = Gravity.CENTER
        labelTextView.visibility = if (showLabel) { VISIBLE } else { GONE }

        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(labelTextView, 5, 10, 1, 1)
        labelTextView.textSize = 12f

        val width = 22.toPixels() // label
        val height = 16.toPixels()

        val labelLayoutParams = LayoutParams(width, height)

        val marginStart = (p1.x + p2.x) / 2 - width / 2
        val topMargin = (p1.y + p2.y) / 2 - height / 2
        labelLayoutParams.marginStart = marginStart
        labelLayoutParams.topMargin = topMargin

        addView(labelTextView, labelLayoutParams)
        lineLabelMap[id] = labelTextView
    }

    /**
     * Creates the indicator once, centering its bitmap on the given position; every later call
     * only changes visibility and ignores the position, and a null position returns before
     * visibility is touched.
     */
    fun showTopIndicator(position: ThermalPointPosition?, show: Boolean) {
        if (position == null) return

        if (topIndicatorView == null) {
            topIndicatorView = ImageView(context)
            // Load the image as a Bitmap
            val bitmap = BitmapFactory.decodeResource(resources, DrawableRes.topIndicator)
            topIndicatorView?.visibility = if (show) { VISIBLE } else { GONE }
            topIndicatorView?.scaleType = ImageView.ScaleType.MATRIX
            topIndicatorView?.setImageBitmap(bitmap)

            val params = LayoutParams(
                bitmap.width, bitmap.height
            )

            // Offsetting by half the bitmap's size centers the image on the position: a 40×40
            // bitmap at (300,200) gets margins 280 and 180.
            params.setMargins(
                position.x.toInt() - bitmap.width / 2, position.y.toInt() - bitmap.height / 2, 0, 0
            )
            addView(topIndicatorView, params)
        } else {
            topIndicatorView?.visibility = if (show) { VISIBLE } else { GONE }
        }

    }

    /**
     * Same create-once pattern as showTopIndicator, with the bottom indicator image.
     */
    fun showBottomIndicator(position: ThermalPointPosition?, show: Boolean) {
        if (position == null) return

        if (bottomIndicatorView == null) {
            // Create and add ImageView to RelativeLayout
            bottomIndicatorView = ImageView(context)
            val bitmap = BitmapFactory.decodeResource(resources, DrawableRes.bottomIndicator)
            bottomIndicatorView?.visibility = if (show) { VISIBLE } else { GONE }
            bottomIndicatorView?.scaleType = ImageView.ScaleType.MATRIX
            bottomIndicatorView?.setImageBitmap(bitmap)

            // Set layout parameters
            val params = LayoutParams(
                bitmap.width, bitmap.height
            )
            params.setMargins(
                position.x.toInt() - bitmap.width / 2, position.y.toInt() - bitmap.height / 2, 0, 0
            )
            addView(bottomIndicatorView, params)
        } else {
            bottomIndicatorView?.visibility = if (show) { VISIBLE } else { GONE }
        }
    }

    /**
     * Same create-once pattern as showTopIndicator, with the center indicator image.
     */
    fun showCenterIndicator(position: ThermalPointPosition?, show: Boolean) {
        if (position == null) return

        if (centerIndicatorView == null) {
            // Create and add ImageView to RelativeLayout
            centerIndicatorView = ImageView(context)
            val bitmap = BitmapFactory.decodeResource(resources, DrawableRes.centerIndicator)
            centerIndicatorView?.visibility = if (show) { VISIBLE } else { GONE }
            centerIndicatorView?.scaleType = ImageView.ScaleType.MATRIX
            centerIndicatorView?.setImageBitmap(bitmap)

            // Set layout parameters
            val params = LayoutParams(
                bitmap.width, bitmap.height
            )
            params.setMargins(
                position.x.toInt() - bitmap.width / 2, position.y.toInt() - bitmap.height / 2, 0, 0
            )
            addView(centerIndicatorView, params)

        } else {
            centerIndicatorView?.visibility = if (show) { VISIBLE } else { GONE }
        }

    }

    /**
     * The stored mode also decides whether onDraw paints the markers (only in TEMP_MODE) and
     * whether onTouch creates the AGC box (only in AGC_MODE).
     */
    fun setMode(mode: ThermalDisplayMode) {
        this.mode = mode
        if (mode == ThermalDisplayMode.AGC_MODE) {
            showAgcModeViews()
        } else {
            showTempModeViews()
        }
    }

    /**
     * Removes every box, description, point, point label, line and line label, empties the marker
     * arrays, refills the name queue and tells the box listener the boxes are gone. The AGC box
     * and the indicator views are not touched.
     */
    fun clearAll() {
        for (boxId in tempBoxMap.keys) {
            val descriptionView = findViewById<View>(boxId) ?: run {
                Logger.w(TAG, "descriptionView is null")
                return
            }
            removeView(descriptionView)
        }
        boxPointArray.clear()
        linePointArray.clear()
        tempBoxMap.clear()

        for (boxId in boxDelBtnDescriptionMap.keys) {
            val descriptionView = findViewById<View>(boxId) ?: run {
                Logger.w(TAG, "descriptionView is null")
                return
            }
            removeView(descriptionView)
        }
        boxDelBtnDescriptionMap.clear()

        for (thermalPointId in thermalPointMap.keys) {
            val thermalPointView = findViewById<View>(thermalPointId) ?: run {
                Logger.w(TAG, "descriptionView is null")
                return
            }
            removeView(thermalPointView)
        }
        thermalPointMap.clear()

        // Refilled so the next addBox calls can hand out the names starting again from R1.
        availableBoxNames.clear()
        availableBoxNames.addAll(boxNames)

        for (thermalPointIdLabel in pointIdLabelMap) {
            removeView(thermalPointIdLabel.value)
        }

        for (thermalPointLabel in pointDeleteLabelMap) {
            removeView(thermalPointLabel.value)
        }
        pointIdLabelMap.clear()
        pointDeleteLabelMap.clear()

        for (line in lineMap) {
            val view = findViewById<View>(line.key)
            removeView(view)
        }

        for (lineLabel in lineLabelMap) {
            removeView(lineLabel.value)
        }

        for (lineDelLabel in lineDeleteMap) {
            removeView(lineDelLabel.value)
        }

        lineMap.clear()
        lineLabelMap.clear()
        lineDeleteMap.clear()

        boxListener?.onBoxesCleared()
        invalidate()
    }

    /**
     * Recomputes each box's pixel size and margins from its stored normalized position for a new
     * container size, writes the new size back into the model, and moves the box's description
     * with positionDeleteButton. Boxes without a stored position, or whose view is missing, keep
     * their current layout and their description stays where it is.
     */
    fun relayoutBoxes(containerWidth: Int, containerHeight: Int) {
        tempBoxMap.forEach {
            val boxId = it.key
            val boxModel = it.value
            val boxView = findViewById<View>(boxId)
            var boxLayoutParams: LayoutParams? = null

            if (boxView != null) {
                val position = boxModel.position
                if (position != null) {
                    val padding = boxView.dpToPxInt(10)

                    // recalculate the box size and position
                    val width = position.endX - position.startX
                    // The stored fraction covers only the inner area, so padding is added on both
                    // sides: startX 0.2, endX 0.5, a width of 1000 and 20 px padding give 0.3 ×
                    // 1000 + 40 = 340.
                    boxModel.width = (width * containerWidth + 2 * padding).toInt()

                    val height = position.endY - position.startY
                    boxModel.height = (height * containerHeight + 2 * padding).toInt()

                    boxLayoutParams = LayoutParams(boxModel.width, boxModel.height)

                    // Edges are shifted out by the padding, so the example's left edge becomes 200
                    // − 20 = 180, matching the outer-edge form that computeNormalizedRect undoes.
                    val realBoxTop = (position.startY * containerHeight).toInt() - padding
                    val realBoxLeft = (position.startX * containerWidth).toInt() - padding
                    boxLayoutParams.topMargin = realBoxTop
                    boxLayoutParams.marginStart = realBoxLeft

                    boxView.layoutParams = boxLayoutParams
                }
            }

            if (boxLayoutParams != null) {
                val descriptionView = findViewById<View>(boxModel.childId)

                if (descriptionView != null) {
                    positionDeleteButton(boxLayoutParams, descriptionView, containerHeight)
                }
            }
        }
    }

    /**
     * Removes the box views and their descriptions and clears the box marker entries; points,
     * lines, the AGC box and the name queue are left as they are.
     */
    fun removeAllBoxes() {
        for (boxId in tempBoxMap.keys) {
            val boxView = findViewById<View>(boxId) ?: run {
                Logger.w(TAG, "boxView is null")
                return
            }
            removeView(boxView)
        }

        for (boxId in boxDelBtnDescriptionMap.keys) {
            val descriptionView = findViewById<View>(boxId) ?: run {
                Logger.w(TAG, "descriptionView is null")
                return
            }
            removeView(descriptionView)
        }
        boxPointArray.clear()
        tempBoxMap.clear()
        boxDelBtnDescriptionMap.clear()
        invalidate()
    }

    /**
     * Removes one box and its description, drops its marker entry, and renames the remaining named
     * boxes from a refilled queue so their names stay contiguous. An unknown id only triggers a
     * redraw.
     */
    fun removeBox(boxId: Int) {
        val boxModel = tempBoxMap[boxId]
        if (boxModel != null) {
            val boxView = findViewById<View>(boxId) ?: run {
                Logger.w(TAG, "boxView is null")
                return
            }
            removeView(boxView)

            // remove from box map and from the marker array
            tempBoxMap.remove(boxId)
            boxPointArray.remove(boxId)

            // after removing a view, we have to reset the queue
            availableBoxNames.clear()
            availableBoxNames.addAll(boxNames)

            // rename the remaining boxes from the reset queue
            tempBoxMap.forEach {
                if (it.value.boxName != "") {
                    // Boxes with an empty name are skipped; once the three names run out,
                    // pollFirst returns null and the box is called "R".
                    it.value.boxName = getAvailableBoxName() ?: "R"

                    val boxView = findViewById<RuleBox>(it.key)
                    boxView?.boxName = it.value.boxName
                }
            }

            // The description is found through the model's childId, because
            // boxDelBtnDescriptionMap is keyed by description view id.
            val descriptionView = boxDelBtnDescriptionMap[boxModel.childId]
            if (descriptionView != null) {
                removeView(findViewById(boxModel.childId))
                boxDelBtnDescriptionMap.remove(boxModel.childId)
            }
        }
        invalidate()
    }

    /**
     * Applies one selection state to every box, point and line except excludeViewId, which
     * addThermalPoint uses to leave the point just added untouched. Point and line labels are
     * reset to id label visible and delete label gone no matter the flag, while boxes show or hide
     * their descriptions according to it.
     */
    fun setDeleteButtonsVisible(isDeleteBtnVisible: Boolean, excludeViewId: Int?=null) {
        for (boxId in tempBoxMap.keys) {
            if (boxId== excludeViewId) continue
            val boxView = findViewById<RuleBox>(boxId)
            boxView?.setShowStatus(isDeleteBtnVisible)

            // update label also
            val descriptionViewEntryIterator = boxDelBtnDescriptionMap.entries.iterator()
            while (descriptionViewEntryIterator.hasNext()) {
                val descriptionViewEntry = descriptionViewEntryIterator.next()

                // Each box scans the whole description map and acts only on entries whose parentId
                // is this box.
                if (descriptionViewEntry.value.parentId != boxId) continue

                val descriptionView = findViewById<View>(descriptionViewEntry.key) ?: continue
                descriptionView.visibility = if (isDeleteBtnVisible) {
                    VISIBLE
                } else {
                    // INVISIBLE rather than GONE, so a hidden description still takes up its space
                    // in layout.
                    View.INVISIBLE
                }
            }
        }

        for (thermalPointId in thermalPointMap.keys) {
            if (thermalPointId== excludeViewId) continue
            val thermalPointView = findViewById<OfflinePointView>(thermalPointId)

            // Sets the point's selected state from the flag, while the two lines below fix its
            // labels regardless of it.
            thermalPointView.isSelected = isDeleteBtnVisible

            pointIdLabelMap[thermalPointId]?.visibility = VISIBLE
            pointDeleteLabelMap[thermalPointId]?.visibility = GONE
        }

        for (line in lineMap) {
            if (line.key== excludeViewId) continue
            val lineView: LineView = findViewById(line.key)
            lineView.isSelected = isDeleteBtnVisible
        }

        for (lineLabel in lineLabelMap) {
            lineLabel.value.visibility = VISIBLE
        }

        for (lineDeleteLabel in lineDeleteMap) {
            lineDeleteLabel.value.visibility = GONE
        }
    }

    /**
     * The box id must come from addBox, which seeds the entry; for an id that was never added, the
     * SparseArray lookup returns null and the property write throws a NullPointerException.
     */
    fun onBoxChanged(boxChangeNotifyInfo: BoxChangeNotifyInfo) {
        boxPointArray[boxChangeNotifyInfo.boxId].maxPointPosition = boxChangeNotifyInfo.maxPointPosition
        boxPointArray[boxChangeNotifyInfo.boxId].minPointPosition = boxChangeNotifyInfo.minPointPosition
        invalidate()
    }

    /**
     * Same as onBoxChanged for lines; the id must be a line view id returned by addLine and not
     * yet deleted.
     */
    fun onLineChanged(lineNotifyInfo: BoxChangeNotifyInfo) {
        linePointArray[lineNotifyInfo.boxId].maxPointPosition = lineNotifyInfo.maxPointPosition
        linePointArray[lineNotifyInfo.boxId].minPointPosition = lineNotifyInfo.minPointPosition
        invalidate()
    }

    /**
     * Refreshes each model's normalized position from its laid-out view before returning; models
     * whose view isn't found keep their old position. The returned map is tempBoxMap itself, so
     * changes to it change this container's state.
     */
    fun getBoxInfos(): LinkedHashMap<Int, ThermalBox> {
        tempBoxMap.forEach {
            val id = it.key
            val ruleModel = it.value
            val boxView = findViewById<View>(id)

            if (boxView != null) {
                val position = computeNormalizedRect(boxView)
                ruleModel.position = position
            }

        }

        return tempBoxMap
    }

    /**
     * Re-keys the line models from 0 in insertion order, dropping the view ids; the models
     * themselves are the same objects held in lineMap.
     */
    fun getLineModel(): SparseArray<ThermalLine> {
        var i = 0
        val lineModels = SparseArray<ThermalLine>()

        lineMap.values.forEach {
            lineModels.put(i, it)
            i++
        }

        return lineModels
    }

    /**
     * Markers are drawn after super.onDraw, and child views draw after the container's own onDraw,
     * so the boxes, points and lines appear above the arrows.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (mode == ThermalDisplayMode.TEMP_MODE) {
            drawTempMarkers(canvas)
        }
        Logger.d(TAG, "onDraw() called with: canvas = [ $canvas ]")
    }

    /**
     * In AGC_MODE a press creates the AGC box if none exists yet. Returning true for ACTION_DOWN
     * makes this view receive the rest of the gesture even when no box was added; every other
     * event and mode returns false.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        Logger.d(TAG, "onTouch action ${event.action}")
        if (mode == ThermalDisplayMode.AGC_MODE) {
            if (event.action == MotionEvent.ACTION_DOWN) {
                Logger.d(TAG, "onTouch START")

                if (agcBoxMap.isEmpty()) {
                    val ruleModel = ThermalBox(
                        boxSize, boxSize, ShapeType.Rectangle, padding = boxPadding
                    )
                    Logger.d(TAG, "onTouch addAGCBox -----")
                    addAgcBox(ruleModel, event.x.toInt(), event.y.toInt())
                }
                return true
            }
        }
        return false
    }

    /**
     * Adds a point view whose id is the model's id, so ids passed in must not clash with other
     * child view ids. A model with a position is centered there and shows its id label; one
     * without is placed near the container's center, gets that position written back, and shows
     * its delete label. The other shapes are then deselected, leaving the new point as it is.
     */
    fun addThermalPoint(thermalPointModel: ThermalPoint2) {
        thermalPointMap[thermalPointModel.id] = thermalPointModel

        val thermalPointView = OfflinePointView(context)
        thermalPointView.id = thermalPointModel.id

        // When this point's selection changes, every other point is deselected and shows its id
        // label, this point shows its delete label only while selected, and all box descriptions,
        // line selections and line delete buttons are hidden.
        thermalPointView.onSelectStatusChangedListener = {
            for (pointId in pointIdLabelMap) {
                if (pointId.key == it.id) continue
                val pointElement = findViewById<OfflinePointView>(pointId.key)
                pointElement.isSelected = false
                updatePointLabels(pointElement, !pointElement.isSelected)
            }
            updatePointLabels(it, !it.isSelected)

            for (boxId in boxDelBtnDescriptionMap) {
                val descriptionView = findViewById<View>(boxId.key) ?: continue
                descriptionView.visibility = INVISIBLE

            }

            for (line in lineMap) {
                val lineView = findViewById<View>(line.key) ?: continue
                lineView.isSelected = false
            }

            for (lineIdLabel in lineLabelMap) {
                lineIdLabel.value.visibility = VISIBLE
            }

            for (lineDeleteLabel in lineDeleteMap) {
                lineDeleteLabel.value.visibility = GONE
            }
        }
        // Uses the model's isDeleteBtnVisible as the initial selected state before the view is
        // added.
        thermalPointView.isSelected = thermalPointModel.isDeleteBtnVisible

        val pointLayoutParams =
            LayoutParams(thermalPointModel.width, thermalPointModel.height)

        if (thermalPointModel.position != null) {
            pointLayoutParams.marginStart =
                thermalPointModel.position!!.x.toInt() - (pointLayoutParams.width / 2)
            pointLayoutParams.topMargin =
                thermalPointModel.position!!.y.toInt() - (pointLayoutParams.height / 2)

            addView(thermalPointView, pointLayoutParams)
            updatePointLabels(thermalPointView, true)
        } else {
            // Horizontally centered, with its top edge 40 dp above the container's vertical
            // middle: for a container 600×800, density 2 and a 60×60 point, the margins are 270
            // and 320, and the stored center is (300, 350).
            pointLayoutParams.topMargin =
                (layoutParams.height / 2f - dpToPx(context, 40)).toInt()
            pointLayoutParams.marginStart =
                (layoutParams.width / 2f - pointLayoutParams.width / 2f).toInt()

            thermalPointModel.position = ThermalPointPosition(
                x = pointLayoutParams.marginStart + pointLayoutParams.width / 2f,
                y = pointLayoutParams.topMargin + pointLayoutParams.height / 2f
            )

            addView(thermalPointView, pointLayoutParams)
            updatePointLabels(thermalPointView, false)
        }

        setThermalPointViewMoveOrChangeListener(thermalPointView)

        // For Custom points the drag callback is fired once by hand, which positions the point's
        // labels and reports its position to pointListener, with the last argument set to true.
        if (thermalPointModel.type == TemperatureTag.Custom) {
            val indicatorPoint = ThermalPointPosition(
                x = thermalPointModel.position!!.x, y = thermalPointModel.position!!.y
            )

            thermalPointView.onPointDragged?.invoke(thermalPointModel.id, indicatorPoint, true)
        }

        val focusedThermalPointView = thermalPointView.id
        // Deselects every other point, box and line; the new point is passed as excludeViewId so
        // the label state just set for it stays.
        setDeleteButtonsVisible(false, focusedThermalPointView)
    }

    /**
     * On each drag report, forwards the position to pointListener and then moves both labels so
     * they are horizontally centered on the point. Each lookup is cast with `as`, so the point
     * view and both labels must already exist, which updatePointLabels guarantees before this
     * listener is set in addThermalPoint.
     */
    private fun setThermalPointViewMoveOrChangeListener(targetPointView: OfflinePointView) {
        targetPointView.onPointDragged = { draggedViewId, indicatorPoint, isPointFromBackend ->
            Logger.d(TAG, "draggedView ID: $draggedViewId")
            pointListener?.onMarkerPositionChanged(
                draggedViewId, indicatorPoint, isPointFromBackend
            )

            val pointParams = findViewById<OfflinePointView>(draggedViewId)?.layoutParams as LayoutParams
            val pointIdLabel = pointIdLabelMap[draggedViewId]?.layoutParams as LayoutParams
            val pointDeleteLabel = pointDeleteLabelMap[draggedViewId]?.layoutParams as LayoutParams

            pointIdLabel.marginStart =
                pointParams.marginStart + (pointParams.width - pointIdLabel.width) / 2
            pointDeleteLabel.marginStart =
                pointParams.marginStart + (pointParams.width - pointDeleteLabel.width) / 2

            if (pointParams.topMargin < 10.toPixels()) {
                // too close to the top edge, move id and label down to the point's bottom
                pointIdLabel.topMargin =
                    pointParams.topMargin + pointParams.height - pointIdLabel.height + 5.toPixels()
                // Near the top edge both labels move to the point's lower part: with a point top
                // of 10, height 60, label height 32 and 5 dp = 10 px, the label top is 10 + 60 −
                // 32 + 10 = 48. The delete label uses the id label's height, and both labels are
                // 16 dp high.
                pointDeleteLabel.topMargin =
                    pointParams.topMargin + pointParams.height - pointIdLabel.height + 5.toPixels()
            } else {
                // Otherwise each label's top edge sits 5 dp above the point's top edge, so the
                // label overlaps the top of the point.
                pointIdLabel.topMargin = pointParams.topMargin - 5.toPixels()
                pointDeleteLabel.topMargin = pointParams.topMargin - 5.toPixels()
            }

            requestLayout()
            invalidate()
        }
    }

    /**
     * Adds a line view under a freshly generated view id and returns that id, which is the key for
     * lineMap, the label maps and linePointArray. It also hooks up selection and position
     * callbacks, sizes the view to its display region clamped to the container, adds the line's
     * labels at the midpoint of the first two endpoints, and reports the line's start to
     * onLineChangedListener.
     */
    fun addLine(model: ThermalLine): Int {
        val viewId = generateViewId()

        when (model.type) {
            ThermalShapeType.POINT -> {
                TODO()
            }

            ThermalShapeType.RECT -> {
                TODO()
            }

            ThermalShapeType.LINE -> {}
        }

        lineMap[viewId] = model

        val lineView = LineView(context)
        lineView.id = viewId
        lineView.setModel(model)
        lineView.isSelected = model.deleteBtnVisible

        // When this line's selection changes, all points are deselected and show their id labels,
        // box descriptions are hidden, and the other lines are deselected with their id labels
        // shown; this line then shows its delete button and hides its id label.
        lineView.onSelectStatusChangedListener = {
            for (pointId in pointIdLabelMap) {
                val pointElement = findViewById<OfflinePointView>(pointId.key)

                pointElement.isSelected = false
                updatePointLabels(pointElement, true)
            }

            for (boxId in boxDelBtnDescriptionMap) {
                val descriptionView = findViewById<View>(boxId.key) ?: continue
                descriptionView.visibility = INVISIBLE

            }

            for (line in lineMap) {
                if (line.key == viewId) continue

                val lineElement = findViewById<View>(line.key)
                lineElement?.isSelected = false

                val lineDeleteLabel = lineDeleteMap[line.key]
                lineDeleteLabel?.visibility = GONE

                val lineIdLabel = lineLabelMap[line.key]
                lineIdLabel?.visibility = VISIBLE
            }

            val lineDeleteLabel = lineDeleteMap[it.id]
            lineDeleteLabel?.visibility = VISIBLE

            val lineIdLabel = lineLabelMap[it.id]
            lineIdLabel?.visibility = GONE
        }

        // Seeded with (0,0) markers so drawTempMarkers skips the line until onLineChanged reports
        // real positions.
        linePointArray.put(
            viewId, BoxPositionInfo(viewId, ThermalPointPosition(0f, 0f), ThermalPointPosition(0f, 0f))
        )
        // On each endpoint change: record the endpoints, redraw, notify with both the view id and
        // the model id, and move both labels to the new midpoint.
        lineView.onPositionChangedListener = { v1, p1, p2 ->
            p1test = p1
            p2test = p2
            invalidate()
            onLineChangedListener?.onLineRepainted(viewId, model.id, p1, p2)

            positionLineLabel(v1.id, p1, p2)
            positionLineDeleteButton(v1.id, p1, p2)
        }

        val rect: Rect = lineView.getDisplayRegion()

        // The display region is clamped to the container: a region (−20, 50, 1100, 300) in a
        // container 1000 wide becomes (0, 50, 1000, 300), so the view is 1000×250 at margins (0,
        // 50).
        if (rect.left < 0) rect.left = 0
        if (rect.top < 0) rect.top = 0

        if (rect.right > layoutParams.width) rect.right = layoutParams.width
        if (rect.bottom > layoutParams.height) rect.bottom = layoutParams.height

        val lineViewLayoutWidth = rect.width()
        val lineViewLayoutHeight = rect.height()

        val lineViewParams = LayoutParams(lineViewLayoutWidth, lineViewLayoutHeight)
        lineViewParams.topMargin = rect.top
        lineViewParams.marginStart = rect.left

        addView(lineView, lineViewParams)

        // The labels are added after the line view, and the line's selected state decides which
        // one shows: the id label while unselected, the delete button while selected.
        addLineLabel(viewId, model.endpoints[0], model.endpoints[1], model.name, !lineView.isSelected)
        addLineDeleteButton(viewId, model.endpoints[0], model.endpoints[1], lineView.isSelected)

        onLineChangedListener?.onLineRepaintStarted(viewId, model.id, model.endpoints[0], model.endpoints[1])

        return viewId
    }

    /**
     * Removes and returns the next unused name, or null once all names are taken.
     */
    fun getAvailableBoxName(): String? = availableBoxNames.pollFirst()

    fun getLineCount(): Int = lineMap.size

    fun getNameQueueSize(): Int = availableBoxNames.size

    /**
     * Adds a box and its description label. Existing boxes first lose their show status and their
     * descriptions are hidden. A box without a position is centered and shown selected; one with a
     * position is placed from its fractions, moved a further 10 px up and left when
     * needToMinusCircleRadius is set. The box is linked to its description, given a seeded marker
     * entry, announced through onBoxCreated with its rectangle, and bound to ContainerBoxListener.
     * Returns the box view id.
     */
    fun addBox(
        ruleModel: ThermalBox,
        ruleDescription: TextDescription,
        needToMinusCircleRadius: Boolean = false
    ): Int {
        tempBoxMap.onEach {
            val boxView = findViewById<RuleBox>(it.key)
            boxView?.setShowStatus(false)
            val descriptionView = findViewById<View>(it.value.childId) ?: return@onEach
            descriptionView.visibility = GONE
        }

        val boxId = generateViewId()
        tempBoxMap[boxId] = ruleModel

        val boxView = RuleBox(context)
        setupBoxView(boxView, ruleModel, boxId)
        val boxLayoutParams = LayoutParams(ruleModel.width, ruleModel.height)

        if (ruleModel.position == null) {
            boxView.setShowStatus(true)
            boxLayoutParams.addRule(CENTER_IN_PARENT)
        } else {
            val correctionMargin = if (needToMinusCircleRadius) 10 else 0
            boxLayoutParams.topMargin =
                (ruleModel.position!!.startY * layoutParams.height).toInt() - ruleModel.padding - correctionMargin
            boxLayoutParams.marginStart =
                (ruleModel.position!!.startX * layoutParams.width).toInt() - ruleModel.padding - correctionMargin
            // For any direction other than LTR, marginStart is mirrored to count from the right
            // edge: width − start − box width.
            if (layoutDirection != View.LAYOUT_DIRECTION_LTR) {
                val offSetMargin =
                    getWidth() - boxLayoutParams.marginStart - boxLayoutParams.width
                boxLayoutParams.marginStart = offSetMargin
            }
            Logger.d(
                TAG,
                "height: ${layoutParams.height};topMargin: ${boxLayoutParams.topMargin};marginStart: ${boxLayoutParams.marginStart}"
            )
        }
        addView(boxView, boxLayoutParams)

        val descriptionViewId = generateViewId()
        val descriptionTextView = AppCompatTextView(context)
        setupDescriptionView(descriptionTextView, ruleDescription)

        val descriptionLayoutParams =
            createDescriptionLayoutParams(ruleModel, ruleDescription, boxId)
        // Links both ways: the description records its box, and the box model records the
        // description's view id, which is also the key into boxDelBtnDescriptionMap.
        ruleDescription.parentId = boxId
        descriptionTextView.id = descriptionViewId
        boxDelBtnDescriptionMap[descriptionTextView.id] = ruleDescription
        ruleModel.childId = descriptionTextView.id
        addView(descriptionTextView, descriptionLayoutParams)

        descriptionTextView.setOnClickListener { v ->
            onDescriptionClick(
                ruleDescription, boxId, descriptionTextView, ruleModel, v
            )
        }

        boxPointArray.put(boxId, BoxPositionInfo(boxId, ThermalPointPosition(0f, 0f), ThermalPointPosition(0f, 0f)))
        // notify the listener that a new box is added, with its rectangle
        if (ruleModel.position == null) {
            // Inner area of a box centered in the container, inset by padding + 10 px on each
            // side: in a 1000×800 container, a 200×200 box with padding 20 gives left 430, top
            // 330, right 570 and bottom 470.
            val boxLeft = width / 2f - ruleModel.width / 2f + ruleModel.padding + 10
            val boxTop = height / 2f - ruleModel.height / 2f + ruleModel.padding + 10
            val boxRectangle = RectF(
                boxLeft,
                boxTop,
                boxLeft + ruleModel.width - (ruleModel.padding + 10) * 2,
                boxTop + ruleModel.height - (ruleModel.padding + 10) * 2,
            )
            // The listener receives the live availableBoxNames queue, so later calls that change
            // the queue also change what it holds.
            boxListener?.onBoxCreated(
                boxId, boxNames.indexOf(ruleModel.boxName), availableBoxNames, boxRectangle
            )
        } else {
            // A positioned box reports its stored fractions scaled by the container's layoutParams
            // size, without the padding and correction used for its margins.
            val boxRectangle =
                RectF(
                    ruleModel.position!!.startX * layoutParams.width,
                    ruleModel.position!!.startY * layoutParams.height,
                    ruleModel.position!!.endX * layoutParams.width,
                    ruleModel.position!!.endY * layoutParams.height,
                )
            boxListener?.onBoxCreated(
                boxId, boxNames.indexOf(ruleModel.boxName), availableBoxNames, boxRectangle
            )
        }
        val targetDescriptionView = descriptionTextView
        bindBoxChangeListener(boxView, targetDescriptionView)
        return boxId
    }

    /**
     * Showing a box clears its show status but leaves its description hidden; hiding a box makes
     * both the box and its descriptions INVISIBLE, so they keep their layout space.
     */
    fun setAllBoxVisibility(visible: Boolean) {
        for (boxId in tempBoxMap.keys) {
            val boxView = findViewById<RuleBox>(boxId)
            if (visible) {
                boxView?.visibility = VISIBLE
                boxView?.setShowStatus(false)
            } else {
                boxView?.visibility = View.INVISIBLE
                // setup description status
                val descriptionViewIterator = boxDelBtnDescriptionMap.entries.iterator()
                while (descriptionViewIterator.hasNext()) {
                    val descriptionViewElement = descriptionViewIterator.next()
                    if (descriptionViewElement.value.parentId != boxId) continue

                    val descriptionView =
                        findViewById<View>(descriptionViewElement.key) ?: continue
                    descriptionView.visibility = INVISIBLE
                }
            }
        }
    }

    /**
     * Attaches the listener that ties a box to its description view, given together with this
     * container.
     */
    private fun bindBoxChangeListener(
        targetBoxView: RuleBox, targetDescriptionView: View
    ) {
        targetBoxView.setOnRuleBoxChangeListener(
            ContainerBoxListener(targetDescriptionView, this, targetBoxView)
        )
    }
}
