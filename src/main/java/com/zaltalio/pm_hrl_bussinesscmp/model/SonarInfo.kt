/*
 * Mutable container for heights, a FishInfo list, energy samples, a Tick and raw bytes; the
 * generated equals compares the arrays by reference.
 */
package com.zaltalio.pm_hrl_bussinesscmp.model

data class SonarInfo(
    var landHeight: Int = 0,
    var fishInfos: List<FishInfo> = emptyList(),
    var sonarHeight: Int = 0,
    var energyList: IntArray = intArrayOf(0),
    var tick: Tick = Tick(),
    var sonarByteData :ByteArray = ByteArray(0)
)
