/*
 * Stops live playback and clears the fragment's mic and player-ready flags, then opens the device
 * config screen through a deep-link URI.
 */
package com.hikvision.thermal.ui.preview

import android.net.Uri
import androidx.navigation.fragment.findNavController
import logging.Logger

class DeviceConfigNavigateAction(
    private val fragment: OnlineReFragment
) : Function0<Unit> {
    override fun invoke() {
        try {
            fragment.isMicGranted = false
            fragment.player?.stop()
            fragment.isPlayerReady = false
            Logger.info("OnlineReFragment", "toHikThermalDeviceConfig")
            // Appends the mainFragmentId argument to the URI. The value is 0 when that key is
            // absent, and the text "null" when arguments is null.
            fragment.findNavController().navigate(
                Uri.parse(
                    "hikthermalDeviceConfig://hikthermaldeviceconfigFragment/" +
                            fragment.arguments?.getInt("mainFragmentId", 0)
                )
            )
        } catch (e: Exception) {
            Logger.error("OnlineReFragment", "navigation: $e")
        }
    }
}
