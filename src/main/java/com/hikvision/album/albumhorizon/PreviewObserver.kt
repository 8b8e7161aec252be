/*
 * Adapts a plain function to LiveData's Observer interface by calling it on each change. Equals
 * and hashCode use only the wrapped function, so wrappers around one function are interchangeable.
 */
package com.hikvision.album.albumhorizon

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * [Observer] 的函数类型适配器：把回调转发到 [function].
 */
internal class PreviewObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun onChanged(t: Any?) {
        function(t)
    }

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
            other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
