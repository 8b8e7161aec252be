package hik.common.sight.businesscommon.networkmodule.appupdate

import androidx.annotation.Keep

/**
 * AppUpdate: app update info
 * @param isCompatible: is current version compatible
 * @param latestVersion: latest app version
 */
@Keep
data class AppUpdate(
    val isCompatible: Boolean = true,
    val latestVersion: String = "1"
)
