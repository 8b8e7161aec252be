/*
 * Carries the firmware code, a region flag and the device serial number.
 */
package com.hikvision.deviceupgrade.entry.packageinfo

import androidx.annotation.Keep

@Keep
class UpdateRequestModel constructor(val firmwareCode: String, val isRegionChina: Boolean, val serialNo: String)
