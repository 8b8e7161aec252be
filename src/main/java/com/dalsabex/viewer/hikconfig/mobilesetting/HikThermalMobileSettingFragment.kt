/*
 * Drives the thermometry settings screen for two USB module kinds, F1 and F2, each with its own
 * write path. F1 edits go through ThermalSettingsViewModel using a ThermometryDevice; F2 edits go
 * through the activity-scoped UsbModuleViewModel using a thermometry bean that stores the alarm as
 * an encoded integer string. User actions (back, the unit page button, threshold entry, switches,
 * reset) start writes, and navigation waits for the matching result observer, which reads
 * thermometryWriteDirection to choose between popping, going to the preview page, opening the unit
 * page or staying. Fields such as savedAlarm, alarmKeyWrite and showSaveToast carry state from a
 * write to its result, so a failure can be rolled back and the save dialog shown once.
 * onViewCreated must create the view models, dialogs and observers before the listeners, and a USB
 * receiver registered in onCreate leaves the page when a non-F1 module is detached.
 */
package com.dalsabex.viewer.hikconfig.mobilesetting

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.hardware.usb.UsbManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.app.ActivityCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import app.context2.getAppContext
import app.thermal2.AppConfig
import app.thermal2.BaseBindingFragment
import com.dalsabex.viewer.R
import com.dalsabex.viewer.databinding.YyrjThermalMobileSettingFragmentBinding
import com.dalsabex.viewer.hikconfig.data.entity.TemperatureUnitEnum
import com.dalsabex.viewercommon.data.SResult
import com.dalsabex.viewercommon.data.bean.UsbModuleType
import app.dialog6.CommonDialog
import app.dialog6.LoadingToastDialog
import app.android.ext.hideKeyboard
import app.android.ext.isDismissed
import app.android.ext.navigateSafely
import app.android.ext.showWithTag
import app.device2.FirmwareUpgradeHelper
import navigation.enqueueAction
import navigation.uiNavigatePopBackStack
import app.thermal3.createPermissionDialog
import app.thermal3.fragmentViewModel
import app.thermal3.openAppSettings
import app.thermal3.FragmentDialogHelper.setDialog
import app.thermal3.showError
import hik.common.yyrj.businesscommon.data.Event
import hik.common.yyrj.businesscommon.entry.ThermometryDevice
import hik.common.app.businesscommon.permision.PermissionTool
import hik.common.app.businesscommon.permision.ScenePermission
import hik.common.yyrj.businesscommon.repository.Status
import hik.common.businesscommon.utils.buildPermissionTip
import hik.common.businesscommon.utils.setStatusBarColor
import app.resources.ids.DrawableIds
import app.resources.ids.LargeIdConstants
import app.resources.ids.LayoutIds
import app.resources.ids.PairIdConstants
import app.loading.LoadingDialogFragment
import navigation.PageDirection
import app.media.PrefsUtil
import app.log3.PrefsStore
import app.thermal.ThermalSettingsViewModel
import app.ui.util.showDialog
import app.android.ext.showToast
import app.ui.util.showToastRes
import app.usb2.UsbModuleFactory
import app.usb.DeviceManager
import app.usb.UsbModuleViewModel
import java.math.BigDecimal

/**
 * Most branches test DeviceManager.getModuleType() against F1; everything that is not F1 takes the
 * F2 path, which works on usbModuleViewModel.thermometryBasicBean instead of thermometryDevice.
 */
class HikThermalMobileSettingFragment : BaseBindingFragment<YyrjThermalMobileSettingFragmentBinding>() {
    companion object {
        /**
         * Takes no arguments; all state comes from the view models and DeviceManager once the view
         * is created.
         */
        fun newInstance(): HikThermalMobileSettingFragment {
            return HikThermalMobileSettingFragment()
        }
    }
    private lateinit var   permissionTool :PermissionTool
    private lateinit var successDialog: LoadingToastDialog
    private  lateinit var  statusDialog: LoadingToastDialog
    private lateinit var  resetDeviceDialog: LoadingToastDialog
    private lateinit var  upgradeDialog: LoadingToastDialog
    private lateinit var  resetDialog: CommonDialog
    private lateinit var  thermometryDevice :ThermometryDevice
    /**
     * F1 threshold before the last write, kept so the FAILED branch of the alarmSetResult observer
     * can put it back into the device and the input box.
     */
    private var savedAlarm: Float = 0.0f
    /**
     * True only when the pending F1 write came from the alarm switch; on failure the observer then
     * flips alarmkey back instead of restoring savedAlarm.
     */
    private var alarmKeyWrite: Boolean = false
    /**
     * Set to true only by the F1 switch listener; a successful write then shows the "saved" dialog
     * once and clears it, and back, the unit page button and onResume clear it so those paths stay
     * silent.
     */
    private var showSaveToast: Boolean = false
    /**
     * Where to go once the current write finishes: ONBACKPRESSED leaves the page, NEXT opens the
     * unit page, CURRENT stays. It must be set before a write, because the result observers and
     * navigateBackOrNext read it.
     */
    private lateinit var   thermometryWriteDirection :PageDirection
    /**
     * Becomes true after a successful factory reset; from then on back and the back button leave
     * the page at once, without saving the threshold.
     */
    private  var fromPreview  :Boolean = false
    // 添加Handler变量
    private val handler = Handler(Looper.getMainLooper())

    // F2模组
    private lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Fragment-scoped, built from viewModelFactory, which onCreate must have set before
     * onViewCreated runs.
     */
    private lateinit var viewModel: ThermalSettingsViewModel
    /**
     * Scoped to the activity, so the F2 bean and its live data are shared with other fragments of
     * the same activity.
     */
    private lateinit var usbModuleViewModel: UsbModuleViewModel


    /**
     * Passed unchanged to every LoadingDialogFragment created here.
     */
    private var loadingDegree2: Int = 0
    /**
     * Spinner driven by usbModuleViewModel.textLive; kept apart from resetLoadingDialog, so an
     * empty textLive message never closes the reset spinner.
     */
    private var loadingDialog: LoadingDialogFragment? = null
    /**
     * Spinner shown during an F2 factory reset, closed only by the resetLive observer.
     */
    private var resetLoadingDialog: LoadingDialogFragment? = null

