package com.dalsabex.viewer.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Point
import android.graphics.PointF
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.hardware.usb.UsbManager
import android.os.Build
import android.os.Bundle
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.alarm.AlarmConfigDialogFragment
import app.alarm.IspModeDialog
import app.alarm.TempLevelDialog
import app.dialog4.AdjustInputDialog
import app.dialog4.EmissivityInputDialog
import app.dialog4.EmissivityTypeDialog
import app.dialog4.TempUnitDialog
import app.online.AlbumViewModelFactory
import androidx.core.os.bundleOf
import com.dalsabex.modulelib.bean.ThermometryBasicBean
import com.dalsabex.viewer.preview.menu.secondMenu.SeekBarMenuView
import hik.common.yyrj.businesscommon.repository.AlbumRepository
import hik.common.yyrj.businesscommon.repository.AlbumViewModel
import hik.common.yyrj.businesscommon.data.Status
import app.android.ext.addBackPressedCallback
import app.device.TemperatureUtils
import app.device2.ModuleTypeResolver
import app.device2.PointRotator
import app.device2.TempFormatter
import app.dialog3.MultiSwitchDialog
import app.diagnostics.UvcLogFiles
import app.media2.ScopedStorage
import app.media2.createDefaultFileName
import app.thermal3.activityViewModel
import app.thermal2.CameraController
import app.thermal2.SystemUiFragment
import app.thermal2.TempUnitConverter
import app.thermal2.ThermalSettings
import app.usb.DeviceManager
import app.usb.UsbModuleViewModel
import app.usb2.UsbModuleFactory
import com.dalsabex.modulelib.bean.ThermometryRegionExpertBean
import com.dalsabex.viewer.R
import com.dalsabex.viewer.databinding.FragmentPreviewBinding
import com.dalsabex.viewer.hikmob.widget.region.BatDrawView
import com.dalsabex.viewer.manager.PreviewManager
import com.dalsabex.viewer.ui.menu.first.FirMenuView
import com.dalsabex.viewer.ui.menu.second.SecMenuView
import com.dalsabex.viewercommon.data.device.api.UsbModuleConst
import com.dalsabex.viewercommon.data.device.api.callback.F1ModuleStreamCallback
import com.dalsabex.viewercommon.data.device.api.callback.F2ModuleStreamCallback
import app.android.ext.runOnUiThread
import com.dalsabex.viewercommon.data.bean.TempCallbackBean
import com.dalsabex.viewercommon.data.bean.UsbModuleType
import com.dalsabex.viewercommon.data.SResult
import hik.common.app.businesscommon.permision.PermissionRecord
import hik.common.app.businesscommon.permision.PermissionViewModel
import hik.common.yyrj.uicommon.data.ModuleType
import hik.common.yyrj.uicommon.widget.songoku.ThermalShapeType
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import navigation.ext.navigateDeepLink
import streaminfo.OutcomeUploadInfo
import androidx.navigation.fragment.findNavController
import viewmodel.PreviewViewModel

/**
 * Live preview of the USB thermal module (fragment_preview), opened by navGraphViewer://previewFragment
 * once the device home has opened the module. It holds the preview's state that its helper
 * actions read and change: processing (capture / record), the diagnose mode with its countdown,
 * the capture (pseudo data) mode, the measurement regions, the alarm temperatures, the
 * visible-light overlay and the calibration / ISP files fetched from the module.
 */
class PreviewFragment : SystemUiFragment() {

    private lateinit var previewBinding: FragmentPreviewBinding
    val binding: FragmentPreviewBinding
        @JvmName("binding") get() = previewBinding
    lateinit var previewViewModel: PreviewViewModel
        private set
    lateinit var usbModuleViewModel: UsbModuleViewModel
        private set

    /** Turns the module's stream into the live picture (parsing, palette, rendering, captures). */
    lateinit var previewManager: PreviewManager
        private set
    val permissionViewModel: PermissionViewModel by lazy {
        ViewModelProvider(this)[PermissionViewModel::class.java]
    }

    /** Opens the phone's back camera for the visible-light overlay; null until the view exists. */
    var cameraController: CameraController? = null
        private set

    /** The countdown of the diagnose mode (DIAGNOSE_SECONDS, shown by DiagnoseCountdownAction). */
    lateinit var diagnoseProcess: ValueAnimator
        private set

    /** The size of the shown preview, for the diagnose screenshots. */
    var previewSize: Size = Size(0, 0)
        private set

    /** Block size level of the pseudo-data capture; DiagnoseSaveCoroutine steps it once. */
    var zoomLevel = 0
        private set

    /** True while frames are captured as picture (not pseudo data), see PseudoModeToggleAction. */
    var isCaptureModeFlag = true
        private set

    /** Pseudo-data frames saved in the current capture. */
    var captureCount = 0
        private set

    /** Name of the zipped diagnose log: the time the diagnose mode was started. */
    var temperatureText: String = ""
        private set

