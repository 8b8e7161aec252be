/*
 * Picks the tracker on each call from the analytics setting: either the shared Firebase tracker or
 * a fresh no-op one.
 */
package analytics

import app.thermal2.ThermalSettings

object TrackerProvider {

    // Firebase 采集
    private var defaultTracker: FirebaseTracker = FirebaseTracker()

    fun getTracker(): EventTracker {

        // 不允许采集时返回空实现
        if(!ThermalSettings.isAnalyticsEnabled()) {
            return NoOpTracker()
        }

        return defaultTracker
    }
}
