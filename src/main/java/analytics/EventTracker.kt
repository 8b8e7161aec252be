/*
 * Contract for sending a named analytics event with optional Bundle parameters.
 */
package analytics

import android.os.Bundle

interface EventTracker {
    fun trackEvent(event: String, paramBundle: Bundle = Bundle())
    fun trackEventWithParam(event: String, paramKey: String, paramValue: String)
}
