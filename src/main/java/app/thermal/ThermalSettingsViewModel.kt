/*
 * Backs a thermal device settings screen. On creation it fills the observable device fields,
 * either from F1 login data (cached to or restored from preferences) or from the current USB
 * device, and starts an upgrade check. Each device command has a private MutableLiveData trigger
 * that a switchMap turns into a repository LiveData result, so a command runs when its trigger is
 * assigned and the result is observed. Threshold text is range-checked by module type, unit and
 * screening mode. Rejections go to alarmError and accepted values to thresholdValue.
 */
package app.thermal

import android.annotation.SuppressLint
import android.app.Application
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import app.android.ext.navigateSafely
import app.context2.getAppContext
import app.device2.FirmwareUpgradeHelper
import app.media.PrefsUtil
import androidx.navigation.findNavController
import app.resources.ids.LargeIdConstants
import app.thermal2.ThermalSettings
import app.utils.StringUtils
import app.usb.DeviceManager
import com.google.gson.Gson
import com.dalsabex.modulelib.UsbModuleInfo
import com.dalsabex.viewer.R
import com.dalsabex.viewer.hikconfig.data.entity.TemperatureUnitEnum
import com.dalsabex.viewer.hikconfig.data.repository.HikThermalMobileConfigRepository
import com.dalsabex.viewercommon.data.bean.UsbModuleType
import hik.common.yyrj.businesscommon.entry.F1DeviceInfo
import hik.common.yyrj.businesscommon.entry.ThermometryDevice
import hik.common.yyrj.businesscommon.login.deviceability.ThermalDeviceType
import hik.common.yyrj.businesscommon.repository.UsbResource
import hik.common.businesscommon.utils.SingleLiveEvent

