package com.zaltalio.offline

import androidx.activity.OnBackPressedCallback

/**
 * Consumes back presses without doing anything.
 */
class BackPressedCallback : OnBackPressedCallback(true) {
    /**
     * The callback is enabled from construction, so back presses are swallowed while it is
     * registered.
     */
    override fun handleOnBackPressed() {

    }
}
