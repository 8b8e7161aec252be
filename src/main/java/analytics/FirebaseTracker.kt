/*
 * Sends events to Firebase Analytics through one FirebaseAnalytics instance that every
 * FirebaseTracker object shares.
 */
package analytics

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import app.context2.AppContextHolder

class FirebaseTracker : EventTracker {
    companion object {
        /**
         * Built when the class is first loaded, so AppContextHolder must already hold an
         * application context by then.
         */
        private val firebase = FirebaseAnalytics.getInstance(AppContextHolder.getAppContext())
    }

    override fun trackEvent(event: String, paramBundle: Bundle) {
        firebase.logEvent(event, paramBundle)
    }

    override fun trackEventWithParam(event: String, paramKey: String, paramValue: String) {
        val params = Bundle()
        params.putString(paramKey, paramValue)
        firebase.logEvent(event, params)
    }
}
