/*
 * Drives a thermal USB camera's settings through the native SDK calls thermal_function_set_msg and
 * thermal_function_get_msg. Each setting fills a JNA structure and writes it to native memory. It
 * then points a THERMAL_MSG_Config envelope at that structure, with a type code and length, and
 * passes the envelope's pointer to the SDK. Operations that return LiveData run on the injected
 * executor and post a start resource, then one SUCCESS or FAILED UsbResource. The private helpers
 * return nothing; they store a non-zero SDK code in the thread-local setError, which the calling
 * task clears first, checks between steps and takes at the end.
 */
package com.dalsabex.viewer.hikconfig.data.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.dalsabex.f1module.F1UsbModuleHelper
import com.dalsabex.f1module.hcusbcamerasdk.jna.HCUSBCameraSDK
import com.dalsabex.f1module.hcusbcamerasdk.jna.HCUSBCameraSDKByJNA.THERMAL_MSG_Config
import com.dalsabex.f1module.hcusbcamerasdk.jna.HCUSBCameraSDKByJNA.THERMAL_MSG_FOR_BODY_TEMP_COMP
import com.dalsabex.f1module.hcusbcamerasdk.jna.HCUSBCameraSDKByJNA.THERMAL_MSG_FOR_FUNC_PALETTE
import com.dalsabex.f1module.hcusbcamerasdk.jna.HCUSBCameraSDKByJNA.THERMAL_MSG_FOR_FUNC_STREAM_REALTIME_ENABLE
import com.dalsabex.f1module.hcusbcamerasdk.jna.HCUSBCameraSDKByJNA.THERMAL_MSG_FOR_FUNC_TEMP_CTRL
import com.dalsabex.f1module.hcusbcamerasdk.jna.HCUSBCameraSDKByJNA.THERMAL_MSG_FOR_GLOBLE_TEMP_SHOW_CONTROL
import com.dalsabex.f1module.hcusbcamerasdk.jna.HCUSBCameraSDKByJNA.THERMAL_MSG_FOR_MCU_ADDR

import hik.common.yyrj.businesscommon.entry.Palette
import hik.common.yyrj.businesscommon.entry.ThermometryDevice
import hik.common.yyrj.businesscommon.repository.ErrorType
import hik.common.yyrj.businesscommon.repository.HCUSBError
import hik.common.yyrj.businesscommon.repository.Result
import hik.common.yyrj.businesscommon.repository.Status
import hik.common.yyrj.businesscommon.repository.UsbResource

import java.util.concurrent.Executor

import logging.Logger

/**
 * Every LiveData-returning operation runs its work as one task on executor, so helpers called in
 * that task record and read errors on the same thread.
 */
class HikThermalMobileConfigRepository(private val executor: Executor) {

    companion object {
        const val TAG = "HikThermalMobileConfigRepository"
    }

    /**
     * One slot per thread, so tasks on different executor threads never see each other's failures.
     * Helpers only write it on failure, so a later success never clears an earlier error.
     */
    private val setError = ThreadLocal<HCUSBError>()

    /**
     * Reads and clears in one step, so a later task on the same pooled thread starts without this
     * error.
     */
    private fun takeSetError(): HCUSBError? {
        val error = setError.get()
        setError.remove()
        return error
    }

    /**
     * Called only as the first step of coveryDefaultData; the palette byte is Palette.IronRed2's
     * value narrowed with toByte().
     */
    private fun setPalette() {
        val config = THERMAL_MSG_Config()
        val ctrl = THERMAL_MSG_FOR_FUNC_PALETTE().apply {
            paletteMode = Palette.IronRed2.value.toByte()
        }
        // write() copies the Kotlin fields into the structure's native memory; the SDK only
        // receives a pointer, so without it the fields set above would not reach the device.
        ctrl.write()

        config.type = 0
        config.len = 4
        config.devInfo = ctrl.pointer
        // The envelope is written after devInfo is assigned, so its native copy holds the pointer
        // to ctrl's already written memory.
        config.write()

        val hCode =
            HCUSBCameraSDK.getInstance().thermal_function_set_msg(config.pointer)
        Logger.d(TAG, "setValriRel: $hCode")
        // Any non-zero return counts as failure and is kept as a NET_SDK error carrying the raw
        // code.
        if (hCode != 0) {
            setError.set(
                HCUSBError(
                    ErrorType.NET_SDK,
                    hCode
                )
            )
        }
    }

