/*
 * Contract for fetching a device's login details wrapped in Result.
 */
package hik.common.yyrj.businesscommon.repository

import hik.common.yyrj.businesscommon.entry.DeviceLoginModel

interface HCUSBApi {
    fun getDeviceInfo(): Result<DeviceLoginModel>
}
