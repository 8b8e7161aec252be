/*
 * Holds a USB firmware version and build date, each defaulting to empty.
 */
package hik.common.sight.businesscommon.networkmodule.onlineservice.data

import androidx.annotation.Keep

@Keep
data class UsbVersionBean(
   var firmwareVersion: String ="",
    var buildDate:String = ""
)
