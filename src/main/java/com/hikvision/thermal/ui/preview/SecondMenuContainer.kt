/*
 * Builds the second-level preview menu as a FrameLayout and connects its buttons to
 * OnlineViewModel. Taps go through one debounced click handler, which branches on view id. A
 * typical branch stores the requested value in a field, shows statusDialog and calls the view
 * model. The matching observer registered in bindViewModel then dismisses statusDialog, copies the
 * stored field onto the bound ThermometryDevice2 on success, and reports errors through
 * showResourceError. Dialogs open only once bindViewModel has supplied a fragment, and device
 * state comes from setActionStatusByDevice, so both calls should come before the menu is used.
 * Image and fusion values are kept in the tvfSet fields, and some are persisted with PrefsUtil so
 * sliders can be restored.
 */
package com.hikvision.thermal.ui.preview

import app.temperature.TempAlarmDialog
import app.temperature.TempLevelDialog
import analytics.TrackerProvider
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.dialog.GuideDialog
import com.guardExpert.thgStart.R
import com.zaltalio.offline.widget.BlendSeekBar
import app.thermal3.SdkErrorException
import app.thermal3.MessageException
import app.thermal3.CodedErrorException
import app.thermal3.ThermalOfflineException
import app.thermal3.feetToMeters
import app.thermal3.metersToFeet
import app.thermal3.getFailureTip
import app.thermal3.ErrorCodeException
import app.usb.DeviceManager
import app.thermal2.ThermalSettings
import units.temperature.TemperatureConverter
import app.dialog4.AdjustInputDialog
import app.dialog4.EmissivityTypeDialog
import app.dialog4.EmissivityInputDialog
import app.dialog4.TempUnitDialog
import hik.business.yyrj.offlinethermal.data.alarm.BlendingMode
import hik.common.yyrj.businesscommon.R as CommonR
import hik.common.yyrj.businesscommon.data.Event
import hik.common.yyrj.businesscommon.data.Resource
import hik.common.yyrj.businesscommon.data.Status
import hik.common.yyrj.businesscommon.entry.TempColorDistribution
import hik.common.yyrj.businesscommon.entry.TempLevelType
import hik.common.yyrj.businesscommon.entry.ThermometryUnitType
import hik.common.yyrj.businesscommon.ktx.ThermalOfflinePicLibException
import hik.common.yyrj.businesscommon.login.deviceability.ThermalDeviceType
import hik.common.businesscommon.utils.NetErrorMessages
import hik.common.yyrj.uicommon.widget.ZaltaLioSeekBar
import hik.common.yyrj.uicommon.widget.SecondMenuItemView
import java.math.BigDecimal
import java.math.RoundingMode
import java.net.SocketException
import java.net.SocketTimeoutException
import java.util.concurrent.TimeoutException
import logging.Logger
import app.alarm.IspModeDialog
import app.dialog6.CommonDialog
import app.media.PrefsUtil
import app.preview.OnlineViewModel
import app.preview.PreviewFeature
import thermal2.FusionMode
import thermal2.ThermometryDevice2
import app.ui.util.showToast
import app.dialog6.DebouncedClickListener
import app.dialog6.LoadingToastDialog
import app.dialog6.ToastHelper

/**
 * Second-level preview menu. It inflates container_second_menu and routes every direct child of
 * the six menu containers through one debounced click handler. It also mirrors the bound
 * ThermometryDevice2 into button selection and icons.
 */
class SecondMenuContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * IMG_PARAM_* are the indices sent to setImageParam and used by setImageParamSlideVisible,
     * which also treats 3 as the color profile entry. The two BLEND_* values gate user drags on
     * the blend slider: a drag is sent only if it moves more than 3 percent and more than 400 ms
     * have passed since the last send.
     */
    companion object {
        private const val KEY_DISTANCE = "Distance"
        private const val IMG_PARAM_BRI = 0
        private const val IMG_PARAM_CONTRAST = 1
        private const val IMG_PARAM_SHARPNESS = 2
        /**
         * Milliseconds that must pass between two user-driven blend sends; compared against
         * lastBlendChangeTime in the slide callback.
         */
        private const val BLEND_HIGH_FREQ_INTERVAL_MS = 400L
        /**
         * A user drag must differ from tvfSetBlending by more than this many percent before it is
         * sent.
         */
        private const val BLEND_AGGRESSIVE_THRESHOLD = 3
        /**
         * Default alarm threshold string, used when the TEMP_ALARM_VALUE preference is absent.
         */
        private const val TEMP_ALARM_DEFAULT_TEMP = "55"
        /**
         * String defaults for the distance dialog limits; parsed with BigDecimal and toFloat, so
         * they must stay numeric text.
         */
        private const val MAX_DISTANCE_DEFAULT = "655.0"
        private const val MIN_DISTANCE_DEFAULT = "0.0"
    }

    /**
     * Each view property is declared without an initializer and assigned in the first init block.
     * Kotlin runs initializers and init blocks in declaration order, so these are set before
     * clickListener is built and before the second init block attaches it.
     */
    var actionBoxTemperatureBtn: SecondMenuItemView
    var actionPointTemperatureBtn: SecondMenuItemView
    var actionLineTemperatureBtn: SecondMenuItemView
    var actionDeleteAllBtn: SecondMenuItemView
    var actionHighestPointBtn: SecondMenuItemView
    var actionLowestPointBtn: SecondMenuItemView
    var actionCenterPointBtn: SecondMenuItemView
    var actionModeVisibleLightBtn: SecondMenuItemView
    var actionModeblendBtn: SecondMenuItemView
    var actionDistanceBtn: SecondMenuItemView
    /**
     * The _Acc variants replace actionDistanceBtn and actionEmissivityBtn when
     * DeviceManager.isAccuracyMode() is true; both variants share one click branch with their
     * normal twins.
     */
    var actionDistanceBtn_Acc: SecondMenuItemView
    var actionModeThermalBtn: SecondMenuItemView
    var actionModeFuseBtn: SecondMenuItemView
    var actionEmissivityBtn: SecondMenuItemView
    var actionTemperatureRangeBtn: SecondMenuItemView
    var actionTempAlarmBtn: SecondMenuItemView
    var actionFuseDistance: SecondMenuItemView
    var actionBrightnessBtn: SecondMenuItemView
    var actionContrastBtn: SecondMenuItemView
    var actionSharpnessBtn: SecondMenuItemView
    var actionColorProfileBtn: SecondMenuItemView
    var actionEmissivityBtn_Acc: SecondMenuItemView
    var actionKelvinBtn: SecondMenuItemView
    var actionCelsiusBtn: SecondMenuItemView
    var actionFahrenheitBtn: SecondMenuItemView
    var actionTemperatureUnitBtn: SecondMenuItemView
    var actionImagingContainer: ConstraintLayout
    var actionSettingContainer: ConstraintLayout
    var actionTemperatureUnitContainer: ConstraintLayout
    var actionThermalRuleContainer: ConstraintLayout
    var actionImageParamContainer: ConstraintLayout
    /**
     * Blend percentage slider; showBlendOnline gives it the range 0..100 and its callback is wired
     * in bindViewModel.
     */
    var slide: BlendSeekBar
    /**
     * Fusion distance slider in float mode; its progress holds tenths, so a distance of 1.5
     * becomes progress 15 within the 3..30 range set by updateFuseSlider.
     */
    var fuseDistanceSlide: BlendSeekBar
    var brightnessSlide: ZaltaLioSeekBar
    var contrastSlide: ZaltaLioSeekBar
    var sharpnessSlide: ZaltaLioSeekBar
    var actionModePipBtn: SecondMenuItemView
    var actionImagingContainerroot: RelativeLayout
    var actionAccuracyContainer: ConstraintLayout

    /**
     * Null until bindViewModel runs; every call on it uses ?., so taps before binding send
     * nothing.
     */
    internal var viewModel: OnlineViewModel? = null
    /**
     * Set by setActionStatusByDevice; the LiveData observers write confirmed values back onto it,
     * and click branches read their defaults from it.
     */
    private var thermometryDevice: ThermometryDevice2? = null

    /**
     * Whether the blend button is shown; setBlendEnable reapplies it whenever a selection loop
     * clears container children.
     */
    var blendingEnable = false
    private var fragment: Fragment? = null
    /**
     * Emissivity sent in the last confirmed request; onEmissivitySaved copies it to the device and
     * stores it as the preset value for the serial number.
     */
    private var emissivity = 0f
    /**
     * Custom emissivity for the logged-in serial number; a stored value of 0.0 is treated as
     * "never saved" and replaced by the device value.
     */
    private var customEmissivity = 0f
    /**
     * Working copy edited inside the emissivity dialogs; it becomes customEmissivity only when the
     * type dialog confirms.
     */
    private var tempEmissivity = 0f
    /**
     * Preset index confirmed for this device; 0 is the custom-value entry, as the "CustomValue"
     * tracking name in the confirm callback shows.
     */
    private var presetIndex = 0
    /**
     * Preset index currently highlighted in the type dialog; reset to presetIndex when that dialog
     * is cancelled.
     */
    private var emissivityType = 0
    /**
     * Distance in the units the user typed, which is feet when isWifiBlendReady is true;
     * onDistanceSaved copies it to the device unconverted.
     */
    private var distance = 0f
    /**
     * Copied to the device's upperTemp by onTempRangeSaved when the settings request succeeds.
     */
    private var tempRangeValue = 20
    private var isFuseDistance = false
    /**
     * actionFinishListener runs through invokeFinish after most actions complete; it and
     * thermalModelFinishListener are cleared by releaseViews.
     */
    private var actionFinishListener: (() -> Unit)? = null
    private var thermalModelFinishListener: ((FusionMode) -> Unit)? = null
    private var closeSecondMenuListener: (() -> Unit)? = null
    /**
     * These public callbacks receive the button's selection state from before the tap toggles it.
     */
    var actionBoxTemperatureClickListener: ((Boolean) -> Unit)? = null
    var actionPointTemperatureClickListener: ((Boolean) -> Unit)? = null
    var actionLineTemperatureClickListener: ((Boolean) -> Unit)? = null
    var actionDeleteAllTemperatureClickListener: (() -> Unit)? = null
    var actionFuseDistanceClickListener: ((Boolean) -> Unit)? = null
    /**
     * Loading dialog shown when a request is sent and dismissed by the matching observer; may stay
     * null, and every use is null-safe.
     */
    internal var statusDialog: LoadingToastDialog? = null
    /**
     * Time in ms of the last blend percent sent from a drag; starting at 0 lets the first drag
     * pass the interval check.
     */
    private var lastBlendChangeTime = 0L

    /**
     * Mode last requested or applied; switchThermalMode stores it before the request so
     * onThermalModeEvent can apply it to the buttons on success.
     */
    private var thermalMode: FusionMode = FusionMode.MODE_THERMAL
    private var distanceDialog: CommonDialog? = null
    private var guideDialog: CommonDialog? = null
    private var rangeDialog: CommonDialog? = null
    /**
     * Unit requested by selectTemperatureUnit; onTemperatureUnitResource reads it through
     * getSelectedTermometryUnit to update the device and the icon.
     */
    internal var tempRange: ThermometryUnitType = ThermometryUnitType.IxsavelUnitTypeCelsius
    /**
     * Internal so other classes in the module can set the pending level and distribution;
     * observers copy them onto the device when the view model reports a change.
     */
    internal var tempLevelType: TempLevelType = TempLevelType.TEMP_LEVEL_FIRST
    internal var colorDistribution: TempColorDistribution = TempColorDistribution.TEMP_LEVEL_LINEAR

    /**
     * The first blend slider callback after this is true is swallowed and clears the flag, so
     * opening the slider does not send a blend command.
     */
    private var firstOpenBlending = true
    /**
     * These are the last known image values. Sliders restore from them, and tvfSetFuseDistance is
     * in the same units as the device, not tenths: the saved distance that fusion sends.
     */
    var tvfSetBlending: Int = 50
    /**
     * Brightness, contrast and sharpness last set by a slider or by setImageParam;
     * setImageParamSlideVisible restores the sliders from them.
     */
    var tvfSetBrightness = 50
    var tvfSetContrast = 50
    var tvfSetSharpness = 50
    /**
     * Loaded from the FuseDistance preference with a default of 1.0. It is written back by the
     * fusion slider and by setFuseDistance, and is sent with setThermalMode for Wi-Fi devices.
     */
    var tvfSetFuseDistance = PrefsUtil.getFloat2("FuseDistance", 1.0f)

    /**
     * Alarm settings restored from preferences at construction and passed to TempAlarmDialog;
     * TEMP_ALARM_VALUE is a string converted to the device unit before display.
     */
    internal var tempAlarmEnabled = PrefsUtil.getBoolean("TEMP_HIGH_TEMP_ALARM", false)
    internal var tempAlarmVoice = PrefsUtil.getBoolean("TEMP_ALARM_VOICE", true)
    internal var tempAlarmShock = PrefsUtil.getBoolean("TEMP_ALARM_SHOCK", true)
    internal var tempAlarmValue = PrefsUtil.getString("TEMP_ALARM_VALUE", TEMP_ALARM_DEFAULT_TEMP)

    /**
     * Which of the six containers setSecondMenuMode made visible.
     */
    private var secondMenuMode: PreviewFeature = PreviewFeature.THERMAL_PREVIEW

    /**
     * Inflates into this FrameLayout itself, then binds every button, so the layout must define
     * each id used below.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.container_second_menu, this)
        actionBoxTemperatureBtn = findViewById(R.id.actionBoxTemperatureBtn)
        actionPointTemperatureBtn = findViewById(R.id.actionPointTemperatureBtn)
        actionLineTemperatureBtn = findViewById(R.id.actionLineTemperatureBtn)
        actionDeleteAllBtn = findViewById(R.id.actionDeleteAllBtn)
        actionHighestPointBtn = findViewById(R.id.actionHighestPointBtn)
        actionLowestPointBtn = findViewById(R.id.actionLowestPointBtn)
        actionCenterPointBtn = findViewById(R.id.actionCenterPointBtn)
        actionModeVisibleLightBtn = findViewById(R.id.actionModeVisibleLightBtn)
        actionModeblendBtn = findViewById(R.id.actionModeblendBtn)
        actionDistanceBtn = findViewById(R.id.actionDistanceBtn)
        actionDistanceBtn_Acc = findViewById(R.id.actionDistanceBtn_Acc)
        actionModeThermalBtn = findViewById(R.id.actionModeThermalBtn)
        actionModeFuseBtn = findViewById(R.id.actionModeFuseBtn)
        actionEmissivityBtn = findViewById(R.id.actionEmissivityBtn)
        actionTemperatureRangeBtn = findViewById(R.id.actionTemperatureRangeBtn)
        actionTempAlarmBtn = findViewById(R.id.actionTempAlarmBtn)
        actionFuseDistance = findViewById(R.id.actionFuseDistance)
        actionBrightnessBtn = findViewById(R.id.actionBrightnessBtn)
        actionContrastBtn = findViewById(R.id.actionContrastBtn)
        actionSharpnessBtn = findViewById(R.id.actionSharpnessBtn)
        actionColorProfileBtn = findViewById(R.id.actionColorProfileBtn)
        actionEmissivityBtn_Acc = findViewById(R.id.actionEmissivityBtn_Acc)
        actionKelvinBtn = findViewById(R.id.actionKelvinBtn)
        actionCelsiusBtn = findViewById(R.id.actionCelsiusBtn)
        actionFahrenheitBtn = findViewById(R.id.actionFahrenheitBtn)
        actionTemperatureUnitBtn = findViewById(R.id.actionTemperatureUnitBtn)

        // Accuracy devices use the dedicated distance/emissivity buttons
        if (DeviceManager.isAccuracyMode()) {
            actionDistanceBtn.visibility = View.GONE
            actionEmissivityBtn.visibility = View.GONE
            actionDistanceBtn_Acc.visibility = View.VISIBLE
            actionEmissivityBtn_Acc.visibility = View.VISIBLE
            // Wi-Fi devices in accuracy mode also hide the temperature unit button; other devices
            // keep the layout default.
            if (ThermalSettings.getLoginModel().deviceType == ThermalDeviceType.WIFI_MODEL_DEVICE) {
                actionTemperatureUnitBtn.visibility = View.GONE
            }
        } else {
            actionDistanceBtn.visibility = View.VISIBLE
            actionEmissivityBtn.visibility = View.VISIBLE
            actionDistanceBtn_Acc.visibility = View.GONE
            actionEmissivityBtn_Acc.visibility = View.GONE
        }

        // Containers and sliders are bound after the mode-dependent visibility block; the order
        // does not matter for that block, which touches only buttons.
        actionImagingContainer = findViewById(R.id.actionImagingContainer)
        actionSettingContainer = findViewById(R.id.actionSettingContainer)
        actionTemperatureUnitContainer = findViewById(R.id.actionTemperatureUnitContainer)
        actionThermalRuleContainer = findViewById(R.id.actionThermalRuleContainer)
        actionImageParamContainer = findViewById(R.id.actionImageParamContainer)
        // The blend slider id comes from another library's R class, not from this module's R.
        slide = findViewById(com.dalsabex.aiclib.R.id.slide)
        fuseDistanceSlide = findViewById(R.id.fuseDistanceSlide)
        brightnessSlide = findViewById(R.id.brightnessSlide)
        contrastSlide = findViewById(R.id.contrastSlide)
        sharpnessSlide = findViewById(R.id.sharpnessSlide)
        actionModePipBtn = findViewById(R.id.actionModePipBtn)
        actionImagingContainerroot = findViewById(R.id.actionImagingContainerroot)
        actionAccuracyContainer = findViewById(R.id.actionAccuracyContainer)
    }

    /**
     * The single handler for every menu child; its body is onDebouncedClick. Ids without a branch
     * fall into the empty else, so the sliders, which also get this listener, do nothing on click.
     */
    private val clickListener = object : DebouncedClickListener() {
        override fun onDebouncedClick(v: View) {
            when (v.id) {
                // Box selection clears line and point. The callback fires only when the device
                // shows the region model, and only Wi-Fi devices flip the box selection here.
                R.id.actionBoxTemperatureBtn -> {
                    actionLineTemperatureBtn.isSelected = false
                    actionPointTemperatureBtn.isSelected = false
                    if (thermometryDevice?.isShowThermalRegionModel == true) {
                        actionBoxTemperatureClickListener?.invoke(actionBoxTemperatureBtn.isSelected)
                    }
                    // One-time guide: the preference defaults to true, the first tap shows the
                    // guide and stores false, and later taps skip it.
                    if (PrefsUtil.getBoolean("SHOULD_BOX_ALERT", true)) {
                        val title = context.getString(R.string.PreviewTempRect)
                        val content = context.getString(R.string.F2PreviewCustomBox)
                        showGuideDialog(actionBoxTemperatureBtn, title, content, R.drawable.selector_temp_rect)
                        PrefsUtil.putBoolean("SHOULD_BOX_ALERT", false)
                    }
                    if (ThermalSettings.getLoginModel().deviceType == ThermalDeviceType.WIFI_MODEL_DEVICE) {
                        actionBoxTemperatureBtn.isSelected = !actionBoxTemperatureBtn.isSelected
                    }
                }

                // 0 is IMG_PARAM_BRI, so this shows the brightness slider.
                R.id.actionBrightnessBtn -> setImageParamSlideVisible(0)

                // selectTemperatureUnit sends a request only if the button was not already
                // selected; the three lines that follow fix the final selection whatever the
                // request does.
                R.id.actionCelsiusBtn -> {
                    selectTemperatureUnit(actionCelsiusBtn, ThermometryUnitType.IxsavelUnitTypeCelsius)
                    actionCelsiusBtn.isSelected = true
                    actionKelvinBtn.isSelected = false
                    actionFahrenheitBtn.isSelected = false
                    invokeFinish()
                }

                // Sends the region flags with center inverted and the other two unchanged. The
                // button is not flipped here; onCenterPointEvent flips it when
                // tempRegionEventLiveData emits. Example: center unselected, so true is sent, and
                // the later event selects the button.
                R.id.actionCenterPointBtn -> {
                    viewModel?.setTempRegionWithEvent(
                        !actionCenterPointBtn.isSelected,
                        actionHighestPointBtn.isSelected,
                        actionLowestPointBtn.isSelected
                    )
                    val bundle = Bundle().apply {
                        putString("DeivceKind", ThermalSettings.getDeviceTypeName())
                        putString("MeasurementType", "Center")
                    }
                    TrackerProvider.getTracker().trackEvent("PreView_Temperature_Measurement_Type", bundle)
                    updateStatusDialogRotation()
                    statusDialog?.show()
                }

                // Maps the device distribution string to the dialog index: "histogram" gives 2,
                // and "linear", any other text or no device gives 1. Selection 3 then hides all
                // image sliders and marks only this button.
                R.id.actionColorProfileBtn -> {
                    val colorValue = formatUnitIndex(
                        thermometryDevice?.tempColorDistribution?.value ?: "linear"
                    )
                    fragment?.let { safeFragment ->
                        IspModeDialog(colorValue, AgcModeListener(this@SecondMenuContainer))
                            .showBottomDialog(safeFragment.childFragmentManager)
                    }
                    setImageParamSlideVisible(3)
                }

                R.id.actionContrastBtn -> setImageParamSlideVisible(1)

                // Clears the three point toggles locally; no view model call is made in this
                // branch.
                R.id.actionDeleteAllBtn -> {
                    actionDeleteAllTemperatureClickListener?.invoke()
                    actionCenterPointBtn.isSelected = false
                    actionHighestPointBtn.isSelected = false
                    actionLowestPointBtn.isSelected = false
                }

                // Both distance buttons open the same dialog; showDistanceDialog picks feet or
                // meters itself.
                R.id.actionDistanceBtn, R.id.actionDistanceBtn_Acc -> showDistanceDialog()

                // Works out what the emissivity dialog should show. Device emissivity defaults to
                // 0.96 with no device. A stored custom value of 0.0 is seeded with the device
                // value. If the device value differs from the stored preset value, the custom
                // entry is chosen with the device value. Example: preset 2 stored as 0.95 and the
                // device reports 0.90, so presetIndex becomes 0 and customEmissivity 0.90.
                R.id.actionEmissivityBtn, R.id.actionEmissivityBtn_Acc -> {
                    if (fragment != null) {
                        val deviceEmissivity = thermometryDevice?.emissivity ?: 0.96f
                        val serialNo = ThermalSettings.getLoginModel().serialNo
                        customEmissivity = DeviceManager.getCustomEmissivity(serialNo)
                        if (customEmissivity == 0.0f) {
                            DeviceManager.saveCustomEmissivity(serialNo, deviceEmissivity)
                            customEmissivity = deviceEmissivity
                        }
                        presetIndex = DeviceManager.getEmissivityPresetIndex(serialNo)
                        emissivityType = presetIndex
                        // The device value no longer matches the saved preset: fall back to a custom value
                        if (deviceEmissivity != DeviceManager.getEmissivityPresetValue(serialNo)) {
                            presetIndex = 0
                            emissivityType = 0
                            customEmissivity = deviceEmissivity
                        }
                        // Called without isTemp, so the working copy is reset from
                        // customEmissivity before the type dialog opens.
                        setDistanceFromInput()
                    }
                }

                R.id.actionFahrenheitBtn -> {
                    selectTemperatureUnit(actionFahrenheitBtn, ThermometryUnitType.IxsavelUnitTypeFahrenheit)
                    actionCelsiusBtn.isSelected = false
                    actionKelvinBtn.isSelected = false
                    actionFahrenheitBtn.isSelected = true
                    invokeFinish()
                }

                // Switches the menu back to the thermal preview layout before telling the host,
                // which also redraws the fusion slider for Wi-Fi fuse or PIP modes.
                R.id.actionFuseDistance -> {
                    isFuseDistance = true
                    setSecondMenuMode(PreviewFeature.THERMAL_PREVIEW)
                    actionFuseDistanceClickListener?.invoke(true)
                }

                // Like the center branch, with highest inverted; onHighestPointResource flips the
                // button when tempRegionLiveData emits.
                R.id.actionHighestPointBtn -> {
                    viewModel?.setTempRegionEvent(
                        actionCenterPointBtn.isSelected,
                        !actionHighestPointBtn.isSelected,
                        actionLowestPointBtn.isSelected
                    )
                    val bundle = Bundle().apply {
                        putString("DeivceKind", ThermalSettings.getDeviceTypeName())
                        putString("MeasurementType", "Max")
                    }
                    TrackerProvider.getTracker().trackEvent("PreView_Temperature_Measurement_Type", bundle)
                    updateStatusDialogRotation()
                    statusDialog?.show()
                }

                R.id.actionKelvinBtn -> {
                    selectTemperatureUnit(actionKelvinBtn, ThermometryUnitType.IxsavelUnitTypeKelvin)
                    actionCelsiusBtn.isSelected = false
                    actionKelvinBtn.isSelected = true
                    actionFahrenheitBtn.isSelected = false
                    invokeFinish()
                }

                // Unlike the box branch, line toggles for every device type; the callback gets the
                // pre-toggle state, and point and box are then cleared.
                R.id.actionLineTemperatureBtn -> {
                    if (PrefsUtil.getBoolean("SHOULD_LINE_ALERT", true)) {
                        val title = context.getString(R.string.HMLine)
                        val content = context.getString(R.string.F2PreviewCustomLine)
                        showGuideDialog(actionLineTemperatureBtn, title, content, R.drawable.selector_temp_line)
                        PrefsUtil.putBoolean("SHOULD_LINE_ALERT", false)
                    }
                    actionLineTemperatureClickListener?.invoke(actionLineTemperatureBtn.isSelected)
                    actionLineTemperatureBtn.isSelected = !actionLineTemperatureBtn.isSelected
                    actionPointTemperatureBtn.isSelected = false
                    actionBoxTemperatureBtn.isSelected = false
                }

                // Lowest is inverted here and sent through setDistanceEnabled;
                // onLowestPointResource flips the button when distanceEnabledLiveData emits.
                R.id.actionLowestPointBtn -> {
                    viewModel?.setDistanceEnabled(
                        actionCenterPointBtn.isSelected,
                        actionHighestPointBtn.isSelected,
                        !actionLowestPointBtn.isSelected
                    )
                    val bundle = Bundle().apply {
                        putString("DeivceKind", ThermalSettings.getDeviceTypeName())
                        putString("MeasurementType", "Min")
                    }
                    TrackerProvider.getTracker().trackEvent("PreView_Temperature_Measurement_Type", bundle)
                    updateStatusDialogRotation()
                    statusDialog?.show()
                }

                R.id.actionModeFuseBtn -> switchThermalMode(FusionMode.MODE_FUSE)

                R.id.actionModePipBtn -> switchThermalMode(FusionMode.MODE_PIP)

                R.id.actionModeThermalBtn -> switchThermalMode(FusionMode.MODE_THERMAL)

                R.id.actionModeVisibleLightBtn -> switchThermalMode(FusionMode.MODE_VISIBLE_LIGHT)

                // Sends the saved blend percent with true as the second argument; onBlendToggled
                // handles the result from blendModeResultLiveData.
                R.id.actionModeblendBtn -> {
                    viewModel?.setBlendMode(BlendingMode().apply { visiblePercent = tvfSetBlending }, true)
                    statusDialog?.show()
                }

                // Same pattern as the line branch: one-time guide, callback with the old state,
                // toggle, then clear line and box.
                R.id.actionPointTemperatureBtn -> {
                    if (PrefsUtil.getBoolean("SHOULD_POINT_ALERT", true)) {
                        val title = context.getString(R.string.PreviewMenuPoint)
                        val content = context.getString(R.string.F2PreviewCustomPoint)
                        showGuideDialog(actionPointTemperatureBtn, title, content, R.drawable.selector_temp_point)
                        PrefsUtil.putBoolean("SHOULD_POINT_ALERT", false)
                    }
                    actionPointTemperatureClickListener?.invoke(actionPointTemperatureBtn.isSelected)
                    actionPointTemperatureBtn.isSelected = !actionPointTemperatureBtn.isSelected
                    actionLineTemperatureBtn.isSelected = false
                    actionBoxTemperatureBtn.isSelected = false
                }

                R.id.actionSharpnessBtn -> setImageParamSlideVisible(2)

                R.id.actionTempAlarmBtn -> {
                    // With no device the unit code defaults to 1, and the stored alarm string is
                    // converted to that unit before the Kelvin cap is checked.
                    val unit = thermometryDevice?.thermometryUnit?.value ?: 1
                    val alarmValue = TemperatureConverter.convert(tempAlarmValue, unit)
                    // Kelvin alarm values are capped at 823.1
                    val limitedValue =
                        if (unit.toString() == "2" && alarmValue.toFloat() > 823.1f) "823.1" else alarmValue
                    // The Kelvin cap only changes the value the dialog opens with; tempAlarmValue
                    // keeps the converted-from original. TempAlarmListener stores the result in
                    // these fields and the prefs and sends the threshold to the device.
                    fragment?.let { safeFragment ->
                        val extendedRange = thermometryDevice?.is450TemperatureRange ?: false
                        val alarmDialog = TempAlarmDialog(
                            tempAlarmEnabled,
                            tempAlarmVoice,
                            tempAlarmShock,
                            limitedValue,
                            unit,
                            extendedRange,
                            TempAlarmListener(unit, this@SecondMenuContainer)
                        )
                        // Shown only while a fragment is bound; without one the tap has no effect.
                        alarmDialog.show(safeFragment.childFragmentManager, "TempAlarmDialog")
                    }
                }

                R.id.actionTemperatureRangeBtn -> {
                    // Unit code defaults to 0 here and the level to TEMP_LEVEL_FIRST when no
                    // device is bound; the dialog is handed a TempLevelListener for this
                    // container.
                    val unitValue = thermometryDevice?.thermometryUnit?.value ?: 0
                    val levelType = thermometryDevice?.thermometryLevel ?: TempLevelType.TEMP_LEVEL_FIRST
                    val extendedRange = thermometryDevice?.is450TemperatureRange ?: false
                    fragment?.let { safeFragment ->
                        TempLevelDialog(unitValue, levelType, extendedRange, TempLevelListener(this@SecondMenuContainer))
                            .showBottomDialog(safeFragment.childFragmentManager)
                    }
                }

                R.id.actionTemperatureUnitBtn -> {
                    fragment?.let { safeFragment ->
                        val unitValue = thermometryDevice?.thermometryUnit?.value ?: 0
                        // Opens the unit chooser with the device unit code, or 0 with no device.
                        TempUnitDialog.newInstance(unitValue, UnitTypeListener(this@SecondMenuContainer))
                            .showBottomDialog(safeFragment.childFragmentManager)
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Attaches clickListener to the direct children of the six containers only. Deeper descendants
     * and actionImagingContainerroot itself get no listener. This block must stay below the
     * clickListener declaration, because Kotlin would otherwise pass the still-null property.
     */
    init {
        listOf<ViewGroup>(
            actionImagingContainer,
            actionAccuracyContainer,
            actionSettingContainer,
            actionTemperatureUnitContainer,
            actionThermalRuleContainer,
            actionImageParamContainer
        ).forEach { container ->
            for (i in 0..<container.childCount) {
                container.getChildAt(i).setOnClickListener(clickListener)
            }
        }
    }

    /**
     * Example: "histogram" returns 2, and "linear" or any unknown value returns 1.
     */
    private fun formatUnitIndex(unitValue: String): Int {
        return when (unitValue) {
            "histogram" -> 2
            "linear" -> 1
            else -> 1
        }
    }

    /**
     * Selects the blend button, shows the slider with range 0..100 at the saved percent, refreshes
     * the fusion slider and tells the host the mode is MODE_BLEND_ONLINE. No request is sent from
     * here.
     */
    private fun showBlendOnline() {
        actionModeblendBtn.isSelected = true
        slide.visibility = View.VISIBLE
        updateFuseSlider()
        slide.min = 0
        slide.max = 100
        slide.progress = tvfSetBlending
        thermalModelFinishListener?.invoke(FusionMode.MODE_BLEND_ONLINE)
    }

    /**
     * Sends a unit change only if the tapped button was not already selected, so tapping the
     * current unit sends nothing. In both cases every unit container child is deselected, blend
     * visibility is reapplied and the tapped button is selected.
     */
    private fun selectTemperatureUnit(unitBtn: View, unitType: ThermometryUnitType) {
        val unitContainer: ViewGroup = actionTemperatureUnitContainer
        Logger.d("SecondMenuContainer", "selectedView: $unitBtn")
        if (!unitBtn.isSelected) {
            tempRange = unitType
            viewModel?.setThermometryUnit(unitType)
            updateStatusDialogRotation()
            statusDialog?.show()
        }
        for (i in 0..<unitContainer.childCount) {
            unitContainer.getChildAt(i).isSelected = false
        }
        setBlendEnable(blendingEnable)
        unitBtn.isSelected = true
        if (unitBtn == actionModeFuseBtn || unitBtn == actionModePipBtn || unitBtn == actionModeblendBtn) {
            updateFuseSlider()
        }
    }

    /**
     * Flips the center toggle on every emission, whatever the event holds, and closes the loading
     * dialog.
     */
    private fun onCenterPointEvent(event: Event<*>?) {
        Logger.d("OnlineReFragment", "setCenterPoint " + actionCenterPointBtn.isSelected)
        actionCenterPointBtn.isSelected = !actionCenterPointBtn.isSelected
        statusDialog?.dismiss()
    }

    /**
     * Flips highest on every emission of tempRegionLiveData, success or not.
     */
    private fun onHighestPointResource(resource: Resource<*>?) {
        actionHighestPointBtn.isSelected = !actionHighestPointBtn.isSelected
        statusDialog?.dismiss()
    }

    /**
     * Flips lowest on every emission of distanceEnabledLiveData, success or not.
     */
    private fun onLowestPointResource(resource: Resource<*>?) {
        actionLowestPointBtn.isSelected = !actionLowestPointBtn.isSelected
        statusDialog?.dismiss()
    }

    /**
     * Returns at once for Wi-Fi devices in accuracy mode: the loading dialog stays up, the icon is
     * not changed and no error is shown. Otherwise, on success the requested unit goes onto the
     * device and picks the icon. Data must be a Boolean, because the cast throws otherwise.
     */
    private fun onTemperatureUnitResource(resource: Resource<*>?) {
        if (isFeetDistanceUnit()) return
        statusDialog?.dismiss()

        if (resource?.status == Status.SUCCESS) {
            resource.data?.let { success ->
                success as Boolean
                // 更新温度单位
                thermometryDevice?.thermometryUnit = getSelectedTermometryUnit()

                // 根据单位更新按钮图标
                when (getSelectedTermometryUnit()) {
                    ThermometryUnitType.IxsavelUnitTypeCelsius -> {
                        actionTemperatureUnitBtn.setImageResource(R.drawable.analysis_para_tempunit_c)
                    }

                    ThermometryUnitType.IxsavelUnitTypeFahrenheit -> {
                        actionTemperatureUnitBtn.setImageResource(R.drawable.analysis_para_tempunit_f)
                    }

                    ThermometryUnitType.IxsavelUnitTypeKelvin -> {
                        actionTemperatureUnitBtn.setImageResource(R.drawable.analysis_para_tempunit_k)
                    }

                    else -> {}
                }
            }
        }
        // Shows a message only when the status is ERROR; success and loading pass through
        // silently.
        showResourceError(resource, context)
    }

    /**
     * Copies the pending level onto the device only when the view model reports true.
     */
    private fun onTempLevelChanged(isChanged: Boolean) {
        if (isChanged) {
            thermometryDevice?.thermometryLevel = tempLevelType
        }
    }

    /**
     * A null value counts as no change.
     */
    private fun onColorDistributionChanged(isChanged: Boolean?) {
        if (isChanged == true) {
            thermometryDevice?.tempColorDistribution = colorDistribution
        }
    }

    /**
     * On success the device emissivity and the per-serial preset index and value are updated; the
     * next emissivity tap compares the device value against that stored preset value.
     */
    private fun onEmissivitySaved(resource: Resource<*>?) {
        statusDialog?.dismiss()

        if (resource?.status == Status.SUCCESS) {
            resource.data?.let { success ->
                success as Boolean
                thermometryDevice?.emissivity = emissivity

                val deviceSerial = ThermalSettings.getLoginModel().serialNo
                DeviceManager.saveEmissivityPresetIndex(deviceSerial, presetIndex)
                DeviceManager.saveEmissivityPresetValue(deviceSerial, emissivity)
            }
        }
        showResourceError(resource, context)
    }

    /**
     * On success the device distance becomes the value typed in the dialog, before any
     * feet-to-meters conversion.
     */
    private fun onDistanceSaved(resource: Resource<*>?) {
        statusDialog?.dismiss()

        if (resource?.status == Status.SUCCESS) {
            resource.data?.let { success ->
                success as Boolean
                thermometryDevice?.distance = distance
            }
        }
        showResourceError(resource, context)
    }

    /**
     * On success the device upper temperature becomes tempRangeValue converted to Float.
     */
    private fun onTempRangeSaved(resource: Resource<*>?) {
        statusDialog?.dismiss()

        if (resource?.status == Status.SUCCESS) {
            resource.data?.let { success ->
                success as Boolean
                thermometryDevice?.upperTemp = tempRangeValue.toFloat()
            }
        }
        showResourceError(resource, context)
    }

    /**
     * Reads the content through getContentIfNotHandled and returns early if that gives null. On
     * success it reapplies thermalMode, stored earlier by switchThermalMode, to the buttons and
     * the host listener.
     */
    private fun onThermalModeEvent(event: Event<*>?) {
        statusDialog?.dismiss()

        event?.let { nonNullEvent ->
            val resource = nonNullEvent.getContentIfNotHandled() as Resource<*>? ?: return@let

            if (resource.status == Status.SUCCESS) {
                setThermalMode(this.thermalMode)
            }
            statusDialog?.dismiss()
        }
    }

    /**
     * On success every other mode button is cleared and the blend slider is shown. On failure a
     * toast is shown using the view model state as its second argument, the host is told the
     * action finished, the blend button is deselected and thermalMode is reset to MODE_THERMAL
     * without reselecting a button.
     */
    private fun onBlendToggled(isSuccess: Boolean) {
        statusDialog?.dismiss()
        if (isSuccess) {
            actionModeThermalBtn.isSelected = false
            actionModeFuseBtn.isSelected = false
            actionModePipBtn.isSelected = false
            actionModeVisibleLightBtn.isSelected = false

            showBlendOnline()
        } else {
            viewModel?.let {
                ToastHelper.getInstance().showMessage(
                    context.getString(R.string.DeviceOperationFailed), it.currentState
                )
            }

            invokeFinish()
            actionModeblendBtn.isSelected = false
            setSelectedTermalMode(FusionMode.MODE_THERMAL) // 恢复默认模式
        }
    }

    /**
     * Shows the calibration toast only when the event has unhandled non-null content; orientation
     * is 0 without a view model.
     */
    private fun onCalibrationEvent(event: Event<*>?) {
        statusDialog?.dismiss()

        if (event != null && event.getContentIfNotHandled() as Resource<*>? != null) {
            // Orientations 3 and 4 are swapped when the view model reports a reversed orientation
            val orientation = viewModel?.let { viewModel ->
                val status = viewModel.currentState
                when {
                    viewModel.saveImage && status == 4 -> 3
                    viewModel.saveImage && status == 3 -> 4
                    else -> status
                }
            } ?: 0

            ToastHelper.getInstance().showToastRes(R.string.SuccessfulCalibration, orientation)
        }
    }

    /**
     * Logs the previous mode and then stores the new one; no request is sent and no button
     * changes.
     */
    private fun setSelectedTermalMode(mode: FusionMode) {
        Logger.d("SecondMenuContainer", "thermalMode $thermalMode")
        thermalMode = mode
    }

    /**
     * Builds the distance dialog limits from preferences: a missing or empty maxDistance or
     * minDistance falls back to 655.0 and 0.0. The minimum is rounded up to one decimal, so "0.25"
     * becomes "0.3". A non-numeric stored string makes BigDecimal throw NumberFormatException.
     */
    private fun showDistanceDialog() {
        val title = context.getString(R.string.DistanceSetting)
        val rangeHint = context.getString(R.string.TheRangeOfDistanceIs0999Meters)
        var maxDistance = MAX_DISTANCE_DEFAULT
        val savedMaxDistance = PrefsUtil.getString("maxDistance", MAX_DISTANCE_DEFAULT)
        if (!savedMaxDistance.isNullOrEmpty()) {
            maxDistance = savedMaxDistance
        }
        val savedMinDistance = PrefsUtil.getString("minDistance", MIN_DISTANCE_DEFAULT)
        val minDistance = if (!savedMinDistance.isNullOrEmpty()) savedMinDistance else MIN_DISTANCE_DEFAULT
        var minDistanceLimit = BigDecimal(minDistance).setScale(1, RoundingMode.UP).toString()
        val locale = resources.configuration.locale
        var hintText =
            if (locale.language == "ar") {
                "نطاق المسافة: $maxDistance إلى $minDistanceLimit مترًا"
            } else {
                // Outside Arabic, every "0" in the hint resource is replaced by the minimum and
                // "999" by the integer part of the maximum, so "655.0" gives "655".
                rangeHint
                    .replace("0", minDistanceLimit)
                    .replace("999", maxDistance.split('.')[0])
            }
        // The device distance is passed without unit conversion; after a save it holds the value
        // typed in the dialog, so in feet mode it is already in feet.
        val currentDistance = thermometryDevice?.distance ?: 30f
        // Feet path: both limits are converted with metersToFeet, the minimum is raised to 0.4
        // when the converted value is below it, and the hint is rebuilt from a format resource
        // with the feet unit.
        if (isWifiBlendReady()) {
            maxDistance = metersToFeet(maxDistance.toFloat()).toString()
            val minDistanceFeet = metersToFeet(minDistanceLimit.toFloat())
            minDistanceLimit = if (minDistanceFeet < 0.4f) "0.4" else minDistanceFeet.toString()
            hintText = context.getString(
                R.string.TheRangeOfDistanceWithNoUnit,
                minDistanceLimit.toFloat(),
                maxDistance.toFloat(),
                context.getString(R.string.DistanceUnitFeet)
            )
        }

        // isFeetDistanceUnit does not check the distance unit preference, so Wi-Fi accuracy
        // devices use 0.1 steps even when isWifiBlendReady is false.
        val step = if (isFeetDistanceUnit()) 0.1f else 1.0f
        // Nothing opens without a bound fragment. The callback tracks the value, stores it in
        // distance and sends it, then shows the loading dialog that onDistanceSaved closes.
        fragment?.let { safeFragment ->
            AdjustInputDialog.create(
                title,
                minDistanceLimit.toFloat(),
                maxDistance.toFloat(),
                currentDistance,
                step,
                1,
                hintText,
                7
            ) { newValue: Float ->
                val bundle = Bundle().apply {
                    putString("DeivceKind", ThermalSettings.getDeviceTypeName())
                    putString(KEY_DISTANCE, newValue.toString())
                }
                TrackerProvider.getTracker().trackEvent("PreView_Distance", bundle)

                distance = newValue
                // Devices that share distance with fusion also get the same number through
                // setFuseMode, before any unit conversion.
                if (thermometryDevice?.isSupportDistanceShareDistance == true) {
                    viewModel?.setFuseMode(newValue)
                }

                // Only the device request is converted to meters; distance keeps the typed value
                // for onDistanceSaved.
                var deviceDistance = newValue
                if (isWifiBlendReady()) {
                    deviceDistance = feetToMeters(deviceDistance)
                }
                viewModel?.setDistance(deviceDistance)

                invokeFinish()
                updateStatusDialogRotation()
                statusDialog?.show()
            }.showBottomDialog(safeFragment.childFragmentManager)
        }
    }

    /**
     * Opens the numeric emissivity input with the working copy. Both the cancel and the confirm
     * callbacks reopen the type dialog with isTemp true, so the working value survives; a
     * confirmed input replaces it first.
     */
    private fun showTemperatureInputDialog() {
        fragment?.let { safeFragment ->
            val point = Bundle().apply {
                putFloat("INPUT_VALUE", tempEmissivity)
            }

            val temperatureDialog = EmissivityInputDialog({
                setDistanceFromInput(true)
            }, { newValue: Float ->
                tempEmissivity = newValue
                setDistanceFromInput(true)
            })
            temperatureDialog.setArguments(point)
            temperatureDialog.showBottomDialog(safeFragment.childFragmentManager)
        }
    }

    /**
     * Opens the emissivity type dialog. Without isTemp the working copy is reset from
     * customEmissivity; with it the copy edited in the input dialog is kept.
     */
    private fun setDistanceFromInput(isTemp: Boolean = false) {
        if (!isTemp) {
            tempEmissivity = customEmissivity
        }

        fragment?.let { safeFragment ->
            val args = Bundle().apply {
                putFloat("CUSTOM_EMISSIVITY_VALUE", if (isTemp) tempEmissivity else customEmissivity)
                putInt("SELECTED_EMISSIVITY_TYPE", emissivityType)
            }

            // 声明一个局部变量来持有对话框实例
            var emissivityDialog: EmissivityTypeDialog? = null

            // 创建对话框实例
            val dialog = EmissivityTypeDialog(
                { newCustomEmissivity: Float ->
                    tempEmissivity = newCustomEmissivity
                    // Editing the custom value goes to the numeric input and closes this type
                    // dialog through the local reference, which is assigned before the dialog can
                    // be shown.
                    showTemperatureInputDialog()
                    emissivityDialog?.dismissAllowingStateLoss()
                },
                { newType: Int ->
                    emissivityType = newType
                },
                {
                    // Cancel drops an uncommitted type choice by restoring the confirmed preset.
                    emissivityType = presetIndex
                },
                { newType: Int, newEmissivity: Float ->
                    val eventName = if (newType == 0) "CustomValue" else "Template"
                    val bundle = Bundle().apply {
                        putString("DeivceKind", ThermalSettings.getDeviceTypeName())
                        putString("Emissivity", newEmissivity.toString())
                        putString("EmissivityType", eventName)
                    }
                    TrackerProvider.getTracker().trackEvent("PreView_Emissivity", bundle)

                    // 更新核心状态
                    presetIndex = newType
                    emissivityType = newType
                    emissivity = newEmissivity
                    // The working copy is committed and stored per serial at once, while the
                    // preset index and value are stored only when onEmissivitySaved sees success.
                    customEmissivity = tempEmissivity

                    // 持久化保存
                    val deviceSerial = ThermalSettings.getLoginModel().serialNo
                    DeviceManager.saveCustomEmissivity(deviceSerial, customEmissivity)

                    viewModel?.setEmissivity(newEmissivity)

                    invokeFinish()
                    updateStatusDialogRotation()
                    statusDialog?.show()
                }
            )

            // 将创建好的 dialog 赋值给局部变量，这样上方的 lambda 内部就能引用它
            emissivityDialog = dialog

            // 设置参数并显示
            dialog.setArguments(args)
            dialog.showBottomDialog(safeFragment.childFragmentManager)
        }
    }

    /**
     * Anchors the guide on the tapped view in window coordinates, with the vertical position
     * relative to the visible frame. Example: view top at y 300 and visible frame top at 72 give a
     * vertical offset of 228.
     */
    private fun showGuideDialog(view: View, title: String, description: String, image: Int) {
        fragment?.let { safeFragment ->
            // 获取视图在窗口中的位置
            val location = IntArray(2)
            view.getLocationInWindow(location)

            // 获取状态栏高度
            val statusBarHeight = Rect().apply {
                safeFragment.requireActivity().window.decorView
                    .getWindowVisibleDisplayFrame(this)
            }.top

            val verticalOffset = location[1] - statusBarHeight

            // 创建并显示对话框
            GuideDialog.newInstance(
                title,
                description,
                location[0],
                verticalOffset,
                view.width,
                view.height
            ).show(safeFragment.childFragmentManager, "RectGuideDialog")
        }
    }

    /**
     * Disabling the blend button also removes it from layout, because it becomes GONE rather than
     * INVISIBLE.
     */
    fun setBlendEnable(blendingEnable: Boolean) {
        this.blendingEnable = blendingEnable
        actionModeblendBtn.isEnabled = blendingEnable
        actionModeblendBtn.isEnabled = blendingEnable
        actionModeblendBtn.visibility = if (blendingEnable) View.VISIBLE else View.GONE
    }

    /**
     * Only makes these buttons visible; nothing in this method hides them again.
     */
    fun showMeasureButtons() {
        actionTemperatureRangeBtn.visibility = View.VISIBLE
        actionTempAlarmBtn.visibility = View.VISIBLE
        actionColorProfileBtn.visibility = View.VISIBLE
        actionDeleteAllBtn.visibility = View.VISIBLE
        actionPointTemperatureBtn.visibility = View.VISIBLE
        actionLineTemperatureBtn.visibility = View.VISIBLE
    }

    /**
     * Drops the fragment and two host callbacks, so later taps cannot open dialogs. viewModel,
     * statusDialog and closeSecondMenuListener are kept.
     */
    fun releaseViews() {
        fragment = null
        actionFinishListener = null
        thermalModelFinishListener = null
        guideDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }

    /**
     * Records the mode before any request so onThermalModeEvent can apply it. Example: on a Wi-Fi
     * device with fuse already selected, tapping fuse finishes and returns without a request or
     * loading dialog. Thermal and visible-light finish at once but still send. Non-Wi-Fi devices
     * send distance 0.0 and finish without the loading dialog.
     */
    fun switchThermalMode(thermalMode: FusionMode) {
        val bundle = Bundle().apply {
            putString("DeivceKind", ThermalSettings.getDeviceTypeName())
            putString("ThermalModel", thermalMode.name)
        }
        TrackerProvider.getTracker().trackEvent("PreView_Thermal_Model", bundle)

        setSelectedTermalMode(thermalMode)
        updateStatusDialogRotation()
        // Blend online acts as a toggle: a visible slider is hidden and the menu closed, otherwise
        // a blend request with the saved percent is sent.
        if (thermalMode == FusionMode.MODE_BLEND_ONLINE) {
            if (slide.visibility == View.VISIBLE) {
                actionModeblendBtn.isSelected = false
                slide.visibility = View.INVISIBLE
                closeSecondMenuListener?.invoke()
                invokeFinish()
            } else {
                val blendingMode = BlendingMode()
                blendingMode.visiblePercent = tvfSetBlending
                viewModel?.setBlendMode(blendingMode, true)
            }
        } else {
            slide.visibility = View.INVISIBLE
            if (ThermalSettings.getLoginModel().deviceType
                == ThermalDeviceType.WIFI_MODEL_DEVICE
            ) {
                if (thermalMode == FusionMode.MODE_THERMAL ||
                    thermalMode == FusionMode.MODE_VISIBLE_LIGHT
                ) {
                    invokeFinish()
                }
                if (thermalMode == FusionMode.MODE_FUSE && actionModeFuseBtn.isSelected ||
                    thermalMode == FusionMode.MODE_PIP && actionModePipBtn.isSelected
                ) {
                    invokeFinish()
                    return
                }
                statusDialog?.show()
                viewModel?.setThermalMode(thermalMode, tvfSetFuseDistance)
            } else {
                viewModel?.setThermalMode(thermalMode, 0.0f)
                invokeFinish()
            }
        }
    }

    /**
     * Example: 1 gives linear, while 2 or any other value gives histogram; formatUnitIndex falls
     * back to linear instead.
     */
    fun toColorDistribution(colorValue: Int): TempColorDistribution {
        return when (colorValue) {
            1 -> TempColorDistribution.TEMP_LEVEL_LINEAR
            2 -> TempColorDistribution.TEMP_LEVEL_HISTOGRAM
            else -> TempColorDistribution.TEMP_LEVEL_HISTOGRAM
        }
    }

    /**
     * Dismisses each dialog field that is non-null and showing.
     */
    fun dismissDialogs() {
        distanceDialog?.takeIf { it.isShowing }?.dismiss()
        guideDialog?.takeIf { it.isShowing }?.dismiss()
        rangeDialog?.takeIf { it.isShowing }?.dismiss()
    }

    private fun getSelectedTermometryUnit(): ThermometryUnitType {
        return tempRange
    }

    /**
     * True only for a Wi-Fi device in accuracy mode whose general_distance_unit preference is "1",
     * the default; in this class that is the path that shows distances in feet.
     */
    fun isWifiBlendReady(): Boolean {
        return ThermalSettings.getLoginModel().deviceType == ThermalDeviceType.WIFI_MODEL_DEVICE
                && DeviceManager.isAccuracyMode() &&
                PrefsUtil.getString("general_distance_unit",
                    "1") == "1"
    }

    /**
     * Only the first matching exception branch runs, and exception types not listed show nothing.
     * Most branches use ToastHelper with 0 as the second argument; TimeoutException uses the
     * context's showToast and needs a non-null context.
     */
    fun showResourceError(resource: Resource<*>?, context: Context?) {
        // 步骤1：检查资源状态是否为错误（ERROR）
        if (resource?.status == Status.ERROR) {
            // 步骤2：提取异常对象（便于后续判断类型）
            val exception = resource.exception

            // 步骤3：根据异常类型匹配显示对应的错误提示
            when (exception) {
                is SdkErrorException -> {
                    context?.let {
                        val errorMessage = NetErrorMessages.getErrorMessage(
                            it,
                            exception.errorCode
                        )
                        ToastHelper.getInstance().showMessage(errorMessage, 0)
                    }
                    exception.errorCode
                }

                is MessageException -> {
                    ToastHelper.getInstance().showMessage(
                        exception.message,
                        0
                    )
                }

                is CodedErrorException -> {
                    ToastHelper.getInstance().showToastRes(
                        CommonR.string.OperationFailed,
                        0
                    )
                }

                is ThermalOfflinePicLibException -> {
                    context?.let {
                        val errorMessage = it.getFailureTip(exception.errorCode)
                        ToastHelper.getInstance().showMessage(errorMessage, 0)
                    }

                    exception.errorCode
                }

                is ThermalOfflineException -> {
                    context?.let {
                        val errorMessage = it.getFailureTip(exception.errorCode)
                        ToastHelper.getInstance().showMessage(errorMessage, 0)
                    }
                    exception.errorCode
                }

                is TimeoutException -> {
                    context?.let { it.showToast(it.getString(CommonR.string.RequestTimeOut)) }
                }

                is SocketException -> {
                    ToastHelper.getInstance().showToastRes(
                        CommonR.string.TheNetworkCannotBeConnected, 0
                    )
                }

                is SocketTimeoutException -> {
                    ToastHelper.getInstance().showToastRes(CommonR.string.RequestTimeOut, 0)
                }

                // 设备双向语音异常：根据错误码细分提示
                is ErrorCodeException -> {
                    // Codes 29, 31 and 994 share one message; every other code gets the voice talk
                    // failure message.
                    when (exception.errorCode) {
                        29, 31, 994 -> {
                            ToastHelper.getInstance().showToastRes(
                                CommonR.string.TwowayAudiFGwmohja, 0
                            )
                        }

                        else -> {
                            ToastHelper.getInstance().showToastRes(
                                CommonR.string.FailedToEnableVoiceTalk, 0
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Clears the three drawing tools locally without calling any listener or the view model.
     */
    fun resetMeasureSelection() {
        actionPointTemperatureBtn.isSelected = false
        actionLineTemperatureBtn.isSelected = false
        actionBoxTemperatureBtn.isSelected = false
    }

    /**
     * Shows the fusion slider for Wi-Fi devices but never hides it here; setSecondMenuMode does
     * that. Progress is the saved distance times ten, truncated: 1.0 gives 10 and 2.55 gives 25.
     */
    fun updateFuseSlider() {
        if (ThermalSettings.getLoginModel().deviceType == ThermalDeviceType.WIFI_MODEL_DEVICE) {
            fuseDistanceSlide.visibility = View.VISIBLE
        }

        val configureSeekBar = fun(slider: BlendSeekBar) {
            slider.setFloatMode(true, 10, 0)
            slider.min = 3
            slider.max = 30
        }

        configureSeekBar(fuseDistanceSlide)

        fuseDistanceSlide.progress = (tvfSetFuseDistance * 10).toInt()

        configureSeekBar(fuseDistanceSlide)
    }

    /**
     * Registers one observer per LiveData with the fragment as lifecycle owner, so they stop with
     * the fragment. Each call adds another set of observers, and the toggle handlers then flip
     * once per set, so bind once per fragment.
     */
    fun bindViewModel(viewModel: OnlineViewModel, fragment: Fragment) {
        this.fragment = fragment
        this.viewModel = viewModel

        // 绑定ViewModel的LiveData
        viewModel.tempRegionEventLiveData
            ?.observe(fragment, Observer<Event<*>?> { event ->
                onCenterPointEvent(event)
            })
        // Pairings: tempRegionLiveData drives highest, distanceEnabledLiveData lowest,
        // paramResultLiveData distance, settingResultLiveData the upper temperature and
        // refreshResultLiveData the calibration toast.
        this.viewModel?.tempRegionLiveData
            ?.observe(fragment, Observer<Resource<*>?> { resource ->
                onHighestPointResource(resource)
            })
        this.viewModel?.distanceEnabledLiveData
            ?.observe(fragment, Observer<Resource<*>?> { resource ->
                onLowestPointResource(resource)
            })
        this.viewModel?.thermometryUnitLiveData
            ?.observe(fragment, Observer<Resource<*>?> { resource ->
                onTemperatureUnitResource(resource)
            })
        this.viewModel?.tempAlarmSwitchLiveData
            ?.observe(fragment, Observer<Boolean> { isChanged: Boolean ->
                onTempLevelChanged(isChanged)
            })
        this.viewModel?.colorMode
            ?.observe(fragment, Observer<Boolean?> { isChanged: Boolean? ->
                onColorDistributionChanged(isChanged)
            })
        this.viewModel?.emissivityLiveData
            ?.observe(fragment, Observer<Resource<*>?> { resource ->
                onEmissivitySaved(resource)
            })
        this.viewModel?.paramResultLiveData
            ?.observe(fragment, Observer<Resource<*>?> { resource ->
                onDistanceSaved(resource)
            })
        this.viewModel?.settingResultLiveData
            ?.observe(fragment, Observer<Resource<*>?> { resource ->
                onTempRangeSaved(resource)
            })
        this.viewModel?.thermalModeSetLiveData
            ?.observe(fragment, Observer<Event<*>?> { event ->
                onThermalModeEvent(event)
            })
        this.viewModel?.blendModeResultLiveData
            ?.observe(fragment, Observer<Boolean> { isSuccess: Boolean ->
                onBlendToggled(isSuccess)
            })
        this.viewModel?.refreshResultLiveData
            ?.observe(fragment, Observer<Event<*>?> { event ->
                onCalibrationEvent(event)
            })

        // 绑定融合滑块事件
        slide.onBlendChanged = { percent: Int, fromUser: Boolean, flag: Boolean ->
            val currentTime = System.currentTimeMillis()
            // 滑动时，不处理融合比例相差不超过3的情况
            // 当滑动结束时，该逻辑失效
            if ((Math.abs(percent - tvfSetBlending) > BLEND_AGGRESSIVE_THRESHOLD
                        && currentTime - lastBlendChangeTime >
                        BLEND_HIGH_FREQ_INTERVAL_MS)
                || !fromUser
            ) {
                // Reached for a non-drag callback or a large, slow-enough drag. Example: saved 50
                // and a drag to 52 is dropped, and a drag to 55 within 400 ms of the last send is
                // dropped. After 500 ms it is sent and 55 is saved. Non-drag callbacks always pass
                // and first cancel any pending blend job.
                if (!fromUser) {
                    this.viewModel?.cancelBlendJob()
                }
                // The first callback after the flag is set only clears the flag, so that value is
                // neither saved nor sent.
                if (isFirstOpenBlending()) {
                    setFirshtOpenBlending(false)
                } else {
                    tvfSetBlending = percent
                    lastBlendChangeTime = currentTime
                    // 融合比
                    val blendingMode = BlendingMode()
                    blendingMode.visiblePercent = percent
                    this.viewModel?.setBlendMode(blendingMode)
                }
            }
        }
        // Float mode is set here as well as in updateFuseSlider, so the callback gets float values
        // even before the slider is first configured.
        this.fuseDistanceSlide.setFloatMode(true, 10, 0)
        this.fuseDistanceSlide.onBlendFloatChanged = { value: Float, fromUser: Boolean, b: Boolean ->
            if (!fromUser) {
                // The device is told only when fromUser is false. Every callback, from the user or
                // not, updates tvfSetFuseDistance and the FuseDistance preference.
                this.viewModel?.setFuseMode(value)
            }

            // 同步本地状态
            tvfSetFuseDistance = value
            PrefsUtil.putFloat2(
                "FuseDistance",
                value
            )
        }

        // 配置SeekBar UI
        brightnessSlide.setSeekbarColor(com.dalsabex.thermallib.R.color.white)
        contrastSlide.setSeekbarColor(com.dalsabex.thermallib.R.color.white)
        sharpnessSlide.setSeekbarColor(com.dalsabex.thermallib.R.color.white)

        // 设置事件监听
        brightnessSlide.setOnSeekBarChangedListener(object : ZaltaLioSeekBar.OnSeekBarChangedListener {
            // Each change is sent with its parameter index and recorded; fromUser is not checked
            // and there is no throttling, unlike the blend slider.
            override fun onProgressChanged2(progress: Int, fromUser: Boolean) {
                super.onProgressChanged2(progress, fromUser)
                this@SecondMenuContainer.viewModel?.setImageParam(IMG_PARAM_BRI, progress)
                tvfSetBrightness = progress
            }
        })

        contrastSlide.setOnSeekBarChangedListener(object : ZaltaLioSeekBar.OnSeekBarChangedListener {
            override fun onProgressChanged2(progress: Int, fromUser: Boolean) {
                super.onProgressChanged2(progress, fromUser)
                this@SecondMenuContainer.viewModel?.setImageParam(IMG_PARAM_CONTRAST, progress)
                tvfSetContrast = progress
            }
        })

        sharpnessSlide.setOnSeekBarChangedListener(object : ZaltaLioSeekBar.OnSeekBarChangedListener {
            override fun onProgressChanged2(progress: Int, fromUser: Boolean) {
                super.onProgressChanged2(progress, fromUser)
                this@SecondMenuContainer.viewModel?.setImageParam(IMG_PARAM_SHARPNESS, progress)
                tvfSetSharpness = progress
            }
        })
    }

    /**
     * Stores the device, then, for Wi-Fi accuracy devices, replaces its unit with the
     * general_temp_unit preference, "1" by default. A non-numeric stored value makes toInt throw.
     * Icon, region toggles and box visibility then follow the device.
     */
    fun setActionStatusByDevice(thermometryDevice: ThermometryDevice2) {
        this.thermometryDevice = thermometryDevice

        // 温度单位处理
        if (isFeetDistanceUnit()) {
            val unitValue = PrefsUtil.getString("general_temp_unit",
                "1").toInt()
            this.thermometryDevice?.thermometryUnit = ThermometryUnitType.IxsavelUnitTypeCelsius.deserialize(unitValue)
        }

        when (thermometryDevice.thermometryUnit) {
            ThermometryUnitType.IxsavelUnitTypeCelsius -> actionTemperatureUnitBtn.setImageResource(R.drawable.analysis_para_tempunit_c)
            ThermometryUnitType.IxsavelUnitTypeFahrenheit -> actionTemperatureUnitBtn.setImageResource(R.drawable.analysis_para_tempunit_f)
            ThermometryUnitType.IxsavelUnitTypeKelvin -> actionTemperatureUnitBtn.setImageResource(R.drawable.analysis_para_tempunit_k)
            else -> {}
        }

        actionCenterPointBtn.isSelected = thermometryDevice.enableCenterTem
        actionHighestPointBtn.isSelected = thermometryDevice.enableHighTem
        actionLowestPointBtn.isSelected = thermometryDevice.enableLowTem

        actionBoxTemperatureBtn.visibility =
            if (thermometryDevice.isShowThermalRegionModel) View.VISIBLE else View.GONE
    }

    /**
     * Called through invokeFinish after most menu actions finish.
     */
    fun setActionFinishListener(actionFinishedListener: () -> Unit) {
        actionFinishListener = actionFinishedListener
    }

    /**
     * Run when a tap on an already-open blend slider closes it in switchThermalMode.
     */
    fun setCloseSecondMenuAndSetImageView(closeSecondMenuAndSetImageView: () -> Unit) {
        closeSecondMenuListener = closeSecondMenuAndSetImageView
    }

    /**
     * Receives the mode from setThermalMode and MODE_BLEND_ONLINE from showBlendOnline.
     */
    fun setThermalModelFinishListener(listener: (FusionMode) -> Unit) {
        thermalModelFinishListener = listener
    }

    /**
     * Needed for any loading feedback; without it requests are sent with no dialog.
     */
    fun setStatusDialog(statusDialog: LoadingToastDialog) {
        this.statusDialog = statusDialog
    }

    fun setIsFuseDistance(isFuseDistance: Boolean) {
        this.isFuseDistance = isFuseDistance
    }

    fun isFirstOpenBlending(): Boolean {
        return firstOpenBlending
    }

    fun setFirshtOpenBlending(firstOpenBlending: Boolean) {
        this.firstOpenBlending = firstOpenBlending
    }

    fun getThermalMode(): FusionMode {
        return thermalMode
    }

    fun getSecondMenuMode(): PreviewFeature {
        return secondMenuMode
    }

    /**
     * Updates slider, field and preference without sending anything; progress is tenths, so 1.2
     * gives 12.
     */
    fun setFuseDistance(fuseDistance: Float) {
        fuseDistanceSlide.progress = (10 * fuseDistance).toInt()
        tvfSetFuseDistance = fuseDistance
        PrefsUtil.putFloat2("FuseDistance", fuseDistance)
    }

    /**
     * Copies the device levels onto the sliders and the tvfSet fields so reopening a slider shows
     * them.
     */
    fun setImageParam(
        getTempDevice: ThermometryDevice2
    ) {
        brightnessSlide.setValue(getTempDevice.brightnessLevel)
        contrastSlide.setValue(getTempDevice.contrastLevel)
        sharpnessSlide.setValue(getTempDevice.sharpnessLevel)

        // 更新本地状态
        tvfSetBrightness = getTempDevice.brightnessLevel
        tvfSetContrast = getTempDevice.contrastLevel
        tvfSetSharpness = getTempDevice.sharpnessLevel
    }

    /**
     * Shows one slider for indices 0 to 2 and tracks the value it opens with. Any other index, 3
     * included, hides all three. Brightness becomes INVISIBLE and keeps its space, while the
     * others become GONE. The four buttons are then selected to match, 3 marking the color
     * profile.
     */
    fun setImageParamSlideVisible(
        visibleType: Int
    ) {
        when (visibleType) {
            IMG_PARAM_BRI -> {
                brightnessSlide.visibility = View.VISIBLE
                contrastSlide.visibility = View.GONE
                sharpnessSlide.visibility = View.GONE
                brightnessSlide.setValue(tvfSetBrightness)
                val bundle1 = Bundle().apply {
                    putString("DeivceKind", ThermalSettings.getDeviceTypeName())
                    putInt("Brightness", tvfSetBrightness)
                }
                TrackerProvider.getTracker().trackEvent("PreView_Brightness", bundle1)
            }

            IMG_PARAM_CONTRAST -> {
                brightnessSlide.visibility = View.INVISIBLE
                contrastSlide.visibility = View.VISIBLE
                sharpnessSlide.visibility = View.GONE
                contrastSlide.setValue(tvfSetContrast)
                val bundle1 = Bundle().apply {
                    putString("DeivceKind", ThermalSettings.getDeviceTypeName())
                    putInt("Contrast", tvfSetContrast)
                }
                TrackerProvider.getTracker().trackEvent("PreView_Contrast", bundle1)
            }

            IMG_PARAM_SHARPNESS -> {
                brightnessSlide.visibility = View.INVISIBLE
                contrastSlide.visibility = View.GONE
                sharpnessSlide.visibility = View.VISIBLE
                sharpnessSlide.setValue(tvfSetSharpness)
                val bundle1 = Bundle().apply {
                    putString("DeivceKind", ThermalSettings.getDeviceTypeName())
                    putInt("Sharpness", tvfSetSharpness)
                }
                TrackerProvider.getTracker().trackEvent("PreView_Sharpness", bundle1)
            }

            else -> {
                brightnessSlide.visibility = View.INVISIBLE
                contrastSlide.visibility = View.GONE
                sharpnessSlide.visibility = View.GONE
            }
        }

        actionBrightnessBtn.isSelected = visibleType == IMG_PARAM_BRI
        actionContrastBtn.isSelected = visibleType == IMG_PARAM_CONTRAST
        actionSharpnessBtn.isSelected = visibleType == IMG_PARAM_SHARPNESS
        actionColorProfileBtn.isSelected = visibleType == 3
    }

    /**
     * Shows exactly the container that matches the feature and hides the other five; a feature
     * outside these six hides all of them. The blend slider appears only for blend-online mode in
     * thermal preview.
     */
    fun setSecondMenuMode(secondMenuMode: PreviewFeature) {
        this.secondMenuMode = secondMenuMode
        actionImagingContainerroot.visibility =
            if (secondMenuMode == PreviewFeature.THERMAL_PREVIEW) View.VISIBLE else View.GONE
        actionSettingContainer.visibility =
            if (secondMenuMode == PreviewFeature.DEVICE_SETTING) View.VISIBLE else View.GONE
        actionTemperatureUnitContainer.visibility =
            if (secondMenuMode == PreviewFeature.TEMPERATURE_UNIT) View.VISIBLE else View.GONE
        actionThermalRuleContainer.visibility =
            if (secondMenuMode == PreviewFeature.THERMAL_RULE) View.VISIBLE else View.GONE
        actionImageParamContainer.visibility =
            if (secondMenuMode == PreviewFeature.THERMAL_IMAGE_PARAM) View.VISIBLE else View.GONE
        actionAccuracyContainer.visibility =
            if (secondMenuMode == PreviewFeature.ACCURACY) View.VISIBLE else View.GONE
        if (thermalMode == FusionMode.MODE_BLEND_ONLINE && secondMenuMode == PreviewFeature.THERMAL_PREVIEW) {
            showBlendOnline()
        } else {
            slide.visibility = View.INVISIBLE
        }
        // On Wi-Fi devices the fusion slider is shown only for fuse or PIP in thermal preview.
        // Other devices leave its visibility as it was.
        if (ThermalSettings.getLoginModel().deviceType
            == ThermalDeviceType.WIFI_MODEL_DEVICE
        ) {
            if (thermalMode == FusionMode.MODE_FUSE
                || thermalMode == FusionMode.MODE_PIP
            ) {
                if (secondMenuMode == PreviewFeature.THERMAL_PREVIEW) {
                    updateFuseSlider()
                } else {
                    fuseDistanceSlide.visibility = View.GONE
                }
            } else {
                fuseDistanceSlide.visibility = View.GONE
            }
        }
    }

    /**
     * A null mode does nothing. Otherwise the host is told first, the mode is stored and the
     * matching button is selected.
     */
    fun setThermalMode(thermalMode: FusionMode?) {
        thermalMode?.let { safeMode ->
            thermalModelFinishListener?.invoke(safeMode)

            setSelectedTermalMode(safeMode)
            // This when is an expression over FusionMode, so a new enum value will not compile
            // until it is mapped here. Both blend modes share one button.
            val selectedView = when (safeMode) {
                FusionMode.MODE_THERMAL -> actionModeThermalBtn

                FusionMode.MODE_FUSE -> actionModeFuseBtn

                FusionMode.MODE_PIP -> actionModePipBtn

                FusionMode.MODE_VISIBLE_LIGHT -> actionModeVisibleLightBtn

                FusionMode.MODE_BLEND_ONLINE -> actionModeblendBtn

                FusionMode.MODE_BLEND -> actionModeblendBtn
            }

            // 设置所有按钮的未选中状态
            actionModeThermalBtn.isSelected = false
            actionModeFuseBtn.isSelected = false
            actionModePipBtn.isSelected = false
            actionModeVisibleLightBtn.isSelected = false
            // 设置当前按钮为选中状态
            selectedView.isSelected = true

            // 处理imagingContainer子视图选中状态
            val container: ViewGroup = actionImagingContainer
            Logger.d("SecondMenuContainer", "selectedView: $selectedView")
            selectedView.isSelected

            // Clears every direct child of the imaging container, the blend button included if it
            // sits there, before blend visibility is reapplied and the chosen button is selected
            // again.
            for (i in 0..<container.childCount) {
                container.getChildAt(i).isSelected = false
            }

            setBlendEnable(blendingEnable)
            selectedView.isSelected = true

            // 判断是否需要显示融合距离滑块
            if (selectedView == actionModeFuseBtn || selectedView == actionModePipBtn || selectedView == actionModeblendBtn) {
                updateFuseSlider()
            }
        }
    }

    /**
     * Called with a confirmed percent; updates the field and the slider and closes the loading
     * dialog.
     */
    fun setTvfBlenging(visiblePercent: Int) {
        tvfSetBlending = visiblePercent
        slide.progress = visiblePercent
        statusDialog?.dismiss()
    }

    /**
     * Wi-Fi devices are skipped. Sizes 0, 1 and 2 get the normal look and any other size the
     * disabled look; only text color and icon change, not clickability.
     */
    fun updateBoxTemperatureBtn(boxSize: Int) {
        // 无线机型不处理盒子大小
        if (ThermalSettings.getLoginModel().deviceType
            == ThermalDeviceType.WIFI_MODEL_DEVICE
        ) {
            return
        }

        if (boxSize == 0 || boxSize == 1 || boxSize == 2) {
            // The theme comes from the fragment's context, and is null without a fragment.
            // requireContext throws IllegalStateException if the fragment is detached.
            actionBoxTemperatureBtn.setItemTextColor(resources.getColor(com.dalsabex.thermallib.R.color.white))
            actionBoxTemperatureBtn.setImageDrawable(
                resources.getDrawable(
                    R.drawable.common_temp_rec,
                    fragment?.requireContext()?.theme
                )
            )
        } else {
            actionBoxTemperatureBtn.setItemTextColor(resources.getColor(R.color.textColorDisable))
            actionBoxTemperatureBtn.setImageDrawable(
                resources.getDrawable(
                    R.drawable.common_temp_rec_dis,
                    fragment?.requireContext()?.theme
                )
            )
        }
    }

    /**
     * startX and endX are rotation angles in degrees. Every listed view, including the slider
     * value labels, animates from one to the other in 500 ms. Each call starts a new AnimatorSet
     * without cancelling an earlier one.
     */
    fun rotateViews(startX: Float, endX: Float) {
        val angles = floatArrayOf(startX, endX)

        // 创建所有动画
        val animators = listOf(
            actionCelsiusBtn, actionKelvinBtn, actionFahrenheitBtn,
            actionEmissivityBtn, actionEmissivityBtn_Acc, actionDistanceBtn,
            actionDistanceBtn_Acc, actionTemperatureUnitBtn, actionModeThermalBtn,
            actionModeFuseBtn, actionModeVisibleLightBtn, actionModePipBtn,
            actionCenterPointBtn, actionHighestPointBtn, actionLowestPointBtn,
            actionBoxTemperatureBtn, actionModeblendBtn, slide.indexText,
            actionBrightnessBtn, actionSharpnessBtn, actionContrastBtn,
            actionColorProfileBtn, actionDeleteAllBtn, brightnessSlide.indexText,
            sharpnessSlide.indexText, contrastSlide.indexText,
            actionTemperatureRangeBtn, actionTempAlarmBtn,
            fuseDistanceSlide.indexText, actionPointTemperatureBtn, actionLineTemperatureBtn
        ).map { view ->
            // 为每个视图创建旋转动画
            ObjectAnimator.ofFloat(view, "rotation", *angles)
        }

        // 组合成动画集合
        AnimatorSet().apply {
            setDuration(500L)
            playTogether(animators)
            start()
        }
    }

    /**
     * Rotates the status dialog to match the view model's orientation.
     */
    fun updateStatusDialogRotation() {
        // Does nothing without a dialog. States 1 and 5 use the same rotation, and any other
        // value, or a null view model, leaves the dialog unrotated.
        val dialog = statusDialog ?: return

        when (viewModel?.currentState) {
            1 -> dialog.startRotation(-90f, 0.0f, 0L)
            2 -> dialog.startRotation(90f, 0.0f, 0L)
            3 -> dialog.startRotation(0f, -90f, 0L)
            4 -> dialog.startRotation(0f, 90f, 0L)
            5 -> dialog.startRotation(-90f, 0.0f, 0L)
        }
    }

    /**
     * The same as isWifiBlendReady without the distance unit preference check; it picks the 0.1
     * step and the unit overrides.
     */
    fun isFeetDistanceUnit(): Boolean {
        return ThermalSettings.getLoginModel().deviceType ==
                ThermalDeviceType.WIFI_MODEL_DEVICE && DeviceManager.isAccuracyMode()
    }

    /**
     * Single point through which actions notify the host; it does nothing once releaseViews has
     * cleared the listener.
     */
    private fun invokeFinish() {
        actionFinishListener?.invoke()
    }
}
