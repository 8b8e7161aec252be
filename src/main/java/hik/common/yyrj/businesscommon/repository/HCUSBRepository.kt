/*
 * Reads the device's type, firmware and serial number through the USB camera SDK, and runs a
 * device login query in the background. getDeviceData builds two native structs, with the message
 * config pointing at the device-info buffer, and has the SDK fill that buffer in one call. It then
 * reads the buffer back and trims its byte fields into an F1DeviceInfo. getDeviceInfo hands the
 * api call to invokeNetworkCall on the worker executor. Both methods report failure as an
 * HCUSBError inside a Result.
 */
package hik.common.yyrj.businesscommon.repository

import androidx.lifecycle.LiveData
import app.log3.LogFacade
import com.dalsabex.f1module.hcusbcamerasdk.jna.HCUSBCameraSDK
import com.dalsabex.f1module.hcusbcamerasdk.jna.HCUSBCameraSDKByJNA
import hik.common.yyrj.businesscommon.entry.DeviceLoginModel
import hik.common.yyrj.businesscommon.entry.F1DeviceInfo
import hik.common.yyrj.businesscommon.login.deviceability.ThermalDeviceType
import java.util.concurrent.Executor

class HCUSBRepository constructor(
        private val hcusbApi: HCUSBApi,
        private val worker: Executor
) {


    /**
     * 获取 SDK 实例
     */
    private val sdk: HCUSBCameraSDKByJNA = HCUSBCameraSDK.getInstance()

    /**
     * 去掉字符串首尾的控制字符
     * @return 修剪后的字符串
     */
    private fun trimString(byteArray: ByteArray): String {
        // The string is decoded with the platform default charset. Characters below 0x20 are cut
        // only at the ends, so bytes "ABC" followed by three zeros become "ABC".
        val s = String(byteArray)
        return s.trim { it.code < 0x20 }
    }

    /**
     * 获取设备信息
     * @return 获取设备信息结果
     */
    suspend fun getDeviceData(): Result<F1DeviceInfo> {


        // 获取设备信息需要 2 个 struct，分别传参给 SDK 处理
        val msgConfig = HCUSBCameraSDKByJNA.THERMAL_MSG_Config()
        val devInfo = HCUSBCameraSDKByJNA.THERMAL_MSG_FOR_FUNC_DEV_INFO()
        // The struct must be written to native memory before its pointer is given to the SDK.
        devInfo.write()

        msgConfig.type = 0x02
        msgConfig.len = devInfo.size()
        msgConfig.devInfo = devInfo.pointer
        // This write must come after the three fields are set, or the SDK sees stale values.
        msgConfig.write()
        LogFacade.logInfo("HCUSBRepository","thermal_function_get_msg_start")
        // 调用设备信息获取由 SDK 提供
        val res = sdk.thermal_function_get_msg(msgConfig.pointer)
LogFacade.logInfo("HCUSBRepository","thermal_function_get_msg_end")
        // 如果没成功，返回 Error
        if (res != 0) {
            // Any non-zero return is a failure, and the raw code is kept in errorCode.
            val error = HCUSBError(type = ErrorType.NET_SDK, errorCode = res)
            return Result(error)
        }

        // 成功后，取回存在 devInfo 里面的设备信息
        devInfo.read()
        // Both structs are read back so their Kotlin fields show what the SDK wrote.
        msgConfig.read()

// 取回设备信息
        val byDeviceType = devInfo.byDeviceType
        val byFirmwareVersion = devInfo.byFirmwareVersion
        val bySerialNum = devInfo.bySerialNum

        // 原始信息可能带有控制字符
        val deviceType = trimString(byDeviceType)
        val firmVer = trimString(byFirmwareVersion)
        val serial = trimString(bySerialNum)


        val deviceInfo = F1DeviceInfo(
                deviceTypeAlias = deviceType,
                buildVersion = firmVer,
                serialNo = serial,
                deviceType = ThermalDeviceType.from(
                        devInfo.byDevType.toString()
                )
        )

        return Result(
                deviceInfo
        )
    }

    /**
     * The LiveData is returned at once in LOADING and later gets SUCCESS or FAILED.
     */
    fun getDeviceInfo(): LiveData<UsbResource<DeviceLoginModel>> {
        return invokeNetworkCall(worker) {
            hcusbApi.getDeviceInfo()
        }
    }

}
