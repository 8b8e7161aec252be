/*
 * Shows a fusion-alignment screen: the live preview is shown first, then a captured still that the
 * user can drag and zoom while the second stream's bitmap is redrawn over it, and the offset can
 * be saved. onCreate builds the PreviewManager in dual-fuse config mode and registers a USB
 * receiver that onDestroy unregisters. onViewCreated gets the activity-scoped UsbModuleViewModel,
 * wires the buttons and then calls initModule, which starts the F2 dual stream and turns the
 * preview on. Capturing hides the live surface and shows the save controls, and each drag or zoom
 * goes to setFuseParams.
 */
package com.dalsabex.viewer.ui

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.hardware.usb.UsbManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavOptions
import app.thermal2.SystemUiFragment
import com.dalsabex.viewer.R
import com.dalsabex.viewer.databinding.FragmentFuseBinding
import com.dalsabex.viewer.manager.PreviewManager
import com.dalsabex.viewercommon.data.bean.UsbModuleType
import com.dalsabex.viewercommon.data.device.api.callback.F2ModuleStreamCallback
import app.thermal3.FragmentDialogHelper
import app.ui.util.showToast
import app.usb2.UsbModuleFactory
import navigation.enqueueAction
import navigation.ext.navigateDeepLink
import navigation.uiNavigatePopBackStack
import app.media.PrefsUtil
import app.usb.DeviceManager
import app.usb.UsbModuleViewModel

class FuseFragment : SystemUiFragment() {

    companion object {}

