package hik.common.sight.businesscommon.networkmodule.appeal.data

import androidx.annotation.Keep
import java.io.File

/**
 * post appeal request
 */
@Keep
data class PostAppeal(
    val serialNum: String,
    val appealReason: String,
    val invoiceFile: File,
    val serialNumFile: File
)