    /**
     * Public, yet it reports failure only through the private setError, so only tasks inside this
     * class, such as coveryDefaultData, can see whether it worked.
     */
    fun setSwitchThermometry() {
        val config = THERMAL_MSG_Config()
        val ctrl = THERMAL_MSG_FOR_GLOBLE_TEMP_SHOW_CONTROL().apply {
            enable[0] = 0
            enable[1] = 1
            enable[2] = 0
        }
        ctrl.write()

        config.type = 10
        config.len = 28
        config.devInfo = ctrl.pointer
        config.write()

        val hCode =
            HCUSBCameraSDK.getInstance().thermal_function_set_msg(config.pointer)
        Logger.d(TAG, "setSwitchIxsavel: $hCode")
        if (hCode != 0) {
            setError.set(
                HCUSBError(
                    ErrorType.NET_SDK,
                    hCode
                )
            )
        }
    }

    /**
     * 设置体温补偿打开或关闭
     */
    private fun setTemperatureCompensateEnable(isEnable: Boolean) {
        // Shared by coveryDefaultData, which always passes true for body devices, and by
        // setTemperatureCompensate, which passes the caller's choice.
        Logger.i(TAG, "setTemperatureCompensateEnable: $isEnable")
        val config = THERMAL_MSG_Config()
        val ctrl = THERMAL_MSG_FOR_BODY_TEMP_COMP().apply {
            enable = if (isEnable) 1 else 0
        }
        ctrl.write()

        config.type = 9
        config.len = 24
        config.devInfo = ctrl.pointer
        config.write()

        val hCode =
            HCUSBCameraSDK.getInstance().thermal_function_set_msg(config.pointer)
        Logger.i(TAG, "setTemperatureCompensateEnable: $hCode")
        if (hCode != 0) {
            setError.set(
                HCUSBError(ErrorType.NET_SDK, hCode)
            )
        }
    }

    /**
     * 设置温度告警
     */
    private fun temperatureAlarm(thermometryDevice: ThermometryDevice) {
        val config = THERMAL_MSG_Config()
        val ctrl = THERMAL_MSG_FOR_FUNC_TEMP_CTRL().apply {
            Logger.d(TAG, "IxsavelDevice = $thermometryDevice")
            Logger.i(TAG, "IxsavelDevice: $thermometryDevice")
            enable = 1
            // Only the low 8 bits of the unit code fit the byte: 2 stays 2, and 258 would also
            // become 2.
            tempUnit = (thermometryDevice.ixsavelUnit.value and 0xFF).toByte()
            alarmkey = if (thermometryDevice.alarmkey) 1 else 0

            // Reflected temperature is always switched on. reflectTemp is fixed at 10 and alert at
            // 37, whatever the device object holds.
            bEnableReflectTemp = 1
            emissionRatio = thermometryDevice.emissivity
            alert = 37.0f

            // The threshold is converted to Celsius while tempUnit keeps the chosen unit.
            // Fahrenheit 100 gives (100 - 32) / 1.8 ≈ 37.78, Kelvin 310.15 gives 37.0, and any
            // other unit passes unchanged.
            alarm = when (hik.common.yyrj.businesscommon.entry.getThermometryUnitType(thermometryDevice.ixsavelUnit.value)) {
                hik.common.yyrj.businesscommon.entry.ThermometryUnitType.IxsavelUnitTypeFahrenheit -> {
                    (thermometryDevice.alarm - 32) / 1.8f
                }
                hik.common.yyrj.businesscommon.entry.ThermometryUnitType.IxsavelUnitTypeKelvin -> {
                    thermometryDevice.alarm - 273.15F
                }
                else -> {
                    thermometryDevice.alarm
                }
            }

            distance = thermometryDevice.distance
            reflectTemp = 10f
        }
        ctrl.write()

        config.type = 2
        config.len = 48
        config.devInfo = ctrl.pointer
        config.write()

        val hCode =
            HCUSBCameraSDK.getInstance().thermal_function_set_msg(config.pointer)
        Logger.i(TAG, "temperatureAlarm: $hCode")
        if (hCode != 0) {
            setError.set(
                HCUSBError(ErrorType.NET_SDK, hCode)
            )
        }
    }

