/*
 * Turns a Boolean result into one of two actions: onTrue runs for true, and onFalse, if given,
 * runs for false.
 */
package com.hikvision.thermal.ui.device

internal class DeviceFragmentBooleanCallback(
    private val onTrue: () -> Unit,
    private val onFalse: (() -> Unit)?,
) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        if (enabled) onTrue() else onFalse?.invoke()
    }
}
