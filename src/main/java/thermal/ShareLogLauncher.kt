/*
 * Opens the share-log page through reflection, by building a ThermalReflectObject and calling its
 * jumpToShareLogFragment method with device details.
 */
package thermal

import app.device3.DeviceImageLoader
import com.hikvision.thermal.reflect.ThermalReflectObject
import hik.common.yyrj.businesscommon.data.DeviceInfoModel

/**
 * 反射调起分享日志页
 */
object ShareLogLauncher {
    fun launchShareLog(
        deviceInfoModel: DeviceInfoModel,
        pushFromDiagnostic: Boolean
    ) {
        // Any failure is caught below and only printed, so the caller gets no signal that the page
        // did not open.
        try {
            val threadClass = ThermalReflectObject::class.java
            // The no-argument constructor is required; a missing or inaccessible one throws and
            // ends in the catch.
            val threadConstructor = threadClass.getDeclaredConstructor()
            val miniHubThread = threadConstructor?.newInstance()
            // The parameter types must match the target method exactly, which is why the boolean
            // is given as the primitive type.
            val jumpToPhotoThread = threadClass.getMethod(
                "jumpToShareLogFragment",
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                ByteArray::class.java,
                Boolean::class.javaPrimitiveType
            )
            // An empty alias falls back to the device model, so a name is always sent.
            val deviceName = deviceInfoModel.deviceAliasName.ifEmpty { deviceInfoModel.deviceModel }
            val deviceType = deviceInfoModel.deviceModel
            val deviceHardWareVersion = deviceInfoModel.hardwareVersion
            val deviceSerialNo = deviceInfoModel.serialNumber
            "设备名称: $deviceName"
            "设备型号: $deviceType"
            "设备硬件版本号: $deviceHardWareVersion"
            "设备序列号: $deviceSerialNo"
            "pushFromDiagnostic: $pushFromDiagnostic"
            // The serial number goes before the hardware version, matching the declared parameter
            // order; an exception thrown inside the target arrives wrapped and is caught as well.
            jumpToPhotoThread.invoke(
                miniHubThread,
                deviceName,
                deviceType,
                deviceSerialNo,
                deviceHardWareVersion,
                DeviceImageLoader.toPngBytes(deviceType),
                pushFromDiagnostic
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
