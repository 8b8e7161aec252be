/*
 * A shared action that does nothing, for callers that require a callback.
 */
package com.hikvision.thermal.ui.device.onlineDevice

object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
