/*
 * Drives a device firmware-upgrade screen as a small state machine whose current state is a string
 * constant held in currentState. On view creation it shows a spinning "checking" layout, then
 * after 500 ms reads the connected module's firmware and hardware versions and asks
 * FirmwareUpgradeHelper for a matching upgrade file, showing either a "has new" or an "is new"
 * layout. Starting an upgrade hands the file path to DeviceUpgradeViewModel, opens a loading
 * dialog and sets isUpgrading. LiveData observers on the view model then close that dialog and map
 * reported upgrade states to upgrading, failed or finished layouts; on success they request a
 * device reboot on a background thread. Back presses, toolbar navigation and USB detach events are
 * all decided from currentState and isUpgrading.
 */
package com.dalsabex.viewer.ui.upgrade

import android.animation.ObjectAnimator
import android.content.Context
import android.hardware.usb.UsbManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.dalsabex.f2module.F2UsbModuleHelper
import com.dalsabex.f2module.UsbConst
import com.dalsabex.modulelib.manager.UsbActionManager
import com.dalsabex.viewer.R
import com.dalsabex.viewer.databinding.FragmentDeviceUpgradeBinding
import com.dalsabex.viewercommon.data.SResult
import app.usb.DeviceManager
import app.loading.LoadingDialogFragment
import hik.common.businesscommon.utils.ByteFormatUtils
import app.device2.FirmwareUpgradeHelper
import app.context2.getAppContext
import app.logging3.AppLogger
import app.ui2.findTitleTextView
import app.thermal2.SystemUiFragment
import app.thermal2.ToastUtils
import app.thermal2.DimenResources
import app.dialog3.ConfirmDialog
import app.android.ext.addBackPressedCallback
import app.android.ext.isDismissed
import app.android.ext.showWithTag
import app.android.ext.setDrawableRes
import app.android.ext.setThrottledClickListener
import app.resources.ids.DrawableIds
import app.upgrade.fpga.DeviceUpgradeViewModel
import usb.UsbDeviceFinder
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.upgrade.fpga.FpgaUpgradeRepository
import backpress.BackPressedCallback
import app.thread.startThread
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 设备升级页面
 **/
