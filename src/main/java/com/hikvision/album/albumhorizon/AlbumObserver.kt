/*
 * Wraps a function as a LiveData Observer and forwards each change to it. Equality and hash come
 * only from the wrapped function, so two wrappers of one function count as the same observer.
 */
package com.hikvision.album.albumhorizon

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * [Observer] 的函数类型适配器：将 LiveData 变更事件转发到 [function].
 */
internal class AlbumObserver(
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
