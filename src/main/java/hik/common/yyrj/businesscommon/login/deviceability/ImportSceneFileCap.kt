/*
 * Pairs a FilePathType with a FilePath; both are required, non-null constructor arguments.
 */
package hik.common.yyrj.businesscommon.login.deviceability

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
data class ImportSceneFileCap(
    val filePathType: FilePathType,
    val filePath: FilePath
)
