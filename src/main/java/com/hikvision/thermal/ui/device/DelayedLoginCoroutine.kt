/*
 * After a two-second wait, logs in with the fragment's login model as read after the delay.
 */
package com.hikvision.thermal.ui.device

import kotlinx.coroutines.delay

internal class DelayedLoginCoroutine(fragment: DeviceFragment) {
    private val fragment = fragment

    suspend fun run(): Unit = run {
        // Suspends without blocking; if the caller's coroutine is cancelled during the wait, no
        // login happens.
        delay(2000)
        val loginModel = DeviceFragment.getLoginModel(this.fragment)
        val viewModel = DeviceFragment.getLoginViewModel(this.fragment)
        viewModel.loginDevice(loginModel)
    }
}
