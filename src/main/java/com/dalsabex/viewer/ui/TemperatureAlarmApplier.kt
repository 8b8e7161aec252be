/*
 * Sets the three alarm toggles on a region bean, then turns loading on, re-applies the preset from
 * the rotation angle and hides all region views.
 */
package com.dalsabex.viewer.ui

import com.dalsabex.modulelib.bean.ThermometryRegionExpertBean

internal class TemperatureAlarmApplier(
    private val bean: ThermometryRegionExpertBean,
    private val fragment: PreviewFragment
) : (Boolean, Boolean, Boolean) -> Unit {
    fun setTemperatureAlarms(highTmp: Boolean, lowTmp: Boolean, avgTmp: Boolean) {
        bean.enableHighTmp = highTmp
        bean.enableLowTmp = lowTmp
        bean.enableAvgTmp = avgTmp
        fragment.setLoading(true)
        fragment.setPresetIndex(fragment.getRotationAngle())
        fragment.getBinding().rectangleContainer.setAllRegionViewShow(false)
    }

    /**
     * The arguments map in order to the high, low and average enable flags.
     */
    override fun invoke(p1: Boolean, p2: Boolean, p3: Boolean) {
        setTemperatureAlarms(p1, p2, p3)
    }
}
