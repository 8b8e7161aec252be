/*
 * Maps a device type to a code string: fire camera "4", acoustic camera "3", wifi module "5", and
 * null or any other type "1".
 */
@file:JvmName("ThermalDeviceTypeKt")

package hik.common.yyrj.businesscommon.login.deviceability

fun getLoggingDeviceType(thermalDeviceType: ThermalDeviceType?) = when (thermalDeviceType) {
	ThermalDeviceType.FIRE_CAMERA -> "4"
	ThermalDeviceType.ACOUSTIC_IMAGING_CAMERA -> "3"
	ThermalDeviceType.WIFI_MODEL_DEVICE -> "5"
	else -> "1"
}
