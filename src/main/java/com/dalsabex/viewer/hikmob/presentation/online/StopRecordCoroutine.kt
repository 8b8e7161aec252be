/*
 * Suspends for 500 ms before calling stopRecordAndRun with the event and callback; if the
 * coroutine is cancelled during the delay, the stop never runs.
 */
package com.dalsabex.viewer.hikmob.presentation.online

import kotlinx.coroutines.delay
import app.online.MobileEvent

internal suspend fun stopRecordCoroutine(fragment: OnlineMobileFragment, event: MobileEvent, callback: () -> Unit) {
    delay(500)
    stopRecordAndRun(fragment, event, callback)
}
