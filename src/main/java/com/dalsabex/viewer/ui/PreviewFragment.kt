package com.dalsabex.viewer.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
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
import app.android.ext.addBackPressedCallback
import app.diagnostics.UvcLogFiles
import app.media2.ScopedStorage
import app.media2.createDefaultFileName
import app.thermal3.activityViewModel
import app.thermal2.CameraController
import app.thermal2.SystemUiFragment
import app.thermal2.ThermalSettings
import app.usb.DeviceManager
import app.usb.UsbModuleViewModel
import app.usb2.UsbModuleFactory
import com.dalsabex.modulelib.bean.IxsavelRegionExpertBean
import com.dalsabex.viewer.R
import com.dalsabex.viewer.databinding.FragmentPreviewBinding
import com.dalsabex.viewer.manager.PreviewManager
import com.dalsabex.viewercommon.data.device.api.UsbModuleConst
import com.dalsabex.viewercommon.data.device.api.callback.F1ModuleStreamCallback
import com.dalsabex.viewercommon.data.device.api.callback.F2ModuleStreamCallback
import app.android.ext.runOnUiThread
import com.dalsabex.viewercommon.data.bean.UsbModuleType
import com.dalsabex.viewercommon.data.SResult
import hik.common.app.businesscommon.permision.PermissionRecord
import hik.common.app.businesscommon.permision.PermissionViewModel
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import navigation.ext.navigateDeepLink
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
    private val regionBeanMap = LinkedHashMap<Int, IxsavelRegionExpertBean>()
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
        previewManager.setShowPreview(true)
        startStreamPreview()
        // The module's calibration and ISP files are fetched once, off the main thread.
        if (DeviceManager.getUsbModuleType() == UsbModuleType.F2) {
            // The module's measurement settings (unit, alarm), which the module settings change.
            usbModuleViewModel.ixsavelBasicLive.observe(viewLifecycleOwner) {
                if (it is SResult.Success) usbModuleViewModel.ixsavelBasicBean = it.data
            }
            usbModuleViewModel.getIxsavelBasic()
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
            lifecycleScope.launch(Dispatchers.IO) {
                PseudoModeToggleAction(captureMode, this@PreviewFragment).invoke()
            }
        }
        binding.visibleLightSwitch.setOnClickListener {
            VisibleLightCallback(this).invoke(!binding.visibleLightSwitch.isSelected)
        }
        binding.visibleLightView.onGravityChangedListener = GravityChangeHandler
        // The palette list's custom entry (WC_CUSTOM) opens the palette editor; the dual-light (HMV)
        // image opens the alignment while it has not been lined up. Both come back here.
        binding.smvPseudo.setOnValriRelSelectedListener {
            if (it.value == UsbModuleConst.WC_CUSTOM) findNavController().navigate(R.id.action_previewFragment_to_colorfulFragment)
        }
        binding.firMenuView.setOnMenuClickListener(object : com.dalsabex.viewer.ui.menu.first.FirMenuView.MenuClickListener {
            override fun onTempMeasureChanged(showSecMenu: Boolean) {}
            override fun onColorModeChanged(showSecMenu: Boolean) {}
            override fun onAccuracyChanged(showSecMenu: Boolean) {}
            override fun onPreviewParaChanged(showSecMenu: Boolean) {}
            override fun onHmvImageChanged(open: Boolean) {
                if (open && !app.media.PrefsUtil.getBoolean2("FUSE_VIS_CONFIG")) findNavController().navigate(R.id.action_previewFragment_to_fuseFragment)
            }
        })
    }

    /** Starts the module's stream into the preview: F1 frames or F2 frame blocks. */
    private fun startStreamPreview() {
        when (DeviceManager.getUsbModuleType()) {
            UsbModuleType.F1 -> usbModuleViewModel.startStreamPreview(F1ModuleStreamCallback(previewManager.getCallbackStream()))
            UsbModuleType.F2 -> usbModuleViewModel.startStreamPreview(F2ModuleStreamCallback(null, previewManager.getCallbackDualStream()))
            else -> {}
        }
    }

    override fun onStop() {
        super.onStop()
        // Leaving the screen stops the module's stream (F1 or F2).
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

    fun getRegionBeanMap(): MutableMap<Int, IxsavelRegionExpertBean> = regionBeanMap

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

    /** Diagnose mode: the menus go, the countdown runs; its end zips the log (StartDiagnoseAction). */
    fun startDiagnose() {
        temperatureText = "diagnose_" + System.currentTimeMillis() + ".zip"
        // The diagnose frames and their log go into the mobile log folder that the end zips.
        UvcLogFiles.basePath = ThermalSettings.instance.getMobileLogPath(requireContext()).also { File(it).mkdirs() }
        previewManager.setDiagnose(true)
        previewViewModel.startDiagnose()
        ShowDiagnoseAction(this).invoke()
    }

    companion object {
        const val DIAGNOSE_SECONDS = 30
    }
}