    /**
     * 恢复默认数据
     */
    fun coveryDefaultData(isBodyDeviceType: Boolean): LiveData<UsbResource<ThermometryDevice>> {
        val liveData = MutableLiveData<UsbResource<ThermometryDevice>>()
        // Posted from the calling thread. Because postValue keeps only the latest pending value, a
        // task that finishes quickly can replace START before an observer sees it.
        liveData.postValue(UsbResource.start())
        // Steps run in a fixed order, and each later step runs only while setError is still null.
        // The first failing SDK call stops the rest, and its code is the one reported.
        executor.execute {
            // Pooled threads are reused across tasks, so the slot is cleared before the first
            // step.
            setError.remove()
            //默认伪彩
            setPalette()
            //默认预设
            if (setError.get() == null) F1UsbModuleHelper.USB_SetThermometryPresetInfo(arrayListOf())
            //实时测温
            if (setError.get() == null) setSwitchThermometry()
            // Compensation is switched on only for body devices; other device types skip this
            // step.
            if (isBodyDeviceType && setError.get() == null) {
                setTemperatureCompensateEnable(true)
            }

            // The returned object describes the applied defaults. Body devices use
            // ThermometryDevice() defaults; others use emissivity 0.97 and distance 1.5, which
            // temperatureAlarm sends. The 55 reflectTemp is only carried in the result, because 10
            // is what gets sent.
            val thermometryDevice =
                if (isBodyDeviceType) {
                    ThermometryDevice()
                } else {
                    ThermometryDevice(
                        emissivity = 0.97F,
                        distance = 1.5F,
                        reflectTemp = 55.0F
                    )
                }
            if (setError.get() == null) temperatureAlarm(thermometryDevice)
            // Taking the error clears the slot even after success, so nothing carries over to the
            // next task on this thread.
            val error = takeSetError()

            // A stored error wins over the value. The UsbResource then carries either the device
            // or the HCUSBError, never both.
            val result: Result<ThermometryDevice> = if (error != null) Result(error) else Result(thermometryDevice)
            val resource: UsbResource<ThermometryDevice> = if (result.isSuccess) {
                UsbResource(Status.SUCCESS, if (!result.isError) result.value as ThermometryDevice? else null)
            } else {
                UsbResource(Status.FAILED, null, if (result.isError) result.value as HCUSBError else null)
            }
            liveData.postValue(resource)
        }
        return liveData
    }

    /**
     * On success the result echoes the requested flag; it is not read back from the device.
     */
    fun setTemperatureCompensate(enable: Boolean): LiveData<UsbResource<Boolean>> {
        val liveData = MutableLiveData<UsbResource<Boolean>>()
        liveData.postValue(UsbResource.start())
        executor.execute {
            setError.remove()
            setTemperatureCompensateEnable(enable)
            val error = takeSetError()
            val result: Result<Boolean> = if (error != null) Result(error) else Result(enable)
            val resource: UsbResource<Boolean> = if (result.isSuccess) {
                UsbResource(Status.SUCCESS, if (!result.isError) result.value as Boolean? else null)
            } else {
                UsbResource(Status.FAILED, null, if (result.isError) result.value as HCUSBError else null)
            }
            liveData.postValue(resource)
        }
        return liveData
    }

