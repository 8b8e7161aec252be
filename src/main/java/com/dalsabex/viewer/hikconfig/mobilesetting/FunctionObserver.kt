/*
 * Adapts a Kotlin function to a lifecycle Observer and forwards each value to it. Equality and
 * hash code come from the wrapped function, so two wrappers around the same function compare
 * equal, and a fresh wrapper matches one that is already registered.
 */
package com.dalsabex.viewer.hikconfig.mobilesetting

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Observer that delegates to a Kotlin function and compares by that function
internal class FunctionObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

}
