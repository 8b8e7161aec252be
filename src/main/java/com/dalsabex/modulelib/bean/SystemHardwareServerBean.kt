/*
 * Holds three integer hardware values: usbMode defaults to 1, and both statuses default to 0.
 */
package com.dalsabex.modulelib.bean

data class SystemHardwareServerBean(
    var usbMode: Int = 1,
    var deviceInitialStatus: Int = 0,
    var deviceWorkingStatus: Int = 0
)
