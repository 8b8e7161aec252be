/*
 * Builds the offline thermal image function menu as a vertical LinearLayout and turns taps on its
 * buttons into calls on the listener properties the host assigns. The top row in
 * centerActionParent opens one sub-panel at a time: imaging mode, temperature rules, palette,
 * alarms or settings. One debounced click handler receives the taps from every panel, updates
 * which sibling views are selected, and then reports the choice through a listener or opens a
 * dialog. Temperatures are stored in Celsius and converted to and from temperatureUnitType only
 * for display and input, through the private extension helpers at the end. The click handler, the
 * ruler and slider callbacks and the public setters all share the same state: tvfBlending,
 * currentThermalMode, firstOpenBlending, alarmType and the alarm and contrast bounds.
 */
package hik.business.yyrj.offlinethermal.presentation.offline

import android.annotation.SuppressLint
import android.content.Context
import android.text.InputType
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import app.share.ColorRes
import app.share.Drawables
import app.share.LayoutIds
import res.StyleRes
import app.share.ViewIds

import app.ixsavel.setting.SettingDialog
import app.ixsavel.setting.TemperatureInputDialog
import app.ixsavel.setting.TemperatureRangeDialog
import app.ixsavel.setting.ThermometryParamType

import hik.business.yyrj.offlinethermal.R
import hik.business.yyrj.offlinethermal.widget.CursorDragView
import hik.business.yyrj.offlinethermal.widget.ThermalRuler
import hik.common.yyrj.businesscommon.entry.ThermometryUnitType

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.roundToInt

import app.dialog6.DebouncedClickListener
import app.ui.util.showKeyboard
import logging.Logger
import app.media.PrefsUtil
import thermal2.AgcMode
import thermal2.AlarmType
import thermal2.Palette
import thermal2.ReferencePoint
import thermal2.TempRuleType
import thermal2.FusionMode
import thermal.formatRange
import app.thermal3.fromCelsius
import app.thermal3.fromCelsiusInt
import app.landanex.getUnitSymbol
import app.thermal3.toCelsius

/**
 * Uses the standard three-argument view constructor. Every lateinit child field is looked up in
 * init, so all of them can be used as soon as construction returns.
 */
