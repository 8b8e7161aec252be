/*
 * Links one appeal id to an image's S3 URL and key.
 */
package hik.common.sight.businesscommon.networkmodule.appeal.data

import androidx.annotation.Keep

@Keep
data class AppealImage(
        val appealId: Long,
        val imageS3Url: String,
        val imageS3Key: String
)
