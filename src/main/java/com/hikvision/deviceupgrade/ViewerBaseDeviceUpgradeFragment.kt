/*
 * Drives the device upgrade screen by turning view-model callbacks into screen states. A caller
 * first runs navigateToUpgrade, which stores the UpdateType globally in UpgradeConfig and then
 * navigates by deep link. onCreate reads that type to pick a network or USB view model, and each
 * onStart shows the checking state and fetches update info. The base class then calls one of the
 * state methods (download required, update required, latest, progress, step two, success, error),
 * and each of them sets the shared binding views, button text, button action and back action.
 * Bottom-sheet dialogs are kept in fields, so repeated callbacks can reuse or skip a visible one
 * instead of stacking copies.
 */
package com.hikvision.deviceupgrade

import android.animation.ObjectAnimator
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import app.deviceupgrade.viewmodel.BaseUpgradeFragment
import com.hikvision.deviceupgrade.databinding.DeviceUpgradeFragmentOnlineThermalDeviceUpgradeBinding
import com.hikvision.deviceupgrade.entry.DeviceUpdateInfo
import com.hikvision.deviceupgrade.entry.ErrorCode
import com.hikvision.deviceupgrade.entry.UpdateType
import com.hikvision.deviceupgrade.entry.inner.UpgradeState
import app.upgrade2.ProgressSheetDialog
import app.upgrade2.TipDialog
import app.upgrade2.TwoButtonSheetDialog
import app.upgrade2.UpgradeConfirmDialog
import logging.Logger
import app.upgrade4.DeviceUpgradeViewModel
import app.upgrade4.UpgradeConfig
import upgrade.UpgradeIcons
import app.upgrade4.UsbDeviceUpgradeViewModel
import app.upgrade.UpdateUtils

class ViewerBaseDeviceUpgradeFragment : BaseUpgradeFragment() {
    companion object {
        /**
         * Sets UpgradeConfig.updateType before navigating because initViewModel reads it in
         * onCreate. The serial number is trimmed by UpdateUtils and used as the last path segment
         * of the deep link.
         */
        fun Fragment.navigateToUpgrade(serialNum: String, type: UpdateType) {
            UpgradeConfig.updateType = type
            val deepLink = "device_upgrade_graph:ViewerBaseDeviceUpgradeFragment/${UpdateUtils.trimSerialNumber(serialNum)}"
            findNavController().navigate(Uri.parse(deepLink))
        }

        /** Opens the upgrade screen for the device [serialNum] from [fragment]. */
        fun open(fragment: Fragment, serialNum: String, type: UpdateType) {
            fragment.navigateToUpgrade(serialNum, type)
        }
    }

    /**
     * Assigned in onCreateView. All state methods write to it, so none of them may run before the
     * view is created.
     */
    private lateinit var binding: DeviceUpgradeFragmentOnlineThermalDeviceUpgradeBinding

    private var handler = Handler(Looper.getMainLooper())
    /**
     * Shown by onLoading and dismissed by onLoginFinished. If an instance is already visible, only
     * its text is reset.
     */
    private var loadingDialog: TipDialog? = null
    private var clearSuccessTipDialog: TipDialog? = null
    /**
     * Non-null means a download dialog is on screen. onDownloadProgress creates it on the first
     * callback, and onCompleted clears it so the next download starts a fresh one.
     */
    private var downloadProgressDialog: ProgressSheetDialog? = null
    private var upgradeCancelDialog: UpgradeConfirmDialog? = null
    private var needConnectDialog: TwoButtonSheetDialog? = null
    private var diskNoSpaceDialog: TwoButtonSheetDialog? = null
    private var errorDialog: TwoButtonSheetDialog? = null
    private var downloadMobileTipDialog: UpgradeConfirmDialog? = null
    /**
     * Spins ivLoading while the version is being checked. It is kept so that stopRotation and
     * onDestroyView can cancel it.
     */
    private var rotateAnimator: ObjectAnimator? = null

