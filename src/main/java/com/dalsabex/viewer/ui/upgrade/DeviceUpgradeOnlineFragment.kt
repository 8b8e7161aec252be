/*
 * Runs an online firmware upgrade for the selected USB thermal device. It checks for a newer
 * package, using cached package info and a local file first and otherwise an online request. It
 * then downloads the package when none is stored and starts the device upgrade, following its
 * progress reports. Results come back from the view models through the observers set up in
 * observeViewModel, and these call the show*Ui methods. Each of those methods records
 * currentUiState, which handleBackAction reads to decide whether leaving needs a confirmation. The
 * fragment-level flags isUpgrading and isUpgradeSucceeded are shared by the USB detach callback
 * and the upgrade-state observer, so that unplugging mid-upgrade is reported as a failure.
 */
package com.dalsabex.viewer.ui.upgrade

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.usb.UsbManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import app.thread.startThread
import com.dalsabex.f2module.UsbConst
import com.dalsabex.modulelib.UsbModuleInfo
import com.dalsabex.modulelib.manager.UsbActionManager
import com.dalsabex.viewer.R
import com.dalsabex.viewer.databinding.FragmentDeviceUpgradeOnlineBinding
import com.dalsabex.viewercommon.data.SResult
import app.usb.DeviceManager
import hik.common.yyrj.businesscommon.data.Status
import hik.common.yyrj.businesscommon.login.LoginViewModel
import hik.common.app.businesscommon.permision.PermissionTool
import hik.common.yyrj.businesscommon.upgradecheck.UpgradeCheckViewModel
import hik.common.yyrj.businesscommon.upgradecheck.data.RequestUpgradeCheckModel
import hik.common.yyrj.businesscommon.upgradecheck.data.WrapRequestUpgradeCheckModel
import hik.common.yyrj.businesscommon.upgradecheck.data.model.PackageInfo
import hik.common.businesscommon.utils.ByteFormatUtils
import hik.common.businesscommon.utils.LanguageUtils
import hik.common.businesscommon.utils.NetworkManager
import hik.common.businesscommon.utils.SdkCallback
import app.logging3.AppLogger
import app.device2.FirmwareUpgradeHelper
import com.liulishuo.filedownloader.BaseDownloadTask as DownloadTask
import com.liulishuo.filedownloader.FileDownloadListener as DownloadTaskListener
import java.io.File
import app.context2.getAppContext
import logging.Logger
import app.android.ext.addBackPressedCallback
import app.android.ext.isDismissed
import app.android.ext.setThrottledClickListener
import app.android.ext.showWithTag
import app.thermal2.SystemUiFragment
import app.thermal2.ThermalSettings
import app.thermal2.ToastUtils
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.login.LoginFactory
import hik.common.yyrj.businesscommon.upgradecheck.UpgradeCheckRepository
import java.util.concurrent.Executors
import app.media.PrefsUtil
import app.dialog3.ConfirmDialog
import app.dialog3.ConfirmDialogFragment
import app.dialog3.ProgressDialogFragment
import app.dialog3.TipDialog
import app.ui2.findTitleTextView
import app.media2.ScopedStorage
import usb.UsbDeviceFinder
import app.device3.DeviceVersionChecker
import app.thermal3.observeEvent
import app.resources.ids.DrawableIds
import app.upgrade.fpga.DeviceUpgradeOnlineViewModel
import app.upgrade.fpga.FpgaUpgradeRepository

/**
 * Keeps the screen on from onViewCreated until onDestroyView, so the display stays awake through a
 * long download or flash.
 */
