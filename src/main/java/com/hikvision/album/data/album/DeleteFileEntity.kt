/*
 * Describes one entry to delete; @Keep keeps code shrinking from removing or renaming it.
 */
package com.hikvision.album.data.album

import androidx.annotation.Keep

@Keep
class DeleteFileEntity(
    val filePath: String?, val isDate: Boolean,
    val isPicture: Boolean,
    val directoryName: String = ""
)
