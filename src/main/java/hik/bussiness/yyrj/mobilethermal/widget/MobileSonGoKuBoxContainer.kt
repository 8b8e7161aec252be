/*
 * Hosts draggable rectangular measurement boxes, each with a one-line text label, and movable
 * thermal point views on one RelativeLayout, and keeps a model for each in maps keyed by view id.
 * Models store positions on a 0–1000 scale of the container's width and height, so every add or
 * read converts between that scale and pixels; the container must already be laid out for the
 * conversions to work. Box drags run through bindBoxChangeListener, which moves the label, limits
 * focus to the dragged box and reports pixel rectangles to the BoxListener. Point deletes and
 * drags go to the PointViewListener. Box names come from a sorted queue and go back to it when a
 * box is removed, and onDraw paints dot markers for each box's min and max points from lineMap.
 */
package hik.bussiness.yyrj.mobilethermal.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.SparseArray
import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import app.resources.ids.ColorIds
import app.resources.ids.DrawableIds
import app.ui.util.dpToPxInt
import com.dalsabex.viewer.hikmob.presentation.MoblieRuleBox
import com.dalsabex.viewer.hikmob.presentation.RuleBoxChangeListener
import hik.common.yyrj.uicommon.widget.songoku.BoxPosition
import hik.common.yyrj.uicommon.widget.songoku.BoxPositionInfo
import hik.common.yyrj.uicommon.widget.songoku.EmptyMarker
import hik.common.yyrj.uicommon.widget.songoku.TemperatureTag
import hik.common.yyrj.uicommon.widget.songoku.TextDescription
import hik.common.yyrj.uicommon.widget.songoku.ThermalBox
import hik.common.yyrj.uicommon.widget.songoku.ThermalPoint2
import hik.common.yyrj.uicommon.widget.songoku.ThermalPointPosition
import hik.common.yyrj.uicommon.widget.songoku.ThermalPointView
import logging.Logger
import ui.touch2.BoxListener
import ui.touch2.PointViewListener
import java.util.LinkedList

