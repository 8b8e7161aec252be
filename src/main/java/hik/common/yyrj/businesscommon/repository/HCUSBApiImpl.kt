/*
 * Reads device information through the JNA-bound camera SDK singleton. A request struct is pointed
 * at a device-info struct, both are written to native memory, and thermal_function_get_msg is
 * called. A non-zero return becomes an HCUSBError of type NET_SDK. Zero reads both structs back
 * and turns their byte fields into a DeviceLoginModel.
 */
package hik.common.yyrj.businesscommon.repository

import com.dalsabex.f1module.hcusbcamerasdk.jna.HCUSBCameraSDK
import com.dalsabex.f1module.hcusbcamerasdk.jna.HCUSBCameraSDKByJNA
import hik.common.yyrj.businesscommon.entry.DeviceLoginModel
import hik.common.yyrj.businesscommon.login.deviceability.ThermalDeviceType
import logging.Logger

internal class HCUSBApiImpl : HCUSBApi {

    companion object {
        private const val TAG = "HCUSBApiImpl"
    }

    private val sdk: HCUSBCameraSDKByJNA = HCUSBCameraSDK.getInstance()

    /**
     * Fixed-size native byte buffers carry padding, so trimming both ends turns "ABC\0\0" into
     * "ABC". Control characters inside the string are kept.
     */
    private fun trimString(byteArray: ByteArray): String {
        val str = String(byteArray, Charsets.UTF_8)
        // Trim characters below the space character from both ends
        return str.trim { it.code < 0x20 }
    }

    override fun getDeviceInfo(): Result<DeviceLoginModel> {
        val request = HCUSBCameraSDKByJNA.THERMAL_MSG_Config()
        val deviceInfo = HCUSBCameraSDKByJNA.THERMAL_MSG_FOR_FUNC_DEV_INFO()
        // The device-info struct is written before its pointer and size are stored, so the native
        // memory the request points to is already initialised.
        deviceInfo.write()
        request.type = 2
        request.len = deviceInfo.size()
        request.devInfo = deviceInfo.pointer
        // The request is written only after all its fields are set, so the native copy holds the
        // type, length and pointer.
        request.write()


        val errorCode = sdk.thermal_function_get_msg(request.pointer)
        Logger.log(TAG, "getDeviceInfo: $errorCode")
        if (errorCode != 0) {
            return Result(
                HCUSBError(
                    type = ErrorType.NET_SDK,
                    errorCode = errorCode
                )
            )
        } else {
            // read() copies native memory back into the Java fields; without it the model would be
            // built from the values written before the call.
            deviceInfo.read()
            request.read()
        }

        val model = DeviceLoginModel(
            deviceTypeAlias = trimString(deviceInfo.byDeviceType),
            buildVersion = trimString(deviceInfo.byFirmwareVersion),
            serialNo = trimString(deviceInfo.bySerialNum),
            deviceType = ThermalDeviceType.from(deviceInfo.byDevType.toString())
        )

        return Result(model)
    }


}
