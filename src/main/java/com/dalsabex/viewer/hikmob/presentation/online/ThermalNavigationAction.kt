/*
 * Clears the fragment's connected and USB-ready flags and then calls finishRecording, logging any
 * exception instead of passing it on; it does not navigate itself.
 */
package com.dalsabex.viewer.hikmob.presentation.online

import logging.Logger

internal class ThermalNavigationAction(private val fragment: OnlineMobileFragment) : () -> Unit {
    override fun invoke() {
        try {
            setConnected(fragment, false)
            setUsbReady(fragment, false)
            Logger.i("OnlineMobileFragment", "toHikThermalDeviceConfig")
            finishRecording(fragment)
        } catch (e: Exception) {
            Logger.e("OnlineMobileFragment", "navigateion$e")
        }
    }
}
