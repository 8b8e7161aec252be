package com.hikvision.thermal.ui.device

import kotlinx.coroutines.delay

suspend fun loginDelayCoroutine() {
    // Suspends 1500 ms without blocking the thread; cancellation ends it early.
    delay(1500)
}
