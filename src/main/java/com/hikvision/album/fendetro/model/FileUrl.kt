/*
 * One JSON entry holding a single URL under the key fileUrl.
 */
package com.hikvision.album.fendetro.model

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonProperty

@Keep
internal data class FileUrl(
    @JsonProperty("fileUrl") val fileUrl: String
)