class FunctionMenu(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Two-argument constructor, the form used when the view is inflated from XML. It delegates
     * with defStyleAttr 0.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Holds the value of the last confirmed AlarmType, or 0 when there is none. showAlarmDialog
     * prefills its fields only when this matches the dialog's own alarm kind, and selectPalette
     * resets it to 0.
     */
    var alarmType: Int = 0
    /**
     * Alarm thresholds are kept in Celsius. Each alarm confirm overwrites one or both of them but
     * always reports both. A HIGH confirm therefore also sends whatever low value was set by an
     * earlier alarm.
     */
    var alarmHighTemp = 0f
    var alramLowTemp = 0f
    /**
     * Manual contrast bounds in Celsius. The ruler's release callback writes them, and choosing
     * manual contrast uses them to reset the ruler.
     */
    var contrastManualLowTemp: Float = 0f
    var contrastManualHighTemp: Float = 0f
    /**
     * Integer bounds in Celsius from the last setManualContrastRange call, handed to every alarm
     * dialog as its range. It stays null until that setter is called.
     */
    var rulerRange: Pair<Int, Int>? = null
    private var addPointPending = false
    var offLineBlendEnable = false
    private var addBoxPending = false

    /**
     * Receives a fusion mode together with tvfBlending. It fires on a new mode selection, on every
     * slider move, on setBlending, and when the imaging panel is reopened while blend mode is
     * active.
     */
    var thermalModeListener: ((FusionMode, Int) -> Unit)? = null
    /**
     * Receives a per-button id kept in the button's tag, the reference point, and the button's new
     * selected state.
     */
    var thermalPointListener: ((Int, ReferencePoint, Boolean) -> Unit)? = null
    /**
     * Receives the chosen palette and the current blend value, but only when the tapped palette
     * was not already selected.
     */
    var thermalPaletteListener: ((Palette, Int) -> Unit)? = null
    /**
     * Receives the alarm type followed by the high and low thresholds, both in Celsius.
     */
    var thermalAlarmAreaListener: ((AlarmType, Float, Float) -> Unit)? = null
    /**
     * The emissivity, distance and ambient temperature listeners receive values only when their
     * dialog is confirmed. The ambient temperature arrives in Celsius.
     */
    var emissivityListener: ((Float) -> Unit)? = null
    var launchTemperatureListener: (() -> Unit)? = null
    var distanceListener: ((Float) -> Unit)? = null
    var environmentListener: ((Float) -> Unit)? = null
    var commentsListener: (() -> Unit)? = null
    /**
     * Called when the contrast panel opens, with whether automatic AGC is currently the selected
     * option.
     */
    var onContrastClickListener: ((Boolean) -> Unit)? = null
    var autoContrastListener: (() -> Unit)? = null
    /**
     * Receives the low and high manual contrast bounds in Celsius. It is called both while the
     * ruler is being dragged and when it is released.
     */
    var contrastListener: ((Float, Float) -> Unit)? = null
    var agcContrastListener: (() -> Unit)? = null
    var deviceInfoListener: (() -> Unit)? = null
    var addThermalBox: (() -> Unit)? = null
    var addThermalPoint: (() -> Unit)? = null
    /**
     * Called on every panel toggle, whether the panel opens or closes.
     */
    var onMenuClickListener: (() -> Unit)? = null
    var clearThermalRuleListener: (() -> Unit)? = null

    var onTemperatureUnitTypeChanged: ((ThermometryUnitType) -> Unit)? = null

    /**
     * The display unit for every temperature this menu shows or accepts as input. Stored values
     * stay in Celsius and pass through this unit when shown or parsed.
     */
    var temperatureUnitType: ThermometryUnitType =
        ThermometryUnitType.IxsavelUnitTypeCelsius

    /**
     * Last confirmed setting values, used to prefill the dialogs. uiTemperature is in Celsius and
     * is converted to the display unit when its dialog opens.
     */
    var uiEmissivity: Float = 0.10f
    var uiDistance: Float = 10f
    var uiTemperature: Float = 40f

    var thermalMode: FusionMode = FusionMode.MODE_THERMAL
    /**
     * Stays true until the blend slider is first shown. That first showing, whether from the blend
     * button or from reopening the imaging panel in blend mode, resets the slider position before
     * the saved value is applied.
     */
    private var firstOpenBlending = true

    private lateinit var color1Text: TextView
    private lateinit var color2Text: TextView
    lateinit var actionBoxTemperatureBtn: TextView//框温
    lateinit var actionThermalPointBtn: TextView//定点
    lateinit var actionHighestPointBtn: TextView//最高温点
    lateinit var actionLowestPointBtn: TextView//最低温点
    lateinit var actionCenterPointBtn: TextView//中心点
    lateinit var actionModeVisibleLightBtn: TextView//可见光
    lateinit var actionContrastBtn: TextView//对比度
    lateinit var actionCustomPointTempBtn: TextView//自建点测温
    lateinit var actionIsulationAlarmBtn: TextView//绝缘区域告警
    lateinit var actionCommentsBtn: TextView//区域批注
    lateinit var actionClearRuleBtn: TextView//清除规则按钮
    lateinit var actionLocationAlarmBtn: TextView//区间告警
    lateinit var actionLowAlarmBtn: TextView//低温告警
    lateinit var actionHighTempAlarmBtn: TextView//高温告警
    lateinit var actionSettingBtn: TextView//设置按钮
    lateinit var actionModeThermalBtn: TextView//红外图像
    lateinit var actionModeFuseBtn: TextView//融合图像
    lateinit var pseudoModeContainer: View
    lateinit var actionAlarmBtn: TextView
    lateinit var actionThermalModeBtn: ImageView
    lateinit var actionPseudoBtn: TextView
    lateinit var tabAuto: TextView
    lateinit var actionKelvinBtn: TextView
    lateinit var actionCelsiusBtn: TextView
    lateinit var actionFahrenheitBtn: TextView
    lateinit var actionImagingContainer: LinearLayout
    lateinit var actionTemperatureRuleContainer: ConstraintLayout
    lateinit var actionTempAlarmContainer: LinearLayout
    lateinit var actionSettingContainer: ConstraintLayout
    lateinit var centerActionParent: LinearLayout
    lateinit var actionTemperatureUnitContainer: LinearLayout
    lateinit var customContrast: TextView
    lateinit var autoContrast: TextView
    lateinit var autoAgcContrast: TextView
    lateinit var ruler: ThermalRuler
    lateinit var slide: CursorDragView
    lateinit var tv_blend: TextView
    lateinit var actionModePipBtn: TextView
    lateinit var manualMaxTemp: TextView
    lateinit var manualMinTemp: TextView
    lateinit var contrastContainer: FrameLayout
    lateinit var actionImagingContainerroot: RelativeLayout
    lateinit var pseudoActionParent: LinearLayout
    //伪彩选择的view
    lateinit var hotWhite: View//热-白
    lateinit var hotBlack: View//热-黑
    lateinit var fuse1: View//熔断1
    lateinit var rainbow: View//彩虹
    lateinit var fuse2: View//熔断2
    lateinit var ironRed1: View//铁红1
    lateinit var ironRed2: View//铁红2
    lateinit var puce: View//紫红色
    lateinit var color1: View//彩色1
    lateinit var color2: View//彩色2
    lateinit var iceFire: View//冰火
    lateinit var rain: View//雨
    lateinit var hotRed: View//热-红
    lateinit var hotGreen: View//热-绿
    lateinit var deepBlue: View//深蓝
    lateinit var blueRed: View//蓝-红
    lateinit var autoMaxTemp: TextView
    lateinit var autoMinTemp: TextView
    lateinit var tabManual: TextView
    lateinit var pseudoAutoColorIndicator: ImageView
    lateinit var pseudoManualColorIndicator: ImageView

    /**
     * One debounced listener is shared by every clickable child. It first hides the blend slider
     * on any tap, so only the blend branch below shows it again, and then dispatches on the view
     * id.
     */
    private val clickListener =
        object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View) {
                slide.visibility = View.GONE
                when (view.id) {
                    // Top-level buttons open or close the sub-panel that belongs to them.
                    ViewIds.actionThermalModeBtn,//热成像
                    ViewIds.actionThermalPointBtn,//热成像中测温规则
                    ViewIds.actionAlarmBtn,//最外层报警设置
                    ViewIds.actionPseudoBtn,//最外层颜色设置
                    ViewIds.actionSettingBtn//最外层的设置
                        -> showActionPanel(view.id)

                    // Each mode button selects its mode and icon. selectThermalMode notifies the
                    // listener only when that button was not already selected.
                    ViewIds.actionModeThermalBtn,//热成像
                        ->
                        selectThermalMode(FusionMode.MODE_THERMAL, view, Drawables.modeThermal)

                    ViewIds.actionModeFuseBtn,//融合
                        ->
                        selectThermalMode(FusionMode.MODE_FUSE, view, Drawables.modeFuse)

                    ViewIds.actionModeVisibleLightBtn,//可见光
                        ->
                        selectThermalMode(FusionMode.MODE_VISIBLE_LIGHT, view, Drawables.modeVisibleLight)

                    ViewIds.actionModePipBtn,//画中画
                        ->
                        selectThermalMode(FusionMode.MODE_PIP, view, Drawables.modePip)

                    // The blend slider is shown again after the initial hide and set to the saved
                    // tvfBlending. This happens before the mode is selected, so the listener
                    // receives the saved blend value.
                    ViewIds.tv_blend,
                        -> {
                        // On the first blend selection the slider is reset to its start position,
                        // and the flag is cleared so later selections keep the user's position.
                        if (isFirstOpenBlending()) {
                            setFirshtOpenBlending(false)
                            slide.resetPosition()
                        }
                        slide.visibility = View.VISIBLE
                        slide.setProgress(tvfBlending)
                        selectThermalMode(
                            FusionMode.MODE_BLEND,
                            view,
                            Drawables.modeBlend
                        )
                    }

                    //中心点
                    ViewIds.actionCenterPointBtn ->
                        onThermalPointClick(ReferencePoint.CENTER, view)
                    //最高温点
                    ViewIds.actionHighestPointBtn ->
                        onThermalPointClick(ReferencePoint.HIGHEST, view)
                    //最低温点
                    ViewIds.actionLowestPointBtn ->
                        onThermalPointClick(ReferencePoint.LOWEST, view)

                    // Asks the host to start adding a point, then recomputes the clear button.
                    // That recomputation counts custom points through the ruleCountTag tag on the
                    // button, which this class only reads.
                    ViewIds.actionCustomPointTempBtn ->{
                        addThermalPoint?.invoke()
                        addPointPending = true
                        updateClearRuleButton()
                    }

                    //框温
                    ViewIds.actionBoxTemperatureBtn->{
                        addThermalBox?.invoke()
                        addBoxPending = true
                        updateClearRuleButton()
                    }

                    //清除规则按钮
                    ViewIds.actionClearRuleBtn ->{
                        // Clearing disables this button and re-enables the box and custom point
                        // buttons. It deselects the three reference point buttons directly,
                        // without going through onThermalPointClick, so thermalPointListener is
                        // not called for them; removing the rules is left to
                        // clearThermalRuleListener.
                        actionClearRuleBtn.isEnabled = false
                        // 重置框温和自建点的状态
                        actionBoxTemperatureBtn.isEnabled = true
                        actionCustomPointTempBtn.isEnabled = true
                        // 重置中心点、最高温点、最低温点按钮的选中状态
                        actionCenterPointBtn.isSelected = false
                        actionHighestPointBtn.isSelected = false
                        actionLowestPointBtn.isSelected = false
                        clearThermalRuleListener?.invoke()
                    }

                    // Each palette entry passes its own view and Palette value to selectPalette,
                    // which keeps exactly one entry selected.
                    ViewIds.hotWhite -> {
                        selectPalette(hotWhite, Palette.HotWhite)
                    }

                    ViewIds.hotBlack -> {
                        selectPalette(hotBlack, Palette.HotBlack)
                    }

                    ViewIds.fuse1 -> {
                        selectPalette(fuse1, Palette.Fuse1)
                    }

                    ViewIds.fuse2 -> {
                        selectPalette(fuse2, Palette.Fuse2)
                    }

                    ViewIds.rainbow -> {
                        selectPalette(rainbow, Palette.Rainbow)
                    }

                    ViewIds.ironRed1 -> {
                        selectPalette(ironRed1, Palette.IronRed1)
                    }
                    ViewIds.ironRed2 -> {
                        selectPalette(ironRed2, Palette.IronRed2)
                    }

                    ViewIds.puce -> {
                        selectPalette(puce, Palette.Puce)
                    }

                    ViewIds.color1 -> {
                        selectPalette(color1, Palette.Color1)
                    }
                    ViewIds.color2 -> {
                        selectPalette(color2, Palette.Color2)
                    }
                    ViewIds.iceFire -> {
                        selectPalette(iceFire, Palette.IceFire)
                    }

                    ViewIds.rain -> {
                        selectPalette(rain, Palette.Rain)
                    }
                    ViewIds.hotRed -> {
                        selectPalette(hotRed, Palette.HotRed)
                    }

                    ViewIds.hotGreen -> {
                        selectPalette(hotGreen, Palette.HotGreen)
                    }
                    ViewIds.deepBlue -> {
                        selectPalette(deepBlue, Palette.DeepBlue)
                    }

                    ViewIds.blueRed -> {
                        selectPalette(blueRed, Palette.BlueRed)
                    }
                    //高温告警
                    ViewIds.actionHighTempAlarmBtn -> {
                        // The four alarm buttons share showAlarmDialog, with the rule type
                        // choosing the dialog and the alarm type it records.
                        showAlarmDialog(actionHighTempAlarmBtn, TempRuleType.HIGH)
                    }

                    //低温告警
                    ViewIds.actionLowAlarmBtn -> {
                        showAlarmDialog(actionLowAlarmBtn, TempRuleType.LOW)
                    }
                    //区域告警
                    ViewIds.actionLocationAlarmBtn -> {
                        showAlarmDialog(actionLocationAlarmBtn, TempRuleType.RANGE)
                    }
                    //包覆区域
                    ViewIds.actionIsulationAlarmBtn -> {
                        showAlarmDialog(actionIsulationAlarmBtn, TempRuleType.INSULATION)
                    }

                    // The setting dialogs open prefilled with the last confirmed values held in
                    // the ui fields.
                    ViewIds.actionEmissivityBtn -> {
                        showEmissivityDialog(uiEmissivity)
                    }
                    ViewIds.actionDistanceBtn -> {
                        showDistanceDialog(uiDistance)
                    }

                    ViewIds.actionAmbientTemperatureBtn -> {
                        showTemperatureDialog(uiTemperature)
                    }
                    // Swaps the settings panel for the contrast panel in place. The listener
                    // learns whether auto AGC is the current option.
                    ViewIds.actionContrastBtn -> {
                        actionSettingContainer.visibility = View.GONE
                        contrastContainer.visibility = View.VISIBLE
                        onContrastClickListener?.invoke(autoAgcContrast.isSelected)
                    }

                    // Swaps the settings panel for the unit choice panel in the same way.
                    ViewIds.actionTemperatureUnitBtn -> {
                        actionSettingContainer.visibility = View.GONE
                        actionTemperatureUnitContainer.visibility = View.VISIBLE
                    }

                    // Switching to manual resets the ruler from the stored Celsius bounds
                    // converted to the display unit. The ruler's own start and end values are then
                    // read back and converted to Celsius, so setAgcMode reports what the ruler
                    // holds rather than the raw fields. Tapping manual while it is already
                    // selected does nothing.
                    ViewIds.customContrast -> {
                        if (!customContrast.isSelected) {
                            Logger.debug(
                                "FunctionMenu",
                                "contrastManualLowTemp $contrastManualLowTemp $contrastManualHighTemp"
                            )
                            ruler.setValueRange(
                                contrastManualLowTemp.toDisplayTemperature(),
                                contrastManualHighTemp.toDisplayTemperature()
                            )
                            setAgcMode(AgcMode.Manual.value, ruler.floatStartValue.toCelsius(), ruler.floatEndValue.toCelsius(), true)
                        }
                    }

                    // Auto and auto AGC are applied only when not already selected, so repeated
                    // taps do not resend the mode.
                    ViewIds.autoContrast -> {
                        if (!autoContrast.isSelected) {
                            setAgcMode(AgcMode.Auto.value, 0f, 0f, true)
                        }
                    }

                    ViewIds.autoAgcContrast -> {
                        if (!autoAgcContrast.isSelected) {
                            setAgcMode(AgcMode.AutoAgc.value, 0f, 0f, true)
                        }
                    }
                    //批注
                    ViewIds.actionCommentsBtn -> {
                        // Comments and device info only forward the tap to the host.
                        invokeListener(commentsListener)
                    }

                    ViewIds.actionDeviceInfoBtn -> {
                        invokeListener(deviceInfoListener)
                    }

                    // Unit buttons only report the requested unit. This handler does not change
                    // temperatureUnitType itself.
                    ViewIds.actionCelsiusBtn -> {
                        onTemperatureUnitTypeChanged?.invoke(ThermometryUnitType.IxsavelUnitTypeCelsius)
                    }

                    ViewIds.actionKelvinBtn -> {
                        onTemperatureUnitTypeChanged?.invoke(ThermometryUnitType.IxsavelUnitTypeKelvin)
                    }

                    ViewIds.actionFahrenheitBtn -> {
                        onTemperatureUnitTypeChanged?.invoke(ThermometryUnitType.IxsavelUnitTypeFahrenheit)
                    }
                }
            }
        }

    /**
     * Inflates the layout, looks up every child field, and only then binds listeners, because
     * bindClickListeners walks the containers found here. The color labels are filled last.
     */
    init {
        // With a root given, inflate returns that root, so the background resource is set on this
        // menu itself.
        LayoutInflater.from(context).inflate(LayoutIds.functionMenu, this).setBackgroundResource(ColorRes.menuBackground)
        orientation = VERTICAL
        color1Text = findViewById(ViewIds.color1Text)
        color2Text = findViewById(ViewIds.color2Text)
        actionBoxTemperatureBtn = findViewById(ViewIds.actionBoxTemperatureBtn)
        actionThermalPointBtn = findViewById(ViewIds.actionThermalPointBtn)
        actionHighestPointBtn = findViewById(ViewIds.actionHighestPointBtn)
        actionLowestPointBtn = findViewById(ViewIds.actionLowestPointBtn)
        actionCenterPointBtn = findViewById(ViewIds.actionCenterPointBtn)
        actionModeVisibleLightBtn = findViewById(ViewIds.actionModeVisibleLightBtn)
        actionContrastBtn = findViewById(ViewIds.actionContrastBtn)
        actionCustomPointTempBtn = findViewById(ViewIds.actionCustomPointTempBtn)
        actionIsulationAlarmBtn = findViewById(ViewIds.actionIsulationAlarmBtn)
        actionCommentsBtn = findViewById(ViewIds.actionCommentsBtn)
        actionClearRuleBtn = findViewById(ViewIds.actionClearRuleBtn)
        actionLocationAlarmBtn = findViewById(ViewIds.actionLocationAlarmBtn)
        actionLowAlarmBtn = findViewById(ViewIds.actionLowAlarmBtn)
        actionHighTempAlarmBtn = findViewById(ViewIds.actionHighTempAlarmBtn)
        actionSettingBtn = findViewById(ViewIds.actionSettingBtn)
        actionModeThermalBtn = findViewById(ViewIds.actionModeThermalBtn)
        actionModeFuseBtn = findViewById(ViewIds.actionModeFuseBtn)
        pseudoModeContainer = findViewById(ViewIds.pseudoModeContainer)
        actionAlarmBtn = findViewById(ViewIds.actionAlarmBtn)
        actionThermalModeBtn = findViewById(ViewIds.actionThermalModeBtn)
        actionPseudoBtn = findViewById(ViewIds.actionPseudoBtn)
        tabAuto = findViewById(ViewIds.tabAuto)
        actionKelvinBtn = findViewById(ViewIds.actionKelvinBtn)
        actionCelsiusBtn = findViewById(ViewIds.actionCelsiusBtn)
        actionFahrenheitBtn = findViewById(ViewIds.actionFahrenheitBtn)
        actionImagingContainer = findViewById(ViewIds.actionImagingContainer)
        actionTemperatureRuleContainer = findViewById(ViewIds.actionTemperatureRuleContainer)
        actionTempAlarmContainer = findViewById(ViewIds.actionTempAlarmContainer)
        actionSettingContainer = findViewById(ViewIds.actionSettingContainer)
        centerActionParent = findViewById(ViewIds.centerActionParent)
        actionTemperatureUnitContainer = findViewById(ViewIds.actionTemperatureUnitContainer)
        customContrast = findViewById(ViewIds.customContrast)
        autoContrast = findViewById(ViewIds.autoContrast)
        autoAgcContrast = findViewById(ViewIds.autoAgcContrast)
        ruler = findViewById(ViewIds.ruler)
        slide = findViewById(ViewIds.slide)
        tv_blend = findViewById(ViewIds.tv_blend)
        actionModePipBtn = findViewById(ViewIds.actionModePipBtn)
        manualMaxTemp = findViewById(ViewIds.manualMaxTemp)
        manualMinTemp = findViewById(ViewIds.manualMinTemp)
        contrastContainer = findViewById(ViewIds.contrastContainer)
        actionImagingContainerroot = findViewById(ViewIds.actionImagingContainerroot)
        pseudoActionParent = findViewById(ViewIds.pseudoActionParent)
        hotWhite = findViewById(ViewIds.hotWhite)
        hotBlack = findViewById(ViewIds.hotBlack)
        fuse1 = findViewById(ViewIds.fuse1)
        rainbow = findViewById(ViewIds.rainbow)
        fuse2 = findViewById(ViewIds.fuse2)
        ironRed1 = findViewById(ViewIds.ironRed1)
        ironRed2 = findViewById(ViewIds.ironRed2)
        puce = findViewById(ViewIds.puce)
        color1 = findViewById(ViewIds.color1)
        color2 = findViewById(ViewIds.color2)
        iceFire = findViewById(ViewIds.iceFire)
        rain = findViewById(ViewIds.rain)
        hotRed = findViewById(ViewIds.hotRed)
        hotGreen = findViewById(ViewIds.hotGreen)
        deepBlue = findViewById(ViewIds.deepBlue)
        blueRed = findViewById(ViewIds.blueRed)
        autoMaxTemp = findViewById(ViewIds.autoMaxTemp)
        autoMinTemp = findViewById(ViewIds.autoMinTemp)
        tabManual = findViewById(ViewIds.tabManual)
        pseudoAutoColorIndicator = findViewById(ViewIds.pseudoAutoColorIndicator)
        pseudoManualColorIndicator = findViewById(ViewIds.pseudoManualColorIndicator)
        bindClickListeners()
        with(context) {
            // Both color palette labels share one format string, filled with 1 and 2.
            color1Text.text = String.format(getString(R.string.Colord), 1)
            color2Text.text = String.format(getString(R.string.Colord), 2)
        }
    }

    /**
     * Blend value kept across mode switches, starting at 50. Only the slider callback and
     * setBlending change it.
     */
    var tvfBlending = 50
        private set
    /**
     * currentModeId always mirrors currentThermalMode.value; togglePanel compares it with
     * MODE_BLEND.value. It starts at 1 and currentThermalMode starts at MODE_THERMAL, and neither
     * is synced to the other until the first selectThermalMode call.
     */
    private var currentModeId = 1
    private var currentThermalMode: FusionMode = FusionMode.MODE_THERMAL

    /**
     * Records the mode and notifies only when the button was unselected and needToProcess is true.
     * It then makes actionBtn the single selected child of the imaging container and updates the
     * top icon. Visible light disables the palette, alarm and contrast buttons and shows the
     * disabled contrast drawable; every other mode enables them again.
     */
    private fun selectThermalMode(
        thermalMode: FusionMode,
        actionBtn: View,
        res: Int,
        needToProcess: Boolean = true,
    ) {
        this.currentThermalMode = thermalMode
        this.currentModeId = thermalMode.value

        // The check reads the selection before the siblings are cleared below, so tapping the mode
        // that is already selected sends nothing.
        if (!actionBtn.isSelected && needToProcess) {
            thermalModeListener?.invoke(this.currentThermalMode, tvfBlending)
        }
        // Clears every child of the imaging container, including the blend button, so that exactly
        // one child is selected afterwards.
        actionImagingContainer.let {
            for (i in 0..<it.childCount) {
                it.getChildAt(i).isSelected = false
            }
        }
        actionBtn.isSelected = true
        // While the mode button is disabled, it keeps the modeDisabled icon set by
        // setThermalModeEnabled.
        if (actionThermalModeBtn.isEnabled) {
            actionThermalModeBtn.setImageResource(res)
        }

        // The enabled state and icon are set on every call, so they always follow the latest mode,
        // even when the listener was not notified.
        if (thermalMode == FusionMode.MODE_VISIBLE_LIGHT) {
            actionPseudoBtn.isEnabled = false
            actionAlarmBtn.isEnabled = false
            actionContrastBtn.isEnabled = false
            actionContrastBtn.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                context.getDrawable(Drawables.contrastDisabled),
                null,
                null
            )
        } else {
            actionPseudoBtn.isEnabled = true
            actionAlarmBtn.isEnabled = true
            actionContrastBtn.isEnabled = true
            actionContrastBtn.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                context.getDrawable(Drawables.contrastEnabled),
                null,
                null
            )
        }
    }

    /**
     * Hides every direct child of this layout except the top button row, so at most one sub-panel
     * stays visible, and then toggles the panel for the tapped button.
     */
    private fun showActionPanel(targetViewId: Int) {
        this.let {
            for (i in 0..<it.childCount) {
                it.getChildAt(i).let { child ->
                    if (child.id != ViewIds.centerActionParent) child.visibility = View.GONE
                }
            }
        }

        when (targetViewId) {
            ViewIds.actionThermalModeBtn -> togglePanel(
                actionThermalModeBtn,
                actionImagingContainerroot
            )

            ViewIds.actionThermalPointBtn -> togglePanel(
                actionThermalPointBtn,
                actionTemperatureRuleContainer
            )

            ViewIds.actionPseudoBtn -> togglePanel(
                actionPseudoBtn,
                pseudoModeContainer
            )

            ViewIds.actionAlarmBtn -> togglePanel(
                actionAlarmBtn,
                actionTempAlarmContainer
            )

            ViewIds.actionSettingBtn -> togglePanel(
                actionSettingBtn,
                actionSettingContainer
            )
        }
    }

    /**
     * Deselects the other top buttons and flips the tapped one. Its container is shown only if the
     * button ends up selected, so tapping the same button twice closes the panel.
     * onMenuClickListener fires in both cases.
     */
    private fun togglePanel(
        targetView: View,
        targetContainerView: View,
    ) {
        centerActionParent.let {
            for (i in 0..<it.childCount) {
                it.getChildAt(i).let { child ->
                    if (child.id != targetView.id) {
                        child.isSelected = false
                    }
                }
            }
        }
        // The flip happens after the siblings are cleared, so the tapped button's own previous
        // state decides whether its panel opens or closes.
        targetView.isSelected = !targetView.isSelected
        targetContainerView.visibility = if (targetView.isSelected) View.VISIBLE else View.GONE
        invokeListener(onMenuClickListener)

        // Reopening the imaging panel in blend mode restores the slider and its value. MODE_BLEND
        // is resent only when the panel opens. Example: with tvfBlending 70, opening sends
        // (MODE_BLEND, 70), while closing shows the slider but sends nothing.
        if (currentModeId == FusionMode.MODE_BLEND.value && targetView === actionThermalModeBtn) {
            if (firstOpenBlending) {
                firstOpenBlending = false
                slide.resetPosition()
            }
            tv_blend.isSelected = true
            slide.visibility = VISIBLE
            slide.setProgress(tvfBlending)
            if (targetView.isSelected) {
                thermalModeListener?.invoke(FusionMode.MODE_BLEND, tvfBlending)
            }
        }
    }

    /**
     * Attaches the shared listener to every direct child of each panel and the top row, and to the
     * three contrast options. It also hooks the ruler and the blend slider. It must run after the
     * container fields are assigned.
     */
    private fun bindClickListeners() {
        actionImagingContainer.let {
            for (i in 0..<it.childCount) {
                it.getChildAt(i).setOnClickListener(clickListener)
            }
        }
        actionTemperatureRuleContainer.let {
            for (i in 0..<it.childCount) {
                it.getChildAt(i).setOnClickListener(clickListener)
            }
        }
        // Each palette entry is a wrapper whose first child is the clickable view. Every wrapper
        // is made visible here, and a child that is not a ViewGroup fails the cast.
        pseudoActionParent.let {
            for (i in 0..<it.childCount) {
                it.getChildAt(i).let { child ->
                    child.visibility = VISIBLE
                    (child as ViewGroup).getChildAt(0).setOnClickListener(clickListener)
                }
            }
        }
        actionTempAlarmContainer.let {
            for (i in 0..<it.childCount) {
                it.getChildAt(i).setOnClickListener(clickListener)
            }
        }
        actionSettingContainer.let {
            for (i in 0..<it.childCount) {
                it.getChildAt(i).setOnClickListener(clickListener)
            }
        }
        centerActionParent.let {
            for (i in 0..<it.childCount) {
                it.getChildAt(i).setOnClickListener(clickListener)
            }
        }
        actionTemperatureUnitContainer.let {
            for (i in 0..<it.childCount) {
                it.getChildAt(i).setOnClickListener(clickListener)
            }
        }
        customContrast.setOnClickListener(clickListener)
        autoContrast.setOnClickListener(clickListener)
        autoAgcContrast.setOnClickListener(clickListener)
        // On release, the ruler's display-unit values are stored as Celsius contrast bounds and
        // reported.
        ruler.onValueChangeListener = { startValue, endValue ->
            contrastManualLowTemp = startValue.toCelsius()
            contrastManualHighTemp = endValue.toCelsius()
            contrastListener?.invoke(contrastManualLowTemp, contrastManualHighTemp)
        }
        // While dragging, only the range labels and the listener get updated. The stored bounds
        // keep their old values until release.
        ruler.onValueDraggingListener = { startValue, endValue ->
            updateRangeLabels(startValue, endValue)
            contrastListener?.invoke(startValue.toCelsius(), endValue.toCelsius())
        }
        // Each slider move saves the progress and resends blend mode with it.
        slide.setOnProgressChangedListener { progress, _ ->
            tvfBlending = progress
            thermalModeListener?.invoke(FusionMode.MODE_BLEND, tvfBlending)
        }
    }

    /**
     * Builds the tip from min and max distance strings in preferences, falling back to 0.0 and
     * 655.0 when a value is missing or empty. The current distance is prefilled with one decimal
     * using the English locale, so the separator is a dot.
     */
    private fun showDistanceDialog(distance: Float) {
        val dialogMsg = resources.getString(R.string.TheRangeOfDistanceIs0999Meters)
        val maxDistance = PrefsUtil.getString("maxDistance", "655.0")
        val realMaxDistance = if (TextUtils.isEmpty(maxDistance)) "655.0" else maxDistance
        val minDistance = PrefsUtil.getString("minDistance", "0.0")
        val realMinDistance = if (TextUtils.isEmpty(minDistance)) "0.0" else minDistance
        // An Arabic locale uses a fixed text with the two strings inserted directly. Other locales
        // fill the resource format with the min and max parsed as floats, min first.
        val dialogMsg1: String = if (resources.configuration.locale.language == "ar") {
            "\u0646\u0637\u0627\u0642 \u0627\u0644\u0645\u0633\u0627\u0641\u0629: $realMaxDistance \u0625\u0644\u0649 $realMinDistance \u0645\u062a\u0631\u064b\u0627"
        } else {
            String.format(dialogMsg, realMinDistance?.toFloat(), realMaxDistance?.toFloat())
        }

        val dialog = SettingDialog(
            this@FunctionMenu.context,
            StyleRes.dialogTheme
        ).setSettingType(ThermometryParamType.Distance).setInputType2(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL).setSpeed(0.1f).setContent(
            String.format(
                Locale.ENGLISH,
                "%.1f",
                distance
            )
        ).setTitleRes(R.string.DistanceSetting).setTip(dialogMsg1).setLeftClickListener {
            invokeListener(null)
        }.setRightClickListener {
            // The typed text becomes uiDistance before the listener is told, so the next dialog
            // opens with it.
            uiDistance = it.inputContent.text.toString().toFloat()
            distanceListener?.invoke(uiDistance)
            it.dismiss()
            invokeListener(null)
        }
        dialog.setOnShowListener {
            showKeyboard(dialog, dialog.inputContent)
        }
        dialog.show()
    }

    /**
     * Opens prefilled with the current emissivity. Confirm truncates the typed value to two
     * decimals before storing and reporting it.
     */
    private fun showEmissivityDialog(emissivity: Float) {
        val dialog = SettingDialog(
            this@FunctionMenu.context, StyleRes.dialogTheme
        ).setSettingType(ThermometryParamType.Emissivity).setInputType2(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
            .setSpeed(0.01f).setContent(emissivity.toString()).setTitleRes(R.string.EmissivitySetting).setTipRes(
                R.string.TransmissionRange0011
            ).setLeftClickListener {
                invokeListener(null)
            }.setRightClickListener {
                val value = it.inputContent.text.toString()
                // RoundingMode.DOWN truncates rather than rounds: 0.957 becomes 0.95, and 0.9
                // becomes 0.90.
                val bigDecimalValue = BigDecimal(value.toString()).setScale(2, RoundingMode.DOWN)
                val floatValue = bigDecimalValue.toFloat()
                it.dismiss()
                invokeListener(null)
                uiEmissivity = floatValue
                Logger.info("FunctionMenu", "emissivity: $floatValue")
                emissivityListener?.invoke(floatValue)
            }
        dialog.setOnShowListener {
            showKeyboard(dialog, dialog.inputContent)
        }
        dialog.show()
    }

    /**
     * The prefill converts the stored Celsius value to the display unit and truncates it to one
     * decimal, so 23.76 shows as 23.7. Confirm rounds the typed value, converts it to Celsius, and
     * stores it in uiTemperature before notifying.
     */
    private fun showTemperatureDialog(temperature: Float) {
        val symbols = DecimalFormatSymbols(Locale.ENGLISH)
        val formatter = DecimalFormat("0.0", symbols)
        formatter.roundingMode = RoundingMode.DOWN
        val dialog = SettingDialog(
            this@FunctionMenu.context, StyleRes.dialogTheme
        ).setSettingType(ThermometryParamType.Temperature).setUnitType(temperatureUnitType)
            .setInputType2(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED or InputType.TYPE_NUMBER_FLAG_DECIMAL).setSpeed(0.1f).setContent(
            formatter.format(
                temperature.toDisplayTemperature()
            )
        ).setTitleRes(R.string.AmbientTemperatureSetting).setTipRes(R.string.AmbientTemperatureSetting).setLeftClickListener {
            invokeListener(null)
        }.setRightClickListener {
            // HALF_EVEN rounds exact halves toward the even digit: 23.25 becomes 23.2 and 23.75
            // becomes 23.8.
            val decFormat = DecimalFormat("0.0", DecimalFormatSymbols(Locale.ENGLISH))
            decFormat.roundingMode = RoundingMode.HALF_EVEN
            val format: String = decFormat.format(it.inputContent.text.toString().toFloat())
            var value = format
            // Any comma in the formatted text is replaced by a dot so that toFloat can parse it.
            if (value.contains(",")) {
                Logger.info("FunctionMenu", "Temperaturevalue $value")
                value = value.replace(",", ".")
            }
            uiTemperature = value.toFloat().toCelsius()
            environmentListener?.invoke(uiTemperature)
            it.dismiss()
            invokeListener(null)
        }
        dialog.setOnShowListener {
            showKeyboard(dialog, dialog.inputContent)
        }
        dialog.show()
    }


    /**
     * Maps each Palette to its indicator drawable and shows it in both the auto and the manual
     * indicators. BlueRed_online shares the BlueRed drawable. Because the when is used as a value,
     * every Palette case must be listed here.
     */
    private fun applyPalette(palette: Palette) {
        val res = when (palette) {
            Palette.HotWhite -> Drawables.paletteHotWhite
            Palette.HotBlack -> Drawables.paletteHotBlack
            Palette.Fuse1 -> Drawables.paletteFuse1
            Palette.Rainbow -> Drawables.paletteRainbow
            Palette.Fuse2 -> Drawables.paletteFuse2
            Palette.IronRed1 -> Drawables.paletteIronRed1
            Palette.IronRed2 -> Drawables.paletteIronRed2
            Palette.Puce -> Drawables.palettePuce
            Palette.Color1 -> Drawables.paletteColor1
            Palette.Color2 -> Drawables.paletteColor2
            Palette.IceFire -> Drawables.paletteIceFire
            Palette.Rain -> Drawables.paletteRain
            Palette.HotRed -> Drawables.paletteHotRed
            Palette.HotGreen -> Drawables.paletteHotGreen
            Palette.DeepBlue -> Drawables.paletteDeepBlue
            Palette.BlueRed -> Drawables.paletteBlueRed
            Palette.BlueRed_online -> Drawables.paletteBlueRed
            Palette.BlueYellow -> Drawables.paletteBlueYellow
            Palette.GreenYellow -> Drawables.paletteGreenYellow
        }

        pseudoAutoColorIndicator.setImageResource(res)
        pseudoManualColorIndicator.setImageResource(res)
    }

    /**
     * Each kind prefills its fields only when the last confirmed alarm is of the same kind;
     * otherwise they start empty. Prefills are in the display unit with one decimal and the
     * English locale. Confirm records the alarm type, stores the input in Celsius, and reports
     * both thresholds.
     */
    private fun showAlarmDialog(actionAlarmAreaView: View, thermalAlarmArea: TempRuleType) {
        when (thermalAlarmArea) {
            TempRuleType.HIGH -> {
                var value = ""
                // Example: a stored high of 30.0 with a HIGH alarm active is prefilled as 30.0 in
                // the current unit. If the last alarm was of any other kind, the field is empty.
                if (alarmType == AlarmType.OLMT_ABOVE_ALARM.value) {
                    value = String.format(Locale.ENGLISH, "%.1f", alarmHighTemp.toDisplayTemperature())
                    if (value.contains(",")) {
                        value = value.replace(",", ".")
                    }
                }
                TemperatureInputDialog(
                    this@FunctionMenu.context,
                    StyleRes.dialogTheme, value
                ).also { dialog ->
                    dialog.unitType = temperatureUnitType
                    // The range may be null if setManualContrastRange was never called. The tip
                    // text uses the dialog's own min and max values.
                    dialog.range = rulerRange
                    dialog.tipText = (dialog.context.getString(R.string.SettingRange20550).formatRange(dialog.getMinValue(), dialog.getMaxValue()) + "\n" + dialog.context.getString(
                        R.string.ThePartOfThePictureWithATemperatureValueHigherThanTheSetValueWillShowRed
                    ))
                    dialog.onCancel = {
                        dialog.dismiss()
                    }
                    // Only the high value is replaced. alramLowTemp is sent unchanged, for example
                    // a low left over from an earlier range alarm.
                    dialog.onConfirm = {
                        alarmType = AlarmType.OLMT_ABOVE_ALARM.value
                        alarmHighTemp = it.toCelsius()
                        thermalAlarmAreaListener?.invoke(AlarmType.OLMT_ABOVE_ALARM, alarmHighTemp,alramLowTemp)
                    }
                    dialog.setOnShowListener {
                        showKeyboard(dialog, dialog.inputContent)
                    }
                }.show()
            }

            TempRuleType.LOW -> {
                var value = ""
                if (alarmType == AlarmType.OLMT_BELOW_ALARM.value) {
                    value = String.format(Locale.ENGLISH, "%.1f", alramLowTemp.toDisplayTemperature())
                    if (value.contains(",")) {
                        value = value.replace(",", ".")
                    }
                }

                // Mirror of the HIGH branch: it prefills from and replaces only alramLowTemp, but
                // still sends both thresholds.
                TemperatureInputDialog(this@FunctionMenu.context, StyleRes.dialogTheme, value).also { dialog ->
                    dialog.unitType = temperatureUnitType
                    dialog.range = rulerRange

                    dialog.tipText = (dialog.context.getString(R.string.SettingRange20550).formatRange(dialog.getMinValue(), dialog.getMaxValue()) + "\n" + dialog.context.getString(
                        R.string.BelowTheTemperatureValueOnThePictureWillBeShownInBlue
                    ))
                    dialog.onCancel = {
                        dialog.dismiss()
                    }
                    // The stored high threshold travels along with the new low one.
                    dialog.onConfirm = {
                        alarmType = AlarmType.OLMT_BELOW_ALARM.value
                        alramLowTemp = it.toCelsius()
                        thermalAlarmAreaListener?.invoke(AlarmType.OLMT_BELOW_ALARM, alarmHighTemp,alramLowTemp)
                    }
                    dialog.setOnShowListener {
                        showKeyboard(dialog, dialog.inputContent)
                    }
                }.show()
            }

            TempRuleType.RANGE -> {
                var lowTempValue = ""
                var highTempValue = ""
                // Range and insulation prefill both fields only when the same alarm kind was the
                // last one confirmed.
                if (alarmType == AlarmType.OLMT_INTERVAL_ALARM.value) {
                    lowTempValue = String.format(Locale.ENGLISH, "%.1f", alramLowTemp.toDisplayTemperature())
                    highTempValue = String.format(Locale.ENGLISH, "%.1f", alarmHighTemp.toDisplayTemperature())

                    if (lowTempValue.contains(",")) {
                        lowTempValue = lowTempValue.replace(",", ".")
                    }
                    if (highTempValue.contains(",")) {
                        highTempValue = highTempValue.replace(",", ".")
                    }
                }
                TemperatureRangeDialog(this@FunctionMenu.context, StyleRes.dialogTheme, lowTempValue, highTempValue).also { dialog ->
                    dialog.setRange(rulerRange)
                    dialog.setTempUnitType(temperatureUnitType)
                    // The interval alarm passes true to setRegion and the insulation alarm passes
                    // false. Apart from that, the two branches follow the same flow.
                    dialog.setRegion(true).also { rangeDialog ->
                        rangeDialog.setCancelListener {
                            rangeDialog.dismiss()
                        }
                        // Both thresholds are replaced together, converted to Celsius from the
                        // dialog's display-unit values.
                        rangeDialog.setConfirmListener { low, high ->
                            alarmType = AlarmType.OLMT_INTERVAL_ALARM.value
                            alarmHighTemp = high.toCelsius()
                            alramLowTemp = low.toCelsius()
                            thermalAlarmAreaListener?.invoke(AlarmType.OLMT_INTERVAL_ALARM, alarmHighTemp,alramLowTemp)
                        }
                    }
                    // The keyboard opens on the dialog's left input.
                    dialog.setOnShowListener { _ ->
                        showKeyboard(dialog, dialog.getLeftInput())
                    }
                }.show()
            }

            TempRuleType.INSULATION -> {
                var lowTempValue = ""
                var highTempValue = ""
                if (alarmType == AlarmType.OLMT_INSULATION_ALARM.value) {
                    lowTempValue = String.format(Locale.ENGLISH, "%.1f", alramLowTemp.toDisplayTemperature())
                    highTempValue = String.format(Locale.ENGLISH, "%.1f", alarmHighTemp.toDisplayTemperature())

                    if (lowTempValue.contains(",")) {
                        lowTempValue = lowTempValue.replace(",", ".")
                    }
                    if (highTempValue.contains(",")) {
                        highTempValue = highTempValue.replace(",", ".")
                    }
                }
                TemperatureRangeDialog(this@FunctionMenu.context, StyleRes.dialogTheme, lowTempValue, highTempValue).also { dialog ->
                    dialog.setRange(rulerRange)
                    dialog.setTempUnitType(temperatureUnitType)

                    dialog.setRegion(false).also { rangeDialog ->
                        rangeDialog.setCancelListener {
                            rangeDialog.dismiss()
                        }
                        rangeDialog.setConfirmListener { low, high ->
                            alarmType = AlarmType.OLMT_INSULATION_ALARM.value
                            alarmHighTemp = high.toCelsius()
                            alramLowTemp = low.toCelsius()
                            thermalAlarmAreaListener?.invoke(AlarmType.OLMT_INSULATION_ALARM, alarmHighTemp,alramLowTemp)
                        }
                    }
                    dialog.setOnShowListener { _ ->
                        showKeyboard(dialog, dialog.getLeftInput())
                    }
                }.show()
            }

            else -> {}
        }
    }

    /**
     * Notifies only when this palette was not already selected and needToProcess is true. It then
     * clears selection on every palette entry's clickable child, selects this one, and updates the
     * indicators. alarmType is reset to 0, so the next alarm dialog opens with empty fields.
     */
    private fun selectPalette(actionPseudoView: View, palette: Palette, needToProcess: Boolean = true) {
        if (!actionPseudoView.isSelected && needToProcess) {
            thermalPaletteListener?.invoke(palette, tvfBlending)
        }
        pseudoActionParent.let {
            for (i in 0..<it.childCount) {
                (it.getChildAt(i) as ViewGroup).getChildAt(0).isSelected = false
            }
        }
        actionPseudoView.isSelected = true
        applyPalette(palette)
        // 选择伪彩后清除告警类型
        alarmType = 0
    }

    /**
     * On the first click a generated view id is stored in the button's tag, and later clicks reuse
     * it, so each button reports the same id on every toggle. The selected state flips, and the
     * new state is reported. A tag set elsewhere must be an Int.
     */
    fun onThermalPointClick(thermalKeyPoint: ReferencePoint, actionPointView: View) {
        val viewId: Int = if (actionPointView.tag == null) {
            View.generateViewId().also {
                actionPointView.tag = it
            }
        } else {
            actionPointView.tag as Int
        }
        actionPointView.isSelected = !actionPointView.isSelected
        thermalPointListener?.invoke(viewId, thermalKeyPoint, actionPointView.isSelected)
    }

    /**
     * Sets which range tab and contrast option are shown as selected. With needToProcess true, the
     * matching listener is notified. With Manual and needToProcess false, the ruler is set from
     * lowTemp and highTemp (in Celsius) instead, so restoring state does not echo back to the
     * host. An unrecognized agcType changes nothing.
     */
    fun setAgcMode(agcType: Int, lowTemp: Float = 0f, highTemp: Float = 0f, needToProcess: Boolean = true) {
        when (agcType) {
            AgcMode.Auto.value -> {
                tabAuto.visibility = View.VISIBLE
                tabManual.visibility = View.GONE
                customContrast.isSelected = false
                autoContrast.isSelected = true
                autoAgcContrast.isSelected = false
                // The listener is only called when needToProcess is true, so restoring the mode
                // updates the views silently.
                if (needToProcess)
                    autoContrastListener?.invoke()
            }
            AgcMode.Manual.value -> {
                tabAuto.visibility = View.GONE
                tabManual.visibility = View.VISIBLE
                customContrast.isSelected = true
                autoContrast.isSelected = false
                autoAgcContrast.isSelected = false

                Logger.debug("FunctionMenu","Manual $lowTemp $highTemp")
                if (needToProcess) {
                    contrastListener?.invoke(lowTemp, highTemp)
                } else {
                    ruler.setValueRange(lowTemp.toDisplayTemperature(), highTemp.toDisplayTemperature())
                }
            }
            AgcMode.AutoAgc.value -> {
                tabAuto.visibility = View.VISIBLE
                tabManual.visibility = View.GONE
                customContrast.isSelected = false
                autoContrast.isSelected = false
                autoAgcContrast.isSelected = true
                if (needToProcess)
                    agcContrastListener?.invoke()
            }
        }
    }

    /**
     * Rounds both display-unit values to the nearest integer, with ties going up: 23.5 becomes 24
     * and -0.5 becomes 0. The labels are written to the auto pair when the auto tab is visible,
     * and to the manual pair otherwise.
     */
    @SuppressLint("SetTextI18n")
    fun updateRangeLabels(startValue: Float, endValue: Float) {
        val startRangeInt: Int = startValue.roundToInt()
        val endRangeInt: Int = endValue.roundToInt()
        val unitSymbol: String = getUnitSymbol(temperatureUnitType)
        if (tabAuto.visibility == VISIBLE) {
            autoMinTemp.text = context.getString(R.string.MinimumM54PUKAW) + startRangeInt + unitSymbol
            autoMaxTemp.text = context.getString(R.string.Top) + endRangeInt + unitSymbol
        } else {
            manualMinTemp.text = context.getString(R.string.MinimumM54PUKAW) + startRangeInt + unitSymbol
            manualMaxTemp.text = context.getString(R.string.Top) + endRangeInt + unitSymbol
        }
    }

    /**
     * Stores the value and resends the current mode with it, even when that mode is not blend. The
     * slider position is not moved here.
     */
    fun setBlending(tvfSetBlending: Int) {
        tvfBlending = tvfSetBlending
        thermalModeListener?.invoke(currentThermalMode, tvfSetBlending)
    }

    /**
     * The pair holds integer Celsius bounds. It is kept for the alarm dialogs and converted to
     * display-unit integers for the ruler scale.
     */
    fun setManualContrastRange(pair: Pair<Int, Int>) {
        rulerRange = pair
        ruler.setNumberRange(pair.first.toDisplayInt(), pair.second.toDisplayInt())
    }

    /**
     * Switches the comments button's top drawable between the marked and empty icons.
     */
    fun setCommentIconStatus(hasComments: Boolean) = actionCommentsBtn.setCompoundDrawablesRelativeWithIntrinsicBounds(
        null,
        if (hasComments) context.getDrawable(Drawables.commentsMarked) else context.getDrawable(Drawables.commentsEmpty),
        null,
        null
    )

    /**
     * Disabling first sets the disabled icon. Enabling leaves the icon unchanged until the next
     * selectThermalMode call.
     */
    fun setThermalModeEnabled(isEnable: Boolean) {
        if (!isEnable) {
            actionThermalModeBtn.setImageResource(Drawables.modeDisabled)
        }
        actionThermalModeBtn.isEnabled = isEnable
    }

    /**
     * Clear is enabled when any reference point is selected or when either ruleCountTag tag holds
     * a count above zero; a missing tag counts as 0. Example: a box tag of 2 with nothing selected
     * enables it, while all zeros with nothing selected disables it.
     */
    fun updateClearRuleButton() {
        val hasBoxTemperature = (actionBoxTemperatureBtn.getTag(ViewIds.ruleCountTag) as Int? ?: 0) > 0
        val hasCustomPoint = (actionCustomPointTempBtn.getTag(ViewIds.ruleCountTag) as Int? ?: 0) > 0
        actionClearRuleBtn.isEnabled = actionCenterPointBtn.isSelected || 
                                       actionHighestPointBtn.isSelected || 
                                       actionLowestPointBtn.isSelected || 
                                       hasBoxTemperature || 
                                       hasCustomPoint
    }

    /**
     * Accessors for firstOpenBlending, used by the blend click path.
     */
    fun isFirstOpenBlending(): Boolean {
        return firstOpenBlending
    }

    fun setFirshtOpenBlending(open: Boolean) {
        firstOpenBlending = open
    }

    /**
     * These converters read temperatureUnitType each time they are called, so they follow later
     * changes to the unit.
     */
    private fun Float.toCelsius() = temperatureUnitType.toCelsius(this)

    private fun Float.toDisplayTemperature() = temperatureUnitType.fromCelsius(this)
    private fun Int.toDisplayInt() = temperatureUnitType.fromCelsiusInt(this)

    /**
     * Invokes the listener if it is present; a null listener does nothing.
     */
    private fun invokeListener(listener: (() -> Unit)?) {
        listener?.invoke()
    }

    companion object
}
