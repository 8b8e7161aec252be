/*
 * Adapts a plain Kotlin function into a lifecycle Observer whose equality and hash follow the
 * wrapped function.
 */
package com.hikvision.thermal.ui.device

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * 代理简单的Kotlin方法，使其成为Observer
 *
 */
internal class FunctionObserverWrapper(private val function: (Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate() = function

    override fun equals(other: Any?): Boolean {
        // Any Observer that also implements FunctionAdapter can compare equal, not only this
        // class.
        if (other !is Observer<*> || other !is FunctionAdapter) {
            return false
        }
        return functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int = functionDelegate.hashCode()
}
