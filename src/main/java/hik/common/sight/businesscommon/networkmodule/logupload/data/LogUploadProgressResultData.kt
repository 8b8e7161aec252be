/*
 * Carries a single Float upload progress value, kept intact by @Keep.
 */
package hik.common.sight.businesscommon.networkmodule.logupload.data

import androidx.annotation.Keep

@Keep
data class LogUploadProgressResultData(
    var uploadProgress: Float
)
