/*
 * Mutable record of three device strings, each empty by default and kept intact by the shrinker.
 */
package hik.common.sight.businesscommon.networkmodule.onlineservice.data

import androidx.annotation.Keep

@Keep
data class DeviceInfo(var sn: String = "",
                      var model: String = "",
                      var firmwareVersion: String = "")
