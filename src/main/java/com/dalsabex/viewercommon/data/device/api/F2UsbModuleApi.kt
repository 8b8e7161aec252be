/*
 * Wraps a USB thermal module behind the ThermalModuleApi interface and turns each
 * F2UsbModuleHelper call into an ApiResult. The first argument of each ApiResult is 1 on success
 * and 0, or the module's command state, on failure. Most getters and setters send one command and
 * then, holding a lock on the class object, poll USB_GetCommandState every 100 ms until it stops
 * returning 1. Thermometry and palette values are converted between the app's form and the
 * module's form in both directions, and several methods cache what they read or write in
 * DeviceManager. init must run before openUsbModule for the stored listener to be told of a
 * successful open, while startStreamPreview and stopStreamPreview drive live video apart from the
 * command calls.
 */
package com.dalsabex.viewercommon.data.device.api

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hcusbsdk.Interface.FStreamCallBack
import com.dalsabex.f2module.F2UsbModuleHelper
import com.dalsabex.f2module.UsbConst
import com.dalsabex.library.data.ApiResult
import com.dalsabex.modulelib.UsbModuleInfo
import com.dalsabex.modulelib.bean.ImageEnhancementExBean
import com.dalsabex.modulelib.bean.ImageVideoAdjustBean
import com.dalsabex.modulelib.bean.SystemHardwareServerBean
import com.dalsabex.modulelib.bean.ThermometryBasicBean
import com.dalsabex.modulelib.bean.ThermometryRegionBean
import com.dalsabex.modulelib.bean.ThermometryRegionExpertBean
import com.dalsabex.viewercommon.R
import com.dalsabex.viewercommon.data.bean.PseudoBean
import com.dalsabex.viewercommon.data.device.api.callback.F2ModuleStreamCallback

import app.usb.CameraConfig
import app.usb.DeviceManager
import app.usb.DrawableIds
import app.usb.UsbErrorMessages

import app.logging3.AppLogger

import app.context2.getAppContext

import app.media.PrefsUtil

import app.thermal2.TempUnitConverter
import app.thermal2.ThermalSettings

import thermal.api.OfflinePicListener
import thermal.api.PreviewCallback
import thermal.api.ThermalModuleApi

import java.io.File
import java.util.ArrayList

class F2UsbModuleApi : ThermalModuleApi {
    companion object {
        private const val TAG = "F2UsbModuleApi"
    }
    /**
     * Prefix of the error code that openUsbModule returns when the device cannot be opened; the
     * example there shows the full form.
     */
    val errorReason = "UVC_"

    /**
     * Listener handed in through init. The class only calls its onPreviewStop, after a successful
     * open; while it is null that call is skipped.
     */
    private var callback: OfflinePicListener? = null


