/*
 * Shows a full-screen dialog with a title message and three exits: close, dismiss and upload logs.
 * Upload builds a diagnostic report from the USB permission state and module info, writes it to a
 * text file, zips the log folder with an optional password, deletes the text file and then opens
 * log sharing. A UsbActionManager tied to the fragment lifecycle closes the dialog when its
 * callback reports a USB detach. updateTip lets a caller change the message while the dialog is
 * showing.
 */
package app.alarm

import android.content.Context
import android.graphics.Color
import android.hardware.usb.UsbManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.android.ext.setThrottledClickListener
import app.context2.getAppContext
import app.dialog2.BaseDialogFragment
import app.media.BIOTool
import app.media.ZipHelper
import app.support.DiagnosticsReporter
import app.logging3.AppLogger
import app.thermal2.ModelFiles
import app.thermal2.ThermalSettings
import app.thermal2.ToastUtils
import app.thermal3.FragmentDialogHelper
import app.usb.DeviceManager
import usb.UsbDeviceFinder
import thermal.ShareLogLauncher
import com.dalsabex.modulelib.manager.UsbActionManager
import com.dalsabex.viewer.R
import com.dalsabex.viewer.databinding.FragmentDialogDeviceDisconnectBinding
import hik.common.businesscommon.utils.WidgetDialog
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.io.File
import java.util.UUID

