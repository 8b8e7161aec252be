/*
 * JSON body listing the file URLs to delete, each wrapped as a FileUrl.
 */
package com.hikvision.album.fendetro.model

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonProperty

@Keep
internal data class DeleteFileModel(
    @JsonProperty("fileUrlList") val fileUrlList: List<FileUrl>
)
