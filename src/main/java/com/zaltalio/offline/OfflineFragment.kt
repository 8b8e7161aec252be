package com.zaltalio.offline

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Point
import android.graphics.RectF
import android.os.Bundle
import android.util.Size
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.core.view.doOnLayout
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.bmp.ImageConverter
import app.context2.AppContextHolder
import app.dialog4.AdjustInputDialog
import app.dialog4.DescriptionDialog
import app.dialog4.DeviceInfoDialog
import app.dialog4.EmissivityInputDialog
import app.dialog4.EmissivityTypeDialog
import app.dialog4.InputRangeDialog
import app.dialog4.SaveTipDialog
import app.dialog4.TempUnitDialog
import app.jalvoria.OfflineViewModel
import app.media.StorageUtil
import app.sensor.ThermalAnalyzer
import app.thermal2.SystemUiFragment
import app.thermal2.ModelFiles
import app.thermal3.formatOneDecimal
import app.thermal3.metersToFeet
import app.thermal3.toCelsius
import com.ixrania.microsensorsdk.microsmartsensordata.ColorAlarmType
import com.ixrania.microsensorsdk.microsmartsensordata.LevelSpanMode
import com.ixrania.microsensorsdk.microsmartsensordata.PaletteType
import com.zaltalio.analyzer.sdk.bean.OperationType
import com.zaltalio.offline.databinding.FragmentOfflineBinding
import com.zaltalio.offline.menu.OfflineMenu
import com.zaltalio.offline.menu.OfflineMenu.MenuType
import hik.common.businesscommon.utils.dpToPx
import hik.common.yyrj.businesscommon.data.Event
import hik.common.yyrj.businesscommon.data.Resource
import hik.common.yyrj.businesscommon.data.Status
import hik.common.yyrj.businesscommon.entry.ThermometryUnitType
import hik.common.yyrj.businesscommon.entry.OfflineFileModel
import hik.common.yyrj.uicommon.data.ModuleType
import hik.common.yyrj.uicommon.widget.songoku.BoxListener
import hik.common.yyrj.uicommon.widget.songoku.BoxRecord
import hik.common.yyrj.uicommon.widget.songoku.LineView
import hik.common.yyrj.uicommon.widget.songoku.LineViewRepaintListener
import hik.common.yyrj.uicommon.widget.songoku.MarkerListener
import hik.common.yyrj.uicommon.widget.songoku.SonGoKuBoxContainer
import hik.common.yyrj.uicommon.widget.songoku.ThermalPoint2
import hik.common.yyrj.uicommon.widget.songoku.ThermalPointPosition
import hik.common.yyrj.uicommon.widget.songoku.ThermalShapeType
import math.fixed.FixedPoint
import math.fixed.fixed13ToFloat
import offline.convert.OfflineParamMapper
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.LinkedList

/**
 * Offline analysis of one saved radiometric picture. The picture path comes in the FILE_PATH
 * argument (the gallery's actionToAnalysis, or the hikThermalOnline://offlineFragment/ route), or as
 * DIRECTORY and FILE_NAME (the device album's route).
 * The analyzer renders the thermal image; the first menu picks a tool group and the second menu
 * edits it (measure tools, display mode, AGC, palette, alarm, parameters). Every change is written
 * into the picture's analysis data and the image is rendered again. Finish asks whether to cover
 * the original picture or save a new one.
 */
class OfflineFragment : SystemUiFragment() {

    lateinit var binding: FragmentOfflineBinding

    val viewModel by viewModels<OfflineViewModel>()

    /** Boxes, custom points and lines drawn on the picture, keyed by their view ids. */
    private val presetBoxMap = SparseArray<BoxRecord>()
    private val customPointMap = SparseArray<ThermalPoint2>()

    private var isMaxShow = true
    private var isMinShow = true
    private var isCenterShow = true

    /** True while the analyzer works on the picture; menus ignore taps meanwhile. */
    private var busy = false

    /** Whether the picture changed since it was opened or saved. */
    private var edited = false

    /** The action that waits for the analyzer to be idle (run by ActionCallback). */
    private var pendingAction: (() -> Unit)? = null

