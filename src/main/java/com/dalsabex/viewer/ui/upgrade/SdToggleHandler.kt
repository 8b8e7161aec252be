/*
 * Forwards "sd" to the string callback when checked is true; a false state triggers nothing.
 */
package com.dalsabex.viewer.ui.upgrade

class SdToggleHandler(private val callback: (String) -> Unit) : Function1<Boolean, Unit> {

    override fun invoke(p1: Boolean) = onCheckedChanged(p1)

    fun onCheckedChanged(checked: Boolean) {
        if (checked) callback("sd")
    }
}
