/*
 * String callback that passes the chosen name straight to the fragment's onNameSelected.
 */
package com.hikvision.thermal.ui.preview

internal class OnNameSelectedAction(private val fragment: OnlineReFragment) : Function1<String, Unit> {
    override fun invoke(name: String) = fragment.onNameSelected(name)
}
