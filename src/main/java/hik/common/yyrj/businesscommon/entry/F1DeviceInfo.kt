/*
 * Mutable holder for one device's address, credentials, session and channel numbers, identity
 * strings, thermal type, ability object and feature flags, defaulting to empty strings, port 8000
 * and -1 for the numbers.
 */
package hik.common.yyrj.businesscommon.entry

import androidx.annotation.Keep
import hik.common.yyrj.businesscommon.login.deviceability.DeviceAbility
import hik.common.yyrj.businesscommon.login.deviceability.ThermalDeviceType

@Keep
data class F1DeviceInfo(
	var ipAddress: String = "",
	var port: Int = 8000,
	var username: String = "",
	var password: String = "",
	var loginHandler: Int = -1,
	var channelNo: Int = -1,
	var deviceName: String = "",
	var deviceTypeAlias: String = "",
	var buildVersion: String = "",
	var serialNo: String = "",
	var firmcode: String = "",
	var tempUnit: Int = -1,
	var deviceType: ThermalDeviceType? = null,
	var deviceInfoAbility: DeviceAbility? = null,
	var supportAudioTalk: Boolean = false,
	var supportRemoteGallery: Boolean = false
)
