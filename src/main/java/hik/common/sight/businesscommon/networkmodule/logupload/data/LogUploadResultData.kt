/*
 * Holds the integer appLogRecordId; @Keep keeps shrinking from renaming it.
 */
package hik.common.sight.businesscommon.networkmodule.logupload.data

import androidx.annotation.Keep

@Keep
data class LogUploadResultData(
    var appLogRecordId:Int
)
