/*
 * Passes the uppercase tag "SSS" to its callback only when the toggle is checked; an unchecked
 * state is ignored.
 */
package com.dalsabex.viewer.ui.upgrade

class SSSToggleHandler(private val callback: Function1<String, Unit>) : Function1<Boolean, Unit> {

    override fun invoke(p1: Boolean) = onCheckedChanged(p1)


    fun onCheckedChanged(checked: Boolean) {
        if (checked) callback.invoke("SSS")
    }
}
