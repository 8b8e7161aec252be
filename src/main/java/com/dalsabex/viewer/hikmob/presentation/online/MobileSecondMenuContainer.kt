/*
 * Hosts the second-level menu of a thermal live view as four button rows: imaging mode,
 * thermometry rule points, measurement settings (emissivity and distance), and temperature unit.
 * setSecondMenuMode shows one row at a time. Clicks go through a single debounced handler that
 * sends a request to OnlineViewModel and shows the status dialog. The observers registered in bind
 * receive the results, dismiss that dialog, update button selection and the held
 * ThermometryDevice, and in several cases save that device as JSON in PrefsStore under the current
 * device's serial number. Call bind and setActionStatusByDevice before the menu is used, because
 * several handlers dereference deviceCopy with !!.
 */
package com.dalsabex.viewer.hikmob.presentation.online

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import app.dialog6.DebouncedClickListener
import app.dialog6.LoadingToastDialog
import app.dialog6.ToastHelper
import app.log3.PrefsStore
import logging.Logger
import app.online.OnlineViewModel
import app.online.ThermalTab
import app.resources.ids.DrawableIds
import app.resources.ids.LargeIdConstants
import app.resources.ids.LayoutIds
import app.resources.ids.PairIdConstants
import app.thermal2.ThermalSettings
import app.thermal3.CodedErrorException
import app.thermal3.CodedMessageException
import app.thermal3.ErrorCodeException
import app.thermal3.FragmentDialogHelper
import app.thermal3.SdkErrorException
import app.thermal3.ThermalOfflineException
import app.thermal3.getFailureHint
import app.thermal3.getFailureTip
import app.ixsavel.SettingDialog
import app.ixsavel.SettingType
import app.ui.util.showResToast
import com.google.gson.GsonBuilder
import hik.common.businesscommon.utils.NetErrorMessages
import hik.common.yyrj.businesscommon.R
import hik.common.yyrj.businesscommon.data.Event
import hik.common.yyrj.businesscommon.data.Resource
import hik.common.yyrj.businesscommon.data.Status
import hik.common.yyrj.businesscommon.entry.EnumTypeAdapter
import hik.common.yyrj.businesscommon.entry.PresetInfoActionType
import hik.common.yyrj.businesscommon.entry.Palette
import hik.common.yyrj.businesscommon.entry.ThermalMode
import hik.common.yyrj.businesscommon.entry.ThermometryDevice
import hik.common.yyrj.businesscommon.entry.ThermometryPresetInfoType
import hik.common.yyrj.businesscommon.entry.ThermometryUnitType
import hik.common.yyrj.businesscommon.ktx.ThermalOfflinePicLibException
import hik.common.yyrj.businesscommon.repository.UsbResource
import java.math.BigDecimal
import java.math.RoundingMode
import java.net.SocketException
import java.net.SocketTimeoutException
import java.util.concurrent.TimeoutException

class MobileSecondMenuContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Tag passed to Logger for every log line written here.
         */
        private const val TAG = "SecondMenuContainer"
    }

    /**
     * Assigned only in bind; until then every viewModel?. call is skipped, so clicks only show the
     * status dialog.
     */
    private var viewModel: OnlineViewModel? = null
    /**
     * The caller's device object, modified in place as results arrive and serialized to PrefsStore
     * by the point and temperature-control observers.
     */
    private var thermometryDevice: ThermometryDevice? = null
    /**
     * Copy made in setActionStatusByDevice; emissivity, distance and unit edits are staged on it
     * and sent through setTempCtrlDevice, so it must be non-null before those buttons are used.
     */
    private var deviceCopy: ThermometryDevice? = null
    private var fragment: Fragment? = null
    /**
     * Holds the last emissivity accepted in the dialog after two-decimal truncation.
     */
    private var emissivity = 0f
    /**
     * Copied into thermometryDevice when a dataResult succeeds; starts at 20 and is not reassigned
     * in this class.
     */
    private var environmentTemperature = 20
    /**
     * Passed as the argument to actionBoxTemperatureClickListener; nothing in this class assigns
     * it, so it stays false.
     */
    private var boxTemperatureEnabled = false
    /**
     * Passed to actionPointTemperatureClickListener; like the box flag, it is never changed here.
     */
    private var pointTemperatureEnabled = false

    /**
     * Run after unit, mode and settings-dialog actions so the host can react, for example by
     * closing the menu; clear() sets it to null.
     */
    private var actionFinishListener: (() -> Unit)? = null
    /**
     * Invoked by setThermalMode before the mode buttons are reselected; clear() sets it to null.
     */
    private var thermalModeListener: ((ThermalMode) -> Unit)? = null
    /**
     * Host callback for the box-temperature button; receives boxTemperatureEnabled.
     */
    var actionBoxTemperatureClickListener: ((Boolean) -> Unit)? = null
    /**
     * Host callback for the custom point button; receives pointTemperatureEnabled.
     */
    var actionPointTemperatureClickListener: ((Boolean) -> Unit)? = null

    /**
     * Shown when a request is sent and dismissed by each result observer, so it covers the time
     * until the device answers.
     */
    private var statusDialog: LoadingToastDialog? = null
    /**
     * Held so dismissDialogs can close it if it is still showing.
     */
    private var emissivityDialog: SettingDialog? = null
    /**
     * Held so clear and dismissDialogs can close it.
     */
    private var distanceDialog: SettingDialog? = null
    /**
     * Closed by dismissDialogs; never assigned in this class, so that call does nothing.
     */
    private var settingDialog: SettingDialog? = null

    /**
     * Mode buttons sit in actionImagingContainer; setThermalMode selects exactly one of them.
     */
    lateinit var actionModeThermalBtn: ImageView
    lateinit var actionModeFuseBtn: ImageView
    lateinit var actionModeVisibleLightBtn: ImageView
    lateinit var actionModePipBtn: ImageView

    /**
     * Rule-point buttons; their selected state mirrors the device's enableCenterTem, enableHighTem
     * and enableLowTem flags.
     */
    lateinit var actionCenterPointBtn: ImageView
    lateinit var actionHighestPointBtn: ImageView
    lateinit var actionLowestPointBtn: ImageView

    lateinit var actionCustomPointTempBtn: ImageView
    lateinit var actionBoxTemperatureBtn: ImageView

    lateinit var actionEmissivityBtn: ImageView
    lateinit var actionDistanceBtn: ImageView

    /**
     * Unit buttons in actionTemperatureUnitContainer; getSelectedTermometryUnit reads their
     * selected state.
     */
    lateinit var actionKelvinBtn: ImageView
    lateinit var actionCelsiusBtn: ImageView
    lateinit var actionFahrenheitBtn: ImageView

    /**
     * The four rows whose direct children get clickHandler in init; only direct children receive
     * clicks.
     */
    lateinit var actionImagingContainer: LinearLayout
    lateinit var actionSettingContainer: LinearLayout
    lateinit var actionTemperatureUnitContainer: LinearLayout
    lateinit var actionThermalRuleContainer: LinearLayout

    /**
     * The tab last passed to setSecondMenuMode; it only decides which row is visible.
     */
    private var secondMenuMode = ThermalTab.THERMAL_PREVIEW

    /**
     * Sets one container to VISIBLE and the other three to GONE; a tab not listed here hides all
     * four. The lateinit containers are assigned in init, so this is safe to call any time after
     * construction.
     */
    fun setSecondMenuMode(secondMenuMode: ThermalTab) {
        this.secondMenuMode = secondMenuMode
        actionImagingContainer.visibility =
            if (secondMenuMode == ThermalTab.THERMAL_PREVIEW) View.VISIBLE else View.GONE
        actionSettingContainer.visibility =
            if (secondMenuMode == ThermalTab.DEVICE_SETTING) View.VISIBLE else View.GONE
        actionTemperatureUnitContainer.visibility =
            if (secondMenuMode == ThermalTab.TEMPERATURE_UNIT) View.VISIBLE else View.GONE
        actionThermalRuleContainer.visibility =
            if (secondMenuMode == ThermalTab.THERMAL_RULE) View.VISIBLE else View.GONE
    }

    fun setStatusDialog(statusDialog: LoadingToastDialog) {
        this.statusDialog = statusDialog
    }

    fun setActionFinishListener(actionFinishedListener: () -> Unit) {
        actionFinishListener = actionFinishedListener
    }

    /**
     * The mode last requested; onThermalModeResult passes it to setThermalMode once the device
     * reports success, which moves the button selection.
     */
    private var thermalMode = ThermalMode.MODE_THERMAL

    /**
     * Dispatches by view id. The point buttons send the tapped flag inverted and the other two
     * flags unchanged. Their isSelected is not flipped here: it flips when the matching result
     * LiveData emits.
     */
    private val clickHandler = object : DebouncedClickListener() {
        override fun onDebouncedClick(v: View) {
            when (v.id) {
                // Example: with center off and high on, this sends (true, true, false);
                // onCenterPointResult later flips the center button to selected.
                com.dalsabex.viewer.R.id.actionCenterPointBtn -> {
                    viewModel?.switchThermometry(
                        !actionCenterPointBtn.isSelected,
                        actionHighestPointBtn.isSelected,
                        actionLowestPointBtn.isSelected
                    )
                    statusDialog?.show()
                }

                // The highest-point button calls switchLow; bind routes switchLowResult to
                // onHighestPointResult, which toggles this same button.
                com.dalsabex.viewer.R.id.actionHighestPointBtn -> {
                    viewModel?.switchLow(
                        actionCenterPointBtn.isSelected,
                        !actionHighestPointBtn.isSelected,
                        actionLowestPointBtn.isSelected
                    )
                    statusDialog?.show()
                }

                // The lowest-point button calls switchCenter; its answer arrives on
                // switchCenterResult and is handled by onLowestPointResult.
                com.dalsabex.viewer.R.id.actionLowestPointBtn -> {
                    viewModel?.switchCenter(
                        actionCenterPointBtn.isSelected,
                        actionHighestPointBtn.isSelected,
                        !actionLowestPointBtn.isSelected
                    )
                    statusDialog?.show()
                }

                // Leaves the click to the host and passes the current enabled flag; no request is
                // made here.
                com.dalsabex.viewer.R.id.actionCustomPointTempBtn -> {
                    actionPointTemperatureClickListener?.invoke(pointTemperatureEnabled)
                }

                com.dalsabex.viewer.R.id.actionBoxTemperatureBtn -> {
                    actionBoxTemperatureClickListener?.invoke(boxTemperatureEnabled)
                }

                // Each mode button goes through applyThermalMode, which records the mode before
                // asking the view model.
                com.dalsabex.viewer.R.id.actionModeThermalBtn -> {
                    applyThermalMode(ThermalMode.MODE_THERMAL)
                }

                com.dalsabex.viewer.R.id.actionModeFuseBtn -> {
                    applyThermalMode(ThermalMode.MODE_FUSE)
                }

                com.dalsabex.viewer.R.id.actionModePipBtn -> {
                    applyThermalMode(ThermalMode.MODE_PIP)
                }

                com.dalsabex.viewer.R.id.actionModeVisibleLightBtn -> {
                    applyThermalMode(ThermalMode.MODE_VISIBLE_LIGHT)
                }

                // Builds a fresh dialog on each click and prefills it with the device's
                // emissivity. A null device shows the text "null", because toString on a null
                // value gives that.
                com.dalsabex.viewer.R.id.actionEmissivityBtn -> {
                    val device = thermometryDevice
                    emissivityDialog =
                        SettingDialog(context, PairIdConstants.secondStringId)
                            .setDialogType(SettingType.Emissivity)
                            .setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
                            .setStep(0.01f)
                            .setContent(device?.emissivity.toString())
                            .setTitleRes(com.dalsabex.viewer.R.string.EmissivitySetting)
                            .setTipRes(com.dalsabex.viewer.R.string.TransmissionRange0011)
                            .setLeftClickListener {
                                // Cancelling still fires the finish listener, so the host reacts
                                // the same way as after a save.
                                invokeActionFinishListener()
                            }
                            .setRightClickListener { dialog ->
                                val value =
                                    dialog.inputContent.text.toString().toBigDecimalOrNull()?.setScale(
                                        2,
                                        RoundingMode.DOWN
                                    )
                                        ?.toFloat() ?: return@setRightClickListener
                                // The value is written to the field, the staged copy and the live
                                // device before the request, so the UI shows it before the device
                                // confirms.
                                emissivity = value
                                deviceCopy?.emissivity = value
                                thermometryDevice?.emissivity = value
                                viewModel?.setTempCtrlDevice(deviceCopy!!)
                                dialog.dismiss()
                                invokeActionFinishListener()
                                statusDialog?.show()
                            }
                    emissivityDialog?.show()
                }

                // Same flow as emissivity, but for distance; "1.239" is truncated to 1.23 before
                // it is sent.
                com.dalsabex.viewer.R.id.actionDistanceBtn -> {
                    val device = thermometryDevice
                    distanceDialog =
                        SettingDialog(context, PairIdConstants.secondStringId)
                            .setDialogType(SettingType.Distance)
                            .setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
                            .setStep(0.01f)
                            .setContent(device?.distance.toString())
                            .setTitleRes(com.dalsabex.viewer.R.string.DistanceSetting)
                            .setTipRes(com.dalsabex.viewer.R.string.TheRangeOfDistanceIs01525Meters)
                            .setLeftClickListener {
                                invokeActionFinishListener()
                            }
                            .setRightClickListener { dialog ->
                                val distance =
                                    dialog.inputContent.text.toString().toBigDecimalOrNull()?.setScale(
                                        2,
                                        RoundingMode.DOWN
                                    )
                                        ?.toFloat() ?: return@setRightClickListener
                                // Distance has no field of its own here; it lives only on the two
                                // device objects.
                                deviceCopy?.distance = distance
                                thermometryDevice?.distance = distance
                                viewModel?.setTempCtrlDevice(deviceCopy!!)
                                dialog.dismiss()
                                invokeActionFinishListener()
                                statusDialog?.show()
                            }
                    distanceDialog?.show()
                }

                // A request is sent only if Celsius is not already selected. The selection still
                // moves at once, before the result, which differs from the point buttons.
                com.dalsabex.viewer.R.id.actionCelsiusBtn -> {
                    Logger.log(TAG, "selectedView: $actionCelsiusBtn")
                    if (!actionCelsiusBtn.isSelected) {
                        deviceCopy?.ixsavelUnit =
                            ThermometryUnitType.IxsavelUnitTypeCelsius
                        viewModel?.setTempCtrlDevice(deviceCopy!!)
                        statusDialog?.show()
                    }
                    // Clears every child and then selects one, so the row acts like a radio group;
                    // onTemperatureUnitResult later reads this selection to set the device's unit.
                    val viewGroup = actionTemperatureUnitContainer
                    for (i in 0 until viewGroup.childCount) {
                        viewGroup.getChildAt(i).isSelected = false
                    }
                    actionCelsiusBtn.isSelected = true
                    invokeActionFinishListener()
                }

                // Same pattern for Kelvin: request only on change, then select it locally at once.
                com.dalsabex.viewer.R.id.actionKelvinBtn -> {
                    Logger.log(TAG, "selectedView: $actionKelvinBtn")
                    if (!actionKelvinBtn.isSelected) {
                        deviceCopy?.ixsavelUnit =
                            ThermometryUnitType.IxsavelUnitTypeKelvin
                        viewModel?.setTempCtrlDevice(deviceCopy!!)
                        statusDialog?.show()
                    }
                    val viewGroup = actionTemperatureUnitContainer
                    for (i in 0 until viewGroup.childCount) {
                        viewGroup.getChildAt(i).isSelected = false
                    }
                    actionKelvinBtn.isSelected = true
                    invokeActionFinishListener()
                }

                // Same pattern for Fahrenheit.
                com.dalsabex.viewer.R.id.actionFahrenheitBtn -> {
                    Logger.log(TAG, "selectedView: $actionFahrenheitBtn")
                    if (!actionFahrenheitBtn.isSelected) {
                        deviceCopy?.ixsavelUnit =
                            ThermometryUnitType.IxsavelUnitTypeFahrenheit
                        viewModel?.setTempCtrlDevice(deviceCopy!!)
                        statusDialog?.show()
                    }
                    val viewGroup = actionTemperatureUnitContainer
                    for (i in 0 until viewGroup.childCount) {
                        viewGroup.getChildAt(i).isSelected = false
                    }
                    actionFahrenheitBtn.isSelected = true
                    invokeActionFinishListener()
                }
            }
        }
    }

    /**
     * Logs the previous mode and then stores the new one; it does not touch the buttons.
     */
    private fun setSelectedTermalMode(value: ThermalMode) {
        Logger.log(TAG, "thermalMode $thermalMode")
        thermalMode = value
    }

    /**
     * Serializer for the device JSON saved in PrefsStore. It writes null fields explicitly and
     * registers an EnumTypeAdapter for each enum type, each built with one constant of that type.
     */
    private val gson = GsonBuilder()
        .serializeNulls()
        .registerTypeAdapter(ThermometryUnitType::class.java, EnumTypeAdapter(ThermometryUnitType.IxsavelUnitTypeCelsius))
        .registerTypeAdapter(ThermometryPresetInfoType::class.java, EnumTypeAdapter(ThermometryPresetInfoType.IxsavelPresetInfoTypePoint))
        .registerTypeAdapter(PresetInfoActionType::class.java, EnumTypeAdapter(PresetInfoActionType.MODIFY))
        .registerTypeAdapter(Palette::class.java, EnumTypeAdapter(Palette.IronRed2))
        .registerTypeAdapter(ThermalMode::class.java, EnumTypeAdapter(ThermalMode.MODE_THERMAL))
        .create()

    /**
     * Inflates the layout into this FrameLayout, so findViewById searches the inflated children;
     * all lateinit fields are set before any other method can run.
     */
    init {
        LayoutInflater.from(context).inflate(LayoutIds.secondMenuContainer, this)
        actionBoxTemperatureBtn = findViewById(com.dalsabex.viewer.R.id.actionBoxTemperatureBtn)
        actionHighestPointBtn = findViewById(com.dalsabex.viewer.R.id.actionHighestPointBtn)
        actionLowestPointBtn = findViewById(com.dalsabex.viewer.R.id.actionLowestPointBtn)
        actionCenterPointBtn = findViewById(com.dalsabex.viewer.R.id.actionCenterPointBtn)
        actionModeVisibleLightBtn = findViewById(com.dalsabex.viewer.R.id.actionModeVisibleLightBtn)
        actionCustomPointTempBtn = findViewById(com.dalsabex.viewer.R.id.actionCustomPointTempBtn)
        actionEmissivityBtn = findViewById(com.dalsabex.viewer.R.id.actionEmissivityBtn)
        actionDistanceBtn = findViewById(com.dalsabex.viewer.R.id.actionDistanceBtn)
        actionModeThermalBtn = findViewById(com.dalsabex.viewer.R.id.actionModeThermalBtn)
        actionModeFuseBtn = findViewById(com.dalsabex.viewer.R.id.actionModeFuseBtn)
        actionKelvinBtn = findViewById(com.dalsabex.viewer.R.id.actionKelvinBtn)
        actionCelsiusBtn = findViewById(com.dalsabex.viewer.R.id.actionCelsiusBtn)
        actionFahrenheitBtn = findViewById(com.dalsabex.viewer.R.id.actionFahrenheitBtn)
        actionThermalRuleContainer = findViewById(com.dalsabex.viewer.R.id.actionThermalRuleContainer)
        actionImagingContainer = findViewById(com.dalsabex.viewer.R.id.actionImagingContainer)
        actionSettingContainer = findViewById(com.dalsabex.viewer.R.id.actionSettingContainer)
        actionTemperatureUnitContainer = findViewById(com.dalsabex.viewer.R.id.actionTemperatureUnitContainer)
        actionModePipBtn = findViewById(com.dalsabex.viewer.R.id.actionModePipBtn)

        // Each row wires its direct children to the shared debounced handler; a button nested
        // deeper would get no listener.
        val viewGroup = actionImagingContainer
        for (i in 0 until viewGroup.childCount) {
            viewGroup.getChildAt(i).setOnClickListener(clickHandler)
        }
        val viewGroup2 = actionSettingContainer
        for (i in 0 until viewGroup2.childCount) {
            viewGroup2.getChildAt(i).setOnClickListener(clickHandler)
        }
        val viewGroup3 = actionTemperatureUnitContainer
        for (i in 0 until viewGroup3.childCount) {
            viewGroup3.getChildAt(i).setOnClickListener(clickHandler)
        }
        val viewGroup4 = actionThermalRuleContainer
        for (i in 0 until viewGroup4.childCount) {
            viewGroup4.getChildAt(i).setOnClickListener(clickHandler)
        }
    }

    /**
     * Stores the mode first, so that when opThermometry reports success, onThermalModeResult
     * reselects the matching button. The request, the status dialog and the finish callback
     * follow.
     */
    private fun applyThermalMode(thermalMode: ThermalMode) {
        setSelectedTermalMode(thermalMode)
        viewModel?.onThermalModeChanged(thermalMode)
        statusDialog?.show()
        invokeActionFinishListener()
    }

    /**
     * Makes only the center and lowest buttons clickable and sets their enabled icons; the highest
     * button is not changed.
     */
    fun enablePointButtons() {
        actionCenterPointBtn.isClickable = true
        actionCenterPointBtn.setImageResource(DrawableIds.centerPointEnabled)
        actionLowestPointBtn.isClickable = true
        actionLowestPointBtn.setImageResource(DrawableIds.lowestPointEnabled)
    }

    /**
     * Every observer is tied to fragment.viewLifecycleOwner, so it detaches when the fragment's
     * view is destroyed. This must be called while that view exists. LiveData that is null on the
     * view model is not observed.
     */
    fun bind(viewModel: OnlineViewModel, fragment: Fragment) {
        this.fragment = fragment
        this.viewModel = viewModel

        viewModel.switchThermometryResult?.observe(fragment.viewLifecycleOwner) { event ->
            onCenterPointResult(event)
        }

        viewModel.switchLowResult?.observe(fragment.viewLifecycleOwner) { resource ->
            onHighestPointResult(resource)
        }

        viewModel.switchCenterResult?.observe(fragment.viewLifecycleOwner) { resource ->
            onLowestPointResult(resource)
        }

        viewModel.presetSaveResult?.observe(fragment.viewLifecycleOwner) { resource ->
            onTemperatureUnitResult(resource)
        }

        // The temperature-control answer for emissivity, distance and unit changes; the status
        // dialog closes whether or not the content is still unhandled.
        viewModel.tempCtrlEvent?.observe(fragment.viewLifecycleOwner) { event ->
            statusDialog?.dismiss()
            val usbResource = event.getContentIfNotHandled() as UsbResource<*>?
            if (usbResource != null) {
                FragmentDialogHelper.setDialog(null)
                // A FAILED state passes its error to FragmentDialogHelper; states other than
                // FAILED and SUCCESS do nothing.
                when (usbResource.state) {
                    hik.common.yyrj.businesscommon.repository.Status.FAILED -> {
                        FragmentDialogHelper.showError(fragment, usbResource.error!!)
                    }

                    // On success only emissivity and distance are copied back onto the live
                    // device, but the whole returned device is what gets saved to PrefsStore.
                    hik.common.yyrj.businesscommon.repository.Status.SUCCESS -> {
                        val device = usbResource.data!! as ThermometryDevice
                        thermometryDevice?.emissivity = device.emissivity
                        thermometryDevice?.distance = device.distance
                        PrefsStore.put(
                            ThermalSettings.currentDevice().serialNumber,
                            gson.toJson(device)
                        )
                    }
                    else -> {}
                }
            }
        }

        // Environment-temperature results reuse the shared error-to-toast mapping in
        // onEnvironmentTemperatureResult.
        viewModel.dataResult?.observe(fragment.viewLifecycleOwner) { resource ->
            onEnvironmentTemperatureResult(resource)
        }

        viewModel.opThermometry?.observe(fragment.viewLifecycleOwner) { event ->
            onThermalModeResult(event)
        }

        // The adjusting event ends the adjustment and refreshes status when it carries content.
        viewModel.adjustingEvent?.observe(fragment.viewLifecycleOwner) { event ->
            onUsbResult(event)
        }
    }

    /**
     * Flips the center button on every emission without reading the event. It then mirrors the new
     * state into enableCenterTem and saves the device JSON, which is "null" if no device has been
     * set.
     */
    private fun onCenterPointResult(event: Event<*>) {
        Logger.log(TAG, "qqsetCenterPointResult ${actionCenterPointBtn.isSelected}")
        actionCenterPointBtn.isSelected = !actionCenterPointBtn.isSelected
        statusDialog?.dismiss()
        thermometryDevice?.enableCenterTem = actionCenterPointBtn.isSelected
        PrefsStore.put(
            ThermalSettings.currentDevice().serialNumber,
            gson.toJson(thermometryDevice)
        )
    }

    /**
     * Same toggle-and-save pattern for the highest button and enableHighTem; the resource is not
     * examined.
     */
    private fun onHighestPointResult(resource: Resource<*>) {
        Logger.log(TAG, "qqsetHighestPointResult ${actionHighestPointBtn.isSelected}")
        actionHighestPointBtn.isSelected = !actionHighestPointBtn.isSelected
        statusDialog?.dismiss()
        thermometryDevice?.enableHighTem = actionHighestPointBtn.isSelected
        PrefsStore.put(
            ThermalSettings.currentDevice().serialNumber,
            gson.toJson(thermometryDevice)
        )
    }

    /**
     * Same toggle-and-save pattern for the lowest button and enableLowTem.
     */
    private fun onLowestPointResult(resource: Resource<*>) {
        Logger.log(TAG, "qqsetLowestPointResult ${actionLowestPointBtn.isSelected}")
        actionLowestPointBtn.isSelected = !actionLowestPointBtn.isSelected
        statusDialog?.dismiss()
        thermometryDevice?.enableLowTem = actionLowestPointBtn.isSelected
        PrefsStore.put(
            ThermalSettings.currentDevice().serialNumber,
            gson.toJson(thermometryDevice)
        )
    }

    /**
     * Applies the pending thermalMode only when the unhandled content is a SUCCESS resource.
     * Otherwise the buttons keep their old selection, although the mode field already holds the
     * new value.
     */
    private fun onThermalModeResult(event: Event<*>) {
        statusDialog?.dismiss()
        val opResource = event.getContentIfNotHandled() as Resource<*>?
        if (opResource != null && opResource.status === Status.SUCCESS) {
            setThermalMode(thermalMode)
        }
    }

    /**
     * Calls finishAdjusting and then refreshDeviceStatus only if the event has unhandled content;
     * the dialog closes in every case.
     */
    private fun onUsbResult(event: Event<*>?) {
        statusDialog?.dismiss()
        if (event != null && event.getContentIfNotHandled() as UsbResource<*>? != null) {
            viewModel?.let {
                it.finishAdjusting()
                it.refreshDeviceStatus()
            }
        }
    }

    /**
     * Checks the buttons in Celsius, Kelvin, Fahrenheit order and falls back to Celsius when none
     * is selected.
     */
    private fun getSelectedTermometryUnit(): ThermometryUnitType {
        return if (actionCelsiusBtn.isSelected) {
            ThermometryUnitType.IxsavelUnitTypeCelsius
        } else if (actionKelvinBtn.isSelected) {
            ThermometryUnitType.IxsavelUnitTypeKelvin
        } else if (actionFahrenheitBtn.isSelected) {
            ThermometryUnitType.IxsavelUnitTypeFahrenheit
        } else {
            ThermometryUnitType.IxsavelUnitTypeCelsius
        }
    }

    /**
     * On success with non-null data, copies environmentTemperature onto the device. The data is
     * cast to Boolean, so any other type throws ClassCastException.
     */
    private fun onEnvironmentTemperatureResult(resource: Resource<*>) {
        statusDialog?.dismiss()
        if (resource.status === Status.SUCCESS) {
            val data = resource.data
            if (data != null) {
                val success = data as Boolean
                thermometryDevice?.environmentTemperature = environmentTemperature
            }
        }
        val ctx = context
        // Only ERROR resources show a message. The first matching exception type in this chain
        // picks the message, and exception types not listed show nothing.
        if (resource.status === Status.ERROR) {
            val exception = resource.exception
            // SDK errors are turned into text through NetErrorMessages using the error code; a
            // null context skips the toast.
            if (exception is SdkErrorException) {
                if (ctx != null) {
                    ToastHelper.getInstance()
                        .showMessage(NetErrorMessages.getErrorMessage(ctx, exception.errorCode), 0)
                }
                exception.errorCode
            } else if (exception is CodedErrorException) {
                ToastHelper.getInstance().showMessage(exception.message, 0)
            } else if (exception is CodedMessageException) {
                ToastHelper.getInstance().showToastRes(R.string.OperationFailed, 0)
            } else if (exception is ThermalOfflinePicLibException) {
                if (ctx != null) {
                    ToastHelper.getInstance().showMessage(
                        ctx.getFailureHint(exception.errorCode), 0
                    )
                }
                exception.errorCode
            } else if (exception is ThermalOfflineException) {
                if (ctx != null) {
                    ToastHelper.getInstance().showMessage(
                        ctx.getFailureTip(exception.errorCode), 0
                    )
                }
                exception.errorCode
            } else if (exception is TimeoutException) {
                if (ctx != null) {
                    ctx.showResToast(R.string.RequestTimeOut)
                }
            } else if (exception is SocketException) {
                ToastHelper.getInstance().showToastRes(R.string.TheNetworkCannotBeConnected, 0)
            } else if (exception is SocketTimeoutException) {
                ToastHelper.getInstance().showToastRes(R.string.RequestTimeOut, 0)
            } else if (exception is ErrorCodeException) {
                // Three specific codes get one message and every other ErrorCodeException gets a
                // different one.
                val errorCode = exception.errorCode
                if (errorCode == 29 || errorCode == 31 || errorCode == 994) {
                    ToastHelper.getInstance().showToastRes(R.string.TwowayAudiFGwmohja, 0)
                } else {
                    ToastHelper.getInstance().showToastRes(R.string.FailedToEnableVoiceTalk, 0)
                }
            }
        }
    }

    /**
     * On success with non-null data, sets the device's unit from whichever unit button is
     * selected; the same Boolean cast applies.
     */
    private fun onTemperatureUnitResult(resource: Resource<*>) {
        statusDialog?.dismiss()
        if (resource.status === Status.SUCCESS) {
            val data = resource.data
            if (data != null) {
                val success = data as Boolean
                thermometryDevice?.ixsavelUnit = getSelectedTermometryUnit()
            }
        }
        val ctx = context
        // Uses the same exception-to-message chain as onEnvironmentTemperatureResult.
        if (resource.status === Status.ERROR) {
            val exception = resource.exception
            if (exception is SdkErrorException) {
                if (ctx != null) {
                    ToastHelper.getInstance()
                        .showMessage(NetErrorMessages.getErrorMessage(ctx, exception.errorCode), 0)
                }
                exception.errorCode
            } else if (exception is CodedErrorException) {
                ToastHelper.getInstance().showMessage(exception.message, 0)
            } else if (exception is CodedMessageException) {
                ToastHelper.getInstance().showToastRes(R.string.OperationFailed, 0)
            } else if (exception is ThermalOfflinePicLibException) {
                if (ctx != null) {
                    ToastHelper.getInstance().showMessage(
                        ctx.getFailureHint(exception.errorCode), 0
                    )
                }
                exception.errorCode
            } else if (exception is ThermalOfflineException) {
                if (ctx != null) {
                    ToastHelper.getInstance().showMessage(
                        ctx.getFailureTip(exception.errorCode), 0
                    )
                }
                exception.errorCode
            } else if (exception is TimeoutException) {
                if (ctx != null) {
                    ctx.showResToast(R.string.RequestTimeOut)
                }
            } else if (exception is SocketException) {
                ToastHelper.getInstance().showToastRes(R.string.TheNetworkCannotBeConnected, 0)
            } else if (exception is SocketTimeoutException) {
                ToastHelper.getInstance().showToastRes(R.string.RequestTimeOut, 0)
            } else if (exception is ErrorCodeException) {
                val errorCode = exception.errorCode
                if (errorCode == 29 || errorCode == 31 || errorCode == 994) {
                    ToastHelper.getInstance().showToastRes(R.string.TwowayAudiFGwmohja, 0)
                } else {
                    ToastHelper.getInstance().showToastRes(R.string.FailedToEnableVoiceTalk, 0)
                }
            }
        }
    }

    /**
     * Keeps the caller's object and works on a copy for outgoing edits. The matching unit button
     * is selected; any other unit leaves the unit row unchanged. The point buttons then mirror the
     * three enable flags.
     */
    fun setActionStatusByDevice(thermometryDevice: ThermometryDevice) {
        this.thermometryDevice = thermometryDevice
        deviceCopy = thermometryDevice.copy()
        when (thermometryDevice.ixsavelUnit) {
            ThermometryUnitType.IxsavelUnitTypeCelsius -> {
                val selectedView = actionCelsiusBtn
                val viewGroup = actionTemperatureUnitContainer
                Logger.log(TAG, "selectedView: $selectedView")
                selectedView.isSelected
                for (i in 0 until viewGroup.childCount) {
                    viewGroup.getChildAt(i).isSelected = false
                }
                selectedView.isSelected = true
            }

            ThermometryUnitType.IxsavelUnitTypeFahrenheit -> {
                val selectedView = actionFahrenheitBtn
                val viewGroup = actionTemperatureUnitContainer
                Logger.log(TAG, "selectedView: $selectedView")
                selectedView.isSelected
                for (i in 0 until viewGroup.childCount) {
                    viewGroup.getChildAt(i).isSelected = false
                }
                selectedView.isSelected = true
            }

            ThermometryUnitType.IxsavelUnitTypeKelvin -> {
                val selectedView = actionKelvinBtn
                val viewGroup = actionTemperatureUnitContainer
                Logger.log(TAG, "selectedView: $selectedView")
                selectedView.isSelected
                for (i in 0 until viewGroup.childCount) {
                    viewGroup.getChildAt(i).isSelected = false
                }
                selectedView.isSelected = true
            }

            else -> {}
        }
        actionCenterPointBtn.isSelected = thermometryDevice.enableCenterTem
        actionHighestPointBtn.isSelected = thermometryDevice.enableHighTem
        actionLowestPointBtn.isSelected = thermometryDevice.enableLowTem
    }

    /**
     * A null mode is ignored. The when covers all four ThermalMode values, so every mode maps to
     * one button. The listener runs before the stored mode and button selection change.
     */
    fun setThermalMode(thermalMode: ThermalMode?) {
        thermalMode?.let { mode ->
            thermalModeListener?.invoke(mode)
            setSelectedTermalMode(mode)
            val selectedView = when (mode) {
                ThermalMode.MODE_THERMAL -> actionModeThermalBtn
                ThermalMode.MODE_FUSE -> actionModeFuseBtn
                ThermalMode.MODE_VISIBLE_LIGHT -> actionModeVisibleLightBtn
                ThermalMode.MODE_PIP -> actionModePipBtn
            }
            val viewGroup = actionImagingContainer
            Logger.log(TAG, "selectedView: $selectedView")
            selectedView.isSelected
            for (i in 0 until viewGroup.childCount) {
                viewGroup.getChildAt(i).isSelected = false
            }
            selectedView.isSelected = true
        }
    }

    /**
     * Returns the mode last stored, which may be a request the device has not confirmed yet.
     */
    fun getThermalMode(): ThermalMode = thermalMode

    /**
     * Drops references held for the host. Of the dialogs, only the distance dialog is closed here;
     * dismissDialogs closes all three.
     */
    fun clear() {
        fragment = null
        actionFinishListener = null
        thermalModeListener = null
        distanceDialog?.let {
            if (it.isShowing) it.dismiss()
        }
    }

    /**
     * Closes any settings dialog that is still showing, leaving the listeners and bindings in
     * place.
     */
    fun dismissDialogs() {
        emissivityDialog?.let {
            if (it.isShowing) it.dismiss()
        }
        distanceDialog?.let {
            if (it.isShowing) it.dismiss()
        }
        settingDialog?.let {
            if (it.isShowing) it.dismiss()
        }
    }

    /**
     * Single place that runs the host's finish callback; it does nothing after clear.
     */
    private fun invokeActionFinishListener() {
        actionFinishListener?.invoke()
    }

    var mDistance: Float = 1.0f

    var memissivity: Float = 0.97f

    fun applyDisplayConfig(pointSize: Int, boxSize: Int, isIndustryType: Boolean) {
    }

    /**
     * Rotates 14 buttons together from start to end over 500 ms; the containers themselves do not
     * turn. For example, 0 to 90 turns each icon a quarter turn in place.
     */
    fun animateRotation(start: Float, end: Float) {
        val celsiusAnimator = ObjectAnimator.ofFloat(actionCelsiusBtn, "rotation", start, end)
        val kelvinAnimator = ObjectAnimator.ofFloat(actionKelvinBtn, "rotation", start, end)
        val fahrenheitAnimator = ObjectAnimator.ofFloat(actionFahrenheitBtn, "rotation", start, end)
        val emissivityAnimator = ObjectAnimator.ofFloat(actionEmissivityBtn, "rotation", start, end)
        val distanceAnimator = ObjectAnimator.ofFloat(actionDistanceBtn, "rotation", start, end)
        val pointTempAnimator =
            ObjectAnimator.ofFloat(actionCustomPointTempBtn, "rotation", start, end)
        val thermalModeAnimator = ObjectAnimator.ofFloat(actionModeThermalBtn, "rotation", start, end)
        val fuseModeAnimator = ObjectAnimator.ofFloat(actionModeFuseBtn, "rotation", start, end)
        val visibleLightModeAnimator = ObjectAnimator.ofFloat(actionModeVisibleLightBtn, "rotation", start, end)
        val pipModeAnimator = ObjectAnimator.ofFloat(actionModePipBtn, "rotation", start, end)
        val centerPointAnimator = ObjectAnimator.ofFloat(actionCenterPointBtn, "rotation", start, end)
        val highestPointAnimator = ObjectAnimator.ofFloat(actionHighestPointBtn, "rotation", start, end)
        val lowestPointAnimator = ObjectAnimator.ofFloat(actionLowestPointBtn, "rotation", start, end)
        val boxTempAnimator = ObjectAnimator.ofFloat(actionBoxTemperatureBtn, "rotation", start, end)

        val animatorSet = AnimatorSet()
        // A duration set on the AnimatorSet overrides each child animator's own duration, so all
        // of them finish together.
        animatorSet.duration = 500L
        animatorSet.playTogether(
            celsiusAnimator, kelvinAnimator, fahrenheitAnimator, emissivityAnimator,
            distanceAnimator, pointTempAnimator, thermalModeAnimator, fuseModeAnimator,
            visibleLightModeAnimator, pipModeAnimator, centerPointAnimator, highestPointAnimator,
            lowestPointAnimator, boxTempAnimator
        )
        animatorSet.start()
    }
}