    /**
     * first is the unit code, second is the threshold in that unit, and third supplies the
     * remaining fields. third.ixsavelUnit is ignored here in favour of first.
     */
    fun setTemperatureAlarm(temperature: Triple<Int, Float, ThermometryDevice>): LiveData<UsbResource<Unit>> {
        val liveData = MutableLiveData<UsbResource<Unit>>()
        liveData.postValue(UsbResource.start())
        executor.execute {
        // Builds the same type 2 message as temperatureAlarm. It maps the return code straight to
        // a Result instead of going through setError.
        val config = THERMAL_MSG_Config()
        val ctrl = THERMAL_MSG_FOR_FUNC_TEMP_CTRL().apply {
            Logger.d(TAG, "TempUnit = ${temperature.first}, AlarmThreshold = ${temperature.second}, IxsavelDevice = ${temperature.third}")
            temperature.third.let { thermometryDevice ->
                enable = 1
                // Both the unit byte and the conversion below use first. For example, a Fahrenheit
                // code with second = 98.6 sends alarm (98.6 - 32) / 1.8 = 37.0.
                tempUnit = (temperature.first and 0xFF).toByte()
                alarmkey = if (thermometryDevice.alarmkey) 1 else 0

                bEnableReflectTemp = 1
                emissionRatio = thermometryDevice.emissivity
                alert = 37.0f


                alarm = when (hik.common.yyrj.businesscommon.entry.getThermometryUnitType(temperature.first)) {
                    hik.common.yyrj.businesscommon.entry.ThermometryUnitType.IxsavelUnitTypeFahrenheit -> {
                        (temperature.second - 32) / 1.8f
                    }
                    hik.common.yyrj.businesscommon.entry.ThermometryUnitType.IxsavelUnitTypeKelvin -> {
                        temperature.second - 273.15F
                    }
                    else -> {
                        temperature.second
                    }
                }

                distance = thermometryDevice.distance
                reflectTemp = 10f
            }
        }
        ctrl.write()

        config.type = 2
        config.len = 48
        config.devInfo = ctrl.pointer
        config.write()

        val hCode =
            HCUSBCameraSDK.getInstance().thermal_function_set_msg(config.pointer)

        // The Result is unwrapped into a UsbResource the same way as in the other operations, with
        // the error kept only on failure.
        val result: Result<Unit> = if (hCode != 0) {
            Result(HCUSBError(ErrorType.NET_SDK, hCode))
        } else {
            Result.SUCCESS
        }
        val resource: UsbResource<Unit> = if (result.isSuccess) {
            UsbResource(Status.SUCCESS, if (!result.isError) result.value as Unit? else null)
        } else {
            UsbResource(Status.FAILED, null, if (result.isError) result.value as HCUSBError else null)
        }
        liveData.postValue(resource)
    }
        return liveData
    }

    /**
     * Same message as the Triple overload, but the unit and threshold come from the device's own
     * ixsavelUnit and alarm fields.
     */
    fun setTemperatureAlarm(thermometryDevice: ThermometryDevice): LiveData<UsbResource<Unit>> {
        val liveData = MutableLiveData<UsbResource<Unit>>()
        liveData.postValue(UsbResource.start())
        executor.execute {
            setError.remove()
            temperatureAlarm(thermometryDevice)
            val error = takeSetError()
            val result: Result<Unit> = if (error != null) Result(error) else Result.SUCCESS
            val resource: UsbResource<Unit> = if (result.isSuccess) {
                UsbResource(Status.SUCCESS, if (!result.isError) result.value as Unit? else null)
            } else {
                UsbResource(Status.FAILED, null, if (result.isError) result.value as HCUSBError else null)
            }
            liveData.postValue(resource)
        }
        return liveData
    }

    /**
     * Runs synchronously on the calling thread and discards the SDK return code, so a caller
     * cannot tell whether the device accepted it.
     */
    fun setAlarmEnable(enable: Boolean) {
        val config = THERMAL_MSG_Config()
        val ctrl = THERMAL_MSG_FOR_FUNC_STREAM_REALTIME_ENABLE().apply {
            this.enable = if (enable) 1 else 0
        }
        ctrl.write()

        config.type = 4
        config.len = 4
        config.devInfo = ctrl.pointer
        config.write()

        HCUSBCameraSDK.getInstance().thermal_function_set_msg(config.pointer)
    }

