/*
 * Lets the user switch a thermal device's temperature unit among Celsius, Kelvin and Fahrenheit,
 * and converts the alarm threshold to match. On start it reads the current unit and alarm from the
 * shared device held by FragmentDialogHelper; modules other than F1 take them from the
 * activity-scoped UsbModuleViewModel's thermometryBasicBean instead. Tapping a unit sets alarmTemp
 * and thermometryUnit, then submits through TemperatureUnitViewModel on F1 or through
 * setThermometryBasic otherwise. Observers close statusDialog when a result arrives, and on F1
 * success they commit the new unit and alarm and save the device as JSON keyed by its serial
 * number.
 */
package com.dalsabex.viewer.hikconfig.mobilesetting.tempunit

import android.os.Bundle
import android.text.TextUtils
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.android.ext.isDismissed
import app.android.ext.showWithTag
import app.dialog6.LoadingToastDialog
import app.loading.LoadingDialogFragment
import app.log3.PrefsStore
import app.media.PrefsUtil
import app.offline.NoOpOfflinePicListener
import app.thermal2.BaseBindingFragment
import app.thermal2.ThermalSettings
import app.thermal3.FragmentDialogHelper
import app.usb.DeviceManager
import app.usb.UsbModuleViewModel
import app.usb2.UsbModuleFactory
import app.viewmodel.TemperatureUnitViewModel
import app.resources.ids.PairIdConstants
import logging.logI
import com.dalsabex.viewer.R
import com.dalsabex.viewer.databinding.HikTermalMobileTemperatureUnitFragmentBinding
import com.dalsabex.viewer.hikconfig.data.entity.TemperatureUnitEnum
import com.dalsabex.viewer.hikconfig.mobilesetting.HikThermalMobileSettingViewModelFactory
import com.dalsabex.viewercommon.data.SResult
import com.dalsabex.viewercommon.data.bean.UsbModuleType
import hik.common.yyrj.businesscommon.data.Event
import hik.common.yyrj.businesscommon.entry.ThermometryUnitType
import hik.common.yyrj.businesscommon.entry.getThermometryUnitType
import hik.common.yyrj.businesscommon.repository.Status

class MobileTempUnitFragment : BaseBindingFragment<HikTermalMobileTemperatureUnitFragmentBinding>() {

    @androidx.annotation.LayoutRes
    override fun getLayoutId() = R.layout.hik_termal_mobile_temperature_unit_fragment
    /**
     * Assigned in onCreate only when an activity is attached; onActivityCreated reads it, so a
     * missing assignment ends in a lateinit error there.
     */
    private lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var viewModel: TemperatureUnitViewModel
    private lateinit var usbModuleViewModel: UsbModuleViewModel
    
    // Current unit: ThermometryUnitType value
    var temperatureUnit: Int = 0
    // Alarm threshold converted to the selected unit
    var alarmTemp: Float = 0f
    // Alarm threshold in the current unit
    var alarm: Float = 0f
    // Target unit (after switch): ThermometryUnitType value
    var thermometryUnit: Int = 0
    
    /**
     * Progress dialog driven by usbModuleViewModel.textLive; it is rebuilt whenever it is null or
     * already dismissed.
     */
    private var loadingDialog: LoadingDialogFragment? = null
    private var loadingStyle = 0
    /**
     * No-op listener handed to UsbModuleFactory.createRepository when the USB module view model is
     * built.
     */
    private val factoryProvider = object : NoOpOfflinePicListener() {}
    /**
     * Request dialog shown on every submit and closed by both result observers; it is built in
     * loadInitialData, which must run before any submit.
     */
    private lateinit var statusDialog: LoadingToastDialog

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(TemperatureUnitViewModel::class.java)
        binding.viewModel = viewModel
        
