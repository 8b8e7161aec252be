/*
 * Holds a file's name, path and thumbnail path; the no-argument constructor empties all three.
 */
package hik.common.yyrj.businesscommon.entry

import androidx.annotation.Keep

@Keep
class OfflineFileModel(
    val fileName: String,
    val filePath: String,
    val thumbnailsPath: String
) {
    constructor(): this("", "", "")
}
