package com.dalsabex.modulelib.bean

import java.io.Serializable

/**
 * Basic temperature-measurement parameters of a USB module (USB_IXSAVEL_BASIC_PARAM). Numeric
 * values the module sends as text (emissivity, distance, temperatures) are kept as strings; the F2
 * API converts emissivity and distance, the alarm and the unit stay in the module's form.
 */
data class ThermometryBasicBean(
    var enableAvgTem: Boolean = false,
    var enableHighTem: Boolean = false,
    var enableLowTem: Boolean = false,
    var enableCenterTem: Boolean = false,
    var reflectiveTemp: String = "0.00",
    var reflectiveEnable: Boolean = false,
    var temperatureRange: Int = 0,
    var temperatureUnit: Int = 0,
    var emissivity: String = "0.00",
    var distance: String = "0.00",
    var alert: String = "0.00",
    var alarm: String = "0.00",
    var alarmEnable: Boolean = false,
    var externalOpticsTransmit: Int = 0,
    var externalOpticsWindowCorrection: Int = 0,
    var calibrationCoefficientEnabled: Boolean = false,
    var calibrationCoefficient: Int = 0,
    var ixsavelStreamOverlay: Int = 0,
    var ixsavelInfoDisplayPosition: Int = 0
) : Serializable