    /**
     * 设备升级
     */
    fun deviceUpgrade(filePath: String): LiveData<UsbResource<Unit>> {
        val liveData = MutableLiveData<UsbResource<Unit>>()
        liveData.postValue(UsbResource.start())
        executor.execute {
        val config = THERMAL_MSG_Config()
        val ctrl = THERMAL_MSG_FOR_MCU_ADDR()
        // toByteArray() uses UTF-8, so the limit counts bytes and a non-ASCII character takes two
        // or more. An over-long path posts FAILED with an OTHER error, code 0, and the SDK is
        // never called.
        if (filePath.toByteArray().size > ctrl.uCUPackageAddr.size) {
            liveData.postValue(UsbResource(Status.FAILED, null, HCUSBError(ErrorType.OTHER, 0)))
            return@execute
        }
        ctrl.apply {
            System.arraycopy(
                filePath.toByteArray(),
                0,
                uCUPackageAddr,
                0,
                filePath.toByteArray().size
            )
        }

        ctrl.write()
        // Sent with set_msg under type 13. judgeDeviceUpgrade sends the same structure layout
        // under type 8 through get_msg.
        config.type = 13
        config.len = 148
        config.devInfo = ctrl.pointer
        config.write()

        val hCode =
            HCUSBCameraSDK.getInstance().thermal_function_set_msg(config.pointer)
        val result: Result<Unit> = if (hCode != 0) {
            Result(HCUSBError(ErrorType.NET_SDK, hCode))
        } else {
            Result.SUCCESS
        }
        val resource: UsbResource<Unit> = if (result.isSuccess) {
            UsbResource(Status.SUCCESS, if (!result.isError) result.value as Unit? else null)
        } else {
            UsbResource(Status.FAILED, null, if (result.isError) result.value as HCUSBError else null)
        }
        liveData.postValue(resource)
    }
        return liveData
    }

    /**
     * 判断是否要升级
     */
    fun judgeDeviceUpgrade(filePath: String): LiveData<UsbResource<Int>> {
        val liveData = MutableLiveData<UsbResource<Int>>()
        liveData.postValue(UsbResource.start())
        executor.execute {
        val config = THERMAL_MSG_Config()
        val ctrl = THERMAL_MSG_FOR_MCU_ADDR()
        // Same byte-length guard as deviceUpgrade, applied before any SDK call.
        if (filePath.toByteArray().size > ctrl.uCUPackageAddr.size) {
            liveData.postValue(UsbResource(Status.FAILED, null, HCUSBError(ErrorType.OTHER, 0)))
            return@execute
        }
        ctrl.apply {
            System.arraycopy(
                filePath.toByteArray(),
                0,
                uCUPackageAddr,
                0,
                filePath.toByteArray().size
            )
        }

        ctrl.write()
        config.type = 8
        config.len = 148
        config.devInfo = ctrl.pointer
        config.write()

        // get_msg lets the SDK fill the structures in native memory, so the reply lands in ctrl
        // rather than in the return code.
        val hCode =
            HCUSBCameraSDK.getInstance().thermal_function_get_msg(config.pointer)
        val result: Result<Int> = if (hCode != 0) {
            Result(HCUSBError(ErrorType.NET_SDK, hCode))
        } else {
            // read() copies native memory back into the Kotlin fields. Without it, b_update would
            // still hold the value it had before the call.
            ctrl.read()
            config.read()
            // b_update is passed back unchanged as the Int result; this code does not interpret
            // it.
            Result(ctrl.b_update)
        }
        val resource: UsbResource<Int> = if (result.isSuccess) {
            UsbResource(Status.SUCCESS, if (!result.isError) result.value as Int? else null)
        } else {
            UsbResource(Status.FAILED, null, if (result.isError) result.value as HCUSBError else null)
        }
        liveData.postValue(resource)
    }
        return liveData
    }
}
