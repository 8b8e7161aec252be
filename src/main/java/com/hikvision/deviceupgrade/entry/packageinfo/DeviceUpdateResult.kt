/*
 * Holds one device upgrade result; every field is mutable and defaults to empty or zero, so any
 * property absent from the input keeps its default.
 */
package com.hikvision.deviceupgrade.entry.packageinfo

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * Unknown input properties are skipped rather than failing the read.
 */
@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
data class DeviceUpdateResult(
    var languageContent: String = "",
    var upgradeFlag: Int = 0,
    var version: String = "",
    var firmwareIdentificationCode: String = "",
    var languageType: String = "",
    var channel: String = ""
)