@SuppressLint("StringFormatInvalid")
class ThermalSettingsViewModel(
    private val application: Application,
    private val configRepository: HikThermalMobileConfigRepository
) : ViewModel() {

    companion object{
        private val unitKey = DeviceManager.getCurrentDevice().serialNumber + "temperature_unit"
        private val alarmKey = DeviceManager.getCurrentDevice().serialNumber + "temperature_alarm"
        private val thresholdKey = DeviceManager.getCurrentDevice().serialNumber + "temperature_threshold"
        private val compensationKey = DeviceManager.getCurrentDevice().serialNumber + "temperature_compensation"
    }

    /**
     * Read only by the F2 upgrade paths. While it has no value, or either version in it is null,
     * those paths return early and change nothing.
     */
    val moduleInfo = MutableLiveData<UsbModuleInfo>()
    val deviceName = ObservableField<String>()
    val serialNumber = ObservableField<String>()
    val firmwareVersion = ObservableField<String>()
    /**
     * Starts true and is overwritten in init. For F1 it is true when the device type equals
     * COMMERCIAL_VISION_PERSON_DEVICE_NO; for other modules it is true when devType is not 1. It
     * chooses between the narrow screening range and the wide exception range in every threshold
     * check and alarm text.
     */
    val screeningEnabled = ObservableBoolean(true)
    val temperatureUnit = ObservableField<String>()
    val alarmEnabled = ObservableBoolean(true)
    val compensateEnabled = ObservableField<Boolean>()
    val screeningFlag = ObservableField<Boolean>()
    val thresholdInput = ObservableField<String>()
    val alarmText = ObservableField<String>()
    val upgradeAvailable = ObservableBoolean(false)

    /**
     * Receives the alarm prefix plus the allowed range when checkThreshold rejects a value. The
     * accepted value goes to thresholdEvent, which is exposed read-only as thresholdValue.
     */
    val alarmError: SingleLiveEvent<String> = SingleLiveEvent()
    private val thresholdEvent: SingleLiveEvent<Float> = SingleLiveEvent()
    val thresholdValue: LiveData<Float>
        get() = thresholdEvent
    /**
     * Milliseconds of the last accepted navigation. Starting at 0 lets the first click pass,
     * because the current time minus 0 exceeds 2000.
     */
    private var lastClickTime: Long = 0

    private val alarmDevice = MutableLiveData<ThermometryDevice>()

    // 设置温度告警
    val alarmSetResult: LiveData<UsbResource<Unit>> = alarmDevice.switchMap {
        // Runs again for each device passed to setAlarmDevice, but only while alarmSetResult has
        // an active observer.
        configRepository.setTemperatureAlarm(it)
    }

    private val compensateTrigger = MutableLiveData<Boolean>()

    // 设置启动温度补偿
    val compensateResult: LiveData<UsbResource<Boolean>> = compensateTrigger.switchMap {
        configRepository.setTemperatureCompensate(it)
    }


    private val bodyDeviceTrigger = MutableLiveData<Boolean>()

    // 恢复默认数据
    val defaultResult: LiveData<UsbResource<ThermometryDevice>> = bodyDeviceTrigger.switchMap {
        configRepository.coveryDefaultData(it)
    }

    private val upgradeCheckTrigger = MutableLiveData<Unit>()

    // 检查是否需要升级
    val upgradeCheckResult: LiveData<UsbResource<Int>> = upgradeCheckTrigger.switchMap {
        // The trigger value is ignored. Each Unit assignment re-checks the same fixed file,
        // digicap.dav, in the cache directory.
        configRepository.judgeDeviceUpgrade(application.applicationContext.cacheDir.path + "/digicap.dav")
    }

    private val upgradeTrigger = MutableLiveData<String>()
    // 设备升级
    val upgradeResult: LiveData<UsbResource<Unit>> = upgradeTrigger.switchMap {
        // The path comes from onUpgradeClick, which uses the same cache file that
        // upgradeCheckResult checks.
        configRepository.deviceUpgrade(it)
    }

    init {
        if (DeviceManager.getModuleType() == UsbModuleType.F1) {
            // 有序列号时缓存F1设备信息，否则从缓存中恢复
            if (ThermalSettings.loginModel.serialNo.isNotEmpty()) {
                // Saves the whole F1 device info as JSON so that a later creation with an empty
                // serial number can restore it.
                val json: String = Gson().toJson(ThermalSettings.f1DeviceInfo)
                PrefsUtil.putString("f1devices_info", json)
            } else {
                // If reading or parsing fails, the empty default F1DeviceInfo remains the current
                // info.
                var info = F1DeviceInfo()
                try {
                    info = Gson().fromJson(PrefsUtil.getString("f1devices_info"), F1DeviceInfo::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                ThermalSettings.f1DeviceInfo = info
            }
            deviceName.set(ThermalSettings.f1DeviceInfo.deviceName)
            serialNumber.set(ThermalSettings.f1DeviceInfo.serialNo)
            firmwareVersion.set(ThermalSettings.f1DeviceInfo.buildVersion)
            screeningEnabled.set(ThermalSettings.f1DeviceInfo.deviceType == ThermalDeviceType.COMMERCIAL_VISION_PERSON_DEVICE_NO)
            // F1 always starts the upgrade check here, because this path does not depend on
            // moduleInfo.
            upgradeCheckTrigger.value = Unit
        } else {
            if (DeviceManager.getCurrentDevice().deviceName.isNotEmpty()) {
                deviceName.set(DeviceManager.getCurrentDevice().deviceName)
            } else {
                // Fallback name when the device reports none; the Yn flavor replaces it with its
                // own string.
                var name = getAppContext().getString(R.string.UsbModuleDevice)
                if (ThermalSettings.isYnFlavor()) {
                    name = getAppContext().getString(R.string.HMVThermalImager)
                }
                deviceName.set(name)
            }
            serialNumber.set(DeviceManager.getCurrentDevice().serialNumber)
            firmwareVersion.set(DeviceManager.getCurrentDevice().firmwareVersion)
            screeningEnabled.set(DeviceManager.getCurrentDevice().devType != 1)
            // moduleInfo has no value yet at construction, so the F2 branch returns early. Call
            // this again after moduleInfo is set to fill upgradeAvailable.
            checkUpgradeAvailability()
        }
    }


    /**
     * Matches the unit by comparing temperatureUnit with the localized Celsius and Fahrenheit
     * strings, so any other value, including null, is treated as Kelvin. Bounds are inclusive. For
     * example, Celsius with screening accepts 37.5 and returns 37.5, but returns null for 46.
     */
    fun validateThreshold(threshold:Float):Float?{
        when(temperatureUnit.get()){
            application.getString(R.string.Celsius)->{
                if ((screeningEnabled.get() && (threshold<30f || threshold>45f)) || (!screeningEnabled.get() && (threshold<-20f || threshold>350f))){
                    return null
                }else{
                    return threshold
                }
            }
            application.getString(R.string.Fahrenheit) ->{
                if ((screeningEnabled.get() && (threshold<86f || threshold>113f)) || (!screeningEnabled.get() && (threshold<-4f || threshold>662f))){
                    return null
                }else{
                    return threshold
                }
            }
            else -> {
                if ((screeningEnabled.get() && (threshold<303.2f || threshold>318.2f)) || (!screeningEnabled.get() && (threshold<253.2f || threshold>623.2f))){
                    return null
                }else{
                    // An accepted Kelvin value comes back 0.05 lower; for example, 310.0 returns
                    // 309.95.
                    return threshold-0.05f
                }
            }
        }
    }


    fun onUpgradeClick(view: View){
        if (DeviceManager.getModuleType() == UsbModuleType.F1) {
            // For F1, setting the path starts deviceUpgrade once upgradeResult is observed.
            upgradeTrigger.value = application.applicationContext.cacheDir.path + "/digicap.dav"
        }else{
            if (DeviceManager.getModuleType() == UsbModuleType.F2) {
                val hardwareVersion = moduleInfo.value?.hardwareVersion ?: return
                val softVersion = moduleInfo.value?.firmwareVersion ?: return
                FirmwareUpgradeHelper.findUpgradeFile(softVersion,hardwareVersion)?.upgradeFilePath
            }
        }
    }

    fun setAlarmDevice(device: ThermometryDevice){
        alarmDevice.value = device
    }

    /**
     * For F1 the parameter is ignored, and the text follows temperatureUnit and the screening
     * mode. For other modules it always uses the exception range, with unit 0 as Celsius, 1 as
     * Fahrenheit and anything else as Kelvin. For example, unit 1 gives the ExceptionAlarm text
     * followed by -4~662℉.
     */
    fun updateAlarmText(unit: Int) {
        if (DeviceManager.getModuleType() == UsbModuleType.F1) {
            val warn = application.getString(if (screeningEnabled.get()) R.string.ScreeningAlarm else R.string.ExceptionAlarm)
            val temp = when (temperatureUnit.get()) {
                application.getString(R.string.Celsius) -> if (screeningEnabled.get()) "30~45℃" else "-20~350℃"
                application.getString(R.string.Fahrenheit) -> if (screeningEnabled.get()) "86~113℉" else "-4~662℉"
                else -> if (screeningEnabled.get()) "303.2~318.2K" else "253.2~623.2K"
            }
            alarmText.set(warn+temp)
        } else {
            val warn = application.getString(R.string.ExceptionAlarm)
            val temp = when (unit) {
                0 -> "-20~350℃"
                1 -> "-4~662℉"
                else -> "253.2~623.2K"
            }
            alarmText.set(warn+temp)
        }
    }

    /**
     * Emits exactly one of alarmError or thresholdValue for parseable input. For example, F1 in
     * Fahrenheit with screening turns "100" into 100.0 and "120" into the ScreeningAlarm text plus
     * 86~113℉. Input that does not parse as a number returns silently.
     */
    fun checkThreshold(){
        if (isEmptyThreshold(thresholdInput.get().toString()))   return
        val temp = thresholdInput.get()!!.toFloatOrNull() ?: return
        if (DeviceManager.getModuleType() == UsbModuleType.F1) {
            when (temperatureUnit.get()) {
                application.getString(R.string.Celsius) -> {
                    if (screeningEnabled.get() && (temp < 30f || temp > 45f))    alarmError.value = application.getString(R.string.ScreeningAlarm) + "30~45℃"
                    else if (!screeningEnabled.get() && (temp < -20f || temp > 350f))    alarmError.value = application.getString(R.string.ExceptionAlarm) + "-20~350℃"
                    else  thresholdEvent.value = thresholdInput.get()!!.toFloat()
                }
                application.getString(R.string.Fahrenheit) -> {
                    if (screeningEnabled.get() && (temp < 86f || temp > 113f))    alarmError.value = application.getString(R.string.ScreeningAlarm) + "86~113℉"
                    else if (!screeningEnabled.get() && (temp < -4f || temp > 662f))    alarmError.value = application.getString(R.string.ExceptionAlarm) + "-4~662℉"
                    else  thresholdEvent.value = thresholdInput.get()!!.toFloat()
                }
                else -> {
                    if (screeningEnabled.get() && (temp < 303.2f || temp > 318.2f))    alarmError.value = application.getString(R.string.ScreeningAlarm) + "303.2~318.2K"
                    else if (!screeningEnabled.get() && (temp < 253.2f || temp > 623.2f))    alarmError.value = application.getString(R.string.ExceptionAlarm) + "253.2~623.2K"
                    else  thresholdEvent.value = thresholdInput.get()!!.toFloat()
                }
            }
        }else{
            // F2 reads its unit code from preferences, defaulting to 1. Here 1 is Celsius, 2
            // Fahrenheit and 3 Kelvin; any other code produces neither an error nor a value.
            val unitType = PrefsUtil.getInt("f2_temperatureUnit",1)
            when(unitType){
                1->{
                    if (temp < -20f || temp > 350f)    alarmError.value = application.getString(R.string.ExceptionAlarm) + "-20~350℃"
                    else  thresholdEvent.value = thresholdInput.get()!!.toFloat()
                }
                2->{
                    if (temp < -4f || temp > 662f)    alarmError.value = application.getString(R.string.ExceptionAlarm) + "-4~662℉"
                    else  thresholdEvent.value = thresholdInput.get()!!.toFloat()
                }
                3->{
                    if (temp < 253.2f || temp > 623.2f)    alarmError.value = application.getString(R.string.ExceptionAlarm) + "253.2~623.2K"
                    else  thresholdEvent.value = thresholdInput.get()!!.toFloat()
                }
            }
        }
    }

    /**
     * A blank string or a lone sign counts as empty, so half-typed input such as "-" is skipped
     * instead of reported as out of range.
     */
    fun isEmptyThreshold(alarmthreshold: String): Boolean {
        return StringUtils.isBlankString(alarmthreshold) || alarmthreshold=="-" || alarmthreshold=="+"
    }



    /**
     * F2 sets upgradeAvailable to true only when FirmwareUpgradeHelper finds a file for the
     * module's firmware and hardware versions. Module types other than F1 and F2 leave it
     * unchanged.
     */
    fun checkUpgradeAvailability() {
        if (DeviceManager.getModuleType() == UsbModuleType.F1) {
            upgradeCheckTrigger.value = Unit
        } else {
            if (DeviceManager.getModuleType() == UsbModuleType.F2) {
                val hardwareVersion = moduleInfo.value?.hardwareVersion ?: return
                val softVersion = moduleInfo.value?.firmwareVersion ?: return
                val file = FirmwareUpgradeHelper.findUpgradeFile(softVersion,hardwareVersion) != null
                upgradeAvailable.set(file)
            }
        }
    }

    fun initTemperatureSettings(){
        // Only a stored string that reads as true enables the alarm; a missing key falls back to
        // "false".
        alarmEnabled.set(PrefsUtil.getString("alarmkey","false").toBoolean())
        temperatureUnit.set(application.getString(TemperatureUnitEnum.DEGREE.description))
        // Reads screeningEnabled as set by init. Each default threshold, 37.5 or 55, lies inside
        // the Celsius range shown in its alarm text. screeningFlag is only ever set to true here.
        if (screeningEnabled.get()){
            screeningFlag.set(true)
            thresholdInput.set("37.5")
            alarmText.set(application.getString(R.string.ScreeningAlarm) + "30~45℃")
        }else{
            thresholdInput.set("55")
            alarmText.set(application.getString(R.string.ExceptionAlarm) + "-20~350℃")
        }
    }

    fun onNavigateClick(view: View) {
        // 两秒内不重复跳转
        if (System.currentTimeMillis() - lastClickTime > 2000L) {
            // Updated only on accepted taps, so ignored taps do not extend the waiting window.
            lastClickTime = System.currentTimeMillis()
            view.findNavController().navigateSafely(LargeIdConstants.action_thermalSettingsFragment_to_aboutFragment)
        }
    }

    fun setTemperatureCompensate(temperatureCompensateEnable: Boolean) {
        // MutableLiveData value assignment must happen on the main thread. The repository call
        // runs only while compensateResult is observed.
        compensateTrigger.value = temperatureCompensateEnable
    }

    fun setBodyDeviceType(isBodyDeviceType: Boolean) {
        // Same trigger pattern as above: defaultResult carries the restored device data after
        // coveryDefaultData runs for this flag.
        bodyDeviceTrigger.value = isBodyDeviceType
    }
}
