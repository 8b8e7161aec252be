/*
 * Bundles an upload outcome: the device, a cloud-success flag, a code and a message. The device
 * defaults to a new RemoteWarrantyDevice, not null.
 */
package hik.common.sight.businesscommon.networkmodule.appeal.data

import androidx.annotation.Keep
import hik.common.sight.businesscommon.networkmodule.remotedevice.data.RemoteWarrantyDevice

@Keep
data class UploadResult(
        val device: RemoteWarrantyDevice? = RemoteWarrantyDevice(),
        val isUpCloudSuccess: Boolean = false,
        val message: String? = "",
        val code: Int = 0
)
