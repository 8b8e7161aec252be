/*
 * Pairs a Meta block with the PackageInfo it describes.
 */
package com.hikvision.deviceupgrade.entry.packageinfo

import androidx.annotation.Keep

@Keep
data class UpdateResponse(
    var meta: Meta,
    var packageInfo: PackageInfo,
)