class MobileSonGoKuBoxContainer @JvmOverloads constructor(
        context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attributeSet, defStyleAttr) {

    companion object {
        private const val TAG = "SonGoKuBoxContainer"
    }

    //外界监听
    private var boxListener: BoxListener? = null

    /**
     * Receives the deleted point's id through onPointViewSelected, and drag updates through
     * onPointViewUpdated with coordinates already on the 0–1000 scale.
     */
    var pointListener: PointViewListener? = null

    /**
     * The point whose select button fired last; it is deselected when another point is selected.
     */
    private var selectedPoint: ThermalPointView? = null

    /**
     * One Paint is shared by every marker circle, so its color is set again before each group of
     * circles is drawn.
     */
    private val paint = Paint()
    /**
     * startColor fills the inner dot of the max-point marker and endColor fills the inner dot of
     * the min-point marker.
     */
    private val startColor = -316886
    private val endColor = -13577019

    /**
     * Keys are the generated view ids of the box views, kept in insertion order; the map is public
     * and getBoxInfos returns it live.
     */
    val boxMap = LinkedHashMap<Int, ThermalBox>()

    /**
     * Keyed by box view id; addBox creates each entry with both points at (0,0), which
     * drawIndicatorLines treats as having no marker.
     */
    private val lineMap = SparseArray<BoxPositionInfo>()

    // 默认的名字
    private val defaultBoxNames = listOf("R1", "R2", "R3")

    // 实际的名字，用来设置名字
    val availableBoxName: String
        get() {
            // Because recycleBoxName keeps the queue sorted in default order, this hands out the
            // lowest free name first and removes it from the queue.
            val tmp = nameQueue.pollFirst()
            return tmp

        }

    //方框和删除按钮的映射
    private val boxDelBtnDescriptionMap = LinkedHashMap<Int, TextDescription>()

    //温度点和他的映射
    private val thermalPointMap = LinkedHashMap<Int, ThermalPoint2>()

    // 每个检测框的检测结果，暂未使用
    private val detailMessageMap = LinkedHashMap<Int, EmptyMarker>()

    // 需要保证按顺序使用
    private val nameQueue = LinkedList<String>(defaultBoxNames)

    init {
        // ViewGroups skip onDraw by default; without this flag the min/max markers would never be
        // painted.
        setWillNotDraw(false)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // onDraw runs before the children are dispatched, so the markers appear beneath the boxes
        // and labels.
        drawIndicatorLines(canvas)

        Logger.debug(TAG, "onDraw() called with: canvas = [ $canvas ]")
    }


    /**
     * Each lineMap entry draws two dots, a white 5dp disc with a 3dp colored disc on top, which
     * leaves a 2dp white ring around each point.
     */
    private fun drawIndicatorLines(canvas: Canvas) {
        // 遍历 lineMap 中的所有条目
        for (i in 0 until lineMap.size()) {
            val key = lineMap.keyAt(i)
            val positionInfo = lineMap.valueAt(i)
            // Entries whose max and min points are both at the origin are skipped, so boxes whose
            // placeholder positions were never replaced draw nothing.
            if (positionInfo.maxPointPosition.x == 0f && positionInfo.maxPointPosition.y == 0f
                && positionInfo.minPointPosition.x == 0f && positionInfo.minPointPosition.y == 0f) {
                continue
            }

            // 绘制最大点的实心小圆点
            paint.color = Color.WHITE
            canvas.drawCircle(
                    positionInfo.maxPointPosition.x, positionInfo.maxPointPosition.y,
                    dpToPxInt(5).toFloat(), paint
            )
            // 绘制最小点的实心小圆点
            canvas.drawCircle(
                    positionInfo.minPointPosition.x, positionInfo.minPointPosition.y,
                    dpToPxInt(5).toFloat(), paint
            )

            paint.color = startColor
            // 绘制最大点的内圆
            canvas.drawCircle(
                    positionInfo.maxPointPosition.x, positionInfo.maxPointPosition.y,
                    dpToPxInt(3).toFloat(), paint
            )

            paint.color = endColor
            // 绘制最小点的内圆
            canvas.drawCircle(
                    positionInfo.minPointPosition.x, positionInfo.minPointPosition.y,
                    dpToPxInt(3).toFloat(), paint
            )
        }
    }

    /**
     * Converts a box view's pixel bounds, inset by paddingStart on every side, to the 0–1000
     * scale. For example, with width 2000, left 400 and padding 20, startX = 420*1000/2000 = 210.
     * A view whose bounds are all zero has not been laid out yet and yields null.
     */
    private fun toRectPosition(boxView: View): BoxPosition? {
        if (boxView.left == 0 && boxView.top == 0 && boxView.right == 0 && boxView.bottom == 0) {
            return null
        }

        // paddingStart is used for all four edges; addBox gives boxes equal padding on every side,
        // so the inset matches the frame.
        val startX = (boxView.left + boxView.paddingStart).toFloat() * 1000 / width
        val startY = (boxView.top + boxView.paddingStart).toFloat() * 1000 / height
        val endX = (boxView.right - boxView.paddingStart).toFloat() * 1000 / width
        val endY = (boxView.bottom - boxView.paddingStart).toFloat() * 1000 / height

        val rectanglePosition = BoxPosition(startX, startY, endX, endY)

        return rectanglePosition
    }


    /**
     * Appends the name and then sorts by its index in defaultBoxNames, so pollFirst returns the
     * lowest name. For example, a queue of [R3] becomes [R1, R3] after R1 comes back. A name not
     * in the defaults has index -1 and sorts to the front.
     */
    private fun recycleBoxName(name: String) {
        nameQueue.add(name)
        nameQueue.sortWith { o1, o2 ->
            defaultBoxNames.indexOf(o1) - defaultBoxNames.indexOf(o2)
        }
        Logger.debug(TAG, "giveBackBoxName() called with: name = [ $nameQueue ]")
    }


    /**
     * Wires a point view's delete and drag callbacks to thermalPointMap and pointListener;
     * addThermalPoint calls this for every point it creates.
     */
    private fun setThermalPointViewMoveOrChangeListener(pointView: ThermalPointView) {
        //删除温度点
        pointView.onDeleteBtnClicked = {
            removeView(pointView)
            thermalPointMap.remove(pointView.id)
            pointListener?.onPointViewSelected(pointView.id)
        }
        //拖动温度点
        pointView.onPointDragged = { id: Int, position: ThermalPointPosition, isIndicatorTriggered: Boolean ->
            for (thermalPoint in thermalPointMap.keys) {
                Logger.debug(TAG, "draggedView ID: $id otherId:$thermalPoint")
                // Only the map entry whose id matches the dragged view does any work; every other
                // id is skipped.
                if (thermalPoint != id) continue
                // Pixel coordinates are scaled to 0–1000 for the listener. For example, x 540 on a
                // 1080px width gives 500.
                val exactPosition =
                        ThermalPointPosition(position.x * 1000 / width, position.y * 1000 / height)
                // The model takes the position exactly as the view reported it, while the listener
                // gets the scaled copy.
                thermalPointMap[thermalPoint]?.position = position
                pointListener?.onPointViewUpdated(
                        id, exactPosition, isIndicatorTriggered
                )
            }
        }
    }

    /**
     * Before returning the live map, this refreshes each model's position from its view's current
     * bounds, so drags made since addBox are reflected; a box whose view is not laid out gets a
     * null position.
     */
    fun getBoxInfos(): LinkedHashMap<Int, ThermalBox> {
        boxMap.forEach {
            val boxView = findViewById<View>(it.key)
            boxView?.let { view -> it.value.position = toRectPosition(view) }
        }
        return boxMap
    }

    fun getPointInfos(): LinkedHashMap<Int, ThermalPoint2> {
        thermalPointMap.forEach {
            val pointView = findViewById<View>(it.key)
        }
        return thermalPointMap
    }

    /**
     * Sets up the label's initial layout params. Without a stored position, the label is centered
     * above the box, which addBox centers in the parent. With a position, startX and startY become
     * pixels minus padding to recover the box's margin corner, and the label goes below the box
     * when there is too little room above it.
     */
    private fun createDescriptionLayoutParams(
            ruleModel: ThermalBox, ruleDescription: TextDescription, viewId: Int
    ): LayoutParams {
        val exactPosition = ruleModel.position
        val layoutParams = LayoutParams(
                ruleDescription.width, ruleDescription.height
        )
        if (exactPosition == null) {
            layoutParams.addRule(CENTER_HORIZONTAL)
            layoutParams.addRule(ABOVE, viewId)
        } else {
            // Example: height 1000, startY 50 and padding 10 give viewTop 40. With a 60px label
            // and a 200px box there are 760px below, so the second branch puts the label at
            // topMargin 240, just under the box.
            val viewTop = (exactPosition.startY * height / 1000f).toInt() - ruleModel.padding
            val viewLeft = (exactPosition.startX * width / 1000f).toInt() - ruleModel.padding
            val centerX = (viewLeft + viewLeft + ruleModel.width) / 2
            val newLeft = centerX - ruleDescription.width / 2
            val remainingBottomSpace = height - viewTop - ruleModel.height
            // With room neither above nor below, the label drops one label height below the box
            // top and shifts right by half its width.
            if (remainingBottomSpace < ruleDescription.height
                    && viewTop < ruleDescription.height
            ) {
                val newLeft1 = viewLeft + ruleDescription.width / 2
                layoutParams.topMargin = viewTop + ruleDescription.height
                layoutParams.leftMargin = newLeft1
            } else if (viewTop + 1 <= ruleDescription.height && ruleDescription.height < remainingBottomSpace) {
                layoutParams.topMargin = viewTop + ruleModel.height
                layoutParams.leftMargin = newLeft
            } else {
                layoutParams.topMargin = viewTop - ruleDescription.height
                layoutParams.leftMargin = (centerX) - ruleDescription.width / 2
            }
        }
        return layoutParams
    }

    /**
     * Applies the same three-way placement as createDescriptionLayoutParams, but calls layout()
     * directly on the label's current bounds during a drag. This skips layout params, so
     * onBoxReleased later writes matching params to keep the position after the next layout pass.
     */
    private fun layoutDescription(view: View, descriptionView: View) {
        // The label is forced visible even if it was created hidden, because the box is being
        // dragged.
        descriptionView.visibility = VISIBLE
        val newLeft = (view.left + view.right) / 2 - descriptionView.width / 2
        //根据view的位置摆放描述
        val remainingBottomSpace = height - view.bottom
        if (remainingBottomSpace < descriptionView.height && view.top < descriptionView.height) {
            val newLeft = view.left + descriptionView.width / 2
            descriptionView.layout(
                    newLeft,
                    view.top + descriptionView.height,
                    newLeft + descriptionView.width,
                    view.top + descriptionView.height + descriptionView.height
            )
        } else if (view.top < descriptionView.height && remainingBottomSpace > descriptionView.height) {
            // 上方空间不足，描述放在方框下方
            descriptionView.layout(
                    newLeft,
                    view.bottom,
                    newLeft + descriptionView.width,
                    view.bottom + descriptionView.height
            )
        } else {
            descriptionView.layout(
                    newLeft,
                    view.top - descriptionView.height,
                    newLeft + descriptionView.width,
                    view.top - descriptionView.height + descriptionView.height
            )
        }

        descriptionView.invalidate()
    }

    /**
     * 添加会考区
     *
     * @param ruleModel 盒子
     * @param ruleDescription 盒子详情
     * @param showDetailMessage 盒子内的温度信息（未使用）
     * @param needToMinusCircleRadius 是否需要减去小圆点的半径
     * @return 会考区的id 【盒子的ID和描述的id不一致】
     */
    fun addBox(
            ruleModel: ThermalBox,
            ruleDescription: TextDescription,
            showDetailMessage: EmptyMarker? = null,
            needToMinusCircleRadius: Boolean = false
    ): Int {
        // The returned id is the box's id; the label gets its own generated id, and the two are
        // linked through parentId and childId.
        val viewId = View.generateViewId()
        boxMap[viewId] = ruleModel
        val newBox: MoblieRuleBox = MoblieRuleBox(
                context
        )
        newBox.isFocusable = true
        newBox.isClickable = true
        newBox.adjustViewBounds = true
        // 设置 Box 的名称
        newBox.boxName = ruleModel.boxName

        newBox.setImageResource(DrawableIds.boxFrame)

        newBox.setPadding(
                ruleModel.padding, ruleModel.padding, ruleModel.padding,
                ruleModel.padding
        )
        // Padding is set on the view and also passed to the box itself, which both the frame
        // drawing and toRectPosition's inset depend on.
        newBox.setBoxPaddingSize(ruleModel.padding)

        val layoutParams = LayoutParams(  // 统一调整所有盒子的宽度
                ruleModel.width,  // 统一调整所有盒子的高度
                ruleModel.height
        )
        newBox.id = viewId
        val exactPosition = ruleModel.position
        // A box without a position is centered in the parent and shown in its selected state with
        // showStatus set.
        if (exactPosition == null) {
            newBox.showStatus = true
            layoutParams.addRule(CENTER_IN_PARENT)
        } else {
            // The 10px shift only applies when the caller asks for the marker circle radius to be
            // subtracted.
            val minusSize = if (needToMinusCircleRadius) {
                10
            } else {
                0
            }
            //完整宽高*等比例*减去padding大小
            layoutParams.topMargin =
                    ((exactPosition.startY * height) / 1000f).toInt() - ruleModel.padding - minusSize
            layoutParams.marginStart =
                    ((exactPosition.startX * width) / 1000f).toInt() - ruleModel.padding - minusSize

            Logger.debug(
                    TAG,
                    "height: ${height};topMargin: ${layoutParams.topMargin};leftMargin: ${layoutParams.marginStart}"
            )
        }

        addView(newBox, layoutParams)

        val descriptionLabel = AppCompatTextView(context)
        descriptionLabel.id = generateViewId()
        // 设置描述到视图
        descriptionLabel.isSingleLine = true
        descriptionLabel.text = ruleDescription.content
        // 设置描述文本样式
        descriptionLabel.gravity = Gravity.CENTER
        descriptionLabel.setBackgroundResource(DrawableIds.descriptionBackground)
        descriptionLabel.visibility = if (ruleDescription.isVisible) VISIBLE else INVISIBLE
        descriptionLabel.setTextColor(resources.getColor(ColorIds.descriptionText))

        val descriptionLayoutParams = createDescriptionLayoutParams(
                ruleModel, ruleDescription, viewId
        )

        descriptionLabel.setWidth(ruleDescription.width)
        descriptionLabel.setHeight(ruleDescription.height)
        descriptionLabel.maxLines = 1
        descriptionLabel.textSize = 10f
        // Links the label to its box; removeBox, setVisibleBox and the drag handler find labels
        // through parentId and childId.
        ruleDescription.parentId = viewId
        boxDelBtnDescriptionMap[descriptionLabel.id] = ruleDescription
        ruleModel.childId = descriptionLabel.id

        addView(descriptionLabel, descriptionLayoutParams)
        // 添加点击事件监听器
        descriptionLabel.setOnClickListener {
            if (ruleDescription.isDeletable) {
                boxListener?.onBoxDescriptionChanged(
                        viewId, descriptionLabel.id, defaultBoxNames.indexOf(ruleModel.boxName),
                        ruleModel.boxIndex
                )
            }
        }
        //添加线段
        val minPointPosition = ThermalPointPosition(0f, 0f)
        val maxPointPosition = ThermalPointPosition(0f, 0f)
        // Both points start at (0,0), so no marker is drawn for this box until the entry's
        // positions change.
        lineMap.put(
                viewId, BoxPositionInfo(viewId, minPointPosition, maxPointPosition)
        )

        // 手动触发添加点的界面、创建默认框的时候

        if (exactPosition == null) {
            // The centered rectangle reported to the listener is the box's centered bounds inset
            // by padding + 10 on each side. For example, width 1000, box width 200 and padding 20
            // give left = 500-100+30 = 430 and right = 430+200-60 = 570.
            val left = width / 2f - ruleModel.width / 2f + ruleModel.padding + 10
            val right = left + ruleModel.width - (ruleModel.padding + 10) * 2
            val top = height / 2f - ruleModel.height / 2f + ruleModel.padding + 10
            val bottom = top + ruleModel.height - (ruleModel.padding + 10) * 2
            //完整宽高*等比例*减去padding大小+需要减去小圆点的半径
            val realWidth = left
            val realRight = right
            val realTop = top
            val realBottom = bottom

            // The live name queue is passed, so the listener sees the names still free at this
            // moment.
            boxListener?.onBoxDescriptionSet(
                    viewId, defaultBoxNames.indexOf(ruleModel.boxName),
                    nameQueue, RectF(realWidth, realTop, realRight, realBottom)
            )
        } else {
            // A stored position is scaled straight to pixels, with no padding adjustment, for the
            // reported rectangle.
            val realTop = ((exactPosition.startY * height) / 1000f)
            val realLeft = ((exactPosition.startX * width) / 1000f)
            val realRight = ((exactPosition.endX * width) / 1000f)
            val realBottom = ((exactPosition.endY * height) / 1000f)
            boxListener?.onBoxDescriptionSet(
                    viewId, defaultBoxNames.indexOf(ruleModel.boxName),
                    nameQueue, RectF(realLeft, realTop, realRight, realBottom)
            )
        }

        bindBoxChangeListener(
                newBox,
                descriptionLabel,
        )
        return viewId
    }

    /**
     * 添加分析点
     *
     * @param thermalPointModel 检查点
     */
    fun addThermalPoint(thermalPointModel: ThermalPoint2) {
        // The model's own id becomes the view id and the map key, so later lookups with
        // findViewById depend on it being distinct among the children.
        thermalPointMap[thermalPointModel.id] = thermalPointModel
        // 创建 ThermalPointView
        val pointView = ThermalPointView(context)
        pointView.id = thermalPointModel.id
        pointView.setCustomPointStatus(thermalPointModel.type == TemperatureTag.Custom)
        pointView.triggerOffset = thermalPointModel.triggerOffset
        pointView.temperature = thermalPointModel.temperature

        // Selecting a point deselects the previous one and hides every box label, so only one
        // element looks active at a time.
        pointView.onBtnSelected = { thermalView ->
            selectedPoint?.updateSelectedState(false)
            selectedPoint = thermalView
            boxDelBtnDescriptionMap.forEach {
                findViewById<View>(it.key)?.visibility = INVISIBLE
            }
        }
        // The point starts selected only when its model asks for a visible delete button.
        pointView.updateSelectedState(thermalPointModel.isDeleteBtnVisible)

        val pointLP = LayoutParams(thermalPointModel.width, thermalPointModel.height)
        //点位置
        val position = thermalPointModel.position

        // Without a position, the point is placed near the center by fixed dp offsets, and its
        // model is set to (500, 500), the middle of the 0–1000 scale.
        if (position == null) {
            val left = width / 2 - dpToPxInt(10) / 2
            val right = height / 2 - dpToPxInt(40) / 2
            pointLP.leftMargin = left
            pointLP.topMargin = right
            thermalPointModel.position = ThermalPointPosition(500f, 500f)
            addView(pointView, pointLP)
        } else {
            val x1 = position.x
            val y1 = position.y
            // The scaled pixel position is passed to the view's own helpers, which turn it into
            // margins for the view's shape.
            val exactMarginLeft = pointView.calcPointLeft(x1 * width / 1000f, width)
            pointLP.marginStart = exactMarginLeft
            val exactMarginTop = pointView.calcTopOffset(y1 * height / 1000f)
            Logger.debug(TAG, "pointLP.topMargin $exactMarginTop")
            // The top margin is clamped to the container; the part cut off is handed to the view
            // so it can shift its point and line inside itself. For example, height 800 with a
            // 120px limit gap and a computed top of 750 gives topMargin 680 and offset 70.
            if (exactMarginTop < 0) {
                pointLP.topMargin = 0
                pointView.setPointAndLinePosition(exactMarginTop)
            } else if (exactMarginTop > height - dpToPxInt(40)) {
                pointLP.topMargin = height - dpToPxInt(40)
                val offset = (exactMarginTop - pointLP.topMargin)
                Logger.debug(TAG, "pointLP.topMargin offset $offset")
                pointView.setPointAndLinePosition(offset)

            } else {
                pointLP.topMargin = exactMarginTop
            }
            Logger.debug(TAG, "exactMarginTop ${(height - dpToPxInt(40))}")
            addView(pointView, pointLP)
        }

        // 设置点的删除和拖动监听器
        setThermalPointViewMoveOrChangeListener(pointView)
        // 自定义点：通知初始位置
        if (thermalPointModel.type == TemperatureTag.Custom) {
            val changePosition = ThermalPointPosition(
                    thermalPointModel.position!!.x * width / 1000f,
                    thermalPointModel.position!!.y * height / 1000f
            )
            pointView.onPointDragged?.invoke(thermalPointModel.id, changePosition, true)
        }
    }

    /**
     * 重置
     *
     */
    fun reset() {
        // Clears all model maps, restores the three default names in order, tells the box
        // listener, and removes every child view.
        lineMap.clear()
        boxMap.clear()
        boxDelBtnDescriptionMap.clear()
        thermalPointMap.clear()
        nameQueue.clear()
        nameQueue.addAll(defaultBoxNames)
        boxListener?.onBoxesCleared()
        removeAllViews()
        invalidate()
    }

    /**
     * 设置点位是否可见
     *
     * @param visibleBoxId
     */
    fun setVisibleBox(visibleBoxId: Int) {
        // Only the box with the matching id stays visible; the others and their labels are hidden,
        // and the visible box's label is left as it was.
        boxMap.forEach {
            val boxView = findViewById<View>(it.key)
            if (visibleBoxId == boxView.id) {
                boxView.visibility = VISIBLE
            } else {
                boxView.visibility = INVISIBLE
                boxDelBtnDescriptionMap.forEach { description ->
                    if (description.value.parentId == it.key) {
                        findViewById<View>(description.key)?.visibility = INVISIBLE
                    }
                }
            }
        }
    }

    /**
     * 统一设置所有点位是否可见
     *
     */
    fun setAllBoxVisibility(visible: Boolean) {
        // Showing clears every box's selected status and deselects every point, but labels are not
        // shown again; hiding also hides each box's label.
        boxMap.keys.forEach {
            val boxView = findViewById<MoblieRuleBox>(it)
            if (visible) {
                boxView?.visibility = VISIBLE
                boxView?.showStatus = false
            } else {
                boxView?.visibility = INVISIBLE
                boxDelBtnDescriptionMap.forEach { description ->
                    if (description.value.parentId == it) {
                        findViewById<View>(description.key)?.visibility = INVISIBLE
                    }
                }
            }
        }

        thermalPointMap.keys.forEach {
            val pointView = findViewById<ThermalPointView>(it)
            if (visible) {
                pointView?.visibility = VISIBLE
                pointView.updateSelectedState(false)
            } else {
                pointView?.visibility = INVISIBLE
            }
        }

    }

    /**
     * 移除全部点位和检测框
     * 不会回置names
     *
     */
    fun removeAllBoxes() {
        // Removes box and label views and clears their maps; thermal points and the name queue are
        // left alone.
        boxMap.forEach {
            val boxView = findViewById<View>(it.key)
            if (boxView == null) {
                Logger.error(TAG, "boxView is null")
                return
            }
            removeView(boxView)
        }
        boxDelBtnDescriptionMap.forEach {
            val descriptionView = findViewById<View>(it.key)
            if (descriptionView == null) {
                Logger.error(TAG, "descriptionView is null")
                return
            }
            removeView(descriptionView)
        }
        lineMap.clear()
        boxMap.clear()
        boxDelBtnDescriptionMap.clear()
        invalidate()
    }

    /**
     * 移除全部分析点
     *
     */
    fun removeAllThermalPoints() {
        // Removes every point view and then clears the point map; box state is not touched.
        thermalPointMap.keys.forEach {
            val pointView = findViewById<View>(it)
            if (pointView == null) {
                Logger.error(TAG, "pointView is null")
                return
            }
            removeView(pointView)
        }
        thermalPointMap.clear()
        invalidate()
    }

    /**
     * 移除点位
     *
     * @param viewId 会考区id
     */
    fun removeBox(viewId: Int) {
        // An unknown id only triggers a redraw; otherwise the box view, its marker entry and its
        // label are removed and the name goes back to the queue.
        val bm = boxMap[viewId]
        if (bm != null) {
            val boxView = findViewById<View>(viewId)
            if (boxView == null) {
                Logger.error(TAG, "boxView is null")
                return
            }
            removeView(boxView)
            boxMap.remove(viewId)
            lineMap.remove(viewId)
            // 回收框名
            recycleBoxName(bm.boxName)
            if (boxDelBtnDescriptionMap[bm.childId] != null) {
                removeView(findViewById(bm.childId))
                boxDelBtnDescriptionMap.remove(bm.childId)
            }
        }
        invalidate()
    }


    /**
     * 设置检查点的删除按钮是否可见【删除按钮等每个方框有的】
     *
     * @param isDeleteBtnVisible 是否可以删除
     * @param excludeViewId 不需要设置的点
     */
    fun setDeleteButtonsVisible(isDeleteBtnVisible: Boolean, excludeViewId: Int? = null) {
        // 检查点
        // 遍历所有的检测点，设置删除按钮的可见性
        boxMap.forEach {
            //如果需要排除的点，就不需要setShowStatus
            if (it.key == excludeViewId) {
                // This only skips the current entry; the loop continues with the next box.
                return@forEach
            }
            val boxView = findViewById<MoblieRuleBox>(it.key)
            // showStatus on each box and its label's visibility follow the same flag.
            boxView?.showStatus = isDeleteBtnVisible

            boxDelBtnDescriptionMap.forEach { description ->
                //设置该框描述的可见性
                if (description.value.parentId == it.key) {
                    findViewById<View>(description.key)?.visibility =
                            if (isDeleteBtnVisible) VISIBLE else INVISIBLE
                }
            }
        }
        // 分析点
        thermalPointMap.keys.forEach { it ->
            if (it == excludeViewId) {
                return@forEach
            }
            // For points, the flag sets the selected state, which controls the point's delete
            // button.
            findViewById<ThermalPointView>(it).updateSelectedState(isDeleteBtnVisible)
        }
    }

    /**
     * 绑定盒子变换监听器
     *
     * @param targetBoxView 移动的盒子
     * @param targetDescriptionView 移动盒子的描述
     */
    private fun bindBoxChangeListener(
            targetBoxView: MoblieRuleBox, targetDescriptionView: View
    ) {
        // Each box gets its own listener capturing its label, so drag updates only move that pair.
        targetBoxView.setOnRuleBoxChangeListener(object : RuleBoxChangeListener {
            // Turns the label's current laid-out spot into margins, so the next layout pass keeps
            // it where layoutDescription put it during the drag.
            override fun onBoxReleased() {
                //固定描述的位置并置于顶层
                val layoutParams = LayoutParams(
                        targetDescriptionView.width, targetDescriptionView.height
                )
                layoutParams.topMargin = targetDescriptionView.top
                layoutParams.leftMargin = targetDescriptionView.left
                targetDescriptionView.layoutParams = layoutParams

                // The box is raised first and then its label, so the label ends up drawn above its
                // own box.
                targetBoxView.bringToFront()
                targetDescriptionView.bringToFront()
            }

            // Runs on each drag update: it moves the label, shows only this box's label and
            // selection status, reports the pixel rectangle, and deselects all points.
            override fun onBoxChanged(rectangleBoxPosition: RectF) {
                Logger.debug(
                        TAG,
                        "onViewChanging() called with: left = [ ${rectangleBoxPosition.left} ], " + "right = [ ${rectangleBoxPosition.right} ], top = [ ${rectangleBoxPosition.top} ], bottom = [ ${rectangleBoxPosition.bottom} ]"
                )
                //根据view的位置摆放描述
                layoutDescription(targetBoxView, targetDescriptionView)

                // 将不相关的文本描述不可见
                boxDelBtnDescriptionMap.keys.forEach {
                    // 检查不相关的检测点删除text是否可见
                    val descriptionView: View = findViewById<View>(it) ?: return
                    descriptionView.visibility =
                            if (targetDescriptionView.id == descriptionView.id) VISIBLE else INVISIBLE
                }

                boxMap.keys.forEach { it ->
                    val boxView: MoblieRuleBox = findViewById<MoblieRuleBox>(it) ?: return
                    boxView.showStatus = it == targetBoxView.id
                }

                // The rectangle is forwarded in pixels as the box reported it, unlike the 0–1000
                // values that getBoxInfos returns.
                boxListener?.onBoxRectUpdated(
                        targetBoxView.id, defaultBoxNames.indexOf(targetBoxView.boxName),
                        rectangleBoxPosition
                )

                //取消点的选中效果
                thermalPointMap.forEach {
                    val v = findViewById<ThermalPointView>(it.key)
                    v.updateSelectedState(false)
                }
            }
        })
    }

    // 外界监听
    fun setBoxListener(listener: BoxListener?) {
        // Accepts null, which stops all box callbacks.
        this.boxListener = listener
    }

}
