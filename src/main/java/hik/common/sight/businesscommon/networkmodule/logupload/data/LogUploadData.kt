/*
 * Wraps one log File; @Keep stops code shrinking from removing it.
 */
package hik.common.sight.businesscommon.networkmodule.logupload.data

import androidx.annotation.Keep
import java.io.File

@Keep
data class LogUploadData(
    var logFile:File
)
