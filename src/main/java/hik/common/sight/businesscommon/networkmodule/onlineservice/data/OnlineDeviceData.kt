/*
 * Groups a user id and channel key with business data and an optional DeviceInfo list.
 */
package hik.common.sight.businesscommon.networkmodule.onlineservice.data

import androidx.annotation.Keep

@Keep
data class OnlineDeviceData(
    var userId: String = "",
    var chatChannelKey: String = "",
    var bizData: String = "",
    var localDevices: MutableList<DeviceInfo>? = null
)
