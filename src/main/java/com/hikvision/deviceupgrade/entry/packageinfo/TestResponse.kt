/*
 * Wraps one PackageInfo with a numeric result code and its error text.
 */
package com.hikvision.deviceupgrade.entry.packageinfo

import androidx.annotation.Keep

@Keep
data class TestResponse(
    var data: PackageInfo,
    var resultCode: Int,
    var resultDes: String                       //err的错误信息
)
