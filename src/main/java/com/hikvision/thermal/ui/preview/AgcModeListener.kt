/*
 * Handles an AGC mode choice: it logs an analytics event, stores the mode on the shared menu
 * container as a color distribution, and passes the raw mode to the view model when one is
 * attached.
 */
package com.hikvision.thermal.ui.preview

import android.os.Bundle
import analytics.TrackerProvider
import app.thermal2.ThermalSettings

/**
 * AGC模式切换回调
 */
class AgcModeListener(
    private val container: SecondMenuContainer
) : Function1<Int, Unit> {
    override fun invoke(mode: Int) {
        AgcModeUMeng(mode)
        container.colorDistribution = container.toColorDistribution(mode)
        container.viewModel?.setColorDistribution(mode)
    }

    private fun AgcModeUMeng(mode: Int) {
        // Only mode 2 is reported as "Histogram"; every other value, such as 0 or 1, is reported
        // as "Linear".
        val numAgcMode = if (mode == 2) {
            "Histogram"
        } else {
            "Linear"
        }
        TrackerProvider.getTracker().trackEvent(
            "PreView_AGCMode", Bundle().apply {
                putString("DeivceKind", ThermalSettings.instance.deviceTypeName)
                putString("AGCMode", numAgcMode)
            }
        )
    }
}
