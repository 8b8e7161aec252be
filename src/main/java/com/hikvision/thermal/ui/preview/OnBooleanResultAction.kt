/*
 * Boolean callback that resets the fragment's UI on true and ignores false.
 */
package com.hikvision.thermal.ui.preview

internal class OnBooleanResultAction(private val fragment: OnlineReFragment) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean)  { if (enabled) { fragment.resetUi() } }
}
