/*
 * Accepts events and discards them; used when analytics collection is turned off.
 */
package analytics

import android.os.Bundle

/**
 * 不上报任何事件
 */
class NoOpTracker : EventTracker {
    override fun trackEvent(event: String, paramBundle: Bundle) {
    }

    override fun trackEventWithParam(event: String, paramKey: String, paramValue: String) {
    }
}
