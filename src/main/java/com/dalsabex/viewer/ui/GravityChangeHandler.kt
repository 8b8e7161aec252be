/*
 * Callback that takes a gravity value as an Int and passes it unchanged to
 * DeviceManager.setGravity.
 */
package com.dalsabex.viewer.ui

import app.usb.DeviceManager

internal object GravityChangeHandler : (Int) -> Unit {
    override fun invoke(it: Int) {
        onGravityChange(it)
    }

    private fun onGravityChange(it: Int) {
        "gravity: $it"
        DeviceManager.setGravity(it)
    }
}