    override fun onLoginFinished() {
        loadingDialog?.dismissAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()
        // onUpgradeSuccess sends the matching onFinish to the same usbUpgradeApi.
        UpgradeConfig.usbUpgradeApi.onStart()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start. Returning from Wi-Fi settings or another screen therefore checks
        // the version again and resets the screen to the checking state.
        refreshOnStart()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DeviceUpgradeFragmentOnlineThermalDeviceUpgradeBinding.inflate(inflater)
        // Initial back action. Each state method replaces this listener with its own.
        binding.back.setOnClickListener {
            findNavController().navigateUp()
        }
        // System back is routed to a click on the back view. It therefore follows whatever
        // listener the current state installed, including the exit confirmation during transfer.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                binding.back.performClick()
            }
        })
        // The returned view comes from the base class. This binding's root is handed over later
        // through showView.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any pending messages on the main-thread handler so none of them run after the
        // fragment is gone.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onDestroyView() {
        // The animator holds the ivLoading view of the destroyed hierarchy, so it is cancelled and
        // released here. The next showVersionChecking builds a new one.
        rotateAnimator?.cancel()
        rotateAnimator = null
        super.onDestroyView()
    }

    //--------------------------------UI Shows------------------------------------------------------

    private fun showClearSuccessTip(message: String) {
        // A visible tip is reused and only its text is updated, so repeated clean-ups do not stack
        // dialogs.
        if (clearSuccessTipDialog?.isVisible == true) {
            clearSuccessTipDialog?.setTipContent(message)
            return
        }
        clearSuccessTipDialog = TipDialog.newInstance(message)
        clearSuccessTipDialog?.setTitleIconRes(UpgradeIcons.successIcon)
        clearSuccessTipDialog?.show(childFragmentManager, "clearSuccessTipDialog")
    }

    private fun showNeedConnectDialog(success: (leftButton: String) -> Unit) {
        val title = getString(R.string.DeviceDisconnectNeedConnect)
        val leftButton = getString(R.string.Connect)
        val rightButton = getString(R.string.UndoMerge)
        // Returns without showing anything while a previous copy is still visible. The strings are
        // loaded before this check.
        if (needConnectDialog?.isVisible == true) {
            return
        }
        needConnectDialog = TwoButtonSheetDialog.newInstance(
            title, leftButton, rightButton,
            { left ->
                if (left) {
                    // Only the left button runs the caller's action, which receives the left
                    // label. The right button runs nothing in this code.
                    success.invoke(leftButton)
                } else {
                    // 撤销合并
                }
            })
        needConnectDialog?.setTitleIconRes(UpgradeIcons.needConnectIcon)
        needConnectDialog?.show(childFragmentManager, "needConnectBottomSheetDialog")
    }

    private fun showDiskNoSpaceDialog(success: (leftButton: String) -> Unit) {
        val title = getString(R.string.DiskNoSpaceAndFailed)
        // Unlike the other button labels, this one is a literal and not a string resource.
        val leftButton = "立即清理"
        val rightButton = getString(R.string.UndoMerge)
        if (diskNoSpaceDialog?.isVisible == true) {
            return
        }
        diskNoSpaceDialog = TwoButtonSheetDialog.newInstance(
            title, leftButton, rightButton,
            { left ->
                if (left) {
                    success.invoke(leftButton)
                } else {
                    // 撤销合并
                }
            })
        diskNoSpaceDialog?.show(childFragmentManager, "diskNoSpaceDialog")
    }

    private fun showRetryErrorDialog(title: String, success: (leftButton: String) -> Unit) {
        // If the error sheet is already up, only its title changes. The sheet keeps its original
        // retry callback, not the new success.
        if (errorDialog?.isVisible == true) {
            errorDialog?.setTitleText(title)
            return
        }
        val retry = getString(R.string.Retry)
        val undoMerge = getString(R.string.UndoMerge)
        val errorTitle = title
        errorDialog = TwoButtonSheetDialog.newInstance(
            errorTitle,
            retry,
            undoMerge,
            { left ->
                if (left) {
                    success.invoke(retry)
                } else {
                    // 撤销合并
                }
            })
        errorDialog?.show(childFragmentManager, "errorBottomSheetDialog")
    }

    private fun showDownloadMobileTip(success: (leftButton: String) -> Unit) {
        // The NeedWIFIAndCostM resource is used as a format string and filled with the package
        // size formatted by UpdateUtils.
        val message = String.format(
            getString(R.string.NeedWIFIAndCostM),
            UpdateUtils.formatFileSize(viewModel.updateInfo.packageSize)
        )
        val leftButton = getString(R.string.UpgradeContinueDownload)
        val rightButton = getString(R.string.UpgradeCancelDownload)
        // Unlike the other sheets, this one has no visibility guard, so each call creates and
        // shows a new dialog.
        downloadMobileTipDialog = UpgradeConfirmDialog.FACTORY.create(message, leftButton, rightButton,
            { left ->
                if (left) {
                    success.invoke(leftButton)
                } else {
                }
            }
        )
        downloadMobileTipDialog?.show(childFragmentManager, "downloadMobileTipBottomSheetDialog")
    }

    /**
     * State for a newer version with no local package yet. It shows the version, size and release
     * notes, and the button starts the package download.
     */
    override fun onDownloadRequired() {
        binding.ivLoading.setImageResource(UpgradeIcons.loadingIcon)
        binding.ivLoading.visibility = View.VISIBLE
        stopRotation(binding.ivLoading)
        binding.tvProgressOverTheLoading.isVisible = false
        binding.tvTitle.setText(R.string.VersionHasNew)
        binding.tvUpgradeTip.text = ""
        val updateInfo = viewModel.updateInfo
        binding.tvNewVersionTitle.isVisible = true
        binding.tvNewVersion.isVisible = true
        binding.viewNewVersion.isVisible = true
        binding.tvNewVersion.text = updateInfo.version
        binding.tvNewVersionPackageSize.text = formatPackageSizeText(UpdateUtils.formatFileSize(updateInfo.packageSize))
        if (!updateInfo.BFFContent.isNullOrEmpty()) {
            showUpdateMessage(updateInfo)
        }
        binding.btnUpgrade.isVisible = true
        binding.btnUpgrade.isEnabled = true
        binding.back.setOnClickListener {
            findNavController().navigateUp()
        }
        binding.btnUpgrade.text = getString(R.string.DownloadUpgradePackage)
        binding.btnUpgrade.setOnClickListener {
            // Tells the USB API that this path includes a download. onUpdateRequired passes false
            // instead.
            UpgradeConfig.usbUpgradeApi.onDownloadState(true)
            if (viewModel.isNetworkConnected) {
                showDownloadMobileTip {
                    startDownload()
                }
            } else {
                startDownload()
            }
        }
        showView(binding.root)
    }

    /**
     * State for a newer version whose package is already present. The button logs in to the device
     * instead of downloading anything.
     */
    override fun onUpdateRequired() {
        binding.ivLoading.setImageResource(UpgradeIcons.loadingIcon)
        binding.ivLoading.visibility = View.VISIBLE
        stopRotation(binding.ivLoading)
        binding.tvProgressOverTheLoading.isVisible = false
        binding.tvTitle.setText(R.string.VersionHasNew)
        binding.tvUpgradeTip.text = ""
        val updateInfo = viewModel.updateInfo
        binding.tvNewVersionTitle.isVisible = true
        binding.tvNewVersion.isVisible = true
        binding.viewNewVersion.isVisible = true
        binding.tvNewVersion.text = updateInfo.version
        binding.tvNewVersionPackageSize.text = formatPackageSizeText(UpdateUtils.formatFileSize(updateInfo.packageSize))
        if (!updateInfo.BFFContent.isNullOrEmpty()) {
            showUpdateMessage(updateInfo)
        }
        binding.back.setOnClickListener {
            findNavController().navigateUp()
        }
        binding.btnUpgrade.isVisible = true
        binding.btnUpgrade.setText(R.string.UpgradeImmediately)
        binding.btnUpgrade.isEnabled = true
        binding.btnUpgrade.setOnClickListener {
            UpgradeConfig.usbUpgradeApi.onDownloadState(false)
            viewModel.loginDevice()
        }
        showView(binding.root)
    }

    /**
     * State when no newer version exists. Only the current version is shown, and the button
     * restarts the check.
     */
    override fun onLatestVersion() {
        binding.ivLoading.setImageResource(UpgradeIcons.loadingIcon)
        binding.ivLoading.visibility = View.VISIBLE
        stopRotation(binding.ivLoading)
        binding.tvProgressOverTheLoading.isVisible = false
        binding.tvTitle.setText(R.string.VersionIsNew)
        binding.tvUpgradeTip.text = ""
        binding.tvCurrentVersionTitle.isVisible = true
        binding.tvCurrentVersion.isVisible = true
        binding.tvCurrentVersion.text = viewModel.updateInfo.oldVersion
        binding.tvNewVersionTitle.isVisible = false
        binding.tvNewVersion.isVisible = false
        binding.viewNewVersion.isVisible = false
        binding.back.setOnClickListener {
            findNavController().navigateUp()
        }
        binding.tvNewVersionPackageSize.text = ""
        binding.btnUpgrade.setText(R.string.HMDetectionUpdate)
        binding.btnUpgrade.isEnabled = true
        binding.btnUpgrade.isVisible = true
        binding.btnUpgrade.setOnClickListener {
            // The screen stays in the checking state, with the button disabled, until a later
            // state method replaces it.
            viewModel.fetchUpdateInfo()
            showVersionChecking()
        }
        showView(binding.root)
    }

    override fun onCompleted() {
        downloadProgressDialog?.dismissAllowingStateLoss()
        downloadProgressDialog = null
    }

    /**
     * Maps client error codes to toasts or dialogs. The literals equal ErrorCode constants: -1
     * NO_UPGRADE, -2 NETWORK_ERROR_CHECK_UPDATE, -3 ROM_NOT_ENOUGH, -6 DOWNLOAD_ERROR and -7
     * DEVICE_NOT_CONNECT. Any other code, such as -9 MD5_NOT_SAME, shows nothing.
     */
    override fun onError(error: com.hikvision.deviceupgrade.entry.inner.Error) {
        error?.apply {
            when (error.errorCode) {
                -1 -> {
                    Toast.makeText(context, getString(R.string.VersionIsNew), Toast.LENGTH_SHORT)
                        .show()
                }

                -2 -> {
                    Toast.makeText(
                        context,
                        getString(R.string.NetworkErrorEnsureTip),
                        Toast.LENGTH_SHORT
                    ).show()
                }

                -3 -> {
                    // On confirm, disconnectDeviceInfo is called and a success tip appears. The
                    // tip is dismissed after 1500 ms, and the isAdded check skips that dismissal
                    // if the fragment has left its host by then.
                    showDiskNoSpaceDialog {
                        viewModel.disconnectDeviceInfo()
                        val cleanUpSuccess = getString(R.string.CleanUpSuccess)
                        showClearSuccessTip(cleanUpSuccess)
                        binding.root.postDelayed({
                            if (!isAdded) return@postDelayed
                            clearSuccessTipDialog?.dismissAllowingStateLoss()
                            clearSuccessTipDialog = null
                        }, 1500)
                    }
                }

                -7 -> {
                    showNeedConnectDialog {
                        // Network upgrades send the user to the system Wi-Fi settings, and onStart
                        // re-checks when the user comes back. USB upgrades navigate to the app's
                        // device screen by deep link instead.
                        if (viewModel.type == UpdateType.HCNet_Online) {
                            openWifiSettings()
                        } else {
                            val uri = Uri.parse("navGraphApp://deviceFragment")
                            val navOptions = NavOptions.Builder()
                                .build()
                            findNavController().navigate(uri, navOptions)
                        }
                    }
                }

                -6 -> {
                    // Retry calls startDownload again, which reuses the same package URL from
                    // updateInfo.
                    showRetryErrorDialog(getString(R.string.DownloadFailed)) {
                        startDownload()
                    }
                }
            }
        }
    }

    /**
     * Shows the processing dialog, or resets its text if it is already visible, so repeated calls
     * keep a single dialog.
     */
    override fun onLoading() {
        if (loadingDialog?.isVisible == true) {
            loadingDialog?.setTipContent(getString(R.string.InTheProcessing))
        } else {
            loadingDialog = TipDialog.newInstance(
                getString(
                    R.string.InTheProcessing
                )
            )
            loadingDialog?.setTitleIconRes(UpgradeIcons.loadingDialogIcon)
            loadingDialog?.show(childFragmentManager, "loadingDialog")
        }
    }

    /**
     * Failure state for the upgrade step. The when only picks the tip text, and the rest of the
     * screen is reset the same way for every code. Branches are tried in order:
     * USB_INVALID_UPGRADE_HANDLE is -1 and USB_UPGRADE_FAILED is 0, so both get the generic USB
     * failure text, and -10 equals ERROR_CODE_START_USB_UPGRADE.
     */
    override fun onUpgradeError(errorCode: Int) {
        binding.ivLoading.setImageResource(UpgradeIcons.errorIcon)
        binding.ivLoading.visibility = View.VISIBLE
        binding.tvProgressOverTheLoading.isVisible = false
        binding.tvTitle.setText(R.string.UpgradeFailed)
        binding.btnUpgrade.isVisible = true
        when (errorCode) {
            1102 -> {
                binding.tvUpgradeTip.text = getString(R.string.UpgradeDoing)
            }

            ErrorCode.USB_INVALID_UPGRADE_HANDLE,
            ErrorCode.USB_UPGRADE_FAILED,
            ErrorCode.USB_UPGRADE_FLASH_FAILED,
            -10 -> {
                binding.tvUpgradeTip.text = getString(R.string.F2UpgradeFailed)
            }

            // For a user-stopped USB upgrade, UpgradeConfig.started is set to true. The button
            // stays hidden, because the code below changes only its text, enabled state and
            // action.
            ErrorCode.USB_UPGRADE_USER_STOP_UPGRADE -> {
                UpgradeConfig.started = true
                binding.tvUpgradeTip.text = getString(R.string.F2UpgradeFailed)
                binding.btnUpgrade.isVisible = false
            }

            ErrorCode.USB_UPGRADE_TYPE_UNMATCH -> {
                binding.tvUpgradeTip.text = getString(R.string.F2UpgradeNotMatch)
            }

            else -> {
                binding.tvUpgradeTip.text = getString(R.string.UpgradeFailedTip)
            }
        }
        binding.tvCurrentVersionTitle.isVisible = false
        binding.tvCurrentVersion.isVisible = false
        binding.tvNewVersionTitle.isVisible = false
        binding.tvNewVersion.isVisible = false
        binding.viewNewVersion.isVisible = false
        binding.tvNewVersionPackageSize.text = ""
        binding.btnUpgrade.isEnabled = true
        binding.btnUpgrade.setText(R.string.Retry)
        binding.btnUpgrade.setOnClickListener {
            // Retry needs the stored login info, and the click does nothing while it is null.
            // Otherwise the upgrade restarts and onProgress(0) shows the transfer screen at 0%
            // right away, before any progress report arrives.
            viewModel.loginInfo?.let {
                viewModel.startUpgrade(it)
                onProgress(0)
            }
        }
        binding.back.setOnClickListener {
            findNavController().navigateUp()
        }
        showView(binding.root)
    }

    /**
     * Transfer state: the percentage is drawn in bold, and INVISIBLE keeps the hidden icon's
     * layout space. Network upgrades show a cancel button and USB upgrades hide it. In both cases,
     * back asks for confirmation before leaving.
     */
    override fun onProgress(process: Int) {
        binding.ivLoading.setImageResource(UpgradeIcons.placeholderIcon)
        binding.ivLoading.visibility = View.INVISIBLE
        binding.tvProgressOverTheLoading.isVisible = true
        binding.tvProgressOverTheLoading.progress = process
        binding.tvProgressOverTheLoading.paint.isFakeBoldText = true
        binding.tvTitle.setText(R.string.UpgradeTransferring)
        if (viewModel.type == UpdateType.HCNet_Online) {
            binding.tvUpgradeTip.setText(R.string.UpgradeTransferringTip)
        } else {
            binding.tvUpgradeTip.setText(R.string.UsbUpgradeDoingTip)
        }
        binding.tvCurrentVersionTitle.isVisible = false
        binding.tvCurrentVersion.isVisible = false
        binding.tvNewVersionTitle.isVisible = false
        binding.tvNewVersion.isVisible = false
        binding.viewNewVersion.isVisible = false
        binding.tvNewVersionPackageSize.text = ""
        binding.btnUpgrade.isEnabled = true
        binding.btnUpgrade.setText(R.string.UndoTheUpgrade)
        binding.back.setOnClickListener {
            // Back during transfer leaves only after the user picks the exit button in
            // showCancelUpgradeDialog.
            showCancelUpgradeDialog {
                findNavController().navigateUp()
            }
        }
        if (viewModel.type == UpdateType.HCNet_Online) {
            binding.btnUpgrade.isVisible = true
        } else {
            binding.btnUpgrade.isVisible = false
        }
        // The listener is set even for USB upgrades, where the button is hidden and cannot be
        // clicked.
        binding.btnUpgrade.setOnClickListener {
            showCancelUpgradeDialog {
                viewModel.cancelUpgrade()
            }
        }
        showView(binding.root)
    }

    /**
     * Second progress stage. It uses the same progress view, but the button now leaves the screen
     * instead of cancelling. The back listener is not replaced, so it keeps whatever the previous
     * state installed.
     */
    override fun onStepTwoProgress(process: Int) {
        binding.ivLoading.setImageResource(UpgradeIcons.placeholderIcon)
        binding.ivLoading.visibility = View.INVISIBLE
        binding.tvProgressOverTheLoading.isVisible = true
        binding.tvProgressOverTheLoading.progress = process
        binding.tvProgressOverTheLoading.paint.isFakeBoldText = true
        binding.tvTitle.setText(R.string.UpgradeDoing)
        binding.tvUpgradeTip.setText(R.string.UpgradeTransferringTip)
        binding.tvCurrentVersionTitle.isVisible = false
        binding.tvCurrentVersion.isVisible = false
        binding.tvNewVersionTitle.isVisible = false
        binding.tvNewVersion.isVisible = false
        binding.viewNewVersion.isVisible = false
        binding.tvNewVersionPackageSize.text = ""
        binding.btnUpgrade.isVisible = true
        binding.btnUpgrade.isEnabled = true
        binding.btnUpgrade.setText(R.string.GoToHome)
        binding.btnUpgrade.setOnClickListener {
            findNavController().navigateUp()
        }
        showView(binding.root)
    }

    /**
     * Final state. Network upgrades still show the upgrading icon and tip, while USB upgrades show
     * the success icon and hide the tip. Both only offer leaving the screen.
     */
    override fun onUpgradeSuccess() {
        // Counterpart of the onStart call made in onCreate.
        UpgradeConfig.usbUpgradeApi.onFinish()
        binding.ivLoading.visibility = View.VISIBLE
        binding.tvProgressOverTheLoading.isVisible = false
        if (viewModel.type == UpdateType.HCNet_Online) {
            binding.ivLoading.setImageResource(UpgradeIcons.upgradingIcon)
            binding.tvTitle.setText(R.string.UpgradeDoing)
            binding.tvUpgradeTip.setText(R.string.UpgradeDoingTip)
            binding.tvUpgradeTip.isVisible = true
        } else {
            binding.ivLoading.setImageResource(UpgradeIcons.usbSuccessIcon)
            binding.tvTitle.setText(R.string.UsbUpgradeSuccess)
            binding.tvUpgradeTip.isVisible = false
        }
        binding.tvCurrentVersionTitle.isVisible = false
        binding.tvCurrentVersion.isVisible = false
        binding.tvNewVersionTitle.isVisible = false
        binding.tvNewVersion.isVisible = false
        binding.viewNewVersion.isVisible = false
        binding.tvNewVersionPackageSize.text = ""
        binding.btnUpgrade.isVisible = true
        binding.btnUpgrade.isEnabled = true
        binding.btnUpgrade.setText(R.string.GoToHome)
        binding.btnUpgrade.setOnClickListener {
            findNavController().navigateUp()
        }
        // 升级完成需要退出当前页面
        binding.back.setOnClickListener {
            findNavController().navigateUp()
        }
        showView(binding.root)
    }

    /**
     * Shows byte progress in a bottom sheet. The first callback only creates and shows the dialog
     * with the byte tip, and percentages are pushed from the second callback on.
     */
    override fun onDownloadProgress(startByte: Int, totalByte: Int) {
        val nowByte = UpdateUtils.formatFileSize(startByte)
        val maxByte = UpdateUtils.formatFileSize(totalByte)
        val tip = "$nowByte/$maxByte"
        if (downloadProgressDialog != null) {
            // Float division keeps small fractions from truncating to 0 before scaling. For
            // example, startByte 5000000 of totalByte 20000000 gives 0.25 * 100 = 25.
            val process = (startByte.toFloat() / totalByte * 100).toInt()
            downloadProgressDialog?.updateProgress(process, tip)
        } else {
            downloadProgressDialog = ProgressSheetDialog.newInstance(
                getString(R.string.UpgradeDownloading),
                tip,
                getString(R.string.UndoMerge)
            ) {
                // Cancelling stops the download. After 100 ms, onCompleted dismisses this dialog
                // and clears the field.
                viewModel.cancelDownload()
                containerBinding.container.postDelayed({
                    onCompleted()
                }, 100)
            }
            // Shown under the fragment's own tag, not a fixed name.
            downloadProgressDialog?.show(childFragmentManager, tag)
        }
    }

    /**
     * Exit confirmation. The left button (continue) does nothing, and the right button (confirm
     * exit) runs the callback. The message text depends on the upgrade type.
     */
    fun showCancelUpgradeDialog(cancelUpgradeCallback: () -> Unit) {
        val message =
            if (viewModel.type == UpdateType.HCNet_Online) {
                getString(R.string.UpgradeDoingAndExit)
            } else {
                getString(R.string.UsbUpgradeDoingAndExit)
            }
        val leftButton = getString(R.string.ContinueUpgrade)
        val rightButton = getString(R.string.SureToExit)
        upgradeCancelDialog = UpgradeConfirmDialog.FACTORY.create(
            message,
            leftButton,
            rightButton,
            { left ->
                if (left) {
                } else {
                    cancelUpgradeCallback.invoke()
                }
            },
        )
        upgradeCancelDialog?.show(childFragmentManager, "upgradeCancelBottomSheetDialog")
    }

    /**
     * Checking state. The loading icon spins and the button is disabled until a result state
     * replaces this screen.
     */
    fun showVersionChecking() {
        binding.ivLoading.setImageResource(UpgradeIcons.loadingIcon)
        binding.ivLoading.visibility = View.VISIBLE
        // Cancelling any earlier animator first means only one animator spins at a time.
        stopRotation(binding.ivLoading)
        // Going from 360 to 0 degrees turns the icon counter-clockwise, one turn every 600 ms. A
        // repeat count of -1 is ValueAnimator.INFINITE, so it spins until stopRotation or
        // onDestroyView cancels it.
        val animator = ObjectAnimator.ofFloat(binding.ivLoading, "rotation", 360f, 0f)
        animator.repeatCount = -1
        animator.setDuration(600L)
        animator.interpolator = LinearInterpolator()
        rotateAnimator = animator
        animator.start()
        binding.tvProgressOverTheLoading.isVisible = false
        binding.tvTitle.setText(R.string.VersionChecking)
        binding.tvUpgradeTip.text = ""
        binding.tvCurrentVersionTitle.isVisible = false
        binding.tvCurrentVersion.isVisible = false
        binding.tvNewVersionTitle.isVisible = false
        binding.tvNewVersion.isVisible = false
        binding.viewNewVersion.isVisible = false
        binding.tvNewVersionPackageSize.text = ""
        binding.back.setOnClickListener {
            findNavController().navigateUp()
        }
        binding.btnUpgrade.isVisible = true
        binding.btnUpgrade.setText(R.string.HMDetectionUpdate)
        binding.btnUpgrade.isEnabled = false
        showView(binding.root)
    }

    private fun stopRotation(view: View) {
        rotateAnimator?.cancel()
        // Resets the angle so the icon is upright after an animation stopped mid-turn.
        view.rotation = 0f
    }

    /**
     * Shows the release notes. When they are long, they are folded and an unfold action restores
     * the full text.
     */
    private fun showUpdateMessage(info: DeviceUpdateInfo) {
        binding.updateMessage.isVisible = true
        binding.updateMessageTitle.isVisible = true
        binding.updateMessage.text = info.BFFContent
        // Posted so the check runs after layout. Before layout, lineCount and layout are not yet
        // valid.
        binding.updateMessage.post {
            // Collapse long release notes to the first three lines
            if (binding.updateMessage.lineCount > 4) {
                binding.updateMessage.text =
                    binding.updateMessage.text.subSequence(
                        binding.updateMessage.layout.getLineStart(
                            0
                        ), binding.updateMessage.layout.getLineEnd(2)
                    )
                        .toString() + "\n..."
                binding.unFoldContent.isVisible = true
                binding.unFoldContent.setOnClickListener {
                    binding.updateMessage.text = info.BFFContent
                    binding.unFoldContent.isVisible = false
                }
            }
        }
    }

    /**
     * Reads the type that navigateToUpgrade stored. HCNet_Online gets DeviceUpgradeViewModel, and
     * both USB types get UsbDeviceUpgradeViewModel, scoped to this fragment by
     * ViewModelProvider(this). The when covers every UpdateType, so a new type must be handled
     * here before the code compiles.
     */
    private fun initViewModel() {
        val updateType = UpgradeConfig.updateType
        viewModel = when (updateType) {
            UpdateType.HCNet_Online -> {
                ViewModelProvider(this)[DeviceUpgradeViewModel::class.java]
            }

            UpdateType.Usb_local,
            UpdateType.Usb_online -> {
                ViewModelProvider(this)[UsbDeviceUpgradeViewModel::class.java]
            }
        }
        // Stored on the view model so that later branches test viewModel.type rather than the
        // global config.
        viewModel.type = updateType
    }

    private fun refreshOnStart() {
        showVersionChecking()
        viewModel.fetchUpdateInfo()
    }

    /**
     * Starts the download with the base class's listener. A SUCCESS result stores its data as
     * upgradeId, falling back to 0 when data is null. An ERROR result goes through onError, so -6,
     * for example, shows the retry sheet. Other states are ignored.
     */
    private fun startDownload() {
        val downloadId = viewModel.startDownload(
            viewModel.updateInfo.packageUrl,
            downloadListener
        )
        Logger.d(
            "ViewerDeviceUpgradeFrag",
            "startDownload packageUrl ${viewModel.updateInfo.packageUrl}"
        )
        when (downloadId.state) {
            UpgradeState.SUCCESS -> {
                viewModel.upgradeId = downloadId.data?.toInt() ?: 0
            }

            UpgradeState.ERROR -> {
                downloadId.error?.let { onError(it) }
            }

            else -> {
            }
        }
    }

    /**
     * The label is followed directly by the size, with no separator added here.
     */
    private fun formatPackageSizeText(size: String): String =
        getString(R.string.HMPackageSize) + size

    private fun openWifiSettings() {
        // startActivity throws when no activity handles the Wi-Fi settings action. In that case
        // the exception is printed and the user stays on this screen.
        try {
            val intent = Intent(Settings.ACTION_WIFI_SETTINGS)
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
