/*
 * Callback that forwards to the fragment's navigateBackAction each time it is invoked.
 */
package com.hikvision.thermal.ui.preview

internal class OnBackPressedAction(private val fragment: OnlineReFragment) : Function0<Unit> {
    override fun invoke() { fragment.navigateBackAction() }
}
