/*
 * Callback that dismisses the fragment's dialogs through dismissDialogs when invoked.
 */
package com.hikvision.thermal.ui.preview

internal class OnCaptureFinishedAction(private val fragment: OnlineReFragment) : Function0<Unit> {
    override fun invoke() = fragment.dismissDialogs()
}