class DeviceDisconnectDialog constructor(
) : BaseDialogFragment() {

    // ViewBinding
    private var _binding: FragmentDialogDeviceDisconnectBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    // 数据参数
    private lateinit var titleText: String
    private lateinit var messageText: String

    // 确认回调
    private var listener: (() -> Unit)? = null

    // Handler
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Created in onCreate with the fragment lifecycle, so it needs no explicit release here.
     */
    private lateinit var usbActionManager: UsbActionManager

    companion object {
        private const val ARG_TITLE_TEXT = "ARG_TITLE_TEXT"
        private const val ARG_MESSAGE_TEXT = "ARG_MESSAGE_TEXT"

        fun newInstance(
            titleText: String,
            messageText: String,
            listener: (() -> Unit)?
        ): DeviceDisconnectDialog {
            val dialog = DeviceDisconnectDialog()
            val args = Bundle().apply {
                putString(ARG_TITLE_TEXT, titleText)
                putString(ARG_MESSAGE_TEXT, messageText)
            }
            dialog.arguments = args
            dialog.listener = listener
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            titleText = it.getString(ARG_TITLE_TEXT) ?: ""
            messageText = it.getString(ARG_MESSAGE_TEXT) ?: ""
        }

        // Attach events are ignored; only a detach closes the dialog.
        usbActionManager = UsbActionManager(
            lifecycle,
            { action ->
                when (action) {
                    UsbManager.ACTION_USB_DEVICE_ATTACHED -> {

                    }

                    UsbManager.ACTION_USB_DEVICE_DETACHED -> {
                        dismissAllowingStateLoss()
                    }
                }
            }
        )
    }

    /**
     * Unlike close and upload, this path does not call the listener; it signals the dismissal
     * through the view model from FragmentDialogHelper.
     */
    private fun onDismissClicked(view: View) {
        dismissAllowingStateLoss()

        FragmentDialogHelper.fragmentViewModel(this).triggerDismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: android.os.Bundle?): View {
        _binding = FragmentDialogDeviceDisconnectBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Clears pending handler work and drops the listener, so nothing runs against a destroyed
     * view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        handler.removeCallbacksAndMessages(null)
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 设置标题
        binding.tvTip.text = titleText

        // Throttled so that repeated taps do not call the listener more than once in quick
        // succession.
        binding.ivClose.setThrottledClickListener {
            dismissAllowingStateLoss()

            listener?.invoke()
        }

        // 设置点击监听器
        binding.btnPositive.setOnClickListener{ onUploadClicked(it) }
        binding.btnNegative.setOnClickListener{ onDismissClicked(it) }
    }

    /**
     * Both percentages are 100, so the dialog fills the screen.
     */
    override fun getWidthPercent(): Float = 100f

    override fun getHeightPercent(): Float = 100f

    override fun getBackgroundColor(): Int {
        return Color.parseColor("#484848")
    }

    /**
     * Ignored while the fragment is not added. Otherwise the text is stored so that onViewCreated
     * shows it if the view is rebuilt, and it is written to the view only when a binding exists.
     */
    fun updateTip(tipContent: String) {
        if(!this.isAdded) {
            return
        }
        this.titleText = tipContent
        if (_binding != null) {
            binding.tvTip.text = tipContent
        }
    }

    /**
     * 上报日志
     */
    private fun onUploadClicked(view: View) {
        // 检查USB设备及权限状态
        val context = getAppContext()
        val usbManager = context.getSystemService(Context.USB_SERVICE) as UsbManager
        val usbDevice = UsbDeviceFinder.findFirstDevice(context)
        // Records either whether permission is granted for the first device found or that no
        // device was found.
        val usbPermissionInfo = if (usbDevice != null) {
            val isUsbGranted = usbManager.hasPermission(usbDevice)
            "UsbPermission:$isUsbGranted"
        } else {
            "UsbDevice is null"
        }
        // 获取设备信息
        val usbModuleInfo = DeviceManager.getModuleInfo()
        // One "Key:value" line per module field, each ending with a newline.
        val deviceInfo = buildString {
            append("SerialNumber:").append(usbModuleInfo.serialNumber).append("\n")
            append("ModuleID:").append(usbModuleInfo.moduleID).append("\n")
            append("DeviceID:").append(usbModuleInfo.deviceID).append("\n")
            append("DeviceModel:").append(usbModuleInfo.deviceName).append("\n")
            append("DeviceType:").append(usbModuleInfo.deviceType).append("\n")
            append("FirmwareVersion:").append(usbModuleInfo.firmwareVersion).append("\n")
            append("HardwareVersion:").append(usbModuleInfo.hardwareVersion).append("\n")
        }
        // 组装日志内容
        val logText = DiagnosticsReporter.buildFullReport(code = 0, message = "", deviceInfoText = deviceInfo, usbMsg = usbPermissionInfo)
        AppLogger.debug2("MobileA", "DeviceDisconnect logText=${logText}")

        val exportPath = ThermalSettings.getExportPath()
        val projectName = ThermalSettings.getProjectName()
        // Example layout: <export>/<project>/logs/Normal/<random UUID>.txt, with the zip written
        // one level up in logs.
        val rootPath = "$exportPath/$projectName"
        val logPath = "$rootPath/logs"
        val normalPath = "$logPath/Normal/"
        val logTxtPath = "$normalPath${UUID.randomUUID()}.txt"

        val context2 = getAppContext()
        // The name is the prefix, the app name and a 14-digit local timestamp, followed by
        // _Android_Normal.zip.
        val fileName_logZip = "${WidgetDialog.getPrefix()}${context2.getString(R.string.app_name)}_${DateTimeFormatter.ofPattern("yyyyMMddHHmmss").format(LocalDateTime.now(ZoneId.systemDefault()))}_Android_Normal.zip"
        val logZipPath = "$logPath/$fileName_logZip"
        // The whole Normal folder is zipped, not just the new file; the password may be null. The
        // text file is deleted only after zipping.
        if (BIOTool.writeText(logText, filePath = logTxtPath)) {
            // 创建压缩文件
            val logPsw: String? = ModelFiles.getLogPassword()
            ZipHelper.zip(normalPath, logZipPath, logPsw)
            File(logTxtPath).delete()
        } else {
            ToastUtils.showResourceToast(R.string.OperationFailed)
        }

        // Dismissal, the callback and sharing run whether or not the write succeeded.
        dismissAllowingStateLoss()
        listener?.invoke()

        // 获取当前所选设备信息
        val deviceInfo2 = ThermalSettings.getSelectedDeviceInfo()
        ShareLogLauncher.launchShareLog(deviceInfo2, false)
    }
}
