package analytics

import android.app.Application
import app.context2.AppContextHolder
import app.thermal2.ThermalSettings
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TrackerProviderTest {

    @Test
    fun eventsReachFirebaseOnlyWhileAnalyticsIsAllowed() {
        AppContextHolder.init(RuntimeEnvironment.getApplication())

        ThermalSettings.setAnalyticsEnabled(true)
        val tracker = TrackerProvider.getTracker()
        assertTrue(tracker is FirebaseTracker)
        tracker.trackEventWithParam("Home_AddDevice", "ButtonType", "Scan")
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics")
            .any { it.msg == "Home_AddDevice ButtonType=Scan" })

        ThermalSettings.setAnalyticsEnabled(false)
        assertTrue(TrackerProvider.getTracker() is NoOpTracker)
    }
}