class DeviceUpgradeOnlineFragment : SystemUiFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView; reading binding outside that window
     * throws, so every UI method must run while the view exists.
     */
    private var _binding: FragmentDeviceUpgradeOnlineBinding? = null
    private val binding get() = _binding!!

    /**
     * Main-thread handler used only for the delayed dismissal of the clean-up tip; onDestroyView
     * removes all its pending callbacks.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Replaced by each showCheckingUi call after the previous animator is cancelled, so only one
     * rotation runs at a time.
     */
    private var rotateAnimator: ObjectAnimator? = null

    /**
     * Assigned in onViewCreated; the download and network listeners read it, so neither may fire
     * before the view has been created.
     */
    internal lateinit var viewModel: DeviceUpgradeOnlineViewModel
    private lateinit var upgradeCheckViewModel: UpgradeCheckViewModel
    private lateinit var loginViewModel: LoginViewModel

    /**
     * True only between a successful startUpgrade and the next stopUpgrade; while false, the
     * upgrade-state observer ignores device reports.
     */
    private var isUpgrading: Boolean = false
    /**
     * Reset at the start of each upgrade and set on the success report before stopUpgrade runs, so
     * a USB detach after success is not shown as a failure.
     */
    private var isUpgradeSucceeded: Boolean = false

    /**
     * Reused across calls: while it is still showing, showLoadingDialog only replaces its text
     * instead of stacking a second dialog.
     */
    private var loadingDialog: TipDialog? = null

    /**
     * Each dialog field below is checked by its show method, and no new instance is created while
     * the previous one is not yet dismissed.
     */
    private var downloadMobileTipDialog: ConfirmDialog? = null//流量下载提示弹窗
    private var networkSwitchDialog: ConfirmDialog? = null//网络不可用，请切换网络后下载升级包
    private var downloadProgressDialog: ProgressDialogFragment? = null//下载弹框
    private var needConnectDialog: ConfirmDialogFragment? = null//设备连接异常，请先连接设备后再重试
    private var diskNoSpaceDialog: ConfirmDialogFragment? = null
    private var upgradeCancelDialog: ConfirmDialog? = null
    private var errorDialog: ConfirmDialogFragment? = null
    private var clearSuccessTipDialog: TipDialog? = null

    private var usbActionManager: UsbActionManager? = null

    private var permissionTool: PermissionTool? = null

    /**
     * Counts consecutive version checks made without a bound network. The first three show the
     * is-new screen with a network toast; the fourth sends the online request anyway and resets
     * the count to 0.
     */
    private var bindNetworkRetryIndex = 0
    private val maxBindNetworkRetryCount = 3

    /**
     * Passed to viewModel.startFirmwareDownload. started shows the loading dialog, progress
     * replaces it with the progress dialog, and error or completed close the dialogs and hand the
     * outcome on.
     */
    private var downloadTaskListener: DownloadTaskListener =
        object : DownloadTaskListener() {
            override fun started(task: DownloadTask?) {
                val txt = getAppContext()
                    .getString(R.string.InTheProcessing)
                showLoadingDialog(txt)
            }

            override fun connected(
                task: DownloadTask?,
                etag: String?,
                isContinue: Boolean,
                soFarBytes: Int,
                totalBytes: Int
            ) {
                val soFarStr: String = ByteFormatUtils.formatFileSize(soFarBytes, 1)
                val totalStr: String = ByteFormatUtils.formatFileSize(totalBytes, 1)
            }

            override fun warn(task: DownloadTask?) {
            }

            override fun pending(task: DownloadTask?, soFarBytes: Int, totalBytes: Int) {
                val soFarStr: String = ByteFormatUtils.formatFileSize(soFarBytes, 1)
                val totalStr: String = ByteFormatUtils.formatFileSize(totalBytes, 1)
            }

            override fun progress(task: DownloadTask?, soFarBytes: Int, totalBytes: Int) {
                // Whole percent from the byte counts, for example 5,242,880 of 20,971,520 bytes
                // gives 0.25 * 100 = 25. When totalBytes is 0, the float division yields NaN
                // (giving 0) or Infinity (giving Int.MAX_VALUE) after toInt.
                val percent: Int = (soFarBytes.toFloat() / totalBytes * 100).toInt()
                val soFarStr: String = ByteFormatUtils.formatFileSize(soFarBytes, 1)
                val totalStr: String = ByteFormatUtils.formatFileSize(totalBytes, 1)
                // The loading dialog from started is swapped for the progress dialog only while
                // the view model reports a download in progress. On later calls,
                // showDownloadProgressDialog updates the open dialog in place.
                if (!viewModel.isDownloading()) {
                    return
                }
                dismissLoadingDialog()
                showDownloadProgressDialog(percent, "$soFarStr/$totalStr")
            }

            override fun paused(task: DownloadTask?, soFarBytes: Int, totalBytes: Int) {
                val soFarStr: String = ByteFormatUtils.formatFileSize(soFarBytes, 1)
                val totalStr: String = ByteFormatUtils.formatFileSize(totalBytes, 1)
            }

            // Closes both dialogs and resets the upgrade flags and timer. It then offers an error
            // dialog whose Retry starts a fresh download with this same listener.
            override fun error(task: DownloadTask?, e: Throwable?) {
                dismissDownloadProgressDialog()
                dismissLoadingDialog()
                stopUpgrade()
                val msg: String = getAppContext()
                    .getString(R.string.DownloadFailed)
                showErrorDialog(msg) { downloadPackage() }
                ToastUtils.showDebugToast("download error $e")
            }

            // Closes the progress dialog and releases the download in the view model, then asks it
            // to verify the file at the task path. A null task gives an empty path, and with no
            // package info stored nothing is verified.
            override fun completed(task: DownloadTask?) {
                dismissDownloadProgressDialog()
                viewModel.cleanupDownload()
                val filePath: String = task?.path ?: ""
                val deviceInfo = viewModel.packageInfo
                if (deviceInfo == null) {
                    return
                }
                viewModel.checkFirmwareFileAvailableForDownloadComplete(filePath, deviceInfo)
            }
        }

    /**
     * Registered in onResume and removed in onPause, so viewModel.enabled follows the network only
     * while the fragment is resumed: onStart sets it false and onFinish sets it true.
     */
    private val networkChangeListener: SdkCallback = object : SdkCallback {
        override fun onFinish() {
            AppLogger.log("DevUpgrade", "on networkChanged True")
            viewModel.enabled = true
        }

        override fun onStart() {
            AppLogger.log("DevUpgrade", "on networkChanged False")
            viewModel.enabled = false
        }
    }

    private val animatorListener = object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
        }

        override fun onAnimationEnd(animation: Animator) {
        }

        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationRepeat(animation: Animator) {
        }
    }

    /**
     * currentUiState holds one of these strings and handleBackAction compares against them; it
     * starts equal to checkingNewUiState.
     */
    private var checkingNewUiState = "CheckingNewUI"
    private var checkNewFailedUiState = "CheckNewFailedUI"
    private var isNewUiState = "IsNewUI"
    private var hasNewUiState = "HasNewUI"
    private var isTransferUiState = "IsTransferUI"
    private var isUpgradeUiState = "IsUpgradeUI"
    private var isFailedUiState = "isFailedUI"
    private var isFinishedUiState = "isFinishedUI"
    private var currentUiState = "CheckingNewUI"

    /**
     * Static forwarders to private members, so code outside the class, such as the
     * BackPressHandler built in onAttach, can trigger the same actions.
     */
    companion object {
        fun runHandleBackAction(fragment: DeviceUpgradeOnlineFragment, backAction: () -> Unit) =
            fragment.handleBackAction(backAction)

        fun runOpenWifiSettings(fragment: DeviceUpgradeOnlineFragment) = fragment.openWifiSettings()

        fun runStartUpgrade(fragment: DeviceUpgradeOnlineFragment) = fragment.startUpgrade()

        fun runDoDeviceUpgrade(fragment: DeviceUpgradeOnlineFragment) = fragment.doDeviceUpgrade()
    }

    /**
     * Navigates by deep-link URI to the device screen; used when the selected device is not the
     * one connected over USB.
     */
    private fun navigateToDeviceFragment() {
        val uri = Uri.parse("navGraphApp://deviceFragment")
        val options = NavOptions.Builder().build()
        findNavController().navigate(uri, options)
    }

    /**
     * Opens the system Wi-Fi settings; if no activity can handle the intent, the exception is
     * printed and the page stays as it is.
     */
    private fun openWifiSettings() {
        try {
            val intent = Intent(Settings.ACTION_WIFI_SETTINGS)
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * While checking or showing a check result, back runs backAction and leaves. During transfer
     * or upgrade it first asks for confirmation; confirming stops the upgrade and restarts the
     * check on this page. After a failure or a finish, back returns to the checking screen instead
     * of leaving, and any other state value does nothing.
     */
    private fun handleBackAction(backAction: () -> Unit) {
        when (currentUiState) {
            checkingNewUiState -> {
                backAction.invoke()
            }
            checkNewFailedUiState -> {
                backAction.invoke()
            }
            isNewUiState -> {
                backAction.invoke()
            }
            hasNewUiState -> {
                backAction.invoke()
            }
            isTransferUiState -> {
                showUpgradeCancelDialog {
                    stopUpgrade()
                    showCheckingUi()
                }
            }
            isUpgradeUiState -> {
                showUpgradeCancelDialog {
                    stopUpgrade()
                    showCheckingUi()
                }
            }
            isFailedUiState -> {
                showCheckingUi()
            }
            isFinishedUiState -> {
                showCheckingUi()
            }
        }
    }

    /**
     * Registered at attach so that the system back gesture goes through the same handleBackAction
     * path as the toolbar arrow.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        addBackPressedCallback(BackPressHandler(this))
    }

    /**
     * The USB callback is tied to the fragment lifecycle. Attach events are ignored. On detach, a
     * failure screen is shown only if an upgrade was running and had not succeeded, and
     * stopUpgrade runs on every detach.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        permissionTool = PermissionTool(this)
        arguments
        usbActionManager = UsbActionManager(lifecycle) {
            val usbDeviceAction = it
            if (usbDeviceAction == UsbManager.ACTION_USB_DEVICE_ATTACHED) {

            } else if (usbDeviceAction == UsbManager.ACTION_USB_DEVICE_DETACHED) {
                if (isUpgrading && !isUpgradeSucceeded) {
                    val msg: String = getAppContext()
                        .getString(R.string.F2UpgradeFailed)
                    showUpgradeFailedUi(msg)
                }
                stopUpgrade()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDeviceUpgradeOnlineBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Undoes what onViewCreated set up: stops the rotation, drops the keep-screen-on flag and
     * releases the binding, and cancels the delayed tip dismissal so it cannot touch a destroyed
     * view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        rotateAnimator?.cancel()
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        _binding = null
        handler.removeCallbacksAndMessages(null)
    }

    override fun onPause() {
        super.onPause()
        NetworkManager.getInstance().removeNetworkListener(networkChangeListener)
    }

    /**
     * Only request code 201 is handled, and any granted entry counts as success. The preference
     * flag is stored and the upgrade re-entered through doDeviceUpgrade, provided the fragment is
     * still added.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode != 201) {
            return
        }
        val success: Boolean
        success = grantResults.any { it == PackageManager.PERMISSION_GRANTED }
        if (success && isAdded) {
            PrefsUtil.putBoolean("STORAGE_FOR_FIRMWARE", true)
            doDeviceUpgrade()
        }
    }

    override fun onResume() {
        super.onResume()
        NetworkManager.getInstance().addNetworkListener(networkChangeListener)
    }

    /**
     * Order matters: the view models and observers are set up before showCheckingUi starts the
     * first check, so its results already have subscribers. upgradeCheckViewModel is scoped to
     * this fragment with its own single-thread executor, while loginViewModel is shared at
     * activity scope.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        initToolbar()
        viewModel = ViewModelProvider(
            this,
            viewModelFactory { initializer { DeviceUpgradeOnlineViewModel(FpgaUpgradeRepository()) } }
        )[DeviceUpgradeOnlineViewModel::class.java]
        upgradeCheckViewModel = ViewModelProvider(
            this,
            viewModelFactory { initializer { UpgradeCheckViewModel(UpgradeCheckRepository(Executors.newSingleThreadExecutor())) } }
        )[UpgradeCheckViewModel::class.java]
        loginViewModel = ViewModelProvider(
            requireActivity(),
            LoginFactory.provideFactory(LoginFactory.provideRepository())
        )[LoginViewModel::class.java]
        observeViewModel()

        showCheckingUi()
    }

    /**
     * Connects every view-model output to the UI; each observer is bound to viewLifecycleOwner, so
     * none runs after onDestroyView.
     */
    private fun observeViewModel() {
        // filePath is used here as the loading text: an empty or null value closes the loading
        // dialog, and any other value shows it or updates its text.
        viewModel.filePath.observe(viewLifecycleOwner) {
            val loadingTip = it
            if (TextUtils.isEmpty(loadingTip)) {
                dismissLoadingDialog()
            } else {
                showLoadingDialog(loadingTip)
            }
        }
        // The pair is (downloaded, package name). The button label follows the flag, and on
        // failure the stored firmware file under that name is deleted, so the next attempt
        // downloads again.
        viewModel.downloadComplete.observe(viewLifecycleOwner) {
            val packageDownloaded = it.first
            val packageName = it.second
            if (packageDownloaded) {
                binding.btnUpgrade.setText(R.string.UpgradeImmediately)
            } else {
                binding.btnUpgrade.setText(R.string.DownloadUpgradePackage)
            }

            if (!packageDownloaded) {
                val msg: String = getAppContext()
                    .getString(R.string.DownloadFailed)
                ToastUtils.showTextToast(msg)
                Logger.log(
                    "DeviceUpgradeOnlineFrag",
                    " completed error ,file not exist or fileName is wrong --- 检查是不是企业[Example]内网"
                )
                viewModel.deleteFirmwareFile(packageName)
            }
        }
        // true means a usable local package, so the device connection is checked and the upgrade
        // started. false leads to a download. On a mobile network the user first confirms the
        // package size; on another bound network the download starts at once; with no bound
        // network a dialog offers the Wi-Fi settings.
        viewModel.fileAvailable.observe(viewLifecycleOwner) {
            val isDownloaded = it
            dismissLoadingDialog()
            if (isDownloaded) {
                binding.btnUpgrade.setText(R.string.UpgradeImmediately)
                checkDeviceConnected()
            } else {
                binding.btnUpgrade.setText(R.string.DownloadUpgradePackage)
                val networkManager = NetworkManager.getInstance()
                networkManager.refreshState()
                if (networkManager.isBindToNetwork()) {
                    if (networkManager.isMobileNetwork()) {//是否流量网络
                        val deviceInfo = viewModel.packageInfo
                        if (deviceInfo == null) {
                            return@observe
                        }
                        val packageSizeStr: String =
                            ByteFormatUtils.formatFileSize(deviceInfo.packageSize, 1)
                        showDownloadMobileTipDialog(packageSizeStr) {
                            downloadPackage()
                        }
                        return@observe
                    } else {
                        downloadPackage()
                        return@observe
                    }
                } else {
                    showNetworkSwitchDialog { openWifiSettings() }
                }
            }
        }
        // When the first value is true, the cached package info in the second value is evaluated
        // directly. When it is false, the online version check runs instead.
        viewModel.packageCheck.observe(viewLifecycleOwner) {
            dismissLoadingDialog()
            val needCheckNet: Boolean = it.first
            val deviceInfo: PackageInfo = it.second
            if (needCheckNet) {
                val tag = "缓存中获取升级信息后赋值"
                dealNewUiLogic(deviceInfo, tag)
            } else {
                checkOnlineVersion()
            }
        }

        // A success with at least one package uses the first entry, stores it in
        // upgradeCheckViewModel and compares versions. An empty or null list, or an error, falls
        // back to the is-new screen showing the current version. Loading and other states change
        // nothing.
        observeEvent(upgradeCheckViewModel.getOnlineThermalDeviceUpgradePackageInfo) { result ->
            val currentVersion =
                FirmwareUpgradeHelper.getDisplayFirmwareVersion(ThermalSettings.getSelectedDeviceInfo())
            when (result.state) {
                Status.SUCCESS -> {
                    val packageInfoList = result.data?.packageInfoList
                    if (packageInfoList != null && packageInfoList.isNotEmpty()) {
                        val packageInfo = packageInfoList[0]
                        AppLogger.log(
                            "DevUpgrade",
                            "ipAddress deviceType" + packageInfo.devType + " firmcode " + packageInfo.firmwareCode
                        )
                        upgradeCheckViewModel.updatePackageInfo(packageInfo)
                        dealNewUiLogic(packageInfo, "线上获取升级信息返回后赋值")
                    } else {
                        ToastUtils.showDebugToast("升级检测失败 服务端返回结果有误")
                        // Spaces and underscores are stripped, as elsewhere, so "V 1.2_3" is shown
                        // as "V1.23".
                        val currentVersionDesc =
                            currentVersion.replace(" ", "").replace("_", "")
                        showIsNewUi(currentVersionDesc)
                    }
                }
                Status.ERROR -> {
                    ToastUtils.showDebugToast("升级检测失败 返回错误")
                    val currentVersionDesc =
                        currentVersion.replace(" ", "").replace("_", "")
                    showIsNewUi(currentVersionDesc)
                    ToastUtils.showResourceToast(R.string.kEzvizErrorNet)
                }
                else -> {
                }
            }
        }

        // Only logs how the start request went. A false result also closes the loading dialog,
        // while the error branch leaves it open until a state report arrives.
        viewModel.checkResult.observe(viewLifecycleOwner) { result ->
            when (result) {
                is SResult.Success -> {
                    val isSuccess = result.data
                    if (isSuccess) {
                        AppLogger.log("MobileA", "startUpgrade 升级开始成功")
                    } else {
                        dismissLoadingDialog()
                        ToastUtils.showDebugToast("升级开始失败")
                        val msg = result.msg
                        AppLogger.log("MobileA", "startUpgrade 升级开始失败 $msg")
                    }
                }
                is SResult.Error -> {
                    val code = result.code
                    val msg = result.msg
                    AppLogger.log("MobileA", "startUpgrade 升级开始 Error $code $msg")
                }
                else -> {
                }
            }
        }
        viewModel.stopResult.observe(viewLifecycleOwner) { }
        // Reports with a negative code are logged and the loading dialog is kept. Any other report
        // closes it, but it only changes the screen while isUpgrading is true. The failure states
        // stop the upgrade and show the failed screen, TRANS shows the upgrading screen, a type
        // mismatch shows a mismatch failure, and WRITE_FLASH or any unlisted state leaves the
        // screen unchanged.
        viewModel.upgradeState.observe(viewLifecycleOwner) { state ->
            if (state.code < 0) {
                AppLogger.log(
                    "MobileA",
                    "upgradeState 获取升级状态信息结果下发失败 code=${state.code} state=${state.state}"
                )
                return@observe
            }

            dismissLoadingDialog()

            if (!isUpgrading) {
                return@observe
            }

            val upgradeState = state.state
            val progress = state.progress
            AppLogger.log(
                "MobileA",
                "upgradeState 获取升级状态 state=$upgradeState " +
                        "进度progress=$progress"
            )

            if (
                upgradeState == UsbConst.Upgrade.USB_INVALID_UPGRADE_HANDLE ||
                upgradeState == UsbConst.Upgrade.USB_UPGRADE_FAILED ||
                upgradeState == UsbConst.Upgrade.USB_UPGRADE_FLASH_FAILED
            ) {
                stopUpgrade()
                val msg: String = getAppContext()
                    .getString(R.string.F2UpgradeFailed)
                showUpgradeFailedUi(msg)
                dismissUpgradeCancelDialog()
                return@observe
            }

            if (upgradeState == UsbConst.Upgrade.USB_UPGRADE_SUCCESS) {
                // Set before stopUpgrade, so the USB detach that may follow success is not turned
                // into a failure screen.
                isUpgradeSucceeded = true
                stopUpgrade()
                showUpgradeSuccessUi()
                dismissUpgradeCancelDialog()
                startThread { }

                // Remove the cached calibration and ISP files of the upgraded device
                val serialNum = DeviceManager.getUsbModuleInfo().serialNumber
                val downloadDir = ScopedStorage.getInstance().getF2DataDir()
                // Names are built from the data directory and the module serial, for example
                // serial ABC123 gives HM-Calibration_ABC123.dat; a missing file is skipped.
                val calibrationFile = File("$downloadDir/HM-Calibration_$serialNum.dat")
                if (calibrationFile.exists()) {
                    calibrationFile.delete()
                }
                val ispFile = File("$downloadDir/HM-ISPBin_$serialNum.bin")
                if (ispFile.exists()) {
                    ispFile.delete()
                }

                return@observe
            }

            if (upgradeState == UsbConst.Upgrade.USB_UPGRADE_TRANS) {
                showUpgradingUi(progress)
                return@observe
            }

            if (upgradeState == UsbConst.Upgrade.USB_UPGRADE_TYPE_UNMATCH) {
                stopUpgrade()
                val msg: String = getAppContext()
                    .getString(R.string.F2UpgradeNotMatch)
                showUpgradeFailedUi(msg)
                return@observe
            }

            if (upgradeState == UsbConst.Upgrade.USB_UPGRADE_WRITE_FLASH) {
                return@observe
            }
        }

        // A full disk closes the progress dialog and offers to clear the cache; the outcome
        // arrives on cacheClear below.
        observeEvent(viewModel.noSpaceEvent) {
            dismissDownloadProgressDialog()
            showDiskNoSpaceDialog { viewModel.clearCache() }
        }

        // On success, the tip is dismissed after 1500 ms through handler. The isAdded check and
        // the callback removal in onDestroyView keep this from running against a detached
        // fragment.
        observeEvent(viewModel.cacheClear) { pageResource ->
            when (pageResource.status) {
                Status.SUCCESS -> {
                    val tipStr: String = getAppContext()
                        .getString(R.string.CleanUpSuccess)
                    showClearSuccessTipDialog(tipStr)
                    handler.postDelayed({
                        if (isAdded) {
                            dismissClearSuccessTipDialog()
                        }
                    }, 1500L)
                }
                Status.ERROR -> {
                    ToastUtils.showTextToast("error")
                }
                else -> {
                }
            }
        }
    }

    /**
     * The toolbar arrow goes through handleBackAction with navigateUp as the leave action. The
     * title's long-click handler returns true, which consumes the long press.
     */
    private fun initToolbar() {
        val binding = binding
        binding.toolbar.apply {
            findTitleTextView()?.paint?.isFakeBoldText = true
            setNavigationOnClickListener({ view -> handleBackAction { findNavController().navigateUp() } })
        }
        binding.tvTitle.apply {
            paint.isFakeBoldText = true
            setOnLongClickListener({ view -> true })
        }
    }

    /**
     * Resets the screen to the checking layout and disables the button. It starts an endless
     * counter-clockwise spin, 360 to 0 degrees every 600 ms, and then begins the version check,
     * which ends in one of the other show*Ui methods.
     */
    private fun showCheckingUi() {
        currentUiState = checkingNewUiState
        binding.ivLoading.setImageResource(DrawableIds.upgradeNormalIcon)

        stopLoadingAnimation()
        rotateAnimator = ObjectAnimator.ofFloat(
            binding.ivLoading, "rotation", 360.0f, 0.0f
        ).apply {
            repeatCount = ObjectAnimator.INFINITE
            duration = 600L
            interpolator = LinearInterpolator()
            start()
        }

        binding.tvProgressOverTheLoading.visibility = View.GONE
        binding.tvTitle.setText(R.string.VersionChecking)
        binding.tvUpgradeTip.text = ""
        binding.tvCurrentVersionTitle.visibility = View.GONE
        binding.tvCurrentVersion.visibility = View.GONE
        binding.tvNewVersionTitle.visibility = View.GONE
        binding.tvNewVersion.visibility = View.GONE
        binding.viewNewVersion.visibility = View.GONE
        binding.tvNewVersionPackageSize.text = ""
        binding.btnUpgrade.setText(R.string.HMDetectionUpdate)
        binding.btnUpgrade.isEnabled = false

        checkNewVersion()
    }

    /**
     * Cancelling leaves the icon at whatever angle it had reached, so the rotation is set back to
     * 0 explicitly.
     */
    private fun stopLoadingAnimation() {
        rotateAnimator?.cancel()
        binding.ivLoading.rotation = 0.0f
    }

    /**
     * Starts the upgrade only when the selected device's serial equals the serial of the module
     * currently connected over USB. Otherwise it asks the user to connect and offers the device
     * screen.
     */
    private fun checkDeviceConnected() {
        val serialNumber = ThermalSettings.getSelectedDeviceInfo().serialNumber
        val deleteUsbModuleInfo: UsbModuleInfo = DeviceManager.getUsbModuleInfo()
        if (serialNumber == deleteUsbModuleInfo.serialNumber) {
            val loadingTip: String = getAppContext()
                .getString(R.string.InTheProcessing)
            showLoadingDialog(loadingTip)
            startUpgrade()
        } else {
            showNeedConnectDialog { navigateToDeviceFragment() }
        }
    }

    /**
     * Cached package info for the device's firmware code is used only if its URL does not contain
     * "null" and the local file exists. A null firmware path becomes "", and File("").exists() is
     * false, so that case also goes online.
     */
    private fun checkNewVersion() {
        val deviceInfo = ThermalSettings.getSelectedDeviceInfo()
        val packageInfo = upgradeCheckViewModel.getPackageInfo(deviceInfo.firmwareCode)
        if (packageInfo != null && !packageInfo.packageUrl.contains("null")) {
            var firmwareFilePath =
                ScopedStorage.getInstance().getFirmwarePath(packageInfo.packageUrl)
                    ?: ""
            val file = File(firmwareFilePath)
            if (file.exists()) {
                val loadingTip: String = getAppContext()
                    .getString(R.string.InTheProcessing)
                showLoadingDialog(loadingTip)
                viewModel.checkFirmwareFileAvailableForCheckingNew(firmwareFilePath, packageInfo)
            } else {
                checkOnlineVersion()
            }
        } else {
            checkOnlineVersion()
        }
    }

    /**
     * Without a bound network, the first three attempts (count 0 to 1, 1 to 2, 2 to 3) show the
     * is-new screen and return. At count 3, the request is sent regardless and the count is reset
     * to 0.
     */
    private fun checkOnlineVersion() {
        val deviceInfo = ThermalSettings.getSelectedDeviceInfo()
        val currentVersion = FirmwareUpgradeHelper.getDisplayFirmwareVersion(deviceInfo)
        val networkManager = NetworkManager.getInstance()
        networkManager.refreshState()
        if (!networkManager.isBindToNetwork()) {
            if (bindNetworkRetryIndex < maxBindNetworkRetryCount) {
                bindNetworkRetryIndex += 1

                ToastUtils.showResourceToast(R.string.kEzvizErrorNet)
                val currentVersionDesc = currentVersion
                    .replace(" ", "")
                    .replace("_", "")
                showIsNewUi(currentVersionDesc)
                return
            }
        }

        bindNetworkRetryIndex = 0
        // The request uses the firmware code read from the selected device.
        requestUpgradePackageInfo(deviceInfo.firmwareCode)
    }

    /**
     * Stores packageInfo in the view model, where downloadPackage, doDeviceUpgrade and
     * startUpgrade read it. Both versions are stripped of spaces and underscores before
     * DeviceVersionChecker.needsUpgrade compares them.
     */
    private fun dealNewUiLogic(packageInfo: PackageInfo, tag: String) {
        viewModel.packageInfo = packageInfo

        val deviceInfo = ThermalSettings.getSelectedDeviceInfo()
        val currentVersion = FirmwareUpgradeHelper.getDisplayFirmwareVersion(deviceInfo)

        val currentVersionDesc = currentVersion
            .replace(" ", "")
            .replace("_", "")
        val packageVersionDesc = packageInfo.version
            .replace(" ", "")
            .replace("_", "")
        val sizeStr: String = ByteFormatUtils.formatFileSize(packageInfo.packageSize, 1)

        val t = getAppContext().getString(R.string.HMPackageSize)
        // For the primary and secondary languages the label and size are joined with a colon, for
        // example "Size:X"; for every other language they are simply concatenated as "SizeX".
        val packageSizeDesc =
            if (LanguageUtils.isPrimaryLanguage(LanguageUtils.getCurrentLanguage())
                || LanguageUtils.isSecondaryLanguage(LanguageUtils.getCurrentLanguage())
            ) {
                "$t:$sizeStr"
            } else {
                t + sizeStr
            }
        AppLogger.log(
            "DevUpgrade",
            "check version deviceVersionDesc $currentVersionDesc deviceVersionUpgradeDesc $packageVersionDesc"
        )
        if (!DeviceVersionChecker.needsUpgrade(currentVersionDesc, packageVersionDesc)) {
            showIsNewUi(currentVersionDesc)
            return
        }

        AppLogger.log("DevUpgrade", "check version Success")
        showHasNewUi(currentVersionDesc, packageVersionDesc, packageSizeDesc, packageInfo)
    }

    /**
     * Does nothing until a package has been evaluated by dealNewUiLogic; progress and completion
     * arrive on downloadTaskListener.
     */
    private fun downloadPackage() {
        val packageInfo = viewModel.packageInfo ?: return
        viewModel.startFirmwareDownload(packageInfo.packageUrl, downloadTaskListener)
    }

    /**
     * Entry point from the has-new and failed screens and after the storage permission is granted.
     * It shows the loading dialog and lets the view model check the stored file; the outcome comes
     * back through the view model.
     */
    private fun doDeviceUpgrade() {
        val packageInfo = viewModel.packageInfo ?: return

        var firmwareFilePath =
            ScopedStorage.getInstance().getFirmwarePath(packageInfo.packageUrl)
                ?: ""
        val loadingTip: String = getAppContext()
            .getString(R.string.InTheProcessing)
        showLoadingDialog(loadingTip)

        viewModel.checkFirmwareFileAvailableForDoUpgrade(firmwareFilePath, packageInfo)
    }

    /**
     * Runs only if the firmware file exists. downloadPath is assigned before startUpgrade reads
     * it, and the flags are set so that the following state reports are acted on.
     */
    private fun startUpgrade() {
        val packageInfo = viewModel.packageInfo ?: return
        var firmwareFilePath = ScopedStorage.getInstance()
            .getFirmwarePath(packageInfo.packageUrl) ?: ""

        if (File(firmwareFilePath).exists()) {
            viewModel.downloadPath = firmwareFilePath
            viewModel.startUpgrade(viewModel.downloadPath)
            viewModel.startUpgradeTimer()
            isUpgradeSucceeded = false
            isUpgrading = true
            val tipStr: String = getAppContext()
                .getString(R.string.InTheProcessing)
            showLoadingDialog(tipStr)
            AppLogger.log("DevUpgrade", "startUpgrade: ")
        }
    }

    /**
     * Clearing isUpgrading first makes the state observer drop any report that arrives afterwards.
     * It is also called when no upgrade is running, such as after a download error or a USB
     * detach.
     */
    private fun stopUpgrade() {
        isUpgrading = false
        AppLogger.log("DevUpgrade", "stopUpgrade: ")

        viewModel.stopUpgrade()
        viewModel.stopUpgradeTimer()
    }

    /**
     * Sends a single-entry request built from the firmware code, the overseas setting and a fixed
     * identifier string, with false as the wrapper's second argument; the reply is handled by the
     * observer on getOnlineThermalDeviceUpgradePackageInfo.
     */
    private fun requestUpgradePackageInfo(firmwareCode: String) {
        val context = requireContext()
        val isOverseas = ThermalSettings.isOverseas()
        val thermalDevices: MutableList<RequestUpgradeCheckModel> = ArrayList()
        thermalDevices.add(
            RequestUpgradeCheckModel(
                firmwareCode,
                isOverseas,
                "517677910"
            )
        )
        upgradeCheckViewModel.getOnlineThermalDeviceUpgradePackageInfo(
            WrapRequestUpgradeCheckModel(
                thermalDevices,
                false
            )
        )
    }

    /**
     * The listener runs only when the dialog reports confirmation (it is true), and it receives
     * the content text. While an earlier instance is still showing, no second one is created.
     */
    private fun showUpgradeCancelDialog(listener: (String) -> Unit) {
        val title: String = getAppContext()
            .getString(R.string.UpgradeDoingAndExit)
        val content: String = getString(R.string.SureToExit)
        val cancelStr: String = getString(R.string.ContinueUpgrade)
        if (upgradeCancelDialog != null) {
            if (!upgradeCancelDialog!!.isDismissed()) {
                return
            }
        }
        upgradeCancelDialog = ConfirmDialog
            .newInstance(title, content, cancelStr, { if (it) listener.invoke(content) })

        upgradeCancelDialog?.setPositiveBgRes(DrawableIds.upgradeCancelDialogIcon)
        upgradeCancelDialog?.showWithTag(childFragmentManager, "upgradeCancelBottomSheetDialog")
    }

    /**
     * Confirming passes the action text to the listener, which here opens the Wi-Fi settings.
     */
    private fun showNetworkSwitchDialog(listener: (String) -> Unit) {
        val content: String = getString(R.string.TheCurrentNetworkIsNotAvailablePleaseDownloadTheUpgradePackageAfterSwitchingTheNetwork)
        val checkStr: String = getString(R.string.SwitchingNetwork)
        val cancelStr: String = getString(R.string.UndoMerge)
        if (networkSwitchDialog != null) {
            if (!networkSwitchDialog!!.isDismissed()) {
                return
            }
        }
        networkSwitchDialog = ConfirmDialog
            .newInstance(
                content,
                checkStr,
                cancelStr,
                { if (it) listener.invoke(checkStr) })
        networkSwitchDialog?.showWithTag(childFragmentManager, "networkSwitchBottomSheetDialog")
    }

    /**
     * Unlike the other confirm dialogs, an error dialog that is still open has its title replaced
     * with the new message instead of being left alone.
     */
    private fun showErrorDialog(msg: String, listener: (String) -> Unit) {
        if (errorDialog != null) {
            if (!errorDialog!!.isDismissed()) {
                errorDialog?.setTitle(msg)
                return
            }
        }
        val checkStr: String = getString(R.string.Retry)
        val cancelStr: String = getString(R.string.UndoMerge)
        val title: String = getString(R.string.NetworkAbnormalUpgradeFailed)
        errorDialog =
            ConfirmDialogFragment.newInstance(msg, checkStr, cancelStr, { if (it) listener.invoke(checkStr) })

        errorDialog?.showWithTag(childFragmentManager, "errorBottomSheetDialog")
    }

    /**
     * The action label is a fixed string rather than a resource; confirming triggers
     * viewModel.clearCache through the listener.
     */
    private fun showDiskNoSpaceDialog(listener: (String) -> Unit) {
        val title: String = getString(R.string.DiskNoSpaceAndFailed)
        val actionStr: String = "立即清理"
        val cancelStr: String = getString(R.string.UndoMerge)
        if (diskNoSpaceDialog != null) {
            if (!diskNoSpaceDialog!!.isDismissed()) {
                return
            }
        }
        diskNoSpaceDialog =
            ConfirmDialogFragment.newInstance(title, actionStr, cancelStr, { if (it) listener.invoke(actionStr) })

        diskNoSpaceDialog?.showWithTag(childFragmentManager, "diskNoSpaceDialog")
    }

    /**
     * Shows the current version only. The button restarts the whole check through showCheckingUi,
     * and the throttled listener limits repeated taps.
     */
    private fun showIsNewUi(deviceVersionDesc: String) {
        currentUiState = isNewUiState
        binding.ivLoading.setImageResource(DrawableIds.upgradeNormalIcon)

        stopLoadingAnimation()

        binding.tvProgressOverTheLoading.visibility = View.GONE
        binding.tvTitle.setText(R.string.VersionIsNew)
        binding.tvUpgradeTip.text = ""
        binding.tvCurrentVersionTitle.visibility = View.VISIBLE
        binding.tvCurrentVersion.visibility = View.VISIBLE
        binding.tvCurrentVersion.text = deviceVersionDesc
        binding.tvNewVersionTitle.visibility = View.GONE
        binding.tvNewVersion.visibility = View.GONE
        binding.viewNewVersion.visibility = View.GONE
        binding.tvNewVersionPackageSize.text = ""
        binding.btnUpgrade.setText(R.string.HMDetectionUpdate)
        binding.btnUpgrade.isEnabled = true
        binding.btnUpgrade.visibility = View.VISIBLE
        binding.btnUpgrade.setThrottledClickListener { showCheckingUi() }
    }

    /**
     * The button label depends on whether the firmware file is already stored, but either way the
     * click goes to doDeviceUpgrade, which lets the view model pick between upgrading and
     * downloading.
     */
    private fun showHasNewUi(
        deviceVersionDesc: String, deviceVersionUpgradeDesc: String,
        packageSizeDesc: String, packageInfo: PackageInfo
    ) {
        currentUiState = hasNewUiState
        binding.ivLoading.setImageResource(DrawableIds.upgradeNormalIcon)

        stopLoadingAnimation()

        binding.tvProgressOverTheLoading.visibility = View.GONE
        binding.tvTitle.setText(R.string.VersionHasNew)
        binding.tvUpgradeTip.text = ""
        binding.tvCurrentVersionTitle.visibility = View.VISIBLE
        binding.tvCurrentVersion.visibility = View.VISIBLE
        binding.tvCurrentVersion.text = deviceVersionDesc
        binding.tvNewVersionTitle.visibility = View.VISIBLE
        binding.tvNewVersion.visibility = View.VISIBLE
        binding.viewNewVersion.visibility = View.VISIBLE
        binding.tvNewVersion.text = deviceVersionUpgradeDesc
        binding.tvNewVersionPackageSize.text = packageSizeDesc
        binding.btnUpgrade.isEnabled = true
        binding.btnUpgrade.visibility = View.VISIBLE
        val packageUrl = packageInfo.packageUrl
        var firmwareFilePath = ScopedStorage.getInstance().getFirmwarePath(packageUrl) ?: ""
        if (File(firmwareFilePath).exists()) {
            binding.btnUpgrade.setText(R.string.UpgradeImmediately)
        } else {
            binding.btnUpgrade.setText(R.string.DownloadUpgradePackage)
        }
        binding.btnUpgrade.setThrottledClickListener { doDeviceUpgrade() }
    }

    /**
     * Retry is offered only if a USB device can currently be found; otherwise the button is hidden
     * and back returns to the checking screen.
     */
    private fun showUpgradeFailedUi(errorMsg: String) {
        currentUiState = isFailedUiState
        binding.ivLoading.setImageResource(DrawableIds.upgradeFailedIcon)

        binding.tvProgressOverTheLoading.visibility = View.GONE
        binding.tvTitle.setText(R.string.UpgradeFailed)
        binding.tvUpgradeTip.text = errorMsg
        binding.tvCurrentVersionTitle.visibility = View.GONE
        binding.tvCurrentVersion.visibility = View.GONE
        binding.tvNewVersionTitle.visibility = View.GONE
        binding.tvNewVersion.visibility = View.GONE
        binding.viewNewVersion.visibility = View.GONE
        binding.tvNewVersionPackageSize.text = ""
        binding.btnUpgrade.isEnabled = true

        val device = UsbDeviceFinder.findFirstDevice(getAppContext())
        binding.btnUpgrade.visibility = if (device == null) View.GONE else View.VISIBLE
        binding.btnUpgrade.setText(R.string.Retry)
        binding.btnUpgrade.setThrottledClickListener { doDeviceUpgrade() }
    }

    /**
     * Hides the button and gives it an empty click handler, so no action can start while the
     * device is being flashed.
     */
    private fun showUpgradingUi(progress: Int) {
        currentUiState = isUpgradeUiState
        binding.ivLoading.setImageResource(DrawableIds.upgradeDoingIcon)

        binding.tvProgressOverTheLoading.visibility = View.GONE
        binding.tvTitle.setText(R.string.UpgradeDoing)
        binding.tvUpgradeTip.setText(R.string.UsbUpgradeDoingTip)
        binding.tvCurrentVersionTitle.visibility = View.GONE
        binding.tvCurrentVersion.visibility = View.GONE
        binding.tvNewVersionTitle.visibility = View.GONE
        binding.tvNewVersion.visibility = View.GONE
        binding.viewNewVersion.visibility = View.GONE
        binding.tvNewVersionPackageSize.text = ""
        binding.btnUpgrade.visibility = View.GONE
        binding.btnUpgrade.setThrottledClickListener { }
    }

    /**
     * The go-home button is configured but hidden, so leaving goes through back, which returns to
     * the checking screen in this state.
     */
    private fun showUpgradeSuccessUi() {
        currentUiState = isFinishedUiState
        binding.ivLoading.setImageResource(DrawableIds.upgradeSuccessIcon)

        binding.tvProgressOverTheLoading.visibility = View.GONE
        binding.tvTitle.setText(R.string.UsbUpgradeSuccess)
        binding.tvUpgradeTip.text = ""
        binding.tvCurrentVersionTitle.visibility = View.GONE
        binding.tvCurrentVersion.visibility = View.GONE
        binding.tvNewVersionTitle.visibility = View.GONE
        binding.tvNewVersion.visibility = View.GONE
        binding.viewNewVersion.visibility = View.GONE
        binding.tvNewVersionPackageSize.text = ""
        binding.btnUpgrade.isEnabled = true
        binding.btnUpgrade.visibility = View.GONE
        binding.btnUpgrade.setText(R.string.GoToHome)
        binding.btnUpgrade.setThrottledClickListener {
            findNavController().navigateUp()
        }
    }

    /**
     * Updates the text of a loading dialog that is still showing, so repeated calls from the
     * download, check and upgrade paths share one dialog.
     */
    private fun showLoadingDialog(loadingTip: String) {
        if (loadingDialog != null) {
            if (!loadingDialog!!.isDismissed()) {
                loadingDialog?.setTipContent(loadingTip)
                return
            }
        }
        loadingDialog = TipDialog.newInstance(loadingTip)
        loadingDialog?.setTitleIconRes(DrawableIds.loadingDialogIcon)

        loadingDialog?.showWithTag(childFragmentManager, "loadingDialog")
    }

    private fun showClearSuccessTipDialog(tipStr: String) {
        if (clearSuccessTipDialog != null) {
            if (!clearSuccessTipDialog!!.isDismissed()) {
                clearSuccessTipDialog?.setTipContent(tipStr)
                return
            }
        }
        clearSuccessTipDialog = TipDialog.newInstance(tipStr)
        clearSuccessTipDialog?.setTitleIconRes(DrawableIds.successTipDialogIcon)
        clearSuccessTipDialog?.showWithTag(childFragmentManager, "clearSuccessTipDialog")
    }

    /**
     * Later calls only move the bar and the "done/total" text. Cancel calls cleanupDownload, after
     * which progress callbacks no longer reopen the dialog while the view model reports no
     * download.
     */
    private fun showDownloadProgressDialog(progress: Int, descText: String) {
        if (downloadProgressDialog != null) {
            if (!downloadProgressDialog!!.isDismissed()) {
                downloadProgressDialog?.updateProgress(progress, descText)
                return
            }
        }
        val title: String = getString(R.string.UpgradeDownloading)
        val cancelStr: String = getString(R.string.UndoMerge)
        downloadProgressDialog = ProgressDialogFragment
            .newInstance(
                title,
                descText,
                cancelStr,
                { viewModel.cleanupDownload() })
        downloadProgressDialog?.showWithTag(childFragmentManager, "downloadProgressDialog")
    }

    /**
     * The size text is inserted into the resource's format string, so the message names the data
     * cost before a mobile download.
     */
    private fun showDownloadMobileTipDialog(
        sizeDesc: String, listener: (String) -> Unit
    ) {
        val titleText = getString(R.string.NeedWIFIAndCostM)
        val contentStr = String.format(titleText, sizeDesc)
        val checkStr: String = getString(R.string.UpgradeContinueDownload)
        val cancelStr: String = getString(R.string.UpgradeCancelDownload)
        if (downloadMobileTipDialog != null) {
            if (!downloadMobileTipDialog!!.isDismissed()) {
                return
            }
        }
        downloadMobileTipDialog = ConfirmDialog
            .newInstance(
                contentStr,
                checkStr,
                cancelStr,
                { if (it) listener.invoke(checkStr) })
        downloadMobileTipDialog?.showWithTag(childFragmentManager, "downloadMobileTipBottomSheetDialog")
    }

    /**
     * Confirming takes the user to the device screen, where the matching device can be connected.
     */
    private fun showNeedConnectDialog(listener: (String) -> Unit) {
        val title: String = getString(R.string.DeviceDisconnectNeedConnect)
        val actionStr: String = getString(R.string.Connect)
        val cancelStr: String = getString(R.string.UndoMerge)
        if (needConnectDialog != null) {
            if (!needConnectDialog!!.isDismissed()) {
                return
            }
        }
        needConnectDialog = ConfirmDialogFragment
            .newInstance(
                title,
                actionStr,
                cancelStr,
                { if (it) listener.invoke(actionStr) })

        needConnectDialog?.setTitleIconRes(DrawableIds.disconnectDialogIcon)
        needConnectDialog?.showWithTag(childFragmentManager, "needConnectBottomSheetDialog")
    }

    /**
     * The isAdded guard skips dismissal once the fragment is detached; dismissAllowingStateLoss
     * lets the dismissal happen even after instance state has been saved.
     */
    private fun dismissLoadingDialog() {
        if (!isAdded) {
            return
        }
        loadingDialog?.dismissAllowingStateLoss()
    }

    private fun dismissClearSuccessTipDialog() {
        if (!isAdded) {
            return
        }
        clearSuccessTipDialog?.dismissAllowingStateLoss()
    }

    private fun dismissDownloadProgressDialog() {
        downloadProgressDialog?.dismissAllowingStateLoss()
    }

    private fun dismissUpgradeCancelDialog() {
        upgradeCancelDialog?.dismissAllowingStateLoss()
    }

}
