/*
 * Shows live temperature readings in two stacked panels with a small unit label beside them. The
 * upper panel holds three text cells for highest, lowest and center values. The lower panel lists
 * one row per measured point, line or rectangle, drawn by ActiveTempAdapter from the mutable
 * tempInfos list. Each public setter, reset and list method changes a cell or the list, then calls
 * updateVisibility; setTempUnit and the early return in removeTempInfo are the exceptions.
 * updateVisibility works out from "-" sentinels and list size which panels show and where the unit
 * label sits. List entries are kept grouped as points, lines, then rectangles, and are named per
 * kind as P1, L1, R1 and so on.
 */
package com.zaltalio.offline.widget

import app.emissivity.ActiveTempAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaltalio.offline.R
import com.zaltalio.offline.bean.TempInfo
import app.jalvoria.DrawableIds
import hik.common.yyrj.uicommon.widget.songoku.ThermalShapeType

/**
 * Every list change refreshes the whole adapter with notifyDataSetChanged instead of item-level
 * notifications.
 */
@SuppressLint("NotifyDataSetChanged")
class TempInfoContainer @JvmOverloads constructor(
    private val context: Context,
    attrs: AttributeSet? = null,
    defAttrStyle: Int = 0
) : ConstraintLayout(context, attrs, defAttrStyle) {

    /**
     * This is the vertical panel holding a header row and the row list. It is lateinit because
     * buildTempLayouts creates it, and both add methods read its id.
     */
    private lateinit var activeTempLayout: LinearLayoutCompat
    /**
     * The adapter receives this list at construction. The code only mutates it in place and then
     * calls notifyDataSetChanged; it never hands the adapter a new list.
     */
    private val tempInfos = mutableListOf<TempInfo>()

    private lateinit var maxTempText: TextView
    private lateinit var cenTempText: TextView
    private lateinit var minTempText: TextView
    private lateinit var tempUnitText: TextView
    private lateinit var fixedTempLayout: LinearLayoutCompat
    /**
     * Property initializers and init blocks run in declaration order, so this must stay above
     * init. buildTempLayouts attaches the adapter to the RecyclerView and would otherwise see it
     * unset.
     */
    private  val adapter = ActiveTempAdapter(tempInfos)

    /**
     * The order matters. Both panels must exist, with generated ids, before either is constrained
     * to the other. The unit label is anchored to the fixed panel, so it must come last.
     */
    init {
        buildTempLayouts()
        addFixedTempLayout()
        addActiveTempLayout()
        addTempUnitText()
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating. For example, at density 2.75,
     * 5dp gives 13.75 + 0.5 = 14.25, which becomes 14px.
     */
    private fun dpToPx(pdValue: Float): Int{
        val scale: Float = context.resources.displayMetrics.density
        return (pdValue * scale + 0.5f).toInt()
    }

    private fun addActiveTempLayout() {
        // These params replace the 160dp width set in buildTempLayouts, so the panel is laid out
        // 175dp wide, directly below the fixed panel.
        val activeTempParams = LayoutParams(dpToPx(175f), ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            topToBottom = fixedTempLayout.id
            startToStart = LayoutParams.PARENT_ID
            bottomToBottom = LayoutParams.PARENT_ID
        }

        addView(activeTempLayout, activeTempParams)
    }

    private fun addFixedTempLayout() {
        val fixedTempParams = LayoutParams(dpToPx(175f), ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            startToStart = LayoutParams.PARENT_ID
            topToTop = LayoutParams.PARENT_ID
            // This works before activeTempLayout is added because its id was already generated in
            // buildTempLayouts. It forms a vertical chain with the active panel's topToBottom.
            bottomToTop = activeTempLayout.id
            setMargins(0, 0, 0,  dpToPx(5f))
        }

        addView(fixedTempLayout, fixedTempParams)
    }

    private fun addTempUnitText() {
        // The label is a 24dp square that starts hidden. updateVisibility later re-anchors it to
        // whichever panel is visible.
        val size = dpToPx(24f)
        tempUnitText = TextView(context).also {
            it.setBackgroundResource(DrawableIds.tempPanelBackground)
            it.setTextColor(Color.WHITE)
            it.visibility = View.GONE
            it.gravity = Gravity.CENTER
            it.textSize = 14f
            it.text = "G"
        }

        val unitParams = LayoutParams(size, size).apply {
            topToTop = fixedTempLayout.id
            startToEnd = fixedTempLayout.id
            marginStart = dpToPx(5f)
        }

        addView(tempUnitText, unitParams)
    }

    /**
     * Builds both panels, each with a header row and a second row. Every row is a horizontal
     * layout with weightSum 3 and three weight-1 children, so the free width is split equally on
     * top of each child's fixed width. Worked example for the fixed panel at 175dp with 20dp start
     * padding: the header cells take 3 × 50 = 150dp and get (155 − 150) / 3 ≈ 1.67dp each. The
     * value cells take 3 × 45 = 135dp and get (155 − 135) / 3 ≈ 6.67dp each. Both therefore end up
     * about 51.67dp wide, so the columns line up.
     */
    private fun buildTempLayouts() {
        fixedTempLayout = LinearLayoutCompat(context).also {
            it.id = generateViewId()
            it.visibility = View.GONE
            it.setBackgroundResource(DrawableIds.tempPanelBackground)
            it.orientation = LinearLayoutCompat.VERTICAL
        }

        val highestLayout = LinearLayoutCompat(fixedTempLayout.context).also {
            it.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, dpToPx(20f))
            it.orientation = LinearLayoutCompat.HORIZONTAL
            it.setPaddingRelative(dpToPx(20f), 0, 0, 0)
            it.weightSum = 3f
        }

        val labelHighest = TextView(highestLayout.context).apply {
            text = context.getString(R.string.PreviewTempHighest)
            setTextColor(Color.WHITE)
            textSize = 10f
            gravity = Gravity.START or Gravity.CENTER_VERTICAL
        }

        highestLayout.addView(labelHighest, LinearLayoutCompat.LayoutParams(dpToPx(50f), LayoutParams.MATCH_PARENT, 1f))

        val labelLowest = TextView(highestLayout.context).apply {
            text = context.getString(R.string.PreviewTempLowest)
            setTextColor(Color.WHITE)
            textSize = 10f
            gravity = Gravity.START or Gravity.CENTER_VERTICAL
        }
        highestLayout.addView(labelLowest, LinearLayoutCompat.LayoutParams(dpToPx(50f), LayoutParams.MATCH_PARENT, 1f))

        val labelCep = TextView(highestLayout.context).apply {
            text = context.getString(R.string.PreviewTempCenter)
            setTextColor(Color.WHITE)
            textSize = 10f
            gravity = Gravity.START or Gravity.CENTER_VERTICAL
        }
        highestLayout.addView(labelCep, LinearLayoutCompat.LayoutParams(dpToPx(50f), LayoutParams.MATCH_PARENT, 1f))


        fixedTempLayout.addView(highestLayout)

        val averageLayout = LinearLayoutCompat(fixedTempLayout.context).also {
            it.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, dpToPx(25f))
            it.orientation = LinearLayoutCompat.HORIZONTAL
            it.setPaddingRelative(dpToPx(20f), 0, 0, 0)
            it.weightSum = 3f
        }

        // The cells start as "-", which updateVisibility reads as no data. The reset methods write
        // "-" back.
        maxTempText = TextView(averageLayout.context).apply {
            text = "-"
            setTextColor(Color.WHITE)
            textSize = 13f
            gravity = Gravity.START or Gravity.CENTER_VERTICAL
            layoutParams = LinearLayoutCompat.LayoutParams(dpToPx(45f), LayoutParams.MATCH_PARENT, 1f)
        }

        averageLayout.addView(maxTempText)

        minTempText = TextView(averageLayout.context).apply {
            text = "-"
            setTextColor(Color.WHITE)
            textSize = 13f
            gravity = Gravity.START or Gravity.CENTER_VERTICAL
            layoutParams = LinearLayoutCompat.LayoutParams(dpToPx(45f), LayoutParams.MATCH_PARENT, 1f)
        }

        averageLayout.addView(minTempText)

        cenTempText = TextView(averageLayout.context).apply {
            text = "-"
            setTextColor(Color.WHITE)
            textSize = 13f
            gravity = Gravity.START or Gravity.CENTER_VERTICAL
            layoutParams = LinearLayoutCompat.LayoutParams(dpToPx(45f), LayoutParams.MATCH_PARENT, 1f)
        }

        averageLayout.addView(cenTempText)


        fixedTempLayout.addView(averageLayout)

        // This panel starts hidden, like the fixed one. updateVisibility shows it only while
        // tempInfos is non-empty.
        activeTempLayout = LinearLayoutCompat(context).also {
            it.id = generateViewId()
            it.visibility = View.GONE
            it.setBackgroundResource(DrawableIds.tempPanelBackground)
            it.layoutParams = LayoutParams(dpToPx(160f), ViewGroup.LayoutParams.WRAP_CONTENT)
            it.orientation = LinearLayoutCompat.VERTICAL
        }

        val activeHeightLayout = LinearLayoutCompat(activeTempLayout.context).also {
            it.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, dpToPx(20f))
            it.orientation = LinearLayoutCompat.HORIZONTAL
            it.setPaddingRelative(dpToPx(20f), 0, 0, 0)
            it.weightSum = 3f
        }

        val activeHeightLabel = TextView(activeHeightLayout.context).apply {
            text = context.getString(R.string.PreviewTempHighest)
            setTextColor(Color.WHITE)
            textSize = 10f
            gravity = Gravity.START or Gravity.CENTER_VERTICAL
        }

        activeHeightLayout.addView(activeHeightLabel, LinearLayoutCompat.LayoutParams(dpToPx(45f), LayoutParams.MATCH_PARENT, 1f))

        val activeLowestLabel = TextView(activeHeightLayout.context).apply {
            text = context.getString(R.string.PreviewTempLowest)
            setTextColor(Color.WHITE)
            textSize = 10f
            gravity = Gravity.START or Gravity.CENTER_VERTICAL
        }
        activeHeightLayout.addView(activeLowestLabel, LinearLayoutCompat.LayoutParams(dpToPx(45f), LayoutParams.MATCH_PARENT, 1f))

        val activeCepLabel = TextView(activeHeightLayout.context).apply {
            // The third header of the list panel reads Average, not Center, matching the avg value
            // each TempInfo carries.
            text = context.getString(R.string.Average)
            setTextColor(Color.WHITE)
            textSize = 10f
            gravity = Gravity.START or Gravity.CENTER_VERTICAL
        }
        activeHeightLayout.addView(activeCepLabel, LinearLayoutCompat.LayoutParams(dpToPx(45f), LayoutParams.MATCH_PARENT, 1f))
        activeTempLayout.addView(activeHeightLayout)

        // This RecyclerView ignores touch, so rows cannot be scrolled or tapped by the user.
        val activeRecyclerView = UntouchableRecyclerView(activeTempLayout.context).also {
            it.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            it.overScrollMode = View.OVER_SCROLL_NEVER
            it.adapter = adapter
            it.layoutManager = LinearLayoutManager(it.context).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
        }

        activeTempLayout.addView(activeRecyclerView)
    }

    /**
     * Decides visibility in three cases. If any fixed cell has data, the fixed panel shows, the
     * unit label sits at its top-end, and the list panel shows only if it has entries. If no cell
     * has data but the list has entries, the fixed panel hides and the unit label moves to the
     * list panel. If neither has data, everything, including the unit label, is hidden.
     */
    private fun updateVisibility() {
        val maxHasData = maxTempText.text != "-"
        val minHasData = minTempText.text != "-"
        val cenHasData = cenTempText.text != "-"

        val activeHasData = tempInfos.size > 0
        if (maxHasData || minHasData || cenHasData) {
            fixedTempLayout.visibility = View.VISIBLE
            // update temp unit

            val params = tempUnitText.layoutParams as LayoutParams
            params.topToTop = fixedTempLayout.id
            params.startToEnd = fixedTempLayout.id
            tempUnitText.layoutParams = params

            tempUnitText.visibility = View.VISIBLE

            activeTempLayout.visibility = if (activeHasData) {
                View.VISIBLE
            } else {
                View.GONE
            }
        } else {
            fixedTempLayout.visibility = View.GONE

            if (activeHasData) {
                activeTempLayout.visibility = View.VISIBLE
                // The unit label is re-anchored to the list panel's top-end, since the fixed panel
                // is gone and no longer gives a usable anchor.
                val params = tempUnitText.layoutParams as LayoutParams
                params.topToTop = activeTempLayout.id
                params.startToEnd = activeTempLayout.id
                tempUnitText.layoutParams = params

                tempUnitText.visibility = View.VISIBLE
            } else {
                activeTempLayout.visibility = View.GONE
                tempUnitText.visibility = View.GONE
            }
        }
    }

    /**
     * Renames every entry by its position among entries of the same type, in list order, so names
     * stay gap-free after a removal. For example, with P1, P2, P3, removing P2 renames P3 to P2.
     * Entries of other types are untouched.
     */
    private fun renumberTempInfos() {
        var pointIndex = 0
        var lineIndex = 0
        var rectIndex = 0
        tempInfos.forEach {
            when (it.type) {
                ThermalShapeType.POINT -> {
                    pointIndex++
                    it.setName("P$pointIndex")
                }
                ThermalShapeType.LINE -> {
                    lineIndex++
                    it.setName("L$lineIndex")
                }
                ThermalShapeType.RECT -> {
                    rectIndex++
                    it.setName("R$rectIndex")
                }

                else -> {}
            }
        }
    }

    /**
     * If the id is already in the list, the matching entry's max, min and avg are overwritten in
     * place. Otherwise a new entry is named from the current count of its type plus one and
     * inserted at the end of its type's group. When omitted, min and avg default to the "-"
     * sentinel.
     */
    fun updateOrAddTemp(id: Int, type: ThermalShapeType, max: String, min: String = "-", avg: String = "-"){
        val isExist = tempInfos.any { it.id == id }

        if (isExist) {
            // The lookup is by id; if ids were duplicated, only the first match would be updated.
            val info = tempInfos.firstOrNull { it.id == id }
            info?.setMax(max)
            info?.setMin(min)
            info?.setAvg(avg)

        } else {
            val pointCount = tempInfos.count { it.type == ThermalShapeType.POINT }
            val rectCount = tempInfos.count { it.type == ThermalShapeType.RECT }
            val lineCount = tempInfos.count { it.type == ThermalShapeType.LINE }

            val name = when (type) {
                ThermalShapeType.POINT -> "P${pointCount + 1}"
                ThermalShapeType.RECT -> "R${rectCount + 1}"
                ThermalShapeType.LINE -> "L${lineCount + 1}"
                else -> "unknow"
            }


            val info = TempInfo(id, type, name, max, min, avg)

            // keep the list grouped as points, then lines, then rectangles
            when (type) {
                // The insert index relies on the list already being grouped points, lines,
                // rectangles. For example, with P1, P2, L1, R1, adding a line gives pointCount 2
                // and lineCount 1, so it is inserted at index 3 as L2, before R1.
                ThermalShapeType.POINT -> {
                    tempInfos.add(pointCount, info)
                }
                ThermalShapeType.LINE -> {
                    tempInfos.add(pointCount + lineCount, info)
                }
                ThermalShapeType.RECT -> {
                    tempInfos.add(pointCount + lineCount + rectCount, info)
                }
                else -> {}
            }

            adapter.notifyDataSetChanged()
        }

        updateVisibility()
    }

    /**
     * Only list entries are removed. The three fixed cells keep their values, so the fixed panel
     * can stay visible.
     */
    fun clearTemps() {
        tempInfos.clear()
        adapter.notifyDataSetChanged()
        updateVisibility()
    }

    /**
     * Writing "-" marks the cell empty. If all three cells are empty, updateVisibility hides the
     * fixed panel.
     */
    fun resetCenTemp() {
        cenTempText.text = "-"
        updateVisibility()
    }

    fun resetMaxTemp() {
        maxTempText.text = "-"
        updateVisibility()
    }

    fun resetMinTemp() {
        minTempText.text = "-"
        updateVisibility()
    }

    /**
     * An unknown id returns early without changing anything or recalculating visibility. Otherwise
     * the entry is removed and the rest are renumbered so each type's names stay contiguous.
     */
    fun removeTempInfo(id: Int) {
        val info = tempInfos.firstOrNull { it.id == id }

        val position = tempInfos.indexOf(info)
        if (position == -1) { return }
        tempInfos.remove(info)
        adapter.notifyDataSetChanged()

        renumberTempInfos()
        updateVisibility()
    }

    fun setCenTemp(cen: String) {
        cenTempText.text = cen
        updateVisibility()
    }

    fun setMaxTemp(max: String) {
        maxTempText.text = max
        updateVisibility()
    }

    fun setMinTemp(min: String) {
        minTempText.text = min
        updateVisibility()
    }

    /**
     * This does not call updateVisibility. The label stays hidden until some cell or list entry
     * has data.
     */
    fun setTempUnit(unit: String) {
        tempUnitText.text = unit
    }

    /**
     * Returns the cell's current text, which is "-" after a reset or before any value has been
     * set.
     */
    fun getCenTemp(): String {
        return cenTempText.text.toString()
    }

    fun getMaxTemp(): String {
        return maxTempText.text.toString()
    }

    fun getMinTemp(): String {
        return minTempText.text.toString()
    }

    companion object
}
