/*
 * Two suspend delays: the class waits 2000 ms, and the top-level function waits 1500 ms.
 */
package com.hikvision.thermal.ui.device

import kotlinx.coroutines.delay

/**
 * 等待2秒
 */
internal class LoginDelayCoroutine {

    suspend operator fun invoke() {
        delay(2000L)
    }

}

suspend fun loginDelayCoroutine() {
    delay(1500)
}
