/*
 * Builds a bottom-anchored vertical strip of six second-level menu rows, tagged TEMP, MODE, AGC,
 * PSEUDO, PARAM and ALARM, all starting hidden, so that setMenuVisibility can show one row and
 * hide the rest. Adapter clicks and slider drags become calls on the public listener lambdas. The
 * host pushes device state back in through the set* methods, which update the backing lists and
 * redraw the adapters. AGC limits, cursor positions and the global range live in fields shared by
 * the slider callbacks, setAgcParams, setTempUnit and setMenuVisibility, and are converted in
 * place whenever the temperature unit changes. setFirstMenuView must be called before any mode is
 * set or clicked.
 */
package com.zaltalio.offline.menu

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.jalvoria.DrawableIds
import app.emissivity.DebouncedMenuAdapter
import app.emissivity.ModeMenuAdapter
import app.emissivity.ParaMenuAdapter
import app.emissivity.PseudoMenuAdapter
import app.emissivity.SingleSelectMenuAdapter
import app.emissivity.TempMenuAdapter
import app.thermal3.celsiusToFahrenheit
import app.thermal3.celsiusToKelvin
import app.thermal3.fahrenheitToCelsius
import app.thermal3.kelvinToCelsius
import com.zaltalio.offline.R
import com.zaltalio.offline.menu.OfflineMenu.MenuType
import com.zaltalio.offline.widget.ContrastBar
import com.zaltalio.offline.widget.OfflineAgcView
import com.ixrania.microsensorsdk.microsmartsensordata.Image
import hik.common.yyrj.uicommon.data.ModuleType
import hik.common.yyrj.uicommon.widget.ZaltaLioSeekBar
import kotlin.math.roundToInt

/**
 * Children are added only in init, in the order TEMP, MODE, AGC, PSEUDO, PARAM, ALARM. Every child
 * carries a MenuType tag, which setMenuVisibility casts without a check, so any extra child added
 * here must also be tagged.
 */
