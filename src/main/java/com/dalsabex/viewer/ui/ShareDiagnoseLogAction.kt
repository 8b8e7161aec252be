/*
 * Opens the share-log screen for the selected device. It looks up jumpToShareLogFragment on
 * ThermalReflectObject by reflection and gathers alias, model, hardware version and serial number
 * from ThermalSettings. It then navigates up and invokes the method with those values, a PNG of
 * the device model and true. Any exception along the way is printed and dropped.
 */
package com.dalsabex.viewer.ui

import androidx.navigation.fragment.findNavController
import app.device3.DeviceImageLoader
import app.thermal2.ThermalSettings
import com.hikvision.thermal.reflect.ThermalReflectObject

internal class ShareDiagnoseLogAction(
    private val fragment: PreviewFragment
) : Function0<Unit> {
    override fun invoke() {
        try {
            // The share log screen is opened through reflection
            val thermalReflectObject =
                ThermalReflectObject::class.java.getDeclaredConstructor()?.newInstance()
            // In Kotlin, Boolean::class.java is the primitive boolean class, so the lookup matches
            // a parameter of primitive type.
            val fragmentClassMethod = ThermalReflectObject::class.java.getMethod(
                "jumpToShareLogFragment",
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                ByteArray::class.java,
                Boolean::class.java
            )
            val thermalSettings = ThermalSettings.instance
            var deviceAliasName = thermalSettings.selectedDeviceInfo.deviceAliasName
            // An empty alias falls back to the device model name.
            if (deviceAliasName.isEmpty()) {
                deviceAliasName = thermalSettings.selectedDeviceInfo.deviceModel
            }
            val deviceModel = thermalSettings.selectedDeviceInfo.deviceModel
            val hardwareVersion = thermalSettings.selectedDeviceInfo.hardwareVersion
            val serialNumber = thermalSettings.selectedDeviceInfo.serialNumber
            // Navigation happens before the reflective call, so if that call throws, the preview
            // screen has already been left.
            fragment.findNavController().navigateUp()
            "设备名称: $deviceAliasName"
            "设备型号: $deviceModel"
            "设备硬件版本号: $hardwareVersion"
            "设备序列号: $serialNumber"
            "pushFromDiagnostic: ${true}"
            // Serial number is passed before hardware version, the reverse of the order in which
            // they are read above.
            fragmentClassMethod.invoke(
                thermalReflectObject,
                deviceAliasName,
                deviceModel,
                serialNumber,
                hardwareVersion,
                DeviceImageLoader.toPngBytes(thermalSettings.selectedDeviceInfo.deviceModel),
                true
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
