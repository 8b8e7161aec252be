/*
 * When the device list stops scrolling, this saves where the list stands in ThermalSettings.
 * setScanCount gets the first visible position and setRetryCount gets the pixel top of the first
 * attached child.
 */
package com.hikvision.thermal.ui.device

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.thermal2.ThermalSettings

internal class DeviceFragmentScrollListener : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // 0 is RecyclerView.SCROLL_STATE_IDLE, so values are saved only once scrolling has
        // settled.
        if (newState == 0) {
            val layoutManager = recyclerView.layoutManager
            if (layoutManager is LinearLayoutManager) {
                // This is RecyclerView.NO_POSITION (-1) when the list has no items, and that value
                // is stored unchanged.
                val firstVisible = layoutManager.findFirstVisibleItemPosition()
                val settings = ThermalSettings
                settings.setScanCount(firstVisible)
                val firstView = recyclerView.getChildAt(0)
                if (firstView != null) {
                    // The top is negative when the first row is partly scrolled off; for example,
                    // 30 px hidden gives -30.
                    settings.setRetryCount(firstView.top)
                }
            }
        }
    }
}
