/*
 * Adapts a plain function into a LiveData Observer; equality and hash code follow the wrapped
 * function, so two wrappers around the same function compare equal.
 */
package com.hikvision.thermal.ui.device.onlineDevice

import androidx.lifecycle.Observer

class FunctionObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        return other is FunctionObserver && function == other.function
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
