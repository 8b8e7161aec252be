/*
 * Pairs a file with an UpCloudRequest, defaulting to an empty-path file.
 */
package hik.common.sight.businesscommon.networkmodule.remotedevice.data

import androidx.annotation.Keep
import java.io.File

@Keep
data class Product(
    var file: File = File(""),
    var upCloudRequest: UpCloudRequest = UpCloudRequest()
)
