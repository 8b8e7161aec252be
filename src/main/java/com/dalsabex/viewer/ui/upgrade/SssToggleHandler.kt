/*
 * Forwards the lowercase tag "sss" to the callback when checked is true; false triggers nothing.
 */
package com.dalsabex.viewer.ui.upgrade

class SssToggleHandler(private val callback: (String) -> Unit) : Function1<Boolean, Unit> {

    override fun invoke(p1: Boolean) = onCheckedChanged(p1)

    fun onCheckedChanged(checked: Boolean) {
        if (checked) callback("sss")
    }
}
