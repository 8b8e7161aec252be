/*
 * Toggle callback that invokes its string callback with "sss" only when checked is true; false
 * does nothing.
 */
package com.dalsabex.viewer.ui.upgrade

class SssToggleHandlerCopy(private val callback: Function1<String, Unit>) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) = onCheckedChanged(p1)

    fun onCheckedChanged(checked: Boolean) {
        if (checked) callback.invoke("sss")
    }
}