    /**
     * The kind of change that asks for the next reload (OperationType, as ThermalAnalyzer.process
     * takes it): palette, AGC, environment, emissivity / distance, display mode or colour alarm;
     * the measuring tools' changes render as PALETTE.
     */
    private var operation = OperationType.PALETTE

    /** The emissivity sheet's chosen row (0 custom, else a preset) and its custom value. */
    private var emissivityType = 0
    private var customEmissivity = 0f

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentOfflineBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The device album's route gives the folder (slashes as backslashes) and the name apart.
        val path = arguments?.getString("FILE_PATH") ?: arguments?.getString("FILE_NAME")?.let { name ->
            arguments?.getString("DIRECTORY")?.replace("\\", "/") + "/" + name
        }
        if (path.isNullOrEmpty() || !File(path).exists()) {
            PopBack(this).invoke()
            return
        }
        bindMenus()
        bindRuleContainer()
        binding.cancel.setOnClickListener { onCancel() }
        binding.finish.setOnClickListener { onFinish() }
        observeViewModel()
        setBusy(true)
        // the picture keeps its aspect: the image, and the container over it, take its JPEG's proportions
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }.also { BitmapFactory.decodeFile(path, it) }
        if (bounds.outWidth > 0 && bounds.outHeight > 0) {
            (binding.thermalImage.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio = "${bounds.outWidth}:${bounds.outHeight}"
        }
        // the measuring tools work in the container's size: known once it is laid out; the saved
        // rules are placed by its layout size, so that is the picture's too
        binding.songokuContainer.doOnLayout {
            it.layoutParams = it.layoutParams.apply { width = it.width; height = it.height }
            startAnalyzer(path)
        }
    }

    override fun onDestroyView() {
        viewModel.release()
        super.onDestroyView()
    }

    private fun startAnalyzer(path: String) {
        viewModel.ruleContainerWidth = binding.songokuContainer.width
        viewModel.ruleContainerHeight = binding.songokuContainer.height
        viewModel.offlinePath = path
        val modelDir = StorageUtil.getExternalFilesDirPath(AppContextHolder.getAppContext()) +
                File.separator + "F2Module" + File.separator
        viewModel.initAnalyzer(
            modelDir + ModelFiles.getOffline192Model(),
            modelDir + ModelFiles.get1DangModel(),
            modelDir + ModelFiles.get2DangModel()
        )
    }

    private fun observeViewModel() {
        viewModel.olmtStaticOutputData.observe(viewLifecycleOwner, FunctionObserver { value ->
            @Suppress("UNCHECKED_CAST")
            val resource = (value as Event<Resource<Bitmap>>).getContentIfNotHandled()
                ?: return@FunctionObserver
            if (resource.status == Status.SUCCESS && resource.data != null) {
                // the picture's own parameters, read from its full-screen rule and environment
                val picture = viewModel.analyzerInfoPic
                viewModel.emissivity = picture.emissivity
                viewModel.distance = picture.distance
                viewModel.ambientTemp = (picture.mMeasurementEnvParams?.iAmbientTempd3 ?: 0).fixed13ToFloat()
                customEmissivity = picture.emissivity
                viewModel.levelSpanMode = if (picture.mLevelSpanParams?.enumMode == LevelSpanMode.Manual) MenuType.AGC_MANU.value else MenuType.AGC_AUTO.value
                viewModel.manualTempLower = (picture.mLevelSpanParams?.iManualTempLowerd3 ?: 0).fixed13ToFloat()
                viewModel.manualTempUpper = (picture.mLevelSpanParams?.iManualTempUpperd3 ?: 0).fixed13ToFloat()
                binding.thermalImage.setImageBitmap(resource.data)
                showRules()
                showKeyPoints()
                applyMenuState()
                DelayedUpdate(this, false, viewModel.hasVisibleImageLiveData.value == true).invoke()
                edited = false // the picture's own rules, redrawn and measured, are no change
            } else {
                // The picture can't be analysed: leave the page.
                ResumeAndPopBackThird(this).invoke()
            }
        })
        viewModel.temperatureUnitType.observe(viewLifecycleOwner) { unit ->
            binding.tempInfo.setTempUnit(unitSymbol(unit))
            binding.secondMenu.setTempUnit(unitMenuType(unit))
        }
        viewModel.hasVisibleImageLiveData.observe(viewLifecycleOwner) { hasVisible ->
            binding.secondMenu.setVisibleModes(hasVisible, ModuleType.F2ModuleType.F2)
        }
        viewModel.measureResult.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { setBusy(false) }
        }
        viewModel.saveResult.observe(viewLifecycleOwner) { onSaved(it) }
        viewModel.fileResult.observe(viewLifecycleOwner) { onSaved(it) }
    }

    private fun onSaved(event: Event<Resource<OfflineFileModel>>) {
        val resource = event.getContentIfNotHandled() ?: return
        setBusy(false)
        applyDisplayState(enableCover = false, enableAlignment = false)
        if (resource.status == Status.SUCCESS) {
            edited = false
            ResumeAndPopBackFirst(this).invoke()
        }
    }

    // region menus

    private fun bindMenus() {
        val first = binding.firstMenu
        val second = binding.secondMenu
        first.setSecondMenuView(second)
        second.setFirstMenuView(first)
        first.onManuSwitchListener = { menu ->
            binding.shade.visibility = if (menu.isSelected) View.VISIBLE else View.GONE
        }
        second.reloadTempMenus(true) // the temperature tools: centre, highest, lowest, point, line, box, clear
        second.onTempMenuClickListener = { menu -> runWhenIdle { onTempMenu(menu) } }
        second.onModeMenuClickListener = { _, menu, blend, _, _ ->
            runWhenIdle {
                viewModel.paletteMode = menu.type
                viewModel.displayMode = menu.type.value
                viewModel.blendingRatio = blend
                binding.firstMenu.updateByMode(menu.type)
                operation = OperationType.MODE
                loadImage()
            }
        }
        second.onPseudoMenuClickListener = { menu ->
            runWhenIdle {
                viewModel.palette = menu.type.value
                viewModel.analyzerInfoPic.mPaletteParams?.enumPaletteType = OfflineParamMapper.toPaletteType(menu.type)
                loadImage()
            }
        }
        second.onAgcMenuClickListener = { _, menu, lower, upper, _ ->
            runWhenIdle {
                viewModel.levelSpanMode = menu.type.value
                if (menu.type != MenuType.AGC_AUTO) {
                    // Manu's cursors (One Tap: where they stand) in the shown unit, the picture's bounds in Celsius
                    val unit = viewModel.temperatureUnitType.value ?: ThermometryUnitType.IxsavelUnitTypeCelsius
                    viewModel.manualTempLower = unit.toCelsius(lower)
                    viewModel.manualTempUpper = unit.toCelsius(upper)
                }
                operation = OperationType.AGC
                loadImage()
            }
        }
        second.onAlarmMenuClickListener = { menu -> runWhenIdle { onAlarmMenu(menu) } }
        second.onParaMenuClickListener = { menu -> runWhenIdle { onParamMenu(menu) } }
    }

    private fun runWhenIdle(action: () -> Unit) {
        pendingAction = action
        if (!busy) ActionCallback(this).invoke()
    }

    /** Runs the action that waits for the analyzer, once. */
    fun performAction() {
        val action = pendingAction ?: return
        pendingAction = null
        action.invoke()
    }

    private fun onTempMenu(menu: OfflineMenu) {
        when (menu.type) {
            MenuType.TEMP_CEN -> isCenterShow = menu.isSelected
            MenuType.TEMP_MAX -> isMaxShow = menu.isSelected
            MenuType.TEMP_MIN -> isMinShow = menu.isSelected
            MenuType.TEMP_POINT -> addCustomPoint()
            MenuType.TEMP_LINE -> addLine()
            MenuType.TEMP_RECT -> addBox()
            MenuType.TEMP_CLEAN -> {
                binding.songokuContainer.clearAll()
                presetBoxMap.clear()
                customPointMap.clear()
                binding.tempInfo.clearTemps()
            }
            else -> return
        }
        loadImage()
    }

    private fun onAlarmMenu(menu: OfflineMenu) {
        if (menu.type == MenuType.ALARM_CLOSE) {
            applyAlarm(null, 0f, 0f)
            return
        }
        val dialog = InputRangeDialog { type, min, max ->
            // the thresholds come in the shown unit, the picture's alarm takes them in Celsius
            val unit = viewModel.temperatureUnitType.value ?: ThermometryUnitType.IxsavelUnitTypeCelsius
            applyAlarm(alarmType(type), unit.toCelsius(min), unit.toCelsius(max))
        }
        dialog.arguments = Bundle().apply {
            putInt(InputRangeDialog.TYPE, menu.type.value)
            putString(InputRangeDialog.TITLE, menu.name)
            putInt(InputRangeDialog.INPUT_LOWER, ALARM_LOWER)
            putInt(InputRangeDialog.INPUT_UPPER, ALARM_UPPER)
            putString(InputRangeDialog.INPUT_UNIT, unitSymbol(viewModel.temperatureUnitType.value))
        }
        dialog.show(childFragmentManager, "alarm")
    }

    private fun alarmType(menuValue: Int): ColorAlarmType = when (menuValue) {
        MenuType.ALARM_LOW.value -> ColorAlarmType.ColorAlarmTypeLowColoration
        MenuType.ALARM_HIGH.value -> ColorAlarmType.ColorAlarmTypeHighColoration
        else -> ColorAlarmType.ColorAlarmTypeIntervalColoration
    }

    /**
     * Turns on the picture's colour alarm of the given type with its thresholds (in Celsius) and
     * turns the other temperature alarms off; a null type turns them all off.
     */
    private fun applyAlarm(type: ColorAlarmType?, min: Float, max: Float) {
        val alarms = viewModel.analyzerInfoPic.mColorAlarmParamsVect ?: return
        val temperatureTypes = listOf(
            ColorAlarmType.ColorAlarmTypeLowColoration,
            ColorAlarmType.ColorAlarmTypeHighColoration,
            ColorAlarmType.ColorAlarmTypeIntervalColoration
        )
        for (alarm in alarms) {
            if (alarm.enumColorAlarmType in temperatureTypes) alarm.bEnable = false
        }
        if (type != null) {
            val alarm = ThermalAnalyzer.findColorAlarmParams(type, alarms) ?: return
            alarm.bEnable = true
            val temperature = alarm.struCommonAlarmParams.struAlarmTemperature
            temperature.iAboveAlarmTempd3 = FixedPoint.floatToFixed13(max)
            temperature.iBelowAlarmTempd3 = FixedPoint.floatToFixed13(min)
        }
        binding.secondMenu.setAlarm(
            when (type) {
                ColorAlarmType.ColorAlarmTypeLowColoration -> MenuType.ALARM_LOW.value
                ColorAlarmType.ColorAlarmTypeHighColoration -> MenuType.ALARM_HIGH.value
                null -> MenuType.ALARM_CLOSE.value
                else -> MenuType.ALARM_RANGE.value
            }
        )
        operation = OperationType.COLOR_ALARM
        loadImage()
    }

    private fun onParamMenu(menu: OfflineMenu) {
        val imperial = viewModel.temperatureUnitType.value == ThermometryUnitType.IxsavelUnitTypeFahrenheit
        when (menu.type) {
            MenuType.PARAM_EMISSIVITY -> showEmissivitySheet(customEmissivity, emissivityType)

            MenuType.PARAM_DISTANCE -> {
                val shown = if (imperial) metersToFeet(viewModel.distance) else viewModel.distance
                AdjustInputDialog.create(
                    title = menu.name,
                    lower = 0f,
                    upper = if (imperial) 9999f else 3000f,
                    value = shown,
                    step = 0.1f,
                    fraction = 1,
                    description = "",
                    listener = { value ->
                        operation = OperationType.TEMP_PARAMS
                        DistanceCallback(if (imperial) "1" else "0", this).invoke(value)
                    }
                ).show(childFragmentManager, "distance")
            }

            MenuType.PARAM_ENV_TEMP -> AdjustInputDialog.create(
                title = menu.name,
                lower = -40f,
                upper = 2000f,
                value = viewModel.ambientTemp,
                step = 0.1f,
                fraction = 1,
                description = ""
            ) { value ->
                viewModel.ambientTemp = value
                operation = OperationType.ENV_TEMP
                loadImage()
            }.show(childFragmentManager, "ambient")

            MenuType.PARAM_TEMP_UNIT -> TempUnitDialog.newInstance(
                unitMenuType(viewModel.temperatureUnitType.value).value
            ) { type ->
                viewModel.temperatureUnitType.value = unitType(type)
                showRules()
                showKeyPoints()
            }.show(childFragmentManager, "unit")

            MenuType.PARAM_NOTE -> DescriptionDialog { content ->
                viewModel.textRemark = content
                binding.secondMenu.setHasDescription(content.isNotEmpty())
                edited = true
            }.show(childFragmentManager, "note")

            MenuType.PARAM_DEVICE -> DeviceInfoDialog().apply {
                val info = viewModel.analyzerInfoPic.mDeviceInfo?.struProductionInfo
                arguments = Bundle().apply {
                    putString("DEVICE_TYPE", info?.strDevModel ?: "")
                    putString("DEVICE_SN", info?.strDevSerial ?: "")
                }
            }.show(childFragmentManager, "device")

            else -> {}
        }
    }

    /**
     * The emissivity sheet on the custom value and the chosen row, as the live view opens it; its
     * custom row asks for a value (EmissivityInputDialog), then the sheet opens again on it.
     */
    private fun showEmissivitySheet(custom: Float, type: Int) {
        EmissivityTypeDialog(
            onEditCustomEmissivity = { value ->
                EmissivityInputDialog({ showEmissivitySheet(custom, type) }) { showEmissivitySheet(it, 0) }.apply {
                    arguments = Bundle().apply { putFloat("INPUT_VALUE", value) }
                }.show(childFragmentManager, "emissivityInput")
            },
            onEmissivitySelect = {},
            onCancelClick = {},
            onEmissivitySelectedListener = { chosen, value ->
                emissivityType = chosen
                if (chosen == 0) customEmissivity = value
                setEmissivity(value)
            }
        ).apply {
            arguments = Bundle().apply {
                putFloat("CUSTOM_EMISSIVITY_VALUE", custom)
                putInt("SELECTED_EMISSIVITY_TYPE", type)
            }
        }.show(childFragmentManager, "emissivity")
    }

    private fun setEmissivity(value: Float) {
        viewModel.emissivity = value
        viewModel.analyzerInfoPic.emissivity = value
        operation = OperationType.TEMP_PARAMS
        loadImage()
    }

    /** Puts the menus in the state of the picture that was just analysed. */
    private fun applyMenuState() {
        val second = binding.secondMenu
        second.setTempParams(
            isCenterShow, isMaxShow, isMinShow,
            MAX_POINTS, customPointMap.size(),
            MAX_BOXES, presetBoxMap.size(),
            MAX_LINES, binding.songokuContainer.getLineCount()
        )
        second.setMode(viewModel.displayMode)
        second.setSelectedType(viewModel.palette)
        second.setHasDescription(!viewModel.textRemark.isNullOrEmpty())
        // the picture's palette (a custom one shown by its colour bar)
        val picture = viewModel.analyzerInfoPic
        val palette = OfflineParamMapper.fromPaletteType(picture.mPaletteParams?.enumPaletteType ?: PaletteType.PaletteTypeWhiteHot)
        second.setPseudoType(palette, picture.mStruColorBar?.takeIf { palette == MenuType.PSEUDO_CUSTOM }?.let { ImageConverter.imageToBitmap(it) })
        // the AGC bar spans the picture's temperatures, in the shown unit; Manu's cursors start at
        // the picture's manual bounds (at its range in Auto)
        val low = viewModel.lowestPoint.temperature
        val high = viewModel.highestPoint.temperature
        val manual = viewModel.levelSpanMode == MenuType.AGC_MANU.value
        val shown = viewModel::convertTemperature
        second.setAgcParams(
            if (manual) MenuType.AGC_MANU else MenuType.AGC_AUTO, shown(low), shown(high),
            shown(if (manual) viewModel.manualTempLower else low), shown(if (manual) viewModel.manualTempUpper else high),
            shown(low), shown(high),
            if (viewModel.temperatureUnitType.value == ThermometryUnitType.IxsavelUnitTypeFahrenheit) 3.6f else 2f
        )
    }

    // endregion

    // region measure tools

    private fun bindRuleContainer() {
        val container = binding.songokuContainer
        container.setBoxListener(object : BoxListener {
            override fun onBoxCreated(boxId: Int, boxTempDescriptionIndex: Int, nameQueue: LinkedList<String>, rect: RectF) {
                presetBoxMap.put(boxId, BoxRecord(boxId, boxTempDescriptionIndex, rect))
                measureBox(boxId, boxTempDescriptionIndex, rect)
            }

            override fun onBoxesCleared() {
                presetBoxMap.clear()
            }

            // the finger left the box: its change ended where onBoxMoved last measured it, and it keeps its record and row
            override fun onBoxRemoved(boxId: Int) {}

            override fun onBoxMoved(boxId: Int, index: Int, rect: RectF) {
                presetBoxMap.get(boxId)?.let {
                    it.boxIndex = index
                    it.boxRect = rect
                }
                measureBox(boxId, index, rect)
            }

            // a tap at a box's label deletes the box; the container renames the others
            override fun onBoxDescriptionChanged(boxId: Int, descriptionId: Int, index: Int) {
                binding.songokuContainer.removeBox(boxId)
                presetBoxMap.remove(boxId)
                binding.tempInfo.removeTempInfo(boxId)
                edited = true
            }
        })
        container.pointListener = object : MarkerListener {
            override fun onMarkerRemoved(pointViewId: Int) {
                customPointMap.remove(pointViewId)
                binding.tempInfo.removeTempInfo(pointViewId)
                edited = true
            }

            override fun onMarkerPositionChanged(
                pointViewId: Int, pointViewPosition: ThermalPointPosition, isPositionChanged: Boolean
            ) {
                customPointMap.get(pointViewId)?.thermalPointPosition = pointViewPosition
                measurePoint(pointViewId, pointViewPosition)
            }
        }
        container.onLineChangedListener = object : LineViewRepaintListener {
            override fun onViewDeleted(id: Int) {
                binding.tempInfo.removeTempInfo(id)
                edited = true
            }

            override fun onLineRepaintStarted(viewId: Int, lineId: Int, point1: Point, point2: Point) {}

            override fun onLineRepainted(viewId: Int, lineId: Int, point1: Point, point2: Point) {
                measureLine(viewId)
            }
        }
    }

    private fun measureBox(boxId: Int, index: Int, rect: RectF) {
        val info = viewModel.buildBoxModel(boxId, index, rect)
        binding.songokuContainer.onBoxChanged(info)
        binding.tempInfo.updateOrAddTemp(
            boxId, ThermalShapeType.RECT,
            temperatureText(info.maxTemperature), temperatureText(info.minTemperature),
            temperatureText(info.avgTemperature)
        )
        edited = true
    }

    /** Measures the line of the given view id between its endpoints (kept in its model as it moves). */
    private fun measureLine(viewId: Int) {
        val container = binding.songokuContainer
        val line = container.getLine(viewId) ?: return
        val info = viewModel.buildLineModel(viewId, line.id, line.endpoints[0], line.endpoints[1], container.getLinePoints(viewId))
        container.onLineChanged(info)
        binding.tempInfo.updateOrAddTemp(
            viewId, ThermalShapeType.LINE,
            temperatureText(info.maxTemperature), temperatureText(info.minTemperature),
            temperatureText(info.avgTemperature)
        )
        edited = true
    }

    /** Measures every placed point, box and line again, after the picture was measured again. */
    private fun measureTools() {
        for (i in 0 until customPointMap.size()) {
            customPointMap.valueAt(i).thermalPointPosition?.let { measurePoint(customPointMap.keyAt(i), it) }
        }
        for (i in 0 until presetBoxMap.size()) presetBoxMap.valueAt(i).let { measureBox(it.boxViewId, it.boxIndex, it.boxRect) }
        binding.songokuContainer.children.filterIsInstance<LineView>().forEach { measureLine(it.id) }
    }

    private fun measurePoint(pointViewId: Int, position: ThermalPointPosition) {
        val temperature = viewModel.getCustomPointTemperature(viewModel.toCustomPointCoordinate(position))
        binding.tempInfo.updateOrAddTemp(pointViewId, ThermalShapeType.POINT, temperatureText(temperature))
        edited = true
    }

    private fun addCustomPoint(
        position: ThermalPointPosition = ThermalPointPosition(viewModel.ruleContainerWidth / 2f, viewModel.ruleContainerHeight / 2f)
    ) {
        if (customPointMap.size() >= MAX_POINTS) return
        val size = dpToPx(requireContext(), POINT_SIZE) // in pixels: the container centres the point by halving them
        val point = ThermalPoint2(
            thermalPointViewId = View.generateViewId(),
            width = size,
            height = size,
            thermalPointPosition = position
        )
        customPointMap.put(point.thermalPointViewId, point)
        binding.songokuContainer.addThermalPoint(point)
        measurePoint(point.thermalPointViewId, position)
    }

    private fun addLine() {
        val container = binding.songokuContainer
        if (container.getLineCount() >= MAX_LINES) return
        val w = viewModel.ruleContainerWidth
        val h = viewModel.ruleContainerHeight
        val ends = listOf(Point(w / 4, h / 2), Point(w * 3 / 4, h / 2))
        val lineId = container.getLineCount() + 1
        measureLine(container.addLine(
            hik.common.yyrj.uicommon.widget.songoku.ThermalLine(
                lineId, "L$lineId", ThermalShapeType.LINE, ends
            )
        ))
    }

    private fun addBox() {
        val container = binding.songokuContainer
        if (presetBoxMap.size() >= MAX_BOXES) return
        val name = container.getAvailableBoxName() ?: return
        val w = viewModel.ruleContainerWidth
        val h = viewModel.ruleContainerHeight
        container.addBox(
            hik.common.yyrj.uicommon.widget.songoku.ThermalBox(
                width = w / 3,
                height = h / 3,
                shape = hik.common.yyrj.uicommon.widget.songoku.ShapeType.Rectangle,
                boxName = name
            ),
            hik.common.yyrj.uicommon.widget.songoku.TextDescription(
                descriptionContent = name,
                deletable = true
            )
        )
    }

    /** Draws the picture's own measure rules (points, lines, boxes) over the image, in place of those shown. */
    private fun showRules() {
        val container = binding.songokuContainer
        container.clearAll()
        customPointMap.clear()
        binding.tempInfo.clearTemps()
        val rules = viewModel.getThermalRuleModel()
        // points come in the picture's coordinates
        rules.thermPointModels.forEach {
            addCustomPoint(viewModel.toUiPoint(it.x.toInt(), it.y.toInt(), viewModel.ruleContainerWidth, viewModel.ruleContainerHeight))
        }
        rules.lineModels?.forEach { measureLine(container.addLine(it)) }
        rules.thermalBoxModels.forEach { box ->
            box.boxName = container.getAvailableBoxName() ?: return@forEach
            // a box's rule is its frame less the corner circles' radius (10) a side: the frame is
            // laid out that much larger, and up and left
            box.width += 20
            box.height += 20
            container.addBox(
                box,
                hik.common.yyrj.uicommon.widget.songoku.TextDescription(
                    descriptionContent = box.boxName,
                    deletable = true
                ),
                needToMinusCircleRadius = true
            )
        }
    }

    private fun showKeyPoints() {
        val container = binding.songokuContainer
        container.showTopIndicator(viewModel.highestPoint.point, isMaxShow && viewModel.highestPoint.isShow)
        container.showBottomIndicator(viewModel.lowestPoint.point, isMinShow && viewModel.lowestPoint.isShow)
        container.showCenterIndicator(viewModel.centerPoint.point, isCenterShow && viewModel.centerPoint.isShow)
        val info = binding.tempInfo
        info.setMaxTemp(temperatureText(viewModel.highestPoint.temperature))
        info.setMinTemp(temperatureText(viewModel.lowestPoint.temperature))
        info.setCenTemp(temperatureText(viewModel.centerPoint.temperature))
    }

    /** Writes the current tools and settings into the picture and renders it again. */
    fun loadImage() {
        setBusy(true)
        edited = true
        viewModel.updateAnalyzerPicInfo(
            isMaxShow, isMinShow, isCenterShow,
            presetBoxMap, customPointMap, binding.songokuContainer.getLineModel()
        )
        viewModel.analyzerInfoPic.operationType = operation
        operation = OperationType.PALETTE
        viewModel.processOlmtOutput(true) { bitmap ->
            binding.thermalImage.setImageBitmap(bitmap)
            showKeyPoints()
            measureTools()
            setBusy(false)
        }
    }

    fun refreshRuleContainer() {
        binding.songokuContainer.relayoutBoxes(viewModel.ruleContainerWidth, viewModel.ruleContainerHeight)
        binding.songokuContainer.requestLayout()
    }

    // endregion

    // region save

    private fun onCancel() {
        if (edited) {
            SaveTipDialog { cover -> SaveTypeCallback(this).invoke(cover); save(cover) }
                .show(childFragmentManager, "save")
        } else {
            PopBackAction(this).invoke()
        }
    }

    private fun onFinish() {
        SaveTipDialog { cover ->
            SaveTypeCallback(this).invoke(cover)
            save(cover)
        }.show(childFragmentManager, "save")
    }

    /**
     * Before the picture is captured, the delete buttons of the tools are hidden (cover) so that
     * they don't end up in the saved image.
     */
    fun setViewCover(view: SonGoKuBoxContainer, cover: Boolean) {
        view.setDeleteButtonsVisible(false)
        applyDisplayState(enableCover = cover, enableAlignment = false)
    }

    /** Saves the rendered picture: over the original (cover) or as a new picture. */
    private fun save(cover: Boolean) {
        setBusy(true)
        val image = captureImage()
        viewModel.saveOfflineImage(cover, image.first, image.second)
    }

    private fun captureImage(): Pair<ByteArray, Size> {
        val view = binding.thermalImage
        val bitmap = Bitmap.createBitmap(
            view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        binding.songokuContainer.draw(canvas)
        val out = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
        return out.toByteArray() to Size(bitmap.width, bitmap.height)
    }

    // endregion

    // region display state

    fun setBusy(busy: Boolean) {
        this.busy = busy
        binding.finish.isEnabled = !busy
        if (!busy) performAction()
    }

    /**
     * enableCover shades the picture (while it is being saved); enableAlignment shows the visible
     * image under the thermal one, for the modes that overlay both.
     */
    fun applyDisplayState(enableCover: Boolean, enableAlignment: Boolean) {
        binding.shade.visibility = if (enableCover) View.VISIBLE else View.GONE
        binding.visibleImage.visibility = if (enableAlignment) View.VISIBLE else View.GONE
    }

    // endregion

    private fun temperatureText(celsius: Float): String =
        formatOneDecimal(viewModel.convertTemperature(celsius))

    private fun unitSymbol(unit: ThermometryUnitType?): String = when (unit) {
        ThermometryUnitType.IxsavelUnitTypeFahrenheit -> "°F"
        ThermometryUnitType.IxsavelUnitTypeKelvin -> "K"
        else -> "°C"
    }

    private fun unitMenuType(unit: ThermometryUnitType?): MenuType = when (unit) {
        ThermometryUnitType.IxsavelUnitTypeFahrenheit -> MenuType.TEMP_UNIT_FAHRENHEIT
        ThermometryUnitType.IxsavelUnitTypeKelvin -> MenuType.TEMP_UNIT_KELVIN
        else -> MenuType.TEMP_UNIT_CELSIUS
    }

    private fun unitType(type: MenuType): ThermometryUnitType = when (type) {
        MenuType.TEMP_UNIT_FAHRENHEIT -> ThermometryUnitType.IxsavelUnitTypeFahrenheit
        MenuType.TEMP_UNIT_KELVIN -> ThermometryUnitType.IxsavelUnitTypeKelvin
        else -> ThermometryUnitType.IxsavelUnitTypeCelsius
    }

    private companion object {
        const val MAX_POINTS = 3
        const val POINT_SIZE = 24 // dp, offline_point's square
        const val MAX_LINES = 1
        const val MAX_BOXES = 3
        const val ALARM_LOWER = -20
        const val ALARM_UPPER = 550
    }
}