        // This local factory shadows the field; the USB view model is scoped to the activity, so
        // its thermometryBasicBean is shared with other fragments of that activity.
        val viewModelFactory = UsbModuleFactory.createViewModelFactory(
            UsbModuleFactory.createRepository(factoryProvider)
        )
        usbModuleViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory).get(UsbModuleViewModel::class.java)
        
        // Order matters: loadInitialData builds statusDialog and the unit state that the listeners
        // and observers read afterwards.
        loadInitialData()
        setupListeners()
        observeViewModel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.let {
            viewModelFactory = HikThermalMobileSettingViewModelFactory.getInstance(it.application)
        }
    }

    private fun loadInitialData() {
        statusDialog = LoadingToastDialog(requireContext(), PairIdConstants.secondStringId)
            .setTipTextRes(R.string.TheRequest)
            .setNotCancelable(false)
        
        alarm = FragmentDialogHelper.fragmentViewModel(this).device.alarm
        temperatureUnit = FragmentDialogHelper.fragmentViewModel(this).device.ixsavelUnit.value
        
        // Non-F1 modules replace the shared-device values with the bean's, whose unit is one above
        // the ThermometryUnitType value and whose alarm is a string encoded as (degrees + 100) ×
        // 10; e.g. "1375" decodes to 137.5 − 100 = 37.5.
        if (DeviceManager.usbModuleType != UsbModuleType.F1) {
            temperatureUnit = usbModuleViewModel.thermometryBasicBean.temperatureUnit - 1
            val alarmTempForApi = usbModuleViewModel.thermometryBasicBean.alarm
            logI("MobileTempUnitFragment", "test_alarm: initView alarmTempForApi $alarmTempForApi")
            alarm = alarmTempForApi.toFloat() / 10 - 100
        }
        
        // Before any tap, the target unit and the converted alarm equal the current ones.
        alarmTemp = alarm
        thermometryUnit = temperatureUnit
        viewModel.selectUnit(temperatureUnit)
    }

    private fun setupListeners() {
        // Back press saves and navigates back
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                saveAndNavigateBack()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)

        binding.degreeItem.setOnClickListener {
            // Converts the current alarm to Celsius, e.g. 98.6 °F gives (98.6 − 32) / 1.8 = 37.0;
            // when the current unit is already Celsius, alarmTemp keeps its previous value.
            when (TemperatureUnitEnum.from(temperatureUnit)) {
                TemperatureUnitEnum.FAHRENHEIT -> { alarmTemp = (alarm - 32) / 1.8f }
                TemperatureUnitEnum.KELVIN -> { alarmTemp = alarm - 273.15f }
                else -> {}
            }
            thermometryUnit = ThermometryUnitType.IxsavelUnitTypeCelsius.value
            // Across the three handlers, the stored codes 1, 2 and 3 match Celsius, Kelvin and
            // Fahrenheit.
            PrefsUtil.putString2("TemperatureUnit", "1")
            submitTemperatureUnit()
        }

        binding.kelvinItem.setOnClickListener {
            when (TemperatureUnitEnum.from(temperatureUnit)) {
                // Fahrenheit goes through Celsius first, e.g. 212 °F gives 100 + 273.15 = 373.15
                // K.
                TemperatureUnitEnum.FAHRENHEIT -> { alarmTemp = (alarm - 32) / 1.8f + 273.15f }
                TemperatureUnitEnum.DEGREE -> { alarmTemp = alarm + 273.15f }
                else -> {}
            }
            thermometryUnit = ThermometryUnitType.IxsavelUnitTypeKelvin.value
            PrefsUtil.putString2("TemperatureUnit", "2")
            submitTemperatureUnit()
        }

        binding.fahrenheitItem.setOnClickListener {
            when (TemperatureUnitEnum.from(temperatureUnit)) {
                // Kelvin goes through Celsius, e.g. 310.15 K gives 37 × 1.8 + 32 = 98.6 °F.
                TemperatureUnitEnum.KELVIN -> { alarmTemp = (alarm - 273.15f) * 1.8f + 32 }
                TemperatureUnitEnum.DEGREE -> { alarmTemp = alarm * 1.8f + 32 }
                else -> {}
            }
            thermometryUnit = ThermometryUnitType.IxsavelUnitTypeFahrenheit.value
            PrefsUtil.putString2("TemperatureUnit", "3")
            submitTemperatureUnit()
        }
        
        binding.backButton.setOnClickListener {
            saveAndNavigateBack()
        }
    }

    private fun saveAndNavigateBack() {
        // Only a Kelvin selection on F1 is written back here: alarmTemp is raised by 0.05 (310.15
        // becomes 310.2), stored on the shared device and saved as JSON under the device serial
        // number; every other case just navigates up.
        if (thermometryUnit == ThermometryUnitType.IxsavelUnitTypeKelvin.value &&
            DeviceManager.usbModuleType == UsbModuleType.F1
        ) {
            alarmTemp += 0.05f
            FragmentDialogHelper.fragmentViewModel(this).device.alarm = alarmTemp
            PrefsStore.put(
                ThermalSettings.f1DeviceInfo.serialNo,
                gson.toJson(FragmentDialogHelper.fragmentViewModel(this).device)
            )
        }
        findNavController().navigateUp()
    }

    private fun submitTemperatureUnit() {
        statusDialog.show()
        // F1 sends the target unit, the converted alarm and the device as one Triple, and the
        // result arrives through temperatureAlarmResult.
        if (DeviceManager.usbModuleType == UsbModuleType.F1) {
            val triple = Triple(thermometryUnit, alarmTemp, FragmentDialogHelper.fragmentViewModel(this).device)
            viewModel.submitTemperatureAlarm(triple)
        } else {
            // The bean holds the unit one above ThermometryUnitType, and the alarm is encoded from
            // alarm, not alarmTemp; e.g. 37.5 gives (37.5 + 100) × 10 = 1375, sent as "1375", and
            // toInt drops any remaining fraction.
            usbModuleViewModel.thermometryBasicBean.temperatureUnit = thermometryUnit + 1
            val temp = ((alarm + 100) * 10).toInt()
            usbModuleViewModel.thermometryBasicBean.alarm = temp.toString()
            usbModuleViewModel.setThermometryBasic(usbModuleViewModel.thermometryBasicBean)
            logI("MobileTempUnitFragment", "test_alarm: 单位切换--下发温度数据 alarmTempForApi ${usbModuleViewModel.thermometryBasicBean.alarm} ${usbModuleViewModel.thermometryBasicBean.alarmEnable}")
        }
    }

    private fun observeViewModel() {
        viewModel.temperatureAlarmResult.observe(viewLifecycleOwner, Observer { result ->
            Event(result).getContentIfNotHandled()?.let { temp ->
                FragmentDialogHelper.setDialog(statusDialog)
                // Each emission is wrapped in a new Event before its content is read.
                when (temp.state) {
                    Status.SUCCESS -> {
                        statusDialog.dismiss()
                        // Throws if a success carries null data.
                        temp.data!!
                        // Only on success do the target unit and converted alarm become current,
                        // so later taps convert from the unit the device accepted.
                        temperatureUnit = thermometryUnit
                        alarm = alarmTemp
                        FragmentDialogHelper.fragmentViewModel(this).device.alarm = alarmTemp
                        FragmentDialogHelper.fragmentViewModel(this).device.ixsavelUnit =
                            getThermometryUnitType(thermometryUnit)
                        viewModel.selectUnit(thermometryUnit)
                        PrefsStore.put(
                            ThermalSettings.f1DeviceInfo.serialNo,
                            gson.toJson(FragmentDialogHelper.fragmentViewModel(this).device)
                        )
                    }

                    Status.FAILED -> {
                        statusDialog.dismiss()
                        // error!! throws if a failure carries no error.
                        FragmentDialogHelper.showError(this, temp.error!!)
                    }

                    Status.LOADING -> {
                        statusDialog.show()
                    }
                }
            }
        })

        usbModuleViewModel.textLive.observe(viewLifecycleOwner, Observer { tip ->
            if (TextUtils.isEmpty(tip)) {
                dismissLoading()
            } else {
                showLoading(tip)
            }
        })

        usbModuleViewModel.getThermometryRangeState().observe(
            viewLifecycleOwner,
            Observer { result ->
                when (result) {
                    is SResult.Success -> {
                        // Non-F1 success reselects the target unit and saves the bean's unit value
                        // (ThermometryUnitType plus one) under f2_temperatureUnit; temperatureUnit
                        // and alarm are not updated here.
                        statusDialog.dismiss()
                        viewModel.selectUnit(thermometryUnit)
                        PrefsUtil.putInt2("f2_temperatureUnit", usbModuleViewModel.thermometryBasicBean.temperatureUnit)
                    }
                    is SResult.Error -> {
                        statusDialog.dismiss()
                        FragmentDialogHelper.showToastMessage(this, getString(R.string.ViewerConfigSettingFailed))
                    }
                    else -> {}
                }
            }
        )
    }
    
    companion object {}
    
    private fun showLoading(loadingTip: String) {
        logI("MobileTempUnitFragment", "showLoading: $loadingTip")
        // A live dialog is reused by changing its tip; a new one is shown only when none exists or
        // the last one was dismissed, so repeated tips don't stack dialogs.
        if (loadingDialog == null || loadingDialog!!.isDismissed()) {
            loadingDialog = LoadingDialogFragment(loadingTip, loadingStyle)
            loadingDialog!!.showWithTag(this.childFragmentManager, "loadingDialog")
        } else {
            loadingDialog?.setLoadingTip(loadingTip)
        }
    }

    private fun dismissLoading() {
        // Skips when the fragment is detached, since the dialog lives in childFragmentManager.
        if (!isAdded) return
        loadingDialog?.dismissSafely()
    }
}
