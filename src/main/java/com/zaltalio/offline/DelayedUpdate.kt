/*
 * When invoked, sets the fragment's busy flag, turns the cover off and enables alignment only when
 * enabled is false.
 */
package com.zaltalio.offline

internal class DelayedUpdate(
    private val fragment: OfflineFragment,
    private val busy: Boolean,
    private val enabled: Boolean
) : () -> Unit {
    override fun invoke() {
        fragment.setBusy(busy)
        fragment.applyDisplayState(
            enableCover = false,
            enableAlignment = !enabled
        )
    }

}