@SuppressLint("NotifyDataSetChanged")
class SecondMenuView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    //<editor-fold desc="变量声明">
    private lateinit var firstMenuView: FirstMenuView

    private lateinit var tempMenusLayout: RecyclerView
    /**
     * Starts empty; reloadTempMenus refills it in place so tempAdapter keeps working on the same
     * list instance.
     */
    private val tempMenus: MutableList<OfflineMenu> = ArrayList()
    private lateinit var tempAdapter: TempMenuAdapter
    var onTempMenuClickListener: ((OfflineMenu) -> Unit)? = null

    private val modeMenus: MutableList<OfflineMenu> =
        MenuOptions.modeOptions(context).toMutableList()
    private lateinit var modeAdapter: DebouncedMenuAdapter
    private lateinit var blendCursorView: ZaltaLioSeekBar
    /**
     * Receives the clicked view (null for slider events), the mode item, the current blend value
     * and two flags. A click sends false,false, a live slider change sends false,true and a slider
     * release sends true,false.
     */
    var onModeMenuClickListener: ((View?, OfflineMenu, Int, Boolean, Boolean) -> Unit)? = null
    /**
     * Reported with every mode callback; starts at 50 and is replaced by setModeAndBlend or by
     * slider movement.
     */
    private var blendValue = 50
    private val maxBlend = 100

    private lateinit var paraMenusLayout: RecyclerView
    private val paraMenus: MutableList<OfflineMenu> =
        MenuOptions.paramOptions(context).toMutableList()
    private lateinit var paraAdapter: ParaMenuAdapter
    var onParaMenuClickListener: ((OfflineMenu) -> Unit)? = null

    private lateinit var pseudoMenusLayout: RecyclerView
    private val pseudoMenus: MutableList<OfflineMenu> =
        MenuOptions.paletteOptions(context).toMutableList()
    private lateinit var pseudoAdapter: PseudoMenuAdapter
    var onPseudoMenuClickListener: ((OfflineMenu) -> Unit)? = null

    private val agcMenus: MutableList<OfflineMenu> = MenuOptions.agcOptions(context).toMutableList()
    private lateinit var agcCursorView: OfflineAgcView
    private lateinit var contrastBar: ContrastBar
    private lateinit var agcAdapter: SingleSelectMenuAdapter
    /**
     * Receives the view (null for drags and for the one-tap resend), the AGC item, the current
     * lower and upper cursor values, and a flag that is true only when a drag is released.
     */
    var onAgcMenuClickListener: ((View?, OfflineMenu, Float, Float, Boolean) -> Unit)? = null
    /**
     * Stays UNKNOWN until setAgcParams or an AGC click. While no item matches it, the drag
     * callbacks still update the contrast bar but never reach the listener.
     */
    private var agcType: MenuType = MenuType.UNKNOWN
    /**
     * agcLower and agcUpper are the outer limits of the dual cursor, and agcMin and agcMax are its
     * current positions. All four share one unit with globalMin and globalMax, and setTempUnit
     * converts them together.
     */
    private var agcLower: Float = -5.368709E8f
    private var agcUpper: Float = 5.368709E8f
    private var agcMin: Float = -5.368709E8f
    private var agcMax: Float = 5.368709E8f
    /**
     * Range shown on the contrast bar while the AGC type is AGC_AUTO.
     */
    private var globalMin: Float = 0f
    private var globalMax: Float = 0f
    /**
     * Passed to OfflineAgcView.setDifference; setTempUnit resets it to a fixed 2.00 or 3.6 rather
     * than converting the current value.
     */
    private var agcDifference: Float = 1f

    /**
     * Both are lateinit. currentMode is first set by setMode, setModeAndBlend or a mode click, and
     * currentPseudoType by setPseudoType or a palette click. Showing the MODE or PSEUDO row before
     * that throws.
     */
    private lateinit var currentMode: MenuType
    private lateinit var currentPseudoType: MenuType

    private lateinit var alarmMenusLayout: RecyclerView
    /**
     * Backs the alarm row; setAlarm and setSelectedType both mark selection on this list.
     */
    private val allMenus: MutableList<OfflineMenu> =
        MenuOptions.alarmOptions(context).toMutableList()
    private lateinit var alarmAdapter: ModeMenuAdapter
    var onAlarmMenuClickListener: ((OfflineMenu) -> Unit)? = null
    /**
     * Shared by the parameter and alarm rows. A click in either row within 500 ms of the last
     * accepted click in either row, or within 500 ms of construction, is dropped.
     */
    private var lastClickTime = System.currentTimeMillis()

    /**
     * Unit used for contrast-bar labels and the source unit setTempUnit converts from; while it is
     * UNKNOWN, no conversion happens.
     */
    private var tempUnit: MenuType = MenuType.UNKNOWN

    /**
     * The order of these calls fixes the child index order that hideAllMenus and setMenuVisibility
     * walk.
     */
    init {
        orientation = VERTICAL
        gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        setupTempMenus()
        setupModeMenus()
        setupAgcMenus()
        setupPseudoMenus()
        setupParaMenus()
        setupAlarmMenus()
    }
    //</editor-fold>

    /* 测温模式 */
    private fun setupTempMenus() {
        // Forwards the item, then scrolls so the tapped entry comes fully into view.
        tempAdapter = TempMenuAdapter(
            tempMenus, 3, 3, 3, 3,
            onTempMenuClickListener = { item, position ->
                onTempMenuClickListener?.invoke(item)
                tempMenusLayout.smoothScrollToPosition(position)
            })

        tempMenusLayout = RecyclerView(context).apply {
            overScrollMode = View.OVER_SCROLL_NEVER
            visibility = GONE
            tag = MenuType.TEMP
            layoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            adapter = tempAdapter
            layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
            addItemDecoration(createSpacingDecoration(spacingDp = 2f))
        }

        addView(tempMenusLayout)
    }

    //<editor-fold desc="融合模式">

    /* 融合模式 */
    private fun setupModeMenus() {
        // 透明度调节滑杆
        blendCursorView = ZaltaLioSeekBar(context).apply {
            // Hidden until the current mode is MODE_BLEND.
            visibility = GONE
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                // dpToPx rounds to the nearest pixel; at density 2.75, 15 dp gives 15 × 2.75 + 0.5
                // = 41.75, which truncates to 41 px.
                setMargins(0, 0, 0, dpToPx(15f))
            }
        }

        // The slider visibility and the first menu are updated before the listener runs. A click
        // reports the stored blendValue with both flags false.
        modeAdapter = DebouncedMenuAdapter(modeMenus) { view, item ->
            // 更新 blend 滑杆
            updateBlendVisibility(item.type)
            onModeMenuClickListener?.invoke(view, item, blendValue, false, false)
        }

        val modeMenusLayout = RecyclerView(context).apply {
            overScrollMode = View.OVER_SCROLL_NEVER
            layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
            layoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            adapter = modeAdapter
            addItemDecoration(createSpacingDecoration(spacingDp = 2f))
        }

        // 包装进一个 vertical LinearLayout
        addView(
            LinearLayoutCompat(context).apply {
                gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                visibility = GONE
                orientation = VERTICAL
                // The wrapper, not the inner RecyclerView, carries the MODE tag, so the slider and
                // the list are shown and hidden together.
                tag = MenuType.MODE
                layoutParams = LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT
                )
                addView(blendCursorView)
                addView(modeMenusLayout)
            }
        )
    }

    /**
     * 1、blend 滑杆
     * 2、第一菜单
     */
    private fun updateBlendVisibility(menuType: MenuType) {
        // Stored so that setMenuVisibility can restore the slider state when the MODE row is
        // reopened.
        currentMode = menuType
        blendCursorView.visibility = if (menuType == MenuType.MODE_BLEND) VISIBLE else GONE
        // Requires setFirstMenuView to have run; otherwise the lateinit access throws.
        firstMenuView.updateByMode(menuType)
    }

    /**
     * Called only from setModeAndBlend with blendEnabled true, so slider events reach the host
     * only after such a call.
     */
    private fun setupBlendListener() {
        if (::blendCursorView.isInitialized) {
            blendCursorView.setOnSeekBarChangedListener(object :
                ZaltaLioSeekBar.OnSeekBarChangedListener {
                override fun onStartTracking(progress: Int) {
                    super.onStartTracking(progress)
                }

                // Live changes report the value with flags false,true. If MODE_BLEND has been
                // removed from modeMenus, nothing is sent, although blendValue still changes.
                override fun onProgressChanged2(progress: Int, fromUser: Boolean) {
                    super.onProgressChanged2(progress, fromUser)
                    blendValue = progress
                    modeMenus.firstOrNull { it.type == MenuType.MODE_BLEND }?.apply {
                        onModeMenuClickListener?.invoke(null, this, blendValue, false, true)
                    }
                }

                // A release reports the final value with flags true,false.
                override fun onStopTracking(progress: Int) {
                    super.onStopTracking(progress)
                    blendValue = progress
                    modeMenus.firstOrNull { it.type == MenuType.MODE_BLEND }?.apply {
                        onModeMenuClickListener?.invoke(null, this, blendValue, true, false)
                    }
                }
            })
        }

    }

    fun setFirstMenuView(firstMenuView: FirstMenuView) {
        this.firstMenuView = firstMenuView
    }
    //</editor-fold>

    /* 菜单 */
    private fun setupParaMenus() {
        // Debounced through the shared lastClickTime, which is reset only when a click is
        // accepted.
        paraAdapter = ParaMenuAdapter(paraMenus, onParaMenuClickListener = { item, position ->
            if (System.currentTimeMillis() - lastClickTime > 500L) {
                onParaMenuClickListener?.invoke(item)
                paraMenusLayout.smoothScrollToPosition(position)
                lastClickTime = System.currentTimeMillis()
            }
        })

        paraMenusLayout = RecyclerView(context).apply {
            overScrollMode = View.OVER_SCROLL_NEVER
            visibility = GONE
            tag = MenuType.PARAM
            layoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            adapter = paraAdapter
            layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
            addItemDecoration(createSpacingDecoration(spacingDp = 2f))
        }

        addView(paraMenusLayout)
    }

    /* 伪彩模式 */
    private fun setupPseudoMenus() {
        // The palette is recorded before notifying, so setMenuVisibility can later scroll back to
        // it.
        pseudoAdapter = PseudoMenuAdapter(pseudoMenus, onPseudoClickListener = { item, position ->
            currentPseudoType = item.type
            onPseudoMenuClickListener?.invoke(item)
            pseudoMenusLayout.smoothScrollToPosition(position)
        })

        pseudoMenusLayout = RecyclerView(context).apply {
            overScrollMode = View.OVER_SCROLL_NEVER
            visibility = GONE
            tag = MenuType.PSEUDO
            layoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            adapter = pseudoAdapter
            layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
            // The palette row uses 3 dp gaps; the other rows use 2 dp.
            addItemDecoration(createSpacingDecoration(spacingDp = 3f))
        }

        addView(pseudoMenusLayout)
    }


    /* agc */
    private fun setupAgcMenus() {
        // Holds the contrast bar, the dual cursor and the AGC list, top to bottom; the AGC tag on
        // this group shows or hides all three at once.
        val agcLayout = LinearLayoutCompat(context).apply {
            orientation = VERTICAL
            gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            tag = MenuType.AGC
            visibility = GONE
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
        }

        // Always visible inside the AGC group. Its range comes from the cursor values, from the
        // global range, or from setContrastRange.
        contrastBar = ContrastBar(context).apply {
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(0, 0, 0, dpToPx(15f))
            }
            setPadding(dpToPx(5f), 0, dpToPx(5f), 0)
        }

        // Starts hidden, and only updateAgcCursors with AGC_MANU shows it. The initial limits and
        // positions come from the default field values.
        agcCursorView = OfflineAgcView(context).apply {
            visibility = GONE
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(0, 0, 0, dpToPx(15f))
            }
            doubleCursor = true
            setDifference(agcDifference)
            setLimitValue(agcLower, agcUpper)
            setCursorValue(agcMin, agcMax)
            onSeekBarChangedListener = object : OfflineAgcView.OnSeekBarChangedListener {
                // values[0] is the lower cursor and values[1] the upper one. Each change is
                // forwarded with flag false and mirrored on the bar rounded to Int: 24.5 becomes
                // 25 and -24.5 becomes -24.
                override fun onTrackingChanged(doubleCursor: Boolean, values: FloatArray) {
                    // 拖动
                    agcMin = values[0]
                    agcMax = values[1]
                    val agcMenu = agcMenus.firstOrNull() {
                        it.type == agcType
                    }
                    agcMenu?.run {
                        onAgcMenuClickListener?.invoke(null, this, agcMin, agcMax, false)
                    }

                    contrastBar.run {
                        setTemperatureRange(
                            agcMin.roundToInt(),
                            agcMax.roundToInt(),
                            tempUnit
                        )
                    }
                }

                // Same as a drag update, except the listener flag is true, marking the released
                // position.
                override fun onTrackingStop(doubleCursor: Boolean, values: FloatArray) {
                    super.onTrackingStop(doubleCursor, values)
                    // 释放
                    agcMin = values[0]
                    agcMax = values[1]
                    val agcMenu = agcMenus.firstOrNull() {
                        it.type == agcType
                    }
                    agcMenu?.run {
                        onAgcMenuClickListener?.invoke(null, this, agcMin, agcMax, true)
                    }
                    contrastBar.run {
                        setTemperatureRange(
                            agcMin.roundToInt(),
                            agcMax.roundToInt(),
                            tempUnit
                        )
                    }
                }
            }
        }

        val agcMenusLayout = RecyclerView(context).apply {
            overScrollMode = View.OVER_SCROLL_NEVER
            layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
            layoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            // A click first switches the cursor and bar display for the new type, then reports the
            // stored cursor values, which the click itself does not change.
            agcAdapter = SingleSelectMenuAdapter(agcMenus, onMenuItemClickListener = { view, item ->
                updateAgcCursors(item.type)
                onAgcMenuClickListener?.invoke(view, item, agcMin, agcMax, false)
            })
            adapter = agcAdapter
            addItemDecoration(createSpacingDecoration(spacingDp = 2f))
        }

        agcLayout.apply {
            addView(contrastBar)
            addView(agcCursorView)
            addView(agcMenusLayout)
        }

        addView(agcLayout)
    }

    /**
     * MANU shows the cursor and sets the bar from the cursor values. AUTO hides the cursor and
     * shows the global range. ONE_TAP hides the cursor and leaves the bar as it was. Any other
     * type only updates agcType.
     */
    private fun updateAgcCursors(type: MenuType) {
        agcType = type
        when (type) {
            MenuType.AGC_MANU -> {
                contrastBar.run {
                    // The bar uses tempUnit as it currently stands, which is why setTempUnit calls
                    // this again after changing the unit.
                    setTemperatureRange(
                        agcMin.roundToInt(),
                        agcMax.roundToInt(),
                        tempUnit
                    )
                }

                // Limits, difference and positions are sent again on every call, so values
                // converted by setTempUnit reach the view.
                agcCursorView.run {
                    visibility = VISIBLE
                    setDifference(agcDifference)
                    setLimitValue(agcLower, agcUpper)
                    setCursorValue(agcMin, agcMax)
                }
            }

            MenuType.AGC_AUTO -> {
                agcCursorView.apply {
                    visibility = GONE
                }

                contrastBar.run {
                    setTemperatureRange(
                        globalMin.roundToInt(),
                        globalMax.roundToInt(),
                        tempUnit
                    )
                }
            }

            MenuType.AGC_ONE_TAP -> {
                agcCursorView.apply {
                    visibility = GONE
                }
            }

            else -> {
                // do nothing
            }
        }
    }

    /* 提示音模式 */
    private fun setupAlarmMenus() {
        // Tapping the already selected ALARM_CLOSE item returns before the debounce check, so it
        // neither notifies nor resets lastClickTime.
        alarmAdapter = ModeMenuAdapter(allMenus, onModeClickListener = { item ->
            if (item.type == MenuType.ALARM_CLOSE && item.isSelected) {
                return@ModeMenuAdapter
            }
            if (System.currentTimeMillis() - lastClickTime > 500L) {
                onAlarmMenuClickListener?.invoke(item)
                lastClickTime = System.currentTimeMillis()
            }
        })

        alarmMenusLayout = RecyclerView(context).apply {
            overScrollMode = View.OVER_SCROLL_NEVER
            visibility = GONE
            tag = MenuType.ALARM
            layoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            adapter = alarmAdapter
            layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
            addItemDecoration(createSpacingDecoration(spacingDp = 2f))
        }

        addView(alarmMenusLayout)
    }

    /**
     * Hides all six rows; the blend slider and the AGC cursor keep their own visibility inside
     * their groups.
     */
    fun hideAllMenus() {
        for (index in 0 until childCount) {
            val menuLayout = getChildAt(index)
            menuLayout.visibility = GONE
        }
    }

    /**
     * Selects the item, stores all values, then lays out the cursor and bar for the type. The
     * values must already be in the current tempUnit, since nothing is converted here.
     */
    fun setAgcParams(
        type: MenuType,
        lower: Float,
        upper: Float,
        min: Float,
        max: Float,
        globalMin: Float,
        globalMax: Float,
        difference: Float
    ) {
        agcAdapter.selectType(type)

        agcLower = lower
        agcUpper = upper
        agcMin = min
        agcMax = max
        this.globalMin = globalMin
        this.globalMax = globalMax
        agcDifference = difference

        updateAgcCursors(type)

    }

    /**
     * Selects every alarm item whose type value equals type and clears the rest; a value that
     * matches nothing leaves no item selected.
     */
    fun setAlarm(type: Int) {
        allMenus.forEach {
            it.isSelected = it.type.value == type
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setTempUnit(type: MenuType) {
        // If the parameter list has no PARAM_TEMP_UNIT item, only the value conversion below takes
        // effect.
        val tempUnitMenu = paraMenus.firstOrNull { it.type == MenuType.PARAM_TEMP_UNIT }
        when (type) {
            MenuType.TEMP_UNIT_CELSIUS -> {
                tempUnitMenu?.image = DrawableIds.tempUnitCelsius
            }

            MenuType.TEMP_UNIT_FAHRENHEIT -> {
                tempUnitMenu?.image = DrawableIds.tempUnitFahrenheit
            }

            MenuType.TEMP_UNIT_KELVIN -> {
                tempUnitMenu?.image = DrawableIds.tempUnitKelvin
            }

            else -> {
                // do nothing
            }
        }

        paraAdapter.notifyDataSetChanged()

        // 更新aogc各滑条值
        if (tempUnit == MenuType.TEMP_UNIT_KELVIN) {
            // 原来是开尔文
            when (type) {
                // setAgcParams also calls updateAgcCursors, but tempUnit still holds the old unit
                // at that point; the final updateAgcCursors, run after tempUnit is set, relabels
                // the bar.
                MenuType.TEMP_UNIT_CELSIUS -> {
                    setAgcParams(
                        agcType, kelvinToCelsius(agcLower), kelvinToCelsius(agcUpper),
                        kelvinToCelsius(agcMin), kelvinToCelsius(agcMax),
                        kelvinToCelsius(globalMin), kelvinToCelsius(globalMax),
                        2.00f
                    )
                }

                // Kelvin reaches Fahrenheit through Celsius. The difference becomes 3.6, which is
                // 2.00 scaled by the 9/5 degree ratio; Celsius and Kelvin targets keep 2.00
                // because their degrees are the same size.
                MenuType.TEMP_UNIT_FAHRENHEIT -> {
                    setAgcParams(
                        agcType, celsiusToFahrenheit(kelvinToCelsius(agcLower)),
                        celsiusToFahrenheit(kelvinToCelsius(agcUpper)),
                        celsiusToFahrenheit(kelvinToCelsius(agcMin)),
                        celsiusToFahrenheit(kelvinToCelsius(agcMax)),
                        celsiusToFahrenheit(kelvinToCelsius(globalMin)),
                        celsiusToFahrenheit(kelvinToCelsius(globalMax)),
                        3.6f
                    )
                }

                else -> {
                    // do nothing
                }
            }
        } else if (tempUnit == MenuType.TEMP_UNIT_FAHRENHEIT) {
            // 原来是华氏度
            when (type) {
                MenuType.TEMP_UNIT_CELSIUS -> {
                    setAgcParams(agcType,
                        fahrenheitToCelsius(agcLower),
                        fahrenheitToCelsius(agcUpper),
                        fahrenheitToCelsius(agcMin),
                        fahrenheitToCelsius(agcMax),
                        fahrenheitToCelsius(globalMin),
                        fahrenheitToCelsius(globalMax),
                        2.00f
                    )
                }

                // Fahrenheit also reaches Kelvin through Celsius.
                MenuType.TEMP_UNIT_KELVIN -> {
                    setAgcParams(agcType,
                        celsiusToKelvin(fahrenheitToCelsius(agcLower)),
                        celsiusToKelvin(fahrenheitToCelsius(agcUpper)),
                        celsiusToKelvin(fahrenheitToCelsius(agcMin)),
                        celsiusToKelvin(fahrenheitToCelsius(agcMax)),
                        celsiusToKelvin(fahrenheitToCelsius(globalMin)),
                        celsiusToKelvin(fahrenheitToCelsius(globalMax)),
                        2.00f
                    )
                }

                else -> {
                    // do nothing
                }
            }
        } else if (tempUnit == MenuType.TEMP_UNIT_CELSIUS) {
            // 原来是摄氏度
            when (type) {
                MenuType.TEMP_UNIT_KELVIN -> {
                    setAgcParams(
                        agcType, celsiusToKelvin(agcLower), celsiusToKelvin(agcUpper),
                        celsiusToKelvin(agcMin), celsiusToKelvin(agcMax),
                        celsiusToKelvin(globalMin), celsiusToKelvin(globalMax),
                        2.00f
                    )
                }

                MenuType.TEMP_UNIT_FAHRENHEIT -> {
                    setAgcParams(agcType,
                        celsiusToFahrenheit(agcLower),
                        celsiusToFahrenheit(agcUpper),
                        celsiusToFahrenheit(agcMin),
                        celsiusToFahrenheit(agcMax),
                        celsiusToFahrenheit(globalMin),
                        celsiusToFahrenheit(globalMax),
                        3.60f
                    )
                }

                else -> {
                    // do nothing
                }
            }
        }

        // Must follow the conversions above, which read the old unit.
        tempUnit = type

        // Redraws the bar with the new unit for the current AGC type.
        updateAgcCursors(agcType)
    }

    /**
     * Swaps the PARAM_NOTE icon and redraws the whole parameter row.
     */
    fun setHasDescription(has: Boolean) {
        val image = if (has) {
            DrawableIds.paramNoteOn
        } else {
            DrawableIds.paramNoteOff
        }
        paraMenus.firstOrNull { it.type == MenuType.PARAM_NOTE }?.apply {
            this.image = image
        }
        paraAdapter.notifyDataSetChanged()
    }

    fun setTempParams(
        cen: Boolean,
        max: Boolean,
        min: Boolean,
        maxPoint: Int,
        currentPoint: Int,
        maxRect: Int,
        currentRect: Int,
        maxLine: Int,
        currentLine: Int
    ) {

        // Pushes all flags and counts into the adapter first, then redraws the row once at the
        // end.
        tempAdapter.run {
            updateMenu(MenuType.TEMP_CEN, true, cen)
            updateMenu(MenuType.TEMP_MAX, true, max)
            updateMenu(MenuType.TEMP_MIN, true, min)
            setMaxPoint(maxPoint)
            setCurrentPoint(currentPoint)

            setMaxRect(maxRect)
            setCurrentRect(currentRect)

            setMaxLine(maxLine)
            setCurrentLine(currentLine)

            notifyDataSetChanged()
        }

    }

    /**
     * Maps the device value to a mode, falling back to MODE_THERMAL for any unknown value. Unlike
     * setModeAndBlend, it leaves the blend slider untouched.
     */
    fun setMode(mode: Int) {
        this.currentMode = when (mode) {
            MenuType.MODE_THERMAL.value -> MenuType.MODE_THERMAL
            MenuType.MODE_FUSE.value -> MenuType.MODE_FUSE
            MenuType.MODE_PIP.value -> MenuType.MODE_PIP
            MenuType.MODE_VISIBLE.value -> MenuType.MODE_VISIBLE
            MenuType.MODE_BLEND.value -> MenuType.MODE_BLEND
            else -> MenuType.MODE_THERMAL
        }
        modeAdapter.selectType(currentMode)
        firstMenuView.updateByMode(currentMode)

    }

    /**
     * With blendEnabled, the slider takes the blend value, its visibility follows the mode, and
     * the slider listener is attached. Otherwise the MODE_BLEND item is removed through the
     * adapter and no listener is attached in this call.
     */
    fun setModeAndBlend(mode: Int, blend: Int, blendEnabled: Boolean) {
        this.currentMode = when (mode) {
            MenuType.MODE_THERMAL.value -> MenuType.MODE_THERMAL
            MenuType.MODE_FUSE.value -> MenuType.MODE_FUSE
            MenuType.MODE_PIP.value -> MenuType.MODE_PIP
            MenuType.MODE_VISIBLE.value -> MenuType.MODE_VISIBLE
            MenuType.MODE_BLEND.value -> MenuType.MODE_BLEND
            else -> MenuType.MODE_THERMAL
        }
        modeAdapter.selectType(currentMode)
        firstMenuView.updateByMode(currentMode)
        if (blendEnabled) {
            this.blendValue = blend
            blendCursorView.setValue(blendValue)
            blendCursorView.visibility = if (currentMode == MenuType.MODE_BLEND) {
                VISIBLE
            } else {
                GONE
            }
            setupBlendListener()
        } else {
            modeAdapter.removeType(MenuType.MODE_BLEND)
        }

    }

    /**
     * When hasVisible is false, thermal is forced on and VISIBLE, FUSE, PIP and BLEND are removed.
     * Otherwise the four listed F2 module types lose FUSE, PIP and BLEND but keep VISIBLE, and
     * every other type keeps all modes.
     */
    fun setVisibleModes(hasVisible: Boolean, modeType: ModuleType) {
        if (!hasVisible) {
            setModeEnabled(enable = false)
            return
        }
        filterModeMenus(
            enable = (modeType != ModuleType.F2ModuleType.F2
                    && modeType != ModuleType.F2ModuleType.F23
                    && modeType != ModuleType.F2ModuleType.F0
                    && modeType != ModuleType.F2ModuleType.F2V2)
        )
    }

    /**
     * Always enables and selects the thermal item. Items are removed only when enable is false,
     * and filterModeMenus then redraws the row, including the VISIBLE removal made here.
     */
    private fun setModeEnabled(enable: Boolean) {
        modeMenus.firstOrNull { it.type == MenuType.MODE_THERMAL }?.apply {
            isEnabled = true
            isSelected = true
        }
        if (!enable) {
            modeMenus.firstOrNull { it.type == MenuType.MODE_VISIBLE }?.apply {
                modeMenus.remove(this)
            }
            filterModeMenus(enable)
            return
        }
    }

    // 不可用时移除融合、画中画和 blend 模式
    private fun filterModeMenus(enable: Boolean) {
        // Each removal looks the item up first, so items that are already gone are skipped.
        if (!enable) {
            modeMenus.firstOrNull { it.type == MenuType.MODE_FUSE }?.apply {
                modeMenus.remove(this)
            }
            modeMenus.firstOrNull { it.type == MenuType.MODE_PIP }?.apply {
                modeMenus.remove(this)
            }
            modeMenus.firstOrNull { it.type == MenuType.MODE_BLEND }?.apply {
                modeMenus.remove(this)
            }

            modeAdapter.notifyDataSetChanged()
        }

    }

    // 伪彩色条
    fun setPaletteBar(struColorBarImage: Image) {
        contrastBar.setPalette(struColorBarImage)
    }

    // 自定义伪彩放在列表首位
    fun setPseudoType(type: MenuType, customBitmap: Bitmap?) {
        // For PSEUDO_CUSTOM, a custom entry is inserted at index 0 before selection. It shows
        // customBitmap when one is given and the default custom drawable otherwise. Other types
        // only change the selection.
        if (type == MenuType.PSEUDO_CUSTOM) {
            if (customBitmap != null) {
                pseudoMenus.add(
                    0,
                    OfflineMenu(
                        MenuType.PSEUDO_CUSTOM, 0,
                        context.getString(R.string.Custom),
                        bitmap = customBitmap
                    )
                )
            } else {
                pseudoMenus.add(
                    0,
                    OfflineMenu(
                        MenuType.PSEUDO_CUSTOM, DrawableIds.pseudoCustom,
                        context.getString(R.string.Custom)
                    )
                )
            }
            pseudoAdapter.notifyDataSetChanged()
        }
        currentPseudoType = type
        pseudoAdapter.selectType(type)
    }

    /**
     * Applies the same selection rule as setAlarm, on the same alarm list.
     */
    fun setSelectedType(type: Int) {
        allMenus.forEach {
            it.isSelected = it.type.value == type
        }
    }

    /**
     * 会改变ContrastBar 刻度
     */
    fun setContrastRange(lower: Float, upper: Float) {
        // Changes only the bar's labels, rounding each bound to Int. The stored AGC values are
        // untouched, so the next updateAgcCursors call or drag overwrites this range.
        contrastBar.setTemperatureRange(
            lower.roundToInt(),
            upper.roundToInt(),
            tempUnit
        )
    }

    /**
     * Shows the row tagged type when selected is true and hides it otherwise, and always hides
     * every other row. A type with no matching row therefore hides everything.
     */
    fun setMenuVisibility(type: MenuType, selected: Boolean) {
        for (index in 0 until childCount) {
            val menuLayout = getChildAt(index)
            val layoutType = menuLayout.tag as MenuType
            if (type == layoutType) {
                menuLayout.visibility =
                    if (selected) {
                        VISIBLE
                    } else {
                        GONE
                    }
            } else {
                menuLayout.visibility = GONE
            }


            // Runs inside the loop, so it takes effect once the MODE wrapper itself has been made
            // visible, and restores the slider from currentMode.
            if (type == MenuType.MODE && menuLayout.visibility == VISIBLE) {
                blendCursorView.visibility =
                    if (currentMode == MenuType.MODE_BLEND) {
                        VISIBLE
                    } else {
                        GONE
                    }
            }

            // Scrolls without animation to the palette that matches currentPseudoType; if several
            // items match, the last index wins because each match scrolls again.
            if (type == MenuType.PSEUDO && menuLayout.visibility == VISIBLE) {
                pseudoMenus.forEachIndexed { index, item ->
                    if (currentPseudoType == item.type) {
                        pseudoMenusLayout.scrollToPosition(index)
                    }
                }
            }

            // Reopening AGC in ONE_TAP resends the stored cursor values with flag false; in MANU
            // it redraws the cursor and the bar.
            if (type == MenuType.AGC && menuLayout.visibility == VISIBLE) {
                if (agcType == MenuType.AGC_ONE_TAP) {
                    // 单次调节
                    val mAgcMenu = agcMenus.firstOrNull() {
                        it.type == agcType
                    }
                    mAgcMenu?.run {
                        onAgcMenuClickListener?.invoke(null, this, agcMin, agcMax, false)
                    }
                }

                if (agcType == MenuType.AGC_MANU) {
                    // 手动调节
                    updateAgcCursors(MenuType.AGC_MANU)
                }
            }

        }

    }

    /**
     * Refills the list in place; showLineTemp is passed to MenuOptions.tempOptions, which chooses
     * the entries.
     */
    fun reloadTempMenus(showLineTemp: Boolean) {
        tempMenus.clear()
        tempMenus.addAll(MenuOptions.tempOptions(context, showLineTemp))
        tempAdapter.notifyDataSetChanged()
    }

    // 首尾两项留出更大的边距
    private fun createSpacingDecoration(
        spacingDp: Float
    ): RecyclerView.ItemDecoration {
        // Every item gets spacingDp on both sides, except that the first item gets 10 dp on the
        // left and the last gets 10 dp on the right; a single item gets 10 dp on both sides.
        return object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                val position = parent.getChildAdapterPosition(view)
                // itemCount is read on each call, so after removeType or reloadTempMenus the new
                // last item gets the wider margin once the row is laid out again.
                val itemCount = parent.adapter?.itemCount ?: 0

                outRect.left = dpToPx(spacingDp)
                outRect.right = dpToPx(spacingDp)

                if (position == 0) {
                    outRect.left = dpToPx(10f)
                }
                if (position == itemCount - 1) {
                    outRect.right = dpToPx(10f)
                }
            }
        }
    }

    private fun dpToPx(dp: Float): Int {
        // Adds 0.5 before truncating, which rounds positive values to the nearest pixel: 3 dp at
        // density 2.5 gives 7.5 + 0.5 = 8 px.
        return (dp * context.resources.displayMetrics.density + 0.5f).toInt()
    }

    companion object
}