    /**
     * If a spinner is still showing, only its tip text changes, so repeated textLive messages
     * reuse one dialog; otherwise a new one is created and shown under the "loadingDialog" tag.
     */
    private fun showLoading(loadingTip: String) {
        Log.d("MyViewModel", "showLoading: $loadingTip")
        if (loadingDialog != null && !loadingDialog!!.isDismissed()) {
            loadingDialog?.setLoadingTip(loadingTip)
            return
        }
        val newDialog = LoadingDialogFragment(loadingTip, loadingDegree2)
        loadingDialog = newDialog
        newDialog.showWithTag(
            childFragmentManager, "loadingDialog"
        )
    }

    /**
     * A null dialog makes this a no-op; the isAdded guard keeps late calls from touching a
     * detached fragment.
     */
    private fun dismissLoading() {
        if (!isAdded) return // Fragment已不在Activity中，直接返回
        loadingDialog?.dismissSafely()
    }

    /**
     * Same guard as dismissLoading, for the reset spinner only.
     */
    private fun dismissResetLoading() {
        if (!isAdded) return // Fragment已不在Activity中，直接返回
        resetLoadingDialog?.dismissSafely()
    }

    /**
     * Same reuse rule as showLoading, but with its own field and tag, so both spinners can exist
     * at once.
     */
    private fun showResetLoading(loadingTip: String) {
        Log.d("MyViewModel", "showResetLoading: $loadingTip")
        if (resetLoadingDialog != null && !resetLoadingDialog!!.isDismissed()) {
            resetLoadingDialog?.setLoadingTip(loadingTip)
            return
        }
        val newDialog = LoadingDialogFragment(loadingTip, loadingDegree2)
        resetLoadingDialog = newDialog
        newDialog.showWithTag(
            childFragmentManager, "resetLoadingDialog"
        )
    }

    private fun showToastMessage(it: String) {
        showToast(it)
    }

    /**
     * Must run before observeViewModel, because the observers dismiss and show these lateinit
     * dialogs.
     */
    private fun initDialogs() {
        statusDialog = LoadingToastDialog(requireContext(), PairIdConstants.secondStringId)
            .setNotCancelable(false)
        statusDialog.setTipTextRes(R.string.TheRequest)
        successDialog = LoadingToastDialog(requireActivity(), PairIdConstants.secondStringId)
            .setTipTextRes(R.string.SaveSuccessful)
            .setCancelableOnTouchOutside(false)
            .setImageRes(DrawableIds.successIcon)
        resetDeviceDialog = LoadingToastDialog(
            requireActivity(),
            PairIdConstants.secondStringId
        )
            .setTipTextRes(R.string.FactoryResetSuccess)
            .setCancelableOnTouchOutside(false)
            .setImageRes(DrawableIds.successIcon)
        upgradeDialog = LoadingToastDialog(requireContext(), PairIdConstants.secondStringId)
            .setNotCancelable(false)
        upgradeDialog.setTipTextRes(R.string.yyrj_hikthermalmobileconfig_kUpgrading)

        // Confirmation for factory reset; the left button only closes it, the right button starts
        // the reset for the current module kind.
        resetDialog = CommonDialog(requireContext(), PairIdConstants.secondStringId)
            .setTitleRes(R.string.ConfirmVRJ8P15E)
            .setContentRes(R.string.AreYouSureYouNeedToRbLWKJSqs).setCancelableFlag(false)
            .setLeftClickListener {
                it.dismiss()
            }
            .setRightClickListener {
                it.dismiss()
                // F1 reset is finished locally: the unit preference is set to "1", which
                // updateUnitUi shows as Celsius, and the success dialog appears at once without
                // waiting for a result.
                if (DeviceManager.getModuleType() == UsbModuleType.F1) {
                    viewModel.setBodyDeviceType(viewModel.screeningEnabled.get())
                    PrefsUtil.putString("TemperatureUnit", "1")
                    binding.deviceUnitTip.text = requireActivity().getString(R.string.Celsius)
                    requireActivity().showDialog(R.string.FactoryResetSuccess, 0)

                } else {
                    // F2模组 继续执行原有逻辑
                    usbModuleViewModel.resetUSBDevice()

                    // The per-device alarm preference is keyed by the module serial number plus
                    // "_alarm" and overwritten with a fixed value as part of the reset.
                    PrefsUtil.putString(
                        DeviceManager.getModuleInfo().serialNumber + "_alarm",
                        "1800"
                    )
                    // This spinner stays up until resetLive reports back: an error closes it at
                    // once, a success closes it after the delayed callback runs.
                    showResetLoading(getAppContext().getString(com.dalsabex.viewercommon.R.string.Loading))
                }

            }
    }


    /**
     * Overseas builds call the system permission request directly and get the answer in
     * onRequestPermissionsResult; other builds show a tip and let PermissionTool run
     * requestUsbModuleInfo once permission is granted.
     */
    private fun requestStoragePermissionIfNeeded() {
        if (AppConfig.isOverseasVersion) {
            checkStoragePermission()
            return
        }
        buildPermissionTip(
            requireActivity(),
            R.string.EquipmentUpgrades,
            R.string.SystemRightStorage,
            R.string.SystemRightFirmwareTip
        )
        // Scene id 2 and the true flag are passed to PermissionTool as they stand; only
        // WRITE_EXTERNAL_STORAGE is requested on this path.
        val scenePermission = ScenePermission(2, Manifest.permission.WRITE_EXTERNAL_STORAGE, true)
        permissionTool.requestPermission(scenePermission) {
            requestUsbModuleInfo()
        }
    }