    private val factory = PreviewFragmentSupport()
    private val backPressCallback by lazy { BackPressCallback(this) }
    private val regionBeanMap = LinkedHashMap<Int, ThermometryRegionExpertBean>()
    /** Where each rule lies on the picture (view coordinates), by its view id. */
    private val regionRects = HashMap<Int, RectF>()
    /** The rules as last sent to the module, which numbers them 1, 2 … in this order: view id and rule. */
    private var sentRegions: List<Pair<Int, ThermometryRegionExpertBean>> = emptyList()
    private var rotationAngle = 0
    private var presetIndex = 0
    private var showProgress = false
    private var loading = false
    private var showAnim = false
    private var lastCaptureSuccess = false
    private var unitCode = "C"
    private var rangeText = ""
    private var permissionRecord: PermissionRecord? = null
    private var calibrationFile: File? = null
    private var ispBinFile: File? = null
    private var bottomSheet: androidx.fragment.app.DialogFragment? = null
    private var streamStoppedOnStop = false

    private val usbBroadcastReceiver = object : android.content.BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Unplugging the module leaves the preview (as FuseFragment does).
            if (intent.action == UsbManager.ACTION_USB_DEVICE_DETACHED) {
                if (!isAdded) return
                findNavController().navigateUp()
            }
        }
    }

    private val captureReceiver = object : android.content.BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // MainActivity turns the volume-up key on this screen into "getPic".
            if (intent.getStringExtra("type") == "getPic" && isAdded) capturePhoto()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        previewManager = PreviewManager(lifecycle, isDualFuseMode = false, isDualFuseConfigMode = false)
        val filter = IntentFilter().apply {
            addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED)
            addAction(UsbManager.ACTION_USB_DEVICE_DETACHED)
        }
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
            requireContext().registerReceiver(usbBroadcastReceiver, filter, Context.RECEIVER_EXPORTED)
            requireContext().registerReceiver(captureReceiver, IntentFilter("onlineMobileFragment"), Context.RECEIVER_EXPORTED)
        } else {
            requireContext().registerReceiver(usbBroadcastReceiver, filter)
            requireContext().registerReceiver(captureReceiver, IntentFilter("onlineMobileFragment"))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        previewBinding = FragmentPreviewBinding.inflate(inflater, container, false)
        previewViewModel = ViewModelProvider(this)[PreviewViewModel::class.java]
        binding.setViewModel(previewViewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val repository = UsbModuleFactory.createRepository(factory)
        usbModuleViewModel = ViewModelProvider(requireActivity(), UsbModuleFactory.createViewModelFactory(repository))[UsbModuleViewModel::class.java]
        cameraController = CameraController(requireContext())
        addBackPressedCallback(backPressCallback)
        diagnoseProcess = ValueAnimator.ofInt(DIAGNOSE_SECONDS, 0).apply {
            duration = DIAGNOSE_SECONDS * 1000L
            interpolator = LinearInterpolator()
            addUpdateListener {
                val seconds = it.animatedValue as Int
                binding.diagnoseCountDownProgress.progress = seconds
                DiagnoseCountdownAction(this@PreviewFragment, seconds).invoke()
            }
            // A countdown that runs out (not one cancelled by leaving the mode) zips the log.
            addListener(object : AnimatorListenerAdapter() {
                private var cancelled = false
                override fun onAnimationStart(animation: Animator) { cancelled = false }
                override fun onAnimationCancel(animation: Animator) { cancelled = true }
                override fun onAnimationEnd(animation: Animator) {
                    if (!cancelled && isAdded) StartDiagnoseAction(this@PreviewFragment).invoke()
                }
            })
        }
        binding.diagnoseCountDownProgress.max = DIAGNOSE_SECONDS
        previewManager.initView(
            binding.flContainer,
            binding.viewerSurfaceView,
            binding.tvRetryPreview,
            binding.visibleLightView
        ) { adjusting ->
            // The module calibrates (shutter): the picture is frozen meanwhile.
            runOnUiThread { binding.adjustSwitch.isSelected = adjusting }
        }
        previewManager.setDiagnoseCallback { bean ->
            if (bean.success) lifecycleScope.launch(Dispatchers.IO) { DiagnoseSaveCoroutine(bean, this@PreviewFragment).run() }
        }
        previewManager.setTimeoutCallback { runOnUiThread { binding.tvRetryPreview.visibility = View.VISIBLE } }
        previewManager.setOnRetry { startStreamPreview() }
        previewSize = DeviceManager.getLastShowSize()
        // An F1 capture comes back as the module's offline picture (MainActivity posts it).
        requireActivity().activityViewModel().offlinePic.observe(viewLifecycleOwner) { pic ->
            lifecycleScope.launch(Dispatchers.IO) {
                val saved = runCatching {
                    File(previewManager.getUserPath()).writeBytes(pic)
                    File(previewManager.getSavePath()).writeBytes(previewManager.getByteArrThumb())
                }.isSuccess
                onCaptured(if (saved) previewManager.getSavePath() else null)
            }
        }
        initListener()
        // The readings of each frame: the whole picture's and each rule's.
        previewManager.setOnChoiceModuleTemp { runOnUiThread { showTemperatures(it) } }
        previewManager.setShowPreview(true)
        streamStoppedOnStop = false
        startStreamPreview()
        // The module's measurement settings (readings shown, unit, alarm), which the module settings change.
        usbModuleViewModel.thermometryBasicLive.observe(viewLifecycleOwner) {
            if (it !is SResult.Success) return@observe
            usbModuleViewModel.thermometryBasicBean = it.data
            showUnit()
        }
        usbModuleViewModel.getThermometryBasic()
        // The image bars start at the module's brightness and contrast.
        usbModuleViewModel.modeLive.observe(viewLifecycleOwner) { if (it is SResult.Success) binding.seekBarView.brightness = it.data }
        usbModuleViewModel.levelLive.observe(viewLifecycleOwner) { if (it is SResult.Success) binding.seekBarView.contrast = it.data }
        usbModuleViewModel.getImageBrightNess()
        usbModuleViewModel.getImageContrast()
        // The album button shows the gallery's latest picture (or recording).
        val album = ViewModelProvider(this, AlbumViewModelFactory(AlbumRepository()))[AlbumViewModel::class.java]
        album.getGetLatestThumbnail().observe(viewLifecycleOwner) { event ->
            val path = event.getContentIfNotHandled()?.takeIf { it.status == Status.SUCCESS }?.data ?: return@observe
            Drawable.createFromPath(path)?.let { ApplyAlbumDrawableAction(this, it)() }
        }
        album.getLatestThumbnail(requireContext())
        // The module's palette, marked in the palette list, and its ISP AGC mode (1 line graph, 2
        // histogram), with which F2V2 / F0 pictures are coloured here.
        usbModuleViewModel.imageEnhancementExLive.observe(viewLifecycleOwner) {
            if (it !is SResult.Success) return@observe
            usbModuleViewModel.imageEnhancementExBean = it.data
            previewManager.setPalette(it.data.imageEnhancement.paletteMode)
            previewManager.setIspMode(it.data.imageEnhancement.ispAgcMode)
            binding.smvPseudo.restorePalette(it.data.imageEnhancement.paletteMode)
        }
        // The AGC controller's mode (0 no limit locked, 1 both, 2 the upper, 3 the lower) and limits
        // colour F2V2 / F0 pictures; the palette numbers its modes from 1 (0: none), as
        // OfflinePicSaver does (LevelSpanMode). The controller reports changes only: its mode at start first.
        binding.agc.setOnStatusChangedListener { mode, _, _, _, upper, lower -> previewManager.setAgcMode(mode + 1, upper, lower) }
        previewManager.setAgcMode(binding.agc.getMode() + 1, binding.agc.getUpperAgcTemp(), binding.agc.getLowerAgcTemp())
        usbModuleViewModel.getImageEnhancementEx()
        // The module has taken the rules: they show on the picture again.
        usbModuleViewModel.regionExpertsLive.observe(viewLifecycleOwner) {
            if (it is SResult.Loading) return@observe
            setLoading(false)
            setShowProgress(false)
            binding.rectangleContainer.setAllRegionViewShow(true)
        }
        // Only an F2's frames are kept in the diagnose mode (PreviewManager), so only an F2 offers it.
        binding.ivChangeCaptureMode.visibility = if (DeviceManager.getUsbModuleType() == UsbModuleType.F2) View.VISIBLE else View.GONE
        // The module's calibration and ISP files are fetched once, off the main thread.
        if (DeviceManager.getUsbModuleType() == UsbModuleType.F2) {
            val dir = requireContext().cacheDir.absolutePath
            lifecycleScope.launch(Dispatchers.IO) {
                CalibrationFileLoader("$dir/calibration.bin", this@PreviewFragment).invoke()
                loadIspBinFile("$dir/isp.bin", this@PreviewFragment)
            }
        }
    }

    private fun initListener() {
        binding.back.setOnClickListener { backPressCallback.handleOnBackPressed() }
        binding.ivAlbum.setOnClickListener { NavigateToAlbumAction(this).invoke() }
        binding.exitDiagnose.setOnClickListener { HideDiagnoseAction(this).invoke() }
        binding.diagnoseFailExit.setOnClickListener { NavigateBackAction(this).invoke() }
        binding.ivChangeCaptureMode.setOnClickListener {
            val captureMode = previewViewModel.isCaptureMode.value != true
            previewViewModel.isCaptureMode.value = captureMode
            // Switched on, the diagnose mode starts (its countdown shown by PseudoModeToggleAction);
            // switched off before the countdown ends, it stops without a log.
            if (captureMode) {
                startDiagnose()
            } else {
                previewManager.setDiagnose(false)
                previewViewModel.finishDiagnose()
            }
            lifecycleScope.launch(Dispatchers.IO) {
                PseudoModeToggleAction(captureMode, this@PreviewFragment).invoke()
            }
        }
        binding.visibleLightSwitch.setOnClickListener {
            VisibleLightCallback(this).invoke(!binding.visibleLightSwitch.isSelected)
        }
        binding.visibleLightView.onGravityChangedListener = GravityChangeHandler
        // The palette list's custom entry (WC_CUSTOM) opens the palette editor, which comes back here.
        binding.smvPseudo.setOnPaletteSelectedListener {
            if (it.value == UsbModuleConst.WC_CUSTOM) findNavController().navigate(R.id.action_previewFragment_to_colorfulFragment)
            else selectPalette(it.value)
        }
        // The first menu's items (by module and flavour) open their second menu: the measurement
        // items, the palette list, the image items (with the colour profile where the module has
        // one), the measurement parameters, the accuracy parameters.
        val isIndustryType = DeviceManager.getDeviceInfo().devType == 1
        binding.firMenuView.refreshMenu(isIndustryType)
        binding.secMenuView.setIndustryType(isIndustryType)
        showSecondMenu(show = false, palettes = false)
        binding.firMenuView.setOnMenuClickListener(object : FirMenuView.MenuClickListener {
            override fun onTempMeasureChanged(showSecMenu: Boolean) {
                showSecondMenu(showSecMenu, palettes = false)
                val basic = usbModuleViewModel.thermometryBasicBean
                val mode = binding.moveView.drawMode
                binding.secMenuView.updatePreviewSelection(basic.enableHighTem, basic.enableLowTem, basic.enableCenterTem, mode == 1, mode == 2, mode == 3)
            }
            override fun onColorModeChanged(showSecMenu: Boolean) = showSecondMenu(showSecMenu, palettes = true)
            override fun onAccuracyChanged(showSecMenu: Boolean) {
                showSecondMenu(showSecMenu, palettes = false)
                binding.secMenuView.refreshEmissivityList()
            }
            override fun onPreviewParaChanged(showSecMenu: Boolean) {
                showSecondMenu(showSecMenu, palettes = false)
                binding.secMenuView.refreshParameterList()
            }
            override fun onHmvImageChanged(open: Boolean) {
                showSecondMenu(open, palettes = false)
                binding.secMenuView.refreshHmvList()
            }
        })
        binding.secMenuView.setOnSecondMenuClickListener(object : SecMenuView.OnSecondMenuClickListener {
            override fun onPointToggle(view: View, selected: Boolean) = setDrawMode(if (selected) 1 else 0)
            override fun onLineToggle(view: View, selected: Boolean) = setDrawMode(if (selected) 2 else 0)
            override fun onRectToggle(view: View, selected: Boolean) = setDrawMode(if (selected) 3 else 0)
            override fun onCenterHighLowToggle(enableCenterTem: Boolean, enableHighTem: Boolean, enableLowTem: Boolean) =
                showReadings(enableCenterTem, enableHighTem, enableLowTem)
            override fun onClearAwayClick() {
                regionBeanMap.clear()
                regionRects.clear()
                binding.rectangleContainer.removeAllRegionViews()
                binding.tempInfo.clearTemps()
                showReadings(center = false, high = false, low = false)
                sendRegions()
            }
            override fun onAlarmTempToggle() = showAlarmConfig()
            override fun onEmissivityClick() = showEmissivity()
            override fun onDistanceClick() = showDistance()
            // The unit as the module numbers it (1 °C, 2 °F, 3 K) and its temperature level (2 first, 3 second).
            override fun onTempUnitClick() = showBottomSheet(TempUnitDialog.newInstance(tempUnitKind()) { setBasic { temperatureUnit = it.value + 1 } })
            override fun onTempLevelClick() {
                val type = ModuleTypeResolver.getModuleType(DeviceManager.getCurrentDevice().moduleID)
                showBottomSheet(TempLevelDialog(tempUnitKind(), usbModuleViewModel.thermometryBasicBean.temperatureRange, type == ModuleType.F2ModuleType.F23,
                    type == ModuleType.F2ModuleType.F2V2, type == ModuleType.F2ModuleType.F0) { level -> setBasic { temperatureRange = level } })
            }
            // The colour profile (ISP AGC mode: line graph or histogram) goes to the module and the picture.
            override fun onColorProfileClick() = showBottomSheet(IspModeDialog(previewManager.getIspMode()) { mode ->
                previewManager.setIspMode(mode)
                usbModuleViewModel.imageEnhancementExBean.imageEnhancement.ispAgcMode = mode
                usbModuleViewModel.setImageEnhancementEx(usbModuleViewModel.imageEnhancementExBean)
            })
            // SecMenuView's Brightness, Contrast and Sharpness items, in this order: each shows its bar, toggled off it hides.
            override fun onBrightnessModeToggle(open: Boolean) = showImageBar(open, SeekBarMenuView.SeekBarType.BRIGHTNESS)
            override fun onBrightnessToggle(open: Boolean) = showImageBar(open, SeekBarMenuView.SeekBarType.CONTRAST)
            override fun onContrastToggle(open: Boolean) = showImageBar(open, SeekBarMenuView.SeekBarType.SHARPNESS)
        })
        // The bars' values go to the module; its sharpness has no call in the module's interface.
        binding.seekBarView.brightnessListener = { usbModuleViewModel.setImageBrightNess(it) }
        binding.seekBarView.contrastListener = { usbModuleViewModel.setImageContrast(it) }
        // A point, line or box drawn on the picture becomes a rule that the module measures; a
        // box's operate text switches its readings or deletes it.
        setDrawMode(0)
        binding.moveView.fillAfter = false
        binding.moveView.setOnLocationListener(object : BatDrawView.OnLocationListener {
            override fun onLocationChanged(mode: Int, rectF: RectF?) {
                if (rectF != null && mode in 1..3) addRegion(mode, RectF(rectF))
            }
        })
        binding.rectangleContainer.setOnRegionViewClickListener { binding.rectangleContainer.setRegionViewFocus(it.id) }
        binding.rectangleContainer.setOnRegionOperateViewClickListener { id, name, regionType ->
            val bean = regionBeanMap[id]
            if (bean != null && regionType == 3) showBottomSheet(MultiSwitchDialog.newInstance(name, id, bean.enableHighTmp, bean.enableLowTmp, bean.enableAvgTmp,
                { high, low, avg -> TemperatureAlarmApplier(bean, this)(high, low, avg); sendRegions() },
                { removed -> RegionRemoveHandler(this)(removed); removeRegion(removed) }))
        }
    }

    /** The second menu shown under the first: the palette list or the measurement items. */
    private fun showSecondMenu(show: Boolean, palettes: Boolean) {
        binding.secMenuView.visibility = if (show && !palettes) View.VISIBLE else View.GONE
        binding.smvPseudo.visibility = if (show && palettes) View.VISIBLE else View.GONE
        binding.seekBarView.visibility = View.GONE
    }

    private fun showImageBar(open: Boolean, type: SeekBarMenuView.SeekBarType) {
        if (open) binding.seekBarView.showSeekBar(type) else binding.seekBarView.visibility = View.GONE
    }

    /** The module's measurement settings, changed by [change], go to it; the unit shown follows. */
    private fun setBasic(change: ThermometryBasicBean.() -> Unit) {
        usbModuleViewModel.setThermometryBasic(usbModuleViewModel.thermometryBasicBean.apply(change))
        showUnit()
    }

    /** The module's unit on the readings' panel, the Parameters' unit item and the AGC controller. */
    private fun showUnit() {
        binding.tempInfo.setTempUnit(TempUnitConverter.getTempUnitSymbol(tempUnitKind()))
        binding.secMenuView.tempUnit = tempUnitKind()
        binding.agc.setTempUnit(tempUnitKind())
    }

    /**
     * Emissivity in the live view's dialogs: a preset or the custom value (set on its wheel, [edited])
     * goes to the module; as the live view does, the preset and the custom value are kept for the device,
     * and a module's value that is not its preset's shows as the custom one.
     */
    private fun showEmissivity(edited: Float? = null) {
        val serial = DeviceManager.getCurrentDevice().serialNumber
        val current = usbModuleViewModel.thermometryBasicBean.emissivity.toFloat()
        val preset = edited == null && current == DeviceManager.getEmissivityPresetValue(serial)
        val custom = edited ?: DeviceManager.getCustomEmissivity(serial).takeIf { preset && it > 0f } ?: current
        showBottomSheet(EmissivityTypeDialog({ value ->
            showBottomSheet(EmissivityInputDialog({ showEmissivity() }, { showEmissivity(it) }).apply { arguments = bundleOf("INPUT_VALUE" to value) })
        }, {}, {}, { type, value ->
            if (type == 0) DeviceManager.saveCustomEmissivity(serial, value)
            DeviceManager.saveEmissivityPresetIndex(serial, type)
            DeviceManager.saveEmissivityPresetValue(serial, value)
            setBasic { emissivity = value.toString() }
        }).apply { arguments = bundleOf("CUSTOM_EMISSIVITY_VALUE" to custom, "SELECTED_EMISSIVITY_TYPE" to if (preset) DeviceManager.getEmissivityPresetIndex(serial) else 0) })
    }

    /** Distance in the live view's dialog, in its default range (0 to 655 m, whole metres): it goes to the module. */
    private fun showDistance() {
        val hint = getString(R.string.TheRangeOfDistanceIs0999Meters).replace("0", "0.0").replace("999", "655")
        showBottomSheet(AdjustInputDialog.create(getString(R.string.DistanceSetting), 0f, 655f, usbModuleViewModel.thermometryBasicBean.distance.toFloat(),
            1f, 1, hint, 7) { setBasic { distance = it.toString() } })
    }

    /** The module's unit as the app numbers it: 0 Celsius, 1 Fahrenheit, 2 Kelvin (the module: 1, 2, 3). */
    private fun tempUnitKind(): Int = (usbModuleViewModel.thermometryBasicBean.temperatureUnit - 1).coerceIn(0, 2)

    /** A built-in palette: the module colours its picture (F2V2 / F0 pictures are coloured here), the list marks it. */
    private fun selectPalette(palette: Int) {
        DeviceManager.setTestMode(false) // the custom palette gives way
        previewManager.setPalette(palette)
        previewManager.setViewerPalette(palette)
        binding.smvPseudo.restorePalette(palette)
        usbModuleViewModel.imageEnhancementExBean.imageEnhancement.paletteMode = palette
        usbModuleViewModel.setImageEnhancementEx(usbModuleViewModel.imageEnhancementExBean)
    }

    /** The whole picture's readings selected in the second menu: the module draws them, the panel shows them. */
    private fun showReadings(center: Boolean, high: Boolean, low: Boolean) {
        val basic = usbModuleViewModel.thermometryBasicBean
        basic.enableCenterTem = center
        basic.enableHighTem = high
        basic.enableLowTem = low
        usbModuleViewModel.setThermometryBasic(basic)
        if (!center) binding.tempInfo.resetCenTemp()
        if (!high) binding.tempInfo.resetMaxTemp()
        if (!low) binding.tempInfo.resetMinTemp()
    }

    /** One frame's readings: those of the whole picture selected, and each rule's from the module's results. */
    private fun showTemperatures(temp: TempCallbackBean) {
        val basic = usbModuleViewModel.thermometryBasicBean
        if (basic.enableHighTem) binding.tempInfo.setMaxTemp(temp.max)
        if (basic.enableLowTem) binding.tempInfo.setMinTemp(temp.min)
        if (basic.enableCenterTem) binding.tempInfo.setCenTemp(temp.cen)
        val upload = (DeviceManager.getStreamInfo() as? OutcomeUploadInfo)?.uploadInfo ?: return
        // The AGC controller spans the picture's extremes, where its limits colour the picture (F2V2 / F0).
        val moduleType = ModuleTypeResolver.getModuleType(DeviceManager.getCurrentDevice().moduleID)
        if (moduleType == ModuleType.F2ModuleType.F2V2 || moduleType == ModuleType.F2ModuleType.F0) {
            val level = DeviceManager.getTempMode()
            // The module measures in its unit (enumTempUnit: 1 °C, 2 °F, 3 K); the controller takes Celsius and shows the app's unit.
            fun celsius(value: Float) = TempUnitConverter.toCelsius(value.toString(), (upload.enumTempUnit - 1).coerceIn(0, 2)).toFloat()
            val (max, min) = celsius(upload.fMaxTmp) to celsius(upload.fMinTmp)
            binding.agc.setEnvTemps(max, min, TemperatureUtils.getTempSymbol(max, level, moduleType),
                TemperatureUtils.getTempSymbol(min, level, moduleType), tempUnitKind(), level, moduleType)
        }
        for (region in upload.ifrOutcomeInfoArr) {
            if (region == null || region.enable.toInt() != 1) continue
            val (id, bean) = sentRegions.getOrNull(region.regionld - 1) ?: continue
            if (bean.type != region.regiontype || !regionBeanMap.containsKey(id)) continue
            fun reading(shown: Boolean, value: Float) = if (shown) TempFormatter.formatTemp(value) else "-"
            when (bean.type) {
                // A point has one reading, the module's lowest.
                3 -> binding.tempInfo.updateOrAddTemp(id, ThermalShapeType.POINT, TempFormatter.formatTemp(region.minTmp))
                2 -> binding.tempInfo.updateOrAddTemp(id, ThermalShapeType.LINE, reading(true, region.maxTmp), reading(true, region.minTmp), reading(true, region.avrTmp))
                else -> binding.tempInfo.updateOrAddTemp(id, ThermalShapeType.RECT, reading(bean.enableHighTmp, region.maxTmp),
                    reading(bean.enableLowTmp, region.minTmp), reading(bean.enableAvgTmp, region.avrTmp))
            }
        }
    }

    /** Point, line or box selected in the second menu: a touch on the picture draws one (BatDrawView); none: touches reach the rules drawn. */
    private fun setDrawMode(mode: Int) {
        binding.moveView.drawMode = mode
        binding.moveView.visibility = if (mode == 0) View.GONE else View.VISIBLE
    }

    /** A rule drawn on the picture (BatDrawView's mode: 1 point, 2 line, 3 box) goes to the module, which measures it in its stream. */
    private fun addRegion(mode: Int, rect: RectF) {
        val view = binding.moveView
        if (regionBeanMap.size >= MAX_REGIONS || view.width <= 0 || view.height <= 0) return
        // The module's rule types: 3 point, 2 line, 1 box; its coordinates: 0..1000 of the picture as streamed.
        val type = when (mode) { 1 -> 3; 2 -> 2; else -> 1 }
        val corners = when (mode) {
            1 -> listOf(PointF(rect.left, rect.top))
            2 -> listOf(PointF(rect.left, rect.top), PointF(rect.right, rect.bottom))
            else -> listOf(PointF(rect.left, rect.top), PointF(rect.right, rect.top), PointF(rect.right, rect.bottom), PointF(rect.left, rect.bottom))
        }
        val degree = DeviceManager.loadRotateDegree(DeviceManager.getDeviceInfo().serialNumber)
        val points = corners.map { PointRotator.adjustViewPoint(Point((it.x * 1000 / view.width).toInt(), (it.y * 1000 / view.height).toInt()), degree) }
        val name = (when (type) { 3 -> "P"; 2 -> "L"; else -> "R" }) + (regionBeanMap.values.count { it.type == type } + 1)
        val basic = usbModuleViewModel.thermometryBasicBean
        val id = View.generateViewId()
        // No alarm of its own: its alert threshold in the module's form (a whole number), 0.
        regionBeanMap[id] = ThermometryRegionExpertBean(enable = true, name = name, emissivity = basic.emissivity, distance = basic.distance,
            type = type, alert = "0", pointNum = points.size, pointList = points, enableHighTmp = true, enableLowTmp = true, enableAvgTmp = true)
        regionRects[id] = rect
        addRegionView(id, regionBeanMap.getValue(id), rect)
        sendRegions()
    }

    private fun addRegionView(id: Int, bean: ThermometryRegionExpertBean, rect: RectF) {
        val start = Point(rect.left.toInt(), rect.top.toInt())
        val end = Point(rect.right.toInt(), rect.bottom.toInt())
        when (bean.type) {
            3 -> binding.rectangleContainer.addDotView(id, start)
            2 -> binding.rectangleContainer.addLineView(id, bean.name, start, end, bean.name)
            else -> binding.rectangleContainer.addBoxView(id, bean.name, start, end, bean.name)
        }
    }

    /** A rule deleted (RegionRemoveHandler has dropped it): RegionShowLayout clears its views at once, the others come back. */
    private fun removeRegion(id: Int) {
        regionRects.remove(id)
        binding.tempInfo.removeTempInfo(id)
        binding.rectangleContainer.removeAllRegionViews()
        regionBeanMap.forEach { (viewId, bean) -> addRegionView(viewId, bean, regionRects.getValue(viewId)) }
        sendRegions()
    }

    /** The rules to the module, points first, then lines and boxes (RegionTypeComparator); hidden on the picture until it has them. */
    private fun sendRegions() {
        sentRegions = regionBeanMap.entries.sortedWith(compareBy(RegionTypeComparator()) { it.value }).map { it.key to it.value }
        sentRegions.forEachIndexed { index, (_, bean) -> bean.regionId = index + 1 }
        binding.rectangleContainer.setAllRegionViewShow(false)
        usbModuleViewModel.setThermometryRegionExpertList(sentRegions.map { it.second })
    }

    /** The second menu's alarm item: the dialog's alarm is kept (AlarmTempSaver) and reaches the module (updateHighLowTemp). */
    private fun showAlarmConfig() {
        val serial = DeviceManager.getCurrentDevice().serialNumber
        val unitKind = tempUnitKind()
        // Thresholds kept in Celsius; none yet: the app's defaults of the module's alarm and alert.
        val high = DeviceManager.getAlarmTempHigh(serial, if (DeviceManager.getDeviceInfo().devType == 1) "55.00" else "37.50")
        val low = DeviceManager.getAlarmTempLow(serial, "37.00")
        showBottomSheet(AlarmConfigDialogFragment.newInstance(DeviceManager.getAlarmTempStatus(serial, 0),
            TempUnitConverter.fromCelsius(high, unitKind), TempUnitConverter.fromCelsius(low, unitKind), unitKind, AlarmTempSaver(unitKind, serial, this)))
    }

    /** Starts the module's stream into the preview: F1 frames or F2 frame blocks. */
    private fun startStreamPreview() {
        when (DeviceManager.getUsbModuleType()) {
            UsbModuleType.F1 -> usbModuleViewModel.startStreamPreview(F1ModuleStreamCallback(previewManager.getCallbackStream()))
            UsbModuleType.F2 -> usbModuleViewModel.startStreamPreview(F2ModuleStreamCallback(null, previewManager.getCallbackDualStream()))
            else -> {}
        }
    }

    override fun onStart() {
        super.onStart()
        // Coming back to the screen starts the module's stream again.
        if (streamStoppedOnStop) {
            streamStoppedOnStop = false
            startStreamPreview()
        }
    }

    override fun onStop() {
        super.onStop()
        // Leaving the screen stops the module's stream (F1 or F2).
        streamStoppedOnStop = true
        lifecycleScope.launch(Dispatchers.IO) { StopStreamPreviewAction.invoke() }
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            requireContext().unregisterReceiver(usbBroadcastReceiver)
            requireContext().unregisterReceiver(captureReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getBinding(): FragmentPreviewBinding = binding

    /** Takes a photo of the live picture into the gallery: the capture folder and its thumbnail. */
    fun capturePhoto() {
        if (previewViewModel.processing.value == true) return
        setProcessing(true)
        setShowAnim(true, false)
        val isF1 = DeviceManager.getUsbModuleType() == UsbModuleType.F1
        val fileName = createDefaultFileName()
        lifecycleScope.launch(Dispatchers.IO) {
            val storage = ScopedStorage.getInstance()
            val thumbPath = storage.getPictureFilePath(fileName, true)
            val photoPath = if (isF1) storage.getCaptureFileWithExt(fileName, true) else storage.getCaptureJpegPath(fileName, true)
            if (isF1 && photoPath != null) {
                previewManager.capturePhoto(thumbPath, photoPath)
                return@launch
            }
            val data = photoPath?.let { previewManager.takePhoto(DeviceManager.getLastShowSize(), it) }
            if (data != null) File(thumbPath).writeBytes(data)
            onCaptured(if (data != null) thumbPath else null)
        }
    }

    /** A saved capture is recorded and flies from the picture onto the album button. */
    private suspend fun onCaptured(thumbPath: String?) {
        if (thumbPath != null) refreshGallery()
        withContext(Dispatchers.Main) {
            if (!isAdded) return@withContext
            HideAlbumIconAction(this@PreviewFragment).invoke()
            val tip = getString(if (thumbPath != null) R.string.CaptureSucceed else R.string.CaptureFailed)
            SuccessTipRefreshAction(tip, this@PreviewFragment, thumbPath != null).invoke()
            val drawable = thumbPath?.let { Drawable.createFromPath(it) } ?: return@withContext
            val flying = ImageView(requireContext()).apply { setImageDrawable(drawable) }
            binding.flContainer.addView(flying)
            val replace = ReplaceAlbumThumbnailAction(this@PreviewFragment, drawable, flying)
            flying.animate().scaleX(0.2f).scaleY(0.2f).setDuration(300).withEndAction { replace() }.start()
        }
    }

    fun runAction(action: () -> Unit) = action()

    fun setProcessing(processing: Boolean) {
        previewViewModel.processing.postValue(processing)
    }

    fun invokeSetProcessing(processing: Boolean) = setProcessing(processing)

    fun setCalibrationFile(file: File) {
        calibrationFile = file
    }

    fun setIspBinFile(file: File) {
        ispBinFile = file
    }

    /** Puts the last capture's thumbnail on the album button and keeps the unit it was taken in. */
    fun setDrawable(drawable: Drawable, unitCode: String) {
        this.unitCode = unitCode
        binding.ivAlbum.setImageDrawable(drawable)
    }

    fun getUnitCode(): String = unitCode

    /** Shows the alarm thresholds (type 1 high, 2 low) in the unit kind (0 C, 1 F, 2 K). */
    fun updateHighLowTemp(alarmType: Int, alarmTempHighC: String, alarmTempLowC: String, unitKind: Int) {
        unitCode = when (unitKind) {
            1 -> "F"
            2 -> "K"
            else -> "C"
        }
        rangeText = when (alarmType) {
            1 -> "$alarmTempHighC$unitCode"
            2 -> "$alarmTempLowC$unitCode"
            else -> ""
        }
        binding.agc.setTempUnit(unitKind)
        binding.secMenuView.changeAlarmTempEnable(alarmType != 0)
        // The high alarm is the F2 module's own: its switch and threshold (tenths of a degree
        // Celsius offset by 100) go into its measurement settings, as the module settings send them.
        if (DeviceManager.getUsbModuleType() == UsbModuleType.F2) {
            val basic = usbModuleViewModel.thermometryBasicBean
            basic.alarmEnable = alarmType == 1
            if (alarmType == 1) basic.alarm = ((alarmTempHighC.toFloat() + 100) * 10).toInt().toString()
            usbModuleViewModel.setThermometryBasic(basic)
        }
    }

    fun getRangeText(): String = rangeText

    fun navigateDeepLink(deepLink: String, popBackStack: Boolean) {
        (this as androidx.fragment.app.Fragment).navigateDeepLink(deepLink, popBackStack)
    }

    /** Paused: the stream is stopped and the play state flips. */
    fun invokeRefreshPreview() {
        previewViewModel.playingState().value = false
        previewViewModel.pausedState().value = true
        lifecycleScope.launch(Dispatchers.IO) { StopStreamPreviewAction.invoke() }
    }

    /** Resumed: back to playing, the views follow the play state. */
    fun invokeUpdateViews() {
        ResumeRecordAction(this).invoke()
        binding.tvRetryPreview.visibility = View.GONE
    }

    fun setCaptureFlag(captureMode: Boolean) {
        isCaptureModeFlag = captureMode
        if (!captureMode) captureCount = 0
    }

    fun setCaptureCount(count: Int) {
        captureCount = count
    }

    fun setBlockSize(level: Int) {
        zoomLevel = level
    }

    fun getRegionBeanMap(): MutableMap<Int, ThermometryRegionExpertBean> = regionBeanMap

    fun setShowProgress(show: Boolean) {
        showProgress = show
    }

    fun setLoading(loading: Boolean) {
        this.loading = loading
    }

    fun setPresetIndex(index: Int) {
        presetIndex = index
    }

    fun getRotationAngle(): Int = rotationAngle

    /** Shows a storage choice sheet (StorageChoiceHandler dismisses it). */
    fun showBottomSheet(sheet: androidx.fragment.app.DialogFragment) {
        bottomSheet = sheet
        sheet.show(childFragmentManager, "previewBottomSheet")
    }

    fun dismissBottomSheet() {
        bottomSheet?.dismissAllowingStateLoss()
        bottomSheet = null
    }

    /** The capture flash: shown while a capture runs, hidden with its result. */
    fun setShowAnim(show: Boolean, success: Boolean) {
        showAnim = show
        lastCaptureSuccess = success
        binding.ivPhotoSplash.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun invokeSetPermissionRecord(record: PermissionRecord) {
        permissionRecord = record
    }

    /**
     * Diagnose mode, started by the capture-mode switch: the menus go, the frames are saved while
     * the countdown (shown by PseudoModeToggleAction) runs; its end zips the log (StartDiagnoseAction).
     */
    private fun startDiagnose() {
        temperatureText = "diagnose_" + System.currentTimeMillis() + ".zip"
        // The diagnose frames and their log go into the mobile log folder that the end zips.
        UvcLogFiles.basePath = ThermalSettings.instance.getMobileLogPath(requireContext()).also { File(it).mkdirs() }
        previewManager.setDiagnose(true)
        previewViewModel.startDiagnose()
    }

    companion object {
        const val DIAGNOSE_SECONDS = 30

        /** The rules a module measures at most (its expert regions). */
        private const val MAX_REGIONS = 10
    }
}
