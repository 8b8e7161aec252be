/*
 * Clears the mic and player-ready flags and stops the fragment's player if one exists.
 */
package com.hikvision.thermal.ui.preview

class StopMonitorAction(
    private val fragment: OnlineReFragment
) : Function0<Unit> {
    override fun invoke() {
        fragment.isMicGranted = false
        fragment.player?.stop()
        fragment.isPlayerReady = false
    }
}