    /**
     * shouldShowRequestPermissionRationale is false both before the first request and after a
     * permanent denial, so the first branch asks again in both cases; when it is true, the user is
     * sent to the app settings instead.
     */
    private fun checkStoragePermission() {
        if (!ActivityCompat.shouldShowRequestPermissionRationale(
                requireActivity(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            // Flag set before the request; onRequestPermissionsResult sets it again once the
            // permission is granted.
            PrefsUtil.putBoolean("STORAGE_FOR_FIRMWARE", true)
            requestPermissions(
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ), 201
            )
        } else if (!AppConfig.isOverseasVersion) {
            requireActivity().openAppSettings()
        } else {
            requireActivity().createPermissionDialog(
                DrawableIds.storagePermissionIcon,
                resources.getString(R.string.RequestStoragePermission)
            ) {
                requireActivity().openAppSettings()
            }.show(childFragmentManager, "")
        }
    }

    /**
     * Called from back, the system back key and the unit page button; it either writes the
     * threshold and leaves navigation to the result observer, or navigates right away when there
     * is nothing to write.
     */
    private fun saveAlarmThreshold(direction: PageDirection) {
        // Recorded first, because navigateBackOrNext below and the result observers both read it.
        thermometryWriteDirection = direction
        val inputThreshold = binding.thresholdEt.text.toString().trim()
        // Empty input means no write, so the page is left in the chosen direction at once.
        if (viewModel.isEmptyThreshold(inputThreshold)) {
            navigateBackOrNext()
            return
        }
        val threshold = viewModel.validateThreshold(inputThreshold.toFloat())
        // An invalid value (validateThreshold returned null) or one equal to the F1 device alarm
        // also skips the write and navigates directly.
        if (threshold == null || threshold == thermometryDevice.alarm) {
            navigateBackOrNext()
            return
        }
        // F1 keeps the old alarm in savedAlarm before changing the device, so the FAILED branch of
        // alarmSetResult can roll it back.
        if (DeviceManager.getModuleType() == UsbModuleType.F1) {
            savedAlarm = thermometryDevice.alarm
            thermometryDevice.alarm = threshold
            viewModel.setAlarmDevice(thermometryDevice)
        }else
        {
            var editAlarmTemp=inputThreshold.toFloat()
            Log.d("test_alarm", "test_alarm saveAlarmThreshold: editAlarmTemp $editAlarmTemp")
            // The bean's temperatureUnit is 1-based; the value minus one is the index passed to
            // TemperatureUnitEnum.from. The typed value is converted from that unit back to
            // Celsius before encoding, e.g. 100.0 °F gives (100 - 32) / 1.8 ≈ 37.78.
            val unitIndex = usbModuleViewModel.thermometryBasicBean.temperatureUnit - 1
            val temperatureUnit = TemperatureUnitEnum.from(unitIndex)
            when (temperatureUnit) {
                TemperatureUnitEnum.KELVIN -> {
                    editAlarmTemp -= 273.15F
                }
                TemperatureUnitEnum.FAHRENHEIT -> {
                    editAlarmTemp = (editAlarmTemp - 32) / 1.8f
                }
                else -> {}
            }
            Log.d("test_alarm", "test_alarm saveAlarmThreshold: 返回按钮，系统返回键，去测温单位页 操作后--输入框里的值 $editAlarmTemp")
            // F2 devices take the alarm threshold as tenths of a degree Celsius offset by 100,
            // sent as an integer string. For example, 38.5 °C gives (38.5 + 100) * 10 = 1385.
            // Math.round goes to the nearest integer, so float error cannot drop the last tenth.
            val alarmTempForApi = Math.round((editAlarmTemp + 100) * 10).toString()
            // The whole bean is sent, so the alarm switch state goes along with the new threshold.
            usbModuleViewModel.thermometryBasicBean.alarm = alarmTempForApi
            usbModuleViewModel.setThermometryBasic(usbModuleViewModel.thermometryBasicBean)
            Log.d("test_alarm", "test_alarm: 返回按钮，系统返回键，去测温单位页 操作后--下发报警温度阈值 alarmTempForApi ${usbModuleViewModel.thermometryBasicBean.alarm} ${
                usbModuleViewModel.thermometryBasicBean.alarmEnable
            }")
        }
    }

    /**
     * Runs after observeViewModel in onViewCreated, so every write started here already has its
     * result observer in place.
     */
    private fun setupBackAndListeners() {
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed and is
        // not added twice when the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // After a reset (fromPreview true), F1 simply pops; F2 opens the preview deep
                    // link and pops up to previewPopUpDestination inclusive, so the settings page
                    // does not stay in the back stack.
                    if (fromPreview) {
                        if (DeviceManager.getModuleType() == UsbModuleType.F1) {
                            findNavController().popBackStack()

                        } else {
                            findNavController().navigate(
                                Uri.parse("navGraphViewer://previewFragment"),
                                NavOptions.Builder()

                                    .setPopUpTo(com.dalsabex.viewer.R.id.previewPopUpDestination, true).build(),
                            )

                        }
                    } else {
                        // Leaving is deferred: the page changes only after the write result, or at
                        // once if there is nothing to save.
                        saveAlarmThreshold(PageDirection.ONBACKPRESSED)
                    }
                }
            })
        // The keyboard is hidden and showSaveToast cleared before saving, so moving to the unit
        // page shows no "saved" dialog.
        binding.temperatureUnit.setOnClickListener { it ->
            it.hideKeyboard()
            showSaveToast = false
            saveAlarmThreshold(PageDirection.NEXT)
        }
        // The isPressed check skips changes made by code, such as binding updates or the reset
        // observer setting isChecked to false, so only a real tap writes to the device.
        binding.switchHighTempAlarm.setOnCheckedChangeListener { buttonView, isChecked ->
            if(!buttonView.isPressed) return@setOnCheckedChangeListener
            if (DeviceManager.getModuleType() == UsbModuleType.F1) {
                showSaveToast = true
                thermometryWriteDirection = PageDirection.CURRENT
                // Marks this F1 write as a switch write; on failure the observer flips alarmkey
                // back instead of touching the threshold.
                alarmKeyWrite = true
                thermometryDevice.alarmkey = isChecked
                viewModel.setAlarmDevice(thermometryDevice)
            }else
            {
                // Turning the alarm on decodes the stored threshold into the current unit to fill
                // the input. For example, "1385" gives 1385 / 10 - 100 = 38.5 °C, which in
                // Fahrenheit is 38.5 * 1.8 + 32 = 101.3.
                if(isChecked){
                    //第一次打开的时候set值
                    usbModuleViewModel.thermometryBasicBean.alarmEnable=true
                    val alarmTempForApi = usbModuleViewModel.thermometryBasicBean.alarm
                    var alarmTempEnable = alarmTempForApi.toFloat() / 10 - 100
                    val unitIndex = usbModuleViewModel.thermometryBasicBean.temperatureUnit - 1
                    val temperatureUnit = TemperatureUnitEnum.from(unitIndex)
                    when (temperatureUnit) {
                        TemperatureUnitEnum.KELVIN -> {
                            alarmTempEnable += 273.15F
                        }
                        TemperatureUnitEnum.FAHRENHEIT -> {
                            alarmTempEnable = alarmTempEnable * 1.8f + 32
                        }
                        else -> {}
                    }
                    // 保留1位小数
                    val bigDecimal = BigDecimal(alarmTempEnable.toString()).setScale(1, BigDecimal.ROUND_HALF_UP)
                    // The value goes through BigDecimal built from the float's string, so at most
                    // one decimal reaches the input box.
                    val formattedValue = bigDecimal.toFloat().toString()
                    viewModel.thresholdInput.set(formattedValue)
                    Log.d("test_alarm", "test_alarm: 从关闭到打开 alarmTempForApi $alarmTempForApi")
                }else{
                    // Turning the alarm off keeps the stored threshold in the bean and only clears
                    // the flag.
                    usbModuleViewModel.thermometryBasicBean.alarmEnable=false
                    viewModel.checkThreshold()
                }
                //打开或者关闭都下发
                usbModuleViewModel.setThermometryBasic(usbModuleViewModel.thermometryBasicBean)
                Log.d("test_alarm", "test_alarm: 打开或者关闭报警--下发报警温度阈值以及报警开关 alarmTempForApi ${usbModuleViewModel.thermometryBasicBean.alarm} ${
                    usbModuleViewModel.thermometryBasicBean.alarmEnable
                }")

            }
        }
        // Same isPressed guard as the alarm switch. The local device changes first, and the
        // compensateResult observer flips it back if the write fails.
        binding.temperatureCompensation.setOnCheckedChangeListener { buttonView, isChecked ->
            if(!buttonView.isPressed) return@setOnCheckedChangeListener
            thermometryDevice.enableTemperatureCompensate = isChecked
            viewModel.setTemperatureCompensate(isChecked)
        }
        binding.reset.setOnClickListener { it ->
            resetDialog.show()
        }
        // Same rules as the system back callback above, written out again for the on-screen
        // button.
        binding.backButton.setOnClickListener { it ->
            showSaveToast = false
            if (fromPreview) {
                if (DeviceManager.getModuleType() == UsbModuleType.F1) {
                    findNavController().popBackStack()

                } else {
                    findNavController().navigate(
                        Uri.parse("navGraphViewer://previewFragment"),
                        NavOptions.Builder()

                            .setPopUpTo(com.dalsabex.viewer.R.id.previewPopUpDestination, true).build(),
                    )

                }
            } else {
                saveAlarmThreshold(PageDirection.ONBACKPRESSED)
            }
        }
        binding.upgrade.setOnClickListener { }
    }

    /**
     * Called once per view from onViewCreated; every observer is bound to viewLifecycleOwner, so
     * none of them runs after the view is destroyed.
     */
    private fun observeViewModel() {
        // thresholdValue is the threshold confirmed in the input box; the direction is set to
        // CURRENT so the write result keeps the user on the page.
        viewModel.thresholdValue.observe(
            viewLifecycleOwner,
            Observer { it ->
                thermometryWriteDirection = PageDirection.CURRENT
                // F1 path: empty or invalid values only run navigateBackOrNext, which does nothing
                // for CURRENT. A valid value is written after saving the old alarm for rollback.
                if (DeviceManager.getModuleType() == UsbModuleType.F1) {
                    if (viewModel.isEmptyThreshold(it.toString())) {
                        navigateBackOrNext()
                        return@Observer
                    }
                    viewModel.validateThreshold(it) ?: run {
                        navigateBackOrNext()
                        return@Observer
                    }
                    // Cleared so a failure of this write restores savedAlarm rather than flipping
                    // the alarm switch.
                    alarmKeyWrite = false
                    savedAlarm = thermometryDevice.alarm
                    thermometryDevice.alarm = it
                    binding.thresholdEt.setText(it.toString())
                    binding.thresholdEt.setSelection(it.toString().length)
                    viewModel.setAlarmDevice(thermometryDevice)
                }else
                {
                    // F2 path, same encoding as saveAlarmThreshold: e.g. 98.6 °F gives (98.6 - 32)
                    // / 1.8 = 37.0, then round((37.0 + 100) * 10) = "1370".
                    binding.thresholdEt.setText(it.toString())
                    var editAlarmTemp=it
                    val unitIndex = usbModuleViewModel.thermometryBasicBean.temperatureUnit - 1
                    val temperatureUnit = TemperatureUnitEnum.from(unitIndex)
                    when (temperatureUnit) {
                        TemperatureUnitEnum.KELVIN -> {
                            editAlarmTemp -= 273.15F
                        }
                        TemperatureUnitEnum.FAHRENHEIT -> {
                            editAlarmTemp = (editAlarmTemp - 32) / 1.8f
                        }
                        else -> {}
                    }
                    val alarmTempForApi = Math.round((editAlarmTemp + 100) * 10).toString()
                    usbModuleViewModel.thermometryBasicBean.alarm = alarmTempForApi
                    usbModuleViewModel.setThermometryBasic(usbModuleViewModel.thermometryBasicBean)
                    Log.d("test_alarm", "test_alarm: 输入框回车--保存报警温度数据 alarmTempForApi ${usbModuleViewModel.thermometryBasicBean.alarm} ${
                        usbModuleViewModel.thermometryBasicBean.alarmEnable
                    }")
                }
            }
        )

        // 监听报警阈值是否设置成功
        viewModel.alarmSetResult.observe(
            viewLifecycleOwner,
            Observer { result ->
                successDialog.dismiss()
                // Returns early when no content comes back, before any state below is changed.
                val dvrResult = Event(result).getContentIfNotHandled() ?: return@Observer
                setDialog(null)
                when (dvrResult.state) {
                    Status.SUCCESS -> {
                        // A SUCCESS result must carry data; the non-null assertion throws if it is
                        // null.
                        dvrResult.data!!
                        if (showSaveToast) {
                            requireActivity().showDialog(R.string.SaveSuccessful, 0)
                            showSaveToast = false
                        }
                        // The confirmed device is cached as JSON under the device serial number,
                        // in this observer as in the compensation and reset observers.
                        PrefsStore.put(viewModel.serialNumber.get(), gson.toJson(thermometryDevice))
                        // The navigation is deferred until the device confirms the write.
                        // thermometryWriteDirection tells whether this write came from back, the unit page
                        // button, or an in-page change.
                        when (thermometryWriteDirection) {
                            PageDirection.ONBACKPRESSED -> {
                                if (DeviceManager.getModuleType() == UsbModuleType.F1) {
                                    findNavController().popBackStack()

                                } else {
                                    findNavController().navigate(
                                        Uri.parse("navGraphViewer://previewFragment"),
                                        NavOptions.Builder()

                                            .setPopUpTo(com.dalsabex.viewer.R.id.previewPopUpDestination, true).build(),
                                    )

                                }
                            }
                            // Staying on the page: the alarm switch is synced from the device and,
                            // when the alarm is on, the cursor moves to the end of the threshold
                            // text.
                            PageDirection.CURRENT -> {
                                viewModel.alarmEnabled.set(thermometryDevice.alarmkey)
                                if (thermometryDevice.alarmkey) {
                                    binding.thresholdEt.setSelection(binding.thresholdEt.text?.length ?: 0)
                                }
                            }
                            PageDirection.NEXT -> {
                                findNavController().navigateSafely(com.dalsabex.viewer.R.id.toTemperatureUnit)
                            }
                        }
                    }
                    // The failure is shown first, then the local state is rolled back; the page
                    // does not navigate on failure.
                    Status.FAILED -> {
                        showError(dvrResult.error!!)
                        when {
                            // On a failed switch write, the alarm switch flag is flipped back.
                            // Any other write was a threshold write, so the saved threshold is
                            // restored.
                            thermometryWriteDirection == PageDirection.CURRENT && alarmKeyWrite -> thermometryDevice.alarmkey = !thermometryDevice.alarmkey
                            else -> {
                                // Restores the threshold both in the device object and in the
                                // input box, cursor at the end.
                                thermometryDevice.alarm = savedAlarm
                                binding.thresholdEt.setText(savedAlarm.toString())
                                binding.thresholdEt.setSelection(savedAlarm.toString().length)
                            }
                        }
                    }
                    else -> {}
                }
            }
        )

        // 监听温度补偿是否设置成功
        viewModel.compensateResult.observe(
            viewLifecycleOwner,
            Observer { result ->
                val dvrResult = Event(result).getContentIfNotHandled() ?: return@Observer
                setDialog(null)
                when (dvrResult.state) {
                    Status.SUCCESS -> {
                        // The switch state shown is taken from the device's reply, not from the
                        // tap that started the write.
                        viewModel.screeningFlag.set(dvrResult.data!!)
                        PrefsStore.put(viewModel.serialNumber.get(), gson.toJson(thermometryDevice))
                    }
                    Status.FAILED -> {
                        showError(dvrResult.error!!)
                        // Undoes the change the compensation listener made before the write.
                        thermometryDevice.enableTemperatureCompensate = !thermometryDevice.enableTemperatureCompensate
                    }
                    else -> {}
                }
            }
        )
        // 监听恢复默认设置的结果
        viewModel.defaultResult.observe(
            viewLifecycleOwner,
            Observer { result ->
                val dvrResult = Event(result).getContentIfNotHandled() ?: return@Observer
                setDialog(resetDeviceDialog)
                when (dvrResult.state) {
                    Status.SUCCESS -> {
                        resetDeviceDialog.dismiss()
                        // From now on back leaves without saving, because the reset device already
                        // carries the defaults.
                        fromPreview = true
                        viewModel.initTemperatureSettings()
                        // The device returned by the reset replaces the local one and is stored in
                        // the shared fragmentViewModel, so other screens read the same object.
                        thermometryDevice = dvrResult.data!!
                        fragmentViewModel().device = thermometryDevice
                        val alarmStr = thermometryDevice.alarm.toString()
                        binding.thresholdEt.setText(alarmStr)
                        binding.thresholdEt.setSelection(alarmStr.length)
                        // Set by code, so the isPressed guard keeps the alarm switch listener from
                        // starting a write.
                        binding.switchHighTempAlarm.isChecked = false
                        PrefsStore.put(viewModel.serialNumber.get(), gson.toJson(fragmentViewModel().device))
                        // The reset device is cached first, then the shared view model is asked to
                        // refresh.
                        fragmentViewModel().triggerRefresh()
                    }
                    Status.FAILED -> {
                        resetDeviceDialog.dismiss()
                        showError(dvrResult.error!!)
                    }
                    // The success dialog is shown while the reset is in progress and dismissed by
                    // the SUCCESS or FAILED branch.
                    Status.LOADING -> resetDeviceDialog.show()
                    else -> {}
                }
            }
        )


        viewModel.moduleInfo.observe(
            viewLifecycleOwner,
            Observer {
                // Fires for both postValue calls (onViewCreated and requestUsbModuleInfo); the
                // upgrade check starts only when both version strings are non-empty.
                Log.d("hardware", "hardwareVersion: ${it.hardwareVersion}")
                Log.d("firmware", "firmwareVersion: ${it.firmwareVersion}")
                // 检查是否有硬件和固件版本信息，如果有则进行升级检测
                if (it.hardwareVersion.isNotEmpty() && it.firmwareVersion.isNotEmpty()) {
                    viewModel.checkUpgradeAvailability()
                }
            }
        )
        // Only updates upgradeAvailable; no upgrade starts from here.
        viewModel.upgradeCheckResult.observe(
            viewLifecycleOwner,
            Observer { result ->
                val dvrResult = Event(result).getContentIfNotHandled() ?: return@Observer
                setDialog(null)
                when (dvrResult.state) {
                    Status.SUCCESS -> {
                        // 设置是否有可用升级的状态
                        viewModel.upgradeAvailable.set(dvrResult.data!! == 1) // 1表示有可升级的
                    }
                    Status.FAILED -> showError(dvrResult.error!!) // 处理失败
                    else -> { /* 其他状态不处理 */
                    }
                }
            }
        )
        // LOADING shows upgradeDialog; SUCCESS and FAILED close it. onDestroyView also closes it
        // in case the view goes away during an upgrade.
        viewModel.upgradeResult.observe(
            viewLifecycleOwner,
            Observer { result ->
                val dvrResult = Event(result).getContentIfNotHandled() ?: return@Observer
                setDialog(upgradeDialog)
                when (dvrResult.state) {
                    Status.SUCCESS -> {
                        upgradeDialog.dismiss()
                        dvrResult.data!!
                        showToastRes(R.string.yyrj_businesscommon_kUpgraded)
                    }

                    Status.FAILED -> {
                        upgradeDialog.dismiss()
                        showError(dvrResult.error!!)
                    }

                    Status.LOADING -> {
                        upgradeDialog.show()
                    }

                    else -> { /* 不处理 */
                    }
                }
            }
        )


        // 显示错误提示
        viewModel.alarmError.observe(
            viewLifecycleOwner,
            Observer {
                showToastMessage(it)
            }
        )


        // F2模组-----F2模组-----F2模组-----F2模组-----F2模组-----F2模组-----F2模组-----F2模组-----F2模组-----F2模组-----F2模组-----F2模组-----F2模组-----F2模组-----F2模组-----F2模组
        // 监听loading消息
        usbModuleViewModel.textLive.observe(
            viewLifecycleOwner,
            Observer {
                // TextUtils.isEmpty counts null as empty, so a null or empty message closes the F2
                // spinner and any other text shows it or updates its tip.
                if (TextUtils.isEmpty(it)) {
                    // 如果消息为空，不显示loading
                    dismissLoading()
                } else {
                    // 如果有消息，显示loading并传入消息
                    showLoading(it)
                }
            }
        )



        // F2 counterpart of alarmSetResult: navigation after a successful write follows
        // thermometryWriteDirection in the same way.
        usbModuleViewModel.getThermometryRangeState().observe(
            viewLifecycleOwner,
            Observer { result ->

                if (result is SResult.Success) {
                    // Unlike the F1 observer, the bean is not rolled back here on error.
                    successDialog.dismiss()
                    if (showSaveToast) {
                        requireActivity().showDialog(R.string.SaveSuccessful, 0)
                        showSaveToast = false
                    }
                    when (thermometryWriteDirection) {
                        PageDirection.ONBACKPRESSED -> {
                            if (DeviceManager.getModuleType() == UsbModuleType.F1) {
                                findNavController().popBackStack()

                            } else {
                                findNavController().navigate(
                                    Uri.parse("navGraphViewer://previewFragment"),
                                    NavOptions.Builder()

                                        .setPopUpTo(com.dalsabex.viewer.R.id.previewPopUpDestination, true).build(),
                                )

                            }
                        }
                        // Staying on the page: the switch is synced from the bean's alarmEnable
                        // and the cursor moves to the end when the alarm is on.
                        PageDirection.CURRENT -> {
                            val alarmTempForApi = usbModuleViewModel.thermometryBasicBean.alarm
                            val alarmTempEnable = usbModuleViewModel.thermometryBasicBean.alarmEnable
                            viewModel.alarmEnabled.set(alarmTempEnable)
                            if (alarmTempEnable) {
                                binding.thresholdEt.setSelection(binding.thresholdEt.text?.length ?: 0)
                            }
                            Log.d("test_alarm", "test_alarm: CURRENT alarmTempEnable $alarmTempEnable alarmTempForApi $alarmTempForApi")
                        }
                        PageDirection.NEXT -> {
                            findNavController().navigateSafely(com.dalsabex.viewer.R.id.toTemperatureUnit)
                        }
                    }
                } else if (result is SResult.Error) {
                    // A failed write still navigates for ONBACKPRESSED and NEXT, so the user is
                    // not kept on the page by a device error.
                    navigateBackOrNext()
                }
            }
        )
        // 监听获取热像体测温基础配置的结果
        usbModuleViewModel.thermometryBasicLive.observe(
            viewLifecycleOwner,
            Observer { result ->

                if (result is SResult.Success) {
                    // The fetched bean replaces the shared one, and its unit is stored under
                    // "f2_temperatureUnit" before the UI is redrawn from it.
                    usbModuleViewModel.thermometryBasicBean = result.data
                    PrefsUtil.putInt("f2_temperatureUnit", usbModuleViewModel.thermometryBasicBean.temperatureUnit)
                    // Flag written for code elsewhere; nothing in this fragment reads it.
                    PrefsUtil.putBoolean("AGC_RESET", true)
                    updateUnitUi()
                } else if (result is SResult.Error) {
                }
            }
        )
        // F2 reset result: an error closes the spinner at once, a success waits 16000 ms before
        // closing it and fetching the configuration again.
        usbModuleViewModel.resetLive.observe(
            viewLifecycleOwner,
            Observer { result ->
                if (result is SResult.Success) {
                    // 延迟16秒后关闭loading并重新获取配置
                    handler.postDelayed({
                            // The fragment may be gone after the delay, so the callback checks
                            // isAdded first; onDestroyView also removes it together with every
                            // other pending callback on this handler.
                            if (!isAdded) return@postDelayed
                            dismissResetLoading()
                            requireActivity().showDialog(R.string.FactoryResetSuccess, 0)
                            usbModuleViewModel.getThermometryBasic()
                    }, 16000)

                } else if (result is SResult.Error) {
                    // No retry; the user can start the reset again from the dialog.
                    dismissResetLoading()
                }
            }
        )
    }

    /**
     * Redraws unit, threshold, alarm switch and compensation state; it runs on every onResume and
     * after each F2 configuration fetch.
     */
    private fun updateUnitUi() {

        // The unit label comes from the F1 device field for both module kinds; an unknown value
        // leaves the label unchanged.
        val temperatureUnit = TemperatureUnitEnum.from(thermometryDevice.ixsavelUnit.value)
        if (temperatureUnit != null) {
            viewModel.temperatureUnit.set(getString(temperatureUnit.description))
        }
        var alarmValue: Float
        // F1 shows the device alarm as stored; F2 decodes the bean's encoded string into the
        // bean's unit.
        if (DeviceManager.getModuleType() == UsbModuleType.F1) {
            viewModel.alarmEnabled.set(thermometryDevice.alarmkey)
            viewModel.updateAlarmText(-1)
            alarmValue = thermometryDevice.alarm
        } else {
            val alarmTempEnable = usbModuleViewModel.thermometryBasicBean.alarmEnable
            viewModel.alarmEnabled.set(alarmTempEnable)
            val alarmTempForApi = usbModuleViewModel.thermometryBasicBean.alarm
            Log.d("test_alarm", "test_alarm: F2模组设置页面加载时候 111 alarmTempForApi $alarmTempForApi")

            Log.d("test_alarm", "test_alarm: F2模组设置页面加载时候 222 alarmTempForApi $alarmTempForApi")
            // Decoding example for Kelvin: "1370" gives 137.0 - 100 = 37.0 °C, plus 273.15 =
            // 310.15; rounding to one decimal below gives 310.2.
            alarmValue = alarmTempForApi.toFloat() / 10 - 100
            // Same 1-based to 0-based shift as in saveAlarmThreshold; this index is also passed to
            // updateAlarmText, while F1 passes -1.
            val unitIndex = usbModuleViewModel.thermometryBasicBean.temperatureUnit - 1
            val temperatureUnit = TemperatureUnitEnum.from(unitIndex)
            when (temperatureUnit) {
                TemperatureUnitEnum.KELVIN -> {
                    alarmValue += 273.15F
                }
                TemperatureUnitEnum.FAHRENHEIT -> {
                    alarmValue = alarmValue * 1.8f + 32
                }
                else -> {}
            }
            viewModel.updateAlarmText(unitIndex)
        }
        // 保留1位小数
        val bigDecimal = BigDecimal(alarmValue.toString()).setScale(1, BigDecimal.ROUND_HALF_UP)
        // Rounding goes through the float's string form, so 310.15 rounds half up to 310.2.
        val formattedValue = bigDecimal.toFloat().toString()
        viewModel.thresholdInput.set(formattedValue)
        viewModel.screeningFlag.set(thermometryDevice.enableTemperatureCompensate)
        // The F1 unit preference is filled only once, when empty, from the device unit index: 0
        // becomes "1", 1 becomes "3", 2 becomes "2". Any other index leaves it empty, which the
        // label below shows as Celsius.
        val sUnit = PrefsUtil.getString("TemperatureUnit", "")
        if (TextUtils.isEmpty(sUnit)) {
            // Read through fragmentViewModel().device, which onViewCreated also assigned to
            // thermometryDevice.
            when (fragmentViewModel().device.ixsavelUnit.value) {
                0 ->  PrefsUtil.putString("TemperatureUnit", "1")
                1 ->  PrefsUtil.putString("TemperatureUnit", "3")
                2 ->  PrefsUtil.putString("TemperatureUnit", "2")
            }
        }
        // The two codings differ: the F2 bean uses 2 for Fahrenheit and 3 for Kelvin, while the F1
        // preference uses 2 for Kelvin and 3 for Fahrenheit. A value outside 1 to 3 leaves the
        // label as it was.
        if (DeviceManager.getModuleType() == UsbModuleType.F2) {
            when (usbModuleViewModel.thermometryBasicBean.temperatureUnit.toString()) {
                "" -> binding.deviceUnitTip.text = requireActivity().getString(R.string.Celsius)
                "1" -> binding.deviceUnitTip.text = requireActivity().getString(R.string.Celsius)
                "2" -> binding.deviceUnitTip.text = requireActivity().getString(R.string.Fahrenheit)
                "3" -> binding.deviceUnitTip.text = requireActivity().getString(R.string.Kelvin)
            }
        } else {
            // sUnit was read before the seeding above, so on the first run this shows Celsius even
            // if the device unit was Fahrenheit or Kelvin.
            when (sUnit) {
                "" -> binding.deviceUnitTip.text = requireActivity().getString(R.string.Celsius)
                "1" -> binding.deviceUnitTip.text = requireActivity().getString(R.string.Celsius)
                "2" -> binding.deviceUnitTip.text = requireActivity().getString(R.string.Kelvin)
                "3" -> binding.deviceUnitTip.text = requireActivity().getString(R.string.Fahrenheit)
            }
        }

    }

    /**
     * Runs once storage access is granted, by either permission path.
     */
    private fun requestUsbModuleInfo() {
        // The upgrade files are copied before module info is posted, so they are in place before
        // the moduleInfo observer can start the upgrade check.
        FirmwareUpgradeHelper.copyUpgradeFiles()
        Log.d("usbModuleInfo", "usbModuleInfo: ${DeviceManager.getModuleInfo()}")
        // 更新ViewModel中的usbModuleInfo
        viewModel.moduleInfo.postValue(DeviceManager.getModuleInfo())


    }

    /**
     * Passed to the repository of the activity-scoped UsbModuleViewModel; when that view model
     * already exists in the activity, ViewModelProvider returns it and this factory is not used.
     */
    private val thermalSettingStub = ThermalSettingStub()

    /**
     * viewModelFactory is set only when an activity is attached; onViewCreated reads it as
     * lateinit and throws if it was never set.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        permissionTool = PermissionTool(this)
        // The factory comes from getInstance with the application, not a per-fragment object.
        activity?.let {
            viewModelFactory =
                HikThermalMobileSettingViewModelFactory.getInstance(
                    it.application
                )
        }


        // 当Fragment出现时，注册USB广播监听器
        val usbFilter = IntentFilter()
        usbFilter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED)
        usbFilter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED)
        // On API levels above TIRAMISU the receiver is registered with RECEIVER_EXPORTED; older
        // levels use the overload without flags.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
            requireContext().registerReceiver(usbBroadcastReceiver, usbFilter, Context.RECEIVER_EXPORTED)
        } else {
            requireContext().registerReceiver(usbBroadcastReceiver, usbFilter)
        }
    }

    /**
     * Registered in onCreate and unregistered in onDestroy, so it lives as long as the fragment,
     * not just its view.
     */
    private val usbBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                UsbManager.ACTION_USB_DEVICE_DETACHED -> {
                    // Detaching while an F1 module is current is ignored; any other detach leaves
                    // the page.
                    if (DeviceManager.getCurrentModuleType() == UsbModuleType.F1) {
                        return
                    }
                    if (this@HikThermalMobileSettingFragment.isAdded) {
                        uiNavigatePopBackStack(this@HikThermalMobileSettingFragment)
                        Log.d(
                            "onFuse",
                            "onFuse BBB uiNavigatePopBackStack isStateSaved ${this@HikThermalMobileSettingFragment.parentFragmentManager.isStateSaved}",
                        )
                        // When the parent manager's state is saved, the pop is also queued with
                        // enqueueAction, to be carried out later.
                        if (this@HikThermalMobileSettingFragment.parentFragmentManager.isStateSaved) {
                            enqueueAction(this@HikThermalMobileSettingFragment)
                            Log.d("onFuse", "onFuse BBB enqueueAction ${this@HikThermalMobileSettingFragment.id}")
                        }
                    }
                }

                // Attaching needs no action on this page.
                UsbManager.ACTION_USB_DEVICE_ATTACHED -> {

                }
            }
        }
    }

    /**
     * Mirrors onCreate: the USB receiver is unregistered when the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()


        // 当Fragment消失时，取消注册USB广播监听器
        try {
            // unregisterReceiver throws when the receiver is not registered; the exception is only
            // printed, so onDestroy always completes.
            requireContext().unregisterReceiver(usbBroadcastReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The view-scoped state is cleaned up here, while the fragment itself can still be reused.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        upgradeDialog.dismiss()
        // Removes the delayed reset callback, so it cannot run after the view is gone.
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Order matters: viewModel must exist before binding and the permission flow,
     * thermometryDevice and the dialogs before the observers, and the observers before the
     * listeners that start writes.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The binding is given the view model so bound fields such as thresholdInput and
        // alarmEnabled drive the layout.
        viewModel = ViewModelProvider(this, viewModelFactory).get(ThermalSettingsViewModel::class.java)
        binding.viewModel = viewModel
        viewModel.moduleInfo.postValue(DeviceManager.getModuleInfo())

        // Started before usbModuleViewModel is assigned; its callback requestUsbModuleInfo uses
        // only viewModel.
        requestStoragePermissionIfNeeded()

        // F2模组
        // 获取Activity级别的ViewModel，确保数据在多个Fragment间共享
        usbModuleViewModel = ViewModelProvider(
            requireActivity(),
            UsbModuleFactory.createViewModelFactory(
                UsbModuleFactory.createRepository(thermalSettingStub),
            ),
        ).get(UsbModuleViewModel::class.java)

        // Default direction, so a write result that comes before any user action keeps the user on
        // the page.
        thermometryWriteDirection = PageDirection.CURRENT
        thermometryDevice = fragmentViewModel().device
        // Creates every lateinit dialog that the observers below use.
        initDialogs()
        observeViewModel()
        setupBackAndListeners()
    }
    /**
     * Used when there is nothing to write or an F2 write failed; the navigation matches what a
     * successful write would have done.
     */
    private fun navigateBackOrNext() {
        // CURRENT has no branch, so staying on the page needs no action.
        when (thermometryWriteDirection) {
            PageDirection.ONBACKPRESSED -> {
                if (DeviceManager.getModuleType() == UsbModuleType.F1) {
                    findNavController().popBackStack()

                } else {
                    findNavController().navigate(
                        Uri.parse("navGraphViewer://previewFragment"),
                        NavOptions.Builder()

                            .setPopUpTo(com.dalsabex.viewer.R.id.previewPopUpDestination, true).build(),
                    )

                }
            }
            PageDirection.NEXT -> {
                findNavController().navigateSafely(com.dalsabex.viewer.R.id.toTemperatureUnit)
            }
            else -> { /* 不需要处理 */
            }
        }
    }

    /**
     * Answers the direct request made in checkStoragePermission; the PermissionTool path handles
     * its own result.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 201 is the request code used in checkStoragePermission; other codes are left to the base
        // class.
        if (requestCode != 201) return
        // Any single grant is enough: with READ granted and WRITE denied, module info is still
        // requested.
        val isGranted = grantResults.any { it == PackageManager.PERMISSION_GRANTED }
        if (isGranted && isAdded) {
            requestUsbModuleInfo()
            PrefsUtil.putBoolean("STORAGE_FOR_FIRMWARE", true)
        }
    }


    override fun getLayoutId(): Int = LayoutIds.thermalMobileSettingFragment

    /**
     * Runs each time the page becomes visible, including on return from the unit page, so the unit
     * and threshold are redrawn with the latest values.
     */
    override fun onResume() {
        super.onResume()
        // 设置状态栏
        val window = requireActivity().window
        setStatusBarColor(window, true)
        // Cleared so a write result that arrives after returning to the page shows no "saved"
        // dialog unless the switch sets it again.
        showSaveToast = false
        updateUnitUi()
        // With no module detected the page pops itself, after the UI update above has already run.
        if (DeviceManager.detectModuleType() == UsbModuleType.NONE) {
            uiNavigatePopBackStack(this)
        }
    }


}