    private val factory = FuseFragmentFactory()
    private lateinit var usbModuleViewModel: UsbModuleViewModel
    private lateinit var binding: FragmentFuseBinding
    private lateinit var previewManager: PreviewManager
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // PreviewManager is bound to the fragment lifecycle and is built here, so it exists before
        // onViewCreated and the click handlers use it.
        previewManager = PreviewManager(
            lifecycle,
            isDualFuseMode = true,
            isDualFuseConfigMode = true
        )
        val filter = IntentFilter().apply {
            addAction("android.hardware.usb.action.USB_DEVICE_ATTACHED")
            addAction("android.hardware.usb.action.USB_DEVICE_DETACHED")
        }
        // The overload with a flag is used only above TIRAMISU, so API level 33 and below take the
        // two-argument overload.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
            requireContext().registerReceiver(usbBroadcastReceiver, filter, Context.RECEIVER_EXPORTED)
        } else {
            requireContext().registerReceiver(usbBroadcastReceiver, filter)
        }
    }

    /**
     * The receiver is a property set at construction, so the same instance is registered in
     * onCreate and unregistered in onDestroy.
     */
    private val usbBroadcastReceiver = object : android.content.BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                UsbManager.ACTION_USB_DEVICE_ATTACHED -> {

                }
                UsbManager.ACTION_USB_DEVICE_DETACHED -> {
                    // Leave this screen when a non-F1 module is unplugged
                    if (DeviceManager.getCurrentModuleType() == UsbModuleType.F1) {
                        return
                    }
                    // Without this check, the navigation below would act on a fragment that is no
                    // longer attached.
                    if (!isAdded) return
                    uiNavigatePopBackStack(this@FuseFragment)
                    // When the parent manager has already saved its state, the fragment is also
                    // passed to enqueueAction after the pop call.
                    if (parentFragmentManager.isStateSaved) {
                        enqueueAction(this@FuseFragment)
                    }
                }
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is lateinit, so any access before this line throws.
        binding = FragmentFuseBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // unregisterReceiver throws if the receiver is not registered, so the error is only
        // printed.
        try {
            requireContext().unregisterReceiver(usbBroadcastReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val activity = requireActivity()
        // 创建Repository
        val repository = UsbModuleFactory.createRepository(factory)
        // 创建ViewModel创建工厂
        val viewModelFactory = UsbModuleFactory.createViewModelFactory(repository)
        // 创建viewModel，与Activity绑定
        usbModuleViewModel = ViewModelProvider(activity, viewModelFactory)[UsbModuleViewModel::class.java]

        binding.tvCancel.setOnClickListener {
            // Dual mode is switched off on cancel only while the FUSE_VIS_CONFIG preference is
            // false; otherwise it is left as it was.
            if (!PrefsUtil.getBoolean2("FUSE_VIS_CONFIG")) {
                FragmentDialogHelper.fragmentViewModel(this).setToDual(false)
            }
            view.navigateDeepLink("navGraphViewer://previewFragment", true, NavOptions.Builder().setLaunchSingleTop(true).build())
        }
        binding.tvSave.setOnClickListener {
            // The config is saved before dual mode is enabled and the preview screen is opened.
            previewManager.saveFuseConfig()
            showToast(resources.getString(R.string.SaveSuccessfulNoDot))
            FragmentDialogHelper.fragmentViewModel(this).setToDual(true)
            val avoidNavigate = NavOptions.Builder().setLaunchSingleTop(true).build()
            it.navigateDeepLink("navGraphViewer://previewFragment", true, avoidNavigate)
        }
        binding.ivTakeFusePhoto.isVisible = true
        binding.ivTakeFusePhoto.setOnClickListener {
            // If there is no preview bitmap, the click does nothing and the live view stays.
            val bitmap: Bitmap = previewManager.getPreviewBitmap() ?: return@setOnClickListener
            binding.dragZoomVis.setImageBitmap(bitmap)
            val currentScale = previewManager.getZoomScale()
            // Width and height are the preview size times minScale times the current zoom. For
            // example, a 640x480 preview with minScale 0.5 and zoom 2 gives 640, 480 and scale 2.
            binding.dragZoomVis.zoomTo(previewManager.getPreviewSize().width * (binding.dragZoomVis.minScale * currentScale), previewManager.getPreviewSize().height * (binding.dragZoomVis.minScale * currentScale), currentScale)
            binding.dragZoomVis.visibility = View.VISIBLE
            // The overlay is shown only when a dual bitmap is available.
            previewManager.getDualBitmap()?.let {
                binding.ivFir.setImageBitmap(it)
                binding.ivFir.visibility = View.VISIBLE
            }
            // These lines swap the live view for the still-image editing controls.
            binding.ivTakeFusePhoto.visibility = View.GONE
            binding.viewerSurfaceView.visibility = View.GONE
            binding.tvSave.visibility = View.VISIBLE
            binding.clTakeFusePhoto.visibility = View.VISIBLE
            binding.llFuseNotice.visibility = View.VISIBLE
            binding.clFuseGuide.visibility = View.VISIBLE
        }

        // leftPercent and topPercent are cut toward zero, so 12.9 becomes 12. The overlay is then
        // redrawn from the updated parameters.
        binding.dragZoomVis.dragZoomListener = { scale, leftPercent, topPercent ->
            previewManager.setFuseParams(scale, leftPercent.toInt(), topPercent.toInt())
            previewManager.getDualBitmap()?.let {
                binding.ivFir.setImageBitmap(it)
            }
        }


        binding.ivFirTest.isVisible = false
        binding.ivVisTest.isVisible = false
        initModule()
    }

    private fun initModule() {
        val usbModuleType = DeviceManager.getUsbModuleType()
        // Only F1 and F2 have branches. For any other type, nothing is started, but the preview is
        // still enabled.
        when (usbModuleType) {
            UsbModuleType.F1 -> {
                onF1Module()
            }
            UsbModuleType.F2 -> {
                bindF2Stream()
            }
            else -> {}
        }
        previewManager.setShowPreview(true)
    }

    private fun bindF2Stream(){
        // F2ModuleStreamCallback gets null first and the dual-stream callback second, so the
        // frames reach previewManager.
        val callback = previewManager.getCallbackDualStream()
        usbModuleViewModel.startStreamPreview(
            F2ModuleStreamCallback(
                null,
                callback
            )
        )
    }

    private fun onF1Module() {
    }




}