class DeviceUpgradeFragment : SystemUiFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; binding throws outside that window, so
     * every layout method must only run while the view exists.
     */
    private var _binding: FragmentDeviceUpgradeBinding? = null
    private val binding get() = _binding!!

    private lateinit var viewModel: DeviceUpgradeViewModel
    /**
     * While false, the upgradeState observer closes the loading dialog and then ignores the
     * report, so stopUpgrade clearing this flag silences later device reports.
     */
    private var isUpgrading = false
    /**
     * Set only when a success report arrives and reset by startUpgrade; the detach handler reads
     * it so unplugging after success (the device is rebooted) does not show the failure layout.
     */
    private var isUpgradeSuccess = false
    /**
     * Owned by the checking layout: replaced each time showCheckingState runs, and cancelled there
     * and in onDestroyView.
     */
    private var loadingAnimator: ObjectAnimator? = null
    private var loadingDialog: LoadingDialogFragment? = null
    private var usbActionManager: UsbActionManager? = null
    /**
     * Main-thread handler for the delayed version check; onDestroyView removes all of its
     * callbacks so a pending check cannot reach a cleared binding.
     */
    private val handler = Handler(Looper.getMainLooper())

    // 当前状态
    private var currentState = STATE_CHECKING
    // 当前升级文件路径
    private var currentUpgradeFilePath = ""
    private val hasStartedAutoCheck = AtomicBoolean(true)


    /**
     * State names are only compared for equality in handleBackPressed; the text itself is never
     * shown by this class.
     */
    companion object {
        private const val STATE_CHECKING = "CheckingNewUI"
        private const val STATE_CHECK_NEW_FAILED = "CheckNewFailedUI"
        private const val STATE_IS_NEW = "IsNewUI"
        private const val STATE_HAS_NEW = "HasNewUI"
        private const val STATE_IS_UPGRADING = "IsUpgradeUI"
        private const val STATE_IS_FAILED = "isFailedUI"
        private const val STATE_IS_FINISHED = "isFinishedUI"

    }


    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Registered at attach time so system back presses go through handleBackPressed like the
        // toolbar arrow does.
        addBackPressedCallback(BackPressListener(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { _ ->
        }

        // Receives USB broadcast action strings tied to this fragment's lifecycle; the attach
        // action is ignored.
        usbActionManager = UsbActionManager(lifecycle) { action ->
            when (action) {
                UsbManager.ACTION_USB_DEVICE_ATTACHED -> {
                }

                UsbManager.ACTION_USB_DEVICE_DETACHED -> {
                    // Only an upgrade still in progress counts as failed; a detach after success
                    // or before any upgrade keeps the current layout.
                    if (isUpgrading && !isUpgradeSuccess) {
                        // 升级中拔掉usb进入升级失败界面
                        showUpgradeFailed(getAppContext().getString(R.string.F2UpgradeFailed))
                    }
                    // Runs on every detach, whether or not an upgrade was running, so the view
                    // model's upgrade and timer are told to stop each time.
                    stopUpgrade()
                }

                else -> {}
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentDeviceUpgradeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        loadingAnimator?.cancel()
        loadingAnimator = null
        this._binding = null
        // Clears pending delayed checks after the binding is nulled; both happen before the next
        // onCreateView can run, so no posted check survives into a new view.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initToolbar()

        // Scoped to this fragment, so the initializer (and its new FpgaUpgradeRepository) runs
        // only when no stored instance exists, for example not after a configuration change.
        viewModel = ViewModelProvider(
            this,
            viewModelFactory { initializer { DeviceUpgradeViewModel(FpgaUpgradeRepository()) } }
        ).get(DeviceUpgradeViewModel::class.java)

        // Observers are attached before the first state is shown and are bound to
        // viewLifecycleOwner, so they stop together with the binding.
        initObserve()

        showCheckingState()
    }

    /**
     * Passes the default back behaviour as a lambda, so it only happens in states where
     * handleBackPressed decides to call backAction.
     */
    class BackPressListener(private val fragment: DeviceUpgradeFragment) :
        BackPressedCallback(fragment) {
        override fun onBackPressed() {
            fragment.handleBackPressed {
                super.onBackPressed()
            }
        }
    }

    /**
     * The four pre-upgrade states leave the page through backAction. While upgrading, the page
     * stays and a confirmation dialog is shown; confirming stops the upgrade and starts a new
     * check. From failed or finished, back also starts a new check instead of leaving, so leaving
     * then takes a second press.
     */
    private fun handleBackPressed(backAction: () -> Unit) {
        when (currentState) {
            STATE_CHECKING -> {
                // 检测状态允许直接返回
                backAction()
            }

            STATE_CHECK_NEW_FAILED -> {
                backAction()
            }

            STATE_IS_NEW -> {
                backAction()
            }

            STATE_HAS_NEW -> {
                backAction()
            }
            // 升级中返回需要弹出确认框
            STATE_IS_UPGRADING -> {
                // Only a confirmed dialog reaches this lambda; dismissing or choosing the other
                // option leaves the upgrade running.
                showCancelDialog { _ ->
                    stopUpgrade()
                    showCheckingState()
                }
            }
            // 升级失败状态返回时重新检测
            STATE_IS_FAILED -> {
                showCheckingState()
            }
            // 升级完成状态返回时重新检测
            STATE_IS_FINISHED -> {
                showCheckingState()
            }

        }
    }


    private fun initToolbar() {
        binding.apply {
            toolbar.findTitleTextView()?.paint?.isFakeBoldText = true
            // Same state rules as the system back press, but leaving means navigateUp on the nav
            // controller.
            toolbar.setNavigationOnClickListener {
                handleBackPressed {
                    findNavController().navigateUp()
                }
            }
            tvTitle.paint.isFakeBoldText = true
            // Returning true consumes long presses on the title so no other long-click handling
            // runs.
            tvTitle.setOnLongClickListener { true }
        }
    }

    /**
     * Resets every view to the checking layout, disables the button and schedules the version
     * check; the "is new" button calls this again to re-check.
     */
    private fun showCheckingState() {
        currentState = STATE_CHECKING
        binding.ivLoading.setDrawableRes(DrawableIds.UPGRADE_DEFAULT)
        // 停止之前的动画
        stopLoadingAnimation()
        // 创建并保存旋转动画
        loadingAnimator = ObjectAnimator.ofFloat(binding.ivLoading, "rotation", 0f + 360f, 0f).apply {
            // Rotation goes from 360 to 0 degrees, so the icon turns counter-clockwise once every
            // 600 ms at constant speed, repeating until stopLoadingAnimation cancels it.
            repeatCount = ObjectAnimator.INFINITE
            duration = 600
            interpolator = LinearInterpolator()
        }
        loadingAnimator?.start()
        binding.tvProgressOverTheLoading.visibility = View.GONE
        binding.tvTitle.setText(R.string.VersionChecking)
        binding.tvUpgradeTip.text = ""
        binding.tvCurrentVersionTitle.visibility = View.GONE
        binding.tvCurrentVersion.visibility = View.GONE
        binding.tvNewVersionTitle.visibility = View.GONE
        binding.tvNewVersion.visibility = View.GONE
        binding.viewNewVersion.visibility = View.GONE
        binding.tvNewVersionPackageSize.text = ""

        // 检测中按钮不可点击
        binding.btnUpgrade.apply {
            setText(R.string.HMDetectionUpdate)
            isEnabled = false
            visibility = View.VISIBLE
        }


        // 延迟加载设备版本
        handler.postDelayed({
            // The isAdded check skips the check if the fragment was detached during the 500 ms
            // delay.
            if (isAdded) {
                loadDeviceVersion()
            }
        }, 500)
    }

    /**
     * Resets rotation to 0 after cancelling, so the next drawable is not left at a tilted angle.
     */
    private fun stopLoadingAnimation() {
        loadingAnimator?.cancel()
        binding.ivLoading.rotation = 0f
    }

    /**
     * Shows the current and available versions plus the package size; the button starts an upgrade
     * with the path stored by checkDeviceVersion.
     */
    private fun showHasNewVersion(
        deviceVersionDesc: String,
        deviceVersionUpgradeDesc: String,
        packageSizeDesc: String,
    ) {
        currentState = STATE_HAS_NEW
        binding.ivLoading.setDrawableRes(DrawableIds.UPGRADE_DEFAULT)
        // 停止并重置动画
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

        binding.btnUpgrade.apply {
            isEnabled = true
            visibility = View.VISIBLE
            setText(R.string.UpgradeImmediately)
            setThrottledClickListener {
                startUpgrade()
            }
        }
    }

    /**
     * Hides the new-version views; the button runs the checking flow again instead of upgrading.
     */
    private fun showIsNewVersion(deviceVersionDesc: String) {
        currentState = STATE_IS_NEW
        binding.ivLoading.setDrawableRes(DrawableIds.UPGRADE_DEFAULT)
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
        binding.btnUpgrade.apply {
            setText(R.string.HMDetectionUpdate)
            isEnabled = true
            visibility = View.VISIBLE
            setThrottledClickListener {
                showCheckingState()
            }
        }
    }

    /**
     * Hides the button entirely and replaces its click action with a no-op; in this state back
     * asks for confirmation.
     */
    private fun showUpgrading(progress: Int) {
        currentState = STATE_IS_UPGRADING
        binding.ivLoading.setDrawableRes(DrawableIds.UPGRADE_DOING)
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
        binding.btnUpgrade.setThrottledClickListener {
            // nothing
        }
    }

    /**
     * Creates a dialog only if none exists or the last one was dismissed; otherwise it updates the
     * tip text, so repeated calls never stack dialogs.
     */
    private fun showLoading(loadingTip: String) {
        if (loadingDialog == null || loadingDialog!!.isDismissed()) {
            loadingDialog = LoadingDialogFragment(loadingTip, 0)
            loadingDialog?.showWithTag(childFragmentManager, "loadingDialog")
        } else {
            loadingDialog?.setLoadingTip(loadingTip)
        }
    }

    private fun dismissLoading() {
        // Skips the dismiss when the fragment is not attached, which avoids touching
        // childFragmentManager after detach.
        if (!isAdded) return
        loadingDialog?.dismissSafely()
    }

    private var cancelBottomSheet: ConfirmDialog? = null
    /**
     * The title comes from the application context, but message and button text use the fragment's
     * getString, which needs the fragment to be attached.
     */
    private fun showCancelDialog(listener: (String) -> Unit) {
        val title = getAppContext().getString(R.string.UsbUpgradeDoingAndExit)
        val message = getString(R.string.SureToExit)
        val positiveText = getString(R.string.ContinueUpgrade)

        // 防止重复显示
        if (cancelBottomSheet != null && !cancelBottomSheet!!.isDismissed()) {
            // 如果已经显示，直接返回
            return
        }

        // The listener runs only when the dialog reports true; its string argument is ignored by
        // the only caller, handleBackPressed.
        cancelBottomSheet = ConfirmDialog.newInstance(title, message, positiveText) {
            if (it) {
                listener("sd")
            }
        }

        cancelBottomSheet?.setPositiveBgRes(DimenResources.DIALOG_POSITIVE_BG)
        cancelBottomSheet?.showWithTag(childFragmentManager, "UpgradeCancelBottomSheetDialog")
    }


    private fun dismissCancelDialog() {
        // Allowing state loss lets a device report close the dialog even after the fragment's
        // state was saved.
        cancelBottomSheet?.dismissAllowingStateLoss()
    }

    /**
     * Retry appears only if UsbDeviceFinder finds a device when this layout is drawn, and it
     * reuses the currentUpgradeFilePath from the last version check.
     */
    private fun showUpgradeFailed(errorMsg: String) {
        currentState = STATE_IS_FAILED
        binding.ivLoading.setDrawableRes(DrawableIds.UPGRADE_FAILED)
        binding.tvProgressOverTheLoading.visibility = View.GONE
        binding.tvTitle.setText(R.string.UpgradeFailed)
        binding.tvUpgradeTip.text = errorMsg
        binding.tvCurrentVersionTitle.visibility = View.GONE
        binding.tvCurrentVersion.visibility = View.GONE
        binding.tvNewVersionTitle.visibility = View.GONE
        binding.tvNewVersion.visibility = View.GONE
        binding.viewNewVersion.visibility = View.GONE
        binding.tvNewVersionPackageSize.text = ""

        binding.btnUpgrade.apply {
            isEnabled = true
            // 处理显示重试按钮
            // 检测当前设备，判断设备是否存在
            val isDeviceConnected = UsbDeviceFinder.findFirstDevice(getAppContext()) != null
            visibility = if (isDeviceConnected) View.VISIBLE else View.GONE
            setText(R.string.Retry)
            setThrottledClickListener {
                startUpgrade()
            }
        }
    }

    /**
     * The button is hidden, so leaving happens through back, which from this state starts a new
     * check instead.
     */
    private fun showUpgradeSuccess() {
        currentState = STATE_IS_FINISHED
        binding.ivLoading.setDrawableRes(DrawableIds.UPGRADE_SUCCESS)
        binding.tvProgressOverTheLoading.visibility = View.GONE
        binding.tvTitle.setText(R.string.UsbUpgradeSuccess)
        binding.tvUpgradeTip.text = ""
        binding.tvCurrentVersionTitle.visibility = View.GONE
        binding.tvCurrentVersion.visibility = View.GONE
        binding.tvNewVersionTitle.visibility = View.GONE
        binding.tvNewVersion.visibility = View.GONE
        binding.viewNewVersion.visibility = View.GONE
        binding.tvNewVersionPackageSize.text = ""

        binding.btnUpgrade.apply {
            isEnabled = true
            visibility = View.GONE
            setText(R.string.GoToHome)
            setThrottledClickListener {
                findNavController().navigateUp()
            }
        }
    }

    /**
     * Clears isUpgrading first so later state reports are ignored, then stops the upgrade and its
     * timer in the view model. It is called on detach, on confirmed cancel and on every terminal
     * report.
     */
    private fun stopUpgrade() {
        isUpgrading = false
        viewModel.stopUpgrade()
        viewModel.stopUpgradeTimer()
    }

    /**
     * Wires the view model's LiveData to the layout methods; all callbacks run only while the view
     * lifecycle is active.
     */
    private fun initObserve() {
        // 监听加载提示
        viewModel.filePath.observe(viewLifecycleOwner) { loadingTip ->
            if (TextUtils.isEmpty(loadingTip)) {
                // The observed value is used as the loading tip: empty or null closes the dialog,
                // and any other text shows or updates it.
                dismissLoading()
            } else {
                showLoading(loadingTip)
            }
        }

        // 监听开始升级指令结果
        viewModel.upgradeResult.observe(viewLifecycleOwner) { result ->
            when (result) {
                is SResult.Success -> {
                    // On false the loading dialog is closed here, because no status report would
                    // close it. An Error result closes it too and ends the upgrade.
                    if (result.data) {
                        AppLogger.log("MobileA", "startUpgrade 升级开始成功")
                    } else {
                        dismissLoading()
                        ToastUtils.showTextToast("升级开始失败")
                        AppLogger.log("MobileA", "startUpgrade 升级开始失败 ${result.msg}")
                    }
                }

                is SResult.Error -> {
                    // An error only resets the flag and the timer; currentState and the layout
                    // stay as they were, so the user can press the upgrade button again.
                    AppLogger.log("MobileA", "startUpgrade 升级开始 Error ${result.code} ${result.msg}")
                    isUpgrading = false
                    viewModel.stopUpgradeTimer()
                    dismissLoading()
                    ToastUtils.showTextToast("升级开始失败")
                }
                else -> {}
            }
        }

        // 监听停止升级指令结果
        viewModel.stopResult.observe(viewLifecycleOwner) { result ->
            when (result) {
                is SResult.Success -> {
                    // Only a reported false produces a toast; errors and true results are silent.
                    if (result.data) {
                        // nothing
                    } else {
                        ToastUtils.showTextToast("升级停止失败")
                    }
                }

                is SResult.Error -> {
                    // nothing
                }
                else -> {}
            }
        }

        // A negative code means the status query itself failed. It is logged and skipped, and the
        // loading dialog stays open.
        viewModel.upgradeState.observe(viewLifecycleOwner) { upgradeState ->
            if (upgradeState.code < 0) {
                AppLogger.log(
                    "MobileA",
                    "upgradeState 获取升级状态信息结果下发失败 code=${upgradeState.code} state=${upgradeState.state}"
                )
                return@observe
            }
            // 接收到升级指令后取消loading
            dismissLoading()
            if (!isUpgrading) {
                return@observe
            }
            val state = upgradeState.state
            val progress = upgradeState.progress
            AppLogger.log("MobileA", "upgradeState 获取升级状态 state=$state 进度progress=$progress")
            when (state) {
                // Each transfer report redraws the full upgrading layout; the progress value is
                // passed along but does not change what is drawn.
                UsbConst.Upgrade.USB_UPGRADE_TRANS -> {
                    // 升级中
                    showUpgrading(progress)
                }

                // isUpgradeSuccess is set before stopUpgrade and before the reboot request, so the
                // detach caused by the reboot is not treated as a failure.
                UsbConst.Upgrade.USB_UPGRADE_SUCCESS -> {
                    // 升级成功
                    isUpgradeSuccess = true
                    stopUpgrade()
                    showUpgradeSuccess()
                    dismissCancelDialog()
                    startThread {
                        F2UsbModuleHelper.USB_SetSystemReboot()
                    }
                }

                UsbConst.Upgrade.USB_INVALID_UPGRADE_HANDLE, UsbConst.Upgrade.USB_UPGRADE_FAILED, UsbConst.Upgrade.USB_UPGRADE_FLASH_FAILED -> {
                    // 升级失败
                    stopUpgrade()
                    // The three failure codes share one message and also close any open exit
                    // confirmation.
                    val errorMsg = getAppContext().getString(R.string.F2UpgradeFailed)
                    showUpgradeFailed(errorMsg)
                    dismissCancelDialog()
                }

                UsbConst.Upgrade.USB_UPGRADE_TYPE_UNMATCH -> {
                    // 升级文件不匹配
                    stopUpgrade()
                    // A type-mismatch report uses its own message but otherwise leads to the same
                    // failed layout.
                    val errorMsg = getAppContext().getString(R.string.F2UpgradeNotMatch)
                    showUpgradeFailed(errorMsg)
                }

                // Flash writing changes nothing; the last drawn layout stays.
                UsbConst.Upgrade.USB_UPGRADE_WRITE_FLASH -> {
                    // 写入Flash
                }

            }
        }
    }

    /**
     * Uses the module's hardwareVersion as the FPGA version argument for the check.
     */
    private fun loadDeviceVersion() {
        val usbModuleInfo = DeviceManager.usbModuleInfo
        val deviceVersionDesc = usbModuleInfo.firmwareVersion
        val fpgaVersionDesc = usbModuleInfo.hardwareVersion
        checkDeviceVersion(deviceVersionDesc, fpgaVersionDesc)
    }

    private fun checkDeviceVersion(firmwareVersionDesc: String, fpgaVersionDesc: String) {
        AppLogger.log("MobileA", "checkMobileA firmwareVersionDesc=$firmwareVersionDesc fpgaVersionDesc=$fpgaVersionDesc")
        val firmwareVersionDescPair = FirmwareUpgradeHelper.getDisplayVersionPair(firmwareVersionDesc, fpgaVersionDesc)
        var displayFirmwareVersion = firmwareVersionDescPair.first
        if (displayFirmwareVersion.isEmpty()) {
            // Fallback when the helper gives no display version: "V1.0 build 5" loses "build" to
            // become "V1.0  5", then the double space collapses to "V1.0 5".
            displayFirmwareVersion = firmwareVersionDesc.replace("build", "").replace("  ", " ")
        }
        // A non-null result means an upgrade file matches these versions; its path is kept for the
        // upgrade and retry buttons.
        val upgradeInfo = FirmwareUpgradeHelper.findUpgradeFile(firmwareVersionDesc, fpgaVersionDesc)
        // With no matching file the page shows the "is new" layout with the display version;
        // currentUpgradeFilePath keeps whatever value it already had.
        if (upgradeInfo != null) {
            // 有升级件
            val displayFirmwareVersionUpgrade = FirmwareUpgradeHelper.getDisplayVersions(upgradeInfo).first
            currentUpgradeFilePath = upgradeInfo.upgradeFilePath
            // File.length gives 0 for a missing file; the size is shown as the label, a colon and
            // the formatted size.
            val packageSize = File(currentUpgradeFilePath).length().toInt()
            val fileSize = ByteFormatUtils.formatFileSize(packageSize, 1)
            val hmPackageSize = getAppContext().getString(R.string.HMPackageSize)
            val packageSizeDesc = "$hmPackageSize:$fileSize"
            AppLogger.log("MobileA", "checkMobileA displayFirmwareVersion=$displayFirmwareVersion displayFirmwareVersionUpgrade=$displayFirmwareVersionUpgrade")
            showHasNewVersion(displayFirmwareVersion, displayFirmwareVersionUpgrade, packageSizeDesc)
        } else {
            // 没有升级件，当前已是最新版本
            showIsNewVersion(displayFirmwareVersion)
        }
    }

    private fun startUpgrade() {
        AppLogger.log("MobileA", "doDeviceUpgrade start")
        // Without a path from an earlier successful check, nothing happens and no feedback is
        // shown.
        if (currentUpgradeFilePath.isEmpty()) {
            return
        }
        // The start request and the timer both go to the view model; the outcome arrives later
        // through upgradeResult and upgradeState.
        viewModel.startUpgrade(currentUpgradeFilePath)
        viewModel.startUpgradeTimer()
        // Both flags are reset on each attempt, so retries start with the same success and detach
        // behaviour as the first attempt.
        isUpgrading = true
        isUpgradeSuccess = false
        // The dialog stays open until a non-negative state report, a failed start result or an
        // empty tip closes it.
        showLoading(getAppContext().getString(R.string.InTheProcessing))
        AppLogger.log("MobileA", "doDeviceUpgrade end")
    }
}
