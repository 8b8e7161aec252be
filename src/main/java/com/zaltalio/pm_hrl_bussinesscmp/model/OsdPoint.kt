/*
 * Mutable x/y float pair whose data-class equality compares both coordinates.
 */
package com.zaltalio.pm_hrl_bussinesscmp.model

data class OsdPoint(
    var x: Float,
    var y: Float,
)