    /**
     * Tries to open the device up to five times, pausing longer after each failure, then points
     * the module's log at a folder. Each failure raises retryIndex and sleeps retryIndex × 500 ms,
     * so five failures wait 500, 1000, 1500, 2000 and 2500 ms (7.5 s in all) and the loop exits at
     * retryIndex 5. A success on any try ends the loop at once with no further sleep.
     */
    override fun openUsbModule(): ApiResult<String> {
        var retryIndex = 0
        "openUsbModule:start retryIndex=$retryIndex"
        var success = false
        // Last helper result: first is the success flag, while second (a number) and third (a
        // text) are only used to build the failure code.
        var err = Triple(false, 0, "")
        do {
            val context = getAppContext()
            err = F2UsbModuleHelper.openUsbDevice(context)
            success = err.first
            "openUsbModule:do retryIndex=$retryIndex success=$success"
            if (success == false) {
                //线性退避，每次重试多等500ms
                retryIndex++
                val tmp = retryIndex * 500L
                // An interrupt during the pause is printed and swallowed, so the retry loop
                // carries on with the next attempt.
                try {
                    Thread.sleep(tmp)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } while (success == false && retryIndex < 5)
        AppLogger.debug(TAG,"openUsbModule:end retryIndex=$retryIndex success=$success")

        if (success) {
            //初始化log日志
            val logPath = DeviceManager.getLogPath()
            val file = File(logPath)
            if (!file.exists()) {
                file.mkdirs()
            }
            F2UsbModuleHelper.USB_SetLogToFile(logPath, 3, true)

            // The listener hears onPreviewStop on every successful open, before the success result
            // is returned.
            callback?.onPreviewStop()
            return ApiResult(1, "", "")
        }
        // Only the last attempt's values make up the code, e.g. a helper result of (false, 7, "X")
        // gives "UVC_X_7" with code 0.
        val errCode = "$errorReason${err.third}_${err.second}"
        return ApiResult(0, "", errCode)
    }

    /**
     * Logs the module out without the class lock or any polling; a true return gives code 1, a
     * false one gives code 0 with the localized logout-failed message.
     */
    override fun closeUsbModule(): ApiResult<String> {
        AppLogger.debug(TAG,"close1UsbModule: 正常登出 start")
        val success = F2UsbModuleHelper.USB_Logout()
        AppLogger.debug(TAG,"close1UsbModule: 正常登出 end")
        return if (success) {
            ApiResult(1, "", "")
        } else {
            val errorReason =
                getAppContext().getString(R.string.ViewerDeviceLogoutFailed)
            ApiResult(0, "" , errorReason)
        }
    }

    /**
     * Sends the reboot command, then waits under the class lock until the module's command state
     * is no longer 1. The returned code depends only on the boolean from the reboot call; the
     * polled state is not put into the result.
     */
    fun rebootUsbModule(): ApiResult<String> {
        // Every command-and-poll method locks the same class object, so no other such method can
        // send a command while this one is still waiting on the state.
        synchronized(F2UsbModuleApi::class.java) {
            val success = F2UsbModuleHelper.USB_SetSystemReboot()
            val sleepMs = 100L
            var commandState = 0
            // Polling pattern repeated throughout the class: read the state, sleep 100 ms only
            // while it is 1, and stop at the first other value. For example, states 1, 1, 0 mean
            // three reads and two sleeps, about 200 ms. Polling goes on for as long as the module
            // keeps reporting 1.
            do {
                val end = F2UsbModuleHelper.USB_GetCommandState()
                commandState = end
                "setImageEnhancement: commandState=$commandState"

                if (commandState == 1) {
                    Thread.sleep(sleepMs)
                }
            } while (commandState == 1)
            if (commandState == UsbConst.Api.USB_ERROR_NO_ERROR) {
                commandState = 1
            }
            return if (success) {
                ApiResult(1, "", "")
            } else {
                val errorReason =
                    getAppContext().getString(R.string.ViewerDeviceRebootFailed)
                ApiResult(0, "" , errorReason)
            }
        }
    }

    /**
     * Same steps as rebootUsbModule, applied to the reset command. The code follows only the reset
     * call's boolean, and a false return comes with the localized reset-failed message.
     */
    override fun resetUsbModule(): ApiResult<String> {
        synchronized(F2UsbModuleApi::class.java) {
            val success = F2UsbModuleHelper.USB_SetSystemReset()
            val sleepMs = 100L
            var commandState = 0
            do {
                val end = F2UsbModuleHelper.USB_GetCommandState()
                commandState = end
                "setImageEnhancement: commandState=$commandState"

                if (commandState == 1) {
                    Thread.sleep(sleepMs)
                }
            } while (commandState == 1)
            if (commandState == UsbConst.Api.USB_ERROR_NO_ERROR) {
                commandState = 1
            }
            return if (success) {
                ApiResult(1, "", "")
            } else {
                val errorReason =
                    getAppContext().getString(R.string.ViewerDeviceResetFailed)
                ApiResult(0, "" , errorReason)
            }
        }
    }

    /**
     * Reads the device info first, waits for the command to finish, then decides the result by
     * whether the info came back null.
     */
    override fun getUsbModuleInfo(): ApiResult<UsbModuleInfo> {
        synchronized(F2UsbModuleApi::class.java) {
            val systemDeviceInfo = F2UsbModuleHelper.USB_GetSystemDeviceInfo()
            val sleepMs = 100L
            var commandState = 0
            do {
                val end = F2UsbModuleHelper.USB_GetCommandState()
                commandState = end
                "setImageEnhancement: commandState=$commandState"

                if (commandState == 1) {
                    Thread.sleep(sleepMs)
                }
            } while (commandState == 1)
            // Turning the no-error state into 1 lets the null branch below tell a finished command
            // apart from a real error code.
            if (commandState == UsbConst.Api.USB_ERROR_NO_ERROR) {
                commandState = 1
            }
            // A null info gives an empty UsbModuleInfo and a message. The code is the module's
            // error state, or 0 when the command state reported success.
            return if (null == systemDeviceInfo) {
                val errorReason =
                    getAppContext().getString(R.string.ViewerGetDeviceInfoFailed)
                ApiResult(if (commandState == 1) 0 else commandState, UsbModuleInfo(), errorReason)
            } else {
                ApiResult(1, systemDeviceInfo, "")
            }
        }
    }

    /**
     * Sends the thermometry mode and reports the polled state. No-error becomes code 1; any other
     * state is returned as the code itself, with an empty message.
     */
    override fun setThermometryMode(mode: Int): ApiResult<String> {
        synchronized(F2UsbModuleApi::class.java) {
            F2UsbModuleHelper.USB_SetThermometryMode(mode)
            val sleepMs = 100L
            var commandState = 0
            do {
                val end = F2UsbModuleHelper.USB_GetCommandState()
                commandState = end
                "setIxsavelMode: commandState=$commandState"

                if (commandState == 1) {
                    Thread.sleep(sleepMs)
                }
            } while (commandState == 1)
            return if (commandState == UsbConst.Api.USB_ERROR_NO_ERROR) {
                ApiResult(1, "", "")
            } else {
                UsbErrorMessages.errorMessage(commandState)
                ApiResult(commandState, "", "")
            }
        }
    }

    /**
     * The mode is read before polling, so the returned value is whatever the helper gave even when
     * the state shows an error; the code has to be checked before the value is trusted.
     */
    fun getThermometryMode(): ApiResult<Int> {
        synchronized(F2UsbModuleApi::class.java) {
            val getThermometryMode = F2UsbModuleHelper.USB_GetThermometryMode()
            val sleepMs = 100L
            var commandState = 0
            do {
                val end = F2UsbModuleHelper.USB_GetCommandState()
                commandState = end
                "getIxsavelMode: commandState=$commandState"

                if (commandState == 1) {
                    Thread.sleep(sleepMs)
                }
            } while (commandState == 1)
            return if (commandState == UsbConst.Api.USB_ERROR_NO_ERROR) {
                ApiResult(1, getThermometryMode, "")
            } else {
                UsbErrorMessages.errorMessage(commandState)
                ApiResult(commandState, getThermometryMode, "")
            }
        }
    }

    /**
     * The brightness command is sent first. If DeviceManager then reports the config as not
     * applied, the method returns 0 with the config-failed message and skips polling; otherwise it
     * polls and reports the state as setThermometryMode does.
     */
    override fun setImageBrightNess(brightness: Int): ApiResult<String> {
        synchronized(F2UsbModuleApi::class.java) {
        F2UsbModuleHelper.USB_SetImageBrightNess(brightness)
        if (!DeviceManager.isConfigApplied()) {
            val errorReason =
                getAppContext().getString(R.string.ViewerConfigSettingFailed)
            return ApiResult(0, "" , errorReason)
        }
        val sleepMs = 100L
        var commandState = 0
        do {
            val end = F2UsbModuleHelper.USB_GetCommandState()
            commandState = end
            "setImageVideoAdjust: commandState=$commandState"

            if (commandState == 1) {
                Thread.sleep(sleepMs)
            }
        } while (commandState == 1)
        return if (commandState == UsbConst.Api.USB_ERROR_NO_ERROR) {
            ApiResult(1, "", "")
        } else {
            UsbErrorMessages.errorMessage(commandState)
            ApiResult(commandState, "", "")
        }
        }
    }

    override fun getImageBrightNess(): ApiResult<Int> {
        synchronized(F2UsbModuleApi::class.java) {
        // As in getThermometryMode, the value is taken before the poll and is returned alongside
        // any error state.
        val usbGetImageBrightNess = F2UsbModuleHelper.USB_GetImageBrightNess()
        val sleepMs = 100L
        var commandState = 0
        do {
            val end = F2UsbModuleHelper.USB_GetCommandState()
            commandState = end
            "getImageBrightNess: commandState=$commandState"

            if (commandState == 1) {
                Thread.sleep(sleepMs)
            }
        } while (commandState == 1)
        return if (commandState == UsbConst.Api.USB_ERROR_NO_ERROR) {
            ApiResult(1, usbGetImageBrightNess, "")
        } else {
            UsbErrorMessages.errorMessage(commandState)
            ApiResult(commandState, usbGetImageBrightNess, "")
        }
        }
    }

    /**
     * Same order as setImageBrightNess: send the command, check isConfigApplied, and only then
     * poll the state.
     */
    override fun setImageContrast(contrast: Int): ApiResult<String> {
        synchronized(F2UsbModuleApi::class.java) {
        F2UsbModuleHelper.USB_SetImageContrast(contrast)
        if (!DeviceManager.isConfigApplied()) {
            val errorReason =
                getAppContext().getString(R.string.ViewerConfigSettingFailed)
            return ApiResult(0, "" , errorReason)
        }
        val sleepMs = 100L
        var commandState = 0
        do {
            val end = F2UsbModuleHelper.USB_GetCommandState()
            commandState = end
            "setImageVideoAdjust: commandState=$commandState"

            if (commandState == 1) {
                Thread.sleep(sleepMs)
            }
        } while (commandState == 1)
        return if (commandState == UsbConst.Api.USB_ERROR_NO_ERROR) {
            ApiResult(1, "", "")
        } else {
            UsbErrorMessages.errorMessage(commandState)
            ApiResult(commandState, "", "")
        }
        }
    }

    override fun getImageContrast(): ApiResult<Int> {
        synchronized(F2UsbModuleApi::class.java) {
        val usbGetImageContrast = F2UsbModuleHelper.USB_GetImageContrast()
        val sleepMs = 100L
        var commandState = 0
        do {
            val end = F2UsbModuleHelper.USB_GetCommandState()
            commandState = end
            "getImageContrast: commandState=$commandState"

            if (commandState == 1) {
                Thread.sleep(sleepMs)
            }
        } while (commandState == 1)
        return if (commandState == UsbConst.Api.USB_ERROR_NO_ERROR) {
            ApiResult(1, usbGetImageContrast, "")
        } else {
            UsbErrorMessages.errorMessage(commandState)
            ApiResult(commandState, usbGetImageContrast, "")
        }
        }
    }

    override fun setImageVideoAdjust(imageVideoAdjust: ImageVideoAdjustBean): ApiResult<String> {
        synchronized(F2UsbModuleApi::class.java) {
            // corridor is forced to 1 on the caller's own bean before sending, so the caller's
            // object carries the change afterwards too.
            imageVideoAdjust.corridor = 1
            F2UsbModuleHelper.USB_SetImageVideoAdjust(imageVideoAdjust)
            if (!DeviceManager.isConfigApplied()) {
                val errorReason =
                    getAppContext().getString(R.string.ViewerConfigSettingFailed)
                return ApiResult(0, "" , errorReason)
            }
            val sleepMs = 100L
            var commandState = 0
            do {
                val end = F2UsbModuleHelper.USB_GetCommandState()
                commandState = end
                "setImageVideoAdjust: commandState=$commandState"

                if (commandState == 1) {
                    Thread.sleep(sleepMs)
                }
            } while (commandState == 1)
            if (commandState == UsbConst.Api.USB_ERROR_NO_ERROR) {
                commandState = 1
            } else {
                UsbErrorMessages.errorMessage(commandState)
            }
            return ApiResult(commandState, "", "")
        }
    }

    override fun getImageVideoAdjust(): ApiResult<ImageVideoAdjustBean> {
        synchronized(F2UsbModuleApi::class.java) {
            // The bean is read before polling and is returned with the error state as well as with
            // code 1.
            val imageVideoAdjust = F2UsbModuleHelper.USB_GetImageVideoAdjust()

            val sleepMs = 100L
            var commandState = 0
            do {
                val end = F2UsbModuleHelper.USB_GetCommandState()
                commandState = end
                "getImageVideoAdjust: commandState=$commandState"

                if (commandState == 1) {
                    Thread.sleep(sleepMs)
                }
            } while (commandState == 1)
            return if (commandState == UsbConst.Api.USB_ERROR_NO_ERROR) {
                ApiResult(1, imageVideoAdjust, "")
            } else {
                UsbErrorMessages.errorMessage(commandState)
                ApiResult(commandState, imageVideoAdjust, "")
            }
        }
    }


    /**
     * 兼容老版本的处理，老版本没有热测量开关，由预警阈值过高表示关闭
     */
    private fun oldFirmwareThermometryBasic(thermometryBasic: ThermometryBasicBean) {
        // The alarm is compared as the module's raw string. A value such as "4600.0" would not
        // match and would be read as enabled.
        if (thermometryBasic.alarm == "4500" || thermometryBasic.alarm == "5000" || thermometryBasic.alarm == "4600") {
            // Old firmware signals a switched-off alarm with one of these high values. On read,
            // the switch is shown as off and the user's real threshold is restored from
            // preferences under "<serial>_alarm", or "1800" when nothing was stored.
            thermometryBasic.alarmEnable = false
            val savedAlarm = PrefsUtil.getString(
                DeviceManager.getCurrentDevice().serialNumber + "_alarm",
                "1800"
            )
            thermometryBasic.alarm = savedAlarm
        }else{
            // Any other alarm value counts as an active alarm.
            thermometryBasic.alarmEnable = true
        }
    }

    /**
     * 兼容老版本的处理，老版本没有热测量开关，由预警阈值过高表示关闭
     */
    private fun oldFirmwareThermometryBasicForApi(thermometryBasicForApi: ThermometryBasicBean) {
        // The stored value is in module units, the same form getThermometryBasic reads back.
        if (!thermometryBasicForApi.alarmEnable) {
            // With the alarm off, the user's threshold is kept under the serial-number key and the
            // copy sent to the module carries "4600" instead. Round trip: disabling with alarm
            // "3000" stores "3000" and sends "4600"; the next getThermometryBasic sees "4600",
            // marks the alarm off and restores "3000".
            PrefsUtil.putString(
                DeviceManager.getCurrentDevice().serialNumber + "_alarm",
                thermometryBasicForApi.alarm
            )
            "test_alarm saveAlarmReal: ${thermometryBasicForApi.alarm}"
            thermometryBasicForApi.alarm = "4600"
        }
    }

    /**
     * Reads the basic thermometry parameters, applies the old-firmware alarm handling, converts
     * emissivity and distance with TempUnitConverter, and caches the bean and its alarm, switch
     * and range in DeviceManager. The command state is polled only after that, so the cache is
     * updated even when the state then reports an error.
     */
    override fun getThermometryBasic(): ApiResult<ThermometryBasicBean> {
        synchronized(F2UsbModuleApi::class.java) {
            val thermometryBasicParam = F2UsbModuleHelper.USB_GetThermometryBasicParam()
            // The disabled values are matched on the raw module string; the alarm and the unit
            // stay in the module's form, which the settings pages decode.
            if (!CameraConfig.provider.isNewFirmware()) {
                oldFirmwareThermometryBasic(thermometryBasicParam)
            }
            // These are the read-direction conversions; setThermometryBasic applies toF2Emissivity
            // and toDistanceForApi in the opposite direction.
            thermometryBasicParam.emissivity =TempUnitConverter.toEmissivity(thermometryBasicParam.emissivity)
            thermometryBasicParam.distance = TempUnitConverter.toDistance( thermometryBasicParam.distance)
            "获取 getIxsavelBasic: ${thermometryBasicParam.temperatureUnit} ${thermometryBasicParam.alarm}"
            DeviceManager.saveThermometryBasic(thermometryBasicParam)
            DeviceManager.saveAlarmEnable(thermometryBasicParam.alarmEnable)
            DeviceManager.saveAlarm(thermometryBasicParam.alarm)
            DeviceManager.saveTemperatureRange(thermometryBasicParam.temperatureRange)

            val sleepMs = 100L
            var commandState = 0
            do {
                val end = F2UsbModuleHelper.USB_GetCommandState()
                commandState = end
                "getIxsavelBasic: commandState=$commandState"

                if (commandState == 1) {
                    Thread.sleep(sleepMs)
                }
            } while (commandState == 1)
            return if (commandState == UsbConst.Api.USB_ERROR_NO_ERROR) {
                ApiResult(1, thermometryBasicParam, "")
            } else {
                UsbErrorMessages.errorMessage(commandState)
                ApiResult(commandState, thermometryBasicParam, "")
            }
        }
    }
    /**
     * Caches the bean as the caller gave it, then sends a converted copy, so the caller and the
     * cache keep the app-side values while only the module receives converted ones.
     */
    override fun setThermometryBasic(thermometryBasic: ThermometryBasicBean): ApiResult<String> {
        synchronized(F2UsbModuleApi::class.java) {
            // This is written on the caller's bean before caching and copying, so the caller, the
            // cache and the sent copy all carry 1 when CameraConfig is enabled and 2 otherwise.
            thermometryBasic.ixsavelStreamOverlay = if(CameraConfig.isEnabled()) 1 else 2
            // The cached values stay as given; only the Gson copy below has its emissivity and
            // distance converted to module units (alarm and unit come in the module's form).
            DeviceManager.saveThermometryBasic(thermometryBasic)
            DeviceManager.saveAlarmEnable(thermometryBasic.alarmEnable)
            DeviceManager.saveAlarm(thermometryBasic.alarm)
            DeviceManager.saveTemperatureRange(thermometryBasic.temperatureRange)

            val json = Gson().toJson(thermometryBasic) //不修改原地址，使用新的copy实例进行修改
            val thermometryBasicForApi: ThermometryBasicBean = Gson().fromJson(json, ThermometryBasicBean::class.java)
            var tempUnitCode: Int = thermometryBasicForApi.temperatureUnit
            "setIxsavelBasic:tempUnitCode ${tempUnitCode}->${thermometryBasicForApi.temperatureUnit}"
            thermometryBasicForApi.emissivity = TempUnitConverter.toF2Emissivity(thermometryBasicForApi.emissivity)
            thermometryBasicForApi.distance = TempUnitConverter.toDistanceForApi(thermometryBasicForApi.distance)
            "${tempUnitCode} 下发 setIxsavelBasic: ${thermometryBasicForApi.temperatureUnit} ${thermometryBasicForApi.alarm}"
            if (!CameraConfig.provider.isNewFirmware()) {
                oldFirmwareThermometryBasicForApi(thermometryBasicForApi)
            }
            // Only the polled command state decides the returned code; the value returned by this
            // call is not used for the result.
            var resultCode = F2UsbModuleHelper.USB_SetThermometryBasicParam(thermometryBasicForApi)
            "setIxsavelBasic: resultCode=${resultCode}"
            val sleepMs = 100L
            var commandState = 0
            do {
                val end = F2UsbModuleHelper.USB_GetCommandState()
                commandState = end
                "setIxsavelBasic: commandState=${commandState}"

                if (commandState == 1) {
                    Thread.sleep(sleepMs)
                }
            } while (commandState == 1)
            var result : ApiResult<String>? = null
            if (commandState == UsbConst.Api.USB_ERROR_NO_ERROR) {
                result = ApiResult(1, "", "")
            } else {
                UsbErrorMessages.errorMessage(commandState)
                result = ApiResult(commandState, "", "")
            }

            return result
        }
    }

    /**
     * Reads the plain region list without the class lock or any polling, and returns code 1
     * whatever the helper gave back.
     */
    fun getThermometryRegionList(): ApiResult<List<ThermometryRegionBean>> {
        val thermometryRegions = F2UsbModuleHelper.USB_GetThermometryRegions()

        //无回调
        return ApiResult(1, thermometryRegions, "")
    }

    /**
     * Sends the plain region list and returns code 1 without waiting for or checking the command
     * state.
     */
    fun setThermometryRegionList(thermometryRegionList: List<ThermometryRegionBean>): ApiResult<String> {
        F2UsbModuleHelper.USB_SetThermometryRegions(thermometryRegionList)
        return ApiResult(1, "", "")
    }

    /**
     * Caches the list as given, then sends a deep copy in which every region gets reflectiveTemp
     * "1100", an alarm cut to a whole number, and emissivity and distance converted to module
     * units. The caller's list and the cache keep their original values.
     */
    override fun setThermometryRegionExpertList(thermometryRegionExpertList: List<ThermometryRegionExpertBean>): ApiResult<String> {
        synchronized(F2UsbModuleApi::class.java) {

            //转换为发送的列表，修改反射温度数据，而不修改源数据
            DeviceManager.saveRegionExpertList(thermometryRegionExpertList)

            val json = Gson().toJson(thermometryRegionExpertList) //不修改原地址，使用新的copy实例进行修改
            // The TypeToken supplies the element type at run time, so Gson builds new
            // ThermometryRegionExpertBean objects instead of plain maps.
            val thermometryRegionExpertListForApi:List<ThermometryRegionExpertBean> = Gson().fromJson(json, object : TypeToken<List<ThermometryRegionExpertBean>>() {}.type)
            //修改反射温度
            thermometryRegionExpertListForApi.forEach{
                it.reflectiveTemp = "1100"
                // The alarm text is parsed as a float and cut toward zero: "36.7" becomes "36" and
                // "-2.5" becomes "-2". Text that is not a number throws NumberFormatException, and
                // the method fails after caching but before anything is sent.
                it.alarm = it.alarm.toFloat().toInt().toString()
                it.emissivity = TempUnitConverter.toF2Emissivity(it.emissivity)
                it.distance = TempUnitConverter.toDistanceForApi(it.distance)
            }

            F2UsbModuleHelper.USB_SetThermometryExpertRegions(thermometryRegionExpertListForApi)
            val sleepMs = 100L
            var commandState = 0
            do {
                val end = F2UsbModuleHelper.USB_GetCommandState()
                commandState = end
                "setIxsavelRegionExpertList: commandState=${commandState}"

                if (commandState == 1) {
                    Thread.sleep(sleepMs)
                }
            } while (commandState == 1)
            val result: ApiResult<String>
            if (commandState == UsbConst.Api.USB_ERROR_NO_ERROR) {
                result = ApiResult(1, "", "")
            } else {
                UsbErrorMessages.errorMessage(commandState)
                result = ApiResult(commandState, "", "")
            }

            return result
        }
    }

    /**
     * Reads the expert regions. A null read returns code 0 with an empty list and a fixed message,
     * with no polling. Otherwise the list is cached in DeviceManager before the state is polled,
     * and unlike the setter no unit conversion is applied on the way back.
     */
    override fun getThermometryRegionExpertList(): ApiResult<List<ThermometryRegionExpertBean>> {
        synchronized(F2UsbModuleApi::class.java) {
            val thermometryExpertRegions = F2UsbModuleHelper.USB_GetThermometryExpertRegions()
            if (null == thermometryExpertRegions) {
                return ApiResult(0, ArrayList(), "专家规则获取有误")
            } else {
                DeviceManager.saveRegionExpertList(thermometryExpertRegions)
                thermometryExpertRegions.forEach {
                    if (it.enable) {
                        it.pointList.forEachIndexed { index, point ->
                            "getIxsavelRegionExpertList: index=$index point=${point.x} ${point.y}"
                        }
                    }
                }
            }

            val sleepMs = 100L
            var commandState = 0
            do {
                val end = F2UsbModuleHelper.USB_GetCommandState()
                commandState = end
                "getIxsavelRegionExpertList: commandState=${commandState}"

                if (commandState == 1) {
                    Thread.sleep(sleepMs)
                }
            } while (commandState == 1)
            val result: ApiResult<List<ThermometryRegionExpertBean>>
            if (commandState == UsbConst.Api.USB_ERROR_NO_ERROR) {
                result = ApiResult(1, thermometryExpertRegions, "")
            } else {
                UsbErrorMessages.errorMessage(commandState)
                result = ApiResult(commandState, thermometryExpertRegions, "")
            }

            return result
        }
    }

    /**
     * Maps app temperature unit codes 0, 1 and 2 to the module's 1, 2 and 3; any other input falls
     * back to 1.
     */
    fun getF2TempUnitCode(tempUnitCode: Int): Int {
        return when (tempUnitCode) {
            0 -> 1
            1 -> 2
            2 -> 3
            else -> 1
        }
    }

    /**
     * Reverses getF2TempUnitCode for 1 to 3 and returns 0 for anything else. For example, an
     * unknown app code 5 goes to 1 and comes back as 0.
     */
    fun getTempUnitCode(f2TempUnitCode: Int): Int {
        return when (f2TempUnitCode) {
            1 -> 0
            2 -> 1
            3 -> 2
            else -> 0
        }
    }

    /**
     * Stores the listener that openUsbModule notifies; passing null clears it, so no notification
     * is made.
     */
    fun init(_callback: OfflinePicListener?) {
        callback = _callback
    }

    /**
     * Reads the hardware server data, waits for the command to finish, and returns the data with
     * code 1 or with the raw error state.
     */
    override fun getSystemHardwareServer(): ApiResult<SystemHardwareServerBean> {
        synchronized(F2UsbModuleApi::class.java) {
            val systemHardwareServer = F2UsbModuleHelper.USB_GetSystemHardwareServer()

            val sleepMs = 100L
            var commandState = 0
            do {
                val end = F2UsbModuleHelper.USB_GetCommandState()
                commandState = end
                "setImageEnhancement: commandState=${commandState}"

                if (commandState == 1) {
                    Thread.sleep(sleepMs)
                }
            } while (commandState == 1)
            val result: ApiResult<SystemHardwareServerBean>
            if (commandState == UsbConst.Api.USB_ERROR_NO_ERROR) {
                result = ApiResult(1, systemHardwareServer, "")
            } else {
                UsbErrorMessages.errorMessage(commandState)
                result = ApiResult(commandState, systemHardwareServer, "")
            }
            return result
        }
    }

    /**
     * Reads the enhancement settings and folds the two mode flags into paletteMode. highLightMode
     * 1 gives 9888; birdWatchingMode 1 gives 9999 only when highlight is off; with both flags 0
     * the module's own paletteMode stays. getSight lists these same two values, and
     * setImageEnhancementEx unpacks them.
     */
    override fun getImageEnhancementEx(): ApiResult<ImageEnhancementExBean> {
        synchronized(F2UsbModuleApi::class.java) {
            var usbImageEnhancementV20 = F2UsbModuleHelper.USB_GetImageEnhancementV20()
            var imageEnhancement = usbImageEnhancementV20.imageEnhancement
            // Highlight is checked first, so a module that reports both flags as 1 is shown as
            // 9888.
            if (imageEnhancement.highLightMode == 1) {
                imageEnhancement.paletteMode = 9888
            } else {
                if (imageEnhancement.birdWatchingMode == 1) {
                    imageEnhancement.paletteMode = 9999
                }
            }
            val sleepMs = 100L
            var commandState = 0
            do {
                val end = F2UsbModuleHelper.USB_GetCommandState()
                commandState = end
                "getImageEnhancement: commandState=${commandState}"

                if (commandState == 1) {
                    Thread.sleep(sleepMs)
                }
            } while (commandState == 1)
            commandState = if (commandState == UsbConst.Api.USB_ERROR_NO_ERROR) {
                1
            } else {
                UsbErrorMessages.errorMessage(commandState)
                commandState
            }

            return ApiResult(commandState, usbImageEnhancementV20, "")
        }
    }

    /**
     * Chooses the palette list by DeviceManager.isSightMode: the sight list when it is true, the
     * viewer list otherwise.
     */
    fun getPseudoList(): List<PseudoBean> {
        return if (DeviceManager.isSightMode()) {
            getSight()
        } else {
            getViewer()
        }
    }

    /**
     * Six fixed entries. The first two carry 9999 and 9888, the values that the enhancement getter
     * and setter map to the bird-watching and highlight flags; the others use 1, 2, 11 and 14. The
     * Birdwatching label is a fixed string rather than a resource.
     */
    private fun getSight(): List<PseudoBean> {
        val list = mutableListOf<PseudoBean>()
        list.add(PseudoBean(DrawableIds.birdwatchingSight, "Birdwatching", 9999))
        list.add(PseudoBean(DrawableIds.redEsSight, getStr(R.string.RedES9CC4FA), 9888))
        list.add(
            PseudoBean(
                DrawableIds.incandescentSight,
                getStr(R.string.Incandescent), 1
            )
        )
        list.add(PseudoBean(DrawableIds.blackHotSight, getStr(R.string.BlackHot), 2))
        list.add(
            PseudoBean(DrawableIds.rainbowSight, getStr(R.string.TheColoursOfTheRainbow), 11)
        )
        list.add(PseudoBean(DrawableIds.ironOxideRedSight, getStr(R.string.IronOxideRed), 14))
        return list
    }

    /**
     * Builds fifteen entries, or fourteen when ThermalSettings reports the sensor as calibrated,
     * since the Mix entry numbered 10 is then left out. Each entry also carries a thumbnail and a
     * fixed English name.
     */
    private fun getViewer(): List<PseudoBean> {
        val list = mutableListOf<PseudoBean>()
        list.add(
            PseudoBean(
                DrawableIds.incandescent,
                getStr(R.string.Incandescent),
                1,
                DrawableIds.incandescentThumb,
                "Whitehot"
            )
        )
        list.add(
            PseudoBean(
                DrawableIds.blackHot,
                getStr(R.string.BlackHot),
                2,
                DrawableIds.blackHotThumb,
                "Blackhot"
            )
        )
        if (!ThermalSettings.isSensorCalibrated()){
            list.add(
                PseudoBean(
                    DrawableIds.mix,
                    getStr(R.string.Mix),
                    10,
                    DrawableIds.mixThumb,
                    "Fusion 1"
                )
            )
        }

        list.add(
            PseudoBean(
                DrawableIds.rainbow,
                getStr(R.string.TheColoursOfTheRainbow),
                11,
                DrawableIds.rainbowThumb,
                "rainbow"
            )
        )
        list.add(
            PseudoBean(
                DrawableIds.hmDarkOrange,
                getStr(R.string.HMDarkOrange),
                12,
                DrawableIds.hmDarkOrangeThumb,
                "Fusion"
            )
        )
        list.add(
            PseudoBean(
                DrawableIds.hmHighIron,
                getStr(R.string.HMHighIron),
                13,
                DrawableIds.hmHighIronThumb,
                "ironbow1"
            )
        )
        list.add(
            PseudoBean(
                DrawableIds.ironOxideRed,
                getStr(R.string.IronOxideRed),
                14,
                DrawableIds.ironOxideRedThumb,
                "ironbow2"
            )
        )
        list.add(
            PseudoBean(
                DrawableIds.darkBrown,
                getStr(R.string.DarkBrown),
                15,
                DrawableIds.darkBrownThumb,
                "Sepia"
            )
        )
        // This entry and the next pass 1 and 2 as format arguments to their label resources
        // through getStr.
        list.add(
            PseudoBean(
                DrawableIds.hmPurpleRed,
                getStr(R.string.HMPurpleRed, 1),
                16,
                DrawableIds.hmPurpleRedThumb,
                "color1"
            )
        )
        list.add(
            PseudoBean(
                DrawableIds.hmLowIron,
                getStr(R.string.HMLowIron, 2),
                17,
                DrawableIds.hmLowIronThumb,
                "color2"
            )
        )
        list.add(
            PseudoBean(
                DrawableIds.andCold,
                getStr(R.string.AndCold),
                18,
                DrawableIds.andColdThumb,
                "icefire"
            )
        )
        list.add(
            PseudoBean(
                DrawableIds.theRain,
                getStr(R.string.TheRain),
                19,
                DrawableIds.theRainThumb,
                "rain"
            )
        )
        list.add(
            PseudoBean(
                DrawableIds.redEs,
                getStr(R.string.RedES9CC4FA),
                20,
                DrawableIds.redEsThumb,
                "redhot"
            )
        )
        list.add(
            PseudoBean(
                DrawableIds.greenHot,
                getStr(R.string.GreenHot),
                21,
                DrawableIds.greenHotThumb,
                "greenhot"
            )
        )
        list.add(
            PseudoBean(
                DrawableIds.darkBlue,
                getStr(R.string.DarkBlue),
                22,
                DrawableIds.darkBlueThumb,
                "darkblue"
            )
        )
        return list
    }

    /**
     * Unpacks the palette values into the module's flags on the caller's bean. 9999 becomes
     * palette 1 with birdWatchingMode 1; 9888 becomes palette 1 with highLightMode 1; any other
     * palette clears both flags. For example, paletteMode 12 is sent as 12 with both flags 0.
     */
    override fun setImageEnhancementEx(imageEnhancementEx: ImageEnhancementExBean): ApiResult<String> {
        synchronized(F2UsbModuleApi::class.java) {
            val imageEnhancement = imageEnhancementEx.imageEnhancement
            val paletteMode = imageEnhancement.paletteMode
            if (paletteMode == 9999) {
                imageEnhancement.paletteMode = 1
                imageEnhancement.birdWatchingMode = 1
                imageEnhancement.highLightMode = 0
            } else if (imageEnhancement.paletteMode == 9888) {
                imageEnhancement.paletteMode = 1
                imageEnhancement.birdWatchingMode = 0
                imageEnhancement.highLightMode = 1
            } else {
                imageEnhancement.paletteMode = imageEnhancement.paletteMode
                imageEnhancement.birdWatchingMode = 0
                imageEnhancement.highLightMode = 0
            }
            // The whole ImageEnhancementExBean is sent, including the palette and flags just
            // rewritten on the caller's object.
            F2UsbModuleHelper.USB_SetImageEnhancementV20(imageEnhancementEx)
            val sleepMs = 100L
            var commandState = 0
            do {
                val end = F2UsbModuleHelper.USB_GetCommandState()
                commandState = end
                "setImageEnhancement: commandState=${commandState}"

                if (commandState == 1) {
                    Thread.sleep(sleepMs)
                }
            } while (commandState == 1)
            commandState = if (commandState == UsbConst.Api.USB_ERROR_NO_ERROR) {
                1
            } else {
                UsbErrorMessages.errorMessage(commandState)
                commandState
            }

            // Here the config check runs after the poll, unlike in setImageBrightNess. When it
            // fails, code 0 and the config-failed message replace whatever the command state was.
            if (!DeviceManager.isConfigApplied()) {
                val errorReason =
                    getAppContext().getString(R.string.ViewerConfigSettingFailed)
                return ApiResult(0, "" , errorReason)
            }

            return ApiResult(commandState, "", "")

        }
    }

    /**
     * Looks up a string resource and forwards any format arguments with the spread operator.
     */
    private fun getStr(resId:Int, vararg  formatArgs:Any):String{
        return getAppContext().getString(resId, *formatArgs)
    }

    /**
     * Sends the manual correction command and returns 1 on no-error or the raw state otherwise;
     * unlike the other setters it does not pass the state to UsbErrorMessages.
     */
    override fun setManualAdjust(): ApiResult<String> {
        synchronized(F2UsbModuleApi::class.java) {
            F2UsbModuleHelper.USB_SetImageManualCorrect()
            val sleepMs = 100L
            var commandState = 0
            do {
                val end = F2UsbModuleHelper.USB_GetCommandState()
                commandState = end
                "setImageEnhancement: commandState=${commandState}"

                if (commandState == 1) {
                    Thread.sleep(sleepMs)
                }
            } while (commandState == 1)
            commandState = if (commandState == UsbConst.Api.USB_ERROR_NO_ERROR) {
                1
            } else {
                commandState
            }
            return ApiResult(commandState, "", "")
        }
    }

    /**
     * Starts live video through the FStreamCallBack held by the given callback. Any running
     * preview is stopped first with the same streamingNew flag, then the stream starts with size,
     * frame rate and coding type taken from CameraConfig.provider.
     */
    override fun startStreamPreview(streamCallback: PreviewCallback): ApiResult<String> {
        // A PreviewCallback of any other type makes this cast throw ClassCastException, while a
        // callback that holds no FStreamCallBack returns code 0 instead.
        val f2ModuleStreamCallback = streamCallback as F2ModuleStreamCallback
        var fStreamCallBack: FStreamCallBack? = f2ModuleStreamCallback.getFStreamCallBack()
        if (fStreamCallBack == null){
            return  ApiResult(0, "", "startStreamPreview error")
        }
        val streamingNew = CameraConfig.provider.isStreamingNew()
        val frameRate = CameraConfig.provider.getFrameRate()
        val videoCodingType = CameraConfig.provider.videoCodingType
        val previewSDKSize = CameraConfig.provider.getPreviewSize()
        AppLogger.debug(TAG, "startStreamPreview: videoCodingType  " + videoCodingType )
        "startStreamPreview: 进行一次 stopStreamPreview ---start--- streamingNew=" + streamingNew
        // The stop result is only logged; the start runs whatever the stop returned.
        var resultCodeStop = F2UsbModuleHelper.stopStreamPreview(getAppContext(),streamingNew)
        "startStreamPreview: 进行一次 stopStreamPreview ---end--- resultCodeStop=" + resultCodeStop
        val resultCode : Int
        resultCode = F2UsbModuleHelper.startStreamPreview(
            fStreamCallBack,
            previewSDKSize,
            frameRate,
            videoCodingType,
            103,
            streamingNew
        )

        AppLogger.debug(TAG,"startStreamPreview: streamingNew=$streamingNew frameRate=$frameRate videoCodingType=$videoCodingType")
        AppLogger.debug(TAG,"startStreamPreview: resultCode=$resultCode previewSDKSize=$previewSDKSize")
        // Only a helper result of exactly 1 counts as success; any other value, e.g. -1, gives
        // code 0 with "startStreamPreview error -1".
        return if(resultCode == 1){
            ApiResult(1, "", "")
        }else{
            ApiResult(0, "", "startStreamPreview error " + resultCode )
        }


    }

    /**
     * Stops the preview using the current streamingNew flag and returns code 1 whatever the helper
     * reported.
     */
    fun stopStreamPreview(): ApiResult<String> {
        val context = getAppContext()
        val streamingNew = CameraConfig.provider.isStreamingNew()
        val resultCode = F2UsbModuleHelper.stopStreamPreview(context,streamingNew)
        "stopStreamPreview:resultCode= $resultCode"
        return ApiResult(1, "", "")
    }
}
