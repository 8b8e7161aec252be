/*
 * Sets the max, min and average temperature display flags of the thermometry region at the shared
 * index, then requests loading.
 */
package com.hikvision.thermal.ui.preview

import kotlin.jvm.internal.Ref

class RegionToggleAction(
    private val fragment: OnlineReFragment,
    private val index: Ref.IntRef
) : Function3<Boolean, Boolean, Boolean, Unit> {
    override fun invoke(max: Boolean, min: Boolean, avg: Boolean) {
        // index.element is read at call time, so any later change to the shared Ref.IntRef changes
        // which region is updated.
        fragment.getThermometryRegions()[index.element].displayMaxTemperatureEnabled = max
        fragment.getThermometryRegions()[index.element].displayMinTemperatureEnabled = min
        fragment.getThermometryRegions()[index.element].displayAverageTemperatureEnabled =
            avg
        fragment.requestLoading(true)
    }
}
