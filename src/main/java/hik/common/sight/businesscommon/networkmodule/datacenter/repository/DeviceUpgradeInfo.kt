/*
 * Holds the upgrade prompt text that Gson parses from the response body.
 */
package hik.common.sight.businesscommon.networkmodule.datacenter.repository

import androidx.annotation.Keep

@Keep
data class DeviceUpgradeInfo(
    val languageContent: String
)
