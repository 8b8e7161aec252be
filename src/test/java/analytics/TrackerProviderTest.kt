package analytics

import app.thermal2.ThermalSettings
import flutter.setting.dart
import flutter.setting.openSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/**
 * The Settings' Flutter pages send their events with "event.logEvent": they reach Firebase while
 * analytics is allowed; once the (hidden settings') switch turns it off, NoOpTracker drops them.
 */
@RunWith(RobolectricTestRunner::class)
class TrackerProviderTest {

    private fun logged(name: String) = ShadowLog.getLogsForTag("FirebaseAnalytics").count { it.msg.startsWith("$name ") || it.msg == name }

    @Test
    fun settingsEventsReachFirebaseOnlyWhileAnalyticsIsAllowed() {
        openSettings()
        ThermalSettings.setAnalyticsEnabled(true)
        dart("event.logEvent", mapOf("eventName" to "Setting_Unit", "params" to mapOf("Unit" to "F")))
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").any { it.msg == "Setting_Unit Unit=F" })

        ThermalSettings.setAnalyticsEnabled(false)
        assertTrue(TrackerProvider.getTracker() is NoOpTracker)
        dart("event.logEvent", mapOf("eventName" to "Setting_Unit", "params" to mapOf("Unit" to "C")))
        assertEquals(1, logged("Setting_Unit"))
        ThermalSettings.setAnalyticsEnabled(true)
    }
}
